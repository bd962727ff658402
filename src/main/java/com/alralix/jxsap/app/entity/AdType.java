/*
 * Holds one int, the kind of ad view an entry in the recently-read list shows.
 */
package com.alralix.jxsap.app.entity;

/** An ad entry in the recently-read list; type 1 or 2 is the kind of ad view it shows. */
public class AdType {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
