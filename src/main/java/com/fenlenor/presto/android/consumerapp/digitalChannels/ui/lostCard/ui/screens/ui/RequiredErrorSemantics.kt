package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

/**
 * Because it is a function of SemanticsPropertyReceiver, an instance can be passed wherever a
 * semantics block is expected.
 */
class RequiredErrorSemantics(
    val isRequired: Boolean,
    val formatArgs: Map<String, Any>,
    val messageResId: Int,
): (SemanticsPropertyReceiver) -> Unit {
    /**
     * Sets the text of [messageResId] on the semantics, followed by the
     * required-field text when [isRequired] is set.
     *
     * @param[receiver] semantics properties to change
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = (
            if (isRequired) {
                // Both texts are resolved with the same formatArgs and joined by a single space.
                getStringForResource(messageResId, formatArgs) + " " + getStringForResource(
                    R.string.required_field_text,
                    formatArgs
                )
            } else {
                getStringForResource(messageResId, formatArgs)
            }
        )
    }
}
