/*
 * Builds the guest sign-in screen that offers a wallet card choice, driving a stateless Compose
 * layout from a SignInViewModel's flows. GuestSignInWithGPay starts the view-model loads once and
 * collects its flows as lifecycle-aware state. It reacts to them by navigating or showing a
 * dialog, then hands the values and callbacks to GuestSignInScreen. CardSelector keeps its own
 * menu and picked-text state and reports each pick upward, and the route stores it as the view
 * model's card id.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorDialog
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInViewModel
import com.fenlenor.presto.android.consumerapp.dcSignIn.fetchDynamicContents
import com.fenlenor.presto.android.consumerapp.faq.FAQActivity
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity
import com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInRoute

/**
 * Reads the view model and passes plain values and callbacks down, so GuestSignInScreen and
 * CardSelector never touch it directly.
 */
@Composable
fun GuestSignInWithGPay(viewmodel: SignInViewModel, navController: NavController, activity: Activity) {
    // Keyed on Unit, so the loads run once when the route enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewmodel.fetchDynamicContents(activity.getString(R.string.guestSignInGoogleWalletScreen))
        viewmodel.getWalletId(activity)
    }
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED.
    val technicalErrorMessages = viewmodel.technicalErrorState.collectAsStateWithLifecycle().value
    // Holds loaderState; true opens the wallet error dialog below, and the same State goes to
    // GuestSignInScreen as state.
    val isNeedToShowCardErrorMsg = viewmodel.loaderState.collectAsStateWithLifecycle(initialValue = false)
    // Re-runs whenever the collected error value changes; non-null navigates to the connection
    // error route and null does nothing, so an equal value emitted again does not navigate twice.
    LaunchedEffect(technicalErrorMessages) {
        technicalErrorMessages?.let {
            navController.navigate(SignInRoute.ConnectionError)
        }
    }
    // mutableDismissEvents supplies the dynamic-content map used for labels; it is null until the
    // flow emits, and GuestSignInScreen turns null into an empty map.
    val dynamicContents = viewmodel.mutableDismissEvents.collectAsStateWithLifecycle(initialValue = null).value
    // errorState is read as the card list and cast to List<card>? when passed on; while it is null
    // the dropdown has no items.
    val cardList = viewmodel.errorState.collectAsStateWithLifecycle(initialValue = null).value

    val enter = viewmodel.vcLoginState.collectAsStateWithLifecycle(initialValue = false)

    // The dialog is part of every composition while loaderState is true; onDismiss asks the view
    // model to clear it, and it leaves only once the flow yields false.
    if (isNeedToShowCardErrorMsg.value == true) {
        // The title is empty and the message is a fixed string resource, while the button label is
        // looked up through the dynamic-content map.
        ErrorDialog(
            title = "",
            message = activity.getString(R.string.error_wallet),
            buttonText = getStringForResource(R.string.ok_label, dynamicContents),
            onDismiss = { viewmodel.clearAllErrorGPaySignIn() })
    }
    // System back does the same pop as the top bar back action passed as onBackPress.
    BackHandler { navController.popBackStack() }
    // vcLoginState goes in as isNeedToShowCardErrorMsg. selectCard keeps only the picked card's
    // masked account number in mutableCardId, and a null card stores null.
    GuestSignInScreen(
        map = dynamicContents,
        list = cardList as List<card>?,
        isNeedToShowCardErrorMsg = enter,
        state = isNeedToShowCardErrorMsg,
        onBackPress = { navController.popBackStack() },
        navigateToCreateAccount = { activity.startActivity(Intent(activity, RegisterActivity::class.java)) },
        navigateToSignIn = { viewmodel.callVcAnonymousLogin(activity) },
        navigateToGetCardFromWallet = SignInActions(viewmodel, activity, 1),
        selectCard = { viewmodel.mutableCardId.value = it?.maskaccountnumber },
        navigateToFaq = {
            activity.startActivity(Intent(activity, FAQActivity::class.java))
        }
    )
}

