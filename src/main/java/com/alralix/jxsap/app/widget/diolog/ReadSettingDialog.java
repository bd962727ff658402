/*
 * Bottom-anchored, full-width reading-settings panel that shows the saved font size, typeface,
 * background, line spacing and page-turn mode from the shared Config. It lets the user change each
 * one, writes the change back to Config and forwards it to an optional SettingListener. onCreate
 * binds the views, then runs the init methods that put the stored values into the widgets, and
 * only then attaches the radio-group listeners. Size, background and spacing taps arrive through
 * onViewClicked from the binding class, while typeface and page-mode changes come through the
 * radio-group listeners. A listener set with setSettingListener before onCreate also receives the
 * values pushed during initialisation.
 */
package com.alralix.jxsap.app.widget.diolog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.utils.Config;

public class ReadSettingDialog extends Dialog {

    @BindView(R.id.text_size_value)
    TextView mTextSizeValue;
    @BindView(R.id.rg_text_typeface)
    RadioGroup mRgTypeface;
    @BindView(R.id.rg_page_animation)
    RadioGroup mRgPageAnimation;
    @BindView(R.id.iv_bg_one)
    ImageView mBgOne;
    @BindView(R.id.iv_bg_two)
    ImageView mBgTwo;
    @BindView(R.id.iv_bg_three)
    ImageView mBgThree;
    @BindView(R.id.iv_bg_four)
    ImageView mBgFour;
    @BindView(R.id.iv_bg_five)
    ImageView mBgFive;
    @BindView(R.id.iv_bg_six)
    ImageView mBgSix;
    @BindView(R.id.rb_typeface_default)
    RadioButton mTypefaceDefault;
    @BindView(R.id.rb_typeface_qihei)
    RadioButton mTypefaceQihei;
    @BindView(R.id.rb_typeface_katong)
    RadioButton mTypefaceKatong;
    @BindView(R.id.rb_typeface_fanti)
    RadioButton mTypefaceFanti;
    @BindView(R.id.iv_space_one)
    ImageView mSpaceOne;
    @BindView(R.id.iv_space_two)
    ImageView mSpaceTwo;
    @BindView(R.id.iv_space_three)
    ImageView mSpaceThree;
    @BindView(R.id.rb_simulation)
    RadioButton rbSimulation;
    @BindView(R.id.rb_cover)
    RadioButton rbCover;
    @BindView(R.id.rb_slide)
    RadioButton rbSlide;
    @BindView(R.id.rb_none)
    RadioButton rbNone;

    /**
     * Size shown in the label. The add and reduce steps keep it between FONT_SIZE_MIN and
     * FONT_SIZE_MAX, but the starting value read from Config is not clamped.
     */
    private int currentFontSize;
    /**
     * Bounds read from dimension resources in initFontSize. They stay zero until onCreate runs.
     */
    private int FONT_SIZE_MIN;
    private int FONT_SIZE_MAX;

    /**
     * Optional. Every notification checks it for null, so the dialog works without a listener.
     */
    private SettingListener mSettingListener;
    /**
     * Assigned only in onCreate, so the public setPageMode needs the dialog to have been created
     * before it is called.
     */
    private Config config;

    public ReadSettingDialog(Context context) {
        // Falls back to the setting_read_dialog style.
        this(context, R.style.setting_read_dialog);
    }

    public ReadSettingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = Config.getInstance();
        getWindow().setGravity(Gravity.BOTTOM);    //使dialog在底部
        setContentView(R.layout.dialog_setting);
        // Binding must come before the init methods, because every one of them reads the bound
        // views.
        ButterKnife.bind(this);
        // The window width is set to the display's width in pixels so the panel spans the screen;
        // the height is left as the theme and layout give it.
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为全屏
        getWindow().setAttributes(p);     //设置生效

