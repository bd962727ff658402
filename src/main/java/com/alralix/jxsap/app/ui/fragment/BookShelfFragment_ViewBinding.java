/*
 * Binds BookShelfFragment's tab labels, indicators, tab containers and RecyclerView from the
 * inflated layout. Clicks on the two tab containers go to onViewClicked through debounced
 * listeners. unbind clears the fields and detaches both listeners, and it throws if called a
 * second time.
 */
package com.alralix.jxsap.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alralix.jxsap.app.R;

public class BookShelfFragment_ViewBinding implements Unbinder {
  private BookShelfFragment target;

  /**
   * Kept only so unbind can remove this view's listener; recentlyReaderView serves the same
   * purpose for the other tab.
   */
  private View myShelfView;

  private View recentlyReaderView;

  @UiThread
  public BookShelfFragment_ViewBinding(final BookShelfFragment target, View source) {
    this.target = target;

    View view;
    target.mMyShelf = Utils.findRequiredViewAsType(source, R.id.tv_my_shelf, "field 'mMyShelf'", TextView.class);
    target.mIndicatorShelf = Utils.findRequiredViewAsType(source, R.id.tv_indicator_shelf, "field 'mIndicatorShelf'", TextView.class);
    // Looked up once, then used both as the field value and as the view that gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_my_shelf, "field 'llMyShelf' and method 'onViewClicked'");
    target.llMyShelf = Utils.castView(view, R.id.ll_my_shelf, "field 'llMyShelf'", LinearLayout.class);
    myShelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecentlyReader = Utils.findRequiredViewAsType(source, R.id.tv_recently_reader, "field 'mRecentlyReader'", TextView.class);
    target.mIndicatorReader = Utils.findRequiredViewAsType(source, R.id.tv_indicator_reader, "field 'mIndicatorReader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recently_reader, "field 'llRecentlyReader' and method 'onViewClicked'");
    target.llRecentlyReader = Utils.castView(view, R.id.ll_recently_reader, "field 'llRecentlyReader'", LinearLayout.class);
    recentlyReaderView = view;
    // Debounced like the first tab, so rapid taps across both tabs reach onViewClicked only once
    // until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookShelfFragment target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyShelf = null;
    target.mIndicatorShelf = null;
    target.llMyShelf = null;
    target.mRecentlyReader = null;
    target.mIndicatorReader = null;
    target.llRecentlyReader = null;
    target.recycler = null;

    // Detaching the listeners drops their references to the fragment.
    myShelfView.setOnClickListener(null);
    myShelfView = null;
    recentlyReaderView.setOnClickListener(null);
    recentlyReaderView = null;
  }
}
