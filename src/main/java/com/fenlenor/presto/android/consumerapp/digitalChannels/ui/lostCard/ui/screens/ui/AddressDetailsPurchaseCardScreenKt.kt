/*
 * Address step of the lost-card flow: a shipping-address form that can be prefilled from a fetched
 * address and whose Next button hands the fields to SubmitShippingAddressAction. The screen owns
 * the field states and passes the same MutableState objects to Content, which edits them, and to
 * ActionView, which reads them to enable Next. fetchAddress runs once on entry, and a Success in
 * acceptanceStateFlow may prefill the form once. The state in addNickNameStateFlow either opens
 * the error dialog or calls next, and both cases call model.clearAddress().
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.CommonTextField
import com.fenlenor.presto.android.consumerapp.compose.composables.SelectionDropDown
import com.fenlenor.presto.android.consumerapp.compose.composables.ToggleButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimation
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.telvaTix.screen.HeaderLambda
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.buildProvinceOptions
import com.fenlenor.presto.android.consumerapp.utils.ApiState

/**
 * prefillAddress only permits the one-time copy from acceptanceState; onBackClickNav goes to the
 * header, and next is called once the nick-name state is Success.
 */
@Composable
fun AddressDetailsPurchaseCardScreen(
    prefillAddress: Boolean,
    onBackClickNav: () -> Unit,
    next: () -> Unit,
    model: LostCardViewModel
) {
    // Field states are remembered here rather than in Content, so they survive recomposition and
    // are shared by the form and the bottom bar.
    val street = remember { mutableStateOf("") }
    val apt = remember { mutableStateOf("") }
    val city = remember { mutableStateOf("") }
    val province = remember { mutableStateOf("") }
    val zipcode = remember { mutableStateOf("") }
    // Country starts as Canada and is read-only in the form, but a prefill replaces it, with an
    // empty string when the request has no country.
    val country = remember { mutableStateOf("Canada") }

    val scrollState = rememberScrollState()

    // Each flow starts as null, which matches no branch below, so nothing is prefilled, no dialog
    // opens and no loader shows until a value arrives.
    val acceptanceState = model.acceptanceStateFlow.collectAsStateWithLifecycle(initialValue = null).value
    val nickNameState = model.addNickNameStateFlow.collectAsStateWithLifecycle(initialValue = null).value
    // The option pairs feed both the province dropdown, which shows the first element of each
    // pair, and the submit action.
    val options = buildProvinceOptions(null)
    val uiMessage = model.uiMessages.collectAsStateWithLifecycle(initialValue = null).value
    val openDialog = remember { mutableStateOf(false) }
    val isPreFilledAddress = remember { mutableStateOf(false) }

    // Keyed on Unit, so the address is fetched once when the screen enters composition.
    LaunchedEffect(Unit) {
        model.fetchAddress()
    }

    // isPreFilledAddress makes this a one-shot copy: after the first Success the fields keep the
    // user's edits instead of being reset on each recomposition.
    if (prefillAddress && !isPreFilledAddress.value && acceptanceState is ApiState.Success) {
        // A null payload passes the nullable cast and leaves every field, country included, empty;
        // a payload of another type throws ClassCastException.
        val shippingRequest = acceptanceState.data as com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingRequest?
        street.value = shippingRequest?.street ?: ""
        apt.value = shippingRequest?.apt ?: ""
        city.value = shippingRequest?.city ?: ""
        zipcode.value = shippingRequest?.postalCode ?: ""
        country.value = shippingRequest?.country ?: ""
        province.value = shippingRequest?.province ?: ""
        isPreFilledAddress.value = true
    }

    // Error raises the technical error dialog. Success calls next through an effect, so navigation
    // is not repeated on recomposition. Every other state, null included, does nothing.
    when (nickNameState) {
        is ApiState.Error -> {
            openDialog.value = true
            model.clearAddress()
        }
        is ApiState.Success -> {
            // Keyed on Unit, so next runs once while this branch stays in composition.
            LaunchedEffect(Unit) {
                next()
            }
            model.clearAddress()
        }

        else -> {

        }
    }

    // Content and ActionView return composable lambdas built over the same state objects, so
    // typing in the form changes the Next button's enabled state on the next recomposition.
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

/**
 * The address form: street, apt, city, province, the fixed country and postal code, each field
 * writing into its MutableState. A loader shows while the address is fetched or the shipping
 * request is sent, and the error dialog when the request failed.
 */
fun Content(
    shouldShowErrorDialog: MutableState<Boolean>,
    labels: Map<String, String>?,
    state: ScrollState,
    acceptanceState: ApiState<*>?,
    nickNameState: ApiState<*>?,
    provinceDropdownOption: List<Pair<String, String>>,
    dropdownValue: MutableState<String>,
    apt: MutableState<String>,
    street: MutableState<String>,
    city: MutableState<String>,
    country: MutableState<String>,
    zipcode: MutableState<String>,
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(20.dp)
            .verticalScroll(state)
    ) {
        // Each AddressField pairs an uppercase label with an editable text field that writes
        // straight into its state.
        AddressField(R.string.tv_street_address_mandatory, R.string.tv_hint_street_address, street, labels)
        AddressField(R.string.tv_apt_suite_bldg_optional, R.string.tv_hint_enter_apt_suite_building, apt, labels)
        AddressField(R.string.tv_city_mandatory, R.string.tv_hint_city_name, city, labels)
        AddressLabel(R.string.tv_mandatory_province, labels)
        // The picked entry's text is stored in dropdownValue, the same state the prefill writes
        // and the Next button checks for emptiness.
        SelectionDropDown(
            list = ArrayList(provinceDropdownOption.map { it.first }),
            province = dropdownValue,
            selectedProvince = { dropdownValue.value = it },
            placeholderText = getStringForResource(R.string.tv_hint_province, labels),
            enabled = true
        )
        // The country is fixed: input is discarded.
        AddressLabel(R.string.tv_country, labels)
        CommonTextField(
            modifier = Modifier.fillMaxWidth(),
            value = country.value,
            onValueChange = { },
            placeholder = "",
            options = KeyboardOptions(keyboardType = KeyboardType.Text),
            isPassword = false,
            readOnly = true
        )
        AddressField(R.string.tv_postal_code_mandatory, R.string.tv_hint_postal_code, zipcode, labels)
    }
    if (acceptanceState is ApiState.Loading || nickNameState is ApiState.Loading) {
        DefaultLoadingAnimation()
    }
    if (shouldShowErrorDialog.value) {
        // The dialog always reports TECHNICAL_ERROR, and dismissing it only clears the flag,
        // leaving the form as it was.
        ErrorDialog(labels.orEmpty(), "TECHNICAL_ERROR", shouldShowErrorDialog) { shouldShowErrorDialog.value = false }
    }
}

