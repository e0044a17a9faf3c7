/*
 * Lists messages, with colours and a status label chosen by each message's read flag. A divider
 * under each row is drawn in the matching colour and hidden on the last row.
 */
package com.melvotia.app.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvotia.app.R;
import com.melvotia.app.databinding.ItemMessageListBinding;
import com.melvotia.app.ui.homepage.model.MessageListBean;

public class MessageListAdapter extends BaseQuickAdapter<MessageListBean.DataBean, BaseViewHolder> {

    public MessageListAdapter(Context context) {
        super(R.layout.item_message_list);
        this.context = context;
    }

    /**
     * Used only to resolve colour resources in convert.
     */
    Context context;

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBean item) {
        ItemMessageListBinding binding = DataBindingUtil.bind(helper.getConvertView());
        // An isread of 0 is styled as unread. Any other value gets the read styling.
        if (item.getIsread() == 0) {
            binding.tvText.setTextColor(context.getResources().getColor(R.color.black_FF000000));
            binding.tvRead.setTextColor(context.getResources().getColor(R.color.blue_FF0264D0));
            binding.tvRead.setText("未读");
            binding.viewJiangexian.setBackgroundColor(context.getResources().getColor(R.color.jiangexina));

        } else {
            binding.tvText.setTextColor(context.getResources().getColor(R.color.jiange_weidu));
            binding.tvRead.setTextColor(context.getResources().getColor(R.color.jiange_weidu));
            binding.tvRead.setText("已读");
            binding.viewJiangexian.setBackgroundColor(context.getResources().getColor(R.color.jiange_weidu));
        }
        binding.tvText.setText(item.getMsgcontext());
        // The divider is shown again before the last row hides it, as a recycled view keeps the
        // visibility it had at its former position.
        binding.viewJiangexian.setVisibility(View.VISIBLE);
        // With a single item, that item is also the last one, so its divider is hidden.
        if (getData().size() == 1) {
            binding.viewJiangexian.setVisibility(View.GONE);
        }
        if (getData().size() > 1) {
            // With 5 items, only the row at adapter position 4 hides its divider. This relies on
            // adapter positions matching data indexes.
            if (getData().size() - 1 == helper.getAdapterPosition()) {
                binding.viewJiangexian.setVisibility(View.GONE);
            }
        }
    }
}
