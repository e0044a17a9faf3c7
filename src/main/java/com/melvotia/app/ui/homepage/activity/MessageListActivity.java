/*
 * Shows the message list with paging and opens one message on tap. PagingLoadHelper ties the
 * RecyclerView to the view model, and each MessageListBean that the view model's listData emits is
 * handed back to the helper. The title is then refreshed with the adapter's row count. A row tap
 * sends that row's content and formatted push time to MessageDetailActivity.
 */
package com.melvotia.app.ui.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvotia.app.R;
import com.melvotia.app.adapter.MessageListAdapter;
import com.melvotia.app.databinding.ActivityMessageListBinding;
import com.melvotia.app.ui.homepage.model.MessageListBean;
import com.melvotia.app.ui.homepage.viewmodel.MessageListViewModel;
import com.melvotia.app.utils.DateUtils;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.pagingload.PagingLoadHelper;

public class MessageListActivity extends BaseActivity<ActivityMessageListBinding, MessageListViewModel> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {


    private MessageListAdapter messageListAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The helper gets the view model here, so the requests it makes and the listData responses
        // below belong to the same object.
        PagingLoadHelper pagingLoadHelper = new PagingLoadHelper(mBinding.rvMessageList, mViewModel);
        messageListAdapter = new MessageListAdapter(this);
        mBinding.rvMessageList.setAdapter(messageListAdapter);
        messageListAdapter.setOnItemChildClickListener(this);
        messageListAdapter.setOnItemClickListener(this);
        mViewModel.listData.observe(this, new Observer<MessageListBean>() {
            @Override
            public void onChanged(MessageListBean messageListBean) {

                // Each emitted page goes to the helper, which works with the RecyclerView it was
                // given.
                pagingLoadHelper.onComplete(messageListBean.getData());
                // Counts the rows the adapter holds after this page is applied, so the title shows
                // loaded items rather than any total from the response; for example, two pages of
                // 10 give "消息(20)".
                mBinding.topBar.setCenterText("消息("+messageListAdapter.getData().size()+")");
            }
        });
        // Called last, after the adapter and the observer are in place, so the first response has
        // somewhere to go.
        pagingLoadHelper.start();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data directly, so the detail screen gets the tapped row.
        String messageDescribe=messageListAdapter.getData().get(position).getMsgcontext();
        Intent intent=new Intent(this,MessageDetailActivity.class);
        intent.putExtra("data",messageDescribe);
        // The push time is joined to "" to make a String for DateUtils.dataTime, whatever type
        // getPushtime returns.
        intent.putExtra("time", DateUtils.dataTime(""+messageListAdapter.getData().get(position).getPushtime()));
        startActivity(intent);
    }
}
