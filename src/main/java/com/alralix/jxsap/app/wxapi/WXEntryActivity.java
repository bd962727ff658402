/*
 * handleIntent hands WeChat's intent to onReq or onResp, and the activity closes at once if the
 * intent cannot be handled. Incoming requests are not served. For an accepted auth reply, the
 * activity stays open while RequestManager.wxLogin runs with this activity as its listener; either
 * outcome shows the message as a toast and then finishes.
 */
package com.alralix.jxsap.app.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.alralix.jxsap.app.ad.application.App;
import com.alralix.jxsap.app.ui.entity.Login;
import com.alralix.jxsap.app.ui.event.MessageEvent;
import com.alralix.jxsap.app.ui.http.RequestManager;
import com.alralix.jxsap.app.ui.listener.OnLoginListener;
import com.alralix.jxsap.app.utils.Constant;
import com.alralix.jxsap.app.utils.SharedPreUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Where the WeChat app hands back its reply to LoginActivity's auth request: an accepted reply's
 * code logs its user in at the server, as LoginActivity's logins do; anything else closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, OnLoginListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!App.mWxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // All three must hold: an auth reply, errCode OK, and this fixed state tag. Anything else,
        // including a cancelled or denied auth, shows the failure toast.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK
                && "diandi_wx_login".equals(((SendAuth.Resp) resp).state)) {
            RequestManager.getInstance().wxLogin(((SendAuth.Resp) resp).code, this);
        } else {
            finishWith("微信登录失败");
        }
    }

    @Override
    public void onLoginSuccess(String msg, Login.MsgBean bean, String login_way, String login_account) {
        // Saved under Constant.USER_ID before the event is posted, so subscribers that read the
        // store already see the new id.
        SharedPreUtils.getInstance().putString(Constant.USER_ID, bean.getUser_id());
        EventBus.getDefault().post(new MessageEvent(""));
        finishWith(msg);
    }

    @Override
    public void onLoginFail(String msg) {
        finishWith(msg);
    }

    private void finishWith(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }
}
