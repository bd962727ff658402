/*
 * Requests a book's detail from RequestManager when created, then fills the screen in
 * onBookDetailSuccess and keeps the returned bean. The add button writes the book to the shelf
 * table through DbController, posts a BookShelfEvent and turns into a disabled in-shelf label. The
 * same label appears at load time when the stored row already has its added flag. Reading opens
 * ReadActivity with the same book id.
 */
package com.alralix.jxsap.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.bean.BookShelf;
import com.alralix.jxsap.app.db.DbController;
import com.alralix.jxsap.app.ui.base.BaseActivity;
import com.alralix.jxsap.app.ui.entity.BookDetail;
import com.alralix.jxsap.app.ui.event.BookShelfEvent;
import com.alralix.jxsap.app.ui.http.RequestManager;
import com.alralix.jxsap.app.ui.listener.OnBookDetailListener;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

/** A book's detail (extra "book_id"): add it to the shelf or start reading it. */
public class NovelDetailActivity extends BaseActivity implements OnBookDetailListener {

    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.iv_detail_cover)
    ImageView mCover;
    @BindView(R.id.tv_detail_name)
    TextView mName;
    @BindView(R.id.tv_detail_author)
    TextView mAuthor;
    @BindView(R.id.tv_detail_genre)
    TextView mGenre;
    @BindView(R.id.tv_detail_status)
    TextView mStatus;
    @BindView(R.id.tv_detail_intro)
    TextView mIntro;
    @BindView(R.id.tv_detail_add_shelf)
    TextView mAddShelf;

    private String mBookId;
    /**
     * Set only by onBookDetailSuccess; the add click takes name, author and cover from it.
     */
    private BookDetail.MsgBean mBean;

    @Override
    protected int getContentId() {
        return R.layout.activity_novel_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBookId = getIntent().getStringExtra("book_id");
        // The answer arrives through this activity's OnBookDetailListener methods.
        RequestManager.getInstance().bookDetail(mBookId, this);
    }

    @Override
    protected void initWidget() {
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText(R.string.detail_title);
    }

    @OnClick({R.id.toolBar_onBack, R.id.tv_detail_add_shelf, R.id.tv_detail_read})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.tv_detail_add_shelf:
                // The row key is mBookId from the intent, not a value from the bean, so the detail
                // screen, the shelf and ReadActivity all use the same id.
                DbController.getInstance(this).addShelf(new BookShelf(mBookId, mBean.getBook_name(),
                        mBean.getBook_author(), mBean.getBook_cover()));
                // Lets subscribers know the shelf changed; this screen does not know who is
                // listening.
                EventBus.getDefault().post(new BookShelfEvent());
                // Leaves the button in the same state a later load would show for a shelved book.
                showInShelf();
                break;
            case R.id.tv_detail_read:
                startActivity(new Intent(this, ReadActivity.class).putExtra("book_id", mBookId));
                break;
        }
    }

    /** 加入书架 turns into a disabled 已在书架. */
    private void showInShelf() {
        mAddShelf.setText(R.string.detail_in_shelf);
        mAddShelf.setEnabled(false);
    }

    @Override
    public void onBookDetailSuccess(BookDetail.MsgBean bean) {
        mBean = bean;
        // Glide loads the cover into the view asynchronously.
        Glide.with(this).load(bean.getBook_cover()).into(mCover);
        mName.setText(bean.getBook_name());
        mAuthor.setText(getString(R.string.detail_author, bean.getBook_author()));
        mGenre.setText(getString(R.string.detail_genre, bean.getBook_genre_name()));
        // Status 1 shows as finished; any other value shows as serializing.
        mStatus.setText(bean.getBook_status() == 1 ? R.string.detail_finished : R.string.detail_serializing);
        mIntro.setText(bean.getBook_intro());
        // Shelf state comes from the local table, not the server. Only a stored row with the added
        // flag disables the button, so a book that is only in the reading record can still be
        // added.
        BookShelf book = DbController.getInstance(this).searchById(mBookId);
        if (book != null && book.isAdd()) {
            showInShelf();
        } else {
            mAddShelf.setEnabled(true);
        }
    }

    @Override
    public void onBookDetailFail(String msg, int code) {
        // A failure only shows the message; the fields keep whatever the layout gave them.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
