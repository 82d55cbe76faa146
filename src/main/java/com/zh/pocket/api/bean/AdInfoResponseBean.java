/*
 * Ad info reply; Gson fills source from the JSON key source, leaving 0 when it is absent.
 */
package com.zh.pocket.api.bean;

public class AdInfoResponseBean {
    private int source;

    public int getSource() {
        return source;
    }
}
