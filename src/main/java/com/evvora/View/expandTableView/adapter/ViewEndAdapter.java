/*
 * Shows a string array as a list of text cells and reports a tapped cell's index and text to the
 * listener given to setOnEItemListener. The item count is the array length, and each bind replaces
 * the row's click handler, so a recycled row reports its new position and text.
 */
package com.evvora.View.expandTableView.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvora.liaoshang.R;

public class ViewEndAdapter extends RecyclerView.Adapter<ViewEndAdapter.ViewEndHolder> {
    private Context mContext;
    private String[] strings;
    private OnEItemClickListener listener;

    public ViewEndAdapter(Context context, String[] strings) {
        mContext = context;
        this.strings = strings;
    }

    @NonNull
    @Override
    public ViewEndHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewEndHolder(LayoutInflater.from(mContext).inflate(R.layout.item_view_end, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewEndHolder viewEndHolder, int i) {
        viewEndHolder.textView.setText(strings[i]);
        viewEndHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnEItemListener has to be
                // called before any cell can be tapped.
                listener.eItemClickListerer(i, strings[i]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return strings.length;
    }

    public class ViewEndHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ViewEndHolder(@NonNull View itemView) {
            super(itemView);
            // The cell text is found by the id tv_filter inside the item_view_end layout.
            textView = (TextView) itemView.findViewById(R.id.tv_filter);
        }
    }


    public interface OnEItemClickListener {
        void eItemClickListerer(int pos, String value);
    }

    public void setOnEItemListener(OnEItemClickListener listener) {
        this.listener = listener;
    }

}
