/*
 * Maps an ad source number to a vendor banner: SOURCE_GDT gives GdtBannerAD, SOURCE_TT gives
 * TtBannerAD, and any other value gives null, which callers must check.
 */
package ad;

import android.app.Activity;

public class BannerADFactory {
    public interface Provider {
        IBannerAD createBannerAD(String adsenseId, int source, Activity activity);
    }

    private static final BannerADFactory INSTANCE = new BannerADFactory();

    public static BannerADFactory getInstance() {
        return INSTANCE;
    }

    public Provider getProvider() {
        return (adsenseId, source, activity) -> source == AdConfig.SOURCE_GDT ? new GdtBannerAD(activity, adsenseId)
                : source == AdConfig.SOURCE_TT ? new TtBannerAD(activity, adsenseId) : null;
    }
}
