/*
 * Shows one question in detail, including its author, text, picture grid and reply thread, with
 * controls to end it, add a follow-up, or preview and download attachments. Each onResume asks the
 * view model for the question. The detail observer then requests the comments, so replies always
 * reload after the question itself, even when the detail request fails. The comment observer keeps
 * the last comment id for follow-ups and the chosen attachment's name and address for preview and
 * download. A download asks for an email address in an input dialog, and its outcome is shown in a
 * tip dialog.
 */
package com.melvotia.app.ui.homepage.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivityAskForDetailBinding;
import com.melvotia.app.ui.homepage.bean.AnswerQuestionBean;
import com.melvotia.app.ui.homepage.bean.AskForDetailBean;
import com.melvotia.app.ui.homepage.bean.ZhuiWenAnswerAdapter;
import com.melvotia.app.ui.homepage.viewmodel.AskForDetailModel;
import com.melvotia.app.ui.mine.activity.ZhuiWenActivity;
import com.melvotia.app.utils.ImageLoader;
import com.melvotia.app.utils.MyDateUtils;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.InputDialog;
import com.kongzue.dialog.v3.TipDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * @method 单点开一个问询条目详情
 */

public class AskForDetailActivity extends BaseActivity<ActivityAskForDetailBinding, AskForDetailModel> implements View.OnClickListener {

    private WindowManager wm;
    /**
     * Screen width in pixels, handed to the picture adapter to size the grid cells.
     */
    private int width;
    private int questionId = 0;
    private int questionType;
    /**
     * Id of the newest reply. It stays empty until comments arrive and is passed to the follow-up
     * screen.
     */
    private String commentId = "";
    /**
     * Filled by the reply adapter's download callback; the preview button and the permission
     * result read the same pair.
     */
    private String fujianUrl = "";
    private String fujianName = "";

