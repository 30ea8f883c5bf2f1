/*
 * Builds the web chat UI as a navigation host with a single destination. That route starts the
 * chat once when it enters composition and renders the chat scaffold, passing the WebView creation
 * callback through. Forward and back transitions slide horizontally over 500 ms.
 */
package com.fenlenor.presto.android.consumerapp.webchat

import android.webkit.WebView
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.fenlenor.presto.android.consumerapp.webchat.viewModel.WebChatViewModel
import com.fenlenor.presto.android.consumerapp.webchat.screens.ChatScreenScaffold

@Composable
fun ShowWebChat(
    activity: WebChatActivity,
    viewModel: WebChatViewModel,
    onWebViewCreated:(WebView)-> Unit
) {
    val navController = rememberNavController()
    val builder: NavGraphBuilder.() -> Unit = {
        composable<Screens.WebChatScreen> {
            // Keyed on Unit, so startChat runs once each time the destination enters composition,
            // not on every recomposition.
            LaunchedEffect(Unit) {
                viewModel.startChat()
            }
            ChatScreenScaffold(viewModel,onWebViewCreated = onWebViewCreated)

        }
    }
    NavHost(
        navController = navController,
        startDestination = Screens.WebChatScreen,
        builder = builder,
        enterTransition = { slideInHorizontally(tween(500), initialOffsetX = { it }) },
        exitTransition = { slideOutHorizontally(tween(500), targetOffsetX = { -it }) },
        popEnterTransition = { slideInHorizontally(tween(500), initialOffsetX = { -it }) },
        popExitTransition = { slideOutHorizontally(tween(500), targetOffsetX = { it }) }
    )
}
