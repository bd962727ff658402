/*
 * Connects ReadSettingDialog's annotated fields and its click method to views in the dialog's
 * window, using Butter Knife's Utils helpers. Each required view is looked up and cast, and a
 * missing id or wrong type fails with an IllegalStateException whose message names the field or
 * method. Eleven clickable views get debounced listeners that forward to onViewClicked. unbind
 * reverses all of this and can succeed only once per instance.
 */
package com.alralix.jxsap.app.widget.diolog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alralix.jxsap.app.R;

public class ReadSettingDialog_ViewBinding implements Unbinder {
    /**
     * Held so unbind can null the dialog's fields. unbind sets it to null, which also marks this
     * binding as cleared.
     */
    private ReadSettingDialog target;

    /**
     * Every view that gets a click listener is kept here so unbind can detach it. The two
     * text-size views are referenced only here, since the dialog has no field for them.
     */
    private View viewBgOne;
    private View viewBgTwo;
    private View viewBgThree;
    private View viewBgFour;
    private View viewBgFive;
    private View viewBgSix;
    private View viewSpaceOne;
    private View viewSpaceTwo;
    private View viewSpaceThree;
    private View viewTextSizeReduce;
    private View viewTextSizeAdd;

    @UiThread
    public ReadSettingDialog_ViewBinding(ReadSettingDialog target) {
        // For a dialog the lookup root is the window's decor view, so this must run after the
        // content view is set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReadSettingDialog_ViewBinding(final ReadSettingDialog target, View source) {
        this.target = target;

        View view;
        // Views with no click handling are found and cast in a single step.
        target.mTextSizeValue = Utils.findRequiredViewAsType(source, R.id.text_size_value, "field 'mTextSizeValue'", TextView.class);
        target.mRgTypeface = Utils.findRequiredViewAsType(source, R.id.rg_text_typeface, "field 'mRgTypeface'", RadioGroup.class);
        target.mRgPageAnimation = Utils.findRequiredViewAsType(source, R.id.rg_page_animation, "field 'mRgPageAnimation'", RadioGroup.class);
        // Views that are both a field and a click target are found once, cast into the field,
        // remembered for unbind, and given a listener. The description names both uses, so a
        // missing id reports them together.
        view = Utils.findRequiredView(source, R.id.iv_bg_one, "field 'mBgOne' and method 'onViewClicked'");
        target.mBgOne = Utils.castView(view, R.id.iv_bg_one, "field 'mBgOne'", ImageView.class);
        viewBgOne = view;
        // DebouncingOnClickListener ignores a click that follows too quickly after one it has just
        // handled. Otherwise it passes the view to onViewClicked, which dispatches on the view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_two, "field 'mBgTwo' and method 'onViewClicked'");
        target.mBgTwo = Utils.castView(view, R.id.iv_bg_two, "field 'mBgTwo'", ImageView.class);
        viewBgTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_three, "field 'mBgThree' and method 'onViewClicked'");
        target.mBgThree = Utils.castView(view, R.id.iv_bg_three, "field 'mBgThree'", ImageView.class);
        viewBgThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_four, "field 'mBgFour' and method 'onViewClicked'");
        target.mBgFour = Utils.castView(view, R.id.iv_bg_four, "field 'mBgFour'", ImageView.class);
        viewBgFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_five, "field 'mBgFive' and method 'onViewClicked'");
        target.mBgFive = Utils.castView(view, R.id.iv_bg_five, "field 'mBgFive'", ImageView.class);
        viewBgFive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_six, "field 'mBgSix' and method 'onViewClicked'");
        target.mBgSix = Utils.castView(view, R.id.iv_bg_six, "field 'mBgSix'", ImageView.class);
        viewBgSix = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The typeface buttons only need fields. Their check changes are handled by the
        // radio-group listener that ReadSettingDialog attaches.
        target.mTypefaceDefault = Utils.findRequiredViewAsType(source, R.id.rb_typeface_default, "field 'mTypefaceDefault'", RadioButton.class);
        target.mTypefaceQihei = Utils.findRequiredViewAsType(source, R.id.rb_typeface_qihei, "field 'mTypefaceQihei'", RadioButton.class);
        target.mTypefaceKatong = Utils.findRequiredViewAsType(source, R.id.rb_typeface_katong, "field 'mTypefaceKatong'", RadioButton.class);
        target.mTypefaceFanti = Utils.findRequiredViewAsType(source, R.id.rb_typeface_fanti, "field 'mTypefaceFanti'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.iv_space_one, "field 'mSpaceOne' and method 'onViewClicked'");
        target.mSpaceOne = Utils.castView(view, R.id.iv_space_one, "field 'mSpaceOne'", ImageView.class);
        viewSpaceOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_space_two, "field 'mSpaceTwo' and method 'onViewClicked'");
        target.mSpaceTwo = Utils.castView(view, R.id.iv_space_two, "field 'mSpaceTwo'", ImageView.class);
        viewSpaceTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_space_three, "field 'mSpaceThree' and method 'onViewClicked'");
        target.mSpaceThree = Utils.castView(view, R.id.iv_space_three, "field 'mSpaceThree'", ImageView.class);
        viewSpaceThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The page-mode buttons are field-only for the same reason; ReadSettingDialog sets their
        // initial check and listens on their group.
        target.rbSimulation = Utils.findRequiredViewAsType(source, R.id.rb_simulation, "field 'rbSimulation'", RadioButton.class);
        target.rbCover = Utils.findRequiredViewAsType(source, R.id.rb_cover, "field 'rbCover'", RadioButton.class);
        target.rbSlide = Utils.findRequiredViewAsType(source, R.id.rb_slide, "field 'rbSlide'", RadioButton.class);
        target.rbNone = Utils.findRequiredViewAsType(source, R.id.rb_none, "field 'rbNone'", RadioButton.class);
        // The size buttons have no field, so only their click wiring and the reference kept for
        // unbind are set up here.
        view = Utils.findRequiredView(source, R.id.text_size_reduce, "method 'onViewClicked'");
        viewTextSizeReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_size_add, "method 'onViewClicked'");
        viewTextSizeAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls the dialog's view fields first, then removes every listener set in the constructor and
     * drops the stored references. After this the dialog's view fields are null and onViewClicked
     * can no longer be reached through these views.
     */
    @Override
    @CallSuper
    public void unbind() {
        ReadSettingDialog target = this.target;
        // A second call throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextSizeValue = null;
        target.mRgTypeface = null;
        target.mRgPageAnimation = null;
        target.mBgOne = null;
        target.mBgTwo = null;
        target.mBgThree = null;
        target.mBgFour = null;
        target.mBgFive = null;
        target.mBgSix = null;
        target.mTypefaceDefault = null;
        target.mTypefaceQihei = null;
        target.mTypefaceKatong = null;
        target.mTypefaceFanti = null;
        target.mSpaceOne = null;
        target.mSpaceTwo = null;
        target.mSpaceThree = null;
        target.rbSimulation = null;
        target.rbCover = null;
        target.rbSlide = null;
        target.rbNone = null;

        // The anonymous listeners capture target, so they are removed explicitly; otherwise the
        // views would keep the dialog reachable.
        viewBgOne.setOnClickListener(null);
        viewBgOne = null;
        viewBgTwo.setOnClickListener(null);
        viewBgTwo = null;
        viewBgThree.setOnClickListener(null);
        viewBgThree = null;
        viewBgFour.setOnClickListener(null);
        viewBgFour = null;
        viewBgFive.setOnClickListener(null);
        viewBgFive = null;
        viewBgSix.setOnClickListener(null);
        viewBgSix = null;
        viewSpaceOne.setOnClickListener(null);
        viewSpaceOne = null;
        viewSpaceTwo.setOnClickListener(null);
        viewSpaceTwo = null;
        viewSpaceThree.setOnClickListener(null);
        viewSpaceThree = null;
        viewTextSizeReduce.setOnClickListener(null);
        viewTextSizeReduce = null;
        viewTextSizeAdd.setOnClickListener(null);
        viewTextSizeAdd = null;
    }
}
