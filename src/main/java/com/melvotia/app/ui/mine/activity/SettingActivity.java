/*
 * Settings screen that shows the cache size and routes taps to message settings, password change,
 * update checking, cache clearing and account cancellation. The agreement and privacy texts are
 * fetched from the server and shown as HTML in one full-screen popup built by show(). The
 * popupCouponRules field makes sure only one popup exists at a time, and it is reset when the
 * popup is dismissed. Account cancellation also goes through that popup. Its confirm button calls
 * deluser(), which on success logs out, opens the login screen and closes this one.
 */
package com.melvotia.app.ui.mine.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.blankj.utilcode.util.ToastUtils;
import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivitySettingBinding;
import com.melvotia.app.ui.login.ChangePasswordActivity;
import com.melvotia.app.ui.login.LoginActivity;
import com.melvotia.app.ui.mine.bean.VersionUpdateBean;
import com.melvotia.app.ui.question.SysTextBean;
import com.melvotia.app.utils.CleanDataUtils;
import com.melvotia.app.utils.DataCleanManager;
import com.melvotia.app.utils.Params;
import com.melvotia.app.widget.CommonPopupWindow;
import com.google.gson.Gson;
import com.handong.framework.account.AccountHelper;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.handongkeji.autoupdata.CheckVersion;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity<ActivitySettingBinding, BaseViewModel> implements View.OnClickListener {

    /**
     * Popup currently built by show(), or null when there is none. show() returns early while this
     * is set, and the dismiss listener sets it back to null.
     */
    private CommonPopupWindow popupCouponRules;
/**
 * HTML notice shown before account cancellation. Its title contains "注销", which is what switches
 * show() into cancellation mode, so the confirm button then calls deluser().
 */
String text="<p style=\"text-align: left;\">安和法务用户，您好！<br />在您申请注销您的帐号之前，充分阅读、理解下列事项：<br />注销成功后，我们将删除您在安和法务平台上的所有个人信息，帐号被注销后，被删除的信息将不可恢复。您如已经完全清楚以上提示，点击【同意】进行注销帐户操作。</p>";
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Layout views whose click binding uses this listener arrive in onClick(View) below. The
        // agreement and privacy rows get their own listeners further down.
        mBinding.setListener(this);
        // A failure while measuring the cache is swallowed, so the label keeps its layout default.
        try {
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(SettingActivity.this);
            mBinding.tvHuancun.setText(totalCacheSize);
        } catch (Exception e) {

        }

        mBinding.xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request sends the token params plus type. Only status 1 with non-null data
                // opens the popup, and every other reply shows the same network-failure toast.
                Params params = Params.WithToken().addparam("type", 0);//（0是用户协议，2是隐私条款）
                OkGo.<String>get("https://www.service-host.example/api1/sysSettings/getSystext")
                        .params(params)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                Gson gson=new Gson();
                                SysTextBean sysTextBean=gson.fromJson(response.body(),SysTextBean.class);
                                if(sysTextBean.getStatus() == 1){
                                    SysTextBean.DataBean data = sysTextBean.getData();
                                    if(data!=null){
                                        String textcontent = data.getTextcontent();
                                        // A null third argument keeps the layout's own button
                                        // label. Because the title lacks "注销", the confirm button
                                        // only dismisses the popup.
                                        show(textcontent,"用户协议",null);
                                    }else{
                                        toast("网络连接失败");
                                    }
                                }else{
                                    toast("网络连接失败");
                                }
                            };
                        });
            }
        });
        // Same flow as the agreement row, but with type 2 and the privacy title.
        mBinding.tiaokuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Params params = Params.WithToken().addparam("type", 2);//（0是用户协议，2是隐私条款）
                OkGo.<String>get("https://www.service-host.example/api1/sysSettings/getSystext")
                        .params(params)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                Gson gson=new Gson();
                                SysTextBean sysTextBean=gson.fromJson(response.body(),SysTextBean.class);
                                if(sysTextBean.getStatus() == 1){
                                    SysTextBean.DataBean data = sysTextBean.getData();
                                    if(data!=null){
                                        String textcontent = data.getTextcontent();
                                        show(textcontent,"隐私条款",null);
                                    }else{
                                        toast("网络连接失败");
                                    }
                                }else{
                                    toast("网络连接失败");
                                }
                            };
                        });
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id. Ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.rl_message_remind: // 消息提醒设置
                startActivity(new Intent(this, MessageRemindActivity.class));
                break;
            case R.id.rl_change_password: // 修改登录密码
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.rl_check_update: // 检查升级
                // The version query sends only the token params.
                Params params = Params.WithToken();
                OkGo.<String>get("https://www.service-host.example/api1/sysSettings/lookSysVersion")
                        .params(params)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                // A null body, null data or a non-numeric version all throw inside
                                // this block, and each case ends in the error tip.
                                try {
                                VersionUpdateBean.DataBean bean = new Gson().fromJson(response.body(), VersionUpdateBean.class).getData();
                                   String version = bean.getVersion();//版本号
                                String versionupdate = bean.getVersionupdate();//升级类型
                                String versionname = bean.getVersionname();//版本名称
                                String versionurl = bean.getVersionurl();//版本下载链接
                                String versionexplain = bean.getVersionexplain();//升级说明
                                    // The installed version code is compared with the server
                                    // version parsed as an integer. For example, installed 12 and
                                    // server "13" gives 12 < 13, so a download is set up. With
                                    // server "12" nothing happens and no message is shown.
                                    int versionCode = CheckVersion.getVersionCode(SettingActivity.this);
                                    if (versionCode < Integer.valueOf(version)) {
                                        //如果APP版本低于升级版本，就进行升级
                                        DownloadBuilder builder = AllenVersionChecker
                                                .getInstance()
                                                .downloadOnly(
                                                        UIData.create().setTitle("安和法务" + versionname)//setTitle();相当于APP的名称+版本号
                                                                .setContent(versionexplain)//setContent();相当于升级时候的提醒语
                                                                .setDownloadUrl(versionurl)//从服务器得到的最新APK的下载链接
                                                );
                                        // Only the exact string "1" counts as forced. In that case
                                        // a force-update callback finishes this screen and the
                                        // downloading dialog is shown. Any other value hides the
                                        // downloading dialog.
                                        if (TextUtils.equals(versionupdate, "1")) {//1为强制升级
                                            builder.setForceUpdateListener(() -> {
                                                finish();
                                            });
                                            builder.setShowDownloadingDialog(true);
                                        } else {
                                            builder.setShowDownloadingDialog(false);
                                        }
                                        // Force-redownload and the notification are set for both
                                        // paths. executeMission starts the check dialog and the
                                        // download using this activity as context.
                                        builder.setForceRedownload(true)
                                                .setShowNotification(true)
                                                .executeMission(SettingActivity.this);//到这一步，就可以进行自动升级的下载了，和更新加载显示了
                                    }
                                } catch (Exception e) {
                                    TipDialog.show(SettingActivity.this,"数据有误",TipDialog.TYPE.ERROR);
                                }
                            }
                        });
                break;
            case R.id.rl_clear_cache: // 清除缓存
                mClearCache();
                break;
            case R.id.zhuxiaozhanghao: // 注销账号确认
                // "确定" replaces the confirm button's label for the cancellation notice.
                show(text,"注销账号须知","确定");
                break;
        }
    }
    /**
     * Posts the stored token to the delete-user endpoint while a progress dialog is shown. Success
     * is judged by the message text, not by a status field.
     */
    private void deluser(){
        ProgressDialog progressDialog = new ProgressDialog(SettingActivity.this);
        progressDialog.show();
        OkGo.<String>post("https://www.service-host.example/api1/mbUser/auth/delUser")
                .params("token", AccountHelper.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        // The progress dialog is dismissed first in both onSuccess and onError, so
                        // it does not stay over the screen after the reply.
                        progressDialog.dismiss();
                        Log.e("测试",response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String message = jsonObject.getString("message");
                            ToastUtils.showShort(message);
                            // Every message is toasted, but only a message containing "成功" logs
                            // out. For example, a message with "成功" leads to logout, login and
                            // finish, while any other message leaves the user here.
                            if (message.contains("成功")){
                                // The local account is cleared before the login screen is started
                                // and this activity finishes.
                                AccountHelper.logout();
                                startActivity(new Intent(getBaseContext(),LoginActivity.class));
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            TipDialog.show(SettingActivity.this,"数据有误",TipDialog.TYPE.ERROR);
                        }

                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        progressDialog.dismiss();
                        toast("网络连接失败");
                    }
                });

    }
    //文本内容弹框
    public void  show(String text,String title,String texts) {

        // While a popup exists, further calls are ignored, so a second tap does nothing until the
        // first popup is dismissed.
        if (this.popupCouponRules != null) return;
        // Full-screen popup with the background dimmed to 0.5. Outside touches do not dismiss it.
        popupCouponRules = new CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_coupon_sys)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView titles=view.findViewById(R.id.title);
                        WebView webView=view.findViewById(R.id.webview);
                        titles.setText(title);
                        webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // 在WebView内加载，而不是用外部浏览器打开页面
                                view.loadUrl(url);
                                // Returning true keeps the navigation in this WebView after
                                // loading the URL manually.
                                return true;
                            }
                        });
                        // The text is loaded as inline HTML with a null base URL, so it has no
                        // base for resolving relative links.
                        webView.loadDataWithBaseURL(null, text, "text/html; charset=UTF-8", "UTF-8", null);

                        LinearLayout ll_close=view.findViewById(R.id.ll_close);
                        TextView tvss=view.findViewById(R.id.ziti);
                        // A null or empty label leaves the button text from the layout.
                        if (!TextUtils.isEmpty(texts))tvss.setText(texts);
                        // A title containing "注销" is the only switch for cancellation mode. It
                        // shows the cancel area, whose button just dismisses the popup.
                        if (title.contains("注销")){
                            view.findViewById(R.id.quxiao).setVisibility(View.VISIBLE);
                            view.findViewById(R.id.quxiaot).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    popupCouponRules.dismiss();
                                }
                            });

                        }
                        // This is the confirm/close control. In cancellation mode it starts
                        // deluser() and then dismisses. Otherwise it only dismisses.
                        ll_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (title.contains("注销")){
                                    deluser();
                                }
                                popupCouponRules.dismiss();
                            }
                        });
                    }

                })
                .setOutsideTouchable(false)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        // Clearing the field here lets later show() calls build a new popup. Without it, the guard
        // at the top would block every popup after the first.
        popupCouponRules.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupCouponRules = null;
            }
        });
        // The popup is shown centred over the window's decor view, with focus turned off.
        if (popupCouponRules != null && !popupCouponRules.isShowing()) {
            popupCouponRules.setFocusable(false);
            popupCouponRules.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }
    /**
     * 清除缓存
     */
    private void mClearCache() {
        // The cache is cleared synchronously before any UI appears. The timer below only paces the
        // feedback: over 1000 ms it re-shows the wait dialog at each 300 ms tick, then the success
        // tip follows.
        DataCleanManager.clearAllCache(this);
        new CountDownTimer(1000, 300) {
            @Override
            public void onTick(long millisUntilFinished) {
                WaitDialog.show(SettingActivity.this, "正在清空缓存...");
            }

            @Override
            public void onFinish() {
                // Waits a further 500 ms after the countdown ends before showing the success tip.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The cache size is recomputed only when the success tip is
                                // dismissed.
                                TipDialog.show(SettingActivity.this, "清除成功！", TipDialog.TYPE.SUCCESS)
                                        .setOnDismissListener(new OnDismissListener() {
                                            @Override
                                            public void onDismiss() {
                                                try {
                                                    // Unlike initView, this uses DataCleanManager to
                                                    // read the size. On failure the stack trace is
                                                    // printed and the old label stays.
                                                    String totalCacheSize = DataCleanManager.getTotalCacheSize(SettingActivity.this);
                                                    mBinding.tvHuancun.setText(totalCacheSize);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        });
                            }
                        });

                    }
                }, 500);


            }
        }.start();
    }

}
