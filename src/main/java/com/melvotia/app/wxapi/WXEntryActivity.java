/*
 * Receives WeChat's reply to a sign-in request. On a successful auth response it sends the
 * returned code, with the app id and secret, to WeChat's OAuth access-token endpoint. It then
 * opens BindPhoneActivity with the openid and access token from the reply. Every path ends in
 * finish: an intent the SDK cannot handle, any incoming request, a failed or cancelled response, a
 * reply without an openid, and a network error.
 */
package com.melvotia.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.melvotia.app.ui.Model.WeiXinBean;
import com.melvotia.app.ui.login.BindPhoneActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's callback for LoginActivity's sign-in request: trades the code for access_token and
 * openid, then lets the user bind a phone number.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    // 微信APP_ID and its secret, as registered for the app (the same id as LoginActivity's)
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    /**
     * Created in onCreate and reused by onNewIntent.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // handleIntent returns false when the intent carries nothing WeChat's SDK can handle, and
        // then no callback will come.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent matches the reply being handled when the running
        // activity receives another one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a SendAuth response with ERR_OK carries a usable code; a cancellation, a denial or
        // any other response type closes the screen.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            getAccessToken(((SendAuth.Resp) resp).code);
        } else {
            finish();
        }
    }

    private void getAccessToken(String code) {
        // A GET with the authorization_code grant; the JSON reply is read into WeiXinBean.
        OkGo.<String>get("https://api.weixin.qq.com/sns/oauth2/access_token")
                .params("appid", APP_ID)
                .params("secret", APP_SECRET)
                .params("code", code)
                .params("grant_type", "authorization_code")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WeiXinBean bean = new Gson().fromJson(response.body(), WeiXinBean.class);
                        // An error reply parses without an openid, so a missing or empty openid
                        // counts as failure.
                        if (bean != null && !TextUtils.isEmpty(bean.getOpenid())) {
                            Intent intent = new Intent(WXEntryActivity.this, BindPhoneActivity.class);
                            intent.putExtra("openid", bean.getOpenid());
                            // The extra keys are spelled exactly as here, "acesstoken" included,
                            // so any reader must use the same strings.
                            intent.putExtra("acesstoken", bean.getAccess_token());
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("微信登录失败");
                        }
                        // Closes on success too, after starting the next screen.
                        finish();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShort("微信登录失败");
                        finish();
                    }
                });
    }
}
