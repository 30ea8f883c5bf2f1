/*
 * Moves accessibility focus onto CCLoadFundFragment's warning text so that screen readers announce
 * it.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment

import android.view.View
import android.view.accessibility.AccessibilityEvent

class AccessibilityFocusRunnable(private val fragment: CCLoadFundFragment) : Runnable {
    override fun run() {
        fragment.binding.let { binding ->
            binding.textViewWarning.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            // The view is marked important and focusable first, because requestFocus has no effect
            // on a view that cannot take focus.
            binding.textViewWarning.isFocusable = true
            binding.textViewWarning.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            binding.textViewWarning.requestFocus()
            binding.textViewWarning.isSelected = true
        }
    }
}
