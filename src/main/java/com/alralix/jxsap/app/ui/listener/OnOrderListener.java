/*
 * Receives a created order, or an error text and code.
 */
package com.alralix.jxsap.app.ui.listener;

import com.alralix.jxsap.app.ui.entity.Order;

public interface OnOrderListener {
    void onOrderSuccess(Order.MsgBean order);

    void onOrderFail(String err, int code);
}
