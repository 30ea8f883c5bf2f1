/*
 * Builds the guest checkout screen for e-tickets. The outer composable collects the content map,
 * cart count and email message resource id from the view model. It hands them, with the view
 * model's email functions and the navigation callbacks, to a content composable that holds no view
 * model. Each edit in the email field stores the text locally, clears the error flag and launches
 * a coroutine that passes the whole text to setEmail. The continue button launches a validation
 * coroutine that either navigates to checkout or sets the error flag, and the field then shows the
 * message for emailMessage if that id is non-zero.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.HeaderWithCart
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.annotatedStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.SignInPrompt
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.ETicketCheckoutViewModel
import kotlinx.coroutines.launch

@Composable
fun ETicketAnonymousCheckoutScreen(
    model: ETicketCheckoutViewModel,
    onBackClickNav: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToSignUp: () -> Unit,
    navigateToCheckout: () -> Unit,
    navigateToCart: () -> Unit,
) {
    // The map is null until contentsFlow first emits, and every text lookup below receives that
    // nullable map as it stands.
    val contents: Map<String, String>? by model.contentsFlow.collectAsStateWithLifecycle(null)
    // The header shows a cart count of 0 until cartSizeFlow emits.
    val cartSize: Int by model.cartSizeFlow.collectAsStateWithLifecycle(0)
    // This overload takes no initial value, so emailMessageFlow must be a StateFlow. Its value is
    // a string resource id, and the field treats 0 as having no message.
    val emailMessage: Int by model.emailMessageFlow.collectAsStateWithLifecycle()

    // Only plain values and function references cross into the content composable, so it never
    // touches the view model directly.
    ETicketAnonymousCheckoutScreenContent(
        contents = contents,
        cartSize = cartSize,
        emailMessage = emailMessage,
        setEmail = model::setEmail,
        onBackClickNav = onBackClickNav,
        navigateToSignIn = navigateToSignIn,
        navigateToSignUp = navigateToSignUp,
        navigateToCheckout = navigateToCheckout,
        navigateToCart = navigateToCart,
        isEnteredEmailValid = model::isEnteredEmailValid,
    )
}

@Composable
fun ETicketAnonymousCheckoutScreenContent(
    contents: Map<String, String>?,
    cartSize: Int,
    emailMessage: Int,
    setEmail: suspend (String) -> Unit,
    onBackClickNav: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToSignUp: () -> Unit,
    navigateToCheckout: () -> Unit,
    navigateToCart: () -> Unit,
    isEnteredEmailValid: suspend () -> Boolean,
) {
    // Coroutines launched from this scope, such as the button's validation, are cancelled when
    // this composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // The error flag lives only in the UI. Failed validation sets it to true, and any edit in the
    // email field resets it to false. It is kept across recompositions but, because it uses
    // remember rather than rememberSaveable, not across activity recreation.
    val emailErrorState = remember { mutableStateOf(false) }

    Box {
        // The nested with blocks put palette colours (surface, divider) and typography styles
        // (body, body2, title12, title1) in scope as receivers for everything below.
        with(LocalCustomColorsPalette.current) {
            with(LocalCustomTypography.current) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .background(surface, RectangleShape)
                ) {
                    HeaderWithCart(
                        modifier = Modifier,
                        title = getStringForResource(R.string.e_tickets_title_anonymous_checkout, contents),
                        cartCount = cartSize,
                        onBackClick =
                            onBackClickNav,
                        onCartClick = navigateToCart
                    )

                    // The inner column scrolls vertically, so its content can be taller than the
                    // space left below the header.
                    Column(
                        Modifier
                            .fillMaxSize()
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                            .verticalScroll(scrollState)
                    ) {
                        Text(
                            text = annotatedStringForResource(contents, R.string.e_tickets_title_anonymous_sign_in),
                            modifier = Modifier
                                .padding(top = 20.dp)
                                .fillMaxWidth(),
                            style = body.merge(TextStyle(textAlign = TextAlign.Start)),
                        )

                        // orEmpty plus toMutableMap gives SignInPrompt a new mutable copy on every
                        // recomposition, and an empty map while contents is null. Nothing it
                        // changes in that copy reaches contents.
                        SignInPrompt(
                            modifier = Modifier
                                .padding(top = 24.dp)
                                .fillMaxWidth(),
                            stringResources = contents.orEmpty().toMutableMap(),
                            navigateToSignIn = navigateToSignIn,
                            navigateToSignUp = navigateToSignUp
                        )

                        Row(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Both dividers have weight 1f, so they split the width left after the
                            // "or" text equally and centre that text.
                            Divider(
                                modifier = Modifier
                                    .weight(1f)
                                    .align(Alignment.CenterVertically),
                                thickness = 1.dp,
                                color = divider
                            )
                            Text(
                                text = getStringForResource(R.string.e_ticket_txt_or, contents),
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .align(Alignment.CenterVertically),
                                style = body2
                            )
                            Divider(
                                modifier = Modifier
                                    .weight(1f)
                                    .align(Alignment.CenterVertically),
                                thickness = 1.dp,
                                color = divider
                            )
                        }

                        Text(
                            text = annotatedStringForResource(contents, R.string.e_ticket_title_guest_checkout),
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                            style = title12,
                        )

                        Text(
                            text = annotatedStringForResource(contents, R.string.e_ticket_txt_guest_checkout_message),
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                            style = body2,
                        )

                        Text(
                            text = getStringForResource(R.string.e_ticket_txt_guest_email_address, contents),
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                            style = title1,
                        )

                        // The error line needs two things. errorResId must be non-zero, which
                        // comes from the view model. showError must be true, which comes from the
                        // local flag set by failed validation.
                        EmailTextFieldBorder(
                            contents = contents,
                            modifier = Modifier
                                .padding(top = 8.dp),
                            placeholderText = getStringForResource(R.string.e_ticket_enter_email_small, contents),
                            errorResId = emailMessage,
                            setEmail = setEmail,
                            showError = emailErrorState.value,
                            onEmailChanged = { emailErrorState.value = false }
                        )

                        // Each tap starts its own coroutine. The check runs against whatever the
                        // view model received through setEmail, not against the field's local
                        // text.
                        PrimaryButton(
                            text = getStringForResource(R.string.e_ticket_btn_continue_to_checkout, contents),
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .fillMaxWidth(),
                            onClick = {
                                coroutineScope.launch(
                                    block = EmailValidationLambda(
                                        isEnteredEmailValid = isEnteredEmailValid,
                                        onValidEmail = navigateToCheckout,
                                        emailErrorState = emailErrorState
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun EmailTextFieldBorder(
    contents: Map<String, String>?,
    modifier: Modifier,
    placeholderText: String,
    errorResId: Int,
    setEmail: suspend (String) -> Unit,
    showError: Boolean,
    onEmailChanged: () -> Unit,
) {
    // The typed text starts as an empty string whenever this composable enters composition. It is
    // not read back from the view model.
    val enteredText = remember { mutableStateOf("") }
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier
    ) {
        with(LocalCustomTypography.current) {
            with(LocalCustomColorsPalette.current) {
                // The modifier order gives an inset of 16dp on the right and 16 + 8 = 24dp on the
                // left. The rectangular background is drawn first and the 4dp rounded border on
                // top of it, both outside the padding. The remember keys rebuild the change
                // handler only when onEmailChanged, the scope or setEmail change.
                BasicTextField(
                    value = enteredText.value,
                    onValueChange = remember<(String) -> Unit>(onEmailChanged, coroutineScope, setEmail) {
                        { text ->
                            enteredText.value = text
                            // Clearing the flag hides a shown error as soon as the user edits the
                            // email after a failed validation.
                            onEmailChanged()
                            // Each keystroke launches a separate coroutine with the full text so
                            // far. For example, typing "ab" launches setEmail("a") and then
                            // setEmail("ab"), and when each finishes depends on setEmail.
                            coroutineScope.launch(block = EmailSubmitLambda(setEmail = setEmail, email = text))
                        }
                    },
                    modifier = Modifier
                        .background(textFieldBackground, RectangleShape)
                        .border(1.dp, inputBorders, RoundedCornerShape(4.dp))
                        .padding(16.dp)
                        .fillMaxWidth()
                        .padding(start = 8.dp),
                    textStyle = textFieldText,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    singleLine = true,
                    decorationBox = { innerTextField -> innerTextField() },
                )

                // Error line is read out by accessibility services as one element
                if (errorResId != 0 && showError) {
                    // The row reuses the modifier passed in, not a fresh one, so that modifier's
                    // top padding (8dp from the caller) is applied again above the error row.
                    Row(
                        modifier = modifier.semantics(mergeDescendants = true) {},
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // The red tint overrides the drawable's colours. The icon has no content
                        // description, so the merged row is announced by its text alone.
                        Icon(
                            painter = painterForResource(id = R.drawable.ic_error_i_red, LocalContext.current),
                            tint = Color.Red,
                            contentDescription = null
                        )
                        // The error text is resolved through the same contents map as the screen's
                        // other strings, using the resource id from the view model.
                        Text(
                            text = getStringForResource(errorResId, contents),
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = 8.dp),
                            style = textError
                        )
                    }
                }
            }
        }
    }
}
