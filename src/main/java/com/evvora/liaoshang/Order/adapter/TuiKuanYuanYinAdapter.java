/*
 * Lists refund reasons. Each row shows a reason and a check icon whose enabled state mirrors the
 * bean's isCheck flag. A row click only reports its position to the listener, so single selection
 * depends on the listener updating the flags and refreshing the adapter.
 */
package com.evvora.liaoshang.Order.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvora.Model.TuiKuanYuanYInM;
import com.evvora.liaoshang.R;

import java.util.List;

/**
 * 退款原因，单选
 */
public class TuiKuanYuanYinAdapter extends BaseQuickAdapter<TuiKuanYuanYInM.ResultObjBean.ReasonsBean, BaseViewHolder> {

    private OnClickLisenter onClickLisenter;

    public TuiKuanYuanYinAdapter(@Nullable List<TuiKuanYuanYInM.ResultObjBean.ReasonsBean> data) {
        super(R.layout.item_tuikuan_yuanyin, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, TuiKuanYuanYInM.ResultObjBean.ReasonsBean item) {
        helper.setText(R.id.tv_yuanYin, item.getReason());
        // The check flag is shown by switching the icon's enabled state, not a checked state.
        helper.getView(R.id.iv_check).setEnabled(item.isCheck());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickLisenter != null) {
                    // The position is read when the click happens, so it matches the row's current
                    // index. Nothing happens if no listener is set.
                    onClickLisenter.onClick(helper.getAdapterPosition());
                }
            }
        });
    }

    public void setOnClickLisenter(OnClickLisenter onClickLisenter) {
        this.onClickLisenter = onClickLisenter;
    }

    public interface OnClickLisenter {
        void onClick(int position);
    }
}
