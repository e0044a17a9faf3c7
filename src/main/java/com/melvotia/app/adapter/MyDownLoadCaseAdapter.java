package com.melvotia.app.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvotia.app.R;
import com.melvotia.app.ui.mine.bean.UserAnliBean;

/**
 * Lists downloaded cases, finding views by id instead of through data binding.
 */
public class MyDownLoadCaseAdapter extends BaseQuickAdapter<UserAnliBean.DataBean, BaseViewHolder> {

    public MyDownLoadCaseAdapter() {
        super(R.layout.item_download_case);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAnliBean.DataBean item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvTwoContent = helper.getView(R.id.tv_two_content);
        TextView tvFangwuyakuan = helper.getView(R.id.tv_fangwuyakuan);
        TextView tvYuedu = helper.getView(R.id.tv_yuedu);
        View viewFengexian = helper.getView(R.id.view_fengexian);
        // The "" prefix makes null fields show as the text "null".
        tvContent.setText("" + item.getExamplename());
        tvTwoContent.setText("" + item.getExamplesynopsis());
        tvFangwuyakuan.setText("" + item.getClassifyname());
        tvYuedu.setText(item.getPageview() + "阅");
        // The separator is hidden on the last row only, and shown again when a recycled row is
        // bound elsewhere. Position follows the adapter, so a header would shift the count.
        viewFengexian.setVisibility(View.VISIBLE);
        if (getData().size() == 1) {
            viewFengexian.setVisibility(View.GONE);
        }
        if (getData().size() > 1) {
            if (helper.getAdapterPosition() == getData().size() - 1) {
                viewFengexian.setVisibility(View.GONE);
            }
        }

    }
}
