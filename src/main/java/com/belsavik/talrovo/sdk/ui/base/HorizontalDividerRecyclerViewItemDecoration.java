package com.belsavik.talrovo.sdk.ui.base;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Basic divider decoration.
 */
public class HorizontalDividerRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
	/**
	 * Must be set before the list draws, because it is used for every visible child.
	 */
	public ColorDrawable divider;

	public int dividerHeight;

	public int startInset;

	public int endInset;

	@Override
	public final void onDraw(Canvas c, RecyclerView recyclerView) {
		// Copy the instance variables into locals.
		Drawable divider = this.divider;
		int startInset = this.startInset;
		int endInset = this.endInset;

		// Calculate the start and end positions of line separator (taking in to account the specified insets).
		int left = startInset;
		// Example: width 1080, startInset 16 and endInset 24 give a line from x 16 to x 1056.
		int right = recyclerView.getWidth()-endInset;

		int childCount = recyclerView.getChildCount();
		// Only attached children are visited, and each one gets a divider, the last one included.
		for (int childIndex = 0; childIndex < childCount; ++childIndex) {
			View child = recyclerView.getChildAt(childIndex);
			RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)child.getLayoutParams();

			// The y position of line separator is the y position of the bottom of the view plus the bottom margin.
			int top = child.getBottom() + layoutParams.bottomMargin;

			// Draw the line separator.
			divider.setBounds(left, top, right, top + dividerHeight);
			divider.draw(c);
		}
	}
}
