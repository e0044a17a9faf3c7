/*
 * Shows the account page: when logged in it fills nickname, position and avatar from the view
 * model's user LiveData, otherwise it shows placeholders, and it routes taps to the account
 * screens. initView binds this fragment as click listener, starts observing, and wires two text
 * links that fetch server text and hand it to show(), which displays it as HTML in a full-screen
 * popup. onResume rechecks the login state and asks the view model to reload user data, which
 * reaches the views only through the observer. The popupCouponRules field is shared: show() sets
 * it and the popup's dismiss listener clears it, so at most one popup exists at a time.
 */
package com.melvotia.app.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.melvotia.app.R;
import com.melvotia.app.databinding.FragmentMineBinding;
import com.melvotia.app.ui.login.LoginActivity;
import com.melvotia.app.ui.mine.activity.ContactUsActivity;
import com.melvotia.app.ui.mine.activity.CouponActivity;
import com.melvotia.app.ui.mine.activity.MyCollectActivity;
import com.melvotia.app.ui.mine.activity.MyDownLoadActivity;
import com.melvotia.app.ui.mine.activity.MyQuestionActivity;
import com.melvotia.app.ui.mine.activity.ReadingHistoryActivity;
import com.melvotia.app.ui.mine.activity.SettingActivity;
import com.melvotia.app.ui.mine.activity.ZiLiaoActivity;
import com.melvotia.app.ui.mine.bean.UserInfoBean;
import com.melvotia.app.ui.mine.viewmodel.MineViewModel;
import com.melvotia.app.ui.question.SysTextBean;
import com.melvotia.app.utils.ImageLoader;
import com.melvotia.app.utils.Params;
import com.melvotia.app.widget.CommonPopupWindow;
import com.google.gson.Gson;
import com.handong.framework.account.AccountHelper;
import com.handong.framework.base.BaseFragment;
import com.handong.framework.utils.ClickEvent;
import com.handong.framework.utils.UmengHelper;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 我的
 */

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> implements View.OnClickListener {
    /**
     * Non-null exactly while a text popup exists; show() returns early while it is set, and the
     * dismiss listener resets it to null so show() can build a new popup.
     */
    private CommonPopupWindow popupCouponRules;

    /**
     * Attaches an empty argument Bundle, so getArguments() returns a non-null but empty Bundle.
     */
    public static MineFragment newInstance() {
        Bundle bundle = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Passes this fragment to the binding's listener variable, so layout click bindings can
        // reach onClick(View).
        binding.setListener(this);
        // Logged-out header: placeholder name, hidden logout and position, default avatar; the
        // same block is repeated in onResume and both must change together. The logged-in branch
        // here only shows logout, and tvZhiwei is made visible in onResume.
        if (!AccountHelper.isLogin()) {
            binding.tvNickName.setText("未登录");
            binding.tvLoginOut.setVisibility(View.GONE);
            binding.tvZhiwei.setVisibility(View.GONE);
            binding.ivAvatar.setImageResource(R.drawable.morentouxiang);
        }else {
            binding.tvLoginOut.setVisibility(View.VISIBLE);
        }
        // Starts observing once per view creation, before onResume triggers the first
        // getUserData() load.
        observer();
        binding.xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the text with type 0 plus the token parameters; the tiaokuan handler
                // below is the same apart from type 2 and its title.
                Params params = Params.WithToken()
                        .addparam("type", 0);

                // Asynchronous GET; only onSuccess is overridden, and the body is parsed as
                // SysTextBean.
                OkGo.<String>get("https://www.appserver.example/api1/sysSettings/getSystext")
                        .params(params)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Gson gson = new Gson();
                                SysTextBean sysTextBean = gson.fromJson(response.body(), SysTextBean.class);
                                // Only status 1 with non-null data reaches show(); any other
                                // status, or null data, gives the same connection-failure toast.
                                if (sysTextBean.getStatus() == 1) {
                                    SysTextBean.DataBean data = sysTextBean.getData();
                                    if (data != null) {
                                        String textcontent = data.getTextcontent();
                                        // Ignored by show() when a popup is already open.
                                        show(textcontent,"用户协议");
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
        binding.tiaokuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request and parsing as the xieyi handler, with type 2 and a different popup
                // title.
                Params params = Params.WithToken()
                        .addparam("type", 2);

                OkGo.<String>get("https://www.appserver.example/api1/sysSettings/getSystext")
                        .params(params)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Gson gson = new Gson();
                                SysTextBean sysTextBean = gson.fromJson(response.body(), SysTextBean.class);
                                if (sysTextBean.getStatus() == 1) {
                                    SysTextBean.DataBean data = sysTextBean.getData();
                                    if (data != null) {
                                        String textcontent = data.getTextcontent();
                                        show(textcontent,"隐私条款");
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
    /**
     * Opens a full-screen popup that is not outside-touchable and shows content as HTML under
     * title; a call while a popup is already up returns at once and does nothing.
     */
    public void show(final String content, final String title) {
        if (popupCouponRules != null) {
            return;
        }
        popupCouponRules = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.pop_coupon_sys)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        // Runs on the inflated pop_coupon_sys view: sets the title, configures the
                        // WebView and wires the close control.
                        TextView tv_title = view.findViewById(R.id.title);
                        WebView webView = view.findViewById(R.id.webview);
                        tv_title.setText(title);
                        webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                view.loadUrl(url);
                                return true;
                            }
                        });
                        // content is rendered as HTML in UTF-8; a null content is passed straight
                        // to loadDataWithBaseURL.
                        webView.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "UTF-8", null);
                        // Tapping close dismisses the popup, which fires the dismiss listener set
                        // below and clears the field.
                        view.findViewById(R.id.ll_close).setOnClickListener(new View.OnClickListener() {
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

        // Clearing the field on dismiss re-arms the guard at the top of show().
        popupCouponRules.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupCouponRules = null;
            }
        });
        if (popupCouponRules == null || !popupCouponRules.isShowing()) {
            // With focus off, the popup does not take key events, so the Back key goes to the
            // activity rather than to the popup.
            popupCouponRules.setFocusable(false);
            // Centred on the activity's decor view; getActivity() is dereferenced here, so the
            // fragment must be attached when the response arrives.
            popupCouponRules.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        if (!AccountHelper.isLogin()) {
            binding.tvNickName.setText("未登录");
            binding.tvLoginOut.setVisibility(View.GONE);
            binding.tvZhiwei.setVisibility(View.GONE);
            binding.ivAvatar.setImageResource(R.drawable.morentouxiang);
        }else {
            viewModel.getUserData();
            binding.tvLoginOut.setVisibility(View.VISIBLE);
 binding.tvZhiwei.setVisibility(View.VISIBLE);
        }
    }

    private void observer() {
        // Uses the fragment as lifecycle owner, so updates are delivered only while it is active.
        viewModel.userLiveData.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean bean) {
                // Status 1 fills the header from data, which is used without a null check; any
                // other status clears both texts and resets the avatar.
                if (bean.getStatus() == 1) {
                    UserInfoBean.DataBean data = bean.getData();
                    // Concatenating with an empty string makes a null nickname or position display
                    // as the text null.
                    binding.tvNickName.setText(data.getUsernick() + "");
                    binding.tvZhiwei.setText(data.getUserposition()+"");
                    ImageLoader.loadImage(binding.ivAvatar, data.getUserpic(), R.drawable.morentouxiang);
                } else {
                    binding.tvNickName.setText("");
                    binding.tvZhiwei.setText("");
                    ImageLoader.loadImage(binding.ivAvatar,R.drawable.morentouxiang);
                }
            }
        });


    }


    @Override
    public void onClick(View v) {
        // Returns early whenever ClickEvent.shouldClick(v) returns false.
        if (!ClickEvent.shouldClick(v)) return;
        // This gate covers every id below, so while logged out any handled tap opens LoginActivity
        // instead.
        if (!AccountHelper.isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // An id with no case falls through and does nothing.
        switch (v.getId()) {
            case R.id.iv_avatar:
                startActivity(new Intent(getActivity(), ZiLiaoActivity.class));
                break;
            case R.id.tv_login_out:
                // A confirmation dialog; only the OK button logs out, and cancel just closes it.
                MessageDialog.build((AppCompatActivity) getActivity()).setTitle("温馨提示").setMessage("确定要退出登录吗?").setOkButton("确定", new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // The alias is removed using the current user id, so this runs while the
                        // account is still logged in, before logout().
                        UmengHelper.deleteAlias(getActivity(),AccountHelper.getUserId());
                        AccountHelper.logout();
                        startActivity(new Intent(getActivity(),LoginActivity.class));
                        return false;
                    }
                }).setCancelButton("取消").show();
                break;
            case R.id.ll_shoucang:  //我的收藏
                startActivity(new Intent(getActivity(), MyCollectActivity.class));
                break;
            case R.id.ll_lishi:  //浏览历史
                startActivity(new Intent(getActivity(), ReadingHistoryActivity.class));
                break;
            case R.id.ll_youhuiquan:  //我的优惠券
                startActivity(new Intent(getActivity(), CouponActivity.class));
                break;
            case R.id.ll_wenti:  //我的提问
                startActivity(new Intent(getActivity(), MyQuestionActivity.class));
                break;
            case R.id.ll_my_download:  //下载记录
                startActivity(new Intent(getActivity(), MyDownLoadActivity.class));
                break;
            case R.id.ll_setting:  //设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_chat_us:  //联系我们
                startActivity(new Intent(getActivity(), ContactUsActivity.class));
                break;
        }

    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_mine;
    }

}
