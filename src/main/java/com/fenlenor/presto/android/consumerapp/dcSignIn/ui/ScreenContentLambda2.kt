package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

import actions.ActivityActionLambda
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.serialization.decodeArguments
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.compose.composables.AutoResizeText
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.composables.NavControllerCallback
import com.fenlenor.presto.android.consumerapp.compose.composables.WebViewScreen
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColors
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.dcSignIn.model.OnboardingData
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.DeleteAccountActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.DeleteAccountActionLambda
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.DeleteAccountScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.ForwardingLambda
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ScreenActionLambda
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.ShoppingCartScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM
import com.fenlenor.presto.android.consumerapp.faq.FAQActivity
import com.fenlenor.presto.android.consumerapp.faq.FAQViewModel
import com.fenlenor.presto.android.consumerapp.faq.NavControllerAction
import com.fenlenor.presto.android.consumerapp.faq.NavControllerRouteAction
import com.fenlenor.presto.android.consumerapp.faq.Screens
import com.fenlenor.presto.android.consumerapp.faq.screens.FAQQuestionsScreen
import com.fenlenor.presto.android.consumerapp.helpCenter.HelpCenterActivity
import com.fenlenor.presto.android.consumerapp.helpCenter.screen.HelpCenterScreen
import com.fenlenor.presto.android.consumerapp.helpCenter.viewmodel.HelpCenterViewModel
import com.fenlenor.presto.android.consumerapp.onBoardingScreen.screen.OnBoardingActionLambda
import com.fenlenor.presto.android.consumerapp.onBoardingScreen.screen.onBoardingModels
import com.fenlenor.presto.android.consumerapp.transfer_balance.TransferBalanceActivity
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.TransferBalanceScreen
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.TransferBalanceViewModel
import com.fenlenor.presto.android.consumerapp.webchat.WebChatActivity
import com.fenlenor.presto.android.consumerapp.webchat.WebChatActivityLambda
import com.fenlenor.presto.android.consumerapp.webchat.screens.WebChatScreen
import com.fenlenor.presto.android.consumerapp.webchat.viewModel.WebChatViewModel
import java.util.Locale
import navactions.NavActionLambda
import positioning.DensityStateLambda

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
     * Emits the content chosen by screenIndex. p2 is the pager page (indices 0 and 3) or the back
     * stack entry (index 2), and p3 is always the Composer; p1 and p4 are never read. The captured
     * values are cast to the types each branch expects, so a mismatch between screenIndex and what
     * was captured throws ClassCastException before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // screenIndex is fixed at construction, so one instance always takes the same branch on
        // every recomposition.
        when (screenIndex) {
            0 -> {
                val density = firstCaptured as Density
                val sizeState = secondCaptured as MutableState<*>
                // A null onboardingData is allowed; the title, subtitle and image below each fall
                // back to an empty string or a bundled drawable.
                val onboardingData = thirdCaptured as OnboardingData?
                val page = p2 as Int
                val composer = p3 as Composer

                // changed() is called before rememberedValue() so that a new density rebuilds the
                // positioning callback. Keeping the old callback would keep measuring with the old
                // density.
                val densityChanged = composer.changed(density)
                var positionedCallback = composer.rememberedValue()
                // On first composition rememberedValue() returns Composer.Empty. That is the only
                // case besides a density change that creates a callback.
                if (densityChanged || positionedCallback === Composer.Empty) {
                    positionedCallback = DensityStateLambda(4, density, sizeState)
                    composer.updateRememberedValue(positionedCallback)
                }
                // The remembered callback goes on the outer box, so it reports that box's
                // placement together with the captured sizeState.
                val pageModifier = Modifier.onGloballyPositioned(positionedCallback as (Any?) -> Unit)

                // Outer Box node of the page
                val pagePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val pageKeyHash = composer.compoundKeyHash
                val pageLocalMap = composer.currentCompositionLocalMap
                val pageMaterialized = composer.materializeModifier(pageModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // Nodes can only be emitted through a UI applier. Any other applier stops here
                // before a node is created.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // The node is created when inserting and reused otherwise. Every setter after this
                // one targets that node, so they must stay between this call and the matching
                // endNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(pagePolicy, setMeasurePolicy)
                val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(pageLocalMap, setCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written on insertion, or when the stored value no longer
                // matches. An unchanged hash on reuse skips the write.
                if (composer.inserting || composer.rememberedValue() != pageKeyHash) {
                    android.support.v4.media.a_2.A(pageKeyHash, composer, pageKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(pageMaterialized, setModifier)

                // Column node holding the texts and the image
                val columnModifier = Modifier.padding(horizontal = 31.dp)
                // This column uses the same node factory and setters as the outer box; only the
                // policy, locals and modifier differ.
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materializeModifier(columnModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocalMap, setCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    android.support.v4.media.a_2.A(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)

                HeightSpacer(41, 6, composer)
                // Locale.ROOT keeps upper-casing independent of the device language, so the title
                // never picks up language-specific letter mappings. A missing data object, list or
                // entry yields an empty title.
                val title = (onboardingData?.onBoarding?.get(page)?.title ?: "").uppercase(Locale.ROOT)
                AutoResizeText(
                    title,
                    composer.consume(LocalCustomTypography).displayTitle.copy(fontWeight = FontWeight(800)),
                    1,
                    29.sp,
                    16.sp,
                    composer,
                    28032
                )
                HeightSpacer(10, 6, composer)
                val subTitle = onboardingData?.onBoarding?.get(page)?.subTitle ?: "".uppercase(Locale.ROOT)
                AutoResizeText(
                    subTitle,
                    composer.consume(LocalCustomTypography).body,
                    3,
                    16.sp,
                    14.sp,
                    composer,
                    28032
                )
                // This spacer closes the text block. The image box is the third and innermost
                // node.
                HeightSpacer(20, 6, composer)

                // Box node around the page image
                val imageBoxModifier = SizeKt.s(SizeKt.f(Modifier.fillMaxWidth(), 400f), 370f)
                val imageBoxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopCenter, false)
                val imageBoxKeyHash = composer.compoundKeyHash
                val imageBoxLocalMap = composer.currentCompositionLocalMap
                val imageBoxMaterialized = composer.materializeModifier(imageBoxModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(imageBoxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(imageBoxLocalMap, setCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != imageBoxKeyHash) {
                    android.support.v4.media.a_2.A(imageBoxKeyHash, composer, imageBoxKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(imageBoxMaterialized, setModifier)

                // With no data for this page, the bundled pager image is used.
                val imageDrawable =
                    onboardingData?.onBoarding?.get(page)?.imageDrawable ?: R.drawable.ic_stay_inform_pager_image
                val painter = painterForResource(imageDrawable, composer.consume(LocalContext), composer, 0)
                val imageModifier = AspectRatioKt.a()
                // This semantics block is checked against no inputs, so it is built once for this
                // slot and never rebuilt.
                var semanticsBlock = composer.rememberedValue()
                if (semanticsBlock === Composer.Empty) {
                    semanticsBlock = androidx.room.d(16)
                    composer.updateRememberedValue(semanticsBlock)
                }
                Image(
                    painter,
                    null,
                    SemanticsModifierKt.b(imageModifier, semanticsBlock as (Any?) -> Unit),
                    null,
                    ContentScale.Companion.b,
                    0f,
                    null,
                    composer,
                    24624,
                    104
                )
                // These three calls close the image box, the column and the outer box, innermost
                // first. Their count must equal the startReusableNode calls above, or the node
                // tree is left unbalanced.
                composer.endNode()
                composer.endNode()
                composer.endNode()
            }

            1 -> {
                val viewModel = firstCaptured as FAQViewModel
                val activity = secondCaptured as FAQActivity
                val navController = thirdCaptured as NavHostController
                val composer = p3 as Composer
                // Each changedInstance/rememberedValue pair reads the next slot in order. The
                // order of these pairs must stay the same between compositions, or each read gets
                // another action's cached value.
                val activityChanged = composer.changedInstance(activity)
                var activityAction = composer.rememberedValue()
                if (activityChanged || activityAction === Composer.Empty) {
                    activityAction = androidx.room.coroutines.c(activity, 12)
                    composer.updateRememberedValue(activityAction)
                }
                val controllerChanged = composer.changedInstance(navController)
                var controllerAction = composer.rememberedValue()
                if (controllerChanged || controllerAction === Composer.Empty) {
                    controllerAction = NavControllerAction(navController, 0)
                    composer.updateRememberedValue(controllerAction)
                }
                // This repeats the navController check because each remembered action owns its own
                // slot. Removing one check shifts every later slot.
                val controllerRouteChanged = composer.changedInstance(navController)
                var controllerRouteAction = composer.rememberedValue()
                if (controllerRouteChanged || controllerRouteAction === Composer.Empty) {
                    controllerRouteAction = NavControllerRouteAction(navController, 1)
                    composer.updateRememberedValue(controllerRouteAction)
                }
                FAQQuestionsScreen(
                    viewModel,
                    activityAction as () -> Unit,
                    controllerAction as () -> Unit,
                    controllerRouteAction as (Any?) -> Unit,
                    composer, 0
                )
            }

            2 -> {
                val str = firstCaptured as String
                val navController = secondCaptured as NavHostController
                val activity = thirdCaptured as FAQActivity
                val navBackStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                // A destination with no arguments yields a null bundle. An empty Bundle is used
                // instead, so decoding still runs.
                val bundle = navBackStackEntry.arguments ?: Bundle()
                // Each declared argument is mapped to its NavType, which lets the serializer
                // decode the typed url from the bundle.
                val typeMap = navBackStackEntry.destination.arguments.toMap().mapValues { it.value.type }
                val faqUrl = Screens.FAQWebViewScreen.serializer().decodeArguments(bundle, typeMap).url
                // Uses `or` instead of `||` so every changed() call runs. Each call advances the
                // composer's slot position, and short-circuiting would skip slots whenever an
                // earlier input changed.
                val backChanged = composer.changed(str) or composer.changedInstance(navController) or
                    composer.changedInstance(activity)
                var backAction = composer.rememberedValue()
                if (backChanged || backAction === Composer.Empty) {
                    backAction = ScreenActionLambda(2, str, navController, activity)
                    composer.updateRememberedValue(backAction)
                }
                WebViewScreen(
                    faqUrl,
                    true,
                    null,
                    backAction as () -> Unit,
                    composer, 48, 4
                )
            }

            3 -> {
                val strMap = firstCaptured as Map<String, Any>
                val onSkipTour = secondCaptured as (Any?) -> Unit
                val context = thirdCaptured as Context
                val page = p2 as Int
                val composer = p3 as Composer

                // Box node filling the page
                val pagePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val pageKeyHash = composer.compoundKeyHash
                val pageLocalMap = composer.currentCompositionLocalMap
                // The outer box fills the whole page. The column inside only fills its width.
                val pageMaterialized = composer.materializeModifier(Modifier.fillMaxSize())
                val nodeFactory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(pagePolicy, setMeasurePolicy)
                val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(pageLocalMap, setCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != pageKeyHash) {
                    android.support.v4.media.a_2.A(pageKeyHash, composer, pageKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(pageMaterialized, setModifier)

                // Column node with the page content
                val fillWidth = Modifier.fillMaxWidth()
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materializeModifier(fillWidth)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocalMap, setCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    android.support.v4.media.a_2.A(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)

                // page indexes onBoardingModels directly below, so it must be below models.size.
                // The skip link test compares against the last index, for example page 2 of 3
                // models has no link.
                val models = onBoardingModels
                // The last page has no skip link
                if (page != models.size - 1) {
                    // Each branch uses its own group key so that moving onto or off the last page
                    // replaces the group rather than reusing slots from the other branch. The
                    // empty else group keeps the group structure in place.
                    composer.startReplaceGroup(-1419364366)
                    HeightSpacer(20, 6, composer)
                    val skipText = getStringForResource(R.string.skip_tour, strMap)
                    val skipStyle = composer.consume(LocalCustomTypography).paragraph
                        .copy(color = composer.consume(LocalCustomColors).linkText)
                    val endAlignment = Alignment.End
                    val skipPadding = with(ColumnScopeInstance) { Modifier.align(endAlignment) }
                        .padding(horizontal = 24.dp)
                    // Uses `or` rather than `||` so both changed() checks consume their slots on
                    // every composition.
                    val skipChanged = composer.changed(onSkipTour) or composer.changedInstance(context)
                    var skipAction = composer.rememberedValue()
                    if (skipChanged || skipAction === Composer.Empty) {
                        skipAction = OnBoardingActionLambda(onSkipTour, context, 1)
                        composer.updateRememberedValue(skipAction)
                    }
                    val skipModifier = skipPadding.clickable(onClick = skipAction as () -> Unit)
                    val skipAlign = TextAlign.End
                    Text(
                        skipText, skipModifier, 0L, 0L, null, null, null, 0L, TextDecoration.c, skipAlign, 0L, 0,
                        false, 0, 0, null, skipStyle, composer, 100663296, 0, 64764
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1418508115)
                    composer.endReplaceGroup()
                }
                // The same spacer modifier is placed on both sides of the image.
                Spacer(ColumnScope.a(Modifier), composer, 0)
                Image(
                    painterForResource(models[page].iconId, composer.consume(LocalContext), composer, 0),
                    stringResource(R.string.boardingimage, composer, 0),
                    fillWidth.padding(horizontal = 26.dp),
                    null, null, 0f, null, composer, 384, 120
                )
                Spacer(ColumnScope.a(Modifier), composer, 0)
                // Like the other pager, the title is upper-cased with Locale.ROOT, so the result
                // does not depend on the device language.
                val titleText = getStringForResource(models[page].title, strMap).uppercase(Locale.ROOT)
                val titleStyle = composer.consume(LocalCustomTypography).heading.copy(color = Color.b)
                val horizontalPadding = 24.dp
                Text(
                    titleText, Modifier.padding(horizontal = horizontalPadding), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532
                )
                HeightSpacer(8, 6, composer)
                val descriptionText = getStringForResource(models[page].description, strMap)
                val paragraph = composer.consume(LocalCustomTypography).paragraph
                // normalWeight is shared by the description and the optional end description, so
                // both paragraphs render with the same weight.
                val normalWeight = FontWeight.e
                val descriptionStyle = paragraph.copy(fontWeight = normalWeight)
                Text(
                    descriptionText, Modifier.padding(horizontal = horizontalPadding), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65532
                )
                // An endDescription of 0 marks a page without a closing paragraph. Its 11-unit
                // spacer is skipped with it, and an empty replace group takes its place.
                if (models[page].endDescription != 0) {
                    composer.startReplaceGroup(-1417043055)
                    HeightSpacer(11, 6, composer)
                    val endDescriptionText = getStringForResource(models[page].endDescription, strMap)
                    val endDescriptionStyle =
                        composer.consume(LocalCustomTypography).paragraph.copy(fontWeight = normalWeight)
                    Text(
                        endDescriptionText, Modifier.padding(horizontal = horizontalPadding), 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, endDescriptionStyle, composer, 48, 0, 65532
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1416616371)
                    composer.endReplaceGroup()
                }
                // The bottom spacer follows the last text whether or not the end description was
                // shown.
                HeightSpacer(69, 6, composer)
                // Two endNode calls match the two nodes opened in this branch, the column first
                // and then the box.
                composer.endNode()
                composer.endNode()
            }

            4 -> {
                val viewModel = firstCaptured as WebChatViewModel
                val activity = secondCaptured as WebChatActivity
                val navigateToFAQ = thirdCaptured as (Any?) -> Unit
                val composer = p3 as Composer
                val activityChanged = composer.changedInstance(activity)
                var activityAction = composer.rememberedValue()
                if (activityChanged || activityAction === Composer.Empty) {
                    activityAction = androidx.room.coroutines.c(activity, 16)
                    composer.updateRememberedValue(activityAction)
                }
                // This is the same activity check again because this action owns a separate slot.
                val activityArgChanged = composer.changedInstance(activity)
                var activityArgAction = composer.rememberedValue()
                if (activityArgChanged || activityArgAction === Composer.Empty) {
                    activityArgAction = WebChatActivityLambda(activity, 1)
                    composer.updateRememberedValue(activityArgAction)
                }
                // Only French is passed through, everything else falls back to English
                val languageCode = AppSharePreferences.getInstance(activity).sharedPreferences
                    .getString("languageselect", "en")
                    .let { if ("fr".equals(it, ignoreCase = true)) it else "en" }
                // changed() is used rather than changedInstance() because navigateToFAQ is a
                // function value, not an object held by instance.
                val faqChanged = composer.changed(navigateToFAQ)
                var faqAction = composer.rememberedValue()
                if (faqChanged || faqAction === Composer.Empty) {
                    faqAction = ForwardingLambda(3, navigateToFAQ)
                    composer.updateRememberedValue(faqAction)
                }
                // languageCode passes the stored string through only when it equals "fr" ignoring
                // case. "FR" is passed as "FR", while "de" or a missing preference becomes "en".
                WebChatScreen(
                    viewModel,
                    activityAction as () -> Unit,
                    activityArgAction as (Any?) -> Unit,
                    languageCode,
                    faqAction as (Any?) -> Unit,
                    composer, 0
                )
            }

            5 -> {
                val activity = firstCaptured as DeleteAccountActivity
                val navController = secondCaptured as NavHostController
                val viewModel = thirdCaptured as DeleteAccountViewModel
                val composer = p3 as Composer
                // The screen name is resolved before any action is remembered. It is passed to the
                // screen alongside the callbacks.
                val screenName = stringResource(R.string.delete_account_screen, composer, 0)
                val firstActivityChanged = composer.changedInstance(activity)
                var firstActivityAction = composer.rememberedValue()
                if (firstActivityChanged || firstActivityAction === Composer.Empty) {
                    firstActivityAction = DeleteAccountActionLambda(activity, 3)
                    composer.updateRememberedValue(firstActivityAction)
                }
                // Both controller actions and the callback below check the same navController,
                // each in its own slot. They differ only in the variant number they are built
                // with.
                val firstControllerChanged = composer.changedInstance(navController)
                var firstControllerAction = composer.rememberedValue()
                if (firstControllerChanged || firstControllerAction === Composer.Empty) {
                    firstControllerAction = NavControllerAction(navController, 3)
                    composer.updateRememberedValue(firstControllerAction)
                }
                val secondControllerChanged = composer.changedInstance(navController)
                var secondControllerAction = composer.rememberedValue()
                if (secondControllerChanged || secondControllerAction === Composer.Empty) {
                    secondControllerAction = NavControllerAction(navController, 4)
                    composer.updateRememberedValue(secondControllerAction)
                }
                val controllerCallbackChanged = composer.changedInstance(navController)
                var controllerCallback = composer.rememberedValue()
                if (controllerCallbackChanged || controllerCallback === Composer.Empty) {
                    controllerCallback = NavControllerCallback(navController, 17)
                    composer.updateRememberedValue(controllerCallback)
                }
                val secondActivityChanged = composer.changedInstance(activity)
                var secondActivityAction = composer.rememberedValue()
                if (secondActivityChanged || secondActivityAction === Composer.Empty) {
                    secondActivityAction = DeleteAccountActionLambda(activity, 4)
                    composer.updateRememberedValue(secondActivityAction)
                }
                // The delete action captures both the view model and the activity, so a new
                // instance of either rebuilds it.
                val deleteChanged = composer.changedInstance(viewModel) or composer.changedInstance(activity)
                var deleteAction = composer.rememberedValue()
                if (deleteChanged || deleteAction === Composer.Empty) {
                    deleteAction = DeleteAccountActionLambda(viewModel, activity)
                    composer.updateRememberedValue(deleteAction)
                }
                DeleteAccountScreen(
                    firstActivityAction as () -> Unit,
                    firstControllerAction as () -> Unit,
                    secondControllerAction as () -> Unit,
                    viewModel,
                    screenName,
                    controllerCallback as (Any?, Any?) -> Unit,
                    secondActivityAction as () -> Unit,
                    deleteAction as () -> Unit,
                    composer, 0
                )
            }

            6 -> {
                val viewModel = firstCaptured as ShoppingCartVM
                val navController = secondCaptured as NavController
                val activity = thirdCaptured as Activity
                val composer = p3 as Composer
                // No actions are remembered here. The screen receives the view model, controller
                // and activity directly, so this branch uses no slots for cached lambdas.
                ShoppingCartScreen(viewModel, navController, activity, composer, 0)
            }

            7 -> {
                val viewModel = firstCaptured as TransferBalanceViewModel
                val activity = secondCaptured as TransferBalanceActivity
                val navController = thirdCaptured as NavHostController
                val composer = p3 as Composer
                // There are seven remembered actions in fixed slot order. Inserting, removing or
                // moving a pair changes which cached lambda each later read returns.
                val firstActivityChanged = composer.changedInstance(activity)
                var firstActivityAction = composer.rememberedValue()
                if (firstActivityChanged || firstActivityAction === Composer.Empty) {
                    firstActivityAction = ActivityActionLambda(activity, 7)
                    composer.updateRememberedValue(firstActivityAction)
                }
                val firstRouteChanged = composer.changedInstance(navController)
                var firstRouteAction = composer.rememberedValue()
                if (firstRouteChanged || firstRouteAction === Composer.Empty) {
                    firstRouteAction = NavControllerRouteAction(navController, 6)
                    composer.updateRememberedValue(firstRouteAction)
                }
                val controllerChanged = composer.changedInstance(navController)
                var controllerAction = composer.rememberedValue()
                if (controllerChanged || controllerAction === Composer.Empty) {
                    controllerAction = NavActionLambda(navController, 4)
                    composer.updateRememberedValue(controllerAction)
                }
                val secondActivityChanged = composer.changedInstance(activity)
                var secondActivityAction = composer.rememberedValue()
                if (secondActivityChanged || secondActivityAction === Composer.Empty) {
                    secondActivityAction = ActivityActionLambda(activity, 0)
                    composer.updateRememberedValue(secondActivityAction)
                }
                // The screen name is looked up between the remembered actions. Moving it does not
                // change the order of the remembered slots.
                val screenName = stringResource(R.string.transfer_balance_screen, composer, 0)
                val thirdActivityChanged = composer.changedInstance(activity)
                var thirdActivityAction = composer.rememberedValue()
                if (thirdActivityChanged || thirdActivityAction === Composer.Empty) {
                    thirdActivityAction = ActivityActionLambda(activity, 1)
                    composer.updateRememberedValue(thirdActivityAction)
                }
                val fourthActivityChanged = composer.changedInstance(activity)
                var fourthActivityAction = composer.rememberedValue()
                if (fourthActivityChanged || fourthActivityAction === Composer.Empty) {
                    fourthActivityAction = ActivityActionLambda(activity, 2)
                    composer.updateRememberedValue(fourthActivityAction)
                }
                val secondRouteChanged = composer.changedInstance(navController)
                var secondRouteAction = composer.rememberedValue()
                if (secondRouteChanged || secondRouteAction === Composer.Empty) {
                    secondRouteAction = NavControllerRouteAction(navController, 7)
                    composer.updateRememberedValue(secondRouteAction)
                }
                TransferBalanceScreen(
                    viewModel,
                    firstActivityAction as () -> Unit,
                    firstRouteAction as (Any?) -> Unit,
                    controllerAction as () -> Unit,
                    secondActivityAction as () -> Unit,
                    screenName,
                    thirdActivityAction as () -> Unit,
                    fourthActivityAction as () -> Unit,
                    secondRouteAction as (Any?) -> Unit,
                    composer, 0
                )
            }

            else -> {
                // Every screenIndex other than 0 to 7 ends up here, so an unexpected index still
                // casts its captured values to the help center types.
                val viewModel = firstCaptured as HelpCenterViewModel
                val activity = secondCaptured as HelpCenterActivity
                val navController = thirdCaptured as NavHostController
                val composer = p3 as Composer
                val activityChanged = composer.changedInstance(activity)
                var activityAction = composer.rememberedValue()
                if (activityChanged || activityAction === Composer.Empty) {
                    activityAction = okhttp3.internal.http2.c(activity, 11)
                    composer.updateRememberedValue(activityAction)
                }
                val routeChanged = composer.changedInstance(navController)
                var routeAction = composer.rememberedValue()
                if (routeChanged || routeAction === Composer.Empty) {
                    routeAction = NavControllerRouteAction(navController, 8)
                    composer.updateRememberedValue(routeAction)
                }
                HelpCenterScreen(
                    viewModel,
                    activityAction as () -> Unit,
                    routeAction as (Any?) -> Unit,
                    composer, 0
                )
            }
        }
        // Always returns Unit. All output happens through the composer.
        return Unit
    }
}
