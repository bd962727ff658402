/*
 * Shows two lists as one run of rows, recommendations first and shelf books after. The caller owns
 * mLists and must keep it either empty or holding both lists.
 */
package com.alralix.jxsap.app.ui.adapter.recycle;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.bean.BookShelf;
import com.alralix.jxsap.app.ui.activity.NovelDetailActivity;
import com.alralix.jxsap.app.ui.entity.ShelfRecommend;

import java.util.List;

/**
 * "My shelf": lists.get(0) holds the recommendations, lists.get(1) the books on the shelf; an empty
 * lists shows nothing. A recommendation opens its detail; a shelf book opens the reader and swipes
 * open to be deleted.
 */
public class ShelfRecommendAdapter extends RecyclerView.Adapter<BookHolder> {
    private final Context mContext;
    private final Activity mActivity;
    private final List<List> mLists;

    public ShelfRecommendAdapter(Context context, Activity activity, List<List> lists) {
        mContext = context;
        mActivity = activity;
        mLists = lists;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 recommendations and 2 shelf books, positions 0 to 2 are type 0 (item_book) and
        // positions 3 and 4 are type 1 (item_shelf_book).
        return position < mLists.get(0).size() ? 0 : 1;
    }

    @Override
    public BookHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BookHolder(mActivity, parent, viewType == 0 ? R.layout.item_book : R.layout.item_shelf_book);
    }

    @Override
    public void onBindViewHolder(BookHolder holder, int position) {
        List recommends = mLists.get(0);
        if (position < recommends.size()) {
            ShelfRecommend.MsgBean bean = (ShelfRecommend.MsgBean) recommends.get(position);
            // The int id is turned into a string, the form BookHolder puts in the "book_id" extra.
            holder.show(bean.getBook_id() + "", bean.getBook_name(),
                    mContext.getString(R.string.shelf_recommend, bean.getBook_author()), bean.getBook_cover(), NovelDetailActivity.class);
        } else {
            // Shelf rows are offset by the recommendation count; in the example above, position 4
            // reads mLists.get(1).get(1).
            holder.showBook((BookShelf) mLists.get(1).get(position - recommends.size()), true);
        }
    }

    @Override
    public int getItemCount() {
        // An empty mLists gives zero rows, so the get(0) calls in the other methods are never
        // reached in that case.
        return mLists.isEmpty() ? 0 : mLists.get(0).size() + mLists.get(1).size();
    }
}
