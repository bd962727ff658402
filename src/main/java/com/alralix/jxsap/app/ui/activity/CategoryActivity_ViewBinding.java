/*
 * Wires CategoryActivity's view fields and click handling to its layout using ButterKnife's
 * runtime helpers, and undoes that wiring in unbind. The constructor finds each view by resource
 * id, checks it against the field's type and assigns it into the activity. Every clickable view
 * also gets a DebouncingOnClickListener that forwards to the activity's single onViewClicked with
 * the tapped view. References to those clickable views are kept in this object's own fields so
 * unbind can detach their listeners. Binding must happen after the activity's content view is set,
 * and unbind may run only once per binding.
 */
package com.alralix.jxsap.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alralix.jxsap.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategoryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared.
   */
  private CategoryActivity target;

  /**
   * Each view field below mirrors one target field that received a click listener, so unbind can
   * remove the listener even though it has already nulled the target's own fields.
   */
  private View viewToolBarOnBack;

  private View viewLlCategoryAll;

  private View viewLlCategoryBoy;

  private View viewLlCategoryGirl;

  private View viewTvStatusAll;

  private View viewTvStatusFinish;

  private View viewTvStatusSerialize;

  private View viewTvNovelAll;

  private View viewTvNovelRisk;

  private View viewTvNovelJunshi;

  private View viewTvNovelLishi;

  private View viewTvNovelGuyan;

  private View viewTvNovelTongren;

  private View viewTvNovelXuanyin;

  private View viewTvNovelTanan;

  private View viewTvNovelXuanhuan;

  private View viewTvNovelXianyan;

  private View viewTvNovelChuanyue;

  private View viewTvNovelDushi;

  private View viewTvNovelChange;

  private View viewIvChange;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    // Searches the window's decor view, so any view in the window can be found, including the
    // layout set with setContentView; binding before setContentView makes the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description if no view with the id
    // exists in source, so a layout missing any of these ids fails at bind time rather than later
    // with a null field.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout declares another class.
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    viewToolBarOnBack = view;
    // The listener captures target, so until unbind clears it the view keeps the activity
    // reachable; DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked with the clicked view,
        // so the activity must tell sources apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler go through findRequiredViewAsType, which does the lookup and
    // type check in one step and leaves no reference in this object.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.mSexAll = Utils.findRequiredViewAsType(source, R.id.tv_category_all, "field 'mSexAll'", TextView.class);
    target.mIndicatorAll = Utils.findRequiredViewAsType(source, R.id.tv_indicator_all, "field 'mIndicatorAll'", TextView.class);
    // The clickable element for this option is the LinearLayout container, not the mSexAll text or
    // mIndicatorAll above, which only get field references.
    view = Utils.findRequiredView(source, R.id.ll_category_all, "field 'llSexAll' and method 'onViewClicked'");
    target.llSexAll = Utils.castView(view, R.id.ll_category_all, "field 'llSexAll'", LinearLayout.class);
    viewLlCategoryAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSexBoy = Utils.findRequiredViewAsType(source, R.id.tv_category_boy, "field 'mSexBoy'", TextView.class);
    target.mIndicatorBoy = Utils.findRequiredViewAsType(source, R.id.tv_indicator_boy, "field 'mIndicatorBoy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_category_boy, "field 'llSexBoy' and method 'onViewClicked'");
    target.llSexBoy = Utils.castView(view, R.id.ll_category_boy, "field 'llSexBoy'", LinearLayout.class);
    viewLlCategoryBoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSexGirl = Utils.findRequiredViewAsType(source, R.id.tv_category_girl, "field 'mSexGirl'", TextView.class);
    target.mIndicatorGirl = Utils.findRequiredViewAsType(source, R.id.tv_indicator_girl, "field 'mIndicatorGirl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_category_girl, "field 'llSexGirl' and method 'onViewClicked'");
    target.llSexGirl = Utils.castView(view, R.id.ll_category_girl, "field 'llSexGirl'", LinearLayout.class);
    viewLlCategoryGirl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three status views are TextViews that take clicks themselves, unlike the sex options,
    // whose containers take the click.
    view = Utils.findRequiredView(source, R.id.tv_status_all, "field 'mStatusAll' and method 'onViewClicked'");
    target.mStatusAll = Utils.castView(view, R.id.tv_status_all, "field 'mStatusAll'", TextView.class);
    viewTvStatusAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_finish, "field 'mStatusFinish' and method 'onViewClicked'");
    target.mStatusFinish = Utils.castView(view, R.id.tv_status_finish, "field 'mStatusFinish'", TextView.class);
    viewTvStatusFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_serialize, "field 'mStatusSerialize' and method 'onViewClicked'");
    target.mStatusSerialize = Utils.castView(view, R.id.tv_status_serialize, "field 'mStatusSerialize'", TextView.class);
    viewTvStatusSerialize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here through mNovelDushi each novel option repeats the same find, cast, store and
    // listen sequence; adding an option means adding its lines here and both its target-field
    // clear and listener clear in unbind.
    view = Utils.findRequiredView(source, R.id.tv_novel_all, "field 'mNovelAll' and method 'onViewClicked'");
    target.mNovelAll = Utils.castView(view, R.id.tv_novel_all, "field 'mNovelAll'", TextView.class);
    viewTvNovelAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_risk, "field 'mNovelRisk' and method 'onViewClicked'");
    target.mNovelRisk = Utils.castView(view, R.id.tv_novel_risk, "field 'mNovelRisk'", TextView.class);
    viewTvNovelRisk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_junshi, "field 'mNovelJunshi' and method 'onViewClicked'");
    target.mNovelJunshi = Utils.castView(view, R.id.tv_novel_junshi, "field 'mNovelJunshi'", TextView.class);
    viewTvNovelJunshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_lishi, "field 'mNovelLishi' and method 'onViewClicked'");
    target.mNovelLishi = Utils.castView(view, R.id.tv_novel_lishi, "field 'mNovelLishi'", TextView.class);
    viewTvNovelLishi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_guyan, "field 'mNovelGuyan' and method 'onViewClicked'");
    target.mNovelGuyan = Utils.castView(view, R.id.tv_novel_guyan, "field 'mNovelGuyan'", TextView.class);
    viewTvNovelGuyan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_tongren, "field 'mNovelTongren' and method 'onViewClicked'");
    target.mNovelTongren = Utils.castView(view, R.id.tv_novel_tongren, "field 'mNovelTongren'", TextView.class);
    viewTvNovelTongren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_xuanyin, "field 'mNovelXuanyin' and method 'onViewClicked'");
    target.mNovelXuanyin = Utils.castView(view, R.id.tv_novel_xuanyin, "field 'mNovelXuanyin'", TextView.class);
    viewTvNovelXuanyin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_tanan, "field 'mNovelTanan' and method 'onViewClicked'");
    target.mNovelTanan = Utils.castView(view, R.id.tv_novel_tanan, "field 'mNovelTanan'", TextView.class);
    viewTvNovelTanan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_xuanhuan, "field 'mNovelXuanhuan' and method 'onViewClicked'");
    target.mNovelXuanhuan = Utils.castView(view, R.id.tv_novel_xuanhuan, "field 'mNovelXuanhuan'", TextView.class);
    viewTvNovelXuanhuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_xianyan, "field 'mNovelXianyan' and method 'onViewClicked'");
    target.mNovelXianyan = Utils.castView(view, R.id.tv_novel_xianyan, "field 'mNovelXianyan'", TextView.class);
    viewTvNovelXianyan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_chuanyue, "field 'mNovelChuanyue' and method 'onViewClicked'");
    target.mNovelChuanyue = Utils.castView(view, R.id.tv_novel_chuanyue, "field 'mNovelChuanyue'", TextView.class);
    viewTvNovelChuanyue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_dushi, "field 'mNovelDushi' and method 'onViewClicked'");
    target.mNovelDushi = Utils.castView(view, R.id.tv_novel_dushi, "field 'mNovelDushi'", TextView.class);
    viewTvNovelDushi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and recycler are only assigned; no refresh or scroll callbacks are set up
    // in this binding.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // mTvChange and mIvChange, bound below, both route to the same onViewClicked, so tapping
    // either reaches one handler with a different view argument.
    view = Utils.findRequiredView(source, R.id.tv_novel_change, "field 'mTvChange' and method 'onViewClicked'");
    target.mTvChange = Utils.castView(view, R.id.tv_novel_change, "field 'mTvChange'", TextView.class);
    viewTvNovelChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both category containers are bound without listeners, so nothing here reacts to taps on them
    // directly.
    target.mNovelCategoryTwo = Utils.findRequiredViewAsType(source, R.id.ll_novel_category_two, "field 'mNovelCategoryTwo'", LinearLayout.class);
    target.mNovelCategoryThree = Utils.findRequiredViewAsType(source, R.id.ll_novel_category_three, "field 'mNovelCategoryThree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_change, "field 'mIvChange' and method 'onViewClicked'");
    target.mIvChange = Utils.castView(view, R.id.iv_change, "field 'mIvChange'", ImageView.class);
    viewIvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three data-hint views finish the constructor; a failed lookup earlier throws before
    // reaching them, leaving target with only the fields assigned up to that point.
    target.mIvDataHint = Utils.findRequiredViewAsType(source, R.id.iv_data_hint, "field 'mIvDataHint'", ImageView.class);
    target.mTvDataHint = Utils.findRequiredViewAsType(source, R.id.tv_data_hint, "field 'mTvDataHint'", TextView.class);
    target.llDataHint = Utils.findRequiredViewAsType(source, R.id.ll_data_hint, "field 'llDataHint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and nulls the field before clearing anything, so a second unbind
    // call hits the null check and throws instead of touching released views.
    CategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the views be collected even if the activity object outlives
    // its window; code in the activity must not use these fields after unbind.
    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.mSexAll = null;
    target.mIndicatorAll = null;
    target.llSexAll = null;
    target.mSexBoy = null;
    target.mIndicatorBoy = null;
    target.llSexBoy = null;
    target.mSexGirl = null;
    target.mIndicatorGirl = null;
    target.llSexGirl = null;
    target.mStatusAll = null;
    target.mStatusFinish = null;
    target.mStatusSerialize = null;
    target.mNovelAll = null;
    target.mNovelRisk = null;
    target.mNovelJunshi = null;
    target.mNovelLishi = null;
    target.mNovelGuyan = null;
    target.mNovelTongren = null;
    target.mNovelXuanyin = null;
    target.mNovelTanan = null;
    target.mNovelXuanhuan = null;
    target.mNovelXianyan = null;
    target.mNovelChuanyue = null;
    target.mNovelDushi = null;
    target.mRefreshLayout = null;
    target.mRecycler = null;
    target.mTvChange = null;
    target.mNovelCategoryTwo = null;
    target.mNovelCategoryThree = null;
    target.mIvChange = null;
    target.mIvDataHint = null;
    target.mTvDataHint = null;
    target.llDataHint = null;

    // Detaching each listener drops the anonymous listener, which holds target, from the view, and
    // then the stored reference is nulled; these stored references are used because the target
    // fields were just cleared.
    viewToolBarOnBack.setOnClickListener(null);
    viewToolBarOnBack = null;
    // The clearing order follows the binding order but nothing depends on it; each pair touches
    // only its own view.
    viewLlCategoryAll.setOnClickListener(null);
    viewLlCategoryAll = null;
    viewLlCategoryBoy.setOnClickListener(null);
    viewLlCategoryBoy = null;
    viewLlCategoryGirl.setOnClickListener(null);
    viewLlCategoryGirl = null;
    viewTvStatusAll.setOnClickListener(null);
    viewTvStatusAll = null;
    viewTvStatusFinish.setOnClickListener(null);
    viewTvStatusFinish = null;
    viewTvStatusSerialize.setOnClickListener(null);
    viewTvStatusSerialize = null;
    viewTvNovelAll.setOnClickListener(null);
    viewTvNovelAll = null;
    viewTvNovelRisk.setOnClickListener(null);
    viewTvNovelRisk = null;
    viewTvNovelJunshi.setOnClickListener(null);
    viewTvNovelJunshi = null;
    viewTvNovelLishi.setOnClickListener(null);
    viewTvNovelLishi = null;
    viewTvNovelGuyan.setOnClickListener(null);
    viewTvNovelGuyan = null;
    viewTvNovelTongren.setOnClickListener(null);
    viewTvNovelTongren = null;
    viewTvNovelXuanyin.setOnClickListener(null);
    viewTvNovelXuanyin = null;
    viewTvNovelTanan.setOnClickListener(null);
    viewTvNovelTanan = null;
    viewTvNovelXuanhuan.setOnClickListener(null);
    viewTvNovelXuanhuan = null;
    viewTvNovelXianyan.setOnClickListener(null);
    viewTvNovelXianyan = null;
    viewTvNovelChuanyue.setOnClickListener(null);
    viewTvNovelChuanyue = null;
    viewTvNovelDushi.setOnClickListener(null);
    viewTvNovelDushi = null;
    viewTvNovelChange.setOnClickListener(null);
    viewTvNovelChange = null;
    // mIvChange is the last clickable view; any new clickable view needs a matching pair of lines
    // here, or its listener keeps the old activity reachable.
    viewIvChange.setOnClickListener(null);
    viewIvChange = null;
  }
}
