/*
 * Vendor app ids that Gson reads from the keys gdt_app_id and tt_app_id; an absent key leaves
 * null.
 */
package com.zh.pocket.api.bean;

public class ConfigResponseBean {
    private String gdt_app_id;
    private String tt_app_id;

    public String getGdt_app_id() {
        return gdt_app_id;
    }

    public String getTt_app_id() {
        return tt_app_id;
    }
}
