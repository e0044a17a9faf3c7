/*
 * Shows collected items, whose rows use one of three layouts chosen by the value each item returns
 * from ItemType.getItemType. A multi-type delegate maps that value to a layout, and convert
 * branches on the same type to bind it. Only type 1 rows get content: a nested list filled with
 * three fixed image URLs, the same for every item.
 */
package com.melvotia.app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.melvotia.app.R;
import com.melvotia.app.databinding.ItemHomeImageLayoutBinding;
import com.melvotia.app.databinding.ItemHomeType0LayoutBinding;
import com.melvotia.app.databinding.ItemHomeType1LayoutBinding;
import com.melvotia.app.databinding.ItemHomeType2LayoutBinding;

public class MyCollectAdapter extends BaseQuickAdapter<MyCollectAdapter.ItemType, BaseViewHolder> {

    public MyCollectAdapter() {
        // No single layout is given. The delegate supplies a layout for each view type.
        super(0);

        MultiTypeDelegate<MyCollectAdapter.ItemType> delegate = new MultiTypeDelegate<ItemType>() {
            @Override
            protected int getItemType(ItemType itemType) {
                // Items supply their own view type through the ItemType interface declared below.
                return itemType.getItemType();
            }
        };

        delegate.registerItemType(0, R.layout.item_home_type_0_layout);
        // Unlike HomepageAdapter, here type 1 uses the type_1 layout and type 2 uses the type_2
        // layout.
        delegate.registerItemType(1, R.layout.item_home_type_1_layout);
        delegate.registerItemType(2, R.layout.item_home_type_2_layout);

        setMultiTypeDelegate(delegate);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemType item) {
        if (helper.getItemViewType() == 0) {
            ItemHomeType0LayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        } else if (helper.getItemViewType() == 1) {
            ItemHomeType1LayoutBinding binding = DataBindingUtil.bind(helper.itemView);
            // A new nested adapter is made on every bind. Its pictures do not depend on the bound
            // item.
            ImageAdapter adapter = new ImageAdapter();
            adapter.addData("https://pics7.baidu.com/feed/7af40ad162d9f2d3a0307606e6b0f3166227cc9c.jpeg?token=16db5984509e4c035356946063de4371&s=7BD3278F48039EDE0DAC898703001083");
            adapter.addData("http://pics4.baidu.com/feed/0823dd54564e9258af68c251a4ebac5dcdbf4e9b.jpeg?token=02ae334c0609e1a84ac2f666139aba2b&s=1234138D7403EFF1449D96D50300F0AE");
            adapter.addData("http://pics3.baidu.com/feed/77c6a7efce1b9d16131544becbb7c98a8e54648a.jpeg?token=deb54e398e8e16a108c997a7cc422370&s=B5B1399D408240F25AA8D3CC030060B7");
            binding.recyclerImage.setAdapter(adapter);
        } else {
            ItemHomeType2LayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        }
    }

    /**
     * Implemented by every element of this adapter. Only 0, 1 and 2 have registered layouts.
     */
    public interface ItemType {
        int getItemType();
    }


    /**
     * Each cell only writes its URL to the layout's url variable. It makes no Glide call, so any
     * loading is left to the layout's binding.
     */
    private class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImageAdapter() {
            super(R.layout.item_home_image_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            ItemHomeImageLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setUrl(s);
        }
    }
}
