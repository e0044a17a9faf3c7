/*
 * Shows the user's coupons, styled by one fixed status code that is passed to the constructor and
 * applies to every row. Status 1 gets a blue logo, an unused badge and a use button that hands the
 * coupon to the listener. Statuses 2 and 3 get grey styling, a used or expired badge and no use
 * button. Every row also shows the valid date range.
 */
package com.melvotia.app.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvotia.app.R;
import com.melvotia.app.databinding.ItemCouponListBinding;
import com.melvotia.app.ui.mine.model.YouHuiQuan;
import com.melvotia.app.utils.ImageLoader;
import com.melvotia.app.utils.TimeUtils;

public class CouponListAdapter extends BaseQuickAdapter<YouHuiQuan.DataBean, BaseViewHolder> {


    /**
     * Read by the switch in convert. Only 1, 2 and 3 match a case; any other value styles nothing
     * and leaves only the date range written.
     */
    private int type = 0;

    /**
     * Used to load the tag background drawables from resources.
     */
    private Context context;

    public CouponListAdapter(int type, Context context) {
        super(R.layout.item_coupon_list);
        this.type = type;
        this.context = context;
    }

    public void setUserListeners(setUseListener userListeners) {
        this.setUseListener = userListeners;
    }

    /**
     * Public field set by setUserListeners. It may be null, so the use button checks it before
     * calling.
     */
    public setUseListener setUseListener;

    @Override
    protected void convert(BaseViewHolder helper, YouHuiQuan.DataBean item) {
        ItemCouponListBinding binding = DataBindingUtil.bind(helper.getConvertView());
        switch (type) {
            case 1:
                ImageLoader.loadImage(binding.ivLogo, R.drawable.img_coupon_lanse);
                binding.tvXianzhi.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_638blue_corners));
                binding.tvXianzhi.setText("仅限提问");
                ImageLoader.loadImage(binding.ivUseStatus, R.drawable.img_weishiyong);
                binding.tvUse.setVisibility(View.VISIBLE);
                binding.llUseContent.setVisibility(View.VISIBLE);
                // Joining with an empty string turns the price into text, whatever its numeric
                // type.
                binding.tvProce.setText("" + item.getCouponsprice());

                // Only the status 1 case attaches a click listener. For statuses 2 and 3 the
                // button is INVISIBLE, which keeps its space in the layout without being visible.
                binding.tvUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (setUseListener != null) {
                            setUseListener.use(item);
                        }
                    }
                });
                break;
            case 2:
                ImageLoader.loadImage(binding.ivLogo, R.drawable.img_coupon_huise);
                binding.tvXianzhi.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_c0c0gray_corners));
                binding.tvXianzhi.setText("仅限提问");
                ImageLoader.loadImage(binding.ivUseStatus, R.drawable.img_yishiyong);
                binding.tvUse.setVisibility(View.INVISIBLE);
                binding.llUseContent.setVisibility(View.INVISIBLE);
                binding.tvProce.setText("" + item.getCouponsprice());
                break;
            case 3:
                ImageLoader.loadImage(binding.ivLogo, R.drawable.img_coupon_huise);
                binding.tvXianzhi.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_c0c0gray_corners));
                binding.tvXianzhi.setText("仅限房抵贷");
                ImageLoader.loadImage(binding.ivUseStatus, R.drawable.img_yiguoqi);
                binding.tvUse.setVisibility(View.INVISIBLE);
                binding.llUseContent.setVisibility(View.INVISIBLE);
                binding.tvProce.setText("" + item.getCouponsprice());
                break;
        }

        // Start and end times are formatted with the pattern "yyyy.MM.dd" and joined by a hyphen,
        // giving the form start-end.
        binding.time.setText(TimeUtils.getTimeStr(item.getCouponstime(), "yyyy.MM.dd") + "-" + TimeUtils.getTimeStr(item.getCouponsed(), "yyyy.MM.dd"));

    }


    public interface setUseListener {
        public void use(YouHuiQuan.DataBean dataBean);
    }

}
