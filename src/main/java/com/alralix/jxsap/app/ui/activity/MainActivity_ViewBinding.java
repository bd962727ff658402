/*
 * Connects MainActivity's four tab labels to their views and their clicks. The constructor finds
 * each required view in the source, assigns it to the activity field, routes its clicks to
 * onViewClicked, and keeps the view so unbind can detach the listener. unbind may run only once;
 * it clears the activity's fields, drops the listeners and forgets the views.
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

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener.
   */
  private View view2131034343;

  private View view2131034344;

  private View view2131034345;

  private View view2131034346;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method, so a layout that lacks the id fails with a
    // message that points to them.
    view = Utils.findRequiredView(source, R.id.tv_tab_shelf, "field 'mTabShelf' and method 'onViewClicked'");
    target.mTabShelf = Utils.castView(view, R.id.tv_tab_shelf, "field 'mTabShelf'", TextView.class);
    view2131034343 = view;
    // A debouncing listener, so a rapid second tap is dropped instead of running onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_choiceness, "field 'mTabChoiceness' and method 'onViewClicked'");
    target.mTabChoiceness = Utils.castView(view, R.id.tv_tab_choiceness, "field 'mTabChoiceness'", TextView.class);
    view2131034344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_boy, "field 'mTabBoy' and method 'onViewClicked'");
    target.mTabBoy = Utils.castView(view, R.id.tv_tab_boy, "field 'mTabBoy'", TextView.class);
    view2131034345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_mine, "field 'mTabMine' and method 'onViewClicked'");
    target.mTabMine = Utils.castView(view, R.id.tv_tab_mine, "field 'mTabMine'", TextView.class);
    view2131034346 = view;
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
    MainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the tab views.
    target.mTabShelf = null;
    target.mTabChoiceness = null;
    target.mTabBoy = null;
    target.mTabMine = null;

    // The anonymous listeners capture target, so they are removed along with the views.
    view2131034343.setOnClickListener(null);
    view2131034343 = null;
    view2131034344.setOnClickListener(null);
    view2131034344 = null;
    view2131034345.setOnClickListener(null);
    view2131034345 = null;
    view2131034346.setOnClickListener(null);
    view2131034346 = null;
  }
}
