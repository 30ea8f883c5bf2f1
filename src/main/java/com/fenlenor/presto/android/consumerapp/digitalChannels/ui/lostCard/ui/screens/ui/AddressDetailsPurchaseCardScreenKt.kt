package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.telvaTix.screen.HeaderLambda
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.buildProvinceOptions
import com.fenlenor.presto.android.consumerapp.utils.ApiState

@Composable
fun AddressDetailsPurchaseCardScreen(
    prefillAddress: Boolean,
    onBackClickNav: () -> Unit,
    next: () -> Unit,
    model: LostCardViewModel
) {
    val street = remember { mutableStateOf("") }
    val apt = remember { mutableStateOf("") }
    val city = remember { mutableStateOf("") }
    val province = remember { mutableStateOf("") }
    val zipcode = remember { mutableStateOf("") }
    // Country starts as "Canada", but prefill replaces it with "" when the fetched country is
    // null.
    val country = remember { mutableStateOf("Canada") }

    val scrollState = rememberScrollState()

    val acceptanceState = model.acceptanceStateFlow.collectAsStateWithLifecycle(initialValue = null).value
    val nickNameState = model.addNickNameStateFlow.collectAsStateWithLifecycle(initialValue = null).value
    val options = buildProvinceOptions(null)
    val uiMessage = model.uiMessages.collectAsStateWithLifecycle(initialValue = null).value
    val openDialog = remember { mutableStateOf(false) }
    // Guards the prefill so the fetched address is copied only once and later edits are not
    // overwritten on recomposition.
    val isPreFilledAddress = remember { mutableStateOf(false) }

    // Keyed on Unit, so the address is fetched once per entry into composition.
    LaunchedEffect(Unit) {
        model.fetchAddress()
    }

    // Prefill needs the flag and a Success state; Success with null data blanks every field,
    // country included.
    if (prefillAddress && !isPreFilledAddress.value && acceptanceState is ApiState.Success) {
        val shippingRequest = acceptanceState.data as com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingRequest?
        street.value = shippingRequest?.street ?: ""
        apt.value = shippingRequest?.apt ?: ""
        city.value = shippingRequest?.city ?: ""
        zipcode.value = shippingRequest?.postalCode ?: ""
        country.value = shippingRequest?.country ?: ""
        province.value = shippingRequest?.province ?: ""
        isPreFilledAddress.value = true
    }

    // clearAddress is called for both Error and Success; Error opens the dialog instead of moving
    // on.
    when (nickNameState) {
        is ApiState.Error -> {
            openDialog.value = true
            model.clearAddress()
        }
        is ApiState.Success -> {
            // Keyed on Unit, so next() fires once while the state stays Success rather than on
            // every recomposition.
            LaunchedEffect(Unit) {
                next()
            }
            model.clearAddress()
        }

        else -> {

        }
    }

    // Content and ActionView get the same MutableState objects, so field edits made in the content
    // are what the bottom bar reads.
    Scaffold(
        topBar = { HeaderLambda(uiMessage, onBackClickNav, 3).invoke(currentComposer, 0) },
        content = Content(
            shouldShowErrorDialog = openDialog,
            labels = uiMessage,
            state = scrollState,
            acceptanceState = acceptanceState,
            nickNameState = nickNameState,
            provinceDropdownOption = options,
            dropdownValue = province,
            apt = apt,
            street = street,
            city = city,
            country = country,
            zipcode = zipcode,
        ),
        bottomBar = ActionView(
            labels = uiMessage,
            dropdownValue = province,
            model = model,
            provinceDropdownOption = options,
            street = street,
            city = city,
            country = country,
            zipcode = zipcode,
            apt = apt,
        ),
        containerColor = LocalCustomColorsPalette.current.containerColor
    )
}
