/*
 * Builds each tab fragment's view from getContentId(), binds its annotated fields to that view and
 * runs the init hooks, then releases the bindings when the view goes away. Subclasses override
 * getContentId and the hooks they need.
 */
package com.alralix.jxsap.app.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alralix.jxsap.app.utils.Tool;

/**
 * Base of the tab fragments: inflates getContentId(), binds the views, then runs initData and
 * initWidget.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is not attached to container, because the fragment manager adds the returned
        // view itself.
        View view = inflater.inflate(getContentId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initData(savedInstanceState);
        initWidget(savedInstanceState);
        return view;
    }

    protected abstract int getContentId();

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are released in onDestroyView because the view can be rebuilt while the
        // fragment lives on.
        Tool.destroyButterKnife(mUnbinder);
    }
}
