/*
 * Logs under the PocketSdk tag whether the app moved to the foreground or the background.
 */
package com.zh.pocket.utils;

import android.util.Log;

public class ActivityFrontBackProcessor {
    public static void onFrontBackChanged(boolean front) {
        Log.d("PocketSdk", front ? "app moved to the foreground" : "app moved to the background");
    }
}
