/*
 * Returns the app's display label from its application info, as a String.
 */
package ad;

import android.content.Context;

public class AppInfoUtils {
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
