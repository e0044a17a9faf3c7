/*
 * Sets drag rules for the channel grid's ItemTouchHelper. Only my-channel rows may move, in any of
 * four directions, and only onto other my-channel rows; each accepted step is forwarded to
 * ChannelAdapter.onItemMove. Swiping and long-press dragging are both off, so drags begin only
 * when the adapter calls startDrag. The optional DragListener hears dragState(true) when a drag is
 * picked up and dragState(false) when it ends, after the adapter has been told the move is
 * finished.
 */
package com.melvotia.app.widget.topgrid.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotia.app.widget.topgrid.adapter.ChannelAdapter;

/**
 * Lets the user drag "my" channels within their part of the grid; drags are started by ChannelAdapter.
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {
    private DragListener dragListener;

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Headers and other channels get no flags, so they can be neither dragged nor swiped.
        if (viewHolder.getItemViewType() != ChannelAdapter.TYPE_MY) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags of 0 mean onSwiped is never reached.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // A target of another view type would be a header or an other channel, so refusing it
        // keeps my channels within positions 1 to n.
        if (target.getItemViewType() != viewHolder.getItemViewType() || !(recyclerView.getAdapter() instanceof ChannelAdapter)) {
            return false;
        }
        ((ChannelAdapter) recyclerView.getAdapter()).onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Calling super first keeps ItemTouchHelper's own selection handling.
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && dragListener != null) {
            dragListener.dragState(true);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Ends the drag in the adapter so its reorder is reported once.
        if (recyclerView.getAdapter() instanceof ChannelAdapter) {
            ((ChannelAdapter) recyclerView.getAdapter()).onMoveFinish();
        }
        if (dragListener != null) {
            dragListener.dragState(false);
        }
    }

    public interface DragListener {
        void deleteState(boolean delete);

        void dragState(boolean start);

        void remove(int position);
    }
}
