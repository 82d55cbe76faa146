/*
 * Holds the vendors' app ids, parsed once at class load from the JSON saved under the preference
 * key ad_config; with nothing saved, config is null and both getters give null.
 */
package ad;

import com.google.gson.Gson;
import com.zh.pocket.api.bean.ConfigResponseBean;

public class AdConfig {
    public static final int SOURCE_GDT = 1;
    public static final int SOURCE_TT = 2;

    public static String appId;
    public static ConfigResponseBean config =
            new Gson().fromJson(PreferenceUtils.getString("ad_config"), ConfigResponseBean.class);

    public static String getGdtAppId() {
        return config == null ? null : config.getGdt_app_id();
    }

    public static String getTtAppId() {
        return config == null ? null : config.getTt_app_id();
    }
}
