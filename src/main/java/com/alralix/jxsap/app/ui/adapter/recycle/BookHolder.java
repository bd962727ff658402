/*
 * Binds one book row for the shelf adapters: cover, name, a one-line info and click handling. show
 * fills any row layout that has iv_cover, tv_name and tv_info, and makes a tap open the given
 * screen with a "book_id" extra. showBook adds shelf behaviour and needs a SwipeItemLayout root
 * with a tv_delete child. Deletes write to DbController and post BookShelfEvent without touching
 * the adapter, so the lists refresh only through that event's subscribers.
 */
package com.alralix.jxsap.app.ui.adapter.recycle;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.bean.BookShelf;
import com.alralix.jxsap.app.db.DbController;
import com.alralix.jxsap.app.ui.activity.ReadActivity;
import com.alralix.jxsap.app.ui.event.BookShelfEvent;
import com.alralix.jxsap.app.widget.view.SwipeItemLayout;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

/** A book row of the shelf lists: item_book, or item_shelf_book (the same with a delete menu). */
class BookHolder extends RecyclerView.ViewHolder {
    private final Activity mActivity;
    private final ImageView mCover;
    private final TextView mName;
    private final TextView mInfo;

    BookHolder(Activity activity, ViewGroup parent, int layout) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        mActivity = activity;
        mCover = itemView.findViewById(R.id.iv_cover);
        mName = itemView.findViewById(R.id.tv_name);
        mInfo = itemView.findViewById(R.id.tv_info);
    }

    /** Shows a book; a tap opens target with the book's id. */
    void show(String id, String name, String info, String cover, Class<?> target) {
        mName.setText(name);
        mInfo.setText(info);
        Glide.with(mActivity).load(cover).into(mCover);
        // The listener is replaced on every bind, so a recycled holder always opens the book it
        // shows now.
        itemView.setOnClickListener(v -> mActivity.startActivity(new Intent(mActivity, target).putExtra("book_id", id)));
    }

    /**
     * Shows a book of the shelf database with its menu closed; a tap opens the reader, delete takes
     * it off the shelf (shelf true) or out of the read list and tells the shelf lists.
     */
    void showBook(BookShelf book, boolean shelf) {
        ((SwipeItemLayout) itemView).close();
        // The stored chapter is shown plus one, so chapter 0 is formatted as 1.
        show(book.getId(), book.getBookName(), mActivity.getString(R.string.shelf_read_chapter, book.getChapter() + 1),
                book.getBookCover(), ReadActivity.class);
        // book and shelf are captured on each bind, so a recycled holder deletes the book it
        // currently shows from the matching table.
        itemView.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            DbController db = DbController.getInstance(mActivity);
            if (shelf) {
                db.deleteShelf(book.getId());
            } else {
                db.deleteReader(book.getId());
            }
            EventBus.getDefault().post(new BookShelfEvent());
        });
    }
}
