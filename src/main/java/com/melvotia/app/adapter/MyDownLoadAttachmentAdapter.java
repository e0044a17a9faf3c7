/*
 * Lists attachments the user has downloaded, showing each one's name and a label built from its
 * id. A preview tap passes the attachment's URL and name to an optional listener. A download tap
 * passes the whole item to the same listener.
 */
package com.melvotia.app.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvotia.app.R;
import com.melvotia.app.databinding.ItemDownloadAttachmentBinding;
import com.melvotia.app.ui.mine.bean.UserFujianBean;

public class MyDownLoadAttachmentAdapter extends BaseQuickAdapter<UserFujianBean.DataBean, BaseViewHolder> {


    /**
     * May stay null. Each click handler checks it, so taps do nothing until a listener is set.
     */
    setOnItemDownLoadListener onItemDownLoadListener;

    public void setOnItemDownLoadListener(setOnItemDownLoadListener onItemDownLoadListener) {
        this.onItemDownLoadListener = onItemDownLoadListener;
    }

    public MyDownLoadAttachmentAdapter() {
        super(R.layout.item_download_attachment);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFujianBean.DataBean item) {
        ItemDownloadAttachmentBinding binding = DataBindingUtil.bind(helper.getConvertView());
        // The id is prefixed with "B", so an id of 7 shows as "B7".
        binding.tvBianhao.setText("B" + item.getAccessoryid());
        binding.tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDownLoadListener != null) {
                    // Preview sends only the URL and the name. Download, below, sends the whole
                    // item.
                    onItemDownLoadListener.onClick(item.getAccessoryurl(), item.getAccessoryname());
                }

            }
        });
        binding.downloadall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDownLoadListener != null) {
                    onItemDownLoadListener.down(item);
                }
            }
        });
        // Joining with an empty string shows a null name as the text "null" rather than passing
        // null to the view.
        binding.tvText.setText("" + item.getAccessoryname());


    }

    /**
     * onClick serves the preview button and down serves the download button.
     */
    public interface setOnItemDownLoadListener {
        void onClick(String url, String name);

        void down(UserFujianBean.DataBean accessorylistBean);
    }
}
