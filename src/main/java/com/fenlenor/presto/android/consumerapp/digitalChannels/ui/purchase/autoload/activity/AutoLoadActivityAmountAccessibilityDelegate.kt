/*
 * Builds the accessibility text for the amount-to-load field from a content-mapped string
 * resource. When the field has text, that text is appended, and the field's hint and cursor are
 * adjusted as a side effect each time the node is initialized.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

class AutoLoadActivityAmountAccessibilityDelegate(private val activity: AutoLoadActivity) :
    View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(
        v: View,
        info: AccessibilityNodeInfo
    ) {
        super.onInitializeAccessibilityNodeInfo(v, info)
        info.className = ""
        info.text = getStringForResource(R.string.amountoloadedit, activity.contentMap)
        // The empty-dollar hint is set on every call, so an empty field keeps it. It is cleared
        // below only when text exists.
        activity.mBinding.etamounttoload.setHint(R.string.emptydollar)
        var data: String = activity.mBinding.etamounttoload.text.toString()
        if (data.length > 0) {
            // Example: with field text "20", the node text becomes the label, then two spaces, a
            // semicolon, two spaces, then "20".
            info.text = getStringForResource(R.string.amountoloadedit, activity.contentMap)
                .toString() + "  ;  " + data
            activity.mBinding.etamounttoload.setHint("")
            // Moves the caret to the end of the existing text.
            activity.mBinding.etamounttoload.setSelection(activity.mBinding.etamounttoload.text!!.length)
        }
    }
}
