// Stand-in for the TT ad SDK (can't be had here): loads only once TTAdSdk started.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class TTAdNative {
    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(View view);

        void onAdClicked();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public void loadBannerAd(Context context, String codeId, BannerAdListener listener) {
        if (!TTAdSdk.started) {
            listener.onError(40000, "TTAdSdk not started");
            return;
        }
        // The stub answers at once, on the caller's thread, with a red view; the TT SDK fetches an
        // ad first.
        View view = new View(context);
        view.setBackgroundColor(Color.RED);
        view.setMinimumHeight(150);
        view.setOnClickListener(v -> listener.onAdClicked());
        listener.onBannerAdLoad(view);
    }

    public void loadFullScreenVideoAd(String codeId, FullScreenVideoAdListener listener) {
        if (TTAdSdk.started) {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
        } else {
            listener.onError(40000, "TTAdSdk not started");
        }
    }
}
