package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import androidx.navigation.NavHostController

// Id 0 navigates to the given screen; any other id opens the web view for the given URL.
class ScreenNavigator(
    private val controller: NavHostController,
    private val id: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                // Throws if value is null or not a Screens instance.
                val screens = value as Screens
                controller.navigate(screens)
            }
            else -> {
                // Value must be a non-null String; it is wrapped into a WebViewScreen route.
                val url = value as String
                val screen = Screens.WebViewScreen(url)
                controller.navigate(screen)
            }
        }
    }
}
