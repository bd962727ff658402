/*
 * Connects ReadActivity's bound fields to the views of its layout and routes clicks on the setting
 * view to onViewClicked; unbind undoes both and may run only once.
 */
package com.alralix.jxsap.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alralix.jxsap.app.R;

public class ReadActivity_ViewBinding implements Unbinder {
  private ReadActivity target;

  private View view2131034378;

  @UiThread
  public ReadActivity_ViewBinding(ReadActivity target) {
    // The activity form binds against the window's decor view, so the content layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadActivity_ViewBinding(final ReadActivity target, View source) {
    this.target = target;

    View view;
    // findRequired* throws when a view is missing or has another type, and the quoted text names
    // the field in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_read_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_read_content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_read_setting, "field 'mSetting' and method 'onViewClicked'");
    target.mSetting = Utils.castView(view, R.id.tv_read_setting, "field 'mSetting'", TextView.class);
    view2131034378 = view;
    // The debouncing listener lets only one click through per main-thread pass, so a double tap
    // opens one dialog.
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
    ReadActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContent = null;
    target.mSetting = null;

    // Removing the listener drops its reference to target, so the view no longer holds the
    // activity.
    view2131034378.setOnClickListener(null);
    view2131034378 = null;
  }
}
