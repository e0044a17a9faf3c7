/*
 * Shows the user's downloaded cases and attachments in one list, swapping between two adapters
 * when a tab is tapped and paging both through a single PagingLoadHelper fed by the view model.
 * The view model's types value picks which list is fetched, so each tab click sets the adapter,
 * then types, then restarts the helper. Case and attachment responses arrive on separate LiveData,
 * and both finish the helper's current page. Attachment rows either open the PDF viewer once
 * storage permission is held, or ask for an email address and request the file by mail, with the
 * outcome shown as a tip dialog.
 */
package com.melvotia.app.ui.mine.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvotia.app.R;
import com.melvotia.app.adapter.MyDownLoadAttachmentAdapter;
import com.melvotia.app.adapter.MyDownLoadCaseAdapter;
import com.melvotia.app.databinding.ActivityMyDownLoadBinding;
import com.melvotia.app.ui.homepage.activity.CaseDetailActivity;
import com.melvotia.app.ui.homepage.activity.PdfDetailActivity;
import com.melvotia.app.ui.mine.bean.UserAnliBean;
import com.melvotia.app.ui.mine.bean.UserFujianBean;
import com.melvotia.app.ui.mine.viewmodel.MyDownLoadViewModel;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.handong.framework.pagingload.PagingLoadHelper;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.InputDialog;
import com.kongzue.dialog.v3.TipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：我的下载
 */
public class MyDownLoadActivity extends BaseActivity<ActivityMyDownLoadBinding, MyDownLoadViewModel> implements View.OnClickListener {

