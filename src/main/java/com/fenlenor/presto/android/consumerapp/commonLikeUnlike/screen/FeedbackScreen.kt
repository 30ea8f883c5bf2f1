/*
 * Renders an opt-in feedback panel: a title with thumbs-up and thumbs-down buttons, then, once
 * either is selected, a thank-you area that either asks for written feedback with a submit button
 * or shows a closing thanks. FeedbackScreen seeds its saveable selection and back-handler state
 * from the caller's flags and hands that state to the click and submit handlers. It then switches
 * what it draws as those handlers change the state. When backHandler turns true, a one-time effect
 * redirects the hosting Activity unless the navigation mode asks for none. bindFeedbackContent
 * fills a ComposeView from LostCardComposableLambda rather than calling FeedbackScreen directly.
 */
package com.fenlenor.presto.android.consumerapp.commonLikeUnlike.screen

import android.app.Activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.NavigationEnum
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorMessage
import com.fenlenor.presto.android.consumerapp.compose.composables.HelpLabelContent
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.composables.VerticalSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource as contentPainter
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource as contentString
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.LostCardComposableLambda
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.ConfigManager
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.PhysicalCCSubmitAction

import feedback.MenuItemClickHandler

import java.util.Locale

/**
 * Draws a 23dp square icon whose image and accessibility text follow isOptionSelected, read on
 * every recomposition; isThumpsUP only picks which pair of description strings is used. Clicking
 * runs onButtonClick with no ripple, because indication is null. The button never writes
 * isOptionSelected itself, so the selection changes only if the callback does so.
 */
@Composable
fun ThumbsButton(
    isOptionSelected: MutableState<Boolean>,
    modifier: Modifier,
    isThumpsUP: Boolean,
    web_content: Map<String, String>?,
    isSelected: Boolean = false,
    onButtonClick: () -> Unit
) {

    // The context is handed to contentPainter so it can resolve the drawable.
    val context = LocalContext.current
    // Both buttons use the thumbs-up icon; the thumbs-down one is rotated by the caller
    Image(
        painter = contentPainter(
            if (isOptionSelected.value) {
                // A selected state shows the black variant; any unselected state falls back to the
                // outline icon below.
                com.fenlenor.presto.android.consumerapp.R.drawable.ic_thumbs_up_feedback_black
            } else {
                com.fenlenor.presto.android.consumerapp.R.drawable.ic_thumbs_feedback_up
            }, context
        ),
        contentDescription = if (isThumpsUP) {
            // Screen readers hear both the direction and the selection, for example
            // thumbs_down_selected when isThumpsUP is false and the value is true, with the text
            // resolved through web_content.
            if (isOptionSelected.value) {
                contentString(
                    com.fenlenor.presto.android.consumerapp.R.string.thumbs_up_selected,
                    web_content
                )
            } else {
                contentString(
                    com.fenlenor.presto.android.consumerapp.R.string.thumbs_up_unselected,
                    web_content
                )
            }
        } else {
            if (isOptionSelected.value) {
                contentString(
                    com.fenlenor.presto.android.consumerapp.R.string.thumbs_down_selected,
                    web_content
                )
            } else {
                contentString(
                    com.fenlenor.presto.android.consumerapp.R.string.thumbs_down_unselected,
                    web_content
                )
            }
        },
        modifier = modifier
            .height(23.dp)
            .width(23.dp)
            .clickable(
                onClick = onButtonClick,
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            )
    )
}

