/*
 * Links a WeChat login to a phone number. It reads the WeChat openid and access token from the
 * launching Intent and fetches the WeChat profile in the background. It can send an SMS code to
 * the typed phone number, then posts the openid, token, phone, code and profile picture and
 * nickname to the backend registration endpoint. On status 1 the returned token and user are
 * stored through AccountHelper, and MainActivity is started as the only activity in its task. The
 * profile fetch and the bind request run independently, so a bind sent before the profile arrives
 * carries null picture and nickname.
 */
package com.melvotia.app.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivityBindPhoneBinding;
import com.melvotia.app.ui.MainActivity;
import com.melvotia.app.ui.Model.REgeistWXBean;
import com.melvotia.app.ui.Model.WeiXinBean;
import com.melvotia.app.utils.Params;
import com.google.gson.Gson;
import com.handong.framework.account.AccountHelper;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding, BaseViewModel> implements View.OnClickListener {
    /**
     * WeChat credentials read from the Intent extras in initView. They are sent on the profile
     * fetch and again on the bind request.
     */
    private String openid;
    private String acesstoken;
    private String phone;
    /**
     * Filled asynchronously by the userinfo callback. It stays null until that response arrives,
     * and stays null if it never does.
     */
    private WeiXinBean userBean;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.setListener(this);
        // The extras are read before getuser runs because the profile request sends them. A
        // missing extra leaves its field null.
        openid = getIntent().getStringExtra("openid");
        acesstoken = getIntent().getStringExtra("acesstoken");

        mBinding.tvCenter.setText("绑定手机号");
        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // getuser also wires the code and submit buttons, so those buttons do nothing until this
        // call has run.
        getuser();
    }

    /**
     * Required by View.OnClickListener for the data-binding listener. The buttons on this screen
     * use the anonymous listeners set in getuser and initView instead.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * Starts the WeChat userinfo request and returns at once. The buttons are wired without
     * waiting for its result.
     */
    private void getuser() {
        OkGo.<String>post("https://api.weixin.qq.com/sns/userinfo")
                .params("access_token", acesstoken)
                .params("openid", openid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();

                        // Parses the JSON body directly into WeiXinBean. dobind later reads the
                        // head image URL and nickname from it.
                        userBean = gson.fromJson(response.body(), WeiXinBean.class);
                    }
                });
        mBinding.btnGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        mBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dobind();
            }
        });
    }

    public void getCode() {
        // Stored in the field as well as used here. dobind reads the phone number again from the
        // EditText and does not use this value.
        phone = mBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getBaseContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        // type 2 is the value this bind flow sends. LoginActivity sends 1 and both password
        // screens send 3.
        Params params = Params.getInstance()
                .addparam("type", "2")
                .addparam("usermobile", phone);
        ((PostRequest) OkGo.post("https://www.app-backend.example/api1/mbUserper/sendSMS").params(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("ceshi", response.message());
                        JSONObject obj;

                        try {
                            obj = new JSONObject(response.body());
                            // The countdown starts only when the server message contains 成功. Any
                            // other message is neither shown nor acted on, so the button stays
                            // free for another try.
                            if (obj.getString("message").contains("成功")) {
                                ToastUtils.showShort(obj.getString("message"));
                                mBinding.btnGetVerifyCode.startCountDown();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * Posts whatever is in the fields, with no local checks. Empty strings reach the server, and
     * its reply is reported through the toast in the else branch.
     */
    public void dobind() {
        String phoneNum = mBinding.etPhone.getText().toString()
                .trim();
        String yanzhengm = mBinding.etYanzhengCode.getText().toString()
                .trim();
        Params params = Params.getInstance()
                .addparam("userlogintype", "1")
                .addparam("useropenid", openid)
                .addparam("useropentoken", acesstoken)
                .addparam("usermobile", phoneNum)
                .addparam("userpic", userBean == null ? null : userBean.getHeadimgurl())
                .addparam("usernick", userBean == null ? null : userBean.getNickname())
                .addparam("code", yanzhengm);

        ((PostRequest) OkGo.post("https://www.app-backend.example/api1/mbUser/registByOpen").params(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("ceshi", response.message());
                        REgeistWXBean snBean = new Gson().fromJson(response.body(), REgeistWXBean.class);

                        // Only status 1 counts as success. Only on that branch are getData() and
                        // its user read, and they are read without null checks.
                        if (snBean.getStatus() == 1) {
                            REgeistWXBean.DataBean.UserBean user = snBean.getData().getUser();
                            // Ids and sex are turned into strings by concatenation, so userid 42
                            // becomes "42". The last argument is 0 here, while the phone login in
                            // LoginActivity passes 1.
                            AccountHelper.login(snBean.getData().getToken(), "" + user.getUserid(), user.getUsermobile(),"" + user.getUsersex(), user.getUserpic(), user.getUsernick(), 0);
                            Intent intent = new Intent(getBaseContext(), MainActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes this screen and every
                            // other activity in the task, so Back from MainActivity cannot return
                            // to the bind flow.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);

                        } else {
                            ToastUtils.showShort(snBean.getMessage());
                        }
                    }
                });

    }
}
