/*
 * Feeds the home page list, whose rows use one of four layouts chosen by each item's examplepic
 * value. A multi-type delegate maps that value to a layout when a row is created. convert then
 * branches on the same view type to pick the matching binding and fill in the title, view count,
 * category, pictures and pinned marker. Type 2 rows show all pictures in a nested horizontal list.
 * Types 0 and 1 show only the first picture, and type 4 shows none.
 */
package com.melvotia.app.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.melvotia.app.R;
import com.melvotia.app.databinding.ItemHomeImageLayoutBinding;
import com.melvotia.app.databinding.ItemHomeType0LayoutBinding;
import com.melvotia.app.databinding.ItemHomeType1LayoutBinding;
import com.melvotia.app.databinding.ItemHomeType2LayoutBinding;
import com.melvotia.app.databinding.ItemHomeType4LayoutBinding;
import com.melvotia.app.ui.homepage.model.MainListBean;

public class HomepageAdapter extends BaseQuickAdapter<MainListBean.DataBean, BaseViewHolder> {

    public HomepageAdapter() {
        // No single layout is given. The delegate set below supplies a layout for each view type.
        super(0);
        MultiTypeDelegate<MainListBean.DataBean> delegate = new MultiTypeDelegate<MainListBean.DataBean>() {
            @Override
            protected int getItemType(MainListBean.DataBean o) {
                // The examplepic value of an item is its view type. The four values registered
                // below are 0, 1, 2 and 4.
                return o.getExamplepic();
            }
        };

        delegate.registerItemType(0, R.layout.item_home_type_0_layout);
        // Type 1 uses the type_2 layout and type 2 uses the type_1 layout. convert follows this
        // crossing, binding ItemHomeType2LayoutBinding for type 1 and ItemHomeType1LayoutBinding
        // for type 2.
        delegate.registerItemType(1, R.layout.item_home_type_2_layout);
        delegate.registerItemType(2, R.layout.item_home_type_1_layout);
        delegate.registerItemType(4, R.layout.item_home_type_4_layout);

        setMultiTypeDelegate(delegate);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainListBean.DataBean item) {
        // Each branch must bind the class generated for the layout the delegate inflated for that
        // type, or the binding will not match the view.
        if (helper.getItemViewType() == 0) {
            ItemHomeType0LayoutBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.title.setText(item.getExamplename());
            binding.shuliang.setText(item.getPageview() + "浏览");
            binding.fubiaoti.setText(item.getClassifyname());
            // Only the first picture is loaded. With a null or empty picture list the image view
            // is removed from the layout.
            if (item.getExamplepics() != null && item.getExamplepics().size() != 0) {
                binding.image.setVisibility(View.VISIBLE);
                Glide.with(helper.itemView.getContext()).load(item.getExamplepics().get(0).getExamplepicurl()).into(binding.image);
            } else {
                binding.image.setVisibility(View.GONE);
            }
            // An exampletop of 1 shows the pinned marker, and any other value hides it. Both
            // branches are set so recycled rows are reset.
            if (item.getExampletop() == 1) {
                binding.zhiding.setVisibility(View.VISIBLE);
            } else {
                binding.zhiding.setVisibility(View.GONE);
            }
        } else if (helper.getItemViewType() == 1) {
            ItemHomeType2LayoutBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.title.setText(item.getExamplename());
            binding.num.setText(item.getPageview() + "浏览");
            binding.fenlei.setText(item.getClassifyname());
            if (item.getExamplepics() != null && item.getExamplepics().size() != 0) {
                binding.mage.setVisibility(View.VISIBLE);
                Glide.with(helper.itemView.getContext()).load(item.getExamplepics().get(0).getExamplepicurl()).into(binding.mage);
            } else {
                binding.mage.setVisibility(View.GONE);
            }
            if (item.getExampletop() == 1) {
                binding.zhiding.setVisibility(View.VISIBLE);
            } else {
                binding.zhiding.setVisibility(View.GONE);
            }
        } else if (helper.getItemViewType() == 2) {
            ItemHomeType1LayoutBinding binding = DataBindingUtil.bind(helper.itemView);
            // A new image adapter is built on every bind and filled with one URL per picture, in
            // list order.
            ImageAdapter adapter = new ImageAdapter();
            binding.title.setText(item.getExamplename());
            binding.num.setText(item.getPageview() + "浏览");
            binding.ceshi.setText(item.getClassifyname());
            if (item.getExamplepics() != null && item.getExamplepics().size() != 0) {
                for (MainListBean.DataBean.ExamplepicsBean examplepicsBean : item.getExamplepics()) {
                    adapter.addData(examplepicsBean.getExamplepicurl());
                }
                binding.recyclerImage.setVisibility(View.VISIBLE);
                binding.recyclerImage.setAdapter(adapter);
            } else {
                // The list is hidden when there are no pictures and shown again when there are, as
                // a recycled row keeps the visibility it had before.
                binding.recyclerImage.setVisibility(View.GONE);
            }
            if (item.getExampletop() == 1) {
                binding.zhiding.setVisibility(View.VISIBLE);
            } else {
                binding.zhiding.setVisibility(View.GONE);
            }
        } else {
            // This branch handles type 4 and any other type that reaches convert. It has no
            // picture field.
            ItemHomeType4LayoutBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.title.setText(item.getExamplename());
            binding.fenlei.setText(item.getClassifyname());
            binding.num.setText(item.getPageview() + "浏览");
            if (item.getExampletop() == 1) {
                binding.zhiding.setVisibility(View.VISIBLE);
            } else {
                binding.zhiding.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each cell holds one picture URL. The URL is written to the layout's url variable and is also
     * loaded into the image view with Glide.
     */
    private class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImageAdapter() {
            super(R.layout.item_home_image_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            ItemHomeImageLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setUrl(s);
            Glide.with(helper.itemView.getContext()).load(s).into(binding.imageView);
        }
    }
}
