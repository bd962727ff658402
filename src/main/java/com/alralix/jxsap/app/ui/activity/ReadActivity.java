/*
 * Loads a book's chapters from the server and shows the one saved in the shelf database, split
 * into screen-sized pages that taps turn with an animation. Start-up is a chain of calls. initData
 * reads the saved chapter and asks for the book detail. onBookDetailSuccess builds mBook and asks
 * for the chapters. onBookChapterSuccess then opens the chapter, so mBook always exists before
 * openChapter runs. mChapters, mChapter, mPages and mPage are shared by turnPage, openChapter and
 * paginate, and paginate rebuilds mPages whenever the text or its look changes. Every chapter
 * change is written back to the database and announced with a BookShelfEvent.
 */
package com.alralix.jxsap.app.ui.activity;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.bean.BookShelf;
import com.alralix.jxsap.app.db.DbController;
import com.alralix.jxsap.app.ui.base.BaseActivity;
import com.alralix.jxsap.app.ui.entity.BookChapter;
import com.alralix.jxsap.app.ui.entity.BookDetail;
import com.alralix.jxsap.app.ui.event.BookShelfEvent;
import com.alralix.jxsap.app.ui.http.RequestManager;
import com.alralix.jxsap.app.ui.listener.OnBookChapterListener;
import com.alralix.jxsap.app.ui.listener.OnBookDetailListener;
import com.alralix.jxsap.app.utils.Config;
import com.alralix.jxsap.app.widget.diolog.ReadSettingDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader (extra "book_id"): opens at the chapter the shelf database holds and shows it page by
 * page. A tap on the left / right third turns the page, one in the middle shows the menu.
 */