    /**
     * The case adapter is attached first and is shown again whenever the case tab is chosen.
     */
    private MyDownLoadCaseAdapter myDownLoadCaseAdapter;
    private MyDownLoadAttachmentAdapter myDownLoadAttachmentAdapter;
    /**
     * Bound to rvList and the view model; start() is called once at setup and again on every tab
     * switch to reload from the first page.
     */
    private PagingLoadHelper mHelper;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The binding routes the ll_case and ll_accessory clicks to onClick below.
        mBinding.setListener(this);
        myDownLoadAttachmentAdapter = new MyDownLoadAttachmentAdapter();
        myDownLoadAttachmentAdapter.setOnItemDownLoadListener(new MyDownLoadAttachmentAdapter.setOnItemDownLoadListener() {
            @Override
            public void onClick(String fileUrl, String fileName) {
                // The URL and name are kept in fields because a permission request finishes in
                // onRequestPermissionsResult, which reads them back to open the viewer.
                strfileName = fileName;
                strfileUrl = fileUrl;
                // Request code 1 is the value onRequestPermissionsResult checks for; with
                // permission already held, the viewer opens at once.
                if (ContextCompat.checkSelfPermission(MyDownLoadActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MyDownLoadActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    PdfDetailActivity.actionStart(MyDownLoadActivity.this, fileUrl, fileName);
                }
            }

            @Override
            public void down(UserFujianBean.DataBean dataBean) {
                InputDialog.build(MyDownLoadActivity.this)
                        .setTitle("案例下载")
                        .setOkButton("下载", new OnInputDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                                // An empty entry shows a toast and returns true, which keeps the
                                // dialog open for another try.
                                if (TextUtils.isEmpty(inputStr)) {
                                    toast("请输入您的邮箱");
                                    return true;
                                }
                                // The id is turned into a string by concatenation, and the typed
                                // address is the last argument; the result comes back through
                                // tiWenFujianLiveData.
                                mViewModel.getTiWenFujian(dataBean.getAccessoryid() + "", dataBean.getAccessoryname(), dataBean.getAccessoryurl(), inputStr);
                                return false;
                            }
                        })
                        .setHintText("请输入邮箱地址")
                        .setInputInfo(new InputInfo()
                                .setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                                .setTextInfo(new TextInfo()
                                        .setFontColor(android.graphics.Color.BLACK)
                                )
                        )
                        .setCancelable(true)
                        .show();
            }
        });
        myDownLoadCaseAdapter = new MyDownLoadCaseAdapter();
        mHelper = new PagingLoadHelper(mBinding.rvList, mViewModel);
        mHelper.setHasMoreEnable(true);
        myDownLoadCaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the case adapter's own data, so this listener is only
                // meaningful while that adapter is attached.
                UserAnliBean.DataBean item = myDownLoadCaseAdapter.getData().get(position);
                CaseDetailActivity.start(MyDownLoadActivity.this, item.getExampleid());
            }
        });
        // Status 1 counts as success; any other status shows the error tip.
        mViewModel.tiWenFujianLiveData.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                if (responseBean.getStatus() == 1) {
                    TipDialog.show(MyDownLoadActivity.this, "下载成功！", TipDialog.TYPE.SUCCESS);
                } else {
                    TipDialog.show(MyDownLoadActivity.this, "下载失败！", TipDialog.TYPE.ERROR);
                }
            }
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(MyDownLoadActivity.this, LinearLayoutManager.VERTICAL, false));
        // The case adapter is set before the first start(), so the initial page fills the case
        // tab.
        mBinding.rvList.setAdapter(myDownLoadCaseAdapter);
        mHelper.start();


        // The case and attachment observers both feed the same helper; the view model drops a
        // response for a tab no longer shown, so the one that arrives completes the current page.
        mViewModel.userAnliLiveData.observe(this, new Observer<UserAnliBean>() {
            @Override
            public void onChanged(UserAnliBean userAnliBean) {
                // A null or empty list still completes the page with an empty list, so the helper
                // always gets its onComplete call.
                List<UserAnliBean.DataBean> list = userAnliBean.getData();
                if (list != null && list.size() > 0) {
                    mHelper.onComplete(list);
                } else {
                    mHelper.onComplete(new ArrayList());
                }
            }
        });

        mViewModel.userFujianLiveData.observe(this, new Observer<UserFujianBean>() {
            @Override
            public void onChanged(UserFujianBean userFujianBean) {
                List<UserFujianBean.DataBean> list = userFujianBean.getData();
                if (list != null && list.size() > 0) {
                    // Mirrors the case observer: the helper receives whichever list arrived, and
                    // the attachment adapter shows it on this tab.
                    mHelper.onComplete(list);
                } else {
                    mHelper.onComplete(new ArrayList());
                }
            }
        });

    }

    /**
     * Written by the attachment click listener and read after a permission grant; both start as
     * empty strings until a row is tapped.
     */
    String strfileName = "";
    String strfileUrl = "";

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // An empty grantResults array means the request was cancelled, and it falls to the
            // refusal toast like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PdfDetailActivity.actionStart(MyDownLoadActivity.this, strfileUrl, strfileName);
            } else {
                Toast.makeText(MyDownLoadActivity.this, "你拒绝了权限申请，可能无法下载文件到本地哟！", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_down_load;
    }


    @Override
    public void onClick(View v) {
        // Both branches recolour the two labels so only the chosen tab is highlighted, then set
        // types before start() so the reload fetches the list that matches the attached adapter.
        switch (v.getId()) {
            case R.id.ll_case:   //下载的案例
                mBinding.tvCase.setTextColor(this.getResources().getColor(R.color.FFC6200A));
                mBinding.tvAccessory.setTextColor(this.getResources().getColor(R.color.FF313131));
                mBinding.rvList.setAdapter(myDownLoadCaseAdapter);
                mViewModel.types.set(0);
                mHelper.start();
                break;
            case R.id.ll_accessory: //附件下载
                mBinding.tvCase.setTextColor(this.getResources().getColor(R.color.FF313131));
                mBinding.tvAccessory.setTextColor(this.getResources().getColor(R.color.FFC6200A));
                mBinding.rvList.setAdapter(myDownLoadAttachmentAdapter);
                mViewModel.types.set(1);
                mHelper.start();
                break;
            default:
                break;
        }
    }


}
