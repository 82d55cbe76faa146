/*
 * Maps an ad source number to a vendor fullscreen video ad: SOURCE_GDT gives GdtFullscreenVideoAD,
 * SOURCE_TT gives TtFullscreenVideoAD, and any other value gives null, which callers must check
 * before use.
 */
package ad;

import android.app.Activity;

public class FullscreenVideoADFactory {
    public interface Provider {
        IFullscreenVideoAD createFullscreenVideoAD(String adsenseId, int source, Activity activity);
    }

    private static final FullscreenVideoADFactory INSTANCE = new FullscreenVideoADFactory();

    public static FullscreenVideoADFactory getInstance() {
        return INSTANCE;
    }

    public Provider getProvider() {
        return (adsenseId, source, activity) -> source == AdConfig.SOURCE_GDT ? new GdtFullscreenVideoAD(activity, adsenseId)
                : source == AdConfig.SOURCE_TT ? new TtFullscreenVideoAD(activity, adsenseId) : null;
    }
}
