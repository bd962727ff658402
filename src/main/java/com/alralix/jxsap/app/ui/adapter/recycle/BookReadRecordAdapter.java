/*
 * Feeds a RecyclerView from one mixed list that the caller owns and changes. A book row is a
 * BookHolder on item_shelf_book, bound with shelf set to false. An ad row is an empty full-width
 * FrameLayout that InformationFlowHelper fills when the row is bound.
 */
package com.alralix.jxsap.app.ui.adapter.recycle;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.ad.helper.InformationFlowHelper;
import com.alralix.jxsap.app.bean.BookShelf;
import com.alralix.jxsap.app.entity.AdType;

import java.util.List;

/**
 * "Recently read": BookShelf rows (a tap opens the reader, a swipe reveals delete) and AdType rows,
 * each showing an information-flow ad of its type.
 */
public class BookReadRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_BOOK = 0;
    private static final int TYPE_AD = 1;
    private final Context mContext;
    private final Activity mActivity;
    private final List<Object> mList;

    public BookReadRecordAdapter(Context context, Activity activity, List<Object> list) {
        mContext = context;
        mActivity = activity;
        mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not AdType is later cast to BookShelf, so the list may hold only those
        // two types; any other type fails at bind.
        return mList.get(position) instanceof AdType ? TYPE_AD : TYPE_BOOK;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BOOK) {
            return new BookHolder(mActivity, parent, R.layout.item_shelf_book);
        }
        FrameLayout container = new FrameLayout(mContext);
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(container) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = mList.get(position);
        if (item instanceof AdType) {
            // The ad is requested every time the row is bound, including when a recycled container
            // is reused.
            InformationFlowHelper.create(mActivity).showInfoAd((ViewGroup) holder.itemView,
                    ((AdType) item).getType(), 0, 0, mActivity);
        } else {
            ((BookHolder) holder).showBook((BookShelf) item, false);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