/**
 * Shared section label: the resolved text uppercased, in title4, with 24dp above and 8dp below.
 */
@Composable
private fun AddressLabel(labelRes: Int, labels: Map<String, String>?) {
    Text(
        text = getStringForResource(labelRes, labels).uppercase(),
        style = LocalCustomTypography.current.title4,
        modifier = Modifier.padding(top = 24.dp, bottom = 8.dp)
    )
}

/**
 * Editable field: every change is written into value, and the placeholder comes from hintRes.
 */
@Composable
private fun AddressField(labelRes: Int, hintRes: Int, value: MutableState<String>, labels: Map<String, String>?) {
    AddressLabel(labelRes, labels)
    CommonTextField(
        modifier = Modifier.fillMaxWidth(),
        value = value.value,
        onValueChange = { value.value = it },
        placeholder = getStringForResource(hintRes, labels),
        options = KeyboardOptions(keyboardType = KeyboardType.Text),
        isPassword = false
    )
}

/**
 * The bottom bar: the Next button sends the shipping request built from the form's current
 * values. It is enabled once the mandatory fields (street, city, province, postal code) are
 * filled; the country is always sent as "CA".
 */
fun ActionView(
    labels: Map<String, String>?,
    dropdownValue: MutableState<String>,
    model: LostCardViewModel,
    provinceDropdownOption: List<Pair<String, String>>,
    street: MutableState<String>,
    city: MutableState<String>,
    country: MutableState<String>,
    zipcode: MutableState<String>,
    apt: MutableState<String>,
): @Composable () -> Unit = {
    ToggleButton(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
        text = getStringForResource(R.string.next_button, labels),
        onClick = remember(model, provinceDropdownOption) {
            // The action receives the MutableState objects, not their current text, so the
            // remembered action is not rebuilt while the user types; the options are copied into a
            // list of nullable pairs.
            SubmitShippingAddressAction(model, ArrayList<Pair<String?, String?>>(provinceDropdownOption), dropdownValue, street, apt, city, zipcode)
        },
        enabled = street.value.isNotEmpty() && city.value.isNotEmpty() && dropdownValue.value.isNotEmpty() && zipcode.value.isNotEmpty()
    )
}
