/*
 * Adapts a composable UI to a plain (Composer, Int) function object, so a caller can supply it
 * wherever such a function is accepted as Compose content. invoke forwards the composer and its
 * integer argument to a stored composable lambda, and that lambda runs Content. Content picks one
 * screen by the integer given at construction and hands the single callback to it. The callback is
 * the only link back to the owner, whether the screen uses it for back, refresh or dismissal.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.account_settings.screens.AccountSettingsScreen
import com.fenlenor.presto.android.consumerapp.account_settings.screens.AccountSettingsScreenEntry
import com.fenlenor.presto.android.consumerapp.compose.composables.ButtonBlack
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.showRegisteredCardError
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.showTransferLostCardError
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ConnectionErrorContent
import com.fenlenor.presto.android.consumerapp.ui.cardConversionPopUp.CardConversionPopUpDialog
import com.fenlenor.presto.android.consumerapp.ui.cardConversionPopUp.CardConversionPopUpFragment

/**
 * Holds a screen selector and one callback, and the callback is shared by every screen variant.
 */
class  ComposeScreenLambda(
    private val fragmentReference: Int,
    private val fragmentCallback: () -> Unit,
) : Function2<Composer, Int, Unit> {

    /**
     * Takes an extra leading Int, drops it and passes the other two arguments to the primary
     * constructor unchanged.
     */
    constructor(
        unused: Int,
        fragmentReference: Int,
        fragmentCallback: () -> Unit,
    ) : this(fragmentReference, fragmentCallback)

    // The Compose compiler turns this composable lambda into a (Composer, Int) function
    private val content: @Composable () -> Unit = { Content() }

    /**
     * The cast is unchecked, so it only works while the compiled lambda really has the (Composer,
     * Int) shape; otherwise the call throws a ClassCastException. p2 is passed through untouched.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Composer, p2: Int) {
        (content as (Composer, Int) -> Unit)(p1, p2)
    }

    @Composable
    private fun Content() {
        // Only 0 to 10 have their own branch. Any other value, such as -1 or 42, falls to else and
        // shows CardConversionPopUpFragment.
        when(fragmentReference){
            // Selectors 0 and 1 render the same top bar, each wrapping the callback in a new
            // lambda.
            0 -> GuestSignInTopBar { fragmentCallback() }

            1 -> GuestSignInTopBar { fragmentCallback() }

            2 -> {

                // Read once here so that both images in this branch share the same context for
                // painters and strings.
                val context = LocalContext.current

                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The back arrow sits at the start edge, fills the height and is tinted white;
                    // tapping it runs the callback.
                    Image(
                        painter = painterForResource(R.drawable.ic_left_arrow_white, context),
                        contentDescription = context.getString(R.string.back_button),
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .fillMaxHeight()
                            .padding(start = 22.dp)
                            .clickable {
                                fragmentCallback()
                            },
                        colorFilter = ColorFilter.tint(Color.White)
                    )

                    // The logo stays centred by the Box alignment. It has a null description, so
                    // accessibility services skip it.
                    Image(
                        painter = painterForResource(R.drawable.ic_presto_logo_white, context),
                        contentDescription = null
                    )
                }
            }
            // Passes the callback directly instead of wrapping it, which shows the same bar as
            // selectors 0 and 1.
            3 -> GuestSignInTopBar(fragmentCallback)

            // Selectors 4 and 5 hand the callback to their lost-card error composables, which
            // decide when to call it.
            4 -> showRegisteredCardError(fragmentCallback)
            5 -> showTransferLostCardError(fragmentCallback)

            6 -> {
                // The message column and the button box both fill this Box. The text stays
                // vertically centred while the button is pinned to the bottom, 16dp in from the
                // edges.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {

                    Column(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.oops_label),
                            modifier = Modifier.fillMaxWidth(),
                            style = LocalCustomTypography.current.title7,
                            textAlign = TextAlign.Center
                        )

                        Text(
                            text = stringResource(R.string.network_error_msg),
                            modifier = Modifier.fillMaxWidth(),
                            style = LocalCustomTypography.current.body3,
                            textAlign = TextAlign.Center
                        )
                    }

                    // Positioned button at the bottom
                    Box(
                        modifier = Modifier.fillMaxSize().padding(16.dp),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        // Refresh only runs the callback, so any reload logic belongs to whoever
                        // built this object.
                        ButtonBlack(
                            Modifier,
                            text = stringResource(id = R.string.refresh_page_label),
                            enabled = true,
                            painter = painterForResource(R.drawable.refresh, LocalContext.current),
                            onButtonClick = { fragmentCallback() }
                        )
                    }

                }
            }
            // Selectors 7 to 10 and the else branch each pass the same callback into another
            // screen or dialog without changing it.
            7 -> ConnectionErrorContent(fragmentCallback)
            8 -> AccountSettingsScreenEntry(fragmentCallback)
            9 -> AccountSettingsScreen(fragmentCallback)
            10 -> CardConversionPopUpDialog(fragmentCallback)
            else -> CardConversionPopUpFragment(fragmentCallback)
        }

    }
}
