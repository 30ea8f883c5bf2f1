/*
 * Draws the account settings home: a header whose back action calls the supplied callback, then
 * four icon rows, one per sub-screen destination. Tapping a row passes its Screens value and the
 * current context to navigateToScreen. That function runs a LostCardNavAction rather than the
 * local navigation controller, so the sub-screens open outside this composable's nav graph.
 */
package com.fenlenor.presto.android.consumerapp.account_settings.screens

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.lostcard.actions.LostCardNavAction
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.account_settings.Screens
import com.fenlenor.presto.android.consumerapp.compose.composables.Header
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource

/**
 * App Account Settings Home Screens
 */

@Composable
fun AccountSettingsScreenEntry(onBackClickNav: () -> Unit) {
    AccountSettingsScreen(onBackClickNav)
}

@Composable
fun AccountSettingsScreen(onBackClickNav: () -> Unit)
{

    // Wraps the callback for the back handler below; the header is given onBackClickNav itself.
    val onBackClick = {
        onBackClickNav.invoke()
    }
    // Enabled is false, so this handler never intercepts system back; the press goes to the
    // activity's default handling, not to onBackClick.
    BackHandler(enabled = false, onBack = onBackClick)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColorPalette.current.background, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The header's back button calls onBackClickNav directly, which finishes the activity when
        // this screen is reached through AccountSettingsNavigation.
        Header(
            modifier = Modifier,
            title = LocalContext.current.getString(R.string.title_account_settings),
            onBackClick = onBackClickNav
        )

        // Only the rows are inset 16dp horizontally; the header above spans the full width.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Arguments are icon, visible label, icon accessibility text and destination; the
            // accessibility texts are fixed English literals rather than string resources.
            SettingsRow(
                painterForResource(R.drawable.app_acc_notif_icon, LocalContext.current),
                LocalContext.current.getString(R.string.notification_preferences), "notification",
                Screens.Notifications
            )

            SettingsRow(
                painterForResource(R.drawable.app_acc_lang_icon, LocalContext.current),
                LocalContext.current.getString(R.string.language), "language", Screens.Language
            )

            SettingsRow(
                painterForResource(R.drawable.app_acc_profile_icon, LocalContext.current),
                LocalContext.current.getString(R.string.profile_infomation),
                "Profile Information", Screens.ProfileInformation
            )

            SettingsRow(
                painterForResource(R.drawable.app_acc_login_icon, LocalContext.current),
                LocalContext.current.getString(R.string.login_and_security),
                "Login and Security", Screens.LoginSecurity
            )
        }
    }
}




@Composable
fun SettingsRow(
    drawable: Painter,
    label: String,
    description: String,
    screen: Screens
) {
    // Context is read here during composition because the click lambda runs outside composition,
    // where LocalContext.current cannot be read.
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .clickable (
                onClick = { navigateToScreen(screen, context) }
            )
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = drawable,
            contentDescription = description,
            modifier = Modifier.height(22.dp).width(22.dp),
            tint = Color.Unspecified
        )

        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            style = LocalCustomTypography.current.title1
        )

        Icon(
            painter = painterForResource(R.drawable.ic_chevron_right_black_24dp, LocalContext.current),
            contentDescription = label + "_arrow",
            tint = Color.Unspecified
        )
    }

    // Emitted after the Row, so a divider follows every row, the last one included.
    Divider(color = LocalCustomColorPalette.current.divider)
}

/**
 * Opens the activity behind a settings row through the row action (LostCardNavAction kind 5), which
 * hands the profile screen the signed-in customer. AccountSettings is this screen, so it opens nothing.
 */
fun navigateToScreen(screen: Screens, context: Context) = LostCardNavAction(5, screen, context).invoke()
