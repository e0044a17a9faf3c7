/*
 * Profile screen that shows the user's name, account, phone, company, position and avatar. Fresh
 * data is requested on every onResume and shown through the userLiveData observer. The avatar
 * opens a separate screen. The nickname row opens an input dialog that sends the new name through
 * changeUserInfo. A successful change triggers another user-data request, which refreshes the
 * labels through the same observer.
 */
package com.melvotia.app.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivityZiLiaoBinding;
import com.melvotia.app.ui.mine.bean.UserInfoBean;
import com.melvotia.app.ui.mine.viewmodel.MineViewModel;
import com.melvotia.app.utils.ImageLoader;
import com.melvotia.app.utils.SoftKeyBoardListener;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.handong.framework.utils.ClickEvent;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.InputDialog;
import com.kongzue.dialog.v3.TipDialog;

/**
 * 个人资料
 */

public class ZiLiaoActivity extends BaseActivity<ActivityZiLiaoBinding, MineViewModel> implements View.OnClickListener {




    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The listener binding and the observers are set up here. Data is requested later, in
        // onResume.
        mBinding.setListener(this);
        setSoftKeyBoardListener();
        observer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in initView reloads the profile every time the screen
        // returns to the foreground, for example after coming back from the avatar screen.
        mViewModel.getUserData();
    }

    private void observer() {
        mViewModel.userLiveData.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                // Only status 1 fills the views. Any other status toasts the server message.
                if (userInfoBean.getStatus() == 1) {
                    UserInfoBean.DataBean data = userInfoBean.getData();
                    // The "" prefix makes a null field show as the text "null" rather than
                    // throwing.
                    mBinding.tvRealName.setText(""+data.getUsernick());
                    mBinding.tvUserName.setText(""+data.getUseraccount());
                    mBinding.tvTel.setText(""+data.getUsermobile());
                    mBinding.tvCompany.setText(""+data.getUsercompany());
                    mBinding.tvZhiwei.setText(""+data.getUserposition());
                    // The default avatar drawable is passed for use when no picture is shown.
                    ImageLoader.loadImage(mBinding.ivAvatar, data.getUserpic(), R.drawable.morentouxiang);
                } else {
                    toast(""+userInfoBean.getMessage());
                }
            }
        });
        mViewModel.errorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
        mViewModel.listData.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                if (responseBean.getStatus()==1) {
                    // A successful change requests the user data again, and the reply flows back
                    // through userLiveData to update the labels.
                    mViewModel.getUserData();
                    TipDialog.show(ZiLiaoActivity.this, "修改成功！", TipDialog.TYPE.SUCCESS);
                }else{
                    TipDialog.show(ZiLiaoActivity.this, "修改失败！", TipDialog.TYPE.ERROR);
                }
            }
        });


    }

    private void setSoftKeyBoardListener() {
        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Clicks that ClickEvent.shouldClick rejects are dropped before the switch.
        if (!ClickEvent.shouldClick(v))
            return;
        switch (v.getId()) {
            case R.id.iv_avatar:
                startActivity(new Intent(this, PersonalIconActivity.class));
                 break;
            case R.id.ll_tv_nick_name: //昵称
                InputDialog.build(this)
                        .setTitle("提示")
                        .setMessage("请输入要修改的昵称")
                        .setOkButton("确定", new OnInputDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                                // An empty first argument is sent with the typed text as the
                                // second. The input goes through as typed, including an empty
                                // string.
                                mViewModel.changeUserInfo("", inputStr);
                                return false;
                            }
                        })
                        .setCancelButton("取消") .setHintText("请输入要修改的昵称")
                        .setCancelable(false)
                        .show();
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_zi_liao;
    }
}
