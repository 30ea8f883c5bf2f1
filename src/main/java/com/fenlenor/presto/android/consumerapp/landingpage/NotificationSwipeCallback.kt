/*
 * Turns a left or right swipe on a row of the landing-page list into a call on the activity with
 * that row's adapter position, while drag moves stay switched off.
 */
package com.fenlenor.presto.android.consumerapp.landingpage

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Swiping a landing-page notification away dismisses it as its close button does. */
class NotificationSwipeCallback(private val activity: LandingPageActivity) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * Returning false refuses any move, and the drag directions passed to the constructor are
     * already 0.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        activity.onCloseClick(viewHolder.adapterPosition)
    }
}
