/*
 * Binds UserSafeActivity's back arrow, title and phone label. Clicks on the back arrow and on the
 * logout button both go to its single onViewClicked(View), which tells them apart by id. Both
 * clickable views are kept so unbind can detach their listeners; unbind clears everything and may
 * run only once.
 */
package com.alralix.jxsap.app.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alralix.jxsap.app.R;

public class UserSafeActivity_ViewBinding implements Unbinder {
  private UserSafeActivity target;

  private View view2131231161;

  private View view2131034384;

  @UiThread
  public UserSafeActivity_ViewBinding(UserSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSafeActivity_ViewBinding(final UserSafeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    view2131231161 = view;
    // The clicked view is passed through because the target's switch on getId picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mUserPhone'", TextView.class);
    // The logout button has no field; it is looked up only to attach the click.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    view2131034384 = view;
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
    UserSafeActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.mUserPhone = null;

    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    // Listeners are removed so these views no longer call into the finished activity.
    view2131034384.setOnClickListener(null);
    view2131034384 = null;
  }
}
