/*
 * Reuses the choiceness tab with channel 1.
 */
package com.alralix.jxsap.app.ui.fragment;

/** The boys' tab: the choiceness tab on the boys' channel. */
public class BoyFragment extends ChoicenessFragment {

    @Override
    protected int getSex() {
        return 1;
    }
}
