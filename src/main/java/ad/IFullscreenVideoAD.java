/*
 * Vendor fullscreen video contract: set the listener, load, show in an activity, then destroy.
 */
package ad;

import android.app.Activity;

import com.zh.pocket.ads.fullscreen_video.FullscreenVideoADListener;

public interface IFullscreenVideoAD {
    void setFullscreenVideoADListener(FullscreenVideoADListener listener);

    void loadAD();

    void showAD(Activity activity);

    void destroy();
}