public class ReadActivity extends BaseActivity implements OnBookDetailListener, OnBookChapterListener,
        ReadSettingDialog.SettingListener {

    @BindView(R.id.tv_read_title)
    TextView mTitle;
    @BindView(R.id.tv_read_content)
    TextView mContent;
    @BindView(R.id.tv_read_setting)
    TextView mSetting;

    /** Background types 0–5; the last is dark and takes light text. */
    private static final int[] BG_COLORS = {R.color.read_bg_one, R.color.read_bg_two, R.color.read_bg_three,
            R.color.read_bg_four, R.color.read_bg_five, R.color.read_bg_six};

    private String mBookId;
    private BookShelf mBook;
    /**
     * Null until the chapter request succeeds; turnPage and paginate do nothing while it is null.
     */
    private List<BookChapter.MsgBean> mChapters;
    /**
     * Index into mChapters of the chapter on screen; it starts at the chapter saved for the book,
     * or at 0 for a book not on the shelf.
     */
    private int mChapter;
    /**
     * Texts of the current chapter's pages, in order; paginate rebuilds it and always leaves at
     * least one entry.
     */
    private final List<String> mPages = new ArrayList<>();
    /**
     * Index into mPages; Integer.MAX_VALUE is used to mean "last page", and paginate clamps it to
     * the real last index.
     */
    private int mPage;
    /**
     * 0, 1 or 2 as handled in animatePage; any other value turns pages without animation.
     */
    private int mPageMode;
    /**
     * The running page turn, kept so the next turn can end it first.
     */
    private ObjectAnimator mAnimator;

    @Override
    protected int getContentId() {
        return R.layout.activity_read;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBookId = getIntent().getStringExtra("book_id");
        // saved is null when the book is not on the shelf, and the reader then falls back to
        // chapter 0.
        BookShelf saved = DbController.getInstance(this).searchById(mBookId);
        mChapter = saved == null ? 0 : saved.getChapter();
        RequestManager.getInstance().bookDetail(mBookId, this);
    }

    @Override
    protected void initWidget() {
        // Applies the stored reading settings through the same methods the setting dialog calls;
        // the ones that paginate return at once if no chapters are loaded yet.
        Config config = Config.getInstance();
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.getFontSize());
        changeBookBg(config.getBookBgType());
        changeBookTypeface(config.getTypeface());
        changeFontSpace(config.getFontSpace());
        changePageMode(config.getPageMode());
    }

    @Override
    protected void initClick() {
        mContent.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Maps the tap to thirds of the view: on a 1080 px wide view a tap at 300 px gives
                // 0.83 (previous page), one at 800 px gives 2.22 (next page), and anything from 1
                // to 2 toggles the settings button.
                float x = event.getX() * 3 / v.getWidth();
                if (x < 1) {
                    turnPage(false);
                } else if (x > 2) {
                    turnPage(true);
                } else {
                    mSetting.setVisibility(mSetting.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
            // Returning true consumes every touch event, ACTION_DOWN included, so the rest of the
            // gesture keeps coming here and the TextView does no touch handling of its own.
            return true;
        });
    }

    @OnClick(R.id.tv_read_setting)
    public void onViewClicked(View v) {
        // The dialog reports changes back through the change* methods below.
        ReadSettingDialog dialog = new ReadSettingDialog(this);
        dialog.setSettingListener(this);
        dialog.show();
    }

    /** Past the chapter's last page the next chapter opens, before its first the previous one's end. */
    private void turnPage(boolean next) {
        if (mChapters == null) {
            return;
        }
        // Moves within the chapter first; only at its first or last page does it move to the
        // neighbouring chapter, and at the book's first or last page it returns without animating.
        if (next ? mPage < mPages.size() - 1 : mPage > 0) {
            mPage += next ? 1 : -1;
            mContent.setText(mPages.get(mPage));
        } else if (next ? mChapter < mChapters.size() - 1 : mChapter > 0) {
            // Going back sets mPage to Integer.MAX_VALUE so paginate clamps it to the last page of
            // the previous chapter; a previous chapter of 7 pages opens at mPage 6.
            mPage = next ? 0 : Integer.MAX_VALUE;
            openChapter(mChapter + (next ? 1 : -1));
        } else {
            return;
        }
        animatePage(next);
    }

    /** Shows the chapter at mPage and records the book as read there. */
    private void openChapter(int chapter) {
        // The caller must set mPage before this runs, because paginate shows whatever page it
        // points to; on the first open it is still 0.
        mChapter = chapter;
        // Persists the position on every chapter change, so reopening the book resumes here.
        mBook.setChapter(chapter);
        DbController.getInstance(this).saveReader(mBook);
        EventBus.getDefault().post(new BookShelfEvent());
        mTitle.setText(mChapters.get(chapter).getTitle());
        paginate();
    }

    /** Splits the chapter into pages that fit the text view as it is now, and shows mPage. */
    private void paginate() {
        if (mChapters == null) {
            return;
        }
        String text = mChapters.get(mChapter).getContent();
        // Uses the view's current size minus padding, plus the paint and spacing the TextView
        // draws with, so each page holds what the view can show at this moment.
        int width = mContent.getWidth() - mContent.getPaddingLeft() - mContent.getPaddingRight();
        int height = mContent.getHeight() - mContent.getPaddingTop() - mContent.getPaddingBottom();
        StaticLayout layout = new StaticLayout(text, mContent.getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                mContent.getLineSpacingMultiplier(), mContent.getLineSpacingExtra(), mContent.getIncludeFontPadding());
        mPages.clear();
        int start = 0;
        int top = 0;
        for (int line = 0; line < layout.getLineCount(); line++) {
            // a page holds at least one line
            if (layout.getLineBottom(line) - top > height && layout.getLineStart(line) > start) {
                mPages.add(text.substring(start, layout.getLineStart(line)));
                start = layout.getLineStart(line);
                top = layout.getLineTop(line);
            }
        }
        // The remainder, possibly the whole text, becomes the last page, so mPages is never empty.
        mPages.add(text.substring(start));
        // Keeps the page index valid after a re-split that produced fewer pages, such as after a
        // larger font.
        mPage = Math.min(mPage, mPages.size() - 1);
        mContent.setText(mPages.get(mPage));
    }

    /** The page turn of mPageMode: 0 turns over about its edge, 1 covers from the side, 2 slides up / down. */
    private void animatePage(boolean next) {
        // end() jumps the previous animation to its final value of 0, so the new turn starts from
        // a settled view.
        if (mAnimator != null) {
            mAnimator.end();
        }
        float width = mContent.getWidth();
        float height = mContent.getHeight();
        switch (mPageMode) {
            case 0:
                // The pivot sits on the left edge for next, so the page swings in from 90 degrees
                // about it, and on the right edge for previous.
                mContent.setPivotX(next ? 0 : width);
                mAnimator = ObjectAnimator.ofFloat(mContent, "rotationY", next ? 90 : -90, 0);
                break;
            case 1:
                mAnimator = ObjectAnimator.ofFloat(mContent, "translationX", next ? width : -width, 0);
                break;
            case 2:
                mAnimator = ObjectAnimator.ofFloat(mContent, "translationY", next ? height : -height, 0);
                break;
            default:
                return;
        }
        mAnimator.setDuration(300).start();
    }

    @Override
    public void onBookDetailSuccess(BookDetail.MsgBean bean) {
        // mBook is built from the server's detail, so the shelf entry that saveReader writes
        // carries these fields plus the chapter.
        mBook = new BookShelf(mBookId, bean.getBook_name(), bean.getBook_author(), bean.getBook_cover());
        RequestManager.getInstance().bookChapter(mBookId, this);
    }

    @Override
    public void onBookDetailFail(String msg, int code) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBookChapterSuccess(List<BookChapter.MsgBean> beans) {
        mChapters = beans;
        // Opens the saved chapter with mPage still 0.
        openChapter(mChapter);
    }

    @Override
    public void onBookChapterFail(String msg, int code) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void changeFontSize(int fontSize) {
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        // Every change that alters how the text measures re-splits the chapter and keeps mPage,
        // clamped.
        paginate();
    }

    @Override
    public void changeBookBg(int bookBgType) {
        getWindow().getDecorView().setBackgroundResource(BG_COLORS[bookBgType]);
        // bookBgType indexes BG_COLORS directly, so it must lie within 0–5.
        mContent.setTextColor(ContextCompat.getColor(this, bookBgType == 5 ? R.color.read_text_night : R.color.text_dark));
    }

    @Override
    public void changePageMode(int pageMode) {
        // Only stored; it takes effect on the next page turn.
        mPageMode = pageMode;
    }

    @Override
    public void changeBookTypeface(Typeface typeface) {
        mContent.setTypeface(typeface);
        paginate();
    }

    @Override
    public void changeFontSpace(int space) {
        // The multiplier is 0.8 + 0.4 × space: space 0 gives 0.8, 1 gives 1.2 and 2 gives 1.6
        // times the normal line height.
        mContent.setLineSpacing(0, 0.8f + 0.4f * space);
        paginate();
    }
}
