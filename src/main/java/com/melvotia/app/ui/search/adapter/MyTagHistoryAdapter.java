/*
 * Supplies the views for a flow layout of search-history tags. Each tag inflates the history item
 * layout and shows the tag's name.
 */
package com.melvotia.app.ui.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvotia.app.R;
import com.melvotia.app.ui.search.TagBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyTagHistoryAdapter extends TagAdapter<TagBean> {
    private Context context;
    List<TagBean> datas = new ArrayList<>();

    public MyTagHistoryAdapter(Context context, List<TagBean> datas) {
        super(datas);
        this.context = context;
        this.datas = datas;
    }
    @Override
    public View getView(FlowLayout parent, int position, TagBean tagBean) {
        // With a null root no layout params come from the parent; the TextView found inside, not
        // the inflated root, is what the flow layout receives.
        View inflate = View.inflate(context, R.layout.item_search_history_tagflow, null);
        TextView textView = inflate.findViewById(R.id.tv_name);
        textView.setText(tagBean.getName());
        return textView;
    }
}
