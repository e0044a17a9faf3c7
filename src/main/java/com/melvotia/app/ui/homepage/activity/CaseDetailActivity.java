/*
 * Shows one case, picked by the exampleid extra. initView wires the views, registers observers on
 * the view model's LiveData and then requests the detail; the detail observer fills the texts,
 * pictures and answer list. Collecting, removing a collection and sending a case or an attachment
 * by e-mail are requests on the view model. Their raw string answers come back through observers
 * and are read by parse. The collected field is shared by the detail observer, onCollectAnswer and
 * onClick, and it decides whether the next tap adds or removes the collection.
 */
package com.melvotia.app.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvotia.app.R;
import com.melvotia.app.adapter.AnswerAdapter;
import com.melvotia.app.adapter.AttachmentAdapter;
import com.melvotia.app.databinding.ActivityCaseDetailBinding;
import com.melvotia.app.ui.homepage.model.CaseDetailBean;
import com.melvotia.app.ui.homepage.model.CaseDetailModel;
import com.melvotia.app.utils.ImageLoader;
import com.melvotia.app.utils.Params;
import com.handong.framework.base.BaseActivity;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.InputDialog;
import com.kongzue.dialog.v3.TipDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 案例详情: the case, its answers with their attachments, collecting and sending to an e-mail
 * address.
 */
public class CaseDetailActivity extends BaseActivity<ActivityCaseDetailBinding, CaseDetailModel> implements View.OnClickListener {

    /**
     * Read once from the intent and sent with the detail, collect and case-send requests.
     */
    private String exampleid;
    /**
     * Set from the detail's collecttype and after a successful add or delete, never on the tap
     * itself.
     */
    private boolean collected;

    public static void start(Context context, String exampleid) {
        Intent intent = new Intent(context, CaseDetailActivity.class);
        intent.putExtra("exampleid", exampleid);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_case_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Routes the layout's clicks to onClick below.
        mBinding.setListener(this);
        mBinding.topBar.setCenterText("案例详情");
        exampleid = getIntent().getStringExtra("exampleid");

        AnswerAdapter answerAdapter = new AnswerAdapter(this);
        answerAdapter.setSetOnItemDownLoadListener(new AttachmentAdapter.setOnItemDownLoadListener() {
            @Override
            public void onClick(CaseDetailBean.DataBean.RelateaccessorylistBean.AccessorylistBean bean) {
                // The avatar reports a tap with no attachment.
                if (bean != null) {
                    PdfDetailActivity.actionStart(CaseDetailActivity.this, bean.getAccessoryurl(), bean.getAccessoryname());
                }
            }

            @Override
            public void onDownload(CaseDetailBean.DataBean.RelateaccessorylistBean.AccessorylistBean bean) {
                // The request is built only after the dialog returns a non-empty address.
                askEmail("附件下载", email -> mViewModel.download(Params.WithToken()
                        .addparam("accessoryid", bean.getAccessoryid())
                        .addparam("accessoryname", bean.getAccessoryname())
                        .addparam("accessoryurl", bean.getAccessoryurl())
                        .addparam("email", email)));
            }
        });
        mBinding.rvAnswer.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvAnswer.setNestedScrollingEnabled(false);
        mBinding.rvAnswer.setAdapter(answerAdapter);

        // On a failed load the toast is shown and every view keeps its previous content.
        mViewModel.detail.observe(this, bean -> {
            if (bean == null || bean.getStatus() != 1 || bean.getData() == null || bean.getData().isEmpty()) {
                toast(bean == null ? "加载失败" : bean.getMessage());
                return;
            }
            // Only the first element of the data list is shown.
            CaseDetailBean.DataBean data = bean.getData().get(0);
            mBinding.tvName.setText(data.getExamplename());
            // For example, "A" with the second name "B" gives "A / B", and an empty second name
            // gives just "A".
            mBinding.tvCategory.setText(TextUtils.isEmpty(data.getTwoclassifyname())
                    ? data.getClassifyname() : data.getClassifyname() + " / " + data.getTwoclassifyname());
            mBinding.tvPageview.setText(data.getPageview() + "阅");
            // The abstract is HTML; null is treated as empty text.
            mBinding.tvAbstract.setText(Html.fromHtml(data.getExampleabstract() == null ? "" : data.getExampleabstract()));
            showPictures(data);
            collected = data.getCollecttype() == 1;
            showCollected();
            answerAdapter.setname(data.getUsernick());
            answerAdapter.seturl(data.getUserpic());
            answerAdapter.setNewData(data.getRelateaccessorylist());
        });
        // Add and delete answers share one handler, and the flag says which state a success sets.
        mViewModel.add.observe(this, s -> onCollectAnswer(s, true));
        mViewModel.del.observe(this, s -> onCollectAnswer(s, false));
        // Case and attachment sends report through the same success or failure dialog.
        mViewModel.casedown.observe(this, this::onSent);
        mViewModel.down.observe(this, this::onSent);

        // The observers are registered first, and the answer arrives through detail.
        mViewModel.getDeatil(Params.WithToken().addparam("exampleid", exampleid));
    }

