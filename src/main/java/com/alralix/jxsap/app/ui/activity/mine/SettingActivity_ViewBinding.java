/*
 * Binds SettingActivity's back icon, title and ad container into its fields, and attaches click
 * listeners that call onViewClicked. Listeners go on the back icon and on the personal-info and
 * account-security rows. The two rows are not stored in activity fields; their views are kept here
 * only so unbind can clear their listeners. unbind nulls the three activity fields and all three
 * listeners, and calling it a second time throws IllegalStateException.
 */
package com.alralix.jxsap.app.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alralix.jxsap.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131231161;

  private View view2131231077;

  private View view2131231081;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the search root, so all bound ids must already be in the activity's window
    // when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    view2131231161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.adLayout, "field 'adLayout'", FrameLayout.class);
    // The description names only a method because no activity field takes this view; it is kept in
    // view2131231077 so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.rl_user_detail, "method 'onViewClicked'");
    view2131231077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_safe, "method 'onViewClicked'");
    view2131231081 = view;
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
    SettingActivity target = this.target;
    // A null target means unbind already ran; clearing the field here makes every later call take
    // this branch.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.adLayout = null;

    // Removing each listener releases the anonymous classes that capture the activity, so the
    // views stop referencing it after unbind.
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131231077.setOnClickListener(null);
    view2131231077 = null;
    view2131231081.setOnClickListener(null);
    view2131231081 = null;
  }
}
