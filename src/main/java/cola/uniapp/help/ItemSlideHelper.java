/*
 * Tracks one target row at a time. onInterceptTouchEvent picks the row under a down press, but
 * only when its Callback range is above zero, and claims the gesture once the finger moves mostly
 * sideways beyond the touch slop. onTouchEvent then scrolls that row's content and settles it on
 * release through smoothScrollTo. The Callback supplies the rows, their menu widths and the
 * refresh that runs once a row finishes closing.
 */
package cola.uniapp.help;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-to-reveal rows: a row dragged to the left slides open by up to its menu width (from the
 * Callback) and settles open or closed when released. While a row is open, touches on its menu
 * reach the menu's buttons; any other touch on the list closes it.
 */
public class ItemSlideHelper implements RecyclerView.OnItemTouchListener {

    private static final int DURATION = 200;

    private final Callback mCallback;
    private final int mTouchSlop;
    private View mTargetView;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mIsDragging;
    private ValueAnimator mAnimator;

    public ItemSlideHelper(Context context, Callback callback) {
        mCallback = callback;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int getRange(View view) {
        return mCallback.getHorizontalRange(mCallback.getChildViewHolder(view));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mLastX = x;
                mIsDragging = false;
                if (mTargetView != null && mTargetView.getScrollX() > 0) {
                    // The row's visible menu starts at getRight() - scrollX: with right 1080 and
                    // scrollX 200, a press at x 880 or beyond is left to the menu buttons.
                    if (mCallback.findTargetView(x, y) == mTargetView
                            && x >= mTargetView.getRight() - mTargetView.getScrollX()) {
                        return false;
                    }
                    // Any other press closes the open row and is consumed, so the rest of that
                    // gesture does not reach the rows. mTargetView keeps the closing row until the
                    // next press.
                    smoothScrollTo(0);
                    return true;
                }
                mTargetView = null;
                View child = mCallback.findTargetView(x, y);
                if (child != null && getRange(child) > 0) {
                    mTargetView = child;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mTargetView == null) {
                    return false;
                }
                float dx = x - mDownX;
                // The sideways distance from the press must beat both the slop and the vertical
                // distance, so vertical list scrolling is left alone.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(y - mDownY)) {
                    mIsDragging = true;
                    // Restarts the drag from here so the slop distance already moved is not
                    // applied as a jump.
                    mLastX = x;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (!mIsDragging || mTargetView == null) {
            return;
        }
        int range = getRange(mTargetView);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moving left grows scrollX: with scrollX 40, last x 300 and new x 280, the target
                // is 60, which is then clamped between 0 and the range.
                int scrollX = mTargetView.getScrollX() + (int) (mLastX - e.getX());
                mTargetView.scrollTo(Math.max(0, Math.min(range, scrollX)), 0);
                mLastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsDragging = false;
                // Settles open only past half the range: with range 200, scrollX 101 opens and 100
                // closes.
                smoothScrollTo(mTargetView.getScrollX() > range / 2 ? range : 0);
                break;
        }
    }

    private void smoothScrollTo(final int to) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Captured locally so the animation keeps moving this row even if mTargetView changes
        // later.
        final View view = mTargetView;
        mAnimator = ValueAnimator.ofInt(view.getScrollX(), to);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.scrollTo((Integer) animation.getAnimatedValue(), 0);
                if (to == 0 && animation.getAnimatedFraction() >= 1f) {
                    mCallback.updateItem();
                }
            }
        });
        mAnimator.start();
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface Callback {
        int getHorizontalRange(RecyclerView.ViewHolder holder);

        RecyclerView.ViewHolder getChildViewHolder(View childView);

        View findTargetView(float x, float y);

        void updateItem();
    }
}
