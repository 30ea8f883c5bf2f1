/*
 * Implements a four-argument function object that draws one of nine Compose screens, chosen by
 * screenIndex: an onboarding pager page that reports its own height, the FAQ question list and FAQ
 * web page, a second onboarding page, the web chat, account deletion, the shopping cart, balance
 * transfer and, for any other index, the help center. The three captured values are fixed at
 * construction. At invoke time the Composer comes in the third argument, and the pager or
 * navigation branches take the page number or back stack entry from the second. Each branch casts
 * its captured values, wraps activity and NavController actions in remember blocks keyed on those
 * objects, and passes them to a screen composable. The private render helper calls each branch
 * with the supplied Composer, so everything joins the caller's composition.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.compose.composables.AutoResizeText
import com.fenlenor.presto.android.consumerapp.compose.composables.ComposeBlockInvoker
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.composables.WebViewScreen
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.dcSignIn.model.OnboardingData
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.DeleteAccountActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.DeleteAccountClickAction
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.DeleteAccountScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.ShoppingCartScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM
import com.fenlenor.presto.android.consumerapp.faq.FAQActivity
import com.fenlenor.presto.android.consumerapp.faq.FAQNavigationActions
import com.fenlenor.presto.android.consumerapp.faq.FAQViewModel
import com.fenlenor.presto.android.consumerapp.faq.Screens
import com.fenlenor.presto.android.consumerapp.faq.screens.FAQQuestionsScreen
import com.fenlenor.presto.android.consumerapp.helpCenter.HelpCenterActivity
import com.fenlenor.presto.android.consumerapp.helpCenter.screen.HelpCenterScreen
import com.fenlenor.presto.android.consumerapp.helpCenter.viewmodel.HelpCenterViewModel
import com.fenlenor.presto.android.consumerapp.onBoardingScreen.screen.ScreenContent
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity
import com.fenlenor.presto.android.consumerapp.transfer_balance.TransferBalanceActivity
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.TransferBalanceScreen
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.TransferBalanceViewModel
import com.fenlenor.presto.android.consumerapp.webchat.WebChatActivity
import com.fenlenor.presto.android.consumerapp.webchat.viewModel.WebChatViewModel
import com.google.gson.Gson
import java.util.Locale

/**
 * Composable content for several pagers and navigation destinations; [screenIndex] selects which one
 * is emitted, the three captured values are its inputs.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda2(
    val screenIndex: Int,
    val firstCaptured: Any?,
    val secondCaptured: Any?,
    val thirdCaptured: Any?
) : Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * Only p2 and p3 are read and p1 and p4 are ignored. Each branch casts the captured values to
     * its own types, so a value of the wrong type makes the cast throw ClassCastException when the
     * screen is first drawn, not when the object is built.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // The Composer must arrive in the third argument; anything else fails this cast before any
        // branch runs.
        val composer = p3 as Composer
        // Indices 0 to 7 pick a fixed screen, and every other value, including negatives, falls
        // through to the help center branch.
        when (screenIndex) {
            // render hands the composer and a zero flag value to the branch, so every branch
            // composes in the same slot as its caller.
            0 -> render(composer) {
                val density = firstCaptured as Density
                // This state is written, not read, here. A caller reading it recomposes with the
                // measured height; for example, a box 1200 px tall at density 3.0 stores 400.dp.
                val sizeState = secondCaptured as MutableState<Dp>
                // Nullable, so the text and image lookups below use safe calls and defaults.
                val onboardingData = thirdCaptured as OnboardingData?
                val page = p2 as Int

                // Keyed on density so that a new density rebuilds the positioning callback. The
                // callback goes on the outer box and reports that box's height to sizeState.
                val positionedCallback = remember(density) {
                    { coordinates: androidx.compose.ui.layout.LayoutCoordinates ->
                        sizeState.value = with(density) { coordinates.size.height.toDp() }
                    }
                }
                // onGloballyPositioned fires after layout and again whenever the box's position or
                // size changes, so sizeState follows the page's content height.
                Box(Modifier.onGloballyPositioned(positionedCallback)) {
                    // The horizontal padding applies to both sides, so the column's content is
                    // 62.dp narrower than the box.
                    Column(
                        Modifier.padding(horizontal = 31.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        HeightSpacer(41)
                        // Locale.ROOT keeps upper-casing independent of the device language. A
                        // missing data object, list or entry yields an empty title.
                        val title = (onboardingData?.onBoarding?.get(page)?.title ?: "").uppercase(Locale.ROOT)
                        // FontWeight(800) matches the ExtraBold weight, and the copy keeps the
                        // rest of the theme's title style.
                        AutoResizeText(
                            title,
                            LocalCustomTypography.current.title.copy(fontWeight = FontWeight(800)),
                            1,
                            29.sp,
                            16.sp,
                        )
                        HeightSpacer(10)
                        // When the page entry exists, its subTitle is used exactly as stored.
                        val subTitle = onboardingData?.onBoarding?.get(page)?.subTitle ?: "".uppercase(Locale.ROOT)
                        AutoResizeText(
                            subTitle,
                            LocalCustomTypography.current.body,
                            3,
                            16.sp,
                            14.sp,
                        )
                        HeightSpacer(20)

                        // Box around the page image
                        Box(
                            Modifier.fillMaxWidth().height(400.dp).width(370.dp),
                            contentAlignment = Alignment.TopCenter,
                        ) {
                            // The default drawable is used whenever the data object, list or entry
                            // is missing, or the entry's imageDrawable is null.
                            val imageDrawable =
                                onboardingData?.onBoarding?.get(page)?.imageDrawable ?: R.drawable.ic_stay_inform_pager_image
                            // ContentScale.Crop scales the image to fill its bounds while keeping
                            // its aspect ratio, cutting off whatever overflows.
                            Image(
                                painterForResource(imageDrawable, LocalContext.current),
                                null,
                                // The image has no description of its own; its semantics are
                                // cleared once for this slot.
                                Modifier.clearAndSetSemantics { },
                                contentScale = ContentScale.Crop,
                            )
                        }
                    }
                }
            }

            1 -> render(composer) {
                val viewModel = firstCaptured as FAQViewModel
                val activity = secondCaptured as FAQActivity
                // Each remember below is keyed on the object its lambda captures, so a new
                // activity or controller rebuilds that action on the next recomposition.
                val navController = thirdCaptured as NavHostController
                // The question list is the FAQ activity's first screen, so back closes it; the
                // search goes to the result screen and a question opens its web page.
                FAQQuestionsScreen(
                    viewModel,
                    remember(activity) { androidx.room.coroutines.ScreenAction(activity, 12) },
                    remember(navController) { FAQNavigationActions(navController, 0) } as () -> Unit,
                    remember(navController) { { url: String -> navController.navigate(Screens.FAQWebViewScreen(url)) } },
                )
            }

            2 -> render(composer) {
                val str = firstCaptured as String?
                val navController = secondCaptured as NavHostController
                val activity = thirdCaptured as FAQActivity
                // In this branch p2 carries the back stack entry, not a page number.
                val navBackStackEntry = p2 as NavBackStackEntry
                // toRoute rebuilds the typed FAQWebViewScreen destination from the entry's
                // arguments, so the URL is the one passed to navigate by the question list.
                val faqUrl = navBackStackEntry.toRoute<Screens.FAQWebViewScreen>().url
                // str is only set when the activity opened straight on a page; then back closes
                // the activity, otherwise it returns to the question list.
                val backAction = remember(str, navController, activity) {
                    {
                        // isNullOrEmpty treats an empty string like null, so only a real value
                        // makes back close the activity.
                        if (str.isNullOrEmpty()) {
                            navController.popBackStack()
                        } else {
                            activity.finish()
                        }
                        // popBackStack returns a Boolean; the trailing Unit makes both paths
                        // return Unit, which WebViewScreen expects as its back action.
                        Unit
                    }
                }
                WebViewScreen(faqUrl, true, onBackClick = backAction)
            }

            3 -> render(composer) {
                // Nullable and passed on unchanged; ScreenContent decides what a missing map
                // means.
                val strMap = firstCaptured as Map<String, String>?
                val onSkipTour = secondCaptured as (Context) -> Unit
                // The context comes from construction, not from LocalContext at draw time.
                val context = thirdCaptured as Context
                // p2 is the pager's page index, as in branch 0.
                val page = p2 as Int
                // The onboarding page: skip link on all but the last page, image, title,
                // description and, when set, the end description.
                ScreenContent(page, strMap, onSkipTour, context)
            }

            4 -> render(composer) {
                val viewModel = firstCaptured as WebChatViewModel
                val activity = secondCaptured as WebChatActivity
                // For the language below, a missing key yields the default "en". A stored value
                // matching "fr" in any letter case is passed exactly as stored, so "FR" stays
                // "FR", while "es" becomes "en". The preference is read again on every
                // recomposition of this branch.
                val onWebViewCreated = thirdCaptured as (WebView) -> Unit
                // Only French is passed through, everything else falls back to English
                val languageCode = AppSharePreferences.getInstance(activity).prefs
                    .getString("languageselect", "en")
                    .let { if ("fr".equals(it, ignoreCase = true)) it else "en" }
                // Back closes the chat activity and links open outside the app.
                com.fenlenor.presto.android.consumerapp.webchat.screens.WebViewScreen(
                    viewModel,
                    remember(activity) { { activity.finish() } },
                    remember(activity) { { uri: Uri -> activity.startActivity(Intent(Intent.ACTION_VIEW, uri)) } },
                    languageCode,
                    remember(onWebViewCreated) { { webView: WebView -> onWebViewCreated(webView) } },
                )
            }

            5 -> render(composer) {
                val activity = firstCaptured as DeleteAccountActivity
                val navController = secondCaptured as NavHostController
                // The view model is passed to the screen and also captured by the last click
                // action, which is keyed on both it and the activity.
                val viewModel = thirdCaptured as DeleteAccountViewModel
                // stringResource reads the string during composition, so a configuration change
                // such as a new locale yields the translated name on recomposition.
                val screenName = stringResource(R.string.delete_account_screen)
                // Each action is remembered against the object it captures, so recompositions with
                // the same activity, controller or view model reuse the same lambda instances.
                DeleteAccountScreen(
                    remember(activity) { DeleteAccountClickAction(activity, 3) } as () -> Unit,
                    remember(navController) { FAQNavigationActions(navController, 3) } as () -> Unit,
                    remember(navController) { FAQNavigationActions(navController, 4) } as () -> Unit,
                    viewModel,
                    screenName,
                    remember(navController) { ComposeBlockInvoker(navController, 17) } as (String, String?) -> Unit,
                    remember(activity) { DeleteAccountClickAction(activity, 4) } as () -> Unit,
                    remember(viewModel, activity) { DeleteAccountClickAction(viewModel, activity) } as () -> Unit,
                )
            }

            6 -> render(composer) {
                val viewModel = firstCaptured as ShoppingCartVM
                val navController = secondCaptured as NavController
                val activity = thirdCaptured as Activity
                // This screen receives the raw objects and builds its own actions, so no remember
                // wrapping happens here.
                ShoppingCartScreen(viewModel, navController, activity)
            }

            7 -> render(composer) {
                val viewModel = firstCaptured as TransferBalanceViewModel
                val activity = secondCaptured as TransferBalanceActivity
                // For the success lambda below, Gson builds the updated-balances route from the
                // JSON string, so the JSON field names must match that class's properties.
                // Malformed JSON makes fromJson throw inside the callback, and a new Gson instance
                // is created for each call.
                val navController = thirdCaptured as NavHostController
                // Back, the landing page and sign-in leave the activity; a successful transfer's
                // JSON opens the updated balances.
                TransferBalanceScreen(
                    viewModel,
                    remember(activity) { { activity.finish() } },
                    remember(navController) {
                        { json: String ->
                            navController.navigate(
                                Gson().fromJson(
                                    json,
                                    com.fenlenor.presto.android.consumerapp.transfer_balance.Screens.TransferBalanceUpdatedScreen::class.java,
                                ),
                            )
                        }
                    },
                    remember(navController) {
                        { navController.navigate(com.fenlenor.presto.android.consumerapp.transfer_balance.Screens.Error) }
                    },
                    remember(activity) {
                        { activity.startActivity(Intent(activity, TermsAndConditionsComposeActivity::class.java)) }
                    },
                    stringResource(R.string.transfer_balance_screen),
                    remember(activity) { { activity.finish() } },
                    remember(activity) { { activity.finish() } },
                    remember(navController) {
                        { url: String ->
                            navController.navigate(
                                com.fenlenor.presto.android.consumerapp.transfer_balance.Screens.WebViewScreen(url),
                            )
                        }
                    },
                )
            }

            else -> render(composer) {
                val viewModel = firstCaptured as HelpCenterViewModel
                val activity = secondCaptured as HelpCenterActivity
                val navController = thirdCaptured as NavHostController
                // The back action finishes the activity, and the navigation action pushes the
                // destination it is given.
                HelpCenterScreen(
                    viewModel,
                    remember(activity) { { activity.finish() } },
                    remember(navController) {
                        { screen: com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens? ->
                            screen?.let { navController.navigate(it) }
                            // A null destination does nothing. The trailing Unit keeps the
                            // lambda's return type Unit whichever path runs.
                            Unit
                        }
                    },
                )
            }
        }
        // The Function4 contract returns Any, so Unit is returned after the selected screen has
        // been composed.
        return Unit
    }

    /** Runs [content] in the composition that [composer] belongs to. */
    private fun render(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
