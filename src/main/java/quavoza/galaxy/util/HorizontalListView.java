/*
 * Keeps its children in step with the adapter lazily: a data change only marks the list stale, and
 * the next measure or layout pass rebuilds the children. Layout measures each child at its natural
 * width and the inner height, then places them edge to edge shifted left by offset. The gesture
 * detector owns all touches: drags move the placed children and update offset within maxOffset,
 * and taps find the child under the finger.
 */
package quavoza.galaxy.util;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list laid out left to right, scrolled by dragging a finger. Every adapter item gets a child
 * view (the lists are short), so child index equals adapter position; a data change rebuilds the
 * children, handing each position its old view as convertView.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private final GestureDetector detector;
    private final Rect hitRect = new Rect();
    private ListAdapter adapter;
    private boolean dataChanged;
    private int offset; // pixels scrolled from the left end, in [0, maxOffset]
    private int maxOffset;

    /**
     * Rebuilding waits for the requested layout pass rather than happening inside the adapter's
     * callback.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx is the previous minus the current finger position, so dragging left grows
                // offset; with offset 100, maxOffset 120 and dx 50, next is 120.
                int next = Math.max(0, Math.min(maxOffset, offset + Math.round(dx)));
                for (int i = 0; i < getChildCount(); i++) {
                    // Shifting the placed children by the change in offset scrolls without a new
                    // layout; in the example above every child moves 20 pixels left.
                    getChildAt(i).offsetLeftAndRight(offset - next);
                }
                offset = next;
                invalidate();
                // Keeps a scrolling parent from taking over the gesture once the list has started
                // to drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).getHitRect(hitRect);
                    if (hitRect.contains((int) e.getX(), (int) e.getY())) {
                        // A child's index is its adapter position, so it is passed as both
                        // position and id lookup.
                        return performItemClick(getChildAt(i), i, adapter.getItemId(i));
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // A new adapter starts at the left end and is marked for a rebuild through the same path
        // as a data change.
        offset = 0;
        observer.onChanged();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /** Replaces the children with one view per adapter item, reusing the old view at each position. */
    private void rebuildChildren() {
        View[] old = new View[getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = getChildAt(i);
        }
        // The in-layout remove and add avoid requesting yet another layout while one is running.
        removeAllViewsInLayout();
        int count = adapter == null ? 0 : adapter.getCount();
        // Old views are offered back only when the adapter has a single view type, so getView
        // never receives a view of another type.
        boolean reuse = adapter != null && adapter.getViewTypeCount() == 1;
        for (int i = 0; i < count; i++) {
            View child = adapter.getView(i, reuse && i < old.length ? old[i] : null, this);
            LayoutParams params = child.getLayoutParams();
            addViewInLayout(child, -1, params != null ? params : generateDefaultLayoutParams(), true);
        }
        dataChanged = false;
    }

    /** Measures an item at its own width (fixed or wrap), with the given height spec. */
    private void measureItem(View child, int heightSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(getChildMeasureSpec(unspecified, 0, child.getLayoutParams().width), heightSpec);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // An exact height needs no child measuring here; onLayout measures the children itself.
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        // Wrap content: as tall as the tallest item.
        if (dataChanged) {
            rebuildChildren();
        }
        int padding = getPaddingTop() + getPaddingBottom();
        int tallest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureItem(child, getChildMeasureSpec(heightSpec, padding, child.getLayoutParams().height));
            tallest = Math.max(tallest, child.getMeasuredHeight());
        }
        // The width stays as super measured it; only the height wraps the tallest child plus
        // padding.
        setMeasuredDimension(getMeasuredWidth(), resolveSize(tallest + padding, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (dataChanged) {
            rebuildChildren();
        }
        int height = Math.max(0, bottom - top - getPaddingTop() - getPaddingBottom());
        int total = getPaddingLeft() + getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            measureItem(getChildAt(i), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            total += getChildAt(i).getMeasuredWidth();
        }
        // Three 200-pixel items with no padding in a 500-pixel view give maxOffset 100.
        maxOffset = Math.max(0, total - (right - left));
        // Pulls offset back when the content has shrunk, so the last item never scrolls past the
        // right edge.
        offset = Math.min(offset, maxOffset);
        int x = getPaddingLeft() - offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + height);
            x += child.getMeasuredWidth();
        }
    }

    // The list takes every touch itself: drags scroll it, taps pick the item under the finger.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepting every event routes all touches to onTouchEvent, so children never see them.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
