package com.alralix.jxsap.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alralix.jxsap.app.R;

/**
 * Binds MainActivity's four tab headers and sends their clicks to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View[] views;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.mTabShelf = Utils.findRequiredViewAsType(source, R.id.tv_tab_shelf, "field 'mTabShelf' and method 'onViewClicked'", TextView.class);
    target.mTabChoiceness = Utils.findRequiredViewAsType(source, R.id.tv_tab_choiceness, "field 'mTabChoiceness' and method 'onViewClicked'", TextView.class);
    target.mTabBoy = Utils.findRequiredViewAsType(source, R.id.tv_tab_boy, "field 'mTabBoy' and method 'onViewClicked'", TextView.class);
    target.mTabMine = Utils.findRequiredViewAsType(source, R.id.tv_tab_mine, "field 'mTabMine' and method 'onViewClicked'", TextView.class);
    views = new View[] {target.mTabShelf, target.mTabChoiceness, target.mTabBoy, target.mTabMine};
    for (View view : views) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabShelf = null;
    target.mTabChoiceness = null;
    target.mTabBoy = null;
    target.mTabMine = null;

    for (View view : views) {
      view.setOnClickListener(null);
    }
    views = null;
  }
}
