/*
 * Gives every screen the same start-up sequence and unbinds its views when the screen is
 * destroyed. Subclasses supply only the layout id and override the init hooks they need.
 */
package com.alralix.jxsap.app.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alralix.jxsap.app.utils.Tool;

/**
 * Base of every screen: sets getContentId()'s layout, binds the views, then runs initData,
 * initWidget and initClick in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding finds the views in it.
        setContentView(getContentId());
        // The Unbinder is kept for onDestroy.
        mUnbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
        initWidget();
        initClick();
    }

    protected abstract int getContentId();

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget() {
    }

    protected void initClick() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Tool.destroyButterKnife(mUnbinder);
    }
}
