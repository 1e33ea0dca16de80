/*
 * Sizes the list itself from the first row measured under the parent's spec, pads both ends so the
 * end rows can reach the middle, and rescales the visible rows after every layout and scroll. The
 * LinearSnapHelper attached in onAttachedToWindow centres a row when scrolling stops, and
 * onScrollStateChanged reports that row once the list is idle. The RecyclerView passed in must be
 * the one this manager is set on, because onMeasure changes that view's padding.
 */
package cola.uniapp.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wheel picker: the list shows itemCount rows, the row in the middle is the selected one, rows
 * away from the middle are shrunk towards scale (and faded when isAlpha). A scroll always ends
 * with a row snapped to the middle, which is then reported to the OnSelectedViewListener.
 */
public class PickerLayoutManager extends LinearLayoutManager {

    private final RecyclerView mRecyclerView;
    private final int mItemCount;
    private final float mScale;
    private final boolean mIsAlpha;
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private OnSelectedViewListener mOnSelectedViewListener;

    public PickerLayoutManager(Context context, RecyclerView recyclerView, int orientation, boolean reverseLayout,
                               int itemCount, float scale, boolean isAlpha) {
        super(context, orientation, reverseLayout);
        mRecyclerView = recyclerView;
        mItemCount = itemCount;
        mScale = scale;
        mIsAlpha = isAlpha;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mSnapHelper.attachToRecyclerView(view);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // With a fixed row count, auto-measure is off, so RecyclerView calls the onMeasure below
        // instead of measuring its children itself.
        return mItemCount == 0 && super.isAutoMeasureEnabled();
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (getItemCount() == 0 || mItemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        boolean vertical = getOrientation() == VERTICAL;
        // Every row is assumed to share the size of row 0, which is measured once and then
        // returned to the recycler.
        View view = recycler.getViewForPosition(0);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        view.measure(
                getChildMeasureSpec(View.MeasureSpec.getSize(widthSpec), View.MeasureSpec.getMode(widthSpec), 0, lp.width, !vertical),
                getChildMeasureSpec(View.MeasureSpec.getSize(heightSpec), View.MeasureSpec.getMode(heightSpec), 0, lp.height, vertical));
        int itemWidth = view.getMeasuredWidth();
        int itemHeight = view.getMeasuredHeight();
        recycler.recycleView(view);

        // Padding lets the first and the last row reach the middle.
        int padding = (vertical ? itemHeight : itemWidth) * (mItemCount - 1) / 2;
        // With clipping to padding left on, rows scrolled into the padding would not be drawn.
        mRecyclerView.setClipToPadding(false);
        // Padding is set only when it differs, because setPadding requests a new layout and
        // setting it again on every pass would keep requesting one.
        if (vertical && (mRecyclerView.getPaddingTop() != padding || mRecyclerView.getPaddingBottom() != padding)) {
            mRecyclerView.setPadding(0, padding, 0, padding);
        } else if (!vertical && (mRecyclerView.getPaddingLeft() != padding || mRecyclerView.getPaddingRight() != padding)) {
            mRecyclerView.setPadding(padding, 0, padding, 0);
        }
        // With rows 100 high and itemCount 5, the padding is 200 and the height 500, so the first
        // row spans 200 to 300 and its centre meets the middle at 250. The cross axis follows the
        // spec through chooseSize.
        if (vertical) {
            setMeasuredDimension(chooseSize(widthSpec, itemWidth, getMinimumWidth()), itemHeight * mItemCount);
        } else {
            setMeasuredDimension(itemWidth * mItemCount, chooseSize(heightSpec, itemHeight, getMinimumHeight()));
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        boolean vertical = getOrientation() == VERTICAL;
        float mid = (vertical ? getHeight() : getWidth()) / 2f;
        // Skips the pass before the list has a size, which would otherwise divide by zero below.
        if (mid <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMid = vertical
                    ? (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
                    : (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            // The fraction is the distance from the middle as a share of half the list, capped at
            // 1: with height 500 (mid 250) and a row centred at 350, it is 0.4.
            float fraction = Math.min(1f, Math.abs(mid - childMid) / mid);
            // Scale falls linearly to mScale at the edges: with mScale 0.6 the row above gets
            // 0.84, and with isAlpha its alpha is 1 - 0.28 = 0.72.
            float scale = 1f - (1f - mScale) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (mIsAlpha) {
                child.setAlpha(1f - 0.7f * fraction);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnSelectedViewListener != null) {
            // findSnapView returns the row nearest the middle, the one the snap helper settled on.
            View view = mSnapHelper.findSnapView(this);
            if (view != null) {
                mOnSelectedViewListener.onSelectedView(view, getPosition(view));
            }
        }
    }

    public void setOnSelectedViewListener(OnSelectedViewListener listener) {
        mOnSelectedViewListener = listener;
    }

    public interface OnSelectedViewListener {
        void onSelectedView(View view, int position);
    }
}
