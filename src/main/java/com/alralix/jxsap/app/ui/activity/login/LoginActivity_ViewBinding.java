/*
 * Binds LoginActivity's fields to the views of its layout and routes clicks from eight views to
 * the single onViewClicked method, which tells them apart by id. The eight are the back icon, both
 * login tabs, the send-code text, the login button, the ll_wx_login row, and the register and
 * forget links. Three of them only receive clicks and have no activity field, so the binding keeps
 * its own reference to each clickable view for unbind to detach. unbind may run once; it nulls
 * every bound field and removes every listener it set.
 */
package com.alralix.jxsap.app.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alralix.jxsap.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private LoginActivity target;

  /**
   * There is one saved view per click target, including the three with no activity field, so each
   * listener can be cleared in unbind.
   */
  private View mBarOnBackView;

  private View mLoginPswView;

  private View mLoginCodeView;

  private View mSendCodeView;

  private View mBtnUserLoginView;

  private View mWxLoginView;

  private View mUserRegisterView;

  private View mUserForgetView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    mBarOnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.mLoginPsw = Utils.findRequiredViewAsType(source, R.id.tv_login_psw, "field 'mLoginPsw'", TextView.class);
    target.mIndicatorPsw = Utils.findRequiredViewAsType(source, R.id.tv_indicator_psw, "field 'mIndicatorPsw'", TextView.class);
    // The tab rows, not their inner labels, carry the click, so a tap anywhere in ll_login_psw or
    // ll_login_code reaches onViewClicked with that row's id.
    view = Utils.findRequiredView(source, R.id.ll_login_psw, "field 'llLoginPsw' and method 'onViewClicked'");
    target.llLoginPsw = Utils.castView(view, R.id.ll_login_psw, "field 'llLoginPsw'", LinearLayout.class);
    mLoginPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoginCode = Utils.findRequiredViewAsType(source, R.id.tv_login_code, "field 'mLoginCode'", TextView.class);
    target.mIndicatorCode = Utils.findRequiredViewAsType(source, R.id.tv_indicator_code, "field 'mIndicatorCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_login_code, "field 'llLoginCode' and method 'onViewClicked'");
    target.llLoginCode = Utils.castView(view, R.id.ll_login_code, "field 'llLoginCode'", LinearLayout.class);
    mLoginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'mInputPhone'", EditText.class);
    target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.et_input_password, "field 'mInputPassword'", EditText.class);
    target.llInputPsw = Utils.findRequiredViewAsType(source, R.id.ll_input_psw, "field 'llInputPsw'", LinearLayout.class);
    target.mInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'mInputCode'", EditText.class);
    // The send-code text is both a field, whose text and enabled state the countdown changes, and
    // a click target.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mSendCode' and method 'onViewClicked'");
    target.mSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mSendCode'", TextView.class);
    mSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInputCode = Utils.findRequiredViewAsType(source, R.id.ll_input_code, "field 'llInputCode'", LinearLayout.class);
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_user_login, "field 'btnUserLogin' and method 'onViewClicked'");
    target.btnUserLogin = Utils.castView(view, R.id.btn_user_login, "field 'btnUserLogin'", Button.class);
    mBtnUserLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'mRbCheck'", RadioButton.class);
    // Only a method is bound here, so the description names no field. findRequiredView still
    // throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_wx_login, "method 'onViewClicked'");
    mWxLoginView = view;
    // Each listener is a DebouncingOnClickListener, which ignores further taps until the current
    // click has been dispatched. A quick double tap on the login button therefore sends one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_register, "method 'onViewClicked'");
    mUserRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_forget, "method 'onViewClicked'");
    mUserForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Throws on a second call. target is nulled right after the check, so every later call takes
    // this path.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view references are empty, which is why LoginActivity's
    // handler checks mSendCode for null.
    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.mLoginPsw = null;
    target.mIndicatorPsw = null;
    target.llLoginPsw = null;
    target.mLoginCode = null;
    target.mIndicatorCode = null;
    target.llLoginCode = null;
    target.mInputPhone = null;
    target.mInputPassword = null;
    target.llInputPsw = null;
    target.mInputCode = null;
    target.mSendCode = null;
    target.llInputCode = null;
    target.toolBarSetting = null;
    target.toolBar = null;
    target.btnUserLogin = null;
    target.mRbCheck = null;

    // Each listener holds the activity through the final target captured in its anonymous class,
    // so it is removed before the saved view is dropped.
    mBarOnBackView.setOnClickListener(null);
    mBarOnBackView = null;
    mLoginPswView.setOnClickListener(null);
    mLoginPswView = null;
    mLoginCodeView.setOnClickListener(null);
    mLoginCodeView = null;
    mSendCodeView.setOnClickListener(null);
    mSendCodeView = null;
    mBtnUserLoginView.setOnClickListener(null);
    mBtnUserLoginView = null;
    mWxLoginView.setOnClickListener(null);
    mWxLoginView = null;
    mUserRegisterView.setOnClickListener(null);
    mUserRegisterView = null;
    mUserForgetView.setOnClickListener(null);
    mUserForgetView = null;
  }
}
