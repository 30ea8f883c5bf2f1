/*
 * Builds the account settings navigation host, whose only registered destination is the settings
 * home. Pressing back there finishes the hosting activity rather than popping a back stack.
 */
package com.fenlenor.presto.android.consumerapp.account_settings

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.fenlenor.presto.android.consumerapp.account_settings.screens.AccountSettingsScreenEntry

@Composable
fun AccountSettingsNavigation(
    activity: AccountSettingsActivity,
) {

    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = Screens.AccountSettings,
        builder = {
            composable<Screens.AccountSettings> {
                AccountSettingsScreenEntry(onBackClickNav = { activity.finish() })
            }
        },
    )
}
