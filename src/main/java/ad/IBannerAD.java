/*
 * Vendor banner contract: set the listener, load into a container, then destroy.
 */
package ad;

import android.view.ViewGroup;

import com.zh.pocket.ads.banner.BannerADListener;

public interface IBannerAD {
    void setBannerADListener(BannerADListener listener);

    void loadAD(ViewGroup group);

    void destroy();
}
