/*
 * Backs one list that holds two sections. Position 0 is the "my" header, positions 1 to n are my
 * channels, n + 1 is the other header and the rest are other channels. Taps move a channel between
 * sections: × sends one of mine to the front of the others, and tapping another channel appends it
 * to mine. Each move reports the channel id through OnItemChange. Reordering is driven from
 * outside: a long-press calls startDrag on the ItemTouchHelper, whose callback calls onItemMove
 * for each step and onMoveFinish when the drag ends.
 */
package com.melvotia.app.widget.topgrid.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotia.app.ui.mine.activity.OnMyChannelItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-part channel grid: "my" channels (long-press to drag, × to remove) above the others (tap to add).
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_MY_HEADER = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER_HEADER = 2;
    public static final int TYPE_OTHER = 3;

    private final Context context;
    private final ItemTouchHelper itemTouchHelper;
    /**
     * Kept by reference, not copied, so every add, remove and reorder here changes the caller's
     * list, which is also what getMyChannelItems returns.
     */
    private final List<ChannelEntity> myChannelItems;
    /**
     * A fresh list holding only channels not already in mine, so the caller's others list is never
     * changed.
     */
    private final List<ChannelEntity> otherChannelItems = new ArrayList<>();
    private OnMyChannelItemClickListener onMyChannelItemClickListener;
    private OnItemChange onItemChange;
    /**
     * Set by any reorder step during a drag and cleared by onMoveFinish, so a whole drag produces
     * a single finish report.
     */
    private boolean moved;

    public ChannelAdapter(Context context, ItemTouchHelper helper, List<ChannelEntity> myChannelItems, List<ChannelEntity> otherChannelItems) {
        this.context = context;
        this.itemTouchHelper = helper;
        this.myChannelItems = myChannelItems;
        // Drops any other channel whose id is already in my list; duplicates inside the others
        // list itself are kept.
        for (ChannelEntity other : otherChannelItems) {
            if (indexOf(myChannelItems, other.getId()) < 0) {
                this.otherChannelItems.add(other);
            }
        }
    }

    /**
     * Linear scan by id that returns -1 when the id is absent.
     */
    private static int indexOf(List<ChannelEntity> list, long id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    public List<ChannelEntity> getMyChannelItems() {
        return myChannelItems;
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        this.onMyChannelItemClickListener = listener;
    }

    public void setOnItemChange(OnItemChange onItemChange) {
        this.onItemChange = onItemChange;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_MY_HEADER;
        }
        if (position <= myChannelItems.size()) {
            return TYPE_MY;
        }
        // With 3 of my channels, for example, position 4 is the other header and positions 5
        // onward are other channels.
        return position == myChannelItems.size() + 1 ? TYPE_OTHER_HEADER : TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        // The 2 counts the two header rows, which are present even when both lists are empty.
        return myChannelItems.size() + otherChannelItems.size() + 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_MY_HEADER || viewType == TYPE_OTHER_HEADER) {
            TextView header = new TextView(context);
            header.setText(viewType == TYPE_MY_HEADER ? "我的标签（长按拖动排序）" : "更多标签（点击添加）");
            header.setTextSize(15);
            header.setTextColor(Color.parseColor("#333333"));
            header.setPadding(dp(12), dp(12), dp(12), dp(8));
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Headers carry no data, so an anonymous holder is enough; their text is fixed here
            // and nothing is bound later.
            return new RecyclerView.ViewHolder(header) {
            };
        }
        FrameLayout cell = new FrameLayout(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40));
        params.setMargins(dp(5), dp(5), dp(5), dp(5));
        cell.setLayoutParams(params);
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setTextSize(14);
        name.setTextColor(Color.parseColor("#333333"));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(4));
        background.setColor(Color.parseColor("#F2F2F2"));
        name.setBackground(background);
        cell.addView(name, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView mark = new TextView(context);
        mark.setText(viewType == TYPE_MY ? "×" : "+");
        mark.setTextColor(Color.parseColor("#999999"));
        mark.setGravity(Gravity.CENTER);
        cell.addView(mark, new FrameLayout.LayoutParams(dp(16), dp(16), Gravity.TOP | Gravity.END));
        ChannelHolder holder = new ChannelHolder(cell, name);
        if (viewType == TYPE_MY) {
            // Positions are read at click time rather than bind time, because earlier moves shift
            // them. A detached holder yields -1, which the range checks reject.
            mark.setOnClickListener(v -> removeMyChannel(holder.getAdapterPosition()));
            cell.setOnClickListener(v -> {
                if (onMyChannelItemClickListener != null) {
                    onMyChannelItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
            // A long-press is the only way a drag starts, because the drag callback turns off its
            // own long-press dragging.
            cell.setOnLongClickListener(v -> {
                itemTouchHelper.startDrag(holder);
                return true;
            });
        } else {
            cell.setOnClickListener(v -> addMyChannel(holder.getAdapterPosition()));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChannelHolder) {
            int type = getItemViewType(position);
            // Maps the adapter position back to a list index: skip one header for mine, or both
            // headers plus my list for the others.
            ChannelEntity entity = type == TYPE_MY ? myChannelItems.get(position - 1)
                    : otherChannelItems.get(position - myChannelItems.size() - 2);
            ((ChannelHolder) holder).name.setText(entity.getName());
        }
    }

    private void removeMyChannel(int position) {
        // Rejects headers, other channels and -1.
        if (position < 1 || position > myChannelItems.size()) {
            return;
        }
        ChannelEntity entity = myChannelItems.remove(position - 1);
        // Placed at the head of the others, so it reappears right after the other header. A full
        // refresh is used because both sections and the other header shift. With 3 of mine, × at
        // position 2 removes index 1, and the channel then shows at position 4.
        otherChannelItems.add(0, entity);
        notifyDataSetChanged();
        if (onItemChange != null) {
            onItemChange.onItemRemove(entity.getId());
        }
    }

    private void addMyChannel(int position) {
        // With 3 of mine, position 6 is other index 1; after the add, that channel becomes my
        // position 4.
        int index = position - myChannelItems.size() - 2;
        if (index < 0 || index >= otherChannelItems.size()) {
            return;
        }
        ChannelEntity entity = otherChannelItems.remove(index);
        myChannelItems.add(entity);
        notifyDataSetChanged();
        if (onItemChange != null) {
            onItemChange.onItemAdd(entity.getId());
        }
    }

    public void onItemMove(int fromPosition, int toPosition) {
        // Both positions are adapter positions inside the my section, so subtracting the header
        // gives list indexes. Remove-then-insert shifts the channels in between by one: moving 1
        // to 3 turns A B C into B C A.
        myChannelItems.add(toPosition - 1, myChannelItems.remove(fromPosition - 1));
        notifyItemMoved(fromPosition, toPosition);
        moved = true;
    }

    /**
     * Called when a drag's view is cleared, including drags that never moved; those report
     * nothing.
     */
    public void onMoveFinish() {
        if (moved) {
            moved = false;
            if (onItemChange != null) {
                onItemChange.onChangFinish();
            }
        }
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    static class ChannelHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so binding can set the label without searching the cell.
         */
        final TextView name;

        ChannelHolder(View itemView, TextView name) {
            super(itemView);
            this.name = name;
        }
    }

    public interface OnItemChange {
        void onItemAdd(long classifyid);

        void onItemRemove(long classifyid);

        void onChangFinish();
    }
}