        // The init methods check widgets and push stored values to the listener. initRgClick runs
        // last so the setChecked calls made here do not also fire the radio-group handlers and
        // rewrite Config.
        initFontSize();
        initTypeface();
        initBookBg();
        initSpace();
        initPageAnimation();
        initRgClick();

    }

    /**
     * Maps stored mode 0 simulation, 1 cover, 2 slide, 3 none to its button. An out-of-range mode
     * checks nothing, yet setPageMode still saves it and sends it to the listener.
     */
    private void initPageAnimation() {
        int pageMode = config.getPageMode();
        switch (pageMode) {
            case 0:
                rbSimulation.setChecked(true);
                break;
            case 1:
                rbCover.setChecked(true);
                break;
            case 2:
                rbSlide.setChecked(true);
                break;
            case 3:
                rbNone.setChecked(true);
                break;
        }
        setPageMode(pageMode);
    }

    /**
     * Highlights the stored spacing icon. Through selectReaderSpace this also writes the same
     * value back to Config and notifies the listener.
     */
    private void initSpace() {
        selectReaderSpace(config.getFontSpace());

    }

    private void initRgClick() {

        // Maps the chosen button to an asset font path, with "" for the default typeface, and
        // stores it. It then reads the resolved Typeface back from Config so the listener receives
        // exactly what Config produces. An unknown id leaves the stored path as it was but still
        // notifies.
        mRgTypeface.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_typeface_default:
                        config.setTypeface("");
                        break;
                    case R.id.rb_typeface_qihei:
                        config.setTypeface("font/qihei.ttf");
                        break;
                    case R.id.rb_typeface_katong:
                        config.setTypeface("font/fzkatong.ttf");
                        break;
                    case R.id.rb_typeface_fanti:
                        config.setTypeface("font/bysong.ttf");
                        break;
                }
                Typeface typeface = config.getTypeface();
                if (mSettingListener != null) {
                    mSettingListener.changeBookTypeface(typeface);
                }
            }
        });
        mRgPageAnimation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 0 仿真, 1 覆盖, 2 滑动, 3 无
                int mode = 0;
                switch (checkedId) {
                    case R.id.rb_simulation:
                        mode = 0;
                        break;
                    case R.id.rb_cover:
                        mode = 1;
                        break;
                    case R.id.rb_slide:
                        mode = 2;
                        break;
                    case R.id.rb_none:
                        mode = 3;
                        break;
                }
                setPageMode(mode);
            }
        });
    }

    /**
     * Single handler for the eleven clickable views wired by the binding class. Background icons
     * map to types 0-5 in display order, and spacing icons map to 1-3.
     */
    @OnClick({R.id.text_size_reduce, R.id.text_size_add, R.id.iv_bg_one, R.id.iv_bg_two, R.id.iv_bg_three, R.id.iv_bg_four, R.id.iv_bg_five, R.id.iv_bg_six, R.id.iv_space_one, R.id.iv_space_two, R.id.iv_space_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_size_add:
                addFontSize();
                break;
            case R.id.text_size_reduce:
                cutFontSize();
                break;
            case R.id.iv_bg_one:
                selectReaderBG(0);
                break;
            case R.id.iv_bg_two:
                selectReaderBG(1);
                break;
            case R.id.iv_bg_three:
                selectReaderBG(2);
                break;
            case R.id.iv_bg_four:
                selectReaderBG(3);
                break;
            case R.id.iv_bg_five:
                selectReaderBG(4);
                break;
            case R.id.iv_bg_six:
                selectReaderBG(5);
                break;
            case R.id.iv_space_one:
                selectReaderSpace(1);
                break;
            case R.id.iv_space_two:
                selectReaderSpace(2);
                break;
            case R.id.iv_space_three:
                selectReaderSpace(3);
                break;
        }
    }

    /**
     * Shows the highlighted drawable for the chosen spacing and the plain one for the other two,
     * so space 2 lights only the middle icon. Values other than 1-3 change no icon but are still
     * stored and sent to the listener.
     */
    private void selectReaderSpace(int space) {
        switch (space) {
            case 1:
                mSpaceOne.setImageResource(R.drawable.text_space_one);
                mSpaceTwo.setImageResource(R.drawable.text_space_two_default);
                mSpaceThree.setImageResource(R.drawable.text_space_three_default);
                break;
            case 2:
                mSpaceOne.setImageResource(R.drawable.text_space_one_default);
                mSpaceTwo.setImageResource(R.drawable.text_space_two);
                mSpaceThree.setImageResource(R.drawable.text_space_three_default);
                break;
            case 3:
                mSpaceOne.setImageResource(R.drawable.text_space_one_default);
                mSpaceTwo.setImageResource(R.drawable.text_space_two_default);
                mSpaceThree.setImageResource(R.drawable.text_space_three);
                break;
        }
        config.setFontSpace(space);
        if (mSettingListener != null) {
            mSettingListener.changeFontSpace(space);
        }
    }

    /**
     * Steps down by one only while above FONT_SIZE_MIN. With min 12 and current 13, one tap gives
     * 12 and later taps do nothing. Each accepted step updates the label, Config and the listener
     * in that order.
     */
    private void cutFontSize() {
        if (currentFontSize > FONT_SIZE_MIN) {
            currentFontSize--;
            mTextSizeValue.setText(currentFontSize + "");
            config.setFontSize(currentFontSize);
            if (mSettingListener != null) {
                mSettingListener.changeFontSize(currentFontSize);
            }

        }
    }

    /**
     * Mirror of cutFontSize that increments while below FONT_SIZE_MAX. If the stored size already
     * exceeds the max, only reductions have any effect.
     */
    private void addFontSize() {

        if (currentFontSize < FONT_SIZE_MAX) {
            currentFontSize++;
            mTextSizeValue.setText(currentFontSize + "");
            config.setFontSize(currentFontSize);
            if (mSettingListener != null) {
                mSettingListener.changeFontSize(currentFontSize);
            }
        }
    }


    private void initBookBg() {
        selectReaderBG(config.getBookBgType());
    }

    /**
     * Swaps each of the six thumbnails to its checked or plain drawable so that exactly one shows
     * as checked for types 0-5; any other type leaves them untouched. Unlike the spacing and
     * font-size paths, this calls the listener before Config is updated.
     */
    private void selectReaderBG(int bgType) {
        switch (bgType) {

            case 0:
                mBgOne.setImageResource(R.drawable.read_bg_one_checked);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 1:
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two_checked);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 2:
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three_checked);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 3:
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four_checked);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 4:
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five_checked);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 5:
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six_checked);
                break;
        }
        if (mSettingListener != null) {
            mSettingListener.changeBookBg(bgType);
        }
        config.setBookBg(bgType);
    }


    public void setSettingListener(SettingListener settingListener) {
        mSettingListener = settingListener;
    }

    /**
     * Public entry point that is also used internally. It stores the mode and notifies without
     * touching the radio buttons, so an outside call leaves the checked button unchanged.
     */
    public void setPageMode(int pageMode) {
        config.setPageMode(pageMode);
        if (mSettingListener != null) {
            mSettingListener.changePageMode(pageMode);
        }
    }

    /**
     * Each callback receives only the new value. It is invoked right after the matching user
     * action, and the background, spacing, typeface and page-mode callbacks are also invoked once
     * during onCreate.
     */
    public interface SettingListener {

        void changeFontSize(int fontSize);

        void changeBookBg(int bookBgType);

        /**
         * 改变页面模式
         *
         * @param pageMode 0 仿真, 1 覆盖, 2 滑动, 3 无
         */
        void changePageMode(int pageMode);

        /**
         * 改变字体
         * @param typeface 字体
         */
        void changeBookTypeface(Typeface typeface);


        void changeFontSpace(int space);
    }

    /**
     * getDimension returns pixels, and the cast truncates them, so a 15.75 value becomes 15. These
     * bounds are compared directly with the stored size.
     */
    private void initFontSize() {
        FONT_SIZE_MIN = (int) getContext().getResources().getDimension(R.dimen.reading_min_text_size);
        FONT_SIZE_MAX = (int) getContext().getResources().getDimension(R.dimen.reading_max_text_size);

        // The stored size is truncated to int and shown as is, even if it lies outside the bounds.
        currentFontSize = (int) config.getFontSize();
        mTextSizeValue.setText(currentFontSize + "");
    }

    private void initTypeface() {
        // Each radio button previews its font by drawing its own label in it.
        mTypefaceDefault.setTypeface(config.getTypeface(""));
        mTypefaceQihei.setTypeface(config.getTypeface("font/qihei.ttf"));
        mTypefaceKatong.setTypeface(config.getTypeface("font/fzkatong.ttf"));
        mTypefaceFanti.setTypeface(config.getTypeface("font/bysong.ttf"));

        String path = config.getTypefacePath();

        // A String switch needs a non-null path. A path that matches none of the four leaves every
        // button unchecked, yet it is still resolved and sent to the listener.
        switch (path) {
            case "":
                mTypefaceDefault.setChecked(true);
                break;
            case "font/qihei.ttf":
                mTypefaceQihei.setChecked(true);
                break;
            case "font/fzkatong.ttf":
                mTypefaceKatong.setChecked(true);
                break;
            case "font/bysong.ttf":
                mTypefaceFanti.setChecked(true);
                break;
        }
        Typeface typeface = config.getTypeface(path);

        if (mSettingListener != null) {
            mSettingListener.changeBookTypeface(typeface);
        }

    }

}
