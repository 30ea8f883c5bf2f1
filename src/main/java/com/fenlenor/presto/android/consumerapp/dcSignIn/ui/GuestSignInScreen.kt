/*
 * Builds the guest sign-in screen in Compose. GuestSignInScreen starts a content fetch once,
 * watches the view model's technical-error state and navigates to the connection-error route when
 * an error appears. It also collects a nullable string map and passes it, with one click callback
 * per destination, down to GuestSignInContent. The content is a Scaffold with a top bar over a
 * scrolling column: a join-now card with bullet lines and a create-account button, then a run of
 * option cards. Each label is looked up by passing its resource id and that same map to
 * getStringForResource.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ActivityActionCallback
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInViewModel
import com.fenlenor.presto.android.consumerapp.dcSignIn.fetchDynamicContents
import com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInRoute

/**
 * Full-width rectangular button, at least 48dp tall, with white content on the palette's button
 * background; it is always enabled, so each tap calls onButtonClick.
 */
@Composable
fun GuestSignInButton(
    modifier: Modifier,
    text: String,
    onButtonClick: () -> Unit,
) {
    Button(
        onClick = onButtonClick,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        enabled = true,
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalCustomColorsPalette.current.buttonBackground,
            contentColor = Color.White,
        ),
    ) {
        Text(text)
    }
}

/**
 * One bordered, rounded, clickable card row holding the title, one 32x20dp image per entry in
 * icLogoList, and a right arrow; a tap anywhere on the card fires onItemClick, not just on the
 * arrow.
 */
@Composable
fun SignInOptionCard(
    map: Map<String, String>?,
    title: String,
    icLogoList: List<Int>,
    contentDescriptions: String,
    onItemClick: () -> Unit,
) {
    // Set once the title overflows, so it then takes a fixed share of the row
    var isEllipsized by remember { mutableStateOf(false) }
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, LocalCustomColorsPalette.current.cardBorder, RoundedCornerShape(8.dp))
            .clickable(onClick = onItemClick)
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 23.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The outer row splits its width 0.9 to 0.1, so this title-and-logos group keeps the
            // arrow pinned at the end however many logos follow the title.
            Row(
                modifier = Modifier.weight(0.9f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // While no overflow has been seen, the title wraps its own width and the logos get
                // what is left; after an overflowing layout it switches to weight 0.6 so the logos
                // keep room. Both branches set the same description, so screen readers hear one
                // label either way.
                Text(
                    modifier = if (isEllipsized) {
                        Modifier
                            .weight(0.6f)
                            .semantics {
                                contentDescription = contentDescriptions
                            }
                    } else {
                        Modifier
                            .wrapContentWidth()
                            .semantics {
                                contentDescription = contentDescriptions
                            }
                    },
                    onTextLayout = { textLayoutResult ->
                        isEllipsized = textLayoutResult.hasVisualOverflow
                    },
                    text = title,
                    style = LocalCustomTypography.current.body25.copy(color = LocalCustomColorsPalette.current.primaryText),
                )
                // A 16dp gap keeps the first logo clear of the title in both layout modes.
                Spacer(modifier = Modifier.width(16.dp))
                // Logos are drawn in list order, each with 4dp end padding inside its 32dp width;
                // an empty list leaves only the title and the arrow.
                icLogoList.forEach { icLogo ->
                    Image(
                        contentDescription = "",
                        painter = painterForResource(
                            id = icLogo,
                            context = LocalContext.current
                        ),
                        modifier = Modifier
                            .width(32.dp)
                            .height(20.dp)
                            .padding(end = 4.dp)
                    )
                }
            }
            // CenterEnd alignment inside its 10% slot puts the arrow against the card's end
            // padding.
            Image(
                contentDescription = "",
                painter = painterForResource(
                    id = R.drawable.sign_in_right_arrow,
                    context = LocalContext.current
                ),
                alignment = Alignment.CenterEnd,
                modifier = Modifier.weight(0.1f)
            )
        }
    }
}

/**
 * Entry point that wires the view model, NavController and activity to the stateless
 * GuestSignInContent below.
 */
