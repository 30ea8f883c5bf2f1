/*
 * Shows the lost-card shipping-address review step. On entry the screen asks LostCardViewModel for
 * dynamic content and the saved address. It then draws the address held in acceptanceStateFlow
 * under a header, with a Continue button. Values and flows pass down from the view model through
 * AddressDisplayScaffold into ScreenContent and AddressDisplayContent, and user actions come back
 * up as callbacks. Continue resolves the address's province to a code and asks the model to create
 * a shipping order, but moving to the next step happens only when isPaymentInProgressFlow turns
 * true, not on the click itself.
 */
@file:JvmName("AddressDisplayScreenKt")
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ButtonBlack
import com.fenlenor.presto.android.consumerapp.compose.composables.Header
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.DeleteAccountRowContent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.buildProvinceOptions
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingRequest
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow

/**
 * Entry point wired to LostCardViewModel. It unwraps the model's streams so the scaffold below
 * sees only plain values, flows and callbacks. strings stays null until uiMessages emits, and the
 * lower levels pass that null on to getStringForResource and buildProvinceOptions.
 */
@Composable
internal fun AddressDisplayScreen(
    activity: Activity,
    model: LostCardViewModel,
    onUpdateAddress: () -> Unit,
    onChangeAddress: () -> Unit,
    onContinue: () -> Unit,
    onBackClickNav: () -> Unit
) {
    // Keyed on Unit, so both fetches run once each time the screen enters composition and not on
    // recomposition. The content key comes from a string resource, not from strings.
    LaunchedEffect(Unit) {
        model.fetchDynamicContents(activity.getString(R.string.ShippingAddressPhysicalCCScreen))
        model.fetchAddress()
    }
    val strings by model.uiMessages.collectAsStateWithLifecycle(initialValue = null)
    val isPaymentInProgress by model.isPaymentInProgressFlow.collectAsStateWithLifecycle(initialValue = false)

    // Restarts whenever isPaymentInProgress changes and navigates only when it is true. The model
    // flag is set back to false before onContinue, so that, where isPaymentInProgressFlow reflects
    // that flag, the true value is used once instead of sending the user onward again on a later
    // visit.
    LaunchedEffect(isPaymentInProgress) {
        if (isPaymentInProgress) {
            model.isPaymentInProgress.value = false
            onContinue()
        }
    }
    // The continue lambda re-reads acceptanceStateFlow.value at click time. If that value is not a
    // Success whose data is an OrderShippingRequest, the click creates nothing.
    AddressDisplayScaffold(
        strings,
        model.loading,
        model.acceptanceStateFlow,
        onChangeAddress,
        onUpdateAddress,
        { province ->
            // The fetched address is sent with the province code the content picked; as on the
            // edit screen (SubmitShippingAddressAction), the country is "CA".
            ((model.acceptanceStateFlow.value as? ApiState.Success<*>)?.data as? OrderShippingRequest)?.let {
                model.createShipping(it.copy(province = province, country = "CA"), false)
            }
        },
        onBackClickNav
    )
}

/**
 * Collects the two flows and owns the acceptance flag. isLoading stays a State rather than being
 * unwrapped with by, so ScreenContent reads its value. isAcceptChecked lives in remember, so it
 * starts false and resets only when this scaffold leaves composition. dropDownItems is rebuilt on
 * every recomposition from the current strings.
 */
@Composable
fun AddressDisplayScaffold(
    strings: Map<String, String>?,
    showLoaderSateFlow: StateFlow<Boolean>,
    uiStateFlow: StateFlow<*>,
    onChangeAddress: () -> Unit,
    onUpdateAddress: () -> Unit,
    onContinue: (String) -> Unit,
    onBackClickNav: () -> Unit
){
    val isLoading = showLoaderSateFlow.collectAsState()
    val productOrders  by uiStateFlow.collectAsStateWithLifecycle()
    val isAcceptChecked = remember { mutableStateOf(false) }
    val dropDownItems = buildProvinceOptions(strings)
    Scaffold(
        topBar = {
            Header(
                Modifier,
                getStringForResource(R.string.shipping_address_screen_title, strings),
                { onBackClickNav() },
            )
        },
        containerColor = LocalCustomColorPalette.current.background
    ) {
        ScreenContent(
            strings,
            productOrders,
            dropDownItems,
            onContinue,
            onChangeAddress,
            onUpdateAddress,
            isAcceptChecked,
            isLoading
        )
    }

}

/**
 * The address step's body, as physicalCC's ShippingDisplayScreenContent draws it: the fetched
 * address card (productOrders is the fetch state), and Continue, enabled once an address has loaded
 * (isAcceptChecked), which passes the address's province code, looked up by name or code in
 * dropDownItems, to onContinue. The loader shows while isLoading is set.
 */
