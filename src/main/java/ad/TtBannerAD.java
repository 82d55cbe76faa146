/*
 * Banner backed by the TT native loader: loadAD remembers the target group and asks for a banner,
 * and onBannerAdLoad stores the returned view as adView, puts it in that group, and reports
 * success then exposure.
 */
package ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zh.pocket.error.ADError;

public class TtBannerAD extends AbstractBannerAD implements TTAdNative.BannerAdListener {
    private ViewGroup group;

    public TtBannerAD(Activity activity, String adsenseId) {
        super(activity, adsenseId);
    }

    @Override
    public void loadAD(ViewGroup group) {
        this.group = group;
        TTAdSdk.getAdNative().loadBannerAd(activityRef.get(), adsenseId, this);
    }

    @Override
    public void onError(int code, String message) {
        listener.onFailed(new ADError(code, message));
    }

    @Override
    public void onBannerAdLoad(View view) {
        adView = view;
        // Clears the group first, so a reload replaces the earlier banner instead of stacking
        // beside it.
        group.removeAllViews();
        group.addView(view);
        listener.onSuccess();
        listener.onADExposure();
    }

    @Override
    public void onAdClicked() {
        listener.onADClicked();
    }
}
