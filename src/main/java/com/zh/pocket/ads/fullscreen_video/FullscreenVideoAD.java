/*
 * Loads and shows a full-screen video ad in two stages. First an "ad/info" request names the
 * vendor source for the adsense id. Then the factory's provider builds a vendor IFullscreenVideoAD
 * delegate that loads the video. An anonymous listener passes each delegate event on to the app
 * listener when one is set. On the first vendor failure it calls loadAD again, sending the source
 * that failed, and sets fallback so that a second failure is reported. A video loaded during that
 * retry is shown at once if the Activity still exists.
 */
package com.zh.pocket.ads.fullscreen_video;

import ad.AbstractFullscreenVideoAD;
import ad.ApiClient;
import ad.FullscreenVideoADFactory;
import ad.IFullscreenVideoAD;

import android.app.Activity;
import android.util.Log;

import com.zh.pocket.api.RequestCallback;
import com.zh.pocket.api.bean.AdInfoRequestBean;
import com.zh.pocket.api.bean.AdInfoResponseBean;
import com.zh.pocket.error.ADError;

public class FullscreenVideoAD extends AbstractFullscreenVideoAD {
    /**
     * Replaced on every usable server response. It stays null before the first response, or when
     * the provider has no vendor for the source.
     */
    private IFullscreenVideoAD delegate;
    /**
     * Stays -1 until a response sets it, and each request sends the last value it holds.
     */
    private int source = -1;
    /**
     * True from the retry that a vendor failure starts until the next outside call to loadAD. It
     * controls both the retry limit and the automatic show in onADLoaded.
     */
    private boolean fallback = false;
    /**
     * Set by destroy and never cleared here. Responses that arrive after it is set are dropped.
     */
    private boolean destroyed = false;

    @Override
    public void loadAD() {
        // Cleared so that each new load gets one retry of its own.
        fallback = false;
        AdInfoRequestBean requestBean = new AdInfoRequestBean();
        requestBean.setAdsense_id(adsenseId);
        requestBean.setSource(source);
        // The response can arrive after destroy or after the Activity is gone, which the checks
        // below handle.
        ApiClient.getInstance().request("ad/info", requestBean, new RequestCallback<AdInfoResponseBean>() {
            @Override
            public void onSuccess(AdInfoResponseBean adInfoResponseBean) {
                //已经销毁则不再请求
                if (destroyed){
                    return;
                }
                // A null response or a collected Activity is reported as NO_AD_INFO, and no vendor
                // retry follows.
                if (adInfoResponseBean == null || activityRef.get() == null) {
                    if (listener != null) {
                        listener.onFailed(ADError.NO_AD_INFO);
                    }
                    return;
                }
                // The source is recorded so that a retry started by a vendor failure sends it back
                // to the server.
                source = adInfoResponseBean.getSource();
                // The old delegate is destroyed before it is replaced, so the failed vendor's ad
                // does not stay alive beside the new one.
                if (delegate != null) {
                    delegate.destroy();
                }
                delegate = FullscreenVideoADFactory.getInstance().getProvider()
                        .createFullscreenVideoAD(adsenseId, source, activityRef.get());
                // A provider with no vendor for this source ends the load with NO_AD_PROVIDER, and
                // no fallback is tried.
                if (delegate == null) {
                    if (listener != null) {
                        listener.onFailed(ADError.NO_AD_PROVIDER);
                    }
                    return;
                }
                delegate.setFullscreenVideoADListener(new FullscreenVideoADListener() {
                    @Override
                    public void onADClicked() {
                        if (listener != null) {
                            listener.onADClicked();
                        }
                    }

                    @Override
                    public void onADClosed() {
                        if (listener != null) {
                            listener.onADClosed();
                        }
                    }

                    @Override
                    public void onADExposure() {
                        if (listener != null) {
                            listener.onADExposure();
                        }
                    }

                    @Override
                    public void onADLoaded() {
                        if (listener != null) {
                            listener.onADLoaded();
                        }
                        // After a fallback the ad is shown as soon as it loads, without waiting
                        // for the app to call showAD. On a normal first load, showing is left to
                        // the app.
                        if (fallback && activityRef.get() != null){
                            showAD(activityRef.get());
                        }
                    }

                    @Override
                    public void onADShow() {
                        if (listener != null) {
                            listener.onADShow();
                        }
                    }

                    @Override
                    public void onFailed(ADError error) {
                        // Only the second failure reaches the listener; setting the flag after
                        // loadAD keeps the retry to one.
                        if (fallback){
                            if (listener != null) {
                                listener.onFailed(error);
                            }
                        }else {
                            Log.e("Pocket广告", "广告加载失败切换另一家广告，失败原因：" + error.toString());
                            loadAD();
                            fallback = true;
                        }

                    }

                    @Override
                    public void onPreload() {
                        if (listener != null) {
                            listener.onPreload();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (listener != null) {
                            listener.onSkippedVideo();
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onVideoCached() {
                        if (listener != null) {
                            listener.onVideoCached();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        if (listener != null) {
                            listener.onVideoComplete();
                        }
                    }
                });
                // The listener is attached before loading starts, so events raised by the load
                // reach it.
                delegate.loadAD();
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (listener != null) {
                    // Request failures report code 99999 with the exception message and do not
                    // start a vendor retry.
                    listener.onFailed(new ADError(99999, throwable.getMessage()));
                }
            }
        });
    }

    @Override
    public void showAD(Activity activity) {
        // Does nothing until a delegate exists, for example while the ad/info request is still
        // pending or after NO_AD_PROVIDER.
        if (delegate != null) {
            delegate.showAD(activity);
        }
    }

    @Override
    public void destroy() {
        // The flag is set first so that requests still in flight are ignored, and then the current
        // delegate is released.
        destroyed = true;
        if (delegate != null) {
            delegate.destroy();
        }
    }

    public FullscreenVideoAD(Activity activity, String adsenseId) {
        super(activity, adsenseId);
    }
}
