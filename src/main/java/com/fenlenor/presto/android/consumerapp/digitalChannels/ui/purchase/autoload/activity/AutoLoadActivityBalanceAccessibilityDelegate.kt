/*
 * Builds the accessibility text for the balance-drops-to field in the same way as the
 * amount-to-load delegate, using the balance string resource. Each time the node is initialized,
 * it rewrites the field's hint and moves its cursor.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

class AutoLoadActivityBalanceAccessibilityDelegate(private val activity: AutoLoadActivity):
    View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(
        v: View,
        info: AccessibilityNodeInfo
    ) {
        super.onInitializeAccessibilityNodeInfo(v, info)
        info.className = ""
        info.text = getStringForResource(R.string.balancedropsedit, activity.contentMap)
        // The hint is reset to the empty-dollar string on every call, and replaced with an empty
        // hint only when the field already holds text.
        activity.mBinding.balancedropstoET.setHint(R.string.emptydollar)
        var data: String =
            activity.mBinding.balancedropstoET.text.toString()
        if (data.length > 0) {
            // Example: with field text "10", the node text reads as the balance label, then "  ;
            // ", then "10".
            info.text = getStringForResource(
                R.string.balancedropsedit,
                activity.contentMap
            )
                .toString() + "  ;  " + data
            activity.mBinding.balancedropstoET.setHint("")
            // Places the caret after the last character of the existing text.
            activity.mBinding.balancedropstoET.setSelection(activity.mBinding.balancedropstoET.text!!.length)
        }
    }
}
