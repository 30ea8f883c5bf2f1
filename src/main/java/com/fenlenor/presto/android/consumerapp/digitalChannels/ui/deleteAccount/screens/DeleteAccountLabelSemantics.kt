/*
 * Builds a Compose semantics lambda that sets the receiver's contentDescription to one string
 * resource, looked up with formatArgs and passed through stripHtml.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.fenlenor.presto.android.consumerapp.common.util.stripHtml
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

/**
 * Sets the accessibility label to the HTML-stripped text of [stringResId].
 */
class DeleteAccountLabelSemantics(
   @JvmField val stringResId: Int,
   @JvmField val formatArgs: Map<*, *>
) : Function1<SemanticsPropertyReceiver, Unit> {

   /**
    * Compose calls this with the node's semantics receiver; each call repeats the lookup rather
    * than caching the text.
    */
   override fun invoke(var1: SemanticsPropertyReceiver) {
      var1.contentDescription = getStringForResource(this.stringResId, this.formatArgs).stripHtml()
   }
}
