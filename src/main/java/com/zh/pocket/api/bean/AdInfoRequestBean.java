/*
 * Ad info request body; Gson writes the fields under their own names, so the JSON keys are
 * adsense_id and source.
 */
package com.zh.pocket.api.bean;

public class AdInfoRequestBean {
    private String adsense_id;
    private int source;

    public void setAdsense_id(String adsense_id) {
        this.adsense_id = adsense_id;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
