/*
 * Provides the login screen, with SMS-code login, password login and WeChat authorisation. It also
 * opens popups with the user agreement and privacy text fetched from the backend. onClick switches
 * logintype between 0 and 1 and swaps the visible input panels. login then sends that type with
 * the phone and password, adding the code only for type 0. On status 1 the session is stored
 * through AccountHelper, the account expiry is recorded and the screen closes. The WeChat button
 * only sends an authorisation request through the SDK instance created in initView. The popup is
 * held in a field, so only one exists at a time, and the field is cleared on dismiss.
 */
package com.melvotia.app.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivityLoginBinding;
import com.melvotia.app.ui.question.SysTextBean;
import com.melvotia.app.utils.Params;
import com.melvotia.app.widget.CommonPopupWindow;
import com.google.gson.Gson;
import com.handong.framework.account.AccountHelper;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.handong.framework.utils.UmengHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, BaseViewModel> implements View.OnClickListener {
    /**
     * Launches this screen with a plain Intent that carries no extras and no flags.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * 0 selects code login and 1 selects password login. It starts at 0, so login sends a code
     * unless the password link has been tapped.
     */
    private int logintype = 0;
    /**
     * Written by getCode. login does not use it and reads the phone field again.
     */
    private String phone;
    // 微信APP_ID
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Assigned in initView and used by the WeChat button in onClick, so a WeChat request depends
     * on initView having run.
     */
    private IWXAPI api;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.setListener(this);

        mBinding.btnGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts before the phone number is checked, and getCode cancels it
                // when the field is empty.
                mBinding.btnGetVerifyCode.startCountDown();
                getCode();
            }
        });
        // The third argument tells the SDK to check the app signature. registerApp has to follow
        // before sendReq can be used.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);

        mBinding.xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type 0 is paired with the agreement title passed to show, and type 2 with the
                // privacy title in the next listener.
                Params params = Params.WithToken()
                        .addparam("type", 0);
                ((GetRequest) OkGo.get("https://www.app-backend.example/api1/sysSettings/getSystext").params(params))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                SysTextBean snBean = new Gson().fromJson(response.body(), SysTextBean.class);

                                // A non-1 status and a missing data block both show the same
                                // network-failure toast.
                                if (snBean.getStatus() == 1) {
                                    SysTextBean.DataBean data = snBean.getData();
                                    if (null != data) {
                                        String textcontent = data.getTextcontent();
                                        // show returns early if a popup already exists. A second
                                        // tap while one is open still fetches the text but
                                        // displays nothing new.
                                        show(textcontent, "用户协议");
                                    } else {
                                        toast("网络连接失败");
                                    }
                                } else {
                                    toast("网络连接失败");
                                }

                            }
                        });

            }
        });
        mBinding.tiaokuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Params params = Params.WithToken()
                        .addparam("type", 2);
                ((GetRequest) OkGo.get("https://www.app-backend.example/api1/sysSettings/getSystext").params(params))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // Same flow as the agreement link; only the type parameter and the
                                // popup title differ.
                                SysTextBean snBean = new Gson().fromJson(response.body(), SysTextBean.class);

                                if (snBean.getStatus() == 1) {
                                    SysTextBean.DataBean data = snBean.getData();
                                    if (null != data) {
                                        String textcontent = data.getTextcontent();
                                        show(textcontent, "隐私条款");
                                    } else {
                                        toast("网络连接失败");
                                    }
                                } else {
                                    toast("网络连接失败");
                                }

                            }
                        });
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code_login:
                // Selects type 0 and shows the code panel. The two link rows swap, so only the
                // link to the other mode stays visible.
                logintype = 0;
                mBinding.rlCodeLogin.setVisibility(View.GONE);
                mBinding.rlPassLogin.setVisibility(View.VISIBLE);
                mBinding.llContentCodeLogin.setVisibility(View.VISIBLE);
                mBinding.llContentPassword.setVisibility(View.GONE);
                break;
            case R.id.tv_pass_login:
                // Selects type 1 and hides the code input, so login leaves out the code parameter.
                logintype = 1;
                mBinding.rlCodeLogin.setVisibility(View.VISIBLE);
                mBinding.rlPassLogin.setVisibility(View.GONE);
                mBinding.llContentCodeLogin.setVisibility(View.GONE);
                mBinding.llContentPassword.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_right:

                startActivity(new Intent(LoginActivity.this,
                        RegisterActivity.class));
                break;
            case R.id.tv_forget_password:
            // Both forget-password links open the same FindPasswordActivity.
            case R.id.tv_forget_passwords:
                startActivity(new Intent(LoginActivity.this,
                        FindPasswordActivity.class));
                break;
            case R.id.tv_submit:
                login();
                break;
            case R.id.iv_wx_login:
                SendAuth.Req req = new SendAuth.Req();
                // The snsapi_userinfo scope asks for profile access, and the state string is
                // returned in the SDK's response. sendReq only dispatches the request, and its
                // result does not come back through this class's code.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
                break;
            case R.id.iv_finish:
                finish();
                break;
        }
    }

    public void getCode() {
        // Stored in the field as well as used here; login reads the EditText directly instead.
        phone = mBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getBaseContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
            // Stops the countdown the click listener started, so an empty number does not lock the
            // button.
            mBinding.btnGetVerifyCode.cancel();
            return;
        }
        Params params = Params.getInstance()
                .addparam("type", "1")
                .addparam("usermobile", phone);
        ((PostRequest) OkGo.post("https://www.app-backend.example/api1/mbUserper/sendSMS").params(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The response is only logged, so the user sees no confirmation whether
                        // the send succeeded or failed.
                        Log.e("ceshi", response.message());
                    }
                });

    }

    public void login() {
        String phone = mBinding.etPhone.getText().toString().trim();
        String password = mBinding.etPassword.getText().toString().trim();
        String code = mBinding.etYanzhengCode.getText().toString().trim();
        // userPass is sent for both modes. In code login it holds whatever the password field
        // contains, possibly an empty string.
        Params params = Params.getInstance()
                .addparam("loginType", logintype)
                .addparam("userMobile", phone)
                .addparam("userPass", password);
        // The code is added only for code login, so a password login request has no code parameter
        // at all.
        if (logintype == 0) {
            params.addparam("code", code);
        }


        ((PostRequest) OkGo.post("https://www.app-backend.example/api1/mbUser/login").params(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("ceshi", response.message());

                        // LoginModel resolves to the class in this package, not the
                        // ui.Model.LoginModel that FindPasswordActivity uses as its view model.
                        LoginModel loginModel = new Gson().fromJson(response.body(), LoginModel.class);
                        if (loginModel.getStatus() == 1) {
                            // Sets the user id as an alias through UmengHelper before the account
                            // is stored.
                            UmengHelper.setAlias(LoginActivity.this, loginModel.getData().getUser().getUserid() + "");

                            // The avatar comes from getUserfrontpic here, while the bind flow
                            // passes getUserpic. The last argument is 1 here and 0 in the bind
                            // flow.
                            AccountHelper.login(loginModel.getData().getToken(),
                                    loginModel.getData().getUser().getUserid() + "",
                                    loginModel.getData().getUser().getUsermobile(),
                                    loginModel.getData().getUser().getUsersex() + "",
                                    loginModel.getData().getUser().getUserfrontpic(),
                                    loginModel.getData().getUser().getUsernick(),
                                    1);
                            // Records the account's overdue time next to the session, separately
                            // from AccountHelper.login.
                            AccountHelper.setSpOutofTime(loginModel.getData().getUser().getUseroverduetime());
                            ToastUtils.showShort("登录成功");
                            // finish returns to whatever activity was below this one, unlike the
                            // bind flow, which clears the task.
                            finish();
                        } else {
                            ToastUtils.showShort(loginModel.getMessage());
                        }
                    }
                });


    }

    @Override
    protected void onDestroy() {
        // Cancels the code countdown before the base teardown, so the timer ends together with the
        // activity.
        mBinding.btnGetVerifyCode.cancel();
        super.onDestroy();
    }

    /**
     * Non-null while a popup exists. The dismiss listener resets it to null, so the next show call
     * builds a new popup.
     */
    private CommonPopupWindow popupCouponRules;
    public void show(final String content, final String title) {

        // Ignores a request while a popup already exists, so tapping both links quickly shows only
        // the first text.
        if (popupCouponRules != null) {
            return;
        } else {
            popupCouponRules = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_coupon_sys)
                    .setBackGroundLevel(0.5f)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            TextView Tvtitle = view.findViewById(R.id.title);
                            WebView webview = view.findViewById(R.id.webview);
                            Tvtitle.setText(title);
                            webview.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    // Links tapped inside the text load in the same WebView and do
                                    // not open another app.
                                    view.loadUrl(url);
                                    return true;
                                }
                            });
                            // A null base URL and a null history URL are passed, so the text is
                            // rendered as standalone UTF-8 HTML.
                            webview.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "UTF-8", null);
                            LinearLayout ll_close = view.findViewById(R.id.ll_close);
                            ll_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Dismissing triggers the listener below, which clears the
                                    // field so a later show call can build a new popup.
                                    popupCouponRules.dismiss();
                                }
                            });

                        }
                    })

                    .setOutsideTouchable(false)

                    .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                    .create();
            popupCouponRules.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clearing the field here is what lets the early return in show pass again.
                    popupCouponRules = null;
                }
            });

        }
        // Not focusable, and centred over the whole window through the decor view.
        if (popupCouponRules == null || !popupCouponRules.isShowing()) {
            popupCouponRules.setFocusable(false);
            popupCouponRules.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }
}
