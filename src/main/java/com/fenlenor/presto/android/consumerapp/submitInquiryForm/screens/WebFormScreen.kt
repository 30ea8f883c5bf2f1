/*
 * Builds the inquiry web form screen in Jetpack Compose: contact details, subject and sub-subject
 * pickers, a card, ticket or paper ticket input chosen by the selected subject code, a comment
 * box, a contact-me checkbox, legal text and a submit button. WebFormScreen collects the view
 * model's flows for labels, subjects, cards, tickets, field errors and submit status. It pushes
 * user input back through callbacks and through setter calls made while composing. The four
 * dropdown composables share one pattern: picking an option sets the shown text, forwards the
 * option to the caller and closes the menu. The submit status then shows a spinner, moves to the
 * success route or opens an error dialog.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorDialog
import com.fenlenor.presto.android.consumerapp.compose.composables.HeaderWithMinimizeAndClose
import com.fenlenor.presto.android.consumerapp.compose.composables.CircularProgressBar
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorMessage
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.annotatedStringForResource
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.model.CardState
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.model.WebFormState
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import kotlin.jvm.internal.Ref

/**
 * Read-only dropdown for choosing a card number from list. The caller learns the choice only
 * through selectCard, and this composable keeps its own copy of the shown text. When showClear is
 * true, the shown text is reset to empty, which lets the screen blank a stale card choice when the
 * view model signals that selections should be cleared.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardSelectionDropdown(
    modifier: Modifier,
    list: List<String>?,
    selectCard: (String) -> Unit,
    placeholderText: String,
    map: Map<*, *>?,
    showClear: Boolean?
) {


    // Whether the menu is open. It is remembered per call site, so each dropdown on the screen
    // opens and closes on its own.
    var expanded by remember { mutableStateOf(false) }
    // Text shown in the field. It starts empty, so the placeholder shows until an option is
    // picked. Only a menu pick or the showClear reset below changes it.
    var textFieldValue by remember { mutableStateOf("") }


    // This runs during composition, on every recomposition while the flag stays true. A pick sets
    // the text, which triggers a recomposition, and this line then blanks it again until showClear
    // becomes false or null. Null and false both leave the current text alone.
    if (showClear == true) {
        textFieldValue = ""
    }


    // The background is painted on the outer column, so it also sits behind the divider drawn
    // below the field.
    Column(modifier = modifier.background(color = LocalCustomColorsPalette.current.fieldBackground, shape = RectangleShape)) {

        // The box reports taps on the anchor field through onExpandedChange. Storing the value it
        // passes is what toggles the menu open and shut.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = it },
            modifier = Modifier.fillMaxWidth()
        ) {
            // onValueChange is a no-op and readOnly is true, so the keyboard cannot edit this
            // text. menuAnchor ties the popup's position and width to this field.
            TextField(
                modifier = Modifier.menuAnchor().fillMaxWidth(),
                value = textFieldValue,
                onValueChange = {},
                readOnly = true,
                singleLine = true,
                placeholder = {
                    Text(text = placeholderText, style = LocalCustomTypography.current.body)
                },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            )
            // A tap outside the menu or a back press closes it without changing the text or
            // calling the callback.
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                // A null list composes no items, so the menu opens empty. Within onClick the text
                // is set first, then the caller is told, then the menu closes.
                list?.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(text = option, style = LocalCustomTypography.current.body) },
                        onClick = {
                            textFieldValue = option
                            selectCard(option)
                            expanded = false
                        }
                    )
                }
            }
        }

         // A 1dp divider spaced 10dp below the dropdown, in the palette's divider colour.
         Divider(
            modifier = Modifier.padding(top = 10.dp),
            thickness = 1.dp,
            color = LocalCustomColorsPalette.current.dividerColor
        )
    }


}

/**
 * Ticket picker with the same open, pick and close behaviour as CardSelectionDropdown. It has no
 * showClear input, so once a ticket is picked its text stays until this composable leaves
 * composition and its remembered state is lost.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TicketSelectionDropdown(
    modifier: Modifier,
    list: List<String>?,
    selectTicket: (String) -> Unit,
    placeholderText: String,
    map: Map<*, *>?
) {
    // Open flag for the ticket menu. The menu starts closed on each entry into composition.
    var expanded by remember { mutableStateOf(false) }
    // Shown ticket text. It starts empty, so the placeholder is visible, and only a pick from the
    // menu changes it.
    var textFieldValue by remember { mutableStateOf("") }


    Column(modifier = modifier.background(color = LocalCustomColorsPalette.current.fieldBackground, shape = RectangleShape)) {
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = it },
            modifier = Modifier.fillMaxWidth()
        ) {
            TextField(
                modifier = Modifier.menuAnchor().fillMaxWidth(),
                value = textFieldValue,
                onValueChange = {},
                readOnly = true,
                singleLine = true,
                placeholder = {
                    Text(text = placeholderText, style = LocalCustomTypography.current.body)
                },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            )
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                // Each option becomes one menu row. A pick updates the text, passes the same
                // string to selectTicket and closes the menu.
                list?.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(text = option, style = LocalCustomTypography.current.body) },
                        onClick = {
                            textFieldValue = option
                            selectTicket(option)
                            expanded = false
                        }
                    )
                }
            }
        }

        Divider(
            modifier = Modifier.padding(top = 10.dp),
            thickness = 1.dp,
            color = LocalCustomColorsPalette.current.dividerColor
        )
    }



}


/**
 * Subject picker. The screen passes viewModel::onSubjectSelected as selectSubject, and it reads
 * the resulting subject code from a separate flow to decide which follow-up fields to show. This
 * picker has no clear input, so its text survives a reset of the sub-subject and card pickers.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubjectSelectionDropdown(
    map: Map<*, *>?,
    modifier: Modifier,
    list: List<String>?,
    selectSubject: (String) -> Unit,
    placeholderText: String
) {
    // Open flag for the subject menu. It is remembered only here, so the screen cannot open or
    // close it from outside.
    var expanded by remember { mutableStateOf(false) }
    // Shown subject text. It starts empty, and only a menu pick changes it.
    var textFieldValue by remember { mutableStateOf("") }

    Column(modifier = modifier.background(color = LocalCustomColorsPalette.current.fieldBackground, shape = RectangleShape)) {

        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = it },
            modifier = Modifier.fillMaxWidth()
        ) {
            TextField(
                modifier = Modifier.menuAnchor().fillMaxWidth(),
                value = textFieldValue,
                onValueChange = {},
                readOnly = true,
                singleLine = true,
                placeholder = {
                    Text(text = placeholderText, style = LocalCustomTypography.current.body)
                },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            )
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                // A null subject list, as during the first frames before the flow emits, gives an
                // empty menu.
                list?.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(text = option, style = LocalCustomTypography.current.body) },
                        onClick = {
                            textFieldValue = option
                            selectSubject(option)
                            expanded = false
                        }
                    )
                }
            }
        }


        Divider(
            modifier = Modifier.padding(top = 10.dp),
            thickness = 1.dp,
            color = LocalCustomColorsPalette.current.dividerColor
        )
    }
}

/**
 * Sub-subject picker, shown only once a subject code exists. Like CardSelectionDropdown it takes
 * showClear. While that flag is true, its text is reset to empty on every recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubSubjectSelectionDropdown(
    map: Map<*, *>?,
    modifier: Modifier,
    list: List<String>?,
    selectSubSubject: (String) -> Unit,
    placeholderText: String,
    showClear: Boolean?
) {
    var expanded by remember { mutableStateOf(false) }
    var textFieldValue by remember { mutableStateOf("") }


    // Blanks the shown sub-subject on each recomposition while the screen's clear flag is true.
    // False or null leave it alone.
    if (showClear == true) {
        textFieldValue = ""
    }


    Column(modifier = modifier.background(color = LocalCustomColorsPalette.current.fieldBackground, shape = RectangleShape)) {

        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = it },
            modifier = Modifier.fillMaxWidth()
        ) {
            TextField(
                modifier = Modifier.menuAnchor().fillMaxWidth(),
                value = textFieldValue,
                onValueChange = {},
                readOnly = true,
                singleLine = true,
                placeholder = {
                    Text(text = placeholderText, style = LocalCustomTypography.current.body)
                },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            )
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                // Each pick sets the shown text, calls selectSubSubject with the same string and
                // closes the menu.
                list?.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(text = option, style = LocalCustomTypography.current.body) },
                        onClick = {
                            textFieldValue = option
                            selectSubSubject(option)
                            expanded = false
                        }
                    )
                }
            }
        }


        Divider(
            modifier = Modifier.padding(top = 10.dp),
            thickness = 1.dp,
            color = LocalCustomColorsPalette.current.dividerColor
        )
    }


}

/**
 * Entry composable for the web form. It reads all server data from viewModel flows and keeps the
 * typed values in remembered states. Navigation is left to the four callbacks: back or close,
 * success after a submit, the privacy policy link, and the two reCAPTCHA links, which receive the
 * link's tag.
 */
