/*
 * Runs a three-step password change on one screen by showing one of three layouts at a time. Step
 * one is visible first, and tv_next switches to step two. A successful updatePass response
 * switches to step three, where tv_complete closes the activity. The code button starts its
 * countdown before requesting an SMS code, and getCode cancels that countdown when the phone field
 * is empty. find posts the phone, code and new password, and it advances only when the response
 * status is 1.
 */
package com.melvotia.app.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivityChangePasswordBinding;
import com.melvotia.app.utils.Params;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding, BaseViewModel> implements View.OnClickListener {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.setListener(this);
        // Only step one is visible at the start. The same three-way visibility pattern is repeated
        // in onClick and in the find callback.
        mBinding.llChangePassOne.setVisibility(View.VISIBLE);
        mBinding.llChangePassTwo.setVisibility(View.GONE);
        mBinding.llChangePassThree.setVisibility(View.GONE);
        mBinding.btnGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts before the phone number is checked, which is why getCode
                // has to cancel it on the empty-phone path.
                mBinding.btnGetVerifyCode.startCountDown();
                getCode();
            }
        });
    }
    public void getCode() {
        String phone = mBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getBaseContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
            // Undoes the countdown that the click listener already started, so the button is
            // usable again right away.
            mBinding.btnGetVerifyCode.cancel();
            return;
        }
        Params params = Params.getInstance()
                .addparam("type", "3")
                .addparam("usermobile", phone);
        ((PostRequest) OkGo.post("https://www.app-backend.example/api1/mbUserper/sendSMS").params(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject obj;
                        try {
                            obj = new JSONObject(response.body());
                            String message = obj.getString("message");
                            // Every parsed message is shown, whether it reports success or
                            // failure, and the countdown keeps running in either case.
                            ToastUtils.showShort(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void find() {
        String password = mBinding.etPassword.getText().toString().trim();
        String phone = mBinding.etPhone.getText().toString().trim();
        String code = mBinding.etYanzhengCode.getText().toString().trim();
        // There is no local validation. Empty fields are posted as empty strings, and the server's
        // message reports the outcome.
        Params params = Params.getInstance()
                .addparam("userMobile",phone)
                .addparam("code",code)
                .addparam("newPass",password);

        ((PostRequest) OkGo.post("https://www.app-backend.example/api1/mbUser/updatePass").params(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject obj;
                        try {
                            obj = new JSONObject(response.body());
                            String message = obj.getString("message");
                            ToastUtils.showShort(message);
                            // The message is shown before this check, so a failure still informs
                            // the user. Only status 1 moves the screen on to step three.
                            if (obj.getInt("status") != 1) return;
                            mBinding.llChangePassOne.setVisibility(View.GONE);
                            mBinding.llChangePassTwo.setVisibility(View.GONE);
                            mBinding.llChangePassThree.setVisibility(View.VISIBLE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_complete:
                finish();
                break;
            // Moves from step one to step two without any check. The phone and code fields are
            // read only later, when find runs.
            case R.id.tv_next:

                mBinding.llChangePassOne.setVisibility(View.GONE);
                mBinding.llChangePassTwo.setVisibility(View.VISIBLE);
                mBinding.llChangePassThree.setVisibility(View.GONE);
                break;
            case R.id.tv_commit:
                // The screen stays on step two until the server accepts the change.
                find();
                break;
        }
    }
}
