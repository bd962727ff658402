/*
 * Receives the home page data, or only a failure message.
 */
package com.alralix.jxsap.app.ui.listener;

import com.alralix.jxsap.app.ui.entity.Choiceness;

public interface OnChoicenessListener {
    void onChoicenessSuccess(Choiceness.MsgBean bean);

    void onChoicenessFail(String msg);
}
