/*
 * Lists attachment search results, marks the keywords in each attachment name red through
 * generated HTML, and passes button taps to a listener. setkeyword stores the query as a keyword
 * list that convert reads on every bind, so it must be called before rows are bound. For each row,
 * convert copies that list and hands it to addChild. addChild walks the name recursively and
 * appends escaped plain text and red font runs to a StringBuffer, which Html.fromHtml then turns
 * into styled text. The preview and download buttons report the row's item through the listener.
 */
package com.melvotia.app.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvotia.app.R;
import com.melvotia.app.databinding.ItemDownloadAttachmentBinding;
import com.melvotia.app.ui.search.bean.SearchFujianBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchFujianAdapter extends BaseQuickAdapter<SearchFujianBean.DataBean, BaseViewHolder> {
    setOnItemDownLoadListener onItemDownLoadListener;
    private List<String> list;

    public void setOnItemDownLoadListener(setOnItemDownLoadListener onItemDownLoadListener) {
        this.onItemDownLoadListener = onItemDownLoadListener;
    }

    public SearchFujianAdapter() {
        super(R.layout.item_download_attachment);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchFujianBean.DataBean item) {
        ItemDownloadAttachmentBinding itemDownloadAttachmentBinding = DataBindingUtil.bind(holder.getConvertView());
        // Only the row at adapter position 0 hides viewPosition; every other row shows it. Both
        // cases are set so a reused holder is reset.
        if (holder.getAdapterPosition() == 0) {
            itemDownloadAttachmentBinding.viewPosition.setVisibility(View.GONE);
        } else {
            itemDownloadAttachmentBinding.viewPosition.setVisibility(View.VISIBLE);
        }
        if (list.size() != 0) {
            StringBuffer strbuf = new StringBuffer("");//这个将最终的结果放入到strbuf中
            // addChild removes keywords from the list it gets, so pass a copy
            StringBuffer stringBuffer = addChild(item.getAccessoryname(), new ArrayList<>(list), strbuf);
            itemDownloadAttachmentBinding.tvText.setText(Html.fromHtml(stringBuffer.toString()));
        } else {
            itemDownloadAttachmentBinding.tvText.setText(item.getAccessoryname());
        }

        // Each click handler reads the listener at click time, so a listener set after binding
        // still gets clicks, and with none set the buttons do nothing. tvPreview reports onClick
        // and downloadall reports onDownload.
        itemDownloadAttachmentBinding.tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDownLoadListener != null) {
                    onItemDownLoadListener.onClick(item);
                }
            }
        });
        itemDownloadAttachmentBinding.downloadall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDownLoadListener != null) {
                    onItemDownLoadListener.onDownload(item);
                }
            }
        });


    }

    /**
     * Callbacks for a row's two buttons. Each one receives the item bound to that row.
     */
    public interface setOnItemDownLoadListener {
        void onDownload(SearchFujianBean.DataBean item);

        void onClick(SearchFujianBean.DataBean item);
    }

    /**
     * A '|' in the query splits it into several keywords; otherwise the whole query is one
     * keyword.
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
     * Each call picks the keyword that starts earliest in temp, appends the escaped text before
     * it, then the keyword in a red font tag, and recurses on the rest. For example, temp 'abcab'
     * with ls [b, ab] yields the text '<font color='#FF0000'>ab</font>c<font
     * color='#FF0000'>ab</font>'. 'b' is never chosen, because 'ab' starts earlier in both 'abcab'
     * and 'cab'.
     */
    public static StringBuffer addChild(String temp,//初始的字符串
                                        List<String> ls,//所有要变色的单词和字符串的列表
                                        StringBuffer buf)//最终结果
    {
        //用来保存最先出现的关键字的首字符位置和其本身
        String key = "";
        // temp.length() serves as "not found", since indexOf never returns it for a keyword that
        // is present and not empty. An empty keyword is removed like a missing one: it would be
        // found at 0 with length 0, and the recursion would make no progress.
        int index = temp.length();//初始值
        // The loop runs from the end, so ls.remove(i) does not shift the indexes still to visit.
        // Because the test is a strict '<', when two keywords start at the same place the one
        // later in the list wins: with [a, ab], 'ab' is chosen.
        for (int i = ls.size() - 1; i >= 0; i--) {
            String tmp = ls.get(i);
            int found = temp.indexOf(tmp);
            if (found == -1 || tmp.isEmpty()) {
                //当temp中不存在某个关键字的时候，也将其去除，方便判断结束。
                ls.remove(i);
                continue;
            }
            if (found < index) {
                index = found;//替换较早出现的首字符
                key = tmp;//替换较早出现的关键字
            }
        }
        // Once no keyword matches, the rest of temp is appended and the recursion stops; an empty
        // temp also ends here. Every piece goes through TextUtils.htmlEncode, so characters such
        // as '<' or '&' in a name show as written after Html.fromHtml.
        if (index == temp.length()) {
            //当index没有改变的时候，表示temp中没有要变色的字符串了。
            buf.append(TextUtils.htmlEncode(temp));//将结果放入
        } else {
            //将前缀放入
            buf.append(TextUtils.htmlEncode(temp.substring(0, index)));
            //将变色的字符串放入
            buf.append("<font color='#FF0000'>" + TextUtils.htmlEncode(temp.substring(index, key.length() + index)) +
                    "</font>");

            //继续处理temp中。
            addChild(
                    temp.substring(//temp的后缀
                            //这里的首字符的位置等于原始首字符的位置+变色字符串的长度
                            index + key.length(),
                            temp.length()),//终点为temp的终点
                    ls, buf);//递归调用
        }
        // Returns the same buf that was passed in, now filled by this call and every nested call.
        return buf;
    }
}
