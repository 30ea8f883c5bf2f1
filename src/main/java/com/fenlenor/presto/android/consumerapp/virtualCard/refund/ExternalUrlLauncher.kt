/*
 * Implements the String-to-Unit function type, so it can be handed over wherever a URL callback is
 * expected. Invoking it builds an ACTION_VIEW intent for the URL and starts it from the activity.
 * Both id branches run the same steps.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import android.content.Context
import android.content.Intent
import android.net.Uri

// Opens the given URL in an external app, if one can handle it.
class ExternalUrlLauncher(
    private val activity: RequestRefundActivity,
    private val id: Int
) : (String) -> Unit {
    override fun invoke(tAndCUrl: String) {
        when (id) {
            0 -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(tAndCUrl)
                // NEW_TASK lets the intent start from any Context, not only from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val context: Context = activity
                // resolveActivity returns null when no app handles the URI; the URL is then
                // dropped silently instead of startActivity throwing ActivityNotFoundException.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            }
            else -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(tAndCUrl)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val context: Context = activity
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            }
        }
    }
}