@Composable
fun GuestSignInScreen(
    viewmodel: SignInViewModel,
    navController: NavController,
    activity: Activity,
) {
    // Keyed on Unit, so the fetch runs once when the screen enters composition, not on every
    // recomposition; its argument is the guestSignInScreen string read from the activity.
    LaunchedEffect(Unit) {
        viewmodel.fetchDynamicContents(activity.getString(R.string.guestSignInScreen))
    }

    // Collected with lifecycle awareness, so new values are only gathered while the lifecycle is
    // at least STARTED, the default.
    val technicalError = viewmodel.technicalErrorState.collectAsStateWithLifecycle().value
    // Restarted for each new error value; a non-null value navigates to the connection-error
    // route, while null does nothing.
    LaunchedEffect(technicalError) {
        technicalError?.let { navController.navigate(SignInRoute.ConnectionError) }
    }

    // Starts as null until mutableDismissEvents emits, so the first labels are looked up with a
    // null map.
    val map by viewmodel.mutableDismissEvents.collectAsStateWithLifecycle(initialValue = null)

    // navigateToCreateAccount, navigateToPCC and navigateToFaq all finish the activity,
    // navigateToGW pushes the GuestSignInWithGPay route, contactless hands the activity to the
    // view model, and back pops this NavController's stack.
    GuestSignInContent(
        map = map,
        onBackPress = { navController.popBackStack() },
        navigateToCreateAccount = { activity.finish() },
        navigateToPCC = { activity.finish() },
        navigateToGW = { navController.navigate(SignInRoute.GuestSignInWithGPay) },
        navigateToContactless = {
            viewmodel.onGuestSignInContactlessClick(activity)
        },
        navigateToETicket = ActivityActionCallback(activity, 5),
        navigateToFaq = { activity.finish() }
    )
}

/**
 * Takes only the map and callbacks, with no view model or NavController, and passes the Scaffold's
 * inner padding on so the list starts below the top bar.
 */
@Composable
fun GuestSignInContent(
    map: Map<String, String>?,
    onBackPress: () -> Unit,
    navigateToCreateAccount: () -> Unit,
    navigateToPCC: () -> Unit,
    navigateToGW: () -> Unit,
    navigateToContactless: () -> Unit,
    navigateToETicket: () -> Unit,
    navigateToFaq: () -> Unit,
) {
    Scaffold(
        topBar = {
            GuestSignInTopBar(onBackClick = onBackPress)
        },
        containerColor = LocalCustomColorsPalette.current.screenBackground
    ) { innerPadding ->
        GuestSignInOptionList(
            innerPadding = innerPadding,
            map = map,
            onGetStartedClicked = navigateToCreateAccount,
            navigateToPCC = navigateToPCC,
            navigateToGW = navigateToGW,
            onGuestSignInContactlessClick = navigateToContactless,
            navigateToETicket = navigateToETicket,
            navigateToFaq = navigateToFaq,
        )
    }
}

/**
 * The guest screen's body: the join-now card, then one option card for each way to go on as a
 * guest (PRESTO card, Google Wallet, contactless card, e-tickets) and the FAQ card.
 */
@Composable
fun GuestSignInOptionList(
    innerPadding: PaddingValues,
    map: Map<String, String>?,
    onGetStartedClicked: () -> Unit,
    navigateToPCC: () -> Unit,
    navigateToGW: () -> Unit,
    onGuestSignInContactlessClick: () -> Unit,
    navigateToETicket: () -> Unit,
    navigateToFaq: () -> Unit,
) {
    // The scaffold inset is applied before verticalScroll so the scrolling area begins under the
    // top bar, while the 16dp padding after it sits inside the scrolled content; every card is
    // then spaced 16dp apart.
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The join-now card always comes first, above the option cards.
        GuestSignInOptions(navigateToCreateAccount = onGetStartedClicked, map = map)
        // Each Triple is (title string id, logo drawable ids, click callback), destructured in
        // forEach, so list order is display order and adding an option means adding one entry.
        listOf(
            Triple(R.string.guest_sign_in_presto_card, listOf(R.drawable.ic_presto_logo), navigateToPCC),
            Triple(R.string.guest_sign_in_google_wallet, listOf(R.drawable.ic_google_wallet), navigateToGW),
            Triple(
                R.string.guest_sign_in_contactless,
                listOf(R.drawable.ic_mtp_visa_logo, R.drawable.ic_mtp_mastercard_logo, R.drawable.ic_amex_landing_page),
                onGuestSignInContactlessClick
            ),
            Triple(R.string.guest_sign_in_e_ticket, listOf(R.drawable.ic_ticket_circle), navigateToETicket),
            Triple(R.string.guest_sign_in_faq, emptyList(), navigateToFaq),
        ).forEach { (titleId, logos, onClick) ->
            val title = getStringForResource(titleId, map)
            // The looked-up title also serves as the card's content description, so screen readers
            // announce the same text that is shown.
            SignInOptionCard(map, title, logos, title, onClick)
        }
    }
}

