/*
 * Hosts one child that slides up and down over this view, driven by a ViewDragHelper. Touches on
 * the child are intercepted and passed to the helper. The helper's callback clamps the drag,
 * stores the position in offsetY and reports the fraction moved to an OnSlideListener. On release
 * the child settles either fully shown at the top padding or moved up by the full height, and
 * computeScroll advances each frame of the settle. onLayout places the child at the padding plus
 * the stored offsets, so a layout pass keeps its position.
 */
package example.test.phong.core.ui.widget;

import app.ui.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SlideToolbar extends ViewGroup {

    /**
     * Set to the single child in onMeasure. onLayout and the touch methods read it, so it must be
     * measured before it is laid out or touched.
     */
    public View content;
    public int offsetX;
    public int offsetY;
    public float downX;
    public float downY;
    public boolean open;
    /**
     * Looked up on every layout. A drag that starts on it only moves the child once it cannot
     * scroll down.
     */
    public View scrollableChild;
    public final ViewDragHelper dragHelper;
    public OnSlideListener callback;
    /**
     * The fraction of the view height by which the child is moved up: 0 is fully shown and 1 is
     * moved up by the whole height.
     */
    public float slideOffset;
    public final int touchSlop;
    /**
     * In pixels per second. An upward fling faster than this closes the child whatever its
     * position.
     */
    public float minVelocity;
    public float openThreshold;
    
    public SlideToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ViewDragHelper helper = ViewDragHelper.create(this, 1.0F, new ViewDragHelper.Callback() {
            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                float h = (float) getHeight();
                slideOffset = Math.abs(top) / h;
                // Every move, dragged or settling, is kept, so a later layout pass leaves the
                // content where it is.
                offsetY = top - getPaddingTop();
                if (callback != null) {
                    callback.onSlide(slideOffset);
                }
            }


            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == content;
            }

            @Override
            public int getViewVerticalDragRange(View view) {
                return getHeight();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // The settle keeps offsetY in step through onViewPositionChanged; onLayout adds the
                // offsets to the padding.
                offsetX = 0;
                // Negative yvel is an upward fling. Example with a height of 200: a release at top
                // -120 gives slideOffset 0.6, which closes and settles to -200. A release at top
                // -40 gives 0.2 and settles back to the top padding, unless the fling is faster
                // than 2000 px/s.
                boolean isClose = yvel < -minVelocity;
                if (!isClose) {
                    isClose = slideOffset >= openThreshold;
                }

                open = !isClose;
                int finalTop = isClose ? -getHeight() : getPaddingTop();
                // settleCapturedViewAt returns true while motion remains. The invalidate leads to
                // computeScroll, which keeps the settle going.
                if (dragHelper.settleCapturedViewAt(getPaddingLeft(), finalTop)) {
                    ViewCompat.postInvalidateOnAnimation(SlideToolbar.this);
                }
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                boolean canDrag;
                // While dragging is blocked, the view is held at the top padding. onViewPositionChanged,
                // which follows every clamp, keeps offsetY, so the clamp only returns the top.
                int clampedTop = getPaddingTop();

                // downX and downY are the raw screen coordinates taken on ACTION_DOWN in
                // onInterceptTouchEvent.
                View scrollableChild = SlideToolbar.this.scrollableChild;
                float downX = SlideToolbar.this.downX;
                float downY = SlideToolbar.this.downY;
                // Only drag when the touched scrollable child cannot scroll down any further
                if (scrollableChild != null && ViewUtils.isPointInView(scrollableChild, downX, downY)) {
                    canDrag = !scrollableChild.canScrollVertically(1);
                } else {
                    canDrag = true;
                }

                if (canDrag) {
                    // Keeps top between -getHeight() and the top padding.
                    clampedTop = Math.min(Math.max(top, -getHeight()), getPaddingTop());
                }

                return clampedTop;
            }
        });

        helper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM);
        dragHelper = helper;
        touchSlop = helper.getTouchSlop();
        minVelocity = 2000;
        openThreshold = 0.5f;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches outside the child are left to other views, here and in onTouchEvent.
        if (!dragHelper.isViewUnder(this.content, (int)ev.getX(), (int)ev.getY())) {
            return false;
        } else {
            boolean shouldIntercept;
            switch(ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Stored so that later moves and the clamp can tell whether the gesture began
                    // on the scrollable child.
                    downX = ev.getRawX();
                    downY = ev.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    View scroll = scrollableChild;
                    float downX = this.downX;
                    float downY = this.downY;
                    if (scroll != null) {
                        if (ViewUtils.isPointInView(scroll, this.downX, downY)) {
                            // Horizontal moves that start on the scrollable child are not taken by the drag
                            float dx = Math.abs(ev.getRawX() - downX);
                            float dy = Math.abs(ev.getRawY() - downY);
                            if (dx > (float) touchSlop && dx > dy) {
                                return super.onInterceptTouchEvent(ev);
                            }
                        }
                    }
            }

            // ACTION_DOWN also reaches the helper here, so it records the pointer before any move
            // is judged.
            shouldIntercept = dragHelper.shouldInterceptTouchEvent(ev);
            return !shouldIntercept ? super.onInterceptTouchEvent(ev) : shouldIntercept;
        }
    }


    public final void animateClose() {
        View view;
        if ((view = content) != null) {
            // Moves the child up by its own height, whereas a release that closes settles at minus
            // the view height.
            if (dragHelper.smoothSlideViewTo(view, 0, -view.getHeight())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }

    }

    /** Slides the content to the given top: 0 shows it whole. */
    public final void smoothSlideTo(int top) {
        if (content != null && dragHelper.smoothSlideViewTo(content, 0, top)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void computeScroll() {
        // Runs on each frame while settling and posts another frame until the helper reports the
        // motion finished.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // With no child, content may still be null, so layout stops here.
        if (this.getChildCount() == 0) {
            return ;
        }

        int finalLeft = getPaddingLeft() + offsetX;
        int finalTop = getPaddingTop() + offsetY;
        int finalRight = finalLeft + content.getMeasuredWidth();
        int finalBottom = finalTop + content.getMeasuredHeight();
        content.layout(finalLeft, finalTop, finalRight, finalBottom);
        scrollableChild = ViewUtils.findScrollableChild(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth;
        int maxHeight;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A second child throws, because layout places only content.
        if (getChildCount() > 1) {
            throw new IllegalStateException("only contain one direct child");
        } else {
            maxHeight = 0;
            if (getChildCount() > 0) {
                // Children get the parent's specs as given, and the child size plus padding is
                // then resolved against those specs. Example: a 300 px wide child with 8 px
                // padding on each side, under AT_MOST 400, gives a width of 316.
                measureChildren( widthMeasureSpec,  heightMeasureSpec);
                content = getChildAt(0);
                maxWidth = content.getMeasuredWidth();
                maxHeight = content.getMeasuredHeight();
            } else {
                maxWidth = 0;
            }

            // Padding is added before the specs are resolved, so the size stays within them.
            int finalWidth = View.resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
            maxHeight = View.resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
            this.setMeasuredDimension(finalWidth, maxHeight);
        }
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        offsetX = 0;
        // Minus the child height places it above the top padding until it is slid in.
        offsetY = content != null ? -content.getMeasuredHeight() : 0;
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true for touches over the child keeps the rest of the gesture coming to this
        // view.
        if (!dragHelper.isViewUnder(content, (int)ev.getX(), (int)ev.getY())) {
            return false;
        } else {
            dragHelper.processTouchEvent(ev);
            return true;
        }
    }

    public final void setCallback(OnSlideListener listener) {
        callback = listener;
    }

    public interface OnSlideListener {
        void onSlide(float offset);
    }


    public SlideToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public SlideToolbar(Context context, AttributeSet attrs, int defStyleAttr, int defaultMask, DefaultConstructorMarker marker) {
        this(context, (defaultMask & 2) != 0 ? null : attrs, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SlideToolbar(Context context) {
        this(context, null, 0, 6, null);
    }

 }
