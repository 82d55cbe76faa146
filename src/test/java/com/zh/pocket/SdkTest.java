/*
 * Robolectric base for the SDK tests: each test gets a new activity and event list, starts a local
 * AdServer on a free port and points ApiClient at it, then drives loads and waits by idling the
 * main looper. Listeners are dynamic proxies that record every call as its method name plus its
 * arguments.
 */
package com.zh.pocket;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.ApiClient;
import ad.PreferenceUtils;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.zh.pocket.ads.banner.BannerAD;
import com.zh.pocket.ads.banner.BannerADListener;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.AdServer;

@RunWith(RobolectricTestRunner.class)
public abstract class SdkTest {
    protected final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    protected final List<String> events = new ArrayList<>();
    protected BannerAD banner;

    protected AdServer serve(String gdtAppId, String ttAppId, int... sources) throws Exception {
        // Port 0 lets the system choose a free port, which is read back for the base URL.
        AdServer server = new AdServer(0, gdtAppId, ttAppId, sources);
        ApiClient.baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        return server;
    }

    protected void initSdk(String gdtAppId, String ttAppId, int... sources) throws Exception {
        serve(gdtAppId, ttAppId, sources);
        PocketSdk.initSDK(activity, "app", "medium");
        // The config reply arrives through the network pool, so this waits until it has been
        // saved.
        idleUntil(() -> PreferenceUtils.getString("ad_config") != null);
    }

    protected void idleUntil(BooleanSupplier done) throws Exception {
        // Polls up to 500 times, each time running queued main-looper tasks and sleeping 10 ms,
        // about 5 seconds in all, then fails the test if the condition still does not hold.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    protected FrameLayout loadBanner() throws Exception {
        events.clear();
        FrameLayout group = new FrameLayout(activity);
        banner = new BannerAD(activity, "banner");
        banner.setBannerADListener(recorder(BannerADListener.class));
        banner.loadAD(group);
        idleUntil(() -> !events.isEmpty());
        return group;
    }

    protected <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Gives entries such as onSuccess or onFailed[ADError{code=..., message=...}]; every
            // proxied method returns null, so only void or object-returning methods can be
            // recorded.
            events.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            return null;
        }));
    }
}
