/*
 * Shows each related answer as a row: its HTML body, one shared author name and avatar, an
 * optional column title, and a nested list of attachments. Author name and avatar URL live on the
 * adapter, not on the items, so the caller sets them with setname and seturl, and every row bound
 * afterwards shows the same values. Attachment previews open PdfDetailActivity directly.
 * Attachment downloads and avatar taps go to the listener given through
 * setSetOnItemDownLoadListener.
 */
package com.melvotia.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvotia.app.R;
import com.melvotia.app.databinding.ItemAnswerLayoutBinding;
import com.melvotia.app.ui.homepage.activity.PdfDetailActivity;
import com.melvotia.app.ui.homepage.model.CaseDetailBean;
import com.melvotia.app.utils.ImageLoader;

public class AnswerAdapter extends BaseQuickAdapter<CaseDetailBean.DataBean.RelateaccessorylistBean, BaseViewHolder> {
    /**
     * Kept from the constructor so a preview tap can start PdfDetailActivity from inside a row.
     */
    private Context context;

    public String name;

    public String urlPath;

    public AnswerAdapter(Context context) {
        super(R.layout.item_answer_layout);
        this.context = context;
    }

    public void setname(String name) {
        this.name = name;
    }

    public void seturl(String urlPath) {
        this.urlPath = urlPath;
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseDetailBean.DataBean.RelateaccessorylistBean item) {
        // Binds the inflated row view to its generated binding class.
        ItemAnswerLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        // A null base URL renders the answer HTML as given, with no page to resolve relative links
        // against.
        binding.webView.loadDataWithBaseURL(null, item.getAnswer(), "text/html", "utf-8", null);
        binding.name.setText(name);
        ImageLoader.loadImage(binding.touxiang, urlPath);
        // The title view is hidden when the column text is empty and shown again otherwise, as a
        // recycled row keeps the visibility it had before.
        if (TextUtils.isEmpty(item.getEracolumn())) {
            binding.biaoti.setVisibility(View.GONE);
        } else {
            binding.biaoti.setVisibility(View.VISIBLE);
            binding.biaoti.setText(item.getEracolumn() + " :");
        }
        binding.recyclerAttachment.setVisibility(View.VISIBLE);
        // A fresh attachment adapter is made on every bind, so a recycled row drops the
        // attachments of the item it showed before.
        AttachmentAdapter attachmentAdapter = new AttachmentAdapter();
        binding.recyclerAttachment.setAdapter(attachmentAdapter);
        attachmentAdapter.setNewData(item.getAccessorylist());
        attachmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        attachmentAdapter.setOnItemDownLoadListener(new AttachmentAdapter.setOnItemDownLoadListener() {
            @Override
            public void onClick(CaseDetailBean.DataBean.RelateaccessorylistBean.AccessorylistBean accessorylistBean) {
                // Preview is handled here with the attachment's own URL and name, and is not
                // passed on to the outer listener.
                PdfDetailActivity.actionStart(context, accessorylistBean.getAccessoryurl(), accessorylistBean.getAccessoryname());

            }

            @Override
            public void onDownload(CaseDetailBean.DataBean.RelateaccessorylistBean.AccessorylistBean accessorylistBean) {
                // The outer listener is called without a null check, so it must be set before an
                // attachment's download button can be tapped.
                setOnItemDownLoadListener.onDownload(accessorylistBean);
            }
        });
        binding.touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null as the attachment, so the listener's onClick must tell an avatar tap
                // apart from a preview by that null.
                setOnItemDownLoadListener.onClick(null);
            }
        });

    }

    AttachmentAdapter.setOnItemDownLoadListener setOnItemDownLoadListener;

    public void setSetOnItemDownLoadListener(AttachmentAdapter.setOnItemDownLoadListener setOnItemDownLoadListener) {
        this.setOnItemDownLoadListener = setOnItemDownLoadListener;
    }

    public interface setOnItemDownLoadListener {

        void onClick(String url, String name);

    }

    public void setOnItemDownLoadListener(setOnItemDownLoadListener setOnItemDownLoadListener) {
        this.onItemDownLoadListener = setOnItemDownLoadListener;
    }

    setOnItemDownLoadListener onItemDownLoadListener;

}
