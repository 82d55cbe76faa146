/*
 * Fullscreen video backed by the TT loader: loadAD requests a video, onFullScreenVideoAdLoad keeps
 * it and registers this object for its show, completion and close events, and showAD plays it only
 * once one is kept. destroy drops the kept ad, so showAD then does nothing until the next load
 * fills.
 */
package ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zh.pocket.error.ADError;

public class TtFullscreenVideoAD extends AbstractFullscreenVideoAD
        implements TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private TTFullScreenVideoAd videoAd;

    public TtFullscreenVideoAD(Activity activity, String adsenseId) {
        super(activity, adsenseId);
    }

    @Override
    public void loadAD() {
        TTAdSdk.getAdNative().loadFullScreenVideoAd(adsenseId, this);
    }

    @Override
    public void showAD(Activity activity) {
        if (videoAd != null) {
            videoAd.showFullScreenVideoAd(activity);
        }
    }

    @Override
    public void destroy() {
        videoAd = null;
    }

    @Override
    public void onError(int code, String message) {
        listener.onFailed(new ADError(code, message));
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // Both the interaction listener and videoAd are set before onADLoaded fires, so a showAD
        // called from inside that callback already finds the ad and its event routing.
        ad.setFullScreenVideoAdInteractionListener(this);
        videoAd = ad;
        listener.onADLoaded();
    }

    @Override
    public void onAdShow() {
        listener.onADShow();
        listener.onADExposure();
    }

    @Override
    public void onVideoComplete() {
        listener.onVideoComplete();
    }

    @Override
    public void onAdClose() {
        listener.onADClosed();
    }
}
