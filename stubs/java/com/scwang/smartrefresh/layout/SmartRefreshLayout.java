// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a
// layout around one content view. Pulling the content down past the header height (or autoRefresh())
// starts a refresh and calls the OnRefreshListener; pulling it up at its end (or autoLoadMore())
// calls the OnLoadMoreListener. finishRefresh/finishLoadMore put the content back. The header and
// footer are plain text rows built in code. Only the members the app calls, plus the two triggers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0, DRAGGING = 1, REFRESHING = 2, LOADING = 3;

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mTouchSlop;
    private final int mHeaderHeight;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private int mState = IDLE;
    private boolean mPullDown;
    private float mDownY;
    private float mOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        mHeader = row(context, "下拉刷新");
        mFooter = row(context, "上拉加载更多");
        addView(mHeader);
        addView(mFooter);
    }

    private static TextView row(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF666666);
        view.setText(text);
        return view;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a load-more listener turns load-more on unless setEnableLoadMore was called. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /** Starts a refresh as if pulled down; false when refresh is off or one is running. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != IDLE) {
            return false;
        }
        // Here the refresh starts at once and the listener is called before autoRefresh returns;
        // the library first animates the header open and calls the listener once the refresh state
        // is reached.
        startRefresh();
        return true;
    }

    /** Starts a load-more as if pulled up; false when load-more is off or one is running. */
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mState != IDLE) {
            return false;
        }
        startLoadMore();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        // In the library the header shows its finished state for a short time before the content
        // slides back; here the content returns within the same posted step.
        postDelayed(() -> {
            if (mState == REFRESHING) {
                mHeader.setText("刷新完成");
                mState = IDLE;
                moveSpinner(0);
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> {
            if (mState == LOADING) {
                mFooter.setText("加载完成");
                mState = IDLE;
                moveSpinner(0);
            }
        }, Math.max(0, delayed));
        return this;
    }

    private void startRefresh() {
        mState = REFRESHING;
        mHeader.setText("正在刷新...");
        moveSpinner(mHeaderHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = LOADING;
        mFooter.setText("正在加载...");
        moveSpinner(-mHeaderHeight);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    /**
     * Every child jumps straight to the new offset. The library animates these spinner moves
     * instead.
     */
    private void moveSpinner(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int width = 0;
        int height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            height = content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        width = resolveSize(width, widthMeasureSpec);
        height = resolveSize(height, heightMeasureSpec);
        int rowWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int rowHeight = MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY);
        mHeader.measure(rowWidth, rowHeight);
        mFooter.measure(rowWidth, rowHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = content();
        if (content != null) {
            int left = getPaddingLeft();
            int top = getPaddingTop();
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        // Outside the bounds (clipped) until the content is moved by a pull.
        mHeader.layout(0, -mHeaderHeight, width, 0);
        mFooter.layout(0, height, width, height + mHeaderHeight);
    }

    private boolean canScroll(int direction) {
        View content = content();
        return content != null && content.canScrollVertically(direction);
    }

    /** Starts a drag when the move passes the touch slop towards an enabled, reachable end. */
    private boolean beginDrag(float y) {
        if (mState != IDLE) {
            return false;
        }
        float dy = y - mDownY;
        if (dy > mTouchSlop && mEnableRefresh && !canScroll(-1)) {
            mPullDown = true;
        } else if (dy < -mTouchSlop && mEnableLoadMore && !canScroll(1)) {
            mPullDown = false;
        } else {
            return false;
        }
        mState = DRAGGING;
        mDownY = y + (mPullDown ? -mTouchSlop : mTouchSlop);
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    /**
     * Pulls are only detected by intercepting touch events. The library also takes part in nested
     * scrolling with its content.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return mState == DRAGGING || beginDrag(ev.getY());
            default:
                return mState == DRAGGING;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mState == DRAGGING || beginDrag(ev.getY())) {
                    // The drag distance is only halved. The library adds further damping once the
                    // pull passes the header height.
                    float dy = (ev.getY() - mDownY) / 2;
                    moveSpinner(mPullDown ? Math.max(0, dy) : Math.min(0, dy));
                    if (mPullDown) {
                        mHeader.setText(mOffset >= mHeaderHeight ? "释放立即刷新" : "下拉刷新");
                    } else {
                        mFooter.setText(-mOffset >= mHeaderHeight ? "释放立即加载" : "上拉加载更多");
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == DRAGGING) {
                    mState = IDLE;
                    if (mPullDown && mOffset >= mHeaderHeight) {
                        startRefresh();
                    } else if (!mPullDown && -mOffset >= mHeaderHeight) {
                        startLoadMore();
                    } else {
                        moveSpinner(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
