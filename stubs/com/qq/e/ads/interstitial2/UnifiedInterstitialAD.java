// Stand-in for the GDT ad SDK (can't be had here): loads only after GDTAdSdk.init.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.managers.GDTAdSdk;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadFullScreenAD() {
        if (GDTAdSdk.getAppId() == null) {
            listener.onNoAD(6000, "GDTAdSdk not initialised");
        } else {
            listener.onADReceive();
        }
    }

    public void showFullScreenAD(Activity activity) {
        listener.onADOpened();
        listener.onADClosed();
    }
}
