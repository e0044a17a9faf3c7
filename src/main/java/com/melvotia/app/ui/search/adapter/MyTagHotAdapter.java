/*
 * Supplies the views for a flow layout of hot-search tags, showing each tag's name and, for tags
 * marked hot, an icon to the right of the text.
 */
package com.melvotia.app.ui.search.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.melvotia.app.R;
import com.melvotia.app.ui.search.TagBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyTagHotAdapter extends TagAdapter<TagBean> {
    private Context context;
    List<TagBean> datas = new ArrayList<>();

    public MyTagHotAdapter(Context context, List<TagBean> datas) {
        super(datas);
        this.context = context;
        this.datas = datas;
    }
    @Override
    public View getView(FlowLayout parent, int position, TagBean tagBean) {

        View inflate = View.inflate(context, R.layout.item_hot_search_flow, null);
        TextView textView = inflate.findViewById(R.id.tv_name);
        textView.setText(tagBean.getName());
        if (tagBean.isHot()){//是否插旗
            Drawable drawable = context.getResources().getDrawable(R.drawable.img_sousuoye_remen);
            // The four slots are left, top, right, bottom, so the icon fills the right slot at its
            // own intrinsic size.
            textView.setCompoundDrawablesWithIntrinsicBounds(null,null, drawable,null);

        }
        // The padding is 10 pixels and is set on every tag; without an icon there is nothing for
        // it to separate.
        textView.setCompoundDrawablePadding(10);
        return textView;
    }
}