/**
 * A fixed 76dp, full-width bar in the palette's top-bar colour, whose content is built from
 * onBackClick.
 */
@Composable
fun GuestSignInTopBar(
    onBackClick: () -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(76.dp),
        color = LocalCustomColorsPalette.current.topBarBackground
    ) {
        ComposeScreenLambda(2, onBackClick).invoke(currentComposer, 0)
    }
}

/**
 * Join-now card: a centred heading and icon, four bullet lines and a create-account button inside
 * one bordered, rounded box. The four bullet strings are looked up once into list and used both
 * for the visible bullets and for the merged description.
 */
@Composable
fun GuestSignInOptions(
    modifier: Modifier = Modifier,
    navigateToCreateAccount: () -> Unit,
    map: Map<String, String>?,
) {
    val list = listOf(
        getStringForResource(R.string.sign_in_with_msg_join_now, map),
        getStringForResource(R.string.setup_auto_load_autorenew, map),
        getStringForResource(R.string.view_your_transfer_window, map),
        getStringForResource(R.string.transaction_history_join_now, map)
    )

    return Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, LocalCustomColorsPalette.current.cardBorder, RoundedCornerShape(8.dp)),
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                HeightSpacer(28)
                Text(
                    text = getStringForResource(R.string.join_now, map),
                    style = LocalCustomTypography.current.title9,
                )
                HeightSpacer(11)
                Image(
                    painter = painterForResource(R.drawable.ic_guest_sign_in_icon, LocalContext.current),
                    contentDescription = null,
                    modifier = Modifier
                        .height(61.dp)
                        .width(61.dp)
                        .semantics { contentDescription = "" },
                )
            }
            HeightSpacer(14)
            // The bullet list is read out as one merged description
            Column(
                modifier = Modifier
                    .padding(start = 5.dp, end = 5.dp)
                    .semantics(mergeDescendants = true) {
                        // Joined with single spaces in list order, so bullets "A" and "B" are read
                        // as "A B".
                        contentDescription = list.joinToString(" ")
                    },
            ) {
                // Each BulletText clears its own description, so only the merged text above is
                // announced.
                for (item in list) {
                    BulletText(item)
                }
            }
            // GuestSignInButton applies this padding before fillMaxWidth, so the button spans the
            // card less 18dp on each side.
            GuestSignInButton(
                Modifier
                    .padding(start = 18.dp, top = 16.dp, end = 18.dp, bottom = 28.dp),
                text = getStringForResource(R.string.title_create_account, map),
                onButtonClick = navigateToCreateAccount
            )
        }
    }
}

/**
 * Renders one bullet line as a 20sp inline placeholder slot, a space and the text, with wrapped
 * lines indented.
 */
@Composable
fun BulletText(text: String) {
    // The "inlineIcon" key must match the id passed to appendInlineContent below, or the
    // placeholder slot is not laid out.
    val inlineContentMap = mapOf(
        "inlineIcon" to InlineTextContent(
            placeholder = Placeholder(
                width = 20.sp,
                height = 20.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {}
    )
    // restLine indent of 24sp roughly matches the 20sp slot plus the space, so wrapped lines hang
    // under the text, not under the slot.
    val bulletTextStyle = LocalCustomTypography.current.body30.copy(
        color = LocalCustomColorsPalette.current.primaryText,
        lineHeight = 24.sp,
        fontWeight = FontWeight(500),
        textIndent = TextIndent(firstLine = 0.sp, restLine = 24.sp)
    )

    // The placeholder comes first so it sits at the start of the first line.
    val bulletContent = buildAnnotatedString {
        appendInlineContent(id = "inlineIcon")
        append(" ")
        append(text)
    }

    // The empty description keeps each bullet from being read on its own; the parent column
    // supplies the merged text.
    Text(
        text = bulletContent,
        modifier = Modifier.semantics { contentDescription = "" },
        style = bulletTextStyle,
        inlineContent = inlineContentMap,
    )
}
