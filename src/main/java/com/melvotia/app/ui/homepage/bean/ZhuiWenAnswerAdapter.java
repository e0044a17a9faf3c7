/*
 * Binds one reply row per AnswerQuestionBean.DataBean item. It fills the avatar, nickname and
 * formatted time, and shows an attachment bar with download and preview buttons when the item has
 * an attachment URL. It renders the comment body in a WebView and fills a nested list with the
 * item's replies. A body starting with "http" is loaded as a remote page; any other body is loaded
 * as HTML after getNewContent resizes its images. Both attachment buttons hand the URL and name to
 * the listener set through setSetOnItemDownLoadListener, which the click handlers call without a
 * null check.
 */
package com.melvotia.app.ui.homepage.bean;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvotia.app.R;
import com.melvotia.app.adapter.ZhuantiZhuiwenAdapter;
import com.melvotia.app.databinding.ItemReplyBinding;
import com.melvotia.app.utils.ImageLoader;
import com.melvotia.app.utils.MyDateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ZhuiWenAnswerAdapter extends BaseQuickAdapter<AnswerQuestionBean.DataBean, BaseViewHolder> {
    /**
     * Null until setSetOnItemDownLoadListener is called; a tap on either attachment button before
     * then throws inside the click handler.
     */
    ZhuiWenAnswerAdapter.setOnItemDownLoadListener setOnItemDownLoadListener;

    public ZhuiWenAnswerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerQuestionBean.DataBean item) {
        ItemReplyBinding bind = DataBindingUtil.bind(helper.itemView);
        try {
            // Reset to visible on every bind because the catch below hides it, and a recycled row
            // may arrive already hidden.
            bind.llWebContent.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(bind.ivLogoLayer, item.getUserpic(), R.drawable.morentouxiang);
            bind.tvLaywerName.setText(item.getUsernick() + "");
            // The pattern gives year-month-day then 24-hour hours and minutes; the raw commenttime
            // is turned into a String first.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            bind.tvLaywerTime.setText(MyDateUtils.times(String.valueOf(item.getCommenttime()), simpleDateFormat));
            final String commentContent = item.getCommentcontent();
            // The check is a plain prefix test, so "https" bodies match too, as does any text
            // whose first four letters are "http".
            final boolean isRemotePage = !TextUtils.isEmpty(commentContent) && commentContent.startsWith("http");
            // Copied into finals so the click listeners created below capture this row's
            // attachment, not a later one.
            final String fujianUrl = item.getAccessoryurl();
            final String fujianName = item.getAccessoryname();
            bind.tvXiazai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOnItemDownLoadListener.onDownload(fujianUrl, fujianName);

                }
            });

            bind.tvYulan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOnItemDownLoadListener.onClick(fujianUrl, fujianName);
                }
            });

            // A null or empty attachment URL hides the whole attachment bar, including both
            // buttons.
            if (TextUtils.isEmpty(item.getAccessoryurl())) {

                bind.llPdfContent.setVisibility(View.GONE);
            } else {
                bind.llPdfContent.setVisibility(View.VISIBLE);
                bind.tvText.setText(item.getAccessoryname() + "");
            }
            WebSettings wSet = bind.wvMv.getSettings();
            wSet.setDefaultTextEncodingName("utf-8");
            // Script runs only for remote pages; inline HTML bodies render with JavaScript off.
            wSet.setJavaScriptEnabled(isRemotePage);
            wSet.setAllowFileAccess(false);
            wSet.setSupportZoom(false);
            wSet.setBuiltInZoomControls(false);
            wSet.setJavaScriptCanOpenWindowsAutomatically(true);
            wSet.setCacheMode(WebSettings.LOAD_DEFAULT);
            wSet.setDomStorageEnabled(true);   //设置适应Html5的一些方法
            wSet.setDatabaseEnabled(true);
            bind.wvMv.setWebChromeClient(new WebChromeClient());
            // Keeps link navigation inside this same WebView; returning true tells the WebView the
            // URL was handled here.
            bind.wvMv.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            // An empty body loads an empty page, so a recycled WebView does not keep showing the
            // previous row's page.
            if (!TextUtils.isEmpty(commentContent)) {
                if (isRemotePage) {
                    bind.wvMv.loadUrl(commentContent);
                } else {
                    // With a null base URL, relative links and image paths in the HTML have
                    // nothing to resolve against.
                    bind.wvMv.loadDataWithBaseURL(null, getNewContent(commentContent), "text/html; charset=UTF-8", "UTF-8", null);

                }
            } else {
                bind.wvMv.loadDataWithBaseURL(null, "", "text/html; charset=UTF-8", "UTF-8", null);
            }
            // A new layout manager and adapter are built on every bind, so the nested list never
            // keeps the previous row's replies.
            bind.rvListZhuiwen.setLayoutManager(new LinearLayoutManager(mContext));
            ZhuantiZhuiwenAdapter mAdapter = new ZhuantiZhuiwenAdapter();
            bind.rvListZhuiwen.setAdapter(mAdapter);
            mAdapter.setNewData(item.getReplyList());
        } catch (Exception e) {
            bind.llWebContent.setVisibility(View.GONE);
        }
    }

    // Stretches every image in the HTML to the full width of the view
    private String getNewContent(String htmltext) {
        // Jsoup wraps a fragment in html, head and body tags, so the returned string is a full
        // document. For example, <img src=a> comes back inside a body as <img src="a" width="100%"
        // height="auto">.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        Log.d("VACK", doc.toString());
        return doc.toString();
    }


    public void setSetOnItemDownLoadListener(ZhuiWenAnswerAdapter.setOnItemDownLoadListener setOnItemDownLoadListener) {
        this.setOnItemDownLoadListener = setOnItemDownLoadListener;
    }

    /**
     * onDownload is fired by the download button and onClick by the preview button; both receive
     * the attachment URL and name, which may be null.
     */
    public interface setOnItemDownLoadListener {
        void onDownload(String url, String title);

        void onClick(String url, String title);
    }
}
