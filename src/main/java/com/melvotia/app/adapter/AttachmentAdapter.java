/*
 * Lists the attachments of one answer, showing each attachment's name and a numbered label built
 * from its id. Each row has two buttons, preview and download. Both pass the row's attachment to
 * one optional listener, which AnswerAdapter registers for every nested list it creates.
 */
package com.melvotia.app.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvotia.app.R;
import com.melvotia.app.databinding.ItemDownloadAttachmentBinding;
import com.melvotia.app.ui.homepage.model.CaseDetailBean;

public class AttachmentAdapter extends BaseQuickAdapter<CaseDetailBean.DataBean.RelateaccessorylistBean.AccessorylistBean, BaseViewHolder> {


    /**
     * May stay null. Each click handler checks it, so taps do nothing until a listener is set.
     */
    setOnItemDownLoadListener onItemDownLoadListener;

    public void setOnItemDownLoadListener(setOnItemDownLoadListener onItemDownLoadListener) {
        this.onItemDownLoadListener = onItemDownLoadListener;
    }

    public AttachmentAdapter() {
        super(R.layout.item_download_attachment);
    }


    @Override
    protected void convert(BaseViewHolder helper, CaseDetailBean.DataBean.RelateaccessorylistBean.AccessorylistBean item) {
        ItemDownloadAttachmentBinding binding = DataBindingUtil.bind(helper.getConvertView());
        // The spacer is hidden on the first row only. Both branches set visibility, because a
        // recycled view keeps the state it had at its old position.
        if (helper.getAdapterPosition() == 0) {
            binding.viewPosition.setVisibility(View.GONE);
        } else {
            binding.viewPosition.setVisibility(View.VISIBLE);
        }
        binding.tvText.setText(item.getAccessoryname());
        binding.tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDownLoadListener != null) {
                    onItemDownLoadListener.onClick(item);
                }

            }
        });
        binding.downloadall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDownLoadListener != null) {
                    onItemDownLoadListener.onDownload(item);
                }
            }
        });
        // The label is the id with a fixed prefix, so an id of 12 shows as the prefix followed by
        // "B12".
        binding.tvBianhao.setText("编号：B" + item.getAccessoryid());
    }

    /**
     * onClick is fired by the preview button and onDownload by the download button, each with the
     * attachment the row shows.
     */
    public interface setOnItemDownLoadListener {
        void onClick(CaseDetailBean.DataBean.RelateaccessorylistBean.AccessorylistBean accessorylistBean);

        void onDownload(CaseDetailBean.DataBean.RelateaccessorylistBean.AccessorylistBean accessorylistBean);
    }
}
