/*
 * Renders an editable shipping-address form in Jetpack Compose and passes the entered values to a
 * submit action built once per set of province options. The form copies `address` one time into
 * remembered per-field `MutableState` holders, so the user's edits survive recomposition. Each
 * recomposition reads the latest `TextFieldValidation` from `addressValidation`, turns it into
 * localized text, and shows that text under the one field whose validation case matches.
 * `showBanner` is the single switch for the form's mode: when it is true the banner appears, the
 * inputs become read-only or disabled, and the save button is disabled. When the button is
 * pressed, the remembered `PhysicalCCSubmitAction` receives the field state holders themselves,
 * the province pairs and `onSave`.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.CommonTextField
import com.fenlenor.presto.android.consumerapp.compose.composables.CommonTextFieldWithErrorMessage
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorMessage
import com.fenlenor.presto.android.consumerapp.compose.composables.SelectionDropDown
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringFromKeys
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.DeleteAccountRowContent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.buildProvinceOptions
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.TextFieldValidation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest

import java.util.Locale

import kotlinx.coroutines.flow.StateFlow

@Composable
fun UpdateAddressCard(
    keysMap: Map<String, String>?,
    enabled: Boolean,
    showBanner: MutableState<Boolean>,
    address: PhysicalCCDest.UpdateAddressScreen,
    addressValidation: StateFlow<TextFieldValidation>,
    onSave: (address: PhysicalCCDest.UpdateAddressScreen) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered with no key, so this copy is taken only on first composition. If the caller later
    // passes a different `address`, the form is not reseeded, and neither are the field states
    // below, which are also keyed on nothing.
    val initialAddress = remember {
        PhysicalCCDest.UpdateAddressScreen(
            street = address.street,
            apt = address.apt,
            city = address.city,
            province = address.province,
            country = address.country,
            postalCode = address.postalCode,
            firstName = address.firstName,
            lastName = address.lastName
        )
    }
    // Each field keeps its own remembered state, initialised from the snapshot. Typing in a field
    // writes only that field's state.
    val firstName = remember { mutableStateOf(initialAddress.firstName) }
    val lastName = remember { mutableStateOf(initialAddress.lastName) }
    val streetAddress = remember { mutableStateOf(initialAddress.street) }
    val apartmentSuiteBuilding = remember { mutableStateOf(initialAddress.apt) }
    val city = remember { mutableStateOf(initialAddress.city) }
    val province: MutableState<String> = remember { mutableStateOf(initialAddress.province) }
    val country: MutableState<String> = remember { mutableStateOf(initialAddress.country) }
    val postalCode: MutableState<String> = remember { mutableStateOf(initialAddress.postalCode) }

    // Reading `.value` here subscribes this composable to the flow, so every new validation result
    // triggers a recomposition. Collection runs only while the lifecycle is at least STARTED,
    // which is the default minimum state for this call.
    val validationMessage = addressValidation.collectAsStateWithLifecycle().value

    // FocusRequesters
    val focusRequesters = remember { List(5) { FocusRequester() } }

    // Error message for the field that failed validation
    val errorMessage: MutableState<String> = remember { mutableStateOf("") }
    // Rebuilt on every recomposition from `keysMap`. The dropdown lists only each pair's `first`,
    // while the submit action receives the full pairs. Because `remember` compares keys with
    // `equals`, a rebuilt list with the same pairs keeps the existing click handler.
    val provinceCodes: ArrayList<Pair<String, String>> = ArrayList(buildProvinceOptions(keysMap))
    // Runs on every composition and replaces whatever country came from `address` with the default
    // country name taken from `keysMap`. As a result, the read-only country field always shows
    // that default.
    country.value = getStringFromKeys(R.string.default_country_name, keysMap)
    // Maps each validation result to its localized message. `SHIPPING_ADDRESS_VALIDATED` clears
    // the message, and any other value leaves the previous text in place. A leftover message is
    // never shown out of place, because each field renders `errorMessage` only when
    // `validationMessage` equals its own case. For example, `CITY_NAME` fills the message and
    // shows it under city only, while `first name` and the other fields get "".
    when (validationMessage) {
        TextFieldValidation.FIRST_NAME -> {
            errorMessage.value =
                getStringFromKeys(R.string.message_address_first_name_empty, keysMap)
        }

        TextFieldValidation.LAST_NAME -> {
            errorMessage.value =
                getStringFromKeys(R.string.message_address_last_name_empty, keysMap)
        }

        TextFieldValidation.STREET_ADDRESS -> {
            errorMessage.value =
                getStringFromKeys(R.string.message_street_address_empty, keysMap)
        }

        TextFieldValidation.CITY_NAME -> {
            errorMessage.value =
                getStringFromKeys(R.string.message_city_name_empty, keysMap)
        }

        TextFieldValidation.PROVINCE -> {
            errorMessage.value =
                getStringFromKeys(R.string.message_address_province_empty, keysMap)
        }

        TextFieldValidation.POSTAL_CODE -> {
            errorMessage.value =
                getStringFromKeys(R.string.message_address_postal_code_empty, keysMap)
        }

        TextFieldValidation.POSTAL_CODE_REGEX_ERROR -> {
            errorMessage.value =
                getStringFromKeys(R.string.postal_code_pattern_error_message, keysMap)
        }

        TextFieldValidation.SHIPPING_ADDRESS_VALIDATED -> {
            errorMessage.value = ""
        }

        else -> {}
    }
    val modifier = Modifier
    // While the banner is shown, the column has no top padding, because the banner adds its own
    // 11.dp above itself. Otherwise the column is pushed down by 23.dp.
    val heightspace = if (showBanner.value) {
        0.dp
    } else {
        23.dp
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth().padding(top = heightspace)
            .background(LocalCustomColorsPalette.current.backgroundColor, shape = RectangleShape)
    ) {
        // The banner's visibility follows showBanner, the same flag that makes the fields
        // read-only and, inverted, enables the button.
        if (showBanner.value) {
            // The banner is composed only while `showBanner` is true, which is the same state in
            // which every input below is locked.
            AddressStatusBanner(
                modifier = modifier.fillMaxWidth().padding(top = 11.dp, bottom = 24.dp),
                keysMap = keysMap,
            )
        }

        /**FirstName**/
        Text(
            modifier = modifier
                .padding(top = 24f.dp, bottom = 8f.dp)
                .semantics {
                    // The label's spoken description is a separate localized string from its
                    // visible text. The visible text is upper-cased with `Locale.ROOT`, so the
                    // result does not depend on the device locale.
                    contentDescription =
                        getStringFromKeys(
                            R.string.desc_first_name_select_hyphen,
                            keysMap
                        )
                },
            text = getStringFromKeys(
                R.string.tv_first_name_mandatory,
                keysMap
            ).uppercase(Locale.ROOT),
            style = LocalCustomTypography.current.title4.copy(lineHeight = 24.sp)
        )
        // Uses requester index 0. The five validated text fields use indices 0 to 4 in form order,
        // while the apartment field, the dropdown and the country field have no requester.
        CommonTextFieldWithErrorMessage(
            focusRequester = focusRequesters[0],
            modifier = modifier.fillMaxWidth(),
            value = firstName.value,
            onValueChange = { firstName.value = it },
            placeholder = getStringFromKeys(
                R.string.tv_hint_first_name,
                keysMap
            ),
            options = KeyboardOptions(keyboardType = KeyboardType.Text),
            isPassword = false,
            errorMessage = if (validationMessage == TextFieldValidation.FIRST_NAME) errorMessage.value else "",
            readOnly = showBanner.value
        )

        /**LastName**/
        Text(
            modifier = modifier
                .padding(top = 24f.dp, bottom = 8f.dp)
                .semantics {
                    contentDescription =
                        getStringFromKeys(
                            R.string.desc_last_name_select_hyphen,
                            keysMap
                        )
                },
            text = getStringFromKeys(
                R.string.tv_last_name_mandatory,
                keysMap
            ).uppercase(Locale.ROOT),
            style = LocalCustomTypography.current.title4.copy(lineHeight = 24.sp)
        )
        // Shows the message only when the current validation result is `LAST_NAME`, and is locked
        // while the banner is visible.
        CommonTextFieldWithErrorMessage(
            focusRequester = focusRequesters[1],
            modifier = modifier.fillMaxWidth(),
            value = lastName.value,
            onValueChange = { lastName.value = it },
            placeholder = getStringFromKeys(
                R.string.tv_hint_last_name,
                keysMap
            ),
            options = KeyboardOptions(keyboardType = KeyboardType.Text),
            isPassword = false,
            errorMessage = if (validationMessage == TextFieldValidation.LAST_NAME) errorMessage.value else "",
            readOnly = showBanner.value
        )


        /** StreetAddress **/
        Text(
            modifier = modifier
                .padding(top = 24f.dp, bottom = 8f.dp)
                .semantics {
                    contentDescription =
                        getStringFromKeys(
                            R.string.desc_street_address_select_hyphen,
                            keysMap
                        )
                },
            text = getStringFromKeys(
                R.string.tv_street_address_mandatory,
                keysMap
            ).uppercase(Locale.ROOT),
            style = LocalCustomTypography.current.title4.copy(lineHeight = 24.sp)
        )
        // Uses requester index 2. Its error text appears only for the `STREET_ADDRESS` case.
        CommonTextFieldWithErrorMessage(
            focusRequester = focusRequesters[2],
            modifier = modifier.fillMaxWidth(),
            value = streetAddress.value,
            onValueChange = { streetAddress.value = it },
            placeholder = getStringFromKeys(
                R.string.tv_hint_street_address,
                keysMap
            ),
            options = KeyboardOptions(keyboardType = KeyboardType.Text),
            isPassword = false,
            errorMessage = if (validationMessage == TextFieldValidation.STREET_ADDRESS) errorMessage.value else "",
            readOnly = showBanner.value
        )

        /**Apartment/Suite/Building**/
        Text(
            modifier = modifier
                .padding(top = 24f.dp, bottom = 8f.dp),
            text = getStringFromKeys(
                R.string.tv_apt_suite_bldg_optional,
                keysMap
            ).uppercase(Locale.ROOT),
            style = LocalCustomTypography.current.title4.copy(lineHeight = 24.sp)
        )
        // Optional field, so it uses CommonTextField with no error text and no validation state.
        CommonTextField(
            modifier = modifier.fillMaxWidth(),
            value = apartmentSuiteBuilding.value,
            onValueChange = { apartmentSuiteBuilding.value = it },
            placeholder = getStringFromKeys(
                R.string.tv_hint_enter_apt_suite_building,
                keysMap
            ),
            options = KeyboardOptions(keyboardType = KeyboardType.Text),
            isPassword = false,
            readOnly = showBanner.value
        )

        /**City**/
        Text(
            modifier = modifier
                .padding(top = 24f.dp, bottom = 8f.dp)
                .semantics {
                    contentDescription =
                        getStringFromKeys(
                            R.string.desc_city_select_hyphen,
                            keysMap
                        )
                },
            text = getStringFromKeys(
                R.string.tv_city_mandatory,
                keysMap
            ).uppercase(Locale.ROOT),
            style = LocalCustomTypography.current.title4.copy(lineHeight = 24.sp)
        )
        // Uses requester index 3. Its error text appears only for the `CITY_NAME` case.
        CommonTextFieldWithErrorMessage(
            focusRequester = focusRequesters[3],
            modifier = modifier.fillMaxWidth(),
            value = city.value,
            onValueChange = { city.value = it },
            placeholder = getStringFromKeys(
                R.string.tv_hint_city_name,
                keysMap
            ),
            options = KeyboardOptions(keyboardType = KeyboardType.Text),
            isPassword = false,
            errorMessage = if (validationMessage == TextFieldValidation.CITY_NAME) errorMessage.value else "",
            readOnly = showBanner.value
        )

        /**Province**/
        Text(
            modifier = modifier
                .padding(top = 24f.dp, bottom = 8f.dp)
                .semantics {
                    contentDescription =
                        getStringFromKeys(
                            R.string.desc_province_select_hyphen,
                            keysMap
                        )
                },
            text = getStringFromKeys(
                R.string.tv_mandatory_province,
                keysMap
            ).uppercase(Locale.ROOT),
            style = LocalCustomTypography.current.title4.copy(lineHeight = 24.sp)
        )
        // The dropdown gets both the `province` state and a callback that writes the chosen label
        // back into it. The state therefore holds the displayed `first` string of a pair, not its
        // `second`. The dropdown is disabled, rather than made read-only, while the banner shows.
        SelectionDropDown(
            list = ArrayList(provinceCodes.map { it.first }),
            province = province,
            selectedProvince = { province.value = it },
            placeholderText = getStringFromKeys(
                R.string.tv_hint_province,
                keysMap
            ),
            enabled = !showBanner.value
        )
        // The dropdown call takes no error parameter, so a province failure is rendered as a
        // separate `ErrorMessage` directly below it.
        if (validationMessage == TextFieldValidation.PROVINCE) {
            ErrorMessage(
                message = errorMessage.value
            )
        }

        /**Country**/
        Text(
            text = getStringFromKeys(R.string.tv_country, keysMap).uppercase(Locale.ROOT),
            style = LocalCustomTypography.current.title4.copy(lineHeight = 24.sp),
            modifier = modifier.padding(top = 24f.dp, bottom = 8f.dp),
        )
        // The country value cannot be edited in any mode. `readOnly` is fixed to true and
        // `onValueChange` does nothing, so the text always comes from the assignment made during
        // composition.
        CommonTextField(
            modifier = modifier.fillMaxWidth(),
            value = country.value,
            onValueChange = { },
            placeholder = "",
            options = KeyboardOptions(keyboardType = KeyboardType.Text),
            isPassword = false,
            readOnly = true
        )

        /**PostalCode**/
        Text(
            modifier = modifier
                .padding(top = 24f.dp, bottom = 8f.dp)
                .semantics {
                    contentDescription =
                        getStringFromKeys(
                            R.string.desc_postal_code_select_hyphen,
                            keysMap
                        )
                },
            text = getStringFromKeys(
                R.string.tv_postal_code_mandatory,
                keysMap
            ).uppercase(Locale.ROOT),
            style = LocalCustomTypography.current.title4.copy(lineHeight = 24.sp)
        )
        // This is the only field that reacts to two validation cases. An empty value
        // (`POSTAL_CODE`) and a pattern mismatch (`POSTAL_CODE_REGEX_ERROR`) each show whichever
        // message the `when` above stored. Automatic capitalization is explicitly turned off for
        // this input.
        CommonTextFieldWithErrorMessage(
            focusRequester = focusRequesters[4],
            modifier = modifier.fillMaxWidth(),
            value = postalCode.value,
            onValueChange = { postalCode.value = it },
            placeholder = getStringFromKeys(
                R.string.tv_hint_postal_code,
                keysMap
            ),
            options = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Text
            ),
            isPassword = false,
            errorMessage = if ((validationMessage == TextFieldValidation.POSTAL_CODE) || (validationMessage == TextFieldValidation.POSTAL_CODE_REGEX_ERROR)) errorMessage.value else "",
            readOnly = showBanner.value
        )
        // A fixed hint line under the postal code. Its 29.dp bottom padding separates the fields
        // from the save button.
        Text(
            text = getStringFromKeys(R.string.tv_hint_pin_code, keysMap),
            style = LocalCustomTypography.current.hint,
            modifier = modifier.padding(top = 8f.dp, bottom = 29.dp),
        )
        // The button is enabled only when no banner is shown, so it cannot be pressed while the
        // inputs are locked. Its content comes from `DeleteAccountRowContent`, which is called
        // with `rowType = 5` and then invoked immediately. A null `keysMap` is replaced by an
        // empty map for that call.
        Button(
            onClick = remember(provinceCodes, onSave) {
                // Receives the `MutableState` holders rather than their current strings, together
                // with `provinceCodes` and `onSave`. The handler is recreated only when the
                // province list changes by content or when a different `onSave` instance is
                // passed.
                PhysicalCCSubmitAction(
                    feedbackChoice = firstName,
                    sheetVisible = lastName,
                    firstField = streetAddress,
                    secondField = apartmentSuiteBuilding,
                    thirdField = city,
                    items = provinceCodes,
                    selection = province,
                    text = postalCode,
                    extra = onSave
                )
            },
            modifier = modifier.fillMaxWidth().height(45.dp)
                .border(1.dp, Color(0xFF191919), RectangleShape)
                .background(Color(0xFFFFFFFF), RectangleShape),
            enabled = !showBanner.value,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(Color.White, Color.Black),
            content = { DeleteAccountRowContent(rowType = 5, params = keysMap ?: emptyMap())() }
        )
    }
}
