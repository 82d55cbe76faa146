// Stand-in for the GDT ad SDK, which can't be had here.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialADListener {
    void onNoAD(int code, String message);

    void onADReceive();

    void onADOpened();

    void onADClosed();
}
