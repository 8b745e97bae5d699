/*
 * Stand-in for the EasyRefreshLayout library, which no registry here serves: it wraps one list and
 * calls onRefreshing when the list is pulled down at its top, and onLoadMore when it is pulled up
 * at its end, unless the load model is NONE. Each fires once until its complete call.
 */
package com.ajguan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class EasyRefreshLayout extends ViewGroup {
    private final List<EasyEvent> events = new ArrayList<>();
    private final int touchSlop;
    private LoadModel loadModel = LoadModel.COMMON_MODEL;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addEasyEvent(EasyEvent event) {
        events.add(event);
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    public void setLoadMoreModel(LoadModel model) {
        loadModel = model;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pulled(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        pulled(ev);
        return true;
    }

    /** True once the gesture is a pull past the list's top or end. */
    private boolean pulled(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || getChildCount() == 0) {
            return false;
        }
        View list = getChildAt(0);
        float dy = ev.getY() - downY;
        if (dy > touchSlop && !list.canScrollVertically(-1)) {
            if (!refreshing) {
                refreshing = true;
                for (EasyEvent event : events) {
                    event.onRefreshing();
                }
            }
            return true;
        }
        if (dy < -touchSlop && !list.canScrollVertically(1) && loadModel != LoadModel.NONE) {
            if (!loading) {
                loading = true;
                for (EasyEvent event : events) {
                    event.onLoadMore();
                }
            }
            return true;
        }
        return false;
    }

    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }
}
