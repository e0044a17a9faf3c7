/*
 * Launch screen that waits one second, then either shows an advertisement with a skip countdown or
 * moves straight on. initView starts the advertisement request and schedules adHandler. When that
 * message runs, a filled advertisementtourl selects the ad branch: it shows the skip button,
 * starts a 5-second MyCount and schedules nextHandler for 4 seconds. Otherwise goNext runs at
 * once. Skip, the timer and return from the ad page all end in goNext, which picks the guide or
 * main screen from a stored flag, clears pending messages and finishes.
 */
package com.melvotia.app.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.melvotia.app.GuidenceActivity;
import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivitySplashBinding;
import com.melvotia.app.ui.MainActivity;
import com.melvotia.app.ui.homepage.activity.ActivitePageActivity;
import com.melvotia.app.utils.AppManager;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public  class SplashActivity extends BaseActivity<ActivitySplashBinding, BaseViewModel> {
    /**
     * Set by the advertisement reply. It stays null or is blanked when the reply is late or fails
     * to parse, and the one-second check then skips the ad.
     */
    private String advertisementtourl;
    private String advertisementurl;
    private MyCount myCount;
    /**
     * Runs once, one second after initView. It reads advertisementtourl at that moment, so an ad
     * reply that arrives later is never shown.
     */
    private Handler adHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!TextUtils.isEmpty(advertisementtourl)) {
                mBinding.btnKaiqi.setVisibility(View.GONE);
                mBinding.tvBanben.setVisibility(View.GONE);
                mBinding.btnTiaoguo.setVisibility(View.VISIBLE);
                // MyCount's onFinish does nothing, so leaving the ad is driven by the 4000 ms
                // nextHandler message, which fires before the 5000 ms countdown ends.
                myCount = new MyCount(5000, 1000);
                myCount.start();
                // Tapping the ad opens its target page and cancels both pending messages so the
                // timer cannot move on underneath it. onActivityResult continues once the page
                // returns.
                mBinding.image.setOnClickListener(view -> {
                    Intent intent = new Intent(SplashActivity.this, ActivitePageActivity.class);
                    intent.putExtra("title", "广告");
                    intent.putExtra("url", advertisementtourl);
                    startActivityForResult(intent, 1);
                    nextHandler.removeMessages(0);
                    adHandler.removeMessages(0);
                });
                nextHandler.sendEmptyMessageDelayed(0, 4000);

            } else {
                goNext();
            }
        }
    };
    private Handler nextHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            goNext();
        }
    };

    @Override
    public int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        //去掉信息栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //添加到activity 管理类里
        AppManager.getAppManager().addActivity(this);
        //获取广告
        OkGo.<String>get("https://api.example/api1/sysSettings/advertisement")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Ignores replies that arrive after the screen has begun finishing, so the
                        // fields and the image view are not touched then.
                        if (isFinishing()) return;
                        try {
                            JSONObject object = new JSONObject(response.body()).getJSONObject("data");
                            advertisementtourl = object.getString("advertisementtourl");
                            advertisementurl = object.getString("advertisementurl");
                            Glide.with(SplashActivity.this).load(advertisementurl).into(mBinding.image);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Bad or incomplete JSON blanks the target, so the one-second check
                            // goes straight to goNext.
                            advertisementtourl = "";
                        }
                    }
                });


        // Skip calls goNext directly, which also cancels the pending handler messages.
        mBinding.btnTiaoguo.setOnClickListener(view -> goNext());

        //一秒后显示广告或直接跳转
        adHandler.sendEmptyMessageDelayed(0, 1000);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the ad page continues to the next screen, whatever the result code.
        goNext();
    }

    private static final String TAG = SplashActivity.class.getSimpleName();

    private class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);

        }



        @Override

        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 3999 ms shows as "3s".
            String s = millisUntilFinished / 1000 + "s";
            Log.e(TAG, "onTick: " + s);

            mBinding.btnTiaoguo.setText(s + "后跳过");

        }



        @Override

        public void onFinish() {

        }

    }

    private void goNext() {

        //判断是否首次启动app
        SharedPreferences preferences = getSharedPreferences(isFirstLaunch, MODE_PRIVATE);
        // The flag defaults to true, so only the first run, before false is stored, opens the
        // guide. commit writes synchronously, so the flag is saved before finish.
        if (preferences.getBoolean("isfirst", true)) {
            //首次启动app跳转到引导页
            startActivity(new Intent(this, GuidenceActivity.class));
            //标记已启动过app
            preferences.edit().putBoolean("isfirst", false).commit();
        } else {
            //非首次启动app，跳转到主页
            startActivity(new Intent(this, MainActivity.class));
        }
        // Removing queued messages stops a later nextHandler or adHandler message from calling
        // goNext again and starting a second screen.
        nextHandler.removeMessages(0);
        adHandler.removeMessages(0);
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        nextHandler.removeMessages(0);
        adHandler.removeMessages(0);
        // Also cancels the countdown so onTick stops updating the binding after the screen is
        // destroyed.
        if (myCount != null) myCount.cancel();

    }

    /**
     * Name of the SharedPreferences file that holds the isfirst flag read in goNext.
     */
    public static final String isFirstLaunch = "isFirstLaunch";

}
