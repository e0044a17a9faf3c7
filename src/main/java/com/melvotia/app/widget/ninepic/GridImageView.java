/*
 * Shows a list of image paths as square cells in three columns, each with a round × that removes
 * its picture, followed by a bordered + cell while fewer than maxImageCount pictures are held.
 * Every change to the list or the limit goes through refresh, which throws away all child views
 * and rebuilds them, so each cell's captured index matches the current list. onMeasure gives every
 * child the same square size and onLayout places child i at column i % 3, row i / 3. The two
 * listeners only hear about clicks, and by the time the delete listener runs the picture is
 * already gone.
 */
package com.melvotia.app.widget.ninepic;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvotia.app.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Three-column grid of up to maxImageCount pictures, each with a delete mark, plus an add cell.
 */
public class GridImageView extends ViewGroup {
    private static final int COLUMNS = 3;
    private final int spacing;
    /**
     * The grid's own copy of the paths; setImages copies the caller's entries in, so later edits
     * to the caller's list are not seen here.
     */
    private final List<String> images = new ArrayList<>();
    /**
     * Also caps how many picture cells are built: with 12 paths and a limit of 9, only the first 9
     * are shown and no + cell appears.
     */
    private int maxImageCount = 9;
    private ImageAddClickListener addClickListener;
    private ImageDelClickListener delClickListener;

    public GridImageView(Context context) {
        this(context, null);
    }

    public GridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(6);
        // Builds the first children at once, so an empty grid already shows its + cell.
        refresh();
    }

    public void setMaxImageCount(int maxImageCount) {
        this.maxImageCount = maxImageCount;
        refresh();
    }

    public void setImages(List<String> list) {
        images.clear();
        if (list != null) {
            images.addAll(list);
        }
        refresh();
    }

    public void setImageAddClickListener(ImageAddClickListener listener) {
        this.addClickListener = listener;
    }

    public void setImageDelClickListener(ImageDelClickListener listener) {
        this.delClickListener = listener;
    }

    private void refresh() {
        removeAllViews();
        for (int i = 0; i < images.size() && i < maxImageCount; i++) {
            addView(pictureCell(i));
        }
        // The + cell is added only while there is room, so it disappears once the count reaches
        // the limit.
        if (images.size() < maxImageCount) {
            addView(addCell());
        }
    }

    private View pictureCell(int position) {
        FrameLayout cell = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.loadImage(image, images.get(position));
        cell.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TextView del = new TextView(getContext());
        del.setText("×");
        del.setTextColor(Color.WHITE);
        del.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0x99000000);
        del.setBackground(circle);
        // The captured position is still right here only because refresh rebuilds every cell after
        // each change. The list is updated and the grid redrawn before the listener gets the
        // removed path and its former index.
        del.setOnClickListener(v -> {
            String path = images.remove(position);
            refresh();
            if (delClickListener != null) {
                delClickListener.onDelCLick(path, position);
            }
        });
        cell.addView(del, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
        return cell;
    }

    private View addCell() {
        TextView add = new TextView(getContext());
        add.setText("+");
        add.setTextSize(32);
        add.setTextColor(Color.parseColor("#999999"));
        add.setGravity(Gravity.CENTER);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(dp(1), Color.parseColor("#DDDDDD"));
        add.setBackground(border);
        add.setOnClickListener(v -> {
            if (addClickListener != null) {
                addClickListener.onImageAddClick();
            }
        });
        return add;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: at density 2.75, dp(6) is 16.5 + 0.5, which truncates to
        // 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int cellSize(int width) {
        // Takes the width left after padding and the two gaps, splits it three ways and floors it.
        // At 1080 px with no padding and 17 px spacing, (1080 − 34) / 3 gives 348. The result is
        // clamped to 0 when padding and gaps exceed the width.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        // Ceiling division: 4 children give (4 + 2) / 3 = 2 rows, and 3 children give 1 row.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Gaps sit only between rows, so two rows of 348 with spacing 17 give 713 plus padding.
        // With no children (a limit of 0 or less) the height is just the padding.
        int height = getPaddingTop() + getPaddingBottom() + (rows == 0 ? 0 : rows * cell + (rows - 1) * spacing);
        // resolveSize lets an exact parent height, or a smaller at-most limit, override the
        // computed height.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            // Child 4, for example, lands in column 1 of row 1, one cell plus one gap in from each
            // padded edge.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    public interface ImageAddClickListener {
        void onImageAddClick();
    }

    public interface ImageDelClickListener {
        void onDelCLick(String path, int position);
    }
}
