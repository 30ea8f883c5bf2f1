/*
 * ViewPager that can block swiping in one or both directions. Both touch entry points call
 * isSwipeAllowed first, and they reach the ViewPager logic only when it returns true. touchStartX
 * is the shared state between the DOWN event that sets it and the MOVE events that compare against
 * it.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.fenlenor.presto.android.consumerapp.goTrip.SwipeDirection;

public class SetDefaultViewPager extends ViewPager {

    public float touchStartX;
    public SwipeDirection swipeDirection = SwipeDirection.ALL;



    public SetDefaultViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * RIGHT blocks a finger moving right and LEFT blocks a finger moving left. For example, with
     * RIGHT set, DOWN at x=100 stores 100, and MOVE at x=130 gives +30, so it returns false. UP,
     * CANCEL and zero-distance moves return true.
     */
    public final boolean isSwipeAllowed(MotionEvent event) {
        if(swipeDirection == SwipeDirection.ALL) return true;

        if(swipeDirection == SwipeDirection.NONE )return false; //disable any swipe

        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartX = event.getX();
            return true;
        }
        else if(event.getAction() == MotionEvent.ACTION_MOVE) {
            float currentX = event.getX();
            if(currentX - touchStartX >0 && swipeDirection == SwipeDirection.RIGHT) {
                return false;
            }
            else if(currentX - touchStartX < 0 && swipeDirection == SwipeDirection.LEFT) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuit evaluation means a blocked event never reaches super, so the pager neither
        // intercepts nor scrolls.
        return isSwipeAllowed(ev) && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return isSwipeAllowed(ev) && super.onTouchEvent(ev);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.swipeDirection = direction;
    }

}
