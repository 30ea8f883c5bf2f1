/*
 * After the default node setup, blanks the host's accessibility class name and sets the node text
 * to the fare-type string, resolved without a display-text map.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

class MTPCardInfoAccessibilityDelegate : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = ""
        info.text = getStringForResource(R.string.fare_type, null)
    }

}
