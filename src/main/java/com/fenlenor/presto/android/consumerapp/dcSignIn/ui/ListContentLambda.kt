/*
 * Builds a list or semantics callback whose job is chosen by mode. The one argument of invoke has
 * a different type per mode. Mode 0 joins items with newlines and hands the result to
 * SemanticsPropertiesKt.i on a SemanticsPropertyReceiver. Every other mode calls b on a
 * LazyListScope with the item count, a key object and content wrapped in a ComposableLambdaImpl.
 * Modes 1, 2 and all others use the privacy policy, terms and conditions, or open source libraries
 * key and content.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.fenlenor.presto.android.consumerapp.signin.ui.compose.PrivacyPolicyItemContent
import com.fenlenor.presto.android.consumerapp.signin.ui.compose.PrivacyPolicyItemKey
import com.fenlenor.presto.android.consumerapp.signin.ui.compose.TermsAndConditionItemContent
import com.fenlenor.presto.android.consumerapp.signin.ui.compose.TermsAndConditionItemKey
import com.fenlenor.presto.android.consumerapp.signin.ui.compose.openSourceLibraries.OpenSourceLibrariesItemContent
import com.fenlenor.presto.android.consumerapp.signin.ui.compose.openSourceLibraries.OpenSourceLibrariesItemKey

// mode 0 sets the joined lines on a semantics receiver; the other modes fill a LazyColumn
class ListContentLambda(
    val mode: Int,
    val items: List<String>
) : Function1<Any?, Unit> {

    /**
     * If the argument does not match the type the mode expects, the cast throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val receiver: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                // For example, items ["a", "b"] give "a\nb", and an empty list gives an empty
                // string.
                SemanticsPropertiesKt.i(receiver, items.joinToString("\n"))
            }

            1 -> {
                val scope: LazyListScope = p1 as LazyListScope
                // The same list goes to the count, the key and the content, so all three describe
                // the same entries.
                val items = items
                scope.b(
                    items.size,
                    PrivacyPolicyItemKey(items),
                    ComposableLambdaImpl(-632812321, PrivacyPolicyItemContent(items), true)
                )
            }
            2 -> {
                val scope: LazyListScope = p1 as LazyListScope
                val items = items
                scope.b(
                    items.size,
                    TermsAndConditionItemKey(items),
                    ComposableLambdaImpl(-632812321, TermsAndConditionItemContent(items), true)
                )

            }
            else -> {
                // Any mode other than 0, 1 or 2, negatives included, reaches this branch.
                val scope: LazyListScope = p1 as LazyListScope
                val items = items
                scope.b(
                    items.size,
                    OpenSourceLibrariesItemKey(items),
                    ComposableLambdaImpl(-632812321, OpenSourceLibrariesItemContent(items), true)
                )
            }
        }
    }
}
