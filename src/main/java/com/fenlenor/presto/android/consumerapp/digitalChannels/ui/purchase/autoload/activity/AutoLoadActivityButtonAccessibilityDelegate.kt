/*
 * Gives a view a fixed accessibility description from a string resource and registers an explicit
 * click action for it.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.fenlenor.presto.android.consumerapp.R

class AutoLoadActivityButtonAccessibilityDelegate(private val activity: AutoLoadActivity) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(
        v: View,
        info: AccessibilityNodeInfo
    ) {
        super.onInitializeAccessibilityNodeInfo(v, info)
        info.contentDescription = activity.getString(R.string.wcag_txt_22)
        // The click action is added with an empty label, so no custom description is attached to
        // it.
        info.addAction(AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, ""))
    }
}
