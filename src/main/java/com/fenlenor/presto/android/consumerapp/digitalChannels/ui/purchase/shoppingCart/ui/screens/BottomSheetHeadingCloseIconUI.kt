/*
 * Draws a bottom-sheet header row with a title on the left and a round close button at the top
 * right that calls onDismiss. Two variants share this layout. The second also lets a caller move
 * keyboard or screen-reader focus to the title through a FocusRequester.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource

/**
 * Header for sheets that do not need to move focus to the title.
 */
@Composable
fun BottomSheetHeadingWithCloseIcon(
    map: Map<String, String?>?,
    title: String,
    onDismiss: () -> Unit
) {
    val style = LocalCustomTypography.current.title9
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the title all the width left after the 24dp button, so a long title
        // wraps instead of pushing the button off the row. The 4dp end padding keeps a gap between
        // them.
        Text(
            text = title,
            style = style,
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp)
        )
        // The whole 24dp circle is the tap target, while the icon inside is drawn at 12dp and
        // centred.
        Box(
            modifier = Modifier.align(Alignment.Top)
                .size(24.dp)
                .background(color = LocalCustomColorsPalette.current.closeIconBackground, shape = CircleShape)
                .clickable{onDismiss()}
        ){
            // contentDescription gives screen readers a label for this icon-only button.
            Image(
                painter = painterForResource(R.drawable.ic_close_icon,LocalContext.current),
                contentDescription = stringResource(R.string.tv_close_button_accessibility),
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(12.dp)
                    .height(12.dp)
            )
        }

    }
}

/**
 * Same layout as BottomSheetHeadingWithCloseIcon, but the title is focusable, so
 * titleFocusRequester.requestFocus() can land on it, for example when the sheet opens.
 */
@Composable
fun BottomSheetHeadingWithFocus(
    map: Map<String, String?>?,
    title: String,
    titleFocusRequester: FocusRequester,
    onDismiss: () -> Unit
) {
    val style = LocalCustomTypography.current.title9
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // focusRequester must come before focusable in the chain because it targets the focus node
        // that follows it. Without focusable(true), the Text has no focus node and requestFocus
        // would have nothing to focus.
        Text(
            text = title,
            style = style,
            modifier = Modifier
                .weight(1f)
                .padding( end = 4.dp)
                .focusRequester(titleFocusRequester)
                .focusable(true)
        )
        Box(
            modifier = Modifier
                .align(Alignment.Top)
                .size(24.dp)
                .background(color = LocalCustomColorsPalette.current.closeIconBackground, shape = CircleShape)
                .clickable{onDismiss()}
        ){
            Image(
                painter = painterForResource(R.drawable.ic_close_icon,LocalContext.current),
                contentDescription = stringResource(R.string.tv_close_button_accessibility),
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(12.dp)
                    .height(12.dp)
            )
        }
    }
}
