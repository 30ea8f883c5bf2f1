/*
 * Renders the full-screen failure state for a balance transfer, with text and the main action
 * switched by isBlocked. When blocked, the title, the panel message and the primary button all
 * show their blocked wording, and the primary button opens the help centre instead of retrying.
 * The caller supplies all navigation as lambdas. The inline help-centre link (and the primary
 * button when blocked) calls navigateToHelpCenter, while the outlined button and the system back
 * gesture both call backButtonNavigation.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.OutlinedButton
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource

/**
 * Keeps no state of its own. Each recomposition reads the theme locals and context again, so
 * flipping isBlocked changes only the chosen strings and the primary button's click target.
 */
@Composable
fun ErrorScreen(
    isBlocked: Boolean,
    navigateToTryAgain: () -> Unit,
    navigateToHelpCenter: () -> Unit,
    backButtonNavigation: () -> Unit
) {
    val colorPalette = LocalCustomColorPalette.current
    val typography = LocalCustomTypography.current
    val context = LocalContext.current

    // The Box layers its children. The Column flows from the top, while both buttons are aligned
    // to BottomCenter over the same area, inside the Box's 16dp padding.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(colorPalette.screenBackground, RectangleShape)
                .padding(16.dp)
    ) {
        Column {
            // The content description gives screen readers the transfer-error text, because the
            // icon alone carries no meaning.
            Image(
                painter = painterForResource(R.drawable.ic_error, context),
                contentDescription = stringResource(R.string.error_transfer_balance),
                modifier =
                    Modifier
                        .padding(top = 48.dp)
                        .width(96.dp)
                        .height(96.dp)
                        .align(Alignment.CenterHorizontally)
            )
            // The title has two variants. The blocked one replaces the generic unexpected-error
            // text.
            Text(
                text =
                if (isBlocked) {
                    context.getString(R.string.unexpected_error_blocked)
                } else {
                    context.getString(R.string.unexpected_error)
                },
                modifier =
                    Modifier
                        .padding(top = 24.dp)
                        .align(Alignment.CenterHorizontally),
                style = typography.title
            )
            // Modifier order sets the spacing here. The first padding puts a 32dp gap outside the
            // coloured panel, and the padding after background and fillMaxWidth insets the text
            // inside it.
            Column(
                modifier =
                    Modifier
                        .padding(top = 32.dp)
                        .background(colorPalette.errorPanelBackground, RectangleShape)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 24.dp)
            ) {
                Text(
                    text =
                    if (isBlocked) {
                        context.getString(R.string.funds_could_not_transfer_blocked)
                    } else {
                        context.getString(R.string.funds_could_not_transfer)
                    },
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                    style = typography.body3
                )

                // Bold and underline apply only to the span wrapped by withLink below, so the
                // surrounding sentence keeps the body3 style.
                val linkStyle =
                    TextLinkStyles(
                        style =
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                                textDecoration = TextDecoration.Underline
                            )
                    )

                // Produces need_help, a space, the help_centre link, a space, then has_answers.
                // Only the middle segment is clickable. Its listener calls navigateToHelpCenter,
                // the same callback the blocked primary button uses.
                val annotatedText =
                    buildAnnotatedString {
                        append(context.getString(R.string.need_help))
                        append(" ")
                        withLink(
                            LinkAnnotation.Clickable(
                                tag = "help_center",
                                styles = linkStyle,
                                linkInteractionListener = { navigateToHelpCenter() }
                            )
                        ) {
                            append(context.getString(R.string.help_centre))
                        }
                        append(" ")
                        append(context.getString(R.string.has_answers))
                    }

                // The empty semantics block with mergeDescendants set groups this text into a
                // single accessibility node.
                Text(
                    text = annotatedText,
                    modifier =
                        Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth()
                            .semantics(mergeDescendants = true) { },
                    style = typography.body3
                )
            }
        }

        // Pairs label and action on the same flag. Blocked users get "browse help center" wired to
        // navigateToHelpCenter; everyone else gets "try again" wired to navigateToTryAgain. The
        // 56dp bottom padding lifts this button above the outlined button at the bottom edge.
        PrimaryButton(
            text =
            if (isBlocked) {
                context.getString(R.string.browse_help_center)
            } else {
                context.getString(R.string.try_again)
            },
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 56.dp),
            onClick = if (isBlocked) navigateToHelpCenter else navigateToTryAgain
        )
        // This button is the same whether blocked or not, and it shares backButtonNavigation with
        // the BackHandler below.
        OutlinedButton(
            text = context.getString(R.string.go_back),
            modifier = Modifier.align(Alignment.BottomCenter),
            onButtonClick = backButtonNavigation
        )
    }
    // While this screen is composed, it intercepts the system back press, so a back gesture takes
    // the same path as the "go back" button.
    BackHandler {
        backButtonNavigation()
    }
}
