/*
 * Fullscreen video backed by the GDT UnifiedInterstitialAD: loadAD creates and loads a new
 * interstitial, onADReceive marks it loaded, and showAD shows it only while loaded is true.
 * destroy only clears that flag, so later showAD calls do nothing until another load succeeds.
 */
package ad;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.zh.pocket.error.ADError;

public class GdtFullscreenVideoAD extends AbstractFullscreenVideoAD implements UnifiedInterstitialADListener {
    private UnifiedInterstitialAD interstitialAD;
    private boolean loaded;

    public GdtFullscreenVideoAD(Activity activity, String adsenseId) {
        super(activity, adsenseId);
    }

    @Override
    public void loadAD() {
        // Each load replaces the previous interstitial with a new one tied to this object.
        interstitialAD = new UnifiedInterstitialAD(activityRef.get(), adsenseId, this);
        interstitialAD.loadFullScreenAD();
    }

    @Override
    public void showAD(Activity activity) {
        if (loaded) {
            interstitialAD.showFullScreenAD(activity);
        }
    }

    @Override
    public void destroy() {
        loaded = false;
    }

    @Override
    public void onNoAD(int code, String message) {
        listener.onFailed(new ADError(code, message));
    }

    @Override
    public void onADReceive() {
        loaded = true;
        listener.onADLoaded();
    }

    @Override
    public void onADOpened() {
        // Opening is reported as show, then exposure.
        listener.onADShow();
        listener.onADExposure();
    }

    @Override
    public void onADClosed() {
        listener.onADClosed();
    }
}
