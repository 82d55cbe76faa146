/*
 * Checks that each way a banner load can fail reaches the listener as exactly one onFailed.
 */
package com.zh.pocket;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;

/** Neither vendor starts here. */
public class BannerADErrorTest extends SdkTest {
    @Test
    public void eachFailureReachesTheListenerOnce() throws Exception {
        initSdk("", "", 1, 2);
        assertEquals(0, loadBanner().getChildCount());
        assertEquals(List.of("onFailed[ADError{code=40000, message=TTAdSdk not started}]"), events);
        // With no sources, the server answers ad/info with null, and the banner expects error
        // 10001.
        serve("", "");
        loadBanner();
        assertEquals(List.of("onFailed[ADError{code=10001, message=no ad info}]"), events);
        // A stopped server makes the request fail; the test expects an error code starting 99999.
        serve("", "").stop();
        loadBanner();
        assertEquals(1, events.size());
        assertEquals(0, events.get(0).indexOf("onFailed[ADError{code=99999"));
    }
}
