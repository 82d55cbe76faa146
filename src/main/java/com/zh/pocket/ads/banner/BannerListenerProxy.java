/*
 * Passes vendor banner events to the app listener held by the BannerAD and drops them when no
 * listener is set. On the first vendor failure it does not report the error. It retries loadAD
 * with the same container instead, and that request carries the source of the vendor that failed.
 * A failure during the retry goes to the app.
 */
package com.zh.pocket.ads.banner;

import android.util.Log;

import com.zh.pocket.error.ADError;

public class BannerListenerProxy implements BannerADListener {
    public final BannerLoadCallback loadCallback;

    public BannerListenerProxy(BannerLoadCallback bannerLoadCallback) {
        loadCallback = bannerLoadCallback;
    }

    @Override
    public void onADClicked() {
        if (loadCallback.banner.listener != null) {
            loadCallback.banner.listener.onADClicked();
        }
    }

    @Override
    public void onADClosed() {
        if (loadCallback.banner.listener != null) {
            loadCallback.banner.listener.onADClosed();
        }
    }

    @Override
    public void onADExposure() {
        if (loadCallback.banner.listener != null) {
            loadCallback.banner.listener.onADExposure();
        }
    }

    @Override
    public void onFailed(ADError error) {
        // When fallback is true, this failure comes from the retry, so it is reported instead of
        // retried.
        if (BannerAD.isFallback(loadCallback.banner)) {
            if (loadCallback.banner.listener != null) {
                loadCallback.banner.listener.onFailed(error);
            }
        } else {
            Log.e("Pocket广告", "广告加载失败切换另一家广告，失败原因：" + error.toString());
            // The flag is set after loadAD clears it so that the retry's failure is reported
            // instead of looping again.
            loadCallback.banner.loadAD(loadCallback.group);
            BannerAD.setFallback(loadCallback.banner, true);
        }
    }

    @Override
    public void onSuccess() {
        if (loadCallback.banner.listener != null) {
            loadCallback.banner.listener.onSuccess();
        }
    }
}
