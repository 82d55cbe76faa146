package com.zh.pocket;

import org.junit.Test;

/** Loads a banner as an app would and prints what its listener hears: mvn -B test -Dtest=Example */
public class Example extends SdkTest {
    @Test
    public void loadBannerFromTheServer() throws Exception {
        // Only TT has an app id, so the banner falls back from GDT to TT.
        initSdk("", "example-tt-app", 1, 2);
        // The TT view's click listener reports onADClicked, so events ends with it.
        loadBanner().getChildAt(0).performClick();
        events.forEach(event -> System.out.println("banner listener: " + event));
    }
}
