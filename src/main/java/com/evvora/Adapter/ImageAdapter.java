/*
 * Shows a list of picture addresses as plain image cells in a RecyclerView, creating each
 * ImageView in code instead of from a layout and loading it with Glide.
 */
package com.evvora.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvora.liaoshang.R;

import java.util.ArrayList;

/**
 * 图片网格
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<String> mDataList;

    public ImageAdapter(Context context, ArrayList<String> dataList) {
        this.context = context;
        this.mDataList = dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // Cell height is 80 dp converted to pixels, so density 2 gives 160 px. Width fills the
        // column, CENTER_CROP trims the picture to fit, and the padding of 4 is in raw pixels.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setPadding(4, 4, 4, 4);
        return new MyViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The placeholder shows until Glide has the picture, and it also covers whatever a
        // recycled cell showed before.
        Glide.with(context).load(mDataList.get(position)).apply(new RequestOptions().placeholder(R.mipmap.deer)).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(ImageView view) {
            super(view);
        }
    }
}
