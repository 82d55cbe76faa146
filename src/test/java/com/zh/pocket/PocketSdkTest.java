/*
 * Runs the SDK against a local server whose config gives only TT an app id, checking config
 * saving, banner fallback, and both orders of fullscreen video sources.
 */
package com.zh.pocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ad.PreferenceUtils;

import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;
import com.zh.pocket.ads.fullscreen_video.FullscreenVideoAD;
import com.zh.pocket.ads.fullscreen_video.FullscreenVideoADListener;

import org.junit.Test;

import java.util.List;

/** The config starts TT only. */
public class PocketSdkTest extends SdkTest {
    /**
     * Listener events of one complete TT video show, in order.
     */
    private static final List<String> SHOWN =
            List.of("onADLoaded", "onADShow", "onADExposure", "onVideoComplete", "onADClosed");

    @Test
    public void initSdkSavesAndAppliesServerConfig() throws Exception {
        initSdk("", "tt-app");
        assertEquals("{\"gdt_app_id\":\"\",\"tt_app_id\":\"tt-app\"}", PreferenceUtils.getString("ad_config"));
        // An empty GDT app id is expected to leave GDTAdSdk with no app id at all.
        assertNull(GDTAdSdk.getAppId());
    }

    @Test
    public void bannerFallsBackToTheSecondSource() throws Exception {
        // Sources GDT then TT: GDT cannot load, so the test expects one child, the TT banner, and
        // a click on it to give onADClicked.
        initSdk("", "tt-app", 1, 2);
        FrameLayout group = loadBanner();
        assertEquals(1, group.getChildCount());
        group.getChildAt(0).performClick();
        assertEquals(List.of("onSuccess", "onADExposure", "onADClicked"), events);
        // Reloading on the same group must add a fourth event, onSuccess, after the three already
        // recorded.
        banner.loadAD(group);
        idleUntil(() -> events.size() > 3);
        assertEquals("onSuccess", events.get(3));
    }

    /**
     * Starts the SDK with the given source order, loads a video and waits until the listener has
     * heard anything.
     */
    private FullscreenVideoAD loadVideo(int... sources) throws Exception {
        initSdk("", "tt-app", sources);
        FullscreenVideoAD ad = new FullscreenVideoAD(activity, "video");
        ad.setFullscreenVideoADListener(recorder(FullscreenVideoADListener.class));
        ad.loadAD();
        idleUntil(() -> !events.isEmpty());
        return ad;
    }

    @Test
    public void fullscreenVideoFallbackShowsByItself() throws Exception {
        // GDT first: the fallback to TT is expected to play the whole show without any showAD
        // call.
        FullscreenVideoAD ad = loadVideo(1, 2);
        assertEquals(SHOWN, events);
        ad.loadAD();
        idleUntil(() -> events.size() > 5);
        // The second load must repeat the same five events at positions 5 to 9.
        assertEquals(SHOWN, events.subList(5, 10));
    }

    @Test
    public void fullscreenVideoThatFillsFirstWaitsForShowAD() throws Exception {
        // TT first fills directly, so only onADLoaded arrives until showAD plays the video through
        // to its close.
        FullscreenVideoAD ad = loadVideo(2, 1);
        assertEquals(List.of("onADLoaded"), events);
        ad.showAD(activity);
        assertEquals(SHOWN, events);
    }
}
