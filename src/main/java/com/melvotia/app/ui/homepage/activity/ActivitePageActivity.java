/*
 * Shows one page in a WebView, opened with a title and a "url" extra. An extra starting with
 * "http" is loaded as a web address. Anything else is treated as HTML markup: Jsoup resizes its
 * images to the screen width and the result is loaded as inline data. Page script can close the
 * screen through the "jsi" bridge. The chrome client shows the progress bar while a page loads and
 * hides it once loading reaches 100.
 */
package com.melvotia.app.ui.homepage.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivityActivitePageBinding;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 附件图 预览界面
 */

public class ActivitePageActivity extends BaseActivity<ActivityActivitePageBinding, BaseViewModel> {

    /**
     * Created while the activity is built on the main thread, so it belongs to the main looper;
     * the bridge uses it to move work back onto the UI thread.
     */
    final Handler myHandler = new Handler();
    public static final String TAG = ActivitePageActivity.class.getSimpleName();
    public static final String URLS = "url";
    public static final String TITLE = "title";
    private String title = "";
    private String url;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        title = getIntent().getStringExtra(TITLE);
        url = getIntent().getStringExtra(URLS);
        if (url.startsWith("http")) {
            mBinding.wvMv.loadUrl(url);
        } else {
            mBinding.wvMv.loadDataWithBaseURL(null, getNewContent(url), "text/html; charset=UTF-8", "UTF-8", null);
        }
        mBinding.topBar.setCenterText(title);
        mBinding.wvMv.getSettings().setDefaultTextEncodingName("utf-8"); //设置编码格式
        mBinding.wvMv.getSettings().setJavaScriptEnabled(true);//表示支持js
        mBinding.wvMv.getSettings().setAllowFileAccess(true);//设置可以访问文件
        mBinding.wvMv.getSettings().setSupportZoom(false);//设置支持缩放 当使用 ：setBuiltInZoomControls 时有效 若为false ，则不能缩放 WebView
        mBinding.wvMv.getSettings().setBuiltInZoomControls(false);///设置是否出现缩放工具
        mBinding.wvMv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.wvMv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);                    //支持缓存
        mBinding.wvMv.getSettings().setDomStorageEnabled(true);
        mBinding.wvMv.getSettings().setDatabaseEnabled(true);
        // Makes close() callable from page script as jsi.close().
        mBinding.wvMv.addJavascriptInterface(new JavaScriptInterface(), "jsi");
        mBinding.wvMv.setWebChromeClient(new WebChromeClient());
        // Loads each link the page navigates to in this same WebView and returns true, so
        // navigation stays inside this screen.
        mBinding.wvMv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mBinding.wvMv.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_activite_page;
    }

    /**
     * Jsoup wraps the fragment in a full html/head/body document. For example, <img src="a.png">
     * is written back as <img src="a.png" width="100%" height="auto">, so images fit the view
     * width and keep their aspect ratio.
     */
    private String getNewContent(String htmltext) {

        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        Log.d("VACK", doc.toString());
        return doc.toString();
    }

    private final class JavaScriptInterface {

        JavaScriptInterface() {
        }

        @JavascriptInterface
        public void close() {
            // Bridge methods are called on a WebView background thread, so finish() is posted to
            // the main looper rather than called here.
            myHandler.post(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; at any lower value it is made visible again if hidden, so
            // the bar reappears when a new page starts loading.
            if (newProgress == 100) {
                mBinding.pbProgress.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                if (mBinding.pbProgress.getVisibility() == View.GONE) {
                    mBinding.pbProgress.setVisibility(View.VISIBLE);
                }
            }

            super.onProgressChanged(view, newProgress);

        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
