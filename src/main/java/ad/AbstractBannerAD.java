/*
 * Base for vendor banner ads: it keeps the activity by weak reference, the adsense id and the
 * listener that subclasses notify, plus the view a subclass stores in adView once it has one.
 */
package ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zh.pocket.ads.banner.BannerADListener;

import java.lang.ref.WeakReference;

public abstract class AbstractBannerAD implements IBannerAD {
    public final WeakReference<Activity> activityRef;
    public final String adsenseId;
    public BannerADListener listener;
    protected View adView;

    protected AbstractBannerAD(Activity activity, String adsenseId) {
        activityRef = new WeakReference<>(activity);
        this.adsenseId = adsenseId;
    }

    @Override
    public void setBannerADListener(BannerADListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
        // Only detaches adView from its parent; with no view stored yet, or one never attached, it
        // does nothing.
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
