/*
 * A banner ad first asks the server which vendor source serves its adsense id. BannerLoadCallback
 * then builds a vendor IBannerAD delegate that does the real loading into the container. The
 * private state is reached through static accessors used by the callback and the listener proxy in
 * this package. The source from one response is sent with the next request, and the fallback flag
 * limits automatic retries to one per loadAD.
 */
package com.zh.pocket.ads.banner;

import ad.AbstractBannerAD;
import ad.ApiClient;
import ad.IBannerAD;

import android.app.Activity;
import android.view.ViewGroup;

import com.zh.pocket.api.bean.AdInfoRequestBean;

public class BannerAD extends AbstractBannerAD {
    /**
     * Stays -1 until a server response assigns a source, and is sent as it stands with the first
     * request.
     */
    private int source = -1;
    private IBannerAD delegate;
    private boolean fallback = false;
    /**
     * Set only by destroy and never cleared here. Once it is set, server responses that arrive
     * later are ignored.
     */
    private boolean destroyed = false;

    public BannerAD(Activity activity, String adsenseId) {
        super(activity, adsenseId);
    }

    public static void setSource(BannerAD bannerAD, int source) {
        bannerAD.source = source;
    }

    public static void setDelegate(BannerAD bannerAD, IBannerAD delegate) {
        bannerAD.delegate = delegate;
    }

    public static boolean isDestroyed(BannerAD bannerAD) {
        return bannerAD.destroyed;
    }

    public static void setFallback(BannerAD bannerAD, boolean fallback) {
        bannerAD.fallback = fallback;
    }

    public static IBannerAD getDelegate(BannerAD bannerAD) {
        return bannerAD.delegate;
    }

    public static boolean isFallback(BannerAD bannerAD) {
        return bannerAD.fallback;
    }

    @Override
    public void destroy() {
        destroyed = true;
        if (delegate != null) {
            delegate.destroy();
        }
    }

    @Override
    public void loadAD(final ViewGroup group) {
        // Each new load clears fallback, so a vendor failure on this load gets its own single
        // retry.
        fallback = false;
        AdInfoRequestBean requestBean = new AdInfoRequestBean();
        requestBean.setAdsense_id(adsenseId);
        requestBean.setSource(source);
        ApiClient.getInstance().request("ad/info",
                requestBean, new BannerLoadCallback(this, group));
    }


}
