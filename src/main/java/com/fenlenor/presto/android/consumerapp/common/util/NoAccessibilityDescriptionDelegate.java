/*
 * An accessibility delegate that lets the default fill each event and then clears its content
 * description, so the event carries no description.
 */
package com.fenlenor.presto.android.consumerapp.common.util;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

class NoAccessibilityDescriptionDelegate extends View.AccessibilityDelegate {
	@Override
	public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
		super.onPopulateAccessibilityEvent(host, event);
		event.setContentDescription(null);
	}
}
