/*
 * Lets a logged-in user submit a question with a title, description, phone number, up to nine
 * photos and a coupon. On every resume getData fetches the user's coupons, keeps the first
 * coupon's id in id and switches the coupon views, and submission stops while id is 0. Photos
 * arrive through the PhotoSelDialog callbacks takePhoto and selectPhoto into the shared images
 * list, which the grid shows and trims on delete. onActivityResult must forward picker results to
 * ImagePickerUtil for those callbacks to run. On submit each image is compressed and uploaded in
 * turn, and the comma-joined URLs are posted with the question; coupon rule text comes back
 * through the view model's sysListData and is shown in a full-screen popup.
 */
package com.melvotia.app.ui.question.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.melvotia.app.MyApp;
import com.melvotia.app.R;
import com.melvotia.app.databinding.FragmentQuestionBinding;
import com.melvotia.app.ui.homepage.activity.NoteForQuestionsActivity;
import com.melvotia.app.ui.login.LoginActivity;
import com.melvotia.app.ui.mine.activity.MyQuestionActivity;
import com.melvotia.app.ui.mine.model.YouHuiQuan;
import com.melvotia.app.ui.question.CommonBean;
import com.melvotia.app.ui.question.SysTextBean;
import com.melvotia.app.ui.question.viewmodel.QuetionViewModel;
import com.melvotia.app.utils.BitmapUtils;
import com.melvotia.app.utils.ImageGetterUtils;
import com.melvotia.app.utils.ImagePickerUtil;
import com.melvotia.app.utils.Params;
import com.melvotia.app.utils.SystemHelper;
import com.melvotia.app.utils.UploadHelper;
import com.melvotia.app.widget.CommonPopupWindow;
import com.melvotia.app.widget.dialog.PhotoSelDialog;
import com.melvotia.app.widget.dialog.RxBusSubscriber;
import com.melvotia.app.widget.ninepic.GridImageView;
import com.google.gson.Gson;
import com.handong.framework.account.AccountHelper;
import com.handong.framework.base.BaseFragment;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class QuestionFragment extends BaseFragment<FragmentQuestionBinding, QuetionViewModel> implements View.OnClickListener, PhotoSelDialog.OnSelectListener {
    /**
     * Request codes handed to ImagePickerUtil; its handResult receives them again in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT_PHOTO = 0x01;
    public static final int REQUEST_CODE_TAKE_PHOTO = 0x02;

    /**
     * The argument Bundle stays empty; no argument is read back anywhere in this class.
     */
    public static QuestionFragment newInstance() {
        Bundle args = new Bundle();
        QuestionFragment fragment = new QuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilt by initCouponWindow every time rule text arrives, and closed by its own close row or
     * in onDestroy.
     */
    private CommonPopupWindow popupCouponRules;

    /**
     * Sets the coupon id sent on submit, but getData overwrites it on the next resume with the
     * first fetched coupon's id, or 0 when there is none.
     */
    public void setyouhuiid(int id) {
        this.id = id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_question;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.setListener(this);
        // Nine matches the 9 - images.size() selection limit used in selectPhoto.
        binding.gridImageView.setMaxImageCount(9);
        binding.gridImageView.setImageAddClickListener(() -> {
                    PhotoSelDialog dialog = new PhotoSelDialog(getActivity());
                    dialog.setClickListener(this);
                    dialog.show();
                }

        );
        // The flag lives on the shared application instance, so once it is 1 the question notes
        // screen is not opened again from here while the flag keeps that value.
        if (MyApp.getInstance().questionRulesShown == 0) {
            startActivity(new Intent(getActivity(), NoteForQuestionsActivity.class));
            MyApp.getInstance().questionRulesShown = 1;
        }

        // Emits after viewModel.getUseRule; status 1 is the success case. A texttype of 4 picks
        // the application-rules title and any other value the usage-rules title, and both rebuild
        // the popup with the returned HTML text.
        viewModel.sysListData.observe(this, new Observer<SysTextBean>() {
            @Override
            public void onChanged(SysTextBean sysTextBean) {
                int status = sysTextBean.getStatus();
                if (status == 1) {
                    final SysTextBean.DataBean data = sysTextBean.getData();
                    if (data != null) {
                        String title = "";
                        if (data.getTexttype() == 4) {// 优惠券申请规则
                            title = "优惠券申请规则";
                            initCouponWindow(data.getTextcontent(), title);
                        } else {// 优惠券使用规则
                            title = "优惠券使用规则";
                            initCouponWindow(data.getTextcontent(), title);
                        }
                        // Focus is turned off before the popup is shown centred with zero offsets,
                        // anchored on a freshly inflated coupon layout.
                        if (popupCouponRules == null || !popupCouponRules.isShowing()) {
                            popupCouponRules.setFocusable(false);
                            final View rootView = View.inflate(getActivity(), R.layout.activity_coupon, null);
                            popupCouponRules.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                        }
                    }
                } else {
                    Log.e("msg", "request error");
                }

            }
        });

        // Removal goes by path value, so if the same path was added twice only its first
        // occurrence leaves the list.
        binding.gridImageView.setImageDelClickListener(new GridImageView.ImageDelClickListener() {
            @Override
            public void onDelCLick(String path, int pos) {
                images.remove(path);
            }
        });
        // The phone field is pre-filled from the logged-in account and is kept when a successful
        // submit clears the other fields.
        binding.shoujihao.setText(AccountHelper.getMobile());

    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here means the coupon id used on submit is re-read whenever the user comes
        // back to this screen.
        getData();
    }

    /**
     * Posts with the login token and type 0, parses the body as YouHuiQuan and keeps only the
     * first coupon in the list.
     */
    private void getData() {
        Params params = Params.WithToken().addparam("type", 0);
        OkGo.<String>post("https://api.example/api1/mbUser/auth/getUcCoupons").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                YouHuiQuan businessBean = gson.fromJson(response.body(), YouHuiQuan.class);
                // Example: a list holding coupons 12 and 15 sets id to 12 and shows the
                // selected-coupon views. A null or empty list resets id to 0, which blocks submit,
                // and shows the two rows whose clicks request the application rules.
                if (businessBean.getData() != null && businessBean.getData().size() > 0) {
                    YouHuiQuan.DataBean dataBean = businessBean.getData().get(0);
                    id = dataBean.getCouponsid();
                    isHaveCoupon = true;
                    binding.tvCouponContent.setVisibility(View.VISIBLE);
                    binding.tvCouponYouhui.setVisibility(View.VISIBLE);
                    binding.llCouponApply.setVisibility(View.GONE);
                    binding.llNullCoupon.setVisibility(View.GONE);
                    binding.tvCouponSelected.setVisibility(View.VISIBLE);
                } else {
                    isHaveCoupon = false;
                    id = 0;
                    binding.tvCouponContent.setVisibility(View.GONE);
                    binding.tvCouponYouhui.setVisibility(View.GONE);
                    binding.llCouponApply.setVisibility(View.VISIBLE);
                    binding.llNullCoupon.setVisibility(View.VISIBLE);
                    binding.tvCouponSelected.setVisibility(View.GONE);
                }

            }


        });
    }

    /**
     * Records whether the latest coupon fetch returned at least one coupon.
     */
    boolean isHaveCoupon = false;
    private ProgressDialog progressDialog;
    /**
     * Local file paths in the order they were picked; shared by both picker callbacks, the grid's
     * delete listener and the upload loop in onClick.
     */
    List<String> images = new ArrayList<>();
    /**
     * Coupon id sent as couponsid; 0 means no coupon and stops submission.
     */
    public int id = 0;

    @Override
    public void onClick(View v) {
        // Every click, the coupon-rule rows included, first sends a logged-out user to the login
        // screen.
        if (!AccountHelper.isLogin()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            return;
        }
        switch (v.getId()) {
            case R.id.tv_submit:
                String txConent = binding.miaoshu.getText().toString().trim();
                String txtitle = binding.title.getText().toString().trim();
                String txPhone = binding.shoujihao.getText().toString().trim();
                // Checks run in the order title, description, phone, coupon; the first one that
                // fails shows a toast and returns before any progress dialog appears.
                if (TextUtils.isEmpty(txtitle)) {
                    ToastUtils.showShort("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(txConent)) {
                    ToastUtils.showShort("请输入描述");
                    return;
                }

                if (TextUtils.isEmpty(txPhone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }

                if (id == 0) {
                    ToastUtils.showShort("请选择优惠券");
                    return;
                }

                // A new dialog is made for each submit, and every later exit path, error or
                // success, dismisses it.
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage("提交中");
                progressDialog.show();

                Params params;

                // With photos, every image must be compressed and uploaded before the question is
                // posted; without photos the question is posted straight away.
                if (images != null && images.size() > 0) {// 先压缩并逐张上传图片, 再提交问题
                    String urls = "";
                    // Compressed copies go into a folder under the external storage root, which is
                    // created when it does not exist yet.
                    File dir = Environment.getExternalStorageDirectory();
                    File file = new File(dir.getAbsolutePath() + "/MelvoTia/Images");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File compressed = null;
                    for (int i = 0; i < images.size(); i++) {
                        // The name is four random distinct digits plus a fixed suffix, for example
                        // getAuthCode() returning "4071" gives ".../4071image.jpg".
                        String path = file + "/" + getAuthCode() + "image.jpg";
                        try {
                            // Any exception while compressing stops the whole submit, so no
                            // question is posted and none of the remaining images is processed.
                            compressed = BitmapUtils.compressBitmap(images.get(i), path, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            ToastUtils.showShort("图片上传失败");
                            return;
                        }
                        // The compressed file is turned into a content URI through the app's
                        // FileProvider authority and then back into a file path for UploadHelper.
                        Uri uri = FileProvider.getUriForFile(getActivity(), "com.melvotia.app.fileprovider", compressed);
                        String realPath = BitmapUtils.getFPUriToPath(getActivity(), uri);
                        // uploadPortrait returns the URL directly, so each upload finishes before
                        // the loop moves to the next image; a null result stops the submit the
                        // same way a compression failure does.
                        String url = UploadHelper.uploadPortrait(realPath);
                        if (url == null) {
                            progressDialog.dismiss();
                            ToastUtils.showShort("图片上传失败");
                            return;
                        }
                        urls = urls + url + ",";
                    }
                    // Drops the trailing comma, for example "a,b," becomes "a,b"; the string is
                    // never empty here because the loop ran at least once and appended a URL each
                    // time.
                    String trendUrl = urls.substring(0, urls.length() - 1);
                    Log.e("ok img", "onClick: " + trendUrl);

                    // Same fields as the no-photo request, plus trendPicUrls holding the
                    // comma-separated upload URLs.
                    params = Params.WithToken().addparam("questioncontent", txConent).addparam("questionheadline", txtitle)
                            .addparam("couponsid", id).addparam("mobile", txPhone).addparam("trendPicUrls", trendUrl);
                    OkGo.<String>post("https://api.example/api1/mbUserQuestion/auth/addMbUserQuestion").params(params)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    Gson gson = new Gson();
                                    // The coupon list is fetched again after any response that
                                    // reaches onSuccess, whatever its status value.
                                    getData();
                                    progressDialog.dismiss();
                                    CommonBean bean = gson.fromJson(response.body(), CommonBean.class);
                                    // Status 1 clears the title, description, image list and grid;
                                    // the OK button of the success dialog opens the user's
                                    // question list.
                                    if (bean.getStatus() == 1) {
                                        binding.title.setText("");
                                        binding.miaoshu.setText("");
                                        images.clear();
                                        binding.gridImageView.setImages(new ArrayList<>());
                                        progressDialog.dismiss();
                                        MessageDialog.build((AppCompatActivity) getActivity())
                                                .setTitle("提交成功")
                                                .setMessage("请耐心等待律师的回答!")
                                                .setOkButton("确定", new OnDialogButtonClickListener() {
                                                    @Override
                                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                                        Intent intent = new Intent(getContext(), MyQuestionActivity.class);
                                                        startActivity(intent);
                                                        return false;
                                                    }
                                                })
                                                .show();
                                    } else {
                                        // Any other status shows the server's message in an error
                                        // tip and leaves the form as it is, so the user can submit
                                        // again.
                                        TipDialog.show((AppCompatActivity) getActivity(), bean.getMessage(), TipDialog.TYPE.ERROR);
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    // A network failure only dismisses the progress dialog and
                                    // shows no message.
                                    progressDialog.dismiss();
                                }
                            });
                } else {// 用户没有选择图片
                    // Same request as the photo branch but without trendPicUrls.
                    params = Params.WithToken().addparam("questioncontent", txConent).addparam("questionheadline", txtitle)
                            .addparam("couponsid", id).addparam("mobile", txPhone);
                    OkGo.<String>post("https://api.example/api1/mbUserQuestion/auth/addMbUserQuestion").params(params)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    progressDialog.dismiss();
                                    Gson gson = new Gson();
                                    getData();
                                    CommonBean bean = gson.fromJson(response.body(), CommonBean.class);
                                    if (bean.getStatus() == 1) {
                                        binding.title.setText("");
                                        binding.miaoshu.setText("");
                                        // images is already empty in this branch, so only the grid
                                        // needs resetting.
                                        binding.gridImageView.setImages(new ArrayList<>());
                                        progressDialog.dismiss();
                                        MessageDialog.build((AppCompatActivity) getActivity())
                                                .setTitle("提交成功")
                                                .setMessage("请耐心等待律师的回答!")
                                                .setOkButton("确定", new OnDialogButtonClickListener() {
                                                    @Override
                                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                                        Intent intent = new Intent(getContext(), MyQuestionActivity.class);
                                                        startActivity(intent);
                                                        return false;
                                                    }
                                                })
                                                .show();
                                    } else {
                                        TipDialog.show((AppCompatActivity) getActivity(), bean.getMessage(), TipDialog.TYPE.ERROR);
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    progressDialog.dismiss();
                                }
                            });
                }


                break;
            // Both rows ask for rule type 4; the text arrives asynchronously through the
            // sysListData observer in initView.
            case R.id.ll_coupon_apply:
            case R.id.ll_null_coupon:
                // 优惠券申请规则
                viewModel.getUseRule(4);
                break;

        }
    }

    @Override
    public void takePhoto() {
        // Storage permissions are asked for first; on grant the shared ImagePicker singleton is
        // set to single mode with no crop and a focus area the size of the screen.
        new RxPermissions(getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new RxBusSubscriber<Boolean>() {
                    @Override
                    protected void onEvent(Boolean aBoolean) {
                        if (aBoolean) {// 动态申请通过
                            ImagePicker imagePicker = ImagePicker.getInstance();
                            imagePicker.setMultiMode(false);
                            imagePicker.setShowCamera(false);
                            imagePicker.setCrop(false);// 关闭裁剪
                            imagePicker.setFocusHeight(SystemHelper.getScreenInfo(getActivity()).heightPixels);
                            imagePicker.setFocusWidth(SystemHelper.getScreenInfo(getActivity()).widthPixels);
                            ImagePickerUtil.takePhoto(getActivity(), REQUEST_CODE_TAKE_PHOTO, new ImagePickerUtil.OnImageCallback() {
                                @Override
                                public void callBack(List<ImageItem> list) {
                                    // New paths are appended rather than replacing the list, and
                                    // the whole list is pushed to the grid again.
                                    for (int i = 0; i < list.size(); i++) {
                                        images.add(list.get(i).path);
                                    }
                                    binding.gridImageView.setImages(images);
                                }
                            });
                        } else {// 权限没允许
                            ToastUtils.showShort("未授权权限，部分功能不能使用");
                        }
                    }
                });
    }

    @Override
    public void selectPhoto() {
        // Later setters override earlier ones on the singleton, so the picker ends with multi mode
        // on, camera on and crop off.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(true);
        imagePicker.setShowCamera(true);
        // Example: with 3 images already held, at most 6 more can be picked, keeping the total at
        // the grid's limit of nine.
        imagePicker.setSelectLimit(9 - images.size());
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(true);
        ImagePickerUtil.selectPic(getActivity(), REQUEST_CODE_SELECT_PHOTO, new ImagePickerUtil.OnImageCallback() {
            @Override
            public void callBack(List<ImageItem> list) {
                for (int i = 0; i < list.size(); i++) {
                    images.add(list.get(i).path);
                }
                binding.gridImageView.setImages(images);
            }
        });
    }

    /**
     * Builds a full-screen popup from pop_coupon_rules that dims the background to half and
     * ignores touches outside. The content is rendered as HTML with MyImageGetter loading images
     * into the text view, and the close row dismisses the popup.
     */
    private void initCouponWindow(String content, String title) {
        popupCouponRules = new CommonPopupWindow.Builder(getActivity()).setView(R.layout.pop_coupon_rules)
                .setBackGroundLevel(0.5f).setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(final View view, int layoutResId) {
                        LinearLayout linearLayout = view.findViewById(R.id.ll_close);
                        TextView textView = view.findViewById(R.id.tv_content);
                        TextView textTitle = view.findViewById(R.id.title);
                        textTitle.setText(title);
                        textView.setText(Html.fromHtml(content, new ImageGetterUtils.MyImageGetter(getActivity(), textView), null));
                        textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (popupCouponRules != null) {
                                    popupCouponRules.dismiss();
                                }
                            }
                        });
                    }
                }).setOutsideTouchable(false).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).create();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The forwarding is required, since ImagePickerUtil calls the takePhoto and selectPhoto
        // callbacks only from handResult.
        ImagePickerUtil.handResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so a popup that is still showing does not outlive the fragment.
        if (popupCouponRules != null) {
            popupCouponRules.dismiss();
        }
    }

    /**
     * Keeps drawing digits 0 to 9 until the set holds four different ones, since duplicates are
     * rejected, then joins them in the set's iteration order into a four-character string.
     */
    public String getAuthCode() {// 生成四个互不相同的数字
        Random rand = new Random();
        Set<Integer> set = new HashSet<Integer>();
        while (set.size() < 4) {
            set.add(rand.nextInt(10));
        }
        StringBuffer sb = new StringBuffer();
        for (Integer i : set) {
            sb.append("" + i);
        }
        return sb.toString();

    }
}