@Composable
fun ScreenContent(
    strings: Map<String, String>?,
    productOrders: Any?,
    dropDownItems: List<Pair<String, String>>,
    onContinue: (String) -> Unit,
    onChangeAddress: () -> Unit,
    onUpdateAddress: () -> Unit,
    isAcceptChecked: MutableState<Boolean>,
    isLoading: State<Boolean>,
) {
    // The Box lets the loading animation, drawn after the Column, sit on top of the scrolling
    // content.
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                getStringForResource(R.string.review_shipping_address, strings),
                Modifier.padding(top = 32.dp, bottom = 23.dp),
                textAlign = TextAlign.Start,
                style = LocalCustomTypography.current.body1
            )
            // Loading and nothing yet show no card; Success and Error each set isAcceptChecked.
            val address = (productOrders as? ApiState.Success<*>)?.data as? OrderShippingRequest
            // Writing isAcceptChecked here, during composition, is what enables Continue. States
            // that are neither a matching Success nor an Error leave the flag as it was, so a
            // Loading that follows a loaded address keeps Continue enabled.
            if (address != null) {
                isAcceptChecked.value = true
                AddressDisplayContent(strings, true, address, onChangeAddress, onUpdateAddress)
            } else if (productOrders is ApiState.Error) {
                isAcceptChecked.value = false
                AddressDisplayContent(strings, false, null, onChangeAddress, onUpdateAddress)
            }

            Spacer(Modifier.weight(1f))
            HeightSpacer(16)

            // Locale.ROOT keeps the uppercasing independent of the device language, so letters
            // such as i do not turn into locale-specific capitals.
            val continueText = getStringForResource(R.string.btn_continue, strings).uppercase(Locale.ROOT)
            ButtonBlack(Modifier, continueText, isAcceptChecked.value, false, null) {
                // Worked case with an item ("Ontario", "ON"): a stored province of "Ontario"
                // matches on first and "ON" matches on second, and both send "ON". An unknown
                // value such as "XX" finds no match and is sent unchanged, and a missing address
                // sends the empty string.
                val province = address?.province ?: ""
                val match = dropDownItems.firstOrNull { it.first == province || it.second == province }
                onContinue(match?.second ?: province)
            }
        }
        // Shown over the content while the value collected from showLoaderSateFlow is true.
        if (isLoading.value) {
            DefaultLoadingAnimation()
        }
    }
}

/**
 * Draws the address card and its two action buttons. showAddressUpdate chooses between the
 * formatted address and the not-found message, and it also decides whether the update button is
 * enabled. The change button is always enabled.
 */
@Composable
fun AddressDisplayContent(
    strings: Map<String, String>?,
    showAddressUpdate: Boolean,
    orderShippingRequest: OrderShippingRequest?,
    onChangeAddress: () -> Unit,
    onUpdateAddress: () -> Unit,
    ) {
    val colorPalette = LocalCustomColorPalette.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, colorPalette.cardBorder, RoundedCornerShape(10.dp))
            .background(colorPalette.surface, RoundedCornerShape(10.dp))
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {
        if (showAddressUpdate) {
            // Lines are joined with newlines: street, then the apartment only when present and
            // non-empty, then city, province and postal code, with no newline after the last. A
            // null field still yields its line, so a null city leaves a blank line. For example,
            // street "1 Main St", apt "", city "Toronto", province "ON" and postal code "M5V 1A1"
            // give four lines, with the apartment skipped. The province appears as stored, not
            // resolved through dropDownItems.
            val unitBuilder = StringBuilder()
            val address = orderShippingRequest?.street ?: ""
            unitBuilder.append(address.plus("\n"))
            orderShippingRequest?.apt?.let {
                if (it.isNotEmpty()) unitBuilder.append(it.plus("\n"))
            }
            unitBuilder.append((orderShippingRequest?.city ?: "").plus("\n"))
            unitBuilder.append((orderShippingRequest?.province ?: "").plus("\n"))
            unitBuilder.append(orderShippingRequest?.postalCode ?: "")
            Text(
                text = unitBuilder.toString(),
                style = LocalCustomTypography.current.body3
                    .copy(
                        color = colorPalette.textPrimary,
                        fontWeight = FontWeight.Normal
                    ),
                textAlign = TextAlign.Start,
                modifier = Modifier.fillMaxWidth()
            )
        } else {
            Text(
                text = getStringForResource(R.string.tv_address_not_found, strings),
                style = LocalCustomTypography.current.body3,
                textAlign = TextAlign.Start,
                modifier = Modifier.fillMaxWidth()
            )

        }

        // List order matters. Index 0 is onUpdateAddress, which the enabled rule ties to
        // showAddressUpdate, and index 1 is onChangeAddress. Swapping them would move both the
        // enabled rule and the number passed to the row content.
        val onButtonClick = listOf(
            onUpdateAddress,
            onChangeAddress
        )
        onButtonClick.forEachIndexed { index, onClick ->
            Button(
                onClick = onClick,
                // Only the update button depends on an address being available
                enabled = if (index == 0) showAddressUpdate else true,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .border(1.dp, colorPalette.borderColor, RectangleShape)
                    .background(
                        color = colorPalette.buttonBackground,
                        shape = RectangleShape
                    ),
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorPalette.buttonBackground,
                    contentColor = colorPalette.buttonTextColor,
                )
            ) {
                // The row content gets 1 for the update button and 2 for the change button, and an
                // empty map while strings has not loaded.
                DeleteAccountRowContent(index + 1, strings.orEmpty())
            }
        }
    }
}
