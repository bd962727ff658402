/*
 * Binds a list of YouLike.MsgBean books to item_your_like rows, each showing cover, name, author
 * and intro, and a tap opens NovelDetailActivity with the book's id. The adapter keeps the
 * caller's list itself, so the caller changes it in place and then notifies the adapter, as
 * ChoicenessFragment does.
 */
package com.alralix.jxsap.app.ui.adapter.recycle;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.ui.activity.NovelDetailActivity;
import com.alralix.jxsap.app.ui.entity.YouLike;
import com.bumptech.glide.Glide;

import java.util.List;

/** Rows of books (cover, name, author, intro); a row opens the book's detail. */
public class YourLikeAdapter extends RecyclerView.Adapter<YourLikeAdapter.ViewHolder> {
    private final Context mContext;
    private final List<YouLike.MsgBean> mBeans;

    public YourLikeAdapter(Context context, List<YouLike.MsgBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params and
        // lets RecyclerView add it itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_your_like, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        YouLike.MsgBean bean = mBeans.get(position);
        Glide.with(mContext).load(bean.getBook_cover()).into(holder.mCover);
        holder.mName.setText(bean.getBook_name());
        holder.mAuthor.setText(bean.getBook_author());
        holder.mIntro.setText(bean.getBook_intro());
        // The id goes under "book_id" as a string, so an id of 42 is sent as "42".
        holder.itemView.setOnClickListener(v -> mContext.startActivity(
                new Intent(mContext, NovelDetailActivity.class).putExtra("book_id", bean.getBook_id() + "")));
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    /**
     * Looks up the four views once per holder, so binding only has to set them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mCover;
        final TextView mName;
        final TextView mAuthor;
        final TextView mIntro;

        ViewHolder(View view) {
            super(view);
            mCover = view.findViewById(R.id.iv_cover);
            mName = view.findViewById(R.id.tv_name);
            mAuthor = view.findViewById(R.id.tv_author);
            mIntro = view.findViewById(R.id.tv_intro);
        }
    }
}
