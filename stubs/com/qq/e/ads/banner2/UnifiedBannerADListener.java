// Stand-in for the GDT ad SDK, which can't be had here.
package com.qq.e.ads.banner2;

public interface UnifiedBannerADListener {
    void onNoAD(int code, String message);

    void onADReceive();

    void onADClicked();
}
