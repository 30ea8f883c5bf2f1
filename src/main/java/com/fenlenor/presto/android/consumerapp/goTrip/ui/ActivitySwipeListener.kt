/*
 * Turns the pager adapter's accessibility previous and next card gestures into page selections. It
 * calls the activity's page change listener with the neighbouring index, and does nothing if that
 * listener is null.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui

import com.fenlenor.presto.android.consumerapp.goTrip.adapter.SetDefaultPagerAdapter

internal class ActivitySwipeListener : SetDefaultPagerAdapter.AccessiblitySwipeListener
{
    private var activity: SetGoDefaultHomeActivity
    constructor(activity: SetGoDefaultHomeActivity) {
        this.activity = activity
    }

    public override fun onPreviousCard()
    {
        // Go to previous card
        if (activity.selectedIndex > 0)
        {
            activity.pageChangeListener
                ?.onPageSelected(activity.selectedIndex - 1)
        }
    }

    public override fun onNextCard()
    {// Go to next Card
        val selectedIndex = activity.selectedIndex
        // Moves forward only when the current card is not the last one; with 3 cards at index 2
        // the size equals index + 1, so nothing happens.
        if (activity.pagerAdapter.mediaList.size != selectedIndex + 1 && activity.selectedIndex < activity.pagerAdapter.mediaList.size)
        {
            activity.pageChangeListener
                ?.onPageSelected(activity.selectedIndex + 1)
        }
    }
}
