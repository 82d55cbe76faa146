/*
 * Finds the running Application by calling ActivityThread.currentApplication through reflection,
 * turning any reflection failure into an IllegalStateException.
 */
package ad;

import android.app.Application;

public class ApplicationHolder {
    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
