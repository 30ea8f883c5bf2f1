/*
 * Builds the Contact Us screen, with four sections for chat, phone, web form and mail, each a
 * title over a card. All visible text is looked up by resource id in a map of language resources
 * that the view model publishes after this screen asks it to fetch content once. Navigation is
 * left to the caller: the back arrow, the chat button and the web form button only invoke the
 * lambdas passed in. The only local state is a flag that expands or collapses the extra phone
 * details.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.Header
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.composables.WebChatFloatingButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.annotatedStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel

@Composable
fun ContactUsScreen(
    viewModel: SubmitInquiryViewModel,
    onBackClickNav: () -> Unit,
    openChat: () -> Unit,
    openWebForm: () -> Unit,
) {
    // Keyed on Unit, so the fetch runs once when the screen enters composition and not on each
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.fetchDynamicContents("SubmitInquiryScreen")
    })
    // Until the view model emits, this is an empty map, so every lookup below first runs against
    // an empty map. Collection is tied to the lifecycle and stops below the STARTED state.
    val languageResources by viewModel.contentsFlow.collectAsStateWithLifecycle(initialValue = mapOf())
    val scrollState = rememberScrollState()
    // Held with plain remember, so the details start collapsed each time this composable enters
    // composition, including after the activity is recreated.
    var isViewDetailsVisible by remember { mutableStateOf(false) }
    val colorsPalette = LocalCustomColorsPalette.current
    val typography = LocalCustomTypography.current
    // Only the arrow painters in the details toggle need the context.
    val context = LocalContext.current
    // A Box stacks its children in order. The scrolling Column is drawn first, and Header and the
    // floating chat button are drawn over it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorsPalette.screenBackground, shape = RectangleShape)
    ) {
        // The 92dp top padding moves the first title down, away from the top area where Header is
        // drawn on top of this content. The 54dp bottom padding leaves space after the mail card
        // when it is scrolled to the end.
        Column(
            Modifier
                .verticalScroll(scrollState)
                .padding(top = 92.dp, start = 16.dp, end = 16.dp, bottom = 54.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = getStringForResource(R.string.contact_us_chat, languageResources),
                modifier = Modifier,
                style = typography.title1,
            )
            // Modifier order sets the card's shape. The first padding adds an 8dp uncoloured gap
            // above the card, the background then fills the rest, and the second padding adds 16dp
            // of inset inside the coloured area. The call-us and web form cards repeat this
            // layout.
            Column(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(colorsPalette.cardBackground)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = getStringForResource(R.string.contact_us_chat_discription, languageResources),
                    modifier = Modifier,
                    style = typography.body
                )
                // The lambda only forwards the click. Opening the chat is done by the caller's
                // openChat.
                PrimaryButton(
                    text = getStringForResource(R.string.contact_us_start_chat, languageResources),
                    modifier = Modifier.padding(top = 24.dp),
                    onClick = { openChat() },
                )
            }
            Text(
                text = getStringForResource(R.string.contact_us_call_us, languageResources),
                modifier = Modifier.padding(top = 24.dp),
                style = typography.title1,
            )
            // The call-us card holds a short description, an optional block of details, a divider
            // and the toggle that controls that block.
            Column(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(colorsPalette.cardBackground)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = getStringForResource(R.string.contact_us_call_us_discription, languageResources),
                    modifier = Modifier,
                    style = typography.body
                )
                // The details are emitted only while expanded. Collapsing removes them from
                // composition and does not just hide them.
                if (isViewDetailsVisible) {
                    HeightSpacer(height = 10)
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Text(
                            text = getStringForResource(R.string.contact_us_call_us_hiden_discription, languageResources),
                            modifier = Modifier,
                            style = typography.body
                        )
                        // Each hours line is given a leading space before the looked-up text,
                        // which slightly indents the three lines under the description.
                        Text(
                            modifier = Modifier,
                            text = " ${getStringForResource(R.string.monday_friday_text_title, languageResources)}",
                            style = typography.body
                        )
                        Text(
                            modifier = Modifier,
                            text = " ${getStringForResource(R.string.weekends_title, languageResources)}",
                            style = typography.body
                        )
                        Text(
                            modifier = Modifier,
                            text = " ${getStringForResource(R.string.holidays_title, languageResources)}",
                            style = typography.body
                        )
                        // Adds a larger gap (25 versus 10 above) that separates the hours from the
                        // final language note.
                        HeightSpacer(height = 25)
                        Text(
                            text = getStringForResource(R.string.language_hide_description, languageResources),
                            modifier = Modifier,
                            style = typography.body
                        )
                    }
                }
                // The vertical padding puts 10dp above and 10dp below the 1dp line, so the divider
                // takes 21dp between the details and the toggle.
                Divider(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    thickness = 1.dp,
                    color = colorsPalette.dividerColor
                )
                // Toggles the extra call-us details above
                Row(
                    Modifier
                        .align(alignment = Alignment.End)
                        .clickable(
                            onClick = { isViewDetailsVisible = !isViewDetailsVisible }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label and arrow follow the flag. When expanded, it shows "view less"
                    // with an up arrow; when collapsed, it shows "view details" with a down arrow.
                    // Each arrow's content description comes from the same language map.
                    if (isViewDetailsVisible) {
                        Text(
                            text = getStringForResource(
                                R.string.contact_us_view_less,
                                languageResources
                            ),
                            modifier = Modifier,
                            style = typography.body.copy(fontWeight = FontWeight.Bold)
                        )
                        Image(
                            painter = painterForResource(
                                R.drawable.ic_keyboard_arrow_up_black_24dp,
                                context
                            ),
                            contentDescription = getStringForResource(
                                R.string.contact_us_up_arrow,
                                languageResources
                            ),

                            )
                    } else {
                        // Only the collapsed label has 8dp end padding before its arrow. The
                        // expanded label sits directly against the up arrow.
                        Text(
                            text = getStringForResource(
                                R.string.contact_us_view_details,
                                languageResources
                            ),
                            modifier = Modifier
                                .padding(end = 8.dp),
                            style = typography.body.copy(fontWeight = FontWeight.Bold)
                        )
                        Image(
                            painter = painterForResource(
                                R.drawable.ic_keyboard_arrow_down_black_24dp,
                                context
                            ),
                            contentDescription = getStringForResource(
                                R.string.contact_us_down_arrow,
                                languageResources
                            ),
                        )
                    }
                }
            }
            // Unlike the other titles, this one is built with annotatedStringForResource, which
            // takes the map first and the id second, with an empty list as the third argument. Its
            // title style is also made bold.
            Text(
                text = annotatedStringForResource(
                    languageResources,
                    R.string.contact_us_web_form,
                    emptyList()
                ),
                modifier = Modifier.padding(top = 24.dp),
                style = typography.title1.copy(fontWeight = FontWeight.Bold),
            )
            Column(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(colorsPalette.cardBackground)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = getStringForResource(
                        R.string.contact_us_web_form_discription,
                        languageResources
                    ),
                    modifier = Modifier,
                    style = typography.body
                )
                // As with the chat button, the click only calls the caller's openWebForm.
                PrimaryButton(
                    text = getStringForResource(R.string.contact_us_btn_web_form, languageResources),
                    modifier = Modifier.padding(top = 24.dp),
                    onClick = { openWebForm() },
                )
            }
            Text(
                text = getStringForResource(R.string.contact_us_mail, languageResources),
                modifier = Modifier.padding(top = 24.dp),
                style = typography.title1,
            )
            // This is the only card with fillMaxWidth, so it spans the full padded width. The
            // other cards are only as wide as their content needs.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .background(colorsPalette.cardBackground)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The mail description also uses annotatedStringForResource with an empty list,
                // the same call as the web form title.
                Text(
                    text = annotatedStringForResource(
                        languageResources,
                        R.string.contact_us_mail_discription,
                        emptyList()
                    ),
                    modifier = Modifier,
                    style = typography.body
                )
            }
        }
        // Header receives the localised title and the back callback directly. Because it is drawn
        // after the Column, it stays fixed while the content scrolls under it.
        Header(
            Modifier,
            getStringForResource(R.string.contact_us, languageResources),
            onBackClickNav
        )
        // The padding is applied after align, so it enlarges the button's box instead of moving
        // its edge. The 150dp bottom padding makes the box taller around its vertical centre,
        // which lifts the visible button about 75dp above the screen's middle, and the start
        // padding adds space on the side away from the right edge. The filter drops any entry
        // whose key or value is null, so the !! assertions run only on non-null entries and the
        // button receives a map without nullable types.
        WebChatFloatingButton(
            modifierParam = Modifier
                .align(Alignment.CenterEnd)
                .padding(start = 16.dp, bottom = 150.dp),
            params = languageResources.entries.filter { it.key != null && it.value != null }.associate { it.key!! to it.value!! },
            source = "ContactUsScreen"
        )
    }
}
