/*
 * Loads an icon resource into an ImageView and chooses the loader by the view's context.
 * MTPHomeActivity uses its own loadMediaImage, and other contexts use loadImageIntoView.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter

import android.widget.ImageView
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationActivity
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity

object ViewAdapter {
    @JvmStatic
    fun loadIcon(view: ImageView, integer: Int?) {
        val activity = view.context
        if (activity is MTPHomeActivity) {
            activity.loadMediaImage(integer!!, view)
        } else if (activity is MTPCardVerificationActivity) {
            // On this screen 0 means no icon and is skipped, while the last branch skips only
            // null.
            if (integer == 0) return
            loadImageIntoView(integer!!, view)
        } else {
            integer?.let { loadImageIntoView(it, view) }
        }
    }

    @JvmField
    var iconMap: Map<*, *>? = null
}
