/*
 * Builds accessibility text for a semantics node as a function object, so an instance can be
 * passed straight to a semantics modifier and kept with remember. invoke picks a wording by type
 * and joins contentDescription with a string looked up in resources. LostCardScreenContentLambda
 * uses tag 0 for its selected card row.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getContentString

/**
 * Sets the content description of a semantics node from [contentDescription] and a text
 * looked up in [resources]; [type] selects which text is used.
 */
class SemanticsDescriptionSetter(
    val type: Int,
    val contentDescription: String,
    val resources: MutableMap<String, String>
) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Tags 0 and 1 share the same branch body, as do tags 2 and 3; any other value, for example 4
     * or -1, takes the else branch.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (type) {
            0 -> {
                // An empty input gives an empty description, not a formatted sentence. Otherwise
                // the looked-up text serves as a format template, and contentDescription fills its
                // placeholder. The !! throws NullPointerException if the lookup returns null.
                receiver.contentDescription = if (contentDescription.isEmpty()) {
                    ""
                } else {
                    String.format(
                        getContentString(
                            R.string.report_lost_card_selected_view_description,
                            resources
                        )!!, contentDescription
                    )
                }
            }

            1 -> {
                receiver.contentDescription = if (contentDescription.isEmpty()) {
                    ""
                } else {
                    String.format(
                        getContentString(
                            R.string.report_lost_card_selected_view_description,
                            resources
                        )!!, contentDescription
                    )
                }
            }

            // Appends the looked-up text after one space; for example, "Card" becomes "Card "
            // followed by that text. This branch has no check for empty input.
            2 -> {
                receiver.contentDescription =
                    contentDescription + " " + getContentString(R.string.state_des_original_amount, resources)
            }

            3 -> {
                receiver.contentDescription =
                    contentDescription + " " + getContentString(R.string.state_des_original_amount, resources)
            }

            else -> {
                // Works the same as tags 2 and 3 but joins the two texts with a line break instead
                // of a space.
                receiver.contentDescription =
                    contentDescription + "\n" + getContentString(R.string.mandatory_field_txt, resources)
            }
        }
    }
}
