/*
 * Carries one string tag; UserSafeActivity posts it with "logout".
 */
package com.alralix.jxsap.app.ui.event;

/** Posted on EventBus when the login state changes; subscribers re-read Constant.USER_ID. */
public class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
