/*
 * Binds NovelDetailActivity's views and clicks. Each view the activity uses is found in the
 * source, cast and assigned to its field, and the back, add and read buttons send their clicks to
 * onViewClicked. Only those three clickable views are kept here, so that unbind, after clearing
 * the activity's fields, can take their listeners off.
 */
package com.alralix.jxsap.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alralix.jxsap.app.R;

public class NovelDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null.
   */
  private NovelDetailActivity target;

  /**
   * This and the next two fields keep the back, add and read views for unbind.
   */
  private View view2131231161;

  private View view2131034374;

  private View view2131034375;

  @UiThread
  public NovelDetailActivity_ViewBinding(NovelDetailActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovelDetailActivity_ViewBinding(final NovelDetailActivity target, View source) {
    this.target = target;

    View view;
    // Back and add are both a field and a click target, so each is found, cast and kept.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    view2131231161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views need no listener, so each is found and cast in one step.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_detail_cover, "field 'mCover'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'mName'", TextView.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.tv_detail_author, "field 'mAuthor'", TextView.class);
    target.mGenre = Utils.findRequiredViewAsType(source, R.id.tv_detail_genre, "field 'mGenre'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.tv_detail_status, "field 'mStatus'", TextView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.tv_detail_intro, "field 'mIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_add_shelf, "field 'mAddShelf' and method 'onViewClicked'");
    target.mAddShelf = Utils.castView(view, R.id.tv_detail_add_shelf, "field 'mAddShelf'", TextView.class);
    view2131034374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The read button has no field in the activity; only its click is wired.
    view = Utils.findRequiredView(source, R.id.tv_detail_read, "method 'onViewClicked'");
    view2131034375 = view;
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
    NovelDetailActivity target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to all nine views.
    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.mCover = null;
    target.mName = null;
    target.mAuthor = null;
    target.mGenre = null;
    target.mStatus = null;
    target.mIntro = null;
    target.mAddShelf = null;

    // Each listener captures the activity through target, so it is detached along with the views.
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131034374.setOnClickListener(null);
    view2131034374 = null;
    view2131034375.setOnClickListener(null);
    view2131034375 = null;
  }
}
