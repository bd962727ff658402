/*
 * Binds BookMineFragment's annotated fields to views in the inflated layout and routes clicks on
 * six of those views to its onViewClicked. The constructor looks up each view by id and fails with
 * the given description if a required view is missing or has the wrong type. It keeps the six
 * clickable views in fields so that unbind can later remove their listeners. unbind clears every
 * bound field on the fragment and every listener, and it may run only once per binding.
 */
package com.alralix.jxsap.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.widget.view.RoundImageView;

public class BookMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null state to refuse a second call.
   */
  private BookMineFragment target;

  /**
   * Kept only so unbind can detach this view's click listener; the next five fields serve the same
   * purpose for the other rows.
   */
  private View noLoginView;

  private View memberCenterView;

  private View issueView;

  private View cleanView;

  private View aboutView;

  private View settingView;

  @UiThread
  public BookMineFragment_ViewBinding(final BookMineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // from source or the view is not a RoundImageView.
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mUserIcon'", RoundImageView.class);
    // Lookup and cast are split for clickable views so the same view object can be stored and also
    // given the listener; the description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_user_no_login, "field 'mUserNoLogin' and method 'onViewClicked'");
    target.mUserNoLogin = Utils.castView(view, R.id.tv_user_no_login, "field 'mUserNoLogin'", TextView.class);
    noLoginView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its posted re-enable, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
    target.mUserSex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'mUserSex'", ImageView.class);
    target.mUserLogin = Utils.findRequiredViewAsType(source, R.id.ll_user_login, "field 'mUserLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_member_center, "field 'mMemberCenter' and method 'onViewClicked'");
    target.mMemberCenter = Utils.castView(view, R.id.ll_member_center, "field 'mMemberCenter'", LinearLayout.class);
    memberCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_issue, "field 'mUserIssue' and method 'onViewClicked'");
    target.mUserIssue = Utils.castView(view, R.id.rl_user_issue, "field 'mUserIssue'", RelativeLayout.class);
    issueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_clean, "field 'mUserClean' and method 'onViewClicked'");
    target.mUserClean = Utils.castView(view, R.id.rl_user_clean, "field 'mUserClean'", RelativeLayout.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_about, "field 'mUserAbout' and method 'onViewClicked'");
    target.mUserAbout = Utils.castView(view, R.id.rl_user_about, "field 'mUserAbout'", RelativeLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_setting, "field 'mUserSetting' and method 'onViewClicked'");
    target.mUserSetting = Utils.castView(view, R.id.rl_user_setting, "field 'mUserSetting'", RelativeLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'mIvMember'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookMineFragment target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent.
    this.target = null;

    target.mUserIcon = null;
    target.mUserNoLogin = null;
    target.mUserName = null;
    target.mUserSex = null;
    target.mUserLogin = null;
    target.mMemberCenter = null;
    target.mUserIssue = null;
    target.mUserClean = null;
    target.mUserAbout = null;
    target.mUserSetting = null;
    target.mIvMember = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // stop holding it.
    noLoginView.setOnClickListener(null);
    noLoginView = null;
    memberCenterView.setOnClickListener(null);
    memberCenterView = null;
    issueView.setOnClickListener(null);
    issueView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