@Composable
fun FeedbackScreen(
    modifier: Modifier,
    feedbackTitle: String,
    web_content: Map<String, String>?,
    psoBackClickNavigation: NavigationEnum = NavigationEnum.NO_NEED_TO_NAVIGATE,
    selectedFlag: MutableState<String> = remember { mutableStateOf("") },
    backHandlerFlag: MutableState<Boolean> = remember { mutableStateOf(false) },
    screenName: String,
    useCaseType: String

){
    val formNavigation = psoBackClickNavigation
    // Loaded during composition, so the config is read again on every recomposition of this
    // function; its provideFeedbackEnabled flag gates the whole panel.
    val established = ConfigManager.loadAppConfig(BaseApplication.getAppContext())
    val provideFeedbackEnabled = established.provideFeedbackEnabled

    // These are the caller's own state holders, not copies, so any write through them reaches the
    // caller.
    val selectedFlagA = selectedFlag
    val backHandlerFlagA = backHandlerFlag


    // Compared with true, so a null or false flag renders nothing at all, not even the title.
    if (provideFeedbackEnabled == true) {
        // data and showError use plain remember, so they reset to empty and false after an
        // Activity recreation, while the rememberSaveable values below survive it.
        val data = remember { mutableStateOf("") }
        val showError = remember { mutableStateOf(false) }
        val feedbackText: MutableState<String> = rememberSaveable { mutableStateOf("") }
        val submitState = rememberSaveable { mutableStateOf("") }
        // The initializers run only on first composition. A selectedFlag of "like" starts
        // thumbs-up selected and "dislike" starts thumbs-down selected. Anything else, including
        // the default empty string, starts both unselected and keeps the thank-you area hidden.
        // Later changes to selectedFlag do not re-seed these.
        val isThumbsUpSelected: MutableState<Boolean> = rememberSaveable {
            mutableStateOf(selectedFlagA.value == "like") }
        val isThumbsDownSelected: MutableState<Boolean> = rememberSaveable {
            mutableStateOf(selectedFlagA.value == "dislike") }
        // Seeded from backHandlerFlag; if that is already true at first composition, the effect
        // below redirects at once and a selected thumb shows only the closing thanks.
        val backHandler: MutableState<Boolean> = rememberSaveable { mutableStateOf(backHandlerFlagA.value) }

        // The redirect is issued once, when backHandler becomes true.
        // Both navigation targets currently share the same redirect call, and nothing happens
        // when the context is not an Activity.
        val currentActivity = LocalContext.current as? Activity
        // Saveable, so a recreated screen does not redirect a second time.
        val redirected: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
        // Keyed on backHandler.value, so the effect restarts on each change; a true, false, true
        // sequence still redirects only once because of the redirected guard.
        LaunchedEffect(backHandler.value) {
            if (backHandler.value && !redirected.value) {
                // Marked before calling redirect, so a restart of the effect cannot issue a second
                // redirect.
                redirected.value = true
                // formNavigation is captured when the effect starts; a changed
                // psoBackClickNavigation alone does not restart it, because only backHandler.value
                // is the key.
                when (formNavigation) {
                    NavigationEnum.NAVIGATE_TO_LANDING -> {
                        currentActivity?.let {
                            RedirectionHelper.getInstance().redirect(it)
                        }
                    }
                    NavigationEnum.NAVIGATE_TO_DETAIL -> {
                        currentActivity?.let {
                            RedirectionHelper.getInstance().redirect(it)
                        }
                    }
                    NavigationEnum.NO_NEED_TO_NAVIGATE -> {
                        // No navigation required
                    }
                }
            }
        }
        Column(
            modifier = modifier
        ) {
            // Header card: white, full width, with 16dp padding, holding the title and both
            // buttons.
            Column(
                modifier = Modifier.background(
                    Color.White,
                    RectangleShape
                )
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Text(
                    text = feedbackTitle,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = LocalCustomTypography.current.title.copy(fontWeight = FontWeight.SemiBold)
                )
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Each handler receives its own selection state first and the opposite one
                    // third, together with the shared data, the caller's selectedFlag and the
                    // local backHandler, plus an index of 0 here and 1 for the other button.
                    // Whether the two selections stay exclusive depends on how the handler uses
                    // these states.
                    ThumbsButton(
                        isOptionSelected = isThumbsUpSelected,
                        modifier = Modifier,
                        isThumpsUP = true,
                        web_content = web_content,
                        onButtonClick = MenuItemClickHandler(
                            isThumbsUpSelected,
                            data,
                            isThumbsDownSelected,
                            selectedFlagA,
                            screenName,
                            useCaseType,
                            backHandler,
                            0
                        ),
                    )

                    // Rotated 180 degrees, so the same icon set reads as thumbs down; its handler
                    // gets the two selection states in the opposite order from the thumbs-up
                    // button.
                    ThumbsButton(
                        isOptionSelected = isThumbsDownSelected,
                        modifier = Modifier.rotate(180f),
                        isThumpsUP = false,
                        web_content = web_content,
                        isSelected = true,
                        onButtonClick = MenuItemClickHandler(
                            isThumbsDownSelected,
                            data,
                            isThumbsUpSelected,
                            selectedFlagA,
                            screenName,
                            useCaseType,
                            backHandler,
                            1
                        )
                    )
                }
            }
            // Shown only while a thumb is selected; if both go false again the whole area
            // disappears, though feedbackText keeps its saved value for when it returns.
            if (isThumbsUpSelected.value || isThumbsDownSelected.value) {
                // Thank you section
                Column(
                    modifier = Modifier
                        .background(LocalCustomColorsPalette.current.Color121212, RectangleShape)
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    // Once backHandler is true, the form below is replaced by a single closing
                    // line.
                    if (backHandler.value) {
                        Text(
                            text = contentString(R.string.thanks_for_your_comments, web_content),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            style = LocalCustomTypography.current.title.copy(fontWeight = FontWeight.SemiBold)
                        )
                    } else {
                        Text(
                            text = contentString(R.string.thanks_for_the_feedback, web_content),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            style = LocalCustomTypography.current.title.copy(fontWeight = FontWeight.SemiBold)
                        )
                        VerticalSpacer(4)
                        Text(
                            text = contentString(R.string.how_can_we_do_better, web_content),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            textAlign = TextAlign.Center,
                            style = LocalCustomTypography.current.body
                        )
                        VerticalSpacer(24)
                        // Every container colour and the focused, unfocused, disabled and error
                        // indicator colours are the same grey, so no underline stands out from the
                        // field in those states. The placeholder is a composable lambda from
                        // HelpLabelContent invoked directly with the current composer.
                        TextField(
                            value = feedbackText.value,
                            textStyle = LocalCustomTypography.current.body.copy(
                                color = LocalCustomColorsPalette.current.Color004565Enabled
                            ),
                            onValueChange = { feedbackText.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = { HelpLabelContent(7, web_content).invoke(currentComposer, 0) },
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = LocalCustomColorsPalette.current.ColorCCCCCC,
                                unfocusedContainerColor = LocalCustomColorsPalette.current.ColorCCCCCC,
                                errorContainerColor = LocalCustomColorsPalette.current.ColorCCCCCC,
                                focusedIndicatorColor = LocalCustomColorsPalette.current.ColorCCCCCC,
                                unfocusedIndicatorColor = LocalCustomColorsPalette.current.ColorCCCCCC,
                                disabledIndicatorColor = LocalCustomColorsPalette.current.ColorCCCCCC,
                                errorIndicatorColor = LocalCustomColorsPalette.current.ColorCCCCCC
                            )
                        )
                        // Nothing in this file sets showError apart from handing it to the submit
                        // action below.
                        if (showError.value) {
                            ErrorMessage(
                                contentString(
                                    R.string.feedback_error_message,
                                    web_content
                                ))
                        }
                        VerticalSpacer(16)
                        // The label is upper-cased with Locale.ROOT so the result does not depend
                        // on the device language. The submit action gets the caller's selectedFlag
                        // and backHandlerFlag as well as the local state. If it sets backHandler
                        // true, this form gives way to the closing text and the effect above may
                        // redirect.
                        PrimaryButton(
                            text = contentString(
                                R.string.btn_submit,
                                web_content
                            ).uppercase(Locale.ROOT),
                            modifier = Modifier,
                            onClick = PhysicalCCSubmitAction(
                                selectedFlagA,
                                backHandlerFlagA,
                                screenName,
                                useCaseType,
                                data,
                                feedbackText,
                                showError,
                                backHandler,
                                submitState
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Fills an existing ComposeView so that a View-based screen can host this content; setContent
 * replaces whatever the view showed before. The screen name and use case pass straight through to
 * LostCardComposableLambda along with the fixed argument 2.
 */
fun bindFeedbackContent(
    composeView: ComposeView, screenName: String, useCaseType: String){
    composeView.setContent {
        LostCardComposableLambda(screenName, useCaseType, 2).invoke()
    }
}
