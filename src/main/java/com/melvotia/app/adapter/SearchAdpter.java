/*
 * Shows search results as one of four card layouts, chosen per item, and paints each occurrence of
 * the search keywords in the title red. setkeyword splits the query into the keyword list that
 * convert reads on every bind, so setkeyword must run before the first row is bound. When that
 * list is empty, titles are set as plain text. Type 2 cards fill a nested picture grid through the
 * private ImageAdapter, one URL per cell. getColorString builds the highlighted title and is
 * static, so other classes can use it as well.
 */
package com.melvotia.app.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAdpter extends BaseQuickAdapter<MainListBean.DataBean, BaseViewHolder> {
    private List<String> list;

    public SearchAdpter() {
        super(0);
        // Each item's view type is its getExamplepic value, so that field alone picks the
        // registered layout below and the branch taken in convert.
        MultiTypeDelegate<MainListBean.DataBean> multiTypeDelegate = new MultiTypeDelegate<MainListBean.DataBean>() {
            @Override
            protected int getItemType(MainListBean.DataBean dataBean) {
                return dataBean.getExamplepic();
            }
        };
        multiTypeDelegate.registerItemType(0, R.layout.item_home_type_0_layout);
        // Types 1 and 2 are crossed over in the layout names: type 1 inflates the type_2 layout
        // and type 2 the type_1 layout, and convert binds each with the binding class of the
        // layout it really got.
        multiTypeDelegate.registerItemType(1, R.layout.item_home_type_2_layout);
        multiTypeDelegate.registerItemType(2, R.layout.item_home_type_1_layout);
        multiTypeDelegate.registerItemType(4, R.layout.item_home_type_4_layout);
        setMultiTypeDelegate(multiTypeDelegate);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MainListBean.DataBean s) {
        // DataBindingUtil.bind attaches to the row's already inflated view on every bind. The
        // branches mirror the registered types, and the final else handles type 4.
        if (baseViewHolder.getItemViewType() == 0) {
            ItemHomeType0LayoutBinding typeBinding = DataBindingUtil.bind(baseViewHolder.itemView);
            //初始化关键字标红
            if (list.size() != 0) {
                // The title gets red keyword spans only when the list holds at least one keyword;
                // otherwise the raw name is set.
                typeBinding.title.setText(getColorString(s.getExamplename(), list));
            } else {
                typeBinding.title.setText(s.getExamplename());
            }
            typeBinding.shuliang.setText(s.getPageview() + "浏览");
            //分类名称
            typeBinding.fubiaoti.setText(s.getClassifyname());
            //判断有没有图片
            if (s.getExamplepics() == null || s.getExamplepics().size() == 0) {
                // Only the first picture is shown on this card. A null or empty picture list hides
                // the image, so a reused row shows no leftover picture.
                typeBinding.image.setVisibility(View.GONE);
            } else {
                typeBinding.image.setVisibility(View.VISIBLE);
                Glide.with(baseViewHolder.itemView.getContext()).load(s.getExamplepics().get(0).getExamplepicurl()).into(typeBinding.image);
            }
            //判断是否置顶
            if (s.getExampletop() == 1) {
                typeBinding.zhiding.setVisibility(View.GONE);
            } else {
                typeBinding.zhiding.setVisibility(View.GONE);
            }

        } else if (baseViewHolder.getItemViewType() == 1) {
            ItemHomeType2LayoutBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
            if (list.size() != 0) {
                binding.title.setText(getColorString(s.getExamplename(), list));
            } else {
                binding.title.setText(s.getExamplename());
            }
            binding.num.setText(s.getPageview() + "浏览");
            binding.fenlei.setText(s.getClassifyname());
            if (s.getExamplepics() == null || s.getExamplepics().size() == 0) {
                binding.mage.setVisibility(View.GONE);
            } else {
                binding.mage.setVisibility(View.VISIBLE);
                Glide.with(baseViewHolder.itemView.getContext()).load(s.getExamplepics().get(0).getExamplepicurl()).into(binding.mage);
            }
            if (s.getExampletop() == 1) {
                binding.zhiding.setVisibility(View.GONE);
            } else {
                binding.zhiding.setVisibility(View.GONE);
            }

        } else if (baseViewHolder.getItemViewType() == 2) {
            ItemHomeType1LayoutBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
            // A new ImageAdapter is built on each bind and gets this item's picture URLs in list
            // order, so the grid never keeps an earlier row's pictures.
            ImageAdapter imageAdapter = new ImageAdapter();
            if (list.size() != 0) {
                binding.title.setText(getColorString(s.getExamplename(), list));
            } else {
                binding.title.setText(s.getExamplename());
            }
            binding.num.setText(s.getPageview() + "浏览");
            binding.ceshi.setText(s.getClassifyname());
            if (s.getExamplepics() != null && s.getExamplepics().size() != 0) {
                for (MainListBean.DataBean.ExamplepicsBean bean : s.getExamplepics()) {
                    imageAdapter.addData(bean.getExamplepicurl());
                }
                binding.recyclerImage.setAdapter(imageAdapter);
                binding.recyclerImage.setVisibility(View.VISIBLE);
            } else {
                // The grid is hidden when there are no pictures and shown again above, so a
                // reused holder shows a later row's pictures.
                binding.recyclerImage.setVisibility(View.GONE);
            }
            if (s.getExampletop() == 1) {
                binding.zhiding.setVisibility(View.GONE);
            } else {
                binding.zhiding.setVisibility(View.GONE);
            }
        } else {
            // Type 4 cards have no picture: only the title, category and view count are filled,
            // and the top marker is hidden.
            ItemHomeType4LayoutBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
            if (list.size() != 0) {
                binding.title.setText(getColorString(s.getExamplename(), list));
            } else {
                binding.title.setText(s.getExamplename());
            }
            binding.fenlei.setText(s.getClassifyname());
            binding.num.setText(s.getPageview() + "浏览");
            binding.zhiding.setVisibility(View.GONE);
        }
    }

    /**
     * The split pattern escapes '|' because String.split takes a regex. For 'steel|beam' the list
     * becomes [steel, beam]. A query without '|' becomes a one-item list, so an empty query gives
     * one empty keyword. A list made by Arrays.asList has a fixed size.
     */
    public void setkeyword(String keyword) {
        list = new ArrayList<>();
        if (keyword.contains("|")) {
            list = Arrays.asList(keyword.split("\\|"));
        } else {
            list.add(keyword);
        }


    }

    /**
     * Binds one picture URL per cell, passing it both to the binding's url variable and straight
     * to Glide.
     */
    private class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ImageAdapter() {
            super(R.layout.item_home_image_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ItemHomeImageLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setUrl(item);
            Glide.with(helper.itemView.getContext()).load(item).into(binding.imageView);
        }
    }

    /**
     * 获取设置不同颜色的字符串的方法
     *
     * @param str     需要设置颜色的字符串
     * @param colorLs 需要变色的字符串数组
     */
    public static CharSequence getColorString(String str, List<String> colorLs) {
        // All spans go on one SpannableString of the whole title, so matches of different keywords
        // land on the same text and may overlap.
        SpannableString sb = new SpannableString(str);
        for (int i = 0; i < colorLs.size(); i++) {

            // Pattern.quote makes the keyword literal, so characters such as '.' or '(' in a query
            // match themselves rather than act as regex syntax.
            Pattern p = Pattern.compile(Pattern.quote(colorLs.get(i)));
            Matcher m = p.matcher(sb);
            // Every occurrence is marked, not just the first. For 'abcab' with keyword 'ab',
            // find() matches 0–2 and then 3–5, so both ranges get spans.
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at
                // either edge.
                sb.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The ClickableSpan repeats the red colour in updateDrawState and turns off the
                // underline that clickable spans draw by default. Its onClick does nothing.
                ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {


                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.RED);
                        ds.setUnderlineText(false);
                    }
                };

                sb.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }


}
