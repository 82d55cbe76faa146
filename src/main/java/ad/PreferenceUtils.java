/*
 * Reads and writes strings in the app's private pocket_sdk preferences, fetched anew on each call;
 * getString gives null for a missing key, and putString saves with apply, so the value is readable
 * at once.
 */
package ad;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    private static SharedPreferences preferences() {
        return ApplicationHolder.getApplication().getSharedPreferences("pocket_sdk", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return preferences().getString(key, null);
    }
}
