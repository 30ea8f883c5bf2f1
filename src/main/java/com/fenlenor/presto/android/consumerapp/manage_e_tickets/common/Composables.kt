/*
 * Provides two small e-ticket UI pieces: a sign-in prompt and a multi-ticket badge. Each looks up
 * its labels with getStringForResource, using the passed string map with a resource id. Colours
 * and text styles come from the custom theme's composition locals. The prompt is a rounded banner
 * holding a title, a black sign-in button and a bordered sign-up button, and each button calls its
 * own navigation lambda. The badge is one short label drawn as a small pill.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ButtonBlack
import com.fenlenor.presto.android.consumerapp.compose.composables.BorderedBackgroundButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

@Composable
fun SignInPrompt(
    modifier: Modifier,
    stringResources: MutableMap<String, String>,
    navigateToSignIn: () -> Unit,
    navigateToSignUp: () -> Unit
) {
    // Background is applied before padding, so the 24dp inset lies inside the coloured rounded
    // area; reversing the order would put the padding outside the banner colour.
    Column(
        modifier = modifier
            .background(
                color = LocalCustomColorsPalette.current.announcementBannerBg,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(24.dp)
    ) {
        Text(
            text = getStringForResource(R.string.e_tickets_title_sign_in_benefits, stringResources),
            style = LocalCustomTypography.current.title1,
            modifier = Modifier.fillMaxWidth()
        )
        // The 16dp top padding separates the sign-in button from the title, and the sign-up button
        // below uses a 10dp gap.
        ButtonBlack(
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
            text = getStringForResource(R.string.e_ticket_btn_sign_in, stringResources),
            true,
            false,
            onButtonClick = navigateToSignIn
        )
        BorderedBackgroundButton(
            text = getStringForResource(R.string.e_ticket_btn_sign_up, stringResources),
            modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
            false,
            onButtonClick = navigateToSignUp
        )
    }
}

@Composable
fun MultiTicketBadge(modifier: Modifier, stringResources: MutableMap<String, String>) {
    // As with the banner, the background comes before the 6dp by 4dp padding, so the padding stays
    // inside the 4.5dp rounded pill around the text.
    Text(
        text = getStringForResource(R.string.e_ticket_multi, stringResources),
        style = LocalCustomTypography.current.title16,
        modifier = modifier
            .background(
                color = LocalCustomColorsPalette.current.blueTransliteratedText,
                shape = RoundedCornerShape(4.5.dp)
            )
            .padding(horizontal = 6.dp, vertical = 4.dp)
    )
}
