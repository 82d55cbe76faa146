/*
 * Checks that an app id saved before AdConfig first loads reaches GDTAdSdk even when the config
 * request fails.
 */
package com.zh.pocket;

import static org.junit.Assert.assertEquals;

import ad.PreferenceUtils;

import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.Test;

/** Its own class: AdConfig loads after the config is saved. */
public class SavedConfigTest extends SdkTest {
    @Test
    public void savedConfigStartsVendorsBeforeServerAnswers() throws Exception {
        // Written before anything touches AdConfig, whose static config is read from preferences
        // when the class loads.
        PreferenceUtils.putString("ad_config", "{\"gdt_app_id\":\"gdt-app\"}");
        // A stopped server makes the config request fail, so only the saved value can apply.
        serve("", "").stop();
        PocketSdk.initSDK(activity, "app", "medium");
        assertEquals("gdt-app", GDTAdSdk.getAppId());
    }
}