/**
 * Stateless: every value and action arrives as a parameter.
 */
@Composable
fun GuestSignInScreen(
    map: Map<String, String>?,
    list: List<card>?,
    isNeedToShowCardErrorMsg: State<Boolean>,
    state: State<Boolean>,
    onBackPress: () -> Unit,
    navigateToCreateAccount: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToGetCardFromWallet: () -> Unit,
    selectCard: (card?) -> Unit,
    navigateToFaq: () -> Unit
) {
    // GuestSignInGpayContent is called during composition and its result becomes the Scaffold
    // content; its arguments are positional, so their order must match its parameters.
    Scaffold(
        topBar = {
            GuestSignInTopBar(onBackClick = onBackPress)
        },
        containerColor = LocalCustomColorsPalette.current.containerColor,
        content = GuestSignInGpayContent(
                state,
                map.orEmpty(),
                list,
                navigateToGetCardFromWallet,
                { selectCard(it) },
                navigateToSignIn,
                isNeedToShowCardErrorMsg,
                navigateToCreateAccount,
                navigateToFaq
            )
    )
}

/**
 * The picked text is remembered locally, so it survives recomposition but is not cleared when list
 * changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardSelector(modifier: Modifier,
    list: List<card>?,
    selectCard: (card?) -> Unit,
    dynamicContents: Map<String, String>?
) {
    // Set by taps on the anchor field through onExpandedChange, and set false on dismiss or on a
    // pick.
    var expanded by remember { mutableStateOf(false) }
    var selectedText by remember { mutableStateOf("") }
    val shape = RoundedCornerShape(8.dp)
    // Background comes before padding, so the rounded 8 dp background also fills the 16 dp
    // padding.
    Column(
        modifier = modifier
            .background(
                color = LocalCustomColorsPalette.current.backgroundColor,shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = it },
            modifier = Modifier.fillMaxWidth()
        ) {
            // The read-only field anchors the menu, as in the box content CardDropdownContentLambda
            // draws: a tap opens the card list, and the field shows the picked card.
            BasicTextField(
                value = selectedText,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth().menuAnchor(),
                readOnly = true,
                textStyle = LocalCustomTypography.current.textFieldText,
                decorationBox = { innerTextField ->
                    Icon(
                        painter = painterForResource(R.drawable.ic_drop_down, LocalContext.current),
                        contentDescription = stringResource(R.string.select_card_transfer_balance)
                    )
                    innerTextField()
                }
            )
            // Each item joins cardtype and maskaccountnumber with " - ", e.g. "Visa" and
            // "****1234" give "Visa - ****1234". A null list gives an empty menu. A click sets the
            // field text, closes the menu, then calls selectCard.
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                content = {
                    list?.forEach { item ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    item.cardtype + " - " + item.maskaccountnumber,
                                    fontWeight = FontWeight.Normal,
                                    fontSize = 16.sp
                                )
                            },
                            onClick = {
                                selectedText = item.cardtype + " - " + item.maskaccountnumber
                                expanded = false
                                selectCard(item)
                            },
                            contentPadding = PaddingValues(start = 6.dp, end = 6.dp)
                        )
                    }
                }
            )
        }
    }
}

@Composable
fun GooglePayButton(
) {
    // Box draws its children in order, so the white-tinted background fills the 98 by 133 dp box
    // first and the 40 dp icon is drawn centered over it.
    Box(
        modifier = Modifier
            .size(width = 98.dp, height = 133.dp)
    ) {
        // Background image (mobile phone)
        Image(
            painter = painterResource(id = R.drawable.googlewallet_button_background),
            contentDescription = "Mobile Phone",
            modifier = Modifier.fillMaxSize(),
            colorFilter = ColorFilter.tint(Color.White)
        )

        // Foreground image (card icon)
        Image(
            painter = painterResource(id = R.drawable.badge_add_to_googlewallet_button_content),
            contentDescription = "Card Icon",
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.Center)
        )
    }
}
