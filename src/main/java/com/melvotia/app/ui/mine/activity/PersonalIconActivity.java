/*
 * Shows the user's avatar as a large square and lets the user replace it. The avatar is loaded
 * from getUserData through userLiveData; the top bar's right icon opens a dialog offering camera
 * or gallery. Either choice goes through ImagePickerUtil, whose result is routed back from
 * onActivityResult into callBack. callBack compresses the first picked image into an
 * external-storage folder, uploads it, shows the returned URL and sends it to changeUserInfo,
 * whose outcome arrives on listData as a success or failure tip.
 */
package com.melvotia.app.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivityPersonalIconBinding;
import com.melvotia.app.ui.mine.bean.UserInfoBean;
import com.melvotia.app.ui.mine.viewmodel.MineViewModel;
import com.melvotia.app.utils.BitmapUtils;
import com.melvotia.app.utils.DateUtils;
import com.melvotia.app.utils.ImageLoader;
import com.melvotia.app.utils.ImagePickerUtil;
import com.melvotia.app.utils.SystemHelper;
import com.melvotia.app.utils.UploadHelper;
import com.melvotia.app.widget.dialog.PhotoSelDialog;
import com.melvotia.app.widget.dialog.RxBusSubscriber;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.kongzue.dialog.v3.TipDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

/**
 * description ：我的头像
 */
public class PersonalIconActivity extends BaseActivity<ActivityPersonalIconBinding, MineViewModel> implements View.OnClickListener, PhotoSelDialog.OnSelectListener, ImagePickerUtil.OnImageCallback {
    /**
     * Request codes handed to ImagePickerUtil, which matches them when results are forwarded from
     * onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT_PHOTO = 0x1;
    public static final int REQUEST_CODE_TAKE_PHOTO = 0x2;
    private static final String TAG = "PersonalIconActivity";


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on so ImagePickerUtil can recognise its own request and call
        // callBack with the picked images.
        ImagePickerUtil.handResult(requestCode, resultCode, data);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.setListener(this);
        ImageView rightView = mBinding.topBar.getIvRight();
        rightView.setVisibility(View.VISIBLE);
        rightView.setImageResource(R.drawable.img_gengduo);
        rightView.setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = mBinding.ivAvatar.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth();
        // Width and height both get the screen width less 30dp, giving a square; at 1080px wide
        // and density 3 that is 1080 - 90 = 990px per side.
        layoutParams.height = screenWidth - SizeUtils.dp2px(30);
        layoutParams.width = screenWidth - SizeUtils.dp2px(30);
        mBinding.ivAvatar.setLayoutParams(layoutParams);
        mViewModel.getUserData();
        mViewModel.listData.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                // Status 1 from changeUserInfo shows the success tip; anything else shows the
                // failure tip.
                if (responseBean.getStatus() == 1) {
                    TipDialog.show(PersonalIconActivity.this,"修改成功", TipDialog.TYPE.SUCCESS);
                } else {
                    TipDialog.show(PersonalIconActivity.this,"修改失败", TipDialog.TYPE.ERROR);
                }
            }
        });
        mViewModel.userLiveData.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean bean) {
                if (bean.getStatus() == 1) {
                    UserInfoBean.DataBean dataBean = bean.getData();
                    ImageLoader.loadImage(mBinding.ivAvatar, dataBean.getUserpic(), R.drawable.morentouxiang);
                } else {
                    // Concatenating with an empty string turns a null message into the text "null"
                    // rather than passing null.
                    toast(bean.getMessage() + "");
                }
            }
        });
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_personal_icon;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the right icon is handled; any other click reaching this listener does nothing.
            case R.id.iv_right:
                PhotoSelDialog dialog = new PhotoSelDialog(PersonalIconActivity.this);
                dialog.setClickListener(this);
                dialog.show();
                break;
        }
    }


    /**
     * 打开相机
     */
    @Override
    public void takePhoto() {
        // The camera path asks for both storage permissions before opening; the gallery path in
        // selectPhoto asks for none here.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new RxBusSubscriber<Boolean>() {
            @Override
            protected void onEvent(Boolean aBoolean) {
                if (aBoolean) {
                    //选择单张图片拍照
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    // A single photo, no cropping, and a focus area the size of the screen.
                    imagePicker.setMultiMode(false);
                    imagePicker.setShowCamera(false);
                    imagePicker.setCrop(false);
                    imagePicker.setFocusHeight(SystemHelper.getScreenInfo(PersonalIconActivity.this).heightPixels);
                    imagePicker.setFocusWidth(SystemHelper.getScreenInfo(PersonalIconActivity.this).widthPixels);
                    // The picker opens only after the permissions are granted; a refusal only
                    // shows a toast.
                    ImagePickerUtil.takePhoto(PersonalIconActivity.this, REQUEST_CODE_TAKE_PHOTO, PersonalIconActivity.this);
                } else {
                    ToastUtils.showShort("未授权权限，部分功能不能使用");
                }
            }
        });
    }

    /**
     * 选择图片
     */
    @Override
    public void selectPhoto() {
        // Later setters override earlier ones, so the picker ends in multi-select mode limited to
        // one image, with the camera tile shown and cropping off.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(true);
        imagePicker.setShowCamera(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(true);
        ImagePickerUtil.selectPic(PersonalIconActivity.this, REQUEST_CODE_SELECT_PHOTO, PersonalIconActivity.this);
    }

    @Override
    public void callBack(List<ImageItem> mImageItems) {
        // Compressed images go into MelvoTia/Images on external storage; the folder is created
        // on first use.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/MelvoTia/Images");
        // The mkdirs result is only logged; if the folder cannot be made, the compression below
        // fails and lands in the catch.
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            if (mkdirs) {
                Log.e("dbMethond", "mkdirs-->" + true);
            }
        }
        // The folder is created before this check, so it exists even when nothing was picked.
        if (mImageItems == null || mImageItems.isEmpty()) {
            return;
        }
        ImageItem imageItem = mImageItems.get(0);
        // Concatenating a File uses its path, so the name joins the folder path, the getAuthCode()
        // result and "image.jpg".
        String imagepath = file + "/" + DateUtils.getAuthCode() + "image.jpg";
        File compressed = null;
        try {
            // Only the first picked image is used.
            compressed = BitmapUtils.compressBitmap(imageItem.path, imagepath, 0);
        } catch (Exception e) {
            // A picture that does not decode, or a folder that cannot be written, leaves no file
            // to upload.
            e.printStackTrace();
            TipDialog.show(PersonalIconActivity.this, "修改失败", TipDialog.TYPE.ERROR);
            return;
        }
        // The compressed file is wrapped in a FileProvider URI and converted back to a path; the
        // authority string must match a provider declared for the app, or getUriForFile throws.
        String realPath = BitmapUtils.getFPUriToPath(PersonalIconActivity.this, FileProvider.getUriForFile(PersonalIconActivity.this, "com.melvotia.app" + ".fileprovider", compressed));
        // The string returned by uploadPortrait is used directly as the new avatar URL, both for
        // display and for the profile update.
        String strUrl = UploadHelper.uploadPortrait(realPath);
        Log.e(TAG, "showFrontImage: " + strUrl);
        ImageLoader.loadImage(mBinding.ivAvatar, strUrl);
        mViewModel.changeUserInfo(strUrl, "");
    }
}
