/*
 * Binds each follow-up reply row with the poster's avatar, nickname, formatted comment time and
 * comment text.
 */
package com.melvotia.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvotia.app.R;
import com.melvotia.app.ui.homepage.bean.AnswerQuestionBean;
import com.melvotia.app.utils.ImageLoader;
import com.melvotia.app.utils.MyDateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ZhuantiZhuiwenAdapter extends BaseQuickAdapter<AnswerQuestionBean.DataBean.ReplyListBean, BaseViewHolder> {
    public ZhuantiZhuiwenAdapter() {
        super(R.layout.item_zhuiwen_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerQuestionBean.DataBean.ReplyListBean item) {
        ImageView iv_logo_bottom = helper.getView(R.id.iv_logo_bottom);
        // The avatar URL from getZhuiwenpic is passed to ImageLoader.loadImage together with the
        // morentouxiang drawable resource.
        ImageLoader.loadImage(iv_logo_bottom, item.getZhuiwenpic(), R.drawable.morentouxiang);
        TextView tv_bottom_nick_name = helper.getView(R.id.tv_bottom_nick_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_zhuiwen_content = helper.getView(R.id.tv_zhuiwen_content);
        // Appending "" turns the value into a String, so a null nickname or null content shows as
        // the text 'null'.
        tv_bottom_nick_name.setText(item.getZhuiwennick() + "");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // The comment time is turned into a String and handed to MyDateUtils.times along with the
        // 'yyyy-MM-dd HH:mm' format, built with Locale.CHINA.
        tv_time.setText(MyDateUtils.times(String.valueOf(item.getCommenttime()), dateFormat));
        tv_zhuiwen_content.setText(item.getCommentcontent() + "");
    }
}
