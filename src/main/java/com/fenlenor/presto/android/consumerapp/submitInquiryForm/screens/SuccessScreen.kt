/*
 * Shows the confirmation screen after an inquiry is submitted: a success icon, a title and
 * message, a feedback prompt and a Done button pinned to the bottom. Label text comes from
 * getStringForResource, which is given the content map collected from the view model's
 * contentsFlow, so the labels recompose whenever that flow emits. Done goes to the landing screen,
 * and the system back gesture is routed to a separate callback.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.FeedbackEnum
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.screen.FeedbackScreen
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel

@Composable
fun SuccessScreen(
    model: SubmitInquiryViewModel,
    navigateToLanding: () -> Unit,
    backButtonNavigation: () -> Unit,
) {
    // The flow is collected only while the lifecycle is active, and it starts as an empty map
    // until the first emission, so every label lookup must cope with that empty state.
    val content = model.contentsFlow.collectAsStateWithLifecycle(initialValue = emptyMap())
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColorPalette.current.background)
            .padding(16.dp)
    ) {
        // The Column and the button share the Box, and the button is drawn later, so it sits on
        // top. The 120dp bottom padding lets the scrolled content end above the button instead of
        // under it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .align(Alignment.Center)
                .padding(bottom = 120.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The overall alignment is Start, but the icon and both texts override it to centre
            // themselves horizontally.
            Image(
                painter = painterForResource(R.drawable.ic_success_confirmation, LocalContext.current),
                contentDescription = "Success",
                modifier = Modifier
                    .padding(top = 80.dp)
                    .width(96.dp)
                    .height(96.dp)
                    .align(Alignment.CenterHorizontally)
            )
            Text(
                text = getStringForResource(id = R.string.web_form_success,content.value),
                modifier = Modifier
                    .padding(top = 30.dp)
                    .align(Alignment.CenterHorizontally),
                style = LocalCustomTypography.current.title,
            )
            Text(
                text = getStringForResource(id = R.string.web_form_success_message,content.value),
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.CenterHorizontally),
                style = LocalCustomTypography.current.body
            )
            // The feedback widget takes a map of plain strings, so each key and value is converted
            // with toString. If two keys give the same string, associate keeps the last one. The
            // screen name uses the standard stringResource, not the content map.
            FeedbackScreen(
                modifier = Modifier
                    .padding(vertical = 16.dp),
                    feedbackTitle = getStringForResource(id = R.string.was_this_action_easy,content.value),
                     web_content = content.value.entries.associate { it.key.toString() to it.value.toString() },
                       screenName = stringResource(id = R.string.feedback_submitEnquirySuccessScreen),
                       useCaseType = FeedbackEnum.INFORMATIONAL_PAGE.value)
        }
        // Aligned to BottomCenter of the Box, so it stays fixed while the Column scrolls.
        PrimaryButton(
            text = getStringForResource(id = R.string.done,content.value),
            modifier = Modifier
                .align(Alignment.BottomCenter).padding(bottom = 30.dp),
            onClick = { navigateToLanding() }
        )
    }
    // While this screen is composed, the system back press goes to backButtonNavigation instead of
    // the default back handling.
    BackHandler {
        backButtonNavigation()
    }
}
