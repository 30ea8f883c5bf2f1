/*
 * Packs three unrelated callbacks into one function object chosen by kind. Each branch's casts fix
 * what captured, viewModel and cart hold. Kind 0 reacts to a cart status for a ticket row by
 * launching a success or failure block on the view model's scope. Kind 1 turns a provider code
 * into a fragment of a joined agency list. Any other kind registers the buy-flow destinations on a
 * navigation graph.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens.BuyETicketScreen
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens.StationsListScreen
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class BuyETicketNavLambda(private val kind: Int, private val captured: Any?, private val viewModel: Any?, private val cart: Any?) : (Any?) -> Any? {
    /**
     * Always builds kind 2, with the activity as captured and the nav controller in the cart slot,
     * where the else branch casts them back.
     */
    constructor(viewModel: BuyETicketViewModel, activity: BuyETicketActivity, navController: NavHostController) : this(2, activity, viewModel, navController)

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val row = captured as com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel
            val vm = viewModel as BuyETicketViewModel
            val cart = this.cart as com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
            val status = arg as com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartStatus
            // An add is inferred when the row's quantity exceeds what the API already holds for
            // the same station-list entry, so 3 against 2 gives true; an equal or lower quantity
            // counts as a removal. indexMainList must be a valid index into stationList, or this
            // line throws.
            val added = row.productQuantity > vm.stationList[row.indexMainList].productQuantityAddedToApi
            if (status.success) vm.viewModelScope.launch { addRemoveFromCartSuccessBlock(vm, row, cart, added) }
            else vm.viewModelScope.launch { addRemoveFromCartFailureBlock(vm, row, added) }
            // Returns at once; the launched block runs later on the view model's scope.
            Unit
        }
        1 -> {
            // Joins agency names with ", " and a final " & ".
            val response = captured as com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
            val counter = viewModel as Ref.IntRef
            val product = cart as com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct
            val providerCode = arg as String
            // A missing key gives an empty name, which the blank check below skips without
            // advancing the counter.
            val name = response.displayText["SERVICEPROVIDERNAMES0_$providerCode"]?.toString() ?: ""
            var prefix = ""
            if (name.isNotBlank()) {
                val index = counter.element
                counter.element += 1
                // The counter is shared across calls. The first non-blank name gets no prefix, the
                // one whose index equals the map size minus one gets " & ", and the rest get ", ".
                // With three agencies this gives "A", ", B", " & C". Blank names don't advance the
                // counter, so " & " appears only if the count reaches size minus one.
                if (index != 0) prefix = if (index == product.commutePlan.usedTransitAgenciesMap.size - 1) " & " else ", "
                prefix += name
            }
            prefix
        }
        else -> {
            val vm = viewModel as BuyETicketViewModel
            val activity = captured as BuyETicketActivity
            val navController = this.cart as NavHostController
            (arg as NavGraphBuilder).apply {
                composable<Screens.BuyETicket> { BuyETicketScreen(vm, BuyETicketNavigationAction(activity, 3), NavControllerAction(navController, 1), OpenCartOrCheckoutAction(activity, vm), BuyETicketNavigationAction(activity, 0), BuyETicketNavigationAction(activity, 1), BuyETicketNavigationAction(activity, 2)) }
                composable<Screens.StationsListScreen> { StationsListScreen(vm, NavControllerAction(navController, 0)) }
            }
            Unit
        }
    }
}
