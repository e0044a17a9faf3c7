/*
 * Registration screen where the user requests an SMS code, then submits phone, code and password.
 * Two links load agreement text into a popup. Each network step is an OkGo request whose callback
 * runs when the reply arrives. The SMS reply starts the code button's countdown when its status
 * reads "1". The registration reply is parsed into RegeistModel; on status 1 it signs the account
 * in through AccountHelper and closes the screen. The two text links fetch system text with type 0
 * or 2 and hand it to show, which renders it as HTML in a WebView inside a full-screen popup.
 */
package com.melvotia.app.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivityRegisterBinding;
import com.melvotia.app.ui.question.SysTextBean;
import com.melvotia.app.utils.Params;
import com.melvotia.app.widget.CommonPopupWindow;
import com.google.gson.Gson;
import com.handong.framework.account.AccountHelper;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, BaseViewModel> implements View.OnClickListener  {
    /**
     * Holds the popup from the latest show call. The close button dismisses whatever this field
     * holds at click time, so each show call replaces the instance the close listener acts on.
     */
    private CommonPopupWindow popupCouponRules;
    @Override
    public int getLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Gives this activity to the layout binding as its click listener; its onClick handles the
        // register and back ids, while the code button and the two links get their own listeners
        // below.
        mBinding.setListener(this);

        mBinding.btnGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });

        mBinding.xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the system text with type 0 and shows it under the user agreement
                // title; the privacy link below does the same with type 2.
                Params body = Params.WithToken()
                        .addparam("type",0);
                OkGo.<String>get("https://api.example/api1/sysSettings/getSystext").params(body).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SysTextBean sysTextBean = new Gson().fromJson(response.body(), SysTextBean.class);
                        // Only status 1 with a data object opens the popup; any other reply shows
                        // the network failure toast. Despite the variable name, the text goes to
                        // show as HTML content, not as an address to load.
                        if(sysTextBean.getStatus()==1){
                            SysTextBean.DataBean dataBean = sysTextBean.getData();
                            if(dataBean!=null){
                                String url = dataBean.getTextcontent();
                                show(url,"用户协议");
                            }else {
                                toast("网络连接失败");
                            }

                        }else {
                            toast("网络连接失败");
                        }



                    }
                });


            }
        });
        mBinding.tiaokuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Params body = Params.WithToken()
                        .addparam("type",2);
                OkGo.<String>get("https://api.example/api1/sysSettings/getSystext").params(body).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SysTextBean sysTextBean = new Gson().fromJson(response.body(), SysTextBean.class);
                        if(sysTextBean.getStatus()==1){
                            SysTextBean.DataBean dataBean = sysTextBean.getData();
                            if(dataBean!=null){
                                String url = dataBean.getTextcontent();
                                show(url,"隐私条款");
                            }else {
                                toast("网络连接失败");
                            }

                        }else {
                            toast("网络连接失败");
                        }
                    }
                });
            }
        });

    }

    /**
     * Requests an SMS code for the typed phone number. Only an empty number is rejected; no other
     * format check runs before the request.
     */
    private void getCode() {
        String phone = mBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        Params params = Params.getInstance()
                .addparam("type", "0")
                .addparam("usermobile", phone);
        OkGo.<String>post("https://api.example/api1/mbUserper/sendSMS").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // The message is shown before status is checked, so it appears on failure too.
                    // Android's getString turns a numeric 1 into "1". A missing message key throws
                    // before the toast; a missing status key throws after it. Either way the
                    // exception is only logged and no countdown starts.
                    ToastUtils.showShort(jsonObject.getString("message"));
                    if (jsonObject.getString("status").equals("1")) {
                        mBinding.btnGetVerifyCode.startCountDown();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Handles the ids routed through setListener: register submits the form and iv_finish
        // closes the screen. Any other id is ignored.
        switch (view.getId()) {
            case R.id.regeist:
                regeist();
                break;
            case R.id.iv_finish:
                finish();
                break;
        }
    }

    /**
     * Builds a new full-screen popup on each call and fills it inside getChildView with the title,
     * the HTML content in the WebView, and a close button.
     */
    public void show(String content,String title) {
        popupCouponRules = new CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_coupon_sys)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {


                        TextView tv_title = view.findViewById(R.id.title);
                        WebView webView = view.findViewById(R.id.webview);
                        tv_title.setText(title);
                        // Loads each tapped link in the same WebView and returns true, so the
                        // WebView does not also handle that navigation itself.
                        webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                view.loadUrl(url);
                                return true;
                            }
                        });
                        // content is HTML text, not a URL. It is loaded with a null base URL and
                        // UTF-8 declared so that non-ASCII text renders correctly.
                        webView.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "UTF-8", null);


                        LinearLayout ll_close = view.findViewById(R.id.ll_close);
                        ll_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupCouponRules.dismiss();
                            }
                        });



                    }
                })
                .setOutsideTouchable(false)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        // Focus is set before showAtLocation because PopupWindow applies that setting when it is
        // shown. The popup is centred on the decor view with zero offsets and covers the window.
        if (popupCouponRules == null || !popupCouponRules.isShowing()) {
            popupCouponRules.setFocusable(false);
            popupCouponRules.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }
    /**
     * Only the password and the code are checked for emptiness; the trimmed phone is sent as
     * typed, even when empty.
     */
    private void regeist() {
        String phone = mBinding.etPhone.getText().toString().trim();
        String pwd = mBinding.etPassword.getText().toString().trim();
        String yzm = mBinding.etYanzhengCode.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(yzm)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        Params body = Params.getInstance()
                .addparam("usermobile", phone)
                .addparam("code", yzm)
                .addparam("userpass", pwd);
        OkGo.<String>post("https://api.example/api1/mbUser/toRegis").params(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // On status 1 the account is signed in with the token and user fields. Int fields
                // become text by appending an empty string, for example userid 42 becomes "42".
                // Any other status shows the server's message instead.
                RegeistModel registerModel = new Gson().fromJson(response.body(), RegeistModel.class);
                if (registerModel.getStatus()==1) {
                    AccountHelper.login(
                            registerModel.getData().getToken(),
                            registerModel.getData().getMbUser().getUserid() + "",
                            registerModel.getData().getMbUser().getUsermobile(),
                            registerModel.getData().getMbUser().getUsersex() + "",
                            registerModel.getData().getMbUser().getUserfrontpic(),
                            registerModel.getData().getMbUser().getUsernick(),
                            1
                    );
                    ToastUtils.showShort("注册成功");
                    // Closing after the login means the back button does not return to the filled
                    // form.
                    finish();
                } else {
                    ToastUtils.showShort(registerModel.getMessage());
                }
            }
        });
    }

    /**
     * Parses the HTML with Jsoup and sets width 100% and height auto on every img. It then logs
     * and returns the whole document, which Jsoup wraps in html, head and body. For example, <img
     * src=a> comes back as <img src="a" width="100%" height="auto"> inside that wrapper.
     */
    private String getNewContent(String htmltext){
        Document doc= Jsoup.parse(htmltext);
        Elements elements=doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width","100%").attr("height","auto");

        }
        Log.d("VACK",doc.toString());
        return doc.toString();
    }

}
