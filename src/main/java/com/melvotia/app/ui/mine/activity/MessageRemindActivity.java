/*
 * Toggle for a message reminder: each tap on rl_message flips isOpen and swaps the switch image.
 * The state lives only in this instance and is not saved or sent anywhere by this code.
 */
package com.melvotia.app.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivityMessageRemindBinding;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;

public class MessageRemindActivity extends BaseActivity<ActivityMessageRemindBinding, BaseViewModel> implements View.OnClickListener {

    /**
     * Starts false each time the screen is created, whatever image the layout shows at first.
     */
    boolean isOpen = false;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.setListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_message:
                // isOpen false pairs with img_kaiguan_guan and true with img_kaiguanguan.
                if (isOpen) {
                    isOpen = false;
                    mBinding.ivImage.setImageDrawable(getResources().getDrawable(R.drawable.img_kaiguan_guan));
                } else {
                    isOpen = true;
                    mBinding.ivImage.setImageDrawable(getResources().getDrawable(R.drawable.img_kaiguanguan));

                }
                break;
        }

    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_message_remind;
    }
}
