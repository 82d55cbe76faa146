// Stand-in for the GDT ad SDK (can't be had here): loads only after GDTAdSdk.init.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        if (GDTAdSdk.getAppId() == null) {
            listener.onNoAD(6000, "GDTAdSdk not initialised");
            return;
        }
        // The stub fills at once with a blue view; GDT fetches over the network.
        setBackgroundColor(Color.BLUE);
        setMinimumHeight(150);
        setOnClickListener(view -> listener.onADClicked());
        listener.onADReceive();
    }
}
