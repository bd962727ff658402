/*
 * Links YourLikeActivity's view fields to the views with matching ids. Clicks on the back arrow,
 * the settings icon and the three book slots all go to the activity's single onViewClicked(View),
 * which tells them apart by view id. Each clickable view is also kept in its own field so unbind
 * can detach its listener. unbind then nulls every activity field, and a second call throws.
 */
package com.alralix.jxsap.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alralix.jxsap.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YourLikeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null marks the bindings as cleared.
   */
  private YourLikeActivity target;

  /**
   * The five fields below exist only so that unbind can reach the clickable views again.
   */
  private View toolBarOnBackView;

  private View toolBarSettingView;

  private View llYourLikeOneView;

  private View llYourLikeTwoView;

  private View llYourLikeThreeView;

  @UiThread
  public YourLikeActivity_ViewBinding(YourLikeActivity target) {
    // The decor view is used as the search root, so any id inside the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YourLikeActivity_ViewBinding(final YourLikeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent. castView then checks that
    // the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    // The clicked view p0 is passed through because onViewClicked switches on its id to choose an
    // action. Debouncing drops a quick second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without clicks use findRequiredViewAsType, which finds and casts in one step and fails
    // in the same way when the id is absent.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolBar_setting, "field 'mBarSetting' and method 'onViewClicked'");
    target.mBarSetting = Utils.castView(view, R.id.toolBar_setting, "field 'mBarSetting'", ImageView.class);
    toolBarSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mBar'", Toolbar.class);
    target.mIvYourLikeOne = Utils.findRequiredViewAsType(source, R.id.iv_your_like_one, "field 'mIvYourLikeOne'", ImageView.class);
    target.mTvYourLikeOne = Utils.findRequiredViewAsType(source, R.id.tv_your_like_one, "field 'mTvYourLikeOne'", TextView.class);
    // The three slot containers are bound as LinearLayouts, and each gets the same forwarding
    // listener as the toolbar icons.
    view = Utils.findRequiredView(source, R.id.ll_your_like_one, "field 'llYourLikeOne' and method 'onViewClicked'");
    target.llYourLikeOne = Utils.castView(view, R.id.ll_your_like_one, "field 'llYourLikeOne'", LinearLayout.class);
    llYourLikeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvYourLikeTwo = Utils.findRequiredViewAsType(source, R.id.iv_your_like_two, "field 'mIvYourLikeTwo'", ImageView.class);
    target.mTvYourLikeTwo = Utils.findRequiredViewAsType(source, R.id.tv_your_like_two, "field 'mTvYourLikeTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_your_like_two, "field 'llYourLikeTwo' and method 'onViewClicked'");
    target.llYourLikeTwo = Utils.castView(view, R.id.ll_your_like_two, "field 'llYourLikeTwo'", LinearLayout.class);
    llYourLikeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvYourLikeThree = Utils.findRequiredViewAsType(source, R.id.iv_your_like_three, "field 'mIvYourLikeThree'", ImageView.class);
    target.mTvYourLikeThree = Utils.findRequiredViewAsType(source, R.id.tv_your_like_three, "field 'mTvYourLikeThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_your_like_three, "field 'llYourLikeThree' and method 'onViewClicked'");
    target.llYourLikeThree = Utils.castView(view, R.id.ll_your_like_three, "field 'llYourLikeThree'", LinearLayout.class);
    llYourLikeThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, the refresh layout and the hint views take part in no clicks, so only their fields
    // are set.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ivDataHint = Utils.findRequiredViewAsType(source, R.id.iv_data_hint, "field 'ivDataHint'", ImageView.class);
    target.tvDataHint = Utils.findRequiredViewAsType(source, R.id.tv_data_hint, "field 'tvDataHint'", TextView.class);
    target.llDataHint = Utils.findRequiredViewAsType(source, R.id.ll_data_hint, "field 'llDataHint'", LinearLayout.class);
    target.llYourLike = Utils.findRequiredViewAsType(source, R.id.ll_your_like, "field 'llYourLike'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YourLikeActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields and touch listeners that
    // are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    // After this, every bound field in the activity is null, and activity code that uses them
    // later would fail.
    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.mBarSetting = null;
    target.mBar = null;
    target.mIvYourLikeOne = null;
    target.mTvYourLikeOne = null;
    target.llYourLikeOne = null;
    target.mIvYourLikeTwo = null;
    target.mTvYourLikeTwo = null;
    target.llYourLikeTwo = null;
    target.mIvYourLikeThree = null;
    target.mTvYourLikeThree = null;
    target.llYourLikeThree = null;
    target.mRecycler = null;
    target.mRefreshLayout = null;
    target.ivDataHint = null;
    target.tvDataHint = null;
    target.llDataHint = null;
    target.llYourLike = null;

    // Each saved clickable view has its listener removed, so it no longer calls into the activity.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    toolBarSettingView.setOnClickListener(null);
    toolBarSettingView = null;
    llYourLikeOneView.setOnClickListener(null);
    llYourLikeOneView = null;
    llYourLikeTwoView.setOnClickListener(null);
    llYourLikeTwoView = null;
    llYourLikeThreeView.setOnClickListener(null);
    llYourLikeThreeView = null;
  }
}
