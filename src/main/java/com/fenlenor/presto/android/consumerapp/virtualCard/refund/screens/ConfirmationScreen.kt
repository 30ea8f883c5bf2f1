/*
 * Shows the refund confirmation step: a header, a scrolling list of nine bulleted terms, a
 * privacy-and-terms block with its own checked state, and confirm and cancel buttons, and it
 * reacts to the refund request state. ConfirmationScreen reads the dynamic content and the API
 * state from RequestRefundViewModel, builds the texts, and passes them with wrapped callbacks to
 * ConfirmationScreenContent, which renders and dispatches. Pressing the primary button starts the
 * view model's suspend refundRequest. The resulting ApiState then drives the overlay: Loading
 * shows progress, Success navigates on, and the three reCAPTCHA error codes are stored in local
 * errorCode state, which brings up an ErrorDialog.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.Header
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorDialog
import com.fenlenor.presto.android.consumerapp.compose.composables.LoadingCircularProgress
import com.fenlenor.presto.android.consumerapp.compose.composables.OutlinedButton
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.annotatedStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.PrivacyAndTermsText
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens.CanvasFill
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundViewModel

@Composable
fun ConfirmationScreen(
    model: RequestRefundViewModel,
    onBackClickNav: () -> Unit,
    onURLClick: (String) -> Unit,
    onCancelClick: () -> Unit,
    navigateToSuccess: () -> Unit,
    moveToLandingPage: () -> Unit,
    moveToSignIn: () -> Unit,
    navigateToReCaptchaLink :(String)->Unit
) {

    // Starts as an empty map until the view model's flow emits, and collection pauses while the
    // lifecycle is below STARTED, so the first composition resolves every string against an empty
    // map.
    val dynamicContent = model.dynamicContentsFlow.collectAsStateWithLifecycle(emptyMap()).value
    // Each bullet text is resolved from its string resource together with the dynamic content map,
    // so all of them are rebuilt when a recomposition brings a new map.
    val text1 = annotatedStringForResource(dynamicContent, R.string.confirmation_text_1)
    val text2 = annotatedStringForResource(dynamicContent, R.string.confirmation_text_2)
    val text3 = annotatedStringForResource(dynamicContent, R.string.confirmation_text_3)
    val text4 = annotatedStringForResource(dynamicContent, R.string.confirmation_text_4)
    val text5 = annotatedStringForResource(dynamicContent, R.string.confirmation_text_5)
    val text6 = annotatedStringForResource(dynamicContent, R.string.confirmation_text_6)
    val text7 = annotatedStringForResource(dynamicContent, R.string.confirmation_text_7)
    val text8 = annotatedStringForResource(dynamicContent, R.string.confirmation_text_8)
    // Only this last entry carries a clickable link, styled bold and underlined; clicks go to
    // HelpLinkListener with onURLClick.
    val linkEnabledText =
        annotatedStringForResource(
            dynamicContent,
            R.string.confirmation_text_9,
            listOf(
                LinkAnnotation.Clickable(
                    tag = "url",
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline
                        )
                    ),
                    linkInteractionListener = HelpLinkListener(onURLClick)
                )
            )
        )

    // The list order is the on-screen bullet order, so the linked text always renders as the last
    // bullet.
    ConfirmationScreenContent(
        onBackClickNav,
        arrayListOf(
            text1,
            text2,
            text3,
            text4,
            text5,
            text6,
            text7,
            text8,
            linkEnabledText
        ),
        onCancelClick,
        model.apiState.collectAsStateWithLifecycle().value,
        model::refundRequest,
        navigateToSuccess,
        dynamicContent,
        {
            // The retry path clears the view model state first and only then leaves for the
            // landing page.
            model.resetState()
            moveToLandingPage()
        },
        {
            moveToSignIn()
        },
        {
            navigateToReCaptchaLink(it)
        }
    )
}

@Composable
fun ConfirmationScreenContent(
    onBackClickNav: () -> Unit,
    annotatedStringList: ArrayList<AnnotatedString>,
    onCancelClick: () -> Unit,
    apiState: ApiState<*>,
    refundRequest: suspend () -> Unit,
    navigateToSuccess: () -> Unit,
    dynamicContent: Map<String, String>,
    onRetry:()->Unit,
    moveToSignIn: () ->Unit,
    navigateToReCaptchaLink : (String) ->Unit
) {
    // Holds the reCAPTCHA error code taken from the API state; remember keeps it across
    // recompositions, and the dialog below shows only while it holds a code.
    val errorCode = remember {
        mutableStateOf("")
    }
    if (errorCode.value.isNotEmpty()){
        val errorMessage = getStringForResource(R.string.voucher_error_notdefined,dynamicContent)
        // The message resource is the same for every code and only the button label differs: the
        // OK label for RECAPTCHA_VALIDATION_FAILED, the try-again label otherwise. The dismiss
        // handler is remembered with onRetry and moveToSignIn as keys and is given the errorCode
        // holder itself.
        ErrorDialog(title = "", message = errorMessage, buttonText = if (errorCode.value == "RECAPTCHA_VALIDATION_FAILED") getStringForResource(R.string.refund_dialog_ok,dynamicContent) else getStringForResource(R.string.recaptcha_try_again,dynamicContent), onDismiss = remember(onRetry,moveToSignIn) { RefundActionHandler(onRetry,moveToSignIn,errorCode) })
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalCustomColorsPalette.current.screenBackground, shape = RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
//      Title
            Header(
                modifier = Modifier,
                title = getStringForResource(R.string.terms_condition, dynamicContent),
                onBackClick = onBackClickNav,

                )

            // weight(1f) gives the list all the height that the header and the bottom button
            // column leave, so the buttons stay pinned below while the terms scroll. Outer padding
            // comes before background, so the panel is inset 16dp, and contentPadding adds 24dp
            // more, which places the text 40dp from each side edge.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 19.dp, end = 16.dp, bottom = 17.dp)
                    .background(
                        color = LocalCustomColorsPalette.current.contentBackground,
                        shape = RectangleShape
                    ),
                contentPadding = PaddingValues(start = 24.dp, top = 48.dp, end = 24.dp, bottom = 40.dp),
            ) {
                // Emits one bulleted row per string, in list order.
                items(annotatedStringList) { annotatedString ->
                    ConfirmationTextRow(strData = annotatedString)
                }
            }
            Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
                // The checked state is owned here and shared with PrivacyAndTermsText, which also
                // receives the reCAPTCHA link callback.
                val isChecked = remember {
                    mutableStateOf(false)
                }
                PrivacyAndTermsText(dynamicContent,isChecked,navigateToReCaptchaLink)
                // The click action is remembered with refundRequest as its key, so a new one is
                // built only when that function changes.
                PrimaryButton(
                    text = getStringForResource(R.string.yes_i_understand, dynamicContent),
                    modifier = Modifier.padding(bottom = 16.dp),
                    onClick = remember(refundRequest) { ScreenActionLambda(refundRequest, 0) }
                )
                // Cancel uses the same remember-by-callback pattern, wrapping onCancelClick.
                OutlinedButton(
                    modifier = Modifier,
                    onButtonClick = remember(onCancelClick) { DelegatingAction(0, onCancelClick) },
                    text = getStringForResource(R.string.cancel, dynamicContent)
                )
            }
        }
        when (apiState) {
            is ApiState.Loading -> {
                // Drawn after the Column inside the Box, so the progress indicator overlays the
                // terms and the buttons.
                LoadingCircularProgress(apiState)
            }

            is ApiState.Success<*> -> {
                // Keyed on Unit, the effect runs once when this branch enters composition and not
                // on every recomposition; it runs again only if the state leaves Success and later
                // returns to it.
                LaunchedEffect(Unit) {
                    navigateToSuccess()
                }
            }

            is ApiState.Error -> {
                // reCAPTCHA failures open the error dialog; any other error moves on
                val apiErrorCode = apiState.error
                // Writing errorCode triggers a recomposition in which the ErrorDialog branch at
                // the top of this function appears.
                when(apiErrorCode){
                    "MISSING_RECAPTCHA_TOKEN" -> {
                        errorCode.value = "MISSING_RECAPTCHA_TOKEN"
                    }
                    "RECAPTCHA_VALIDATION_FAILED" -> {
                        errorCode.value = "RECAPTCHA_VALIDATION_FAILED"
                    }
                    "RECAPTCHA_TOKEN_EXPIRED" -> {
                        errorCode.value = "RECAPTCHA_TOKEN_EXPIRED"
                    }
                    else -> {
                        // This is the same one-shot effect as in the Success branch.
                        LaunchedEffect(Unit) {
                            navigateToSuccess()
                        }
                    }
                }
            }

            else -> {

            }
        }
    }
}

@Composable
fun ConfirmationTextRow(strData: AnnotatedString) {
    // Lays out one term as a small bullet dot followed by its text, both aligned to the top so
    // that text running over several lines keeps the dot beside its first line.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Padding is applied before size, so the dot is 6dp square inside an 18dp by 14dp slot,
        // with a 12dp gap before the text and an 8dp offset from the top of the row.
        Canvas(
            modifier = Modifier
                .padding(top = 8.dp, end = 12.dp)
                .size(6.dp), onDraw = CanvasFill(
                LocalCustomColorsPalette.current.bulletColor, 1
            )
        )
        // The text uses the theme's body4 style, and the semantics modifier merges descendants so
        // that the text is exposed as a single accessibility node.
        Text(
            text = strData,
            style = LocalCustomTypography.current.body4, modifier = Modifier.semantics(mergeDescendants = true) {
                this.contentDescription = ""
            }
        )
    }
}
