package com.alralix.jxsap.app.ui.activity;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.ui.base.BaseActivity;

/** The reader (extra "book_id"). */
public class ReadActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_read;
    }
}
