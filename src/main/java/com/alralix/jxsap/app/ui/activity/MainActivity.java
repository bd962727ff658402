/*
 * Switches between four tab fragments held in mFragments, indexed 0 for shelf through 3 for mine,
 * each tagged "tab" plus its index. initData picks up any fragments the manager already holds, and
 * initWidget opens tab 0. Each tab click goes to showTab, which creates a fragment only when none
 * is held, hides the other added ones, and shows or adds the chosen one in fl_content.
 */
package com.alralix.jxsap.app.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.ui.base.BaseActivity;
import com.alralix.jxsap.app.ui.fragment.BookMineFragment;
import com.alralix.jxsap.app.ui.fragment.BookShelfFragment;
import com.alralix.jxsap.app.ui.fragment.BoyFragment;
import com.alralix.jxsap.app.ui.fragment.ChoicenessFragment;

/**
 * The tab screen: shelf, choiceness, boys and mine. Each tab's fragment is added once, the first
 * time it is shown, and tabs switch by show / hide, so no fragment's view is made twice.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.tv_tab_shelf)
    TextView mTabShelf;
    @BindView(R.id.tv_tab_choiceness)
    TextView mTabChoiceness;
    @BindView(R.id.tv_tab_boy)
    TextView mTabBoy;
    @BindView(R.id.tv_tab_mine)
    TextView mTabMine;

    /**
     * Slot i belongs to tab i; null until that tab is first shown.
     */
    private final Fragment[] mFragments = new Fragment[4];

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // After a re-creation the fragment manager has put the tabs back itself.
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < mFragments.length; i++) {
            // Finds nothing for a tab not yet shown, so showTab creates it then.
            mFragments[i] = manager.findFragmentByTag(tag(i));
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        showTab(0);
    }

    @OnClick({R.id.tv_tab_shelf, R.id.tv_tab_choiceness, R.id.tv_tab_boy, R.id.tv_tab_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_shelf:
                showTab(0);
                break;
            case R.id.tv_tab_choiceness:
                showTab(1);
                break;
            case R.id.tv_tab_boy:
                showTab(2);
                break;
            case R.id.tv_tab_mine:
                showTab(3);
                break;
        }
    }

    /**
     * The tag is what lets initData find the same fragment again after a re-creation.
     */
    private static String tag(int index) {
        return "tab" + index;
    }

    /**
     * Only indexes 0 to 3 have a fragment.
     */
    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new BookShelfFragment();
            case 1:
                return new ChoicenessFragment();
            case 2:
                return new BoyFragment();
            case 3:
                return new BookMineFragment();
            default:
                return null;
        }
    }

    private void showTab(int index) {
        if (mFragments[index] == null) {
            mFragments[index] = newTab(index);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            // Hides only fragments that are already added, leaving out the chosen one.
            if (fragment != null && fragment != mFragments[index] && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // An added fragment is only shown again, so it keeps its view; a new one is added under
        // its tag.
        if (mFragments[index].isAdded()) {
            transaction.show(mFragments[index]);
        } else {
            transaction.add(R.id.fl_content, mFragments[index], tag(index));
        }
        // commit schedules the transaction rather than running it immediately.
        transaction.commit();
        TextView[] tabs = {mTabShelf, mTabChoiceness, mTabBoy, mTabMine};
        // Marks only the chosen tab's label as selected.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }
}
