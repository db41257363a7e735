package com.quavedex.igxbridge.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView whose scrolling can be switched off.
 */
public class CustomScrollView extends ScrollView {

    /**
     * Only the two-argument constructor can turn this off. Views inflated from XML always scroll.
     */
    private boolean mScrollable = true;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, boolean scrollable){
        super(context);
        this.mScrollable = scrollable;
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // When scrolling is off, DOWN returns false so this view does not claim the gesture,
            // and later events in it do not reach this view.
            case MotionEvent.ACTION_DOWN:
                // if we can scroll pass the event to the superclass
                return mScrollable ? super.onTouchEvent(ev) : mScrollable;
            default:
                return super.onTouchEvent(ev);
        }
    }

    // Intercept touch events only while scrolling is enabled
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touches to the child views while scrolling is off.
        return mScrollable ? super.onInterceptTouchEvent(ev) : false;
    }

}
