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

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View[] views;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    target.toolBarOnBack = Utils.findRequiredViewAsType(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'", ImageView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mVersion'", TextView.class);
    views = new View[] {target.toolBarOnBack,
        Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_copyright, "method 'onViewClicked'")};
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
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.mVersion = null;

    for (View view : views) {
      view.setOnClickListener(null);
    }
    views = null;
  }
}
