/*
 * Sets up the ad layer in three steps: it stores the app id, starts the app-wide executors with a
 * foreground/background listener, and fetches the medium configuration from "medium/config". If
 * AdConfig.config is already set, the vendor SDKs start at once. A successful fetch then caches
 * the new config as JSON under "ad_config", replaces AdConfig.config and starts the vendor SDKs
 * again with it. A failed fetch is only logged.
 */
package com.zh.pocket;

import ad.AdConfig;
import ad.ApiClient;
import ad.AppExecutors;
import ad.AppInfoUtils;
import ad.ApplicationHolder;
import ad.PreferenceUtils;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.qq.e.comm.managers.GDTAdSdk;
import com.zh.pocket.api.RequestCallback;
import com.zh.pocket.api.bean.ConfigRequestBean;
import com.zh.pocket.api.bean.ConfigResponseBean;
import com.zh.pocket.utils.ActivityFrontBackProcessor;

public class PocketSdk {

    /**
     * Initializes the shared executors with the process Application and sends
     * foreground/background changes to ActivityFrontBackProcessor.
     */
    private static void initAppServices() {
        Application application = ApplicationHolder.getApplication();
        AppExecutors.getInstance().init(application);
        AppExecutors.getInstance().setFrontBackListener(ActivityFrontBackProcessor::onFrontBackChanged);
    }

    /**
     * Public route to vendor start-up, called from initSDK once a fetched config is in place.
     */
    public static void initAdSdks(Context context) {
        initVendorSdks(context);
    }

    private static void initVendorSdks(Context context) {
        // Each vendor is started only when AdConfig has a non-empty app id for it, so a config
        // naming one vendor starts only that one.
        if (!TextUtils.isEmpty(AdConfig.getGdtAppId())) {
            GDTAdSdk.init(context, AdConfig.getGdtAppId());
        }
        if (!TextUtils.isEmpty(AdConfig.getTtAppId())) {
            TTAdSdk.init(
                    context, new TTAdConfig.Builder()
                            .appId(AdConfig.getTtAppId())
                            .useTextureView(true)
                            .appName(AppInfoUtils.getAppName(context))
                            .titleBarTheme(1)
                            .allowShowNotify(true)
                            .debug(false)
                            .directDownloadNetworkType(4)
                            .supportMultiProcess(false)
                            .build());
            // start runs after init, and its result is only logged, so a failed start never
            // reaches callers of initSDK.
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.e("PocketSdk", "TTAdSdk.start success");
                }

                @Override
                public void fail(int code, String message) {
                    Log.e("PocketSdk", "TTAdSdk.start fail" + message);
                }
            });
        }
    }

    public static void initSDK(Context context, String appID, String mediumId) {
        // Stored before any vendor init or network request in this method runs.
        AdConfig.appId = appID;
        // A config that is already held lets the vendors start without waiting for the network
        // round trip.
        if (AdConfig.config != null){
            initVendorSdks(context);
        }
        initAppServices();
        ApiClient.getInstance().request("medium/config", new ConfigRequestBean(mediumId), new RequestCallback<ConfigResponseBean>() {
            @Override
            public void onSuccess(ConfigResponseBean config) {
                // The config is cached before it becomes the active config and the vendors are
                // started with it.
                PreferenceUtils.putString("ad_config", new Gson().toJson(config));
                AdConfig.config = config;
                initAdSdks(context);
                Log.d("PocketSdk", "广告sdk初始化成功");
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure AdConfig.config keeps whatever it held before the request.
                Log.e("PocketSdk", "广告sdk初始化失败：" + throwable.getMessage());
            }
        });
    }
}