    private void showPictures(CaseDetailBean.DataBean data) {
        // Clearing first keeps a repeated detail answer from stacking the pictures twice.
        mBinding.llPics.removeAllViews();
        if (data.getExamplepics() == null) {
            return;
        }
        // 200 dp in pixels; at density 3 that is 600 px, and the top margin is 600 / 20 = 30 px.
        int height = (int) (200 * getResources().getDisplayMetrics().density);
        for (CaseDetailBean.DataBean.ExamplepicsBean pic : data.getExamplepics()) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            params.topMargin = height / 20;
            mBinding.llPics.addView(imageView, params);
            ImageLoader.loadImage(imageView, pic.getExamplepicurl());
        }
    }

    private void showCollected() {
        mBinding.tvCollect.setText(collected ? "已收藏" : "收藏");
        mBinding.tvCollect.setTextColor(collected ? Color.parseColor("#D43D3D") : Color.parseColor("#313131"));
    }

    private void onCollectAnswer(String body, boolean add) {
        JSONObject object = parse(body);
        // State changes only on status 1. The toast shows the server's message either way, and
        // shows the fallback text only when the key is missing, as with the empty object from
        // parse.
        if (object.optInt("status") == 1) {
            collected = add;
            showCollected();
        }
        toast(object.optString("message", add ? "收藏失败" : "取消收藏失败"));
    }

    private void onSent(String body) {
        // A body that is not JSON gives an empty object with status 0, so the failure dialog is
        // shown.
        if (parse(body).optInt("status") == 1) {
            TipDialog.show(this, "下载成功！", TipDialog.TYPE.SUCCESS);
        } else {
            TipDialog.show(this, "下载失败！", TipDialog.TYPE.ERROR);
        }
    }

    /**
     * An answer's JSON, or an empty object when it is not JSON (e.g. an error message).
     */
    private static JSONObject parse(String body) {
        // A null body throws NullPointerException, which is caught as well and gives the empty
        // object.
        try {
            return new JSONObject(body);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }

    private void askEmail(String title, EmailAction action) {
        InputDialog.build(this)
                .setTitle(title)
                .setOkButton("下载", (baseDialog, v, inputStr) -> {
                    // An empty input only shows the hint toast and never calls the action.
                    if (TextUtils.isEmpty(inputStr)) {
                        toast("请输入您的邮箱");
                        return true;
                    }
                    action.send(inputStr);
                    return false;
                })
                .setHintText("请输入邮箱地址")
                .setInputInfo(new InputInfo()
                        .setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        .setTextInfo(new TextInfo().setFontColor(Color.BLACK)))
                .setCancelButton("取消")
                .setCancelable(true)
                .show();
    }

    /**
     * Receives the address the user typed.
     */
    private interface EmailAction {
        void send(String email);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_collect:
                // Only the request is sent here; collected flips when onCollectAnswer sees status
                // 1.
                if (collected) {
                    mViewModel.delfavour(exampleid);
                } else {
                    mViewModel.addfavour(exampleid);
                }
                break;
            case R.id.tv_download:
                askEmail("案例下载", email -> mViewModel.downLoadCase(Params.WithToken()
                        .addparam("exampleid", exampleid)
                        .addparam("email", email)));
                break;
            default:
                break;
        }
    }
}
