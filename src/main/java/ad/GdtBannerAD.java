/*
 * Banner backed by the GDT UnifiedBannerView: loadAD adds the view to the group and stores it as
 * adView before loading, and this object, as the view's listener, turns its callbacks into
 * BannerADListener calls.
 */
package ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.zh.pocket.error.ADError;

public class GdtBannerAD extends AbstractBannerAD implements UnifiedBannerADListener {
    public GdtBannerAD(Activity activity, String adsenseId) {
        super(activity, adsenseId);
    }

    @Override
    public void loadAD(ViewGroup group) {
        UnifiedBannerView bannerView = new UnifiedBannerView(activityRef.get(), adsenseId, this);
        adView = bannerView;
        group.addView(bannerView);
        bannerView.loadAD();
    }

    @Override
    public void onNoAD(int code, String message) {
        listener.onFailed(new ADError(code, message));
    }

    @Override
    public void onADReceive() {
        // A received ad counts as success and exposure at once, in that order.
        listener.onSuccess();
        listener.onADExposure();
    }

    @Override
    public void onADClicked() {
        listener.onADClicked();
    }
}
