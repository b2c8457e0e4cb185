/*
 * Binds each circle post to an item_circle row in a BaseQuickAdapter list, building the text
 * pieces from the post's fields and a nested three-column picture grid. The two listener fields
 * are set from outside and read only when a tap happens, so they can be set or replaced after rows
 * are bound. The more button goes through the base adapter's child-click mechanism instead of a
 * listener of its own.
 */
package com.evvora.Adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvora.Model.AdCircleData;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.liaoshang.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rows of a circle feed: poster, text, pictures, place and time, likers and comments. The avatar
 * reports the poster, "删除" (only on my own posts) the post, and the more button is the row's
 * child click (the like/comment popup).
 */
public class CircleAdapter extends BaseQuickAdapter<AdCircleData.ResultObjBean, BaseViewHolder> {
    /**
     * Null until set, and an avatar tap is ignored then; the same holds for the delete listener
     * below.
     */
    private OnImageClickListener imageClickListener;
    private OnDeleteClickListener deleteClickListener;

    public interface OnImageClickListener {
        void onItemClick(String loginId);
    }

    public interface OnDeleteClickListener {
        void onItemClick(String circleId);
    }

    public CircleAdapter(List<AdCircleData.ResultObjBean> data) {
        super(R.layout.item_circle, data);
    }

    public void setImageClickListener(OnImageClickListener listener) {
        imageClickListener = listener;
    }

    public void setDeleteClickListener(OnDeleteClickListener listener) {
        deleteClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdCircleData.ResultObjBean item) {
        Glide.with(mContext).load(item.getHeadimg()).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_content, item.getContent());
        // The text view is GONE when the content is null or empty, so no blank line takes up
        // space.
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(item.getContent()));
        helper.setText(R.id.tv_time, item.getCreatetime());
        helper.setText(R.id.tv_address, item.getAddress());
        // A post counts as mine only when its loginid is non-null and equals the "loginId" string
        // saved in preferences, and only then does the delete text show.
        boolean mine = item.getLoginid() != null
                && item.getLoginid().equals(PreferencesUtils.getString(mContext, "loginId"));
        helper.setGone(R.id.tv_delete, mine);

        // imgurl holds picture addresses joined by commas, so "a.jpg,b.jpg" gives two cells. An
        // empty or null value gives an empty grid.
        List<String> pics = TextUtils.isEmpty(item.getImgurl()) ? new ArrayList<>()
                : Arrays.asList(item.getImgurl().split(","));
        RecyclerView rvPics = helper.getView(R.id.rv_pics);
        // A new layout manager and inner adapter are set on every bind, because the row's
        // RecyclerView is reused for other posts and must show only this post's pictures.
        rvPics.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvPics.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_circle_img, pics) {
            @Override
            protected void convert(BaseViewHolder holder, String url) {
                Glide.with(mContext).load(url).into((ImageView) holder.getView(R.id.iv_img));
            }
        });

        StringBuilder likes = new StringBuilder();
        // The first liker gets the "♡ " prefix and each later one a full-width comma, so likers A
        // and B read "♡ A，B". With no likers the text stays empty and the view is hidden.
        for (AdCircleData.ResultObjBean.UserlistBean user : item.getUserlist()) {
            likes.append(likes.length() > 0 ? "，" : "♡ ").append(user.getNickname());
        }
        helper.setText(R.id.tv_likes, likes);
        helper.setGone(R.id.tv_likes, likes.length() > 0);
        StringBuilder comments = new StringBuilder();
        // Each comment becomes one "name：content" line, joined by newlines; a post with no
        // comments hides the view.
        for (AdCircleData.ResultObjBean.CommentListBean comment : item.getCommentList()) {
            comments.append(comments.length() > 0 ? "\n" : "").append(comment.getNickname()).append("：").append(comment.getContent());
        }
        helper.setText(R.id.tv_comments, comments);
        helper.setGone(R.id.tv_comments, comments.length() > 0);

        // The listeners are set on every bind so they capture this row's item, not the one the
        // recycled view showed before.
        helper.getView(R.id.iv_head).setOnClickListener(v -> {
            if (imageClickListener != null) imageClickListener.onItemClick(item.getLoginid());
        });
        helper.getView(R.id.tv_delete).setOnClickListener(v -> {
            if (deleteClickListener != null) deleteClickListener.onItemClick(item.getId());
        });
        helper.addOnClickListener(R.id.iv_more);
    }
}
