/*
 * Config request body; Gson sends the id under the JSON key medium_id.
 */
package com.zh.pocket.api.bean;

public class ConfigRequestBean {
    private final String medium_id;

    public ConfigRequestBean(String mediumId) {
        medium_id = mediumId;
    }
}
