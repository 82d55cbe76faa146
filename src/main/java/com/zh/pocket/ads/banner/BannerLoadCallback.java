/*
 * Handles the server's ad/info answer for one BannerAD load. It records the returned source,
 * replaces any earlier vendor delegate with a new one from BannerADFactory's provider, attaches a
 * BannerListenerProxy and starts loading into the group. Each early exit reports a distinct
 * ADError, except a destroyed banner, which returns silently.
 */
package com.zh.pocket.ads.banner;

import ad.BannerADFactory;

import android.view.ViewGroup;

import com.zh.pocket.api.RequestCallback;
import com.zh.pocket.api.bean.AdInfoResponseBean;
import com.zh.pocket.error.ADError;

public class BannerLoadCallback implements RequestCallback<AdInfoResponseBean> {
    public final BannerAD banner;
    public final ViewGroup group;

    public BannerLoadCallback(BannerAD bannerAD, ViewGroup viewGroup) {
        banner = bannerAD;
        group = viewGroup;
    }

    @Override
    public void onSuccess(AdInfoResponseBean responseBean) {
        //已经销毁则不再请求
        if (BannerAD.isDestroyed(banner)) {
            return;
        }
        // A null response and an Activity that has been collected are both reported as NO_AD_INFO,
        // and no retry follows.
        if (responseBean == null || banner.activityRef.get() == null) {
            if (banner.listener != null) {
                banner.listener.onFailed(ADError.NO_AD_INFO);
            }
            return;
        }
        BannerAD.setSource(banner, responseBean.getSource());
        // The previous delegate is destroyed before it is replaced, so a retry does not leave the
        // failed vendor's banner alive.
        if (BannerAD.getDelegate(banner) != null) {
            BannerAD.getDelegate(banner).destroy();
        }
        BannerAD.setDelegate(banner, BannerADFactory.getInstance().getProvider()
                .createBannerAD(banner.adsenseId, responseBean.getSource(), banner.activityRef.get()));
        // A provider with no vendor for this source gives NO_AD_PROVIDER, and no fallback is
        // tried.
        if (BannerAD.getDelegate(banner) == null) {
            if (banner.listener != null) {
                banner.listener.onFailed(ADError.NO_AD_PROVIDER);
            }
            return;
        }
        BannerAD.getDelegate(banner).setBannerADListener(
                new BannerListenerProxy(this));
        BannerAD.getDelegate(banner).loadAD(group);
    }

    @Override
    public void onFailure(Throwable throwable) {
        if (banner.listener != null) {
            // Request errors are reported directly with code 99999, because a retry is triggered
            // only by vendor failures through the proxy.
            banner.listener.onFailed(new ADError(99999, throwable.getMessage()));
        }
    }
}
