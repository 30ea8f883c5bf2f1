/*
 * Runs one of several click actions picked by an integer kind, casting the three untyped arguments
 * to the types that kind expects. Kind 0 matches a loaded address's province against a list of
 * pairs and hands an updated copy on. Kind 1 passes a string to a callback and then raises a
 * boolean flag. Kinds 2 and 4 either finish an activity or pop the navigation back stack. Every
 * call returns Unit, any other kind does nothing, and arguments that don't match their kind make
 * the casts throw ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardFlow
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.AddressUiState
import com.fenlenor.presto.android.consumerapp.faq.FAQActivity

@Suppress("UNCHECKED_CAST")
class PhysicalCCActionHandler2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Function0<Any> {

    /**
     * Fixes kind to 1 and reorders its parameters into the first, second and third slots, so first
     * holds the string, second the callback and third the flag.
     */
    constructor(second: Function1<*, *>, first: String, third: MutableState<*>) : this(1, first, second, third)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val provinceTuples = first as List<*>
                val onAddressUpdated = second as Function1<Any?, *>
                val addressUiState = third as State<*>
                // A null province becomes the empty string, which then matches only a pair that
                // holds an empty element.
                var province = (addressUiState.value as AddressUiState.Success).address.province ?: ""
                val address = (addressUiState.value as AddressUiState.Success).address
                // Look up the province by code or name and use its matching name
                val match = provinceTuples.firstOrNull {
                    val pair = it as Pair<*, *>
                    // A pair matches when the stored province equals either element. With pairs
                    // shaped (code, name), a stored code is replaced by its name, and a stored
                    // name stays the same.
                    pair.first == province || pair.second == province
                } as Pair<*, *>?
                if (match != null) {
                    // A null second element keeps the original province, as does finding no match
                    // at all.
                    val provinceName = match.second as String?
                    if (provinceName != null) {
                        province = provinceName
                    }
                }
                // The Success address is immutable, so a copy with the matched province and country
                // "CA" is passed to onAddressUpdated.
                onAddressUpdated.invoke(address.copy(province = province, country = "CA"))
                return Unit
            }
            1 -> {
                val callback = second as Function1<Any?, *>
                val value = first as String
                val flag = third as MutableState<Boolean>
                // The callback runs before the flag is set to true, so the flag changes only after
                // the callback returns.
                callback.invoke(value)
                flag.value = true
                return Unit
            }
            2 -> {
                val query = first as String?
                val navController: NavController = second as NavHostController
                val activity: Activity = third as FAQActivity
                // A non-empty query closes the whole activity, while a null or empty one steps
                // back a single destination.
                if (!query.isNullOrEmpty()) {
                    activity.finish()
                } else {
                    navController.popBackStack()
                }
                return Unit
            }
            4 -> {
                val screen = first as Screens.TransferCardDetailsScreen
                val activity: Activity = second as LostCardActivity
                val navController: NavController = third as NavHostController
                // Only NEW_CARD_VC_FLOW closes the activity, and every other flow type pops back
                // one destination.
                if (screen.flowType == LostCardFlow.NEW_CARD_VC_FLOW) {
                    activity.finish()
                } else {
                    navController.popBackStack()
                }
                return Unit
            }
            // Kinds 3 (kotlinx-datetime's internal AssignableField message) and 5 and up (okhttp's
            // CertificatePinner chain cleaning) were copies of library internals that no app code
            // constructs; they read members internal to those libraries, so they are dropped.
            else -> return Unit
        }
    }
}
