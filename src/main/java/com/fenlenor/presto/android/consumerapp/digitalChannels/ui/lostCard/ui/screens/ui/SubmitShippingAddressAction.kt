/*
 * Submits the lost-card shipping form. On each press it logs an analytics event, reads the input
 * states and the view model's target fpan at that moment, and resolves the selected region against
 * the province pairs. It then hands one OrderShippingRequest to createShipping.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.runtime.MutableState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingRequest
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs

class SubmitShippingAddressAction(
   val vm: LostCardViewModel,
   val provinces: ArrayList<Pair<String?, String?>>,
   val selectedRegion: MutableState<String>,
   val nameInput: MutableState<String>,
   val addressInput: MutableState<String>,
   val cityInput: MutableState<String>,
   val postalCodeInput: MutableState<String>
) : Function0<Unit> {
   public override fun invoke() {
      FirebaseEventLogs.logEvent("TRANSFER_CARD_NEW_PHYSCC_SHIPPING", "LostCardAddressEditPurchaseCardScreen")
      val name = this.nameInput.value
      // The fpan is read from the view model's current state, not captured, so it reflects
      // whatever card is targeted at click time.
      val fpan = this.vm.targetFpanStateFlow.value
      val address = this.addressInput.value
      val city = this.cityInput.value
      // The region may be given by either entry of the pair; the first entry is sent.
      val matched = this.provinces.firstOrNull {
         it.first == this.selectedRegion.value || it.second == this.selectedRegion.value
      }
      // If no pair matches, the raw selection is sent. For example, with [("ON","Ontario")], a
      // selection of "Ontario" sends "ON", while "Yukon" with no matching pair sends "Yukon".
      val region = matched?.first ?: this.selectedRegion.value
      val postalCode = this.postalCodeInput.value
      // The country is fixed to "CA", the last two request fields are null, and false is passed as
      // the second argument.
      this.vm.createShipping(
         OrderShippingRequest(name, fpan, address, city, region, "CA", postalCode, null, null),
         false
      )
   }
}