    /**
     * The extra keys used here, "data" and "questionType", must match the ones read in initView.
     */
    public static void start(Context context, int questionId, int questionType) {
        Intent intent = new Intent(context, AskForDetailActivity.class);
        intent.putExtra("data", questionId);
        intent.putExtra("questionType", questionType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_ask_for_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.setListener(this);
        wm = getWindowManager();
        width = wm.getDefaultDisplay().getWidth();
        // Defaults to 0 when the extra is missing; the id is sent to the view model as its string
        // form.
        questionId = getIntent().getIntExtra("data", 0);
        questionType = getIntent().getIntExtra("questionType", 0);
        observer();
    }

    @Override
    protected void onResume() {
        // Loading here rather than in initView refreshes the question and its replies when
        // returning from the follow-up or preview screens.
        super.onResume();
        mViewModel.getAskForDetail(String.valueOf(questionId));
    }

    private void observer() {
        mViewModel.liveData.observe(this, new Observer<AskForDetailBean>() {
            @Override
            public void onChanged(AskForDetailBean bean) {
                if (bean.getStatus() == 1) {
                    AskForDetailBean.DataBean dataBean = bean.getData();
                    if (dataBean != null) {
                        try {
                            // Type 0 hides only the follow-up button, 1 shows the bottom bar and 2
                            // hides it. Any other value leaves both views as the layout set them.
                            switch (questionType) {
                                case 0:
                                    mBinding.tvReplenish.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    mBinding.llBottomContent.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    mBinding.llBottomContent.setVisibility(View.GONE);
                                    break;
                            }
                        } catch (Exception e) {
                            mBinding.llBottomContent.setVisibility(View.GONE);
                        }
                        // A new adapter and layout manager are attached on every detail result,
                        // which replaces whatever grid the previous load built.
                        ReleaseOrderImageAdapter releaseOrderImageAdapter = new ReleaseOrderImageAdapter(AskForDetailActivity.this, width);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(AskForDetailActivity.this, 3);
                        mBinding.rvQuestionImage.setLayoutManager(gridLayoutManager);
                        mBinding.rvQuestionImage.setAdapter(releaseOrderImageAdapter);
                        // Pictures are set only when the list is non-empty; the list itself must
                        // not be null or size() throws.
                        if (dataBean.getQuestionpics().size() > 0) {
                            releaseOrderImageAdapter.setNewData(dataBean.getQuestionpics());
                        }
                        // The tapped position is not used. The preview screen receives every
                        // picture URL in adapter order.
                        releaseOrderImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                ArrayList<String> strings = new ArrayList<>();
                                for (AskForDetailBean.DataBean.QuestionpicsBean journeFujianImagesBean : releaseOrderImageAdapter.getData()) {
                                    strings.add(journeFujianImagesBean.getTrendpicurl());
                                }
                                Intent intent = new Intent(getBaseContext(), YuLanActivity.class);
                                intent.putStringArrayListExtra("data", strings);
                                startActivity(intent);
                            }
                        });
                        ImageLoader.loadImage(mBinding.ivLogo,dataBean.getUserpic(),R.drawable.morentouxiang);
                        mBinding.tvUserNickName.setText(dataBean.getUsernick() + "");
                        // Minute-precision pattern with a Chinese locale, passed to MyDateUtils
                        // together with the stored add time as a string.
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                        mBinding.tvUserTime.setText(MyDateUtils.times(String.valueOf(dataBean.getQuestionaddtime()), df));
                        mBinding.tvQuestionContent.setText(dataBean.getQuestioncontent() + "");
                    }
                } else {
                    toast(bean.getMessage() + "");
                }
                // Placed outside the status check, so the comment list is requested after every
                // detail result, successful or not.
                mViewModel.getQuestionComment(String.valueOf(questionId));
            }
        });
        mViewModel.answerQuestionLivaData.observe(this, new Observer<AnswerQuestionBean>() {
            @Override
            public void onChanged(AnswerQuestionBean bean) {
                if (bean.getStatus() == 1) {
                    mBinding.rvListZhuiwen.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                    ZhuiWenAnswerAdapter adapter = new ZhuiWenAnswerAdapter(R.layout.item_reply);
                    adapter.setNewData(bean.getData());
                    mBinding.rvListZhuiwen.setAdapter(adapter);
                    // onClick opens the attachment in the PDF screen. onDownload stores the name
                    // and address first, because down() and a later preview read them from the
                    // fields.
                    adapter.setSetOnItemDownLoadListener(new ZhuiWenAnswerAdapter.setOnItemDownLoadListener() {
                        @Override
                        public void onClick(String url, String name) {
                            PdfDetailActivity.actionStart(getBaseContext(),url,name);
                        }

                        @Override
                        public void onDownload(String url, String name) {
                            fujianName = name;
                            fujianUrl = url;
                            down();
                        }
                    });
                    // Takes the id of the last element, which is treated as the newest reply; with
                    // three replies this reads index 2.
                    if (bean.getData().size() > 0) {
                        commentId = String.valueOf(bean.getData().get(bean.getData().size()-1).getCommentid());
                    } else {
                        // With no replies there is nothing to follow up, so the follow-up button
                        // is hidden.
                        mBinding.tvReplenish.setVisibility(View.GONE);
                    }
                } else {
                    // A failed comment request hides the whole bottom bar, including the end and
                    // follow-up controls.
                    mBinding.llBottomContent.setVisibility(View.GONE);
                }
            }
        });
        mViewModel.finishLiveData.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean bean) {
                if (bean.getStatus() == 1) {
                    // Once the question is ended on the server, the screen closes.
                    toast("问题结束");
                    finish();
                } else {
                    toast(bean.getMessage() + "");
                }
            }
        });

        mViewModel.tiWenFujianLiveData.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean referenceListBean) {

                if (referenceListBean.getStatus() == 1) {
                    // Reports the result of the email-download request started in down().
                    TipDialog.show(AskForDetailActivity.this, "下载成功！", TipDialog.TYPE.SUCCESS);
                } else {
                    TipDialog.show(AskForDetailActivity.this, "下载失败！", TipDialog.TYPE.ERROR);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_end:
                if (!TextUtils.isEmpty(String.valueOf(questionId))) {
                    // Asks the view model to end this question; the result comes back through
                    // finishLiveData.
                    mViewModel.finishMbUserQuestion(questionId);
                }
                break;
            case R.id.tv_replenish:
                // Passes the newest reply id, which is an empty string if no comments have loaded.
                ZhuiWenActivity.start(AskForDetailActivity.this, commentId, String.valueOf(questionId));
                break;
            case R.id.tv_yulan:

                // Request code 1 is the one onRequestPermissionsResult checks before opening the
                // preview.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AskForDetailActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    PdfDetailActivity.actionStart(AskForDetailActivity.this, fujianUrl,fujianName);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Only runs after the reply adapter has set fujianUrl. An empty address produces a toast and
     * no dialog.
     */
    private void down(){

        if(TextUtils.isEmpty(fujianUrl)){
            toast("文件地址不存在 下载失败");
        }else {

            InputDialog.build(this)
                    .setTitle("附件下载")
                    .setOkButton("下载", new OnInputDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {

                            // An empty input shows a prompt and sends no request.
                            if (TextUtils.isEmpty(inputStr)){
                                toast("请输入您的邮箱");
                                return true;
                            }

                            // Sends the attachment name, its address and the entered email; the
                            // reply arrives through tiWenFujianLiveData.
                            mViewModel.getTiWenFujian(fujianName,fujianUrl,inputStr);


                            return false;
                        }
                    })
                    .setHintText("请输入邮箱地址")
                    .setInputInfo(new InputInfo().setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS).setTextInfo(new TextInfo().setFontColor(Color.BLACK)))
                    .setCancelable(true)
                    .show();

        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // grantResults is empty when the request is interrupted, so the length check comes before
        // reading index 0.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                PdfDetailActivity.actionStart(AskForDetailActivity.this,fujianUrl,fujianName);
            } else {
                Toast.makeText(AskForDetailActivity.this, "你拒绝了权限申请，可能无法下载文件到本地哟！", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Lays out question pictures as square thumbnails in the three-column grid set up by the
     * detail observer.
     */
    public class ReleaseOrderImageAdapter extends BaseQuickAdapter<AskForDetailBean.DataBean.QuestionpicsBean, BaseViewHolder> {
        private Context context;
        private int width;

        public ReleaseOrderImageAdapter(Context context, int width) {
            super(R.layout.item_brose_list);
            this.context = context;
            this.width = width;
        }

        @Override
        protected void convert(BaseViewHolder helper, AskForDetailBean.DataBean.QuestionpicsBean item) {
            ImageView showImage = helper.getView(R.id.iv_logo);
            // Each side is a third of the screen minus 10 dp. For example, with a width of 1080
            // and a density of 3, this is 360 − 30 = 330 px square.
            showImage.setLayoutParams(new
                    LinearLayout.LayoutParams((width / 3 - dipTopx(context, 10)),
                    (width / 3 - dipTopx(context, 10))));
            Glide.with(context)
                    .load(item.getTrendpicurl())
                    .apply(new RequestOptions()
                            .error(R.drawable.morentouxiang).centerCrop())
                    .into(showImage);
            // Registers the image as a child view so that taps reach the activity's
            // OnItemChildClickListener.
            helper.addOnClickListener(R.id.iv_logo);
        }


        /**
         * Adds 0.5 before truncating, which rounds to the nearest pixel. For example, 10 dp at a
         * density of 2.75 gives 27.5 + 0.5 = 28 px.
         */
        public int dipTopx(Context context, int dip) {
            float density = context.getResources().getDisplayMetrics().density;
            return (int) (dip * density + 0.5f);
        }
    }
}
