// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout): pull down to refresh, pull up at the end to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * A FrameLayout holding one content child. A vertical drag down while the content is at its top
 * moves the content down under the header; released past the threshold it calls the refresh
 * listener and stays open until finishRefresh(). A drag up while the content is at its end does
 * the same with the footer and the load-more listener.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private View mContent;
    private View mHeader;
    private ClassicsFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore;
    private boolean mLoadMoreSetByCaller;
    private boolean mNoMoreData;
    private int mState = STATE_NONE;
    private boolean mDragging;
    private float mDownY;
    private float mSpinner;
    private final int mTouchSlop;
    private final int mMinThreshold = DensityUtil.dp2px(60);

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mHeader = child;
            } else if (child instanceof ClassicsFooter) {
                mFooter = (ClassicsFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        if (mFooter == null) {
            mFooter = new ClassicsFooter(getContext());
            addView(mFooter, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header.getView();
        addView(mHeader, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int l = getPaddingLeft();
        int r = getWidth() - getPaddingRight();
        if (mHeader != null) {
            mHeader.layout(l, -mHeader.getMeasuredHeight(), r, 0);
        }
        if (mFooter != null) {
            mFooter.layout(l, getHeight(), r, getHeight() + mFooter.getMeasuredHeight());
        }
        moveSpinner(mSpinner);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
            startDrag(ev.getY() - mDownY);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mDragging) {
                    startDrag(dy);
                }
                if (mDragging) {
                    drag(dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    release();
                }
                mDragging = false;
                break;
        }
        return true;
    }

    private void startDrag(float dy) {
        if (mState != STATE_NONE || mContent == null) {
            return;
        }
        if (dy > mTouchSlop && !mContent.canScrollVertically(-1)) {
            mDragging = true;
        } else if (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData && !mContent.canScrollVertically(1)) {
            mDragging = true;
        }
    }

    /** Half of the finger's way, kept on the side where the drag started. */
    private void drag(float dy) {
        float spinner = dy / 2;
        if (mSpinner > 0 && spinner < 0 || mSpinner < 0 && spinner > 0) {
            spinner = 0;
        }
        moveSpinner(spinner);
        if (spinner > 0) {
            showText(mHeader, spinner >= threshold(mHeader) ? ClassicsHeader.REFRESH_HEADER_RELEASE : "");
        } else if (spinner < 0) {
            showText(mFooter, -spinner >= threshold(mFooter) ? ClassicsFooter.REFRESH_FOOTER_RELEASE : "");
        }
    }

    private void release() {
        if (mSpinner > 0 && mSpinner >= threshold(mHeader)) {
            mState = STATE_REFRESHING;
            moveSpinner(threshold(mHeader));
            showText(mHeader, ClassicsHeader.REFRESH_HEADER_REFRESHING);
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        } else if (mSpinner < 0 && -mSpinner >= threshold(mFooter)) {
            mState = STATE_LOADING;
            moveSpinner(-threshold(mFooter));
            showText(mFooter, ClassicsFooter.REFRESH_FOOTER_LOADING);
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            }
        } else {
            // A pull that falls short jumps straight back to 0 here, while the library animates
            // the rebound.
            moveSpinner(0);
        }
    }

    private int threshold(View view) {
        return view == null ? mMinThreshold : Math.max(mMinThreshold, view.getMeasuredHeight());
    }

    private void moveSpinner(float spinner) {
        mSpinner = spinner;
        if (mContent != null) {
            mContent.setTranslationY(spinner);
        }
        if (mHeader != null) {
            mHeader.setTranslationY(Math.max(0, spinner));
        }
        if (mFooter != null) {
            mFooter.setTranslationY(Math.min(0, spinner));
        }
    }

    private static void showText(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
            showText(mHeader, ClassicsHeader.REFRESH_HEADER_FINISH);
            // The header and content snap closed at once here, while the library shows the
            // finished state briefly and animates them back.
            moveSpinner(0);
        }
        mNoMoreData = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            showText(mFooter, ClassicsFooter.REFRESH_FOOTER_FINISH);
            // This also closes at once, with no animation, unlike the library.
            moveSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        // Here further pulls up are only blocked, while the library's classic footer also shows a
        // no-more-data text.
        mNoMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mLoadMoreSetByCaller = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Like the library, a load-more listener switches load-more on unless the caller set it. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mLoadMoreSetByCaller) {
            mEnableLoadMore = true;
        }
        return this;
    }
}
