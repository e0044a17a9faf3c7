/*
 * Lets the user arrange their channel labels. Each onStart calls initData, which requests all
 * labels and, once that response arrives, the user's own labels. When those come back with status
 * 1, init builds a four-column drag grid in which ChannelAdapter holds the user's items and all
 * items. Adding or removing a channel sends its classifyid to the view model at once, and
 * onChangFinish posts the user's ids in their current order.
 */
package com.melvotia.app.ui.homepage.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivityMyChannelBinding;
import com.melvotia.app.ui.homepage.model.MyChannerViewModel;
import com.melvotia.app.ui.homepage.model.YiJiFenLei;
import com.melvotia.app.ui.mine.activity.OnMyChannelItemClickListener;
import com.melvotia.app.utils.Params;
import com.melvotia.app.widget.topgrid.adapter.ChannelAdapter;
import com.melvotia.app.widget.topgrid.adapter.ChannelEntity;
import com.melvotia.app.widget.topgrid.helper.ItemDragHelperCallback;
import com.handong.framework.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *更多的标签
 */
public class MyChannelActivity extends BaseActivity<ActivityMyChannelBinding, MyChannerViewModel> implements AdapterView.OnItemClickListener, View.OnClickListener, OnMyChannelItemClickListener {
    /**
     * Tag for the drag and delete log lines below.
     */
    public static final String TAG = MyChannelActivity.class.getSimpleName();
     ChannelAdapter adapter;
    /**
     * Final field handed to each new ChannelAdapter; init empties and refills it from mylabel.
     */
    final List<ChannelEntity> items = new ArrayList<>();
    /**
     * Set only from a response with status 1; while it stays null, each onStart requests all
     * labels again.
     */
    private List<YiJiFenLei.DataBean> alllabel;
    /**
     * Set only from a response with status 1, right before init builds the grid.
     */
    private List<YiJiFenLei.DataBean> mylabel;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_channel;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.setListener(this);
    }

    /**
     * Loads only while alllabel is null; onStart runs again on each return, so this guard stops
     * repeated requests once all labels exist. The observers are registered on the first start
     * only, so each response is handled once.
     */
    private void initData() {
        if(alllabel==null) {
            mViewModel.getAllLabel();
            if (mViewModel.liveData.hasObservers()) {
                return;
            }
            mViewModel.liveData.observe(this, new Observer<YiJiFenLei>() {
                @Override
                public void onChanged(YiJiFenLei yiJiFenLei) {
                    if (yiJiFenLei.getStatus() == 1) {
                        alllabel = yiJiFenLei.getData();
                    }
                    // The user's labels are requested whatever the status, so a failed all-labels
                    // response still leads to a grid, with an empty list of all items.
                    mViewModel.getMylabel();
                }
            });
            mViewModel.mylabel.observe(this, new Observer<YiJiFenLei>() {
                @Override
                public void onChanged(YiJiFenLei yiJiFenLei) {
                    if (yiJiFenLei.getStatus() == 1) {
                        mylabel = yiJiFenLei.getData();
                        // A status other than 1 leaves mylabel as it was and builds no grid.
                        init();
                    }
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    private void init() {
        // items is a field; it is cleared so that a second init call does not append the user's
        // labels again.
        items.clear();
        if (mylabel != null) {
            for (YiJiFenLei.DataBean datum : mylabel) {
                ChannelEntity entity = new ChannelEntity();
                entity.setName(datum.getClassifyname());
                entity.setId(datum.getClassifyid());
                items.add(entity);
            }
        }
        // Local and rebuilt on each init, unlike items.
        final List<ChannelEntity> allItems=new ArrayList<>();
        if (alllabel != null) {
            for (YiJiFenLei.DataBean datum : alllabel) {
                ChannelEntity entity = new ChannelEntity();
                entity.setName(datum.getClassifyname());
                entity.setId(datum.getClassifyid());
                allItems.add(entity);
            }
        }

        // Four columns; getSpanSize below gives channel cells (TYPE_MY, TYPE_OTHER) one cell and
        // the headers the full row of 4.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mBinding.recy.setLayoutManager(manager);
        // The same ItemTouchHelper is attached to the RecyclerView and passed to the adapter, and
        // its callback carries the drag listener set below.
        final ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mBinding.recy);
        adapter = new ChannelAdapter(this, helper, items, allItems);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // adapter is the field assigned a few lines above, before the grid is shown.
                // Example: six of the user's channels fill one row of 4 and a second row of 2, and
                // each header takes a row of its own.
                int viewType = adapter.getItemViewType(position);
                if (viewType == ChannelAdapter.TYPE_MY || viewType == ChannelAdapter.TYPE_OTHER) {
                    return 1;

                } else {
                    return 4;
                }
            }
        });
        mBinding.recy.setAdapter(adapter);
        adapter.setOnMyChannelItemClickListener(this);


        callback.setDragListener(new ItemDragHelperCallback.DragListener() {
            @Override
            public void deleteState(boolean delete) {
                Log.e(TAG, "deleteState: " + delete);
            }

            @Override
            public void dragState(boolean start) {
                // On drag end, the full refresh is posted to this thread's Handler rather than
                // called directly, so it runs after the current touch callback returns.
                if (!start) {
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            public void remove(int position) {
                Log.e(TAG, "remove: 拖动" + position);
            }
        });
        adapter.setOnItemChange(new ChannelAdapter.OnItemChange() {
            @Override
            public void onItemAdd(long classifyid) {
                // Add and remove are sent per channel at the moment they happen; the order is sent
                // separately in onChangFinish.
                mViewModel.addLabetomy(classifyid);
            }

            @Override
            public void onItemRemove(long classifyid) {
                mViewModel.delLabetomy(classifyid);
            }

            @Override
            public void onChangFinish() {
                // Joins the ids in the adapter's order with a trailing comma: ids 3, 7, 12 give
                // "3,7,12,", and an empty list gives "". The string goes out through
                // Params.WithToken under the key "classifyid".
                List<ChannelEntity> myChannelItems = adapter.getMyChannelItems();
                StringBuilder sb=new StringBuilder();
                for (ChannelEntity channelItem : myChannelItems) {
                    sb.append(channelItem.getId()).append(",");
                }
                mViewModel.changpostion(Params.WithToken().addparam("classifyid", sb.toString()));
            }
        });
    }

    /**
     * These three handlers are empty, so the item clicks and view clicks routed here do nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onClick(View view) {

    }
}