@Composable
fun WebFormScreen(
    viewModel: SubmitInquiryViewModel,
    onBackClickNav: () -> Unit,
    navigateToSuccess: () -> Unit,
    onPolicy: () -> Unit,
    navigateToReCaptchaLink:(String)->Unit,

    ) {

    // Controls the technical error dialog. The submit error branch at the bottom sets it, and
    // dismissing the dialog or closing the header clears it.
    var isDialogOpen by remember { mutableStateOf(false) }
    // Local reader for the dialog flag. Each call reads the current state, so calling it during
    // composition subscribes this scope to changes.
    fun isDialogVisible(): Boolean = isDialogOpen

    val scrollState = rememberScrollState()

    // Declared as var because it is captured by the email field and the submit action
    var emailValue = remember { mutableStateOf(MediaInstanceHelper.customer?.emailAddress ?: "") }
    // The first name. For registered users it is overwritten from the customer record on every
    // recomposition, and guests type it.
    val firstnameValue = remember { mutableStateOf("") }
    // The contact-me checkbox state. It starts unchecked and is pushed to the view model on each
    // recomposition.
    val isChecked =remember{ mutableStateOf(false) }
    val lastNameValue = remember {mutableStateOf("")}
    // Guest-typed card number, used by the PPC, PMW and PCI branches. Registered users pick from a
    // dropdown instead, which reports through onCardSelected.
    val cardSelection = remember {mutableStateOf("")}
    // Guest-typed ticket number for the PET branch. Registered users pick a ticket through the
    // dropdown instead.
    val ticketSelection = remember {mutableStateOf("")}
    // Paper ticket number for the PPT branch, which both user types type in by hand.
    val paperTicketNumber = remember {mutableStateOf("")}
    // Free-text comment. It is pushed to the view model with setComment after its field on every
    // recomposition.
    val tellUsMore = remember {mutableStateOf("")}

    // Label map collected with an empty map as the starting value, so every label lookup runs
    // against an empty map until the flow first emits.
    val labels = viewModel.labels.collectAsStateWithLifecycle(initialValue = mapOf()).value
    // Compares the session's login type with the Registered entry. The result decides between
    // read-only text and editable fields throughout the form.
    val loginType = LoginTypeEnum.getValue("Registered")
    val isUserLogInTypeRegistered = Util.isLoginTypeMatch(loginType)

    // Submit status. The when block at the end of the screen maps Loading, Success and Error to a
    // spinner, navigation or the error dialog. Null and any other value show nothing extra.
    val listenState: ApiState<*>? = viewModel.submitState().collectAsStateWithLifecycle(null).value

    // Code of the selected subject, null until one is chosen. A non-null value reveals the
    // sub-subject picker, and its value, compared ignoring case, picks the card or ticket block
    // below.
    val apiState: String? = viewModel.selectedSubjectCode().collectAsStateWithLifecycle(null).value


    val localView = LocalView.current



    // Passed as showClear to the sub-subject and card dropdowns. While it is true, those dropdowns
    // blank their shown text on every recomposition.
    val isNavigateBack: Boolean? = viewModel.shouldClearSelection().collectAsStateWithLifecycle(null).value
    // Card list from the view model, null until loaded. It is split below by the cardType string
    // into three lists of card numbers.
    val cardData: List<CardState>? = viewModel.cardStates().collectAsStateWithLifecycle(null).value
    // For example, cards typed PhysicalCC 111, VirtualCC 222 and OPENP 333 give [111], [222] and
    // [333]. A card of any other type lands in none of the three lists, and null card data makes
    // all three lists null.
    val physicalCard = cardData?.filter { it.cardType == "PhysicalCC" }?.map { it.cardNumber }
    val virtualCard = cardData?.filter { it.cardType == "VirtualCC" }?.map { it.cardNumber }
    val paperCard = cardData?.filter { it.cardType == "OPENP" }?.map { it.cardNumber }

    // Per-field error messages from validation. Each error slot that is neither null nor empty
    // shows an ErrorMessage under its field.
    val webFormResponse: WebFormState? = viewModel.webFormState().collectAsStateWithLifecycle(null).value
    // The effect below watches this value. Its contents are not read anywhere else on this screen.
    val imageByteArray: List<String> ? = viewModel.imageData().collectAsStateWithLifecycle(null).value


    // Keyed on the list, so the effect restarts whenever a new value arrives. It invalidates the
    // host view only when the list is non-empty, which forces the view to redraw.
    LaunchedEffect(imageByteArray) {
        if (!imageByteArray.isNullOrEmpty()) {
            localView.invalidate()
        }
    }

    // The submit action's field errors are read out once each, then cleared.
    val announcements: List<String>? = viewModel.errorMessages.collectAsStateWithLifecycle().value
    // Restarts each time a new error list arrives and hands it, along with the host view and the
    // view model, to announceInquiryMessages.
    LaunchedEffect(announcements) {
        announceInquiryMessages(announcements, localView, viewModel)
    }

    // Only ever set to empty by closeHeader, and not read anywhere else on this screen.
    val isShowLabel = remember { mutableStateOf("")}

    // Shown while the flag is true. Dismissing only clears the flag and does not reset the submit
    // status.
    if (isDialogVisible()) {
         ErrorDialog(
            title = labels.getStringForResource(R.string.pushnotificationerror),
            message = labels.getStringForResource(R.string.technical_error),
            buttonText = labels.getStringForResource(R.string.ok_label),
            onDismiss = {
                isDialogOpen = false
            },
        )
    }



// Keyed on Unit, so the form data loads once each time this screen enters composition, not on
// recomposition. The login type is passed as a plain Boolean.
LaunchedEffect (Unit) {
    viewModel.loadFormData(isUserLogInTypeRegistered == true)
}


// Box children are drawn in order. The scrolling form comes first, then the header, then any
// spinner, so the header and spinner sit on top of the form.
Box(
    modifier = Modifier
        .fillMaxSize()
        .background(LocalCustomColorsPalette.current.screenBackground),
) {

    // The 92dp top padding keeps the first content below the header, which is drawn over the top
    // of this same Box.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(top = 92.dp, start = 16.dp, end = 16.dp, bottom = 32.dp),
    ) {

        Text(
            text = labels.getStringForResource(R.string.web_form_note),
            modifier = Modifier,
            style = LocalCustomTypography.current.body,
        )

        Text(
            modifier = Modifier.padding(top = 40.dp),
            text = labels.getStringForResource(R.string.contact_details),
            style = LocalCustomTypography.current.title1
        )

        // Contact details block. The first padding spaces it from the title, the background fills
        // it, and the inner 16dp padding insets the fields.
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .background(LocalCustomColorsPalette.current.sectionBackground)
                .padding(16.dp)
        ) {

            Text(
                text = labels.getStringForResource(R.string.web_form_first_name),
                style = LocalCustomTypography.current.body1
            )

            // Registered branch: the name is read from the customer record, or empty if there is
            // none, and shown as plain text. No name error is shown here, because the error
            // message sits only in the guest branch.
            if (isUserLogInTypeRegistered == true) {
                firstnameValue.value = MediaInstanceHelper.customer?.firstName ?: ""
                Text(
                    modifier = Modifier.padding(top = 10.dp),
                    text = firstnameValue.value,
                    style = LocalCustomTypography.current.body,
                )

            } else {
                // Guest name entry. singleLine is false, and the Done IME action has no handler
                // attached.
                TextField(
                    value = firstnameValue.value,
                    onValueChange = { firstnameValue.value = it },
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    singleLine = false,
                    textStyle = LocalCustomTypography.current.textFieldText,
                    placeholder = {
                        Text(text = labels.getStringForResource(R.string.web_form_first_name))
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    shape = RectangleShape,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = LocalCustomColorsPalette.current.fieldBackground,
                        unfocusedContainerColor = LocalCustomColorsPalette.current.fieldBackground,
                        cursorColor = Color.Black,
                        focusedIndicatorColor = Color.Black,
                        unfocusedIndicatorColor = Color.Black,
                    ),
                )
                // Shown only when validation filled firstNameError. The label string is passed
                // along with the message.
                if (!webFormResponse?.firstNameError.isNullOrEmpty()) {
                    ErrorMessage(
                        webFormResponse?.firstNameError ?: "",
                        labels.getStringForResource(R.string.web_form_first_name)
                    )
                }
            }



            Text(
                modifier = Modifier.padding(top=16.dp),
                text = labels.getStringForResource(R.string.web_form_last_name),
                style = LocalCustomTypography.current.body1
            )

            // Same split as for the first name: the customer record for registered users, a typed
            // field for guests.
            if (isUserLogInTypeRegistered == true) {
                lastNameValue.value = MediaInstanceHelper.customer?.lastName ?: ""
                Text(
                    modifier = Modifier.padding(top = 10.dp),
                    text = lastNameValue.value,
                    style = LocalCustomTypography.current.body,
                )

            } else {
                TextField(
                    value = lastNameValue.value,
                    onValueChange = { lastNameValue.value = it },
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    singleLine = false,
                    textStyle = LocalCustomTypography.current.textFieldText,
                    placeholder = {
                        Text(text = labels.getStringForResource(R.string.web_form_last_name))
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    shape = RectangleShape,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = LocalCustomColorsPalette.current.fieldBackground,
                        unfocusedContainerColor = LocalCustomColorsPalette.current.fieldBackground,
                        cursorColor = Color.Black,
                        focusedIndicatorColor = Color.Black,
                        unfocusedIndicatorColor = Color.Black,
                    ),
                )
                // The last name error, like the first name error, can show only in the guest
                // branch.
                if (!webFormResponse?.lastNameError.isNullOrEmpty()) {
                    ErrorMessage(
                        webFormResponse?.lastNameError ?: "",
                        labels.getStringForResource(R.string.web_form_last_name)
                    )
                }
            }


            Text(
                modifier = Modifier.padding(top=16.dp),
                text = labels.getStringForResource(R.string.web_form_email_address),
                style = LocalCustomTypography.current.body1
            )
            // The email starts from the customer's address when the state is first remembered.
            // Registered users see it as text and cannot change it here.
            if (isUserLogInTypeRegistered == true) {
                Text(
                    modifier = Modifier.padding(top = 10.dp),
                    text = emailValue.value,
                    style = LocalCustomTypography.current.body,
                )

            } else {
                // Guest email entry with the email keyboard. Unlike the name fields, it is
                // single-line.
                TextField(
                    value = emailValue.value ?: "",
                    onValueChange = {  emailValue.value = it },
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    singleLine = true,
                    textStyle = LocalCustomTypography.current.textFieldText,
                    placeholder = {
                        Text(text = labels.getStringForResource(R.string.web_form_email_address))
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done
                    ),
                    shape = RectangleShape,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = LocalCustomColorsPalette.current.fieldBackground,
                        unfocusedContainerColor = LocalCustomColorsPalette.current.fieldBackground,
                        cursorColor = Color.Black,
                        focusedIndicatorColor = Color.Black,
                        unfocusedIndicatorColor = Color.Black,
                    ),
                )
            }
            // Unlike the name errors, this sits outside the login-type branch, so an email error
            // shows for both user types.
            if (!webFormResponse?.emailAddressError.isNullOrEmpty()) {
                ErrorMessage(
                    webFormResponse?.emailAddressError ?: "",
                    labels.getStringForResource(R.string.web_form_email_address)
                )
            }
        }


        Text(
            text = labels.getStringForResource(R.string.web_form_describe_your_issue).uppercase(),
            modifier = Modifier.padding(top=24.dp),
            style = LocalCustomTypography.current.title1
        )

        // Issue block. It has no bottom padding, so the checkbox section below sits right under
        // the comment field.
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .background(LocalCustomColorsPalette.current.sectionBackground)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        ) {

            // The visible text is uppercased, while the semantics description uses the label as
            // written, so screen readers get the unconverted text.
            Text(
                text = labels.getStringForResource(R.string.web_form_subject).uppercase(),
                modifier = Modifier.semantics {
                    contentDescription = labels.getStringForResource(R.string.web_form_subject)
                },
                style = LocalCustomTypography.current.body1
            )

            // Collected inside the column, at the point where the subject picker is composed.
            val subjects: List<String>? = viewModel.subjects().collectAsStateWithLifecycle(null).value
            // Choosing a subject calls onSubjectSelected. The follow-up section depends on the
            // code that then arrives through selectedSubjectCode, not on the string passed here.
            SubjectSelectionDropdown(
                map = labels,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                list = subjects,
                selectSubject = viewModel::onSubjectSelected,
                placeholderText = labels.getStringForResource(R.string.web_form_select)
            )
            // The subject's validation error is stored under selectTopicError.
            if (!webFormResponse?.selectTopicError.isNullOrEmpty()) {
                ErrorMessage(
                    webFormResponse?.selectTopicError ?: "",
                    labels.getStringForResource(R.string.web_form_subject)
                )
            }

            // The whole follow-up section, from the sub-subject picker to the card and ticket
            // inputs, exists only while a subject code is set.
            if (apiState != null) {
                Text(
                    text = labels.getStringForResource(R.string.web_form_secondary_subject),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .semantics {
                            contentDescription = labels.getStringForResource(R.string.web_form_secondary_subject)
                        },
                    style = LocalCustomTypography.current.body1
                )
                // Called during composition, so it runs again on every recomposition while a
                // subject code is set, not just when the code changes.
                viewModel.updateSubSubjects()
                // Collected only inside this branch, so the sub-subject flow is observed only
                // while a subject code is set.
                val subSubjects: List<String>? = viewModel.subSubjects().collectAsStateWithLifecycle(null).value
                // showClear carries the screen's clear flag, so a true value blanks the shown
                // sub-subject.
                SubSubjectSelectionDropdown(
                    map = labels,
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth(),
                    list = subSubjects,
                    selectSubSubject = viewModel::onSubSubjectSelected,
                    placeholderText = labels.getStringForResource(R.string.web_form_select),
                    showClear = isNavigateBack
                )
                // The sub-subject's validation error is stored under selectOptionError.
                if (!webFormResponse?.selectOptionError.isNullOrEmpty()) {
                    ErrorMessage(
                        webFormResponse?.selectOptionError ?: "",
                        labels.getStringForResource(R.string.web_form_secondary_subject)
                    )
                }

                when {
                    // Both codes share one card block and are matched ignoring case, so ppc and
                    // Pmw count too. Codes that match no branch show only the sub-subject picker.
                    apiState.equals("PPC", ignoreCase = true) || apiState.equals("PMW", ignoreCase = true) -> {
                        if (isUserLogInTypeRegistered == true) {
                            Text(
                                text = labels.getStringForResource(R.string.web_form_select_cards),
                                modifier = Modifier
                                    .padding(top = 16.dp)
                                    .semantics {
                                        contentDescription = labels.getStringForResource(R.string.web_form_select_cards)
                                    },
                                style = LocalCustomTypography.current.body1
                            )
                            // PPC lists the PhysicalCC card numbers, and PMW, the only other code
                            // in this branch, lists the VirtualCC card numbers.
                            val cards = if (apiState.equals("PPC", ignoreCase = true)) physicalCard else virtualCard
                            // Picking a card calls onCardSelected. Registered users never type
                            // into cardSelection here, so that state stays empty for them.
                            CardSelectionDropdown(
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .fillMaxWidth(),
                                list = cards,
                                selectCard = viewModel::onCardSelected,
                                placeholderText = labels.getStringForResource(R.string.web_form_select),
                                map = labels,
                                showClear = isNavigateBack
                            )
                            // Card errors for PPC and PMW use cardNumberError, while PCI uses a
                            // different error slot.
                            if (!webFormResponse?.cardNumberError.isNullOrEmpty()) {
                                ErrorMessage(
                                    webFormResponse?.cardNumberError ?: "",
                                    labels.getStringForResource(R.string.web_form_select_cards)
                                )
                            }
                        } else {
                            // Guest branch: the card number is typed in a numeric-keyboard field
                            // and sent to the view model as a CardModel.
                            Text(
                                text = labels.getStringForResource(R.string.web_form_card_number),
                                modifier = Modifier
                                    .padding(top = 16.dp)
                                    .semantics {
                                        contentDescription = labels.getStringForResource(R.string.web_form_card_number)
                                    },
                                style = LocalCustomTypography.current.body1
                            )
                            // A typed number is held in cardSelection, which the submit action
                            // also receives.
                            TextField(
                                value = cardSelection.value,
                                onValueChange = { cardSelection.value = it },
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .fillMaxWidth(),
                                singleLine = false,
                                textStyle = LocalCustomTypography.current.textFieldText,
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Number,
                                    imeAction = ImeAction.Done
                                ),
                                shape = RectangleShape,
                                colors = TextFieldDefaults.colors(
                                    focusedContainerColor = LocalCustomColorsPalette.current.fieldBackground,
                                    unfocusedContainerColor = LocalCustomColorsPalette.current.fieldBackground,
                                    cursorColor = Color.Black,
                                    focusedIndicatorColor = Color.Black,
                                    unfocusedIndicatorColor = Color.Black,
                                ),
                            )
                            if (!webFormResponse?.cardNumberError.isNullOrEmpty()) {
                                ErrorMessage(
                                    webFormResponse?.cardNumberError ?: "",
                                    labels.getStringForResource(R.string.web_form_card_number)
                                )
                            }
                            // Guests have no dropdown here, so the card model is pushed on every
                            // recomposition, which follows every keystroke. The typed number fills
                            // the fpan, textToShow and talkbackText slots. The other slots get
                            // blanks and 0.
                            viewModel.setCardModel(
                                CardModel(cardSelection.value, "", "", 0, "", cardSelection.value, talkbackText = cardSelection.value)
                            )
                        }
                    }

                    // PCI shows the OPENP card list to registered users and a typed number field
                    // to guests.
                    apiState.equals("PCI", ignoreCase = true) -> {
                        if (isUserLogInTypeRegistered == true) {
                            Text(
                                text = labels.getStringForResource(R.string.web_form_select_cards),
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .semantics {
                                        contentDescription = labels.getStringForResource(R.string.web_form_select_cards)
                                    },
                                style = LocalCustomTypography.current.body1
                            )
                            // Same dropdown as the PPC and PMW branch, filled from the OPENP card
                            // numbers and reporting through onCardSelected.
                            CardSelectionDropdown(
                                modifier = Modifier
                                    .padding(top = 8.dp)
                                    .fillMaxWidth(),
                                list = paperCard,
                                selectCard = viewModel::onCardSelected,
                                placeholderText = labels.getStringForResource(R.string.web_form_select),
                                map = labels,
                                showClear = isNavigateBack
                            )
                            // PCI errors come from contactLessCardNumberError, not
                            // cardNumberError.
                            if (!webFormResponse?.contactLessCardNumberError.isNullOrEmpty()) {
                                ErrorMessage(
                                    webFormResponse?.contactLessCardNumberError ?: "",
                                    labels.getStringForResource(R.string.web_form_select_cards)
                                )
                            }
                        } else {
                            Text(
                                text = labels.getStringForResource(R.string.web_form_card_number),
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .semantics {
                                        contentDescription = labels.getStringForResource(R.string.web_form_card_number)
                                    },
                                style = LocalCustomTypography.current.body1
                            )
                            // This field shares cardSelection with the PPC and PMW guest field, so
                            // a number typed under one code stays in the field after switching to
                            // another card code.
                            TextField(
                                value = cardSelection.value,
                                onValueChange = { cardSelection.value = it },
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .fillMaxWidth(),
                                singleLine = false,
                                textStyle = LocalCustomTypography.current.textFieldText,
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Number,
                                    imeAction = ImeAction.Done
                                ),
                                shape = RectangleShape,
                                colors = TextFieldDefaults.colors(
                                    focusedContainerColor = LocalCustomColorsPalette.current.fieldBackground,
                                    unfocusedContainerColor = LocalCustomColorsPalette.current.fieldBackground,
                                    cursorColor = Color.Black,
                                    focusedIndicatorColor = Color.Black,
                                    unfocusedIndicatorColor = Color.Black,
                                ),
                            )
                            if (!webFormResponse?.contactLessCardNumberError.isNullOrEmpty()) {
                                ErrorMessage(
                                    webFormResponse?.contactLessCardNumberError ?: "",
                                    labels.getStringForResource(R.string.web_form_card_number)
                                )
                            }
                            // Same per-recomposition push as in the PPC and PMW guest branch,
                            // built from the same shared cardSelection.
                            viewModel.setCardModel(
                                CardModel(cardSelection.value, "", "", 0, "", cardSelection.value, talkbackText = cardSelection.value)
                            )
                        }
                    }

                    // PET: registered users pick a ticket from a list the view model loads, and
                    // guests type a ticket number.
                    apiState.equals("PET", ignoreCase = true) -> {
                        if (isUserLogInTypeRegistered == true) {
                            Text(
                                text = labels.getStringForResource(R.string.web_form_select_ticket_title),
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .semantics {
                                        contentDescription = labels.getStringForResource(R.string.web_form_select_ticket_title)
                                    },
                                style = LocalCustomTypography.current.body1
                            )
                            // Keyed on Unit inside this branch, so tickets load each time the PET
                            // block enters composition: after the first choice of PET, and again
                            // after switching away and back.
                            LaunchedEffect(Unit) {
                                viewModel.loadTickets()
                            }
                            // Null until tickets load, which leaves the dropdown menu empty.
                            val tickets: List<String>? = viewModel.tickets().collectAsStateWithLifecycle(null).value
                            TicketSelectionDropdown(
                                modifier = Modifier
                                    .padding(top = 8.dp)
                                    .fillMaxWidth(),
                                list = tickets,
                                selectTicket = viewModel::onTicketSelected,
                                placeholderText = labels.getStringForResource(R.string.web_form_select),
                                map = labels
                            )
                            if (!webFormResponse?.ticketNumberError.isNullOrEmpty()) {
                                ErrorMessage(
                                    webFormResponse?.ticketNumberError ?: "",
                                    labels.getStringForResource(R.string.web_form_select_ticket_title)
                                )
                            }
                        } else {
                            // Unlike the other input labels, this one has no semantics
                            // description.
                            Text(
                                text = labels.getStringForResource(R.string.web_form_ticket_number),
                                modifier = Modifier.padding(top = 10.dp),
                                style = LocalCustomTypography.current.body1
                            )
                            // The typed ticket number is not pushed to the view model here. It
                            // reaches the submit action only through ticketSelection.
                            TextField(
                                value = ticketSelection.value,
                                onValueChange = { ticketSelection.value = it },
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .fillMaxWidth(),
                                singleLine = false,
                                textStyle = LocalCustomTypography.current.textFieldText,
                                placeholder = {
                                    Text(text = labels.getStringForResource(R.string.web_form_ticket_number))
                                },
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                                shape = RectangleShape,
                                colors = TextFieldDefaults.colors(
                                    focusedContainerColor = LocalCustomColorsPalette.current.fieldBackground,
                                    unfocusedContainerColor = LocalCustomColorsPalette.current.fieldBackground,
                                    cursorColor = Color.Black,
                                    focusedIndicatorColor = Color.Black,
                                    unfocusedIndicatorColor = Color.Black,
                                ),
                            )
                            if (!webFormResponse?.ticketNumberError.isNullOrEmpty()) {
                                ErrorMessage(
                                    webFormResponse?.ticketNumberError ?: "",
                                    labels.getStringForResource(R.string.web_form_ticket_number)
                                )
                            }
                        }
                    }

                    // PPT shows the same typed field for registered users and guests.
                    apiState.equals("PPT", ignoreCase = true) -> {
                        Text(
                            text = labels.getStringForResource(R.string.web_form_paper_ticket_number),
                            modifier = Modifier.padding(top = 10.dp),
                            style = LocalCustomTypography.current.body1
                        )
                        // Default keyboard with the Done action. The value stays in
                        // paperTicketNumber across recompositions.
                        TextField(
                            value = paperTicketNumber.value,
                            onValueChange = { paperTicketNumber.value = it },
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .fillMaxWidth(),
                            singleLine = false,
                            textStyle = LocalCustomTypography.current.textFieldText,
                            placeholder = {
                                Text(text = labels.getStringForResource(R.string.web_form_paper_ticket_number))
                            },
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                            shape = RectangleShape,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = LocalCustomColorsPalette.current.fieldBackground,
                                unfocusedContainerColor = LocalCustomColorsPalette.current.fieldBackground,
                                cursorColor = Color.Black,
                                focusedIndicatorColor = Color.Black,
                                unfocusedIndicatorColor = Color.Black,
                            ),
                        )
                        if (!webFormResponse?.paperTicketNumberError.isNullOrEmpty()) {
                            ErrorMessage(
                                webFormResponse?.paperTicketNumberError ?: "",
                                labels.getStringForResource(R.string.web_form_paper_ticket_number)
                            )
                        }
                        // Pushed to the view model on every recomposition while PPT is selected,
                        // so the view model holds the latest typed value.
                        viewModel.updatePaperTicket(paperTicketNumber.value)
                    }
                }
            }

            // Registered users and guests see different labels above the comment field.
            val commentTitle = if (isUserLogInTypeRegistered) {
                labels.getStringForResource(R.string.web_form_tell_us_more)
            } else {
                labels.getStringForResource(R.string.title_web_from_comment_question)
            }
            // Uppercased on screen, while screen readers get the title as written.
            Text(
                text = commentTitle.uppercase(),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .semantics { contentDescription = commentTitle },
                style = LocalCustomTypography.current.body1
            )

            // A warning text placed between the comment title and its field.
            Text(
                text = labels.getStringForResource(R.string.web_form_warning),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                style = LocalCustomTypography.current.body,
            )

            // At least 100dp tall and shows at most 5 lines at once.
            TextField(
                value = tellUsMore.value,
                onValueChange = { tellUsMore.value = it },
                modifier = Modifier
                    .padding(top = 8.dp)
                    .heightIn(min = 100.dp)
                    .fillMaxWidth(),
                singleLine = false,
                textStyle = LocalCustomTypography.current.textFieldText,
                maxLines = 5,
                shape = RectangleShape,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = LocalCustomColorsPalette.current.fieldBackground,
                    unfocusedContainerColor = LocalCustomColorsPalette.current.fieldBackground,
                    cursorColor = Color.Black,
                    focusedIndicatorColor = Color.Black,
                    unfocusedIndicatorColor = Color.Black,
                ),
            )
            // Runs on every recomposition, including those caused by typing.
            viewModel.setComment(tellUsMore.value)
            // The comment error reuses the login-dependent title as its label.
            if (!webFormResponse?.tellUsMoreError.isNullOrEmpty()) {
                ErrorMessage(webFormResponse?.tellUsMoreError ?: "", commentTitle)
            }
        }

        // Checkbox and legal text section, on the section background.
        Column(
            modifier = Modifier
                .background(LocalCustomColorsPalette.current.sectionBackground)
                .padding(top = 4.dp)
        ) {
            // The whole row is clickable and flips the state, so tapping the text toggles the
            // checkbox too.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { isChecked.value = !isChecked.value }
                    .padding(end = 16.dp)
            ) {
                // Both the text and the checkbox are aligned to the top start. The 44dp start
                // padding places the text to the right of the checkbox, which sits at 2dp.
                Text(
                    modifier = Modifier
                        .padding(start = 44.dp, top = 12.dp)
                        .align(Alignment.TopStart),
                    text = labels.getStringForResource(R.string.web_form_contact_me),
                    style = LocalCustomTypography.current.body
                )

                // A tap on the checkbox itself goes through onCheckedChange and sets the state to
                // the new value.
                Checkbox(
                    checked = isChecked.value,
                    onCheckedChange = { isChecked.value = it },
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .align(Alignment.TopStart),
                    colors = CheckboxDefaults.colors(
                        checkedColor = Color.Black,
                        uncheckedColor = Color.Black,
                        checkmarkColor = Color.White
                    )
                )
                // Called inside the Box content during composition, so the current checked value
                // is sent on every recomposition of this block.
                viewModel.setContactMe(isChecked.value)
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                thickness = 1.dp,
                color = LocalCustomColorsPalette.current.separatorColor
            )

            // Description text, built from the labels with no links.
            Text(
                text = annotatedStringForResource(labels, R.string.web_form_bottom_discription),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = LocalCustomTypography.current.body
            )

            // Builds the privacy text with one clickable link tagged privacy_policy. Tapping it
            // calls onPolicy and ignores the tag.
            val termsAndConditionAnnotatedString = annotatedStringForResource(
                labels,
                R.string.web_form_privacy_policy,
                imageLink = listOf(
                    LinkAnnotation.Clickable(
                        tag = "privacy_policy",
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                fontWeight = FontWeight.Medium,
                                textDecoration = TextDecoration.Underline,
                            )
                        ),
                        linkInteractionListener = { onPolicy() },
                    ),

                    ))

            // clearAndSetSemantics replaces the text's own semantics, links included, with a
            // single description taken from the same label.
            Text(
                text = termsAndConditionAnnotatedString,
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                    .clearAndSetSemantics {
                        contentDescription = labels.getStringForResource(R.string.web_form_privacy_policy)
                    },
                style = LocalCustomTypography.current.body
            )
        }

        // Two clickable links. Each listener casts the annotation it receives back to Clickable
        // and passes its tag, PRIVACY or TERMS, to navigateToReCaptchaLink, so the caller tells
        // the two links apart by tag.
        val reCaptchaDisclaimer = annotatedStringForResource(
            labels,
            R.string.ts_by_proceeding,
            listOf(
                LinkAnnotation.Clickable(
                    tag="PRIVACY",
                    styles = TextLinkStyles(style = SpanStyle(fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline)),
                    linkInteractionListener = {
                        navigateToReCaptchaLink((it as LinkAnnotation.Clickable).tag)
                    }

                ),
                LinkAnnotation.Clickable(
                    tag="TERMS",
                    styles = TextLinkStyles(style = SpanStyle(fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline)),
                    linkInteractionListener = {
                        navigateToReCaptchaLink((it as LinkAnnotation.Clickable).tag)
                    }
                    ),
            ))

        // mergeDescendants makes this text one accessibility node. It uses the secondary text
        // colour and start alignment.
        Text(
            text = reCaptchaDisclaimer,
            modifier = Modifier
                .padding(top = 32.dp)
                .semantics(mergeDescendants = true) { },
            style = LocalCustomTypography.current.textFieldText
                .copy(color = LocalCustomColorsPalette.current.secondaryTextColor)
                .copy(textAlign = TextAlign.Start)
        )

        // The submit action checks the fields and sends them only when every check passes. For
        // registered users the names come from the customer record, and the card and ticket are
        // chosen through the dropdown callbacks.
        PrimaryButton(labels.getStringForResource(R.string.web_form_submit),
            modifier = Modifier.padding(top = 32.dp),
            onClick = WebFormSubmitAction(
                viewModel,
                isUserLogInTypeRegistered,
                firstnameValue,
                lastNameValue,
                Ref.ObjectRef<MutableState<String>>().apply { element = emailValue },
                apiState,
                cardSelection,
                ticketSelection,
                paperTicketNumber,
                tellUsMore
            )
        )
    }

    // Shared by both header actions. It clears the label state and the dialog flag before leaving,
    // and it does not touch the submit status.
    val closeHeader = {
        isShowLabel.value = ""
        isDialogOpen = false
        onBackClickNav()
    }
    // The same lambda is passed for minimize and close, so both buttons do the same thing.
    HeaderWithMinimizeAndClose(
        labels.getStringForResource(R.string.title_web_form),
        closeHeader,
        closeHeader
    )

    // Branches on the latest submit status. Each branch adds to the Box on top of the form and
    // header.
    when(listenState) {
        is ApiState.Loading -> {
            // The spinner is shown while the status stays Loading and the form behind it stays
            // composed.
            CircularProgressBar()
        }
        is ApiState.Success<*> -> {
            // Keyed on Unit, so navigation fires once for each entry into the Success branch, not
            // on every recomposition that keeps the status at Success.
            LaunchedEffect(Unit) {
                navigateToSuccess()
            }
        }
        is ApiState.Error -> {
            // The dialog opens once for each entry into the Error branch. After a dismiss it does
            // not reopen while the status stays Error, and it opens again only after the status
            // leaves Error and comes back.
            LaunchedEffect(Unit) {
                isDialogOpen = true
            }
        }
        else -> Unit
    }
}
}
