// Stand-in for the TT ad SDK (can't be had here): start needs an app id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    private static TTAdConfig config;
    static boolean started;

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
    }

    public static void start(Callback callback) {
        started = !TextUtils.isEmpty(config.appId);
        if (started) {
            callback.success();
        } else {
            callback.fail(4000, "no app id");
        }
    }

    public static TTAdNative getAdNative() {
        return new TTAdNative();
    }
}
