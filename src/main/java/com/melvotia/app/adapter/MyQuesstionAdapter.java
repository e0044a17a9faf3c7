package com.melvotia.app.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvotia.app.R;
import com.melvotia.app.ui.mine.model.QuestionBean;
import com.melvotia.app.utils.TimeTools;

/**
 * Binds question rows and runs a per-row countdown for questions still waiting to be taken (type
 * 0); types 1 and 2 show progress text only.
 */
public class MyQuesstionAdapter extends BaseQuickAdapter<QuestionBean.DataBean, MyQuesstionAdapter.ProductViewHolder> {
    private Context context;

    public MyQuesstionAdapter(Context context) {
        super(R.layout.item_my_quesstion);
        this.context = context;
    }

    /**
     * Every running timer is put here, keyed by its hashCode, and removed when its row is rebound,
     * so that cancelAllTimers can stop the ones still running when the screen closes.
     */
    private SparseArray<CountDownTimer> timerArray = new SparseArray<>();

    @Override
    protected void convert(final ProductViewHolder helper, final QuestionBean.DataBean bean) {
        TextView tv_jindu = helper.getView(R.id.tv_jindu);
        LinearLayout ll_shijianchuo = helper.getView(R.id.ll_shijianchuo);
        TextView tv_hour = helper.getView(R.id.tv_hour);
        TextView tv_minute = helper.getView(R.id.tv_minute);
        TextView tv_second = helper.getView(R.id.tv_second);
        LinearLayout ll_time_content = helper.getView(R.id.ll_time_content);
        TextView tv_time_status = helper.getView(R.id.tv_time_status);
        // The holder is reused across rows of every type, so the previous row's timer is cancelled
        // first; otherwise it would keep writing into this row's TextViews.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
            timerArray.remove(helper.countDownTimer.hashCode());
        }
        // Milliseconds left until the question's time, measured from this bind. For example, a
        // deadline 90000 ms from now gives 90000, shown as 00:01:30 at the first tick.
        long difftime = bean.getQuestionedtime() - System.currentTimeMillis();
        TextView tv_question_content = helper.getView(R.id.tv_question_content);
        tv_question_content.setText(bean.getQuestionheadline());
        switch (bean.getQuestiontype()) {
            case 0:
                tv_time_status.setText("等待接单倒计时：");
                helper.setText(R.id.tv_jindu, "<待结单>");
                tv_jindu.setTextColor(context.getResources().getColor(R.color.color_pink));
                ll_shijianchuo.setVisibility(View.VISIBLE);
                ll_time_content.setVisibility(View.VISIBLE);
                // Zero or negative time left takes the same path as onFinish: the status shows
                // "ended" and the digits are hidden.
                if (difftime != 0) {
                    if (difftime > 0) {
                        // Ticks once a second. onTick receives the milliseconds still left, which
                        // are split into hour, minute and second strings; the day value is
                        // dropped.
                        helper.countDownTimer = new CountDownTimer(difftime, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                TimeTools.getCountTimeByLong(millisUntilFinished, new TimeTools.CallBack() {
                                    @Override
                                    public void back(String day, String hour, String min, String second) {
                                        tv_hour.setText(hour + "");
                                        tv_minute.setText(min + "");
                                        tv_second.setText(second + "");
                                    }
                                });
                            }

                            @Override
                            public void onFinish() {

                                tv_time_status.setText("倒计时已结束：");
                                ll_time_content.setVisibility(View.GONE);
                            }
                        };
                        helper.countDownTimer.start();
                        timerArray.put(helper.countDownTimer.hashCode(), helper.countDownTimer);
                    } else {

                        tv_time_status.setText("倒计时已结束：");
                        ll_time_content.setVisibility(View.GONE);
                    }

                } else {

                    tv_time_status.setText("倒计时已结束：");
                    ll_time_content.setVisibility(View.GONE);
                }
                break;
            // Ongoing questions hide the timestamp row and show the time content without starting
            // a timer.
            case 1:
                helper.setText(R.id.tv_jindu, "<进行中>");
                tv_jindu.setTextColor(context.getResources().getColor(R.color.color_pink));
                tv_jindu.setTextColor(context.getResources().getColor(R.color.color_pink));
                ll_shijianchuo.setVisibility(View.GONE);
                ll_time_content.setVisibility(View.VISIBLE);

                break;
            // Any type other than 0, 1 or 2 leaves the views as the holder was last bound.
            case 2:
                helper.setText(R.id.tv_jindu, "<已结束>");
                tv_jindu.setTextColor(context.getResources().getColor(R.color.color_gray));
                ll_shijianchuo.setVisibility(View.GONE);
                break;
        }


    }

    /**
     * Stops every countdown still running; the screen calls it when it is destroyed.
     */
    public void cancelAllTimers() {
        for (int i = 0; i < timerArray.size(); i++) {
            timerArray.valueAt(i).cancel();
        }
        timerArray.clear();
    }

    /**
     * Holds the row's current countdown so that rebinding the row can cancel it.
     */
    public static class ProductViewHolder extends BaseViewHolder {
        private CountDownTimer countDownTimer;

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }

        public ProductViewHolder(View view) {
            super(view);
        }

    }

}
