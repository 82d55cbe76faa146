/*
 * Base for vendor fullscreen video ads: holds the activity by weak reference so the ad does not
 * keep it alive, the adsense id, and the listener that subclasses call back.
 */
package ad;

import android.app.Activity;

import com.zh.pocket.ads.fullscreen_video.FullscreenVideoADListener;

import java.lang.ref.WeakReference;

public abstract class AbstractFullscreenVideoAD implements IFullscreenVideoAD {
    public final WeakReference<Activity> activityRef;
    public final String adsenseId;
    public FullscreenVideoADListener listener;

    protected AbstractFullscreenVideoAD(Activity activity, String adsenseId) {
        activityRef = new WeakReference<>(activity);
        this.adsenseId = adsenseId;
    }

    @Override
    public void setFullscreenVideoADListener(FullscreenVideoADListener listener) {
        this.listener = listener;
    }
}
