package com.fenlenor.presto.android.consumerapp.compose.composables

import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.DeleteScreens
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketsItem
import com.fenlenor.presto.android.consumerapp.ui.cardConversionPopUp.CardConversionPopUpFragment
import com.fenlenor.presto.android.consumerapp.ui.cardConversionPopUp.showCardConversionPopUpFragment
import com.microsoft.identity.common.internal.providers.oauth2.WebViewAuthorizationFragment
import com.squareup.wire.KotlinConstructorBuilder
import com.squareup.wire.Message
import com.squareup.wire.WireField
import io.ktor.client.plugins.HttpRetryDelayContext
import io.ktor.http.HttpHeaders
import io.ktor.http.URLBuilder
import io.ktor.util.StringValuesBuilderImpl
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

class ComposeBlockInvoker(
    val state: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // The activity overload always builds the dialog block.
    constructor(activity: Activity, kind: Int) : this(activity as Any?, 2)

    /** Runs [content] in the composition that [composer] belongs to. */
    @Suppress("UNCHECKED_CAST")
    private fun invokeComposable(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val s = state as Pair<String, String?>
            val composer = p1 as Composer
            val changed = p2 as Int
            // When the two low bits of the changed flags equal 2 and the composer allows skipping,
            // the previous output is reused. Otherwise the body is composed again.
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                invokeComposable(composer) { TextWithDivider(text = s.first) }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val content = state as ComposableLambda
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                invokeComposable(composer) {
                    // System bar insets are applied as padding so the content stays clear of the
                    // status and navigation bars.
                    Box(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars)) {
                        content.invoke(composer, 0)
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val activity = state as Activity
            val composer = p1 as Composer
            // The changed flags are cast but never checked, so this block never skips and always
            // composes the dialog.
            p2 as Int
            invokeComposable(composer) { TechnicalErrorDialog(activity) }
            Unit
        }
        3 -> {
            val setRefreshState = state as (Int, Int) -> Unit
            val pair = p1 as Int
            val isRefreshing = p2 as Int
            setRefreshState.invoke(pair, isRefreshing)
            Unit
        }
        4 -> {
            val viewModel = state as DeleteAccountViewModel
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                invokeComposable(composer) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Column(
                            Modifier.fillMaxWidth().padding(16.dp),
                            verticalArrangement = Arrangement.SpaceBetween,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                stringResource(R.string.oops_label),
                                Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center,
                                style = LocalCustomTypography.current.errorTitle
                            )
                            Text(
                                stringResource(R.string.network_error_msg),
                                Modifier.fillMaxWidth(),
                                style = LocalCustomTypography.current.errorMessage
                            )
                        }
                        Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomCenter) {
                            OutlinedButton(
                                Modifier,
                                stringResource(R.string.refresh_page_label),
                                true,
                                onClick = remember<() -> Unit>(viewModel) { { viewModel.checkAccountForDeletion() } },
                            )
                        }
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val uiState = state as LostCardModel
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // A null textToShow renders as an empty line rather than failing.
                invokeComposable(composer) { TextWithDivider(text = uiState.textToShow ?: "") }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val item = state as GetDomainValuesItem
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // The French label is used only when the language code equals "FR_CA". Every other
                // language gets the English label, and a missing label shows as an empty string.
                val label =
                    if (Utility.getCurrentLanguageCode().equals("FR_CA")) item.frLabel ?: ""
                    else item.enLabel ?: ""
                invokeComposable(composer) { TextWithDivider(text = label) }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            val ticket = state as TicketsItem?
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                invokeComposable(composer) {
                    Box(Modifier.fillMaxWidth().height(40.dp)) {
                        Text(
                            "${ticket?.productName} ${ticket?.ticketId ?: ""}",
                            Modifier.align(Alignment.Center),
                            style = LocalCustomTypography.current.ticketLabel
                        )
                        Divider(
                            Modifier.align(Alignment.BottomCenter),
                            thickness = 1.dp,
                            color = LocalCustomColorsPalette.current.dividerColor,
                        )
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
        8 -> {
            val fragment = state as WebViewAuthorizationFragment
            val uri = p1
            val callback = p2
            WebViewAuthorizationFragment.s(fragment, uri as Uri?, callback as HashMap<String, String>?)
            null
        }
        9 -> {
            val field = state as WireField
            val builder = p1 as Message.Builder<*, *>
            val value = p2
            val constructorBuilder = builder as KotlinConstructorBuilder<*, *>
            val fieldValueMap = constructorBuilder.b
            // Fields with a key adapter are stored as maps and repeated fields as lists, each
            // under its tag. All other fields share the scalar map, so a later write to the same
            // tag replaces the earlier one.
            if (field.keyAdapter.isNotEmpty()) {
                constructorBuilder.d[field.tag] = field to (value as MutableMap<*, *>)
            } else if (field.label.isRepeated) {
                constructorBuilder.c[field.tag] = field to (value as MutableList<*>)
            } else {
                fieldValueMap[field.tag] = field to value
                // Setting a non-null oneof member removes every other field with the same
                // oneofName from the scalar map. For example, with oneof members at tags 3 and 4,
                // setting tag 4 drops tag 3. A null value clears nothing.
                if (value != null && field.label.isOneOf) {
                    // Setting one member of a oneof clears the others
                    val fields = fieldValueMap.values.map { it.first }
                    val otherOneOfFields = fields.filter { it.oneofName == field.oneofName && it.tag != field.tag }
                    for (other in otherOneOfFields) {
                        fieldValueMap.remove(other.tag)
                    }
                }
            }
            Unit
        }
        10 -> {
            val singleAccessor = state as Method
            val builder = p1 as Message.Builder<*, *>
            val value = p2
            // A setter call fails with a reflection exception when value does not fit the setter's
            // parameter type.
            singleAccessor.invoke(builder, value)
            Unit
        }
        11 -> {
            val singleAccessor = state as Field
            val builder = p1 as Message.Builder<*, *>
            val value = p2
            singleAccessor.set(builder, value)
            Unit
        }
        12 -> {
            val processHeaderValues = state as (String, String) -> Unit
            val key = p1 as String
            val values = p2 as List<String>
            // Content-Length and Content-Type never reach processHeaderValues.
            if (key != HttpHeaders.ContentLength && key != HttpHeaders.ContentType) {
                // Keys in this set get one call per value. All other keys get their values joined
                // into a single call.
                if (io.ktor.client.engine.a.contains(key)) {
                    values.forEach { value -> processHeaderValues(key, value) }
                } else {
                    // Cookie values are joined with "; " and everything else with ",". For
                    // example, Cookie ["a=1","b=2"] becomes "a=1; b=2", and ["x","y"] becomes
                    // "x,y".
                    val separator = if (key == HttpHeaders.Cookie) "; " else ","
                    processHeaderValues(key, values.joinToString(separator))
                }
            }
            Unit
        }
        17 -> {
            val navController = state as NavHostController
            val url = p1 as String
            val label = p2 as String
            navController.navigate(DeleteScreens.WebViewScreen(label, url))
            Unit
        }
        13 -> {
            val retryDelayMs = state as (HttpRetryDelayContext, Int) -> Long
            val context = p1 as HttpRetryDelayContext
            val retryCount = p2 as Int
            // Retry-After is read as whole seconds and scaled to milliseconds, and the larger
            // delay wins. A computed 500 ms with "Retry-After: 2" waits 2000 ms. A missing or
            // non-numeric header counts as 0, so the computed delay applies.
            maxOf(
                retryDelayMs.invoke(context, retryCount),
                context.a?.headers?.get("Retry-After")?.toLongOrNull()?.times(1000) ?: 0L
            )
        }
        14 -> {
            val builder = state as URLBuilder
            val key = p1
            val values = p2
            builder.i.c(key as String, values as List<String>)
            Unit
        }
        15 -> {
            val builder = state as StringValuesBuilderImpl
            val key = p1
            val values = p2
            builder.c(key as String, values as List<String>)
            Unit
        }
        16 -> {
            val collector = state as SafeCollector<*>
            val index = p1 as Int
            val entry = p2 as CoroutineContext.Element
            val key = entry.key
            val previousValue = collector.b[key]
            if (key === Job.Key) {
                val previousJob = previousValue as Job?
                val currentJob = entry as Job?
                // Walk up through scope coroutines until the collector's job or a foreign job is reached
                var job: Job? = null
                var parentJob: Job? = currentJob
                // Starting from the emitting coroutine's job, this walks up the parent chain
                // through ChildHandle links and passes over ScopeCoroutine wrappers. It stops at
                // the collector's own job or at the first job that is not a ScopeCoroutine.
                while (parentJob != null) {
                    if (parentJob === previousJob || parentJob !is ScopeCoroutine<*>) {
                        job = parentJob
                        break
                    }
                    val handle = JobSupport.b.get(parentJob) as ChildHandle?
                    parentJob = handle?.parent
                }
                // The emission is accepted only when that walk lands on the collector's job. Any
                // other result throws IllegalStateException, including a null job when the
                // collector had one.
                check(job === previousJob) {
                    "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $job, expected child of $previousJob.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                }
                // The Job element is counted as a match only when the collector's context holds a
                // job. With no previous job the count stays unchanged.
                if (previousJob != null) index + 1 else index
            } else {
                when {
                    // A non-Job element that is not the very same instance as the collector's
                    // records Int.MIN_VALUE. Later steps only add 1 to that, so the count stays
                    // negative.
                    entry !== previousValue -> Int.MIN_VALUE
                    else -> index + 1
                }
            }
        }
        else -> {
            val ui = state as showCardConversionPopUpFragment
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                invokeComposable(composer) {
                    // The lambda is remembered per ui instance, so recomposition does not hand
                    // CardConversionPopUpFragment a new callback.
                    val onClickLearnMore = remember<() -> Unit>(ui) { { ui.goToLearnMore() } }
                    CardConversionPopUpFragment(onClickLearnMore)
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
