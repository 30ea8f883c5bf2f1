/*
 * Builds lazy-list rows for the refund screens and the navigation destinations of the shopping
 * cart flow. The two LazyListScope extensions only add items: a header first, then one item per
 * string in each list, with section titles from RefundScreenItemContent placed between the summary
 * lists. The NavGraphBuilder extension registers four typed routes. Its cart, checkout and success
 * destinations all receive the same ShoppingCartVM, NavHostController and Activity.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens

import android.app.Activity
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.compose.composables.WebViewScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.FundDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.FundDetailsListNavType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.TransitPass
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.TransitPassListNavType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.CheckOutScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.ShoppingCartScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.SuccessScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

/**
 * Rows of the file selection list: a header followed by one row per selected file.
 */
fun LazyListScope.fileSelectScreenItems(
    headerList: List<String>?,
    headerHintValue: String?,
    stringMap: Map<String, String>,
    launcherForMultipleFiles: ManagedActivityResultLauncher<Array<String>, List<@JvmSuppressWildcards Uri?>>,
    headerListHint: String?,
    onDeleteFile: (Int) -> Unit
) {
    // The header is added even when headerList is null, so it is shown before any file has been
    // chosen.
    item {
        FileSelectHeader(headerHintValue, stringMap, launcherForMultipleFiles, headerListHint, headerList)
    }
    if (headerList != null) {
        // Each row receives its position, the whole list and onDeleteFile; a null list adds no
        // rows but keeps the header.
        itemsIndexed(headerList) { index, item ->
            SelectedFileRow(index, item, headerList, onDeleteFile)
        }
    }
}

/**
 * Rows of the refund summary list; the address and proof of purchase sections
 * only get their titles when they have entries.
 */
fun LazyListScope.summaryScreenItems(
    refundUnavailable: List<String>?,
    refundEligible: List<String>?,
    actionRequiredList: List<String>?,
    ineligibleList: List<String>?,
    headerHintValue: String?,
    stringMap: Map<String, String>
) {
    item {
        SummaryHeader(headerHintValue, stringMap)
    }
    // The unavailable rows follow the header directly, with no section title of their own here.
    if (refundUnavailable != null) {
        itemsIndexed(refundUnavailable) { index, item ->
            SummaryRow(index, item, refundUnavailable)
        }
    }
    // Unlike the address and proof of purchase titles, the refund details title is always added,
    // even when refundEligible is null or empty.
    item {
        RefundScreenItemContent(RefundScreenItem.REFUND_DETAILS, stringMap)
    }
    if (refundEligible != null) {
        itemsIndexed(refundEligible) { index, item ->
            SummaryRow(index, item, refundEligible)
        }
    }
    // With an empty list, neither the title nor any rows appear; with two entries, the title is
    // followed by two rows.
    if (!actionRequiredList.isNullOrEmpty()) {
        item {
            RefundScreenItemContent(RefundScreenItem.ADDRESS, stringMap)
        }
    }
    // A null check is enough here, since an empty list adds no rows by itself.
    if (actionRequiredList != null) {
        itemsIndexed(actionRequiredList) { index, item ->
            SummaryRow(index, item, actionRequiredList)
        }
    }
    // The title and the rows share one guard, so this section is added whole or not at all.
    if (!ineligibleList.isNullOrEmpty()) {
        item {
            RefundScreenItemContent(RefundScreenItem.PROOF_OF_PURCHASE, stringMap)
        }
        itemsIndexed(ineligibleList) { index, item ->
            SummaryRow(index, item, ineligibleList)
        }
    }
}

/**
 * Shopping cart destinations: cart, checkout, success and web view.
 */
fun NavGraphBuilder.mainGraph(
    activity: Activity?,
    navController: NavHostController,
    viewmodel: ShoppingCartVM,
    msalManager: MsalManager,
    appSharePreferences: AppSharePreferences,
    launchChallengeRequest: (String, String) -> Unit
) {
    // Sharing one view model instance lets the cart, checkout and success screens work on the same
    // state.
    composable<ShoppingCartRoute.ShoppingCartScreen> {
        ShoppingCartScreen(viewmodel, navController, activity)
    }
    composable<ShoppingCartRoute.CheckOutScreen> {
        // Only checkout receives launchChallengeRequest, the two-string callback supplied by the
        // caller.
        CheckOutScreen(viewmodel, navController, activity, launchChallengeRequest)
    }
    // The success route carries lists of passes and funds as arguments
    composable<ShoppingCartRoute.SuccessScreen>(
        typeMap = mapOf(
            typeOf<List<TransitPass>>() to TransitPassListNavType(Json),
            typeOf<List<FundDetails>>() to FundDetailsListNavType(Json)
        )
    ) {
        // toRoute decodes the route's list arguments through the typeMap given to this
        // destination, so the map must cover each list type SuccessScreen carries.
        SuccessScreen(viewmodel, it.toRoute<ShoppingCartRoute.SuccessScreen>(), activity)
    }
    composable<ShoppingCartRoute.WebViewScreen> {
        // The URL comes from the typed route, and back pops this destination off the stack.
        WebViewScreen(
            url = it.toRoute<ShoppingCartRoute.WebViewScreen>().url,
            onBackClick = { navController.popBackStack() }
        )
    }
}
