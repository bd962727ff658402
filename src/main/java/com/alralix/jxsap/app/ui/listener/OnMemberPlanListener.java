/*
 * Receives the membership plans as a list, or an error and code.
 */
package com.alralix.jxsap.app.ui.listener;

import com.alralix.jxsap.app.ui.entity.MemberPlan;

import java.util.List;

public interface OnMemberPlanListener {
    void onMemberPlanSuccess(List<MemberPlan.MsgBean> plans);

    void onMemberPlanFail(String err, int code);
}
