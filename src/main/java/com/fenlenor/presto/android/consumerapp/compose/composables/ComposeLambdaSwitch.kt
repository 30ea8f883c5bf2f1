/*
 * Packs many small two-argument lambdas into one Function2, and the integer slot chooses which
 * body invoke runs. Most slots from 0 to 16 are composable bodies: each takes a Composer and a
 * changed-flags Int, draws or skips a fixed piece of UI, and returns Unit. Slot 8 is the exception
 * and compares two SalesOrder values. Slots 17 to 21 read characters, slots 22 to 27 fold strings,
 * coroutine contexts and counters, and slot 28 and the fallback build serializers from a KClass
 * and its type arguments. The slot is fixed at construction, so callers must pass arguments of the
 * types that branch casts to, or the casts throw ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import android.content.Context
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.StringResources_androidKt
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.WebChatIconTint
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.GooglePayButton
import com.fenlenor.presto.android.consumerapp.loyality.screen.SerializerTypesLambda
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.SalesOrder
import com.fenlenor.presto.android.consumerapp.transfer_balance.Screens
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.ErrorScreen
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.SuccessScreen
import io.ktor.http.HttpMethod
import io.ktor.http.cio.ConnectionOptions
import io.ktor.http.cio.HttpParserKt
import io.ktor.http.cio.internals.CharsKt
import java.time.Instant
import kotlin.collections.CollectionsKt
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.serialization.SerializersCacheKt
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.modules.SerializersModuleKt
import app.deps.SwitchSupplier

/**
 * Holds the branch number; any slot above 28, or any negative slot, falls through to the else
 * branch.
 */
class ComposeLambdaSwitch(val slot: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded, so ComposeLambdaSwitch(7, 5) behaves exactly like
     * ComposeLambdaSwitch(5).
     */
    constructor(ignored: Int, slot: Int) : this(slot)

    /**
     * Both arguments are untyped, so each branch casts them to the types it expects and returns
     * either Unit or a computed value.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Compose's marker for a remembered slot that has never been written; slots 10 and 11
        // compare it by identity to decide whether to create and store a value.
        val empty = Composer.Empty
        return when (slot) {
            0 -> {
                val composer = arg1 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = arg2 as Int
                // The incoming changed value is cast and then ignored. The call always passes
                // RecomposeScopeImplKt.updateChangedFlags(1) instead.
                CircularProgressBar(composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            1 -> {
                val composer = arg1 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = arg2 as Int
                RowCircularProgress(composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            2 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // The first argument is true when the low two bits of changed differ from 2, and
                // bit 0 is passed as the second; for changed = 6, 6 and 3 = 2 and 6 and 1 = 0, so
                // the composer may skip, while changed = 3 gives true and the icon is drawn.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    IconKt.a(
                        painterForResource(
                            com.fenlenor.presto.android.consumerapp.R.drawable.ic_minimize,
                            composer.consume(LocalContext) as Context,
                            composer,
                            6
                        ),
                        StringResources_androidKt.a(
                            composer,
                            com.fenlenor.presto.android.consumerapp.R.string.minimize_web_chat
                        ),
                        null as Modifier?,
                        WebChatIconTint,
                        composer,
                        3072,
                        4
                    )
                } else {
                    // Skipping must still move the composer past this group so the slot table
                    // stays aligned for the following content.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // Same shape as slot 2, but uses the close drawable and close description instead
                // of the minimize ones.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    IconKt.a(
                        painterForResource(
                            com.fenlenor.presto.android.consumerapp.R.drawable.ic_close,
                            composer.consume(LocalContext) as Context,
                            composer,
                            6
                        ),
                        StringResources_androidKt.a(
                            composer,
                            com.fenlenor.presto.android.consumerapp.R.string.close_web_chat
                        ),
                        null as Modifier?,
                        WebChatIconTint,
                        composer,
                        3072,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = arg1 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = arg2 as Int
                GooglePayButton(composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            5 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // This slot has no content of its own: it only honours the skip check, so when
                // execution is required nothing is emitted.
                if (!(composer.shouldExecute(changed and 3 != 2, changed and 1))) composer.skipToGroupEnd()
                Unit
            }
            6 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The text is an empty string and its style is body3, read from the
                    // CustomTypography supplied through LocalCustomTypography.
                    TextKt.b(
                        "",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.consume(LocalCustomTypography) as CustomTypography).body3,
                        composer,
                        6,
                        0,
                        65534
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    BoxKt.a(
                        SizeKt.f(Modifier, 0f),
                        composer,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                // Newest order first; falls back to plain text order when a timestamp cannot be parsed
                val o1 = arg1 as SalesOrder
                val o2 = arg2 as SalesOrder
                val t1 = o1.createdTime
                val t2 = o2.createdTime
                try {
                    // The arguments are reversed, so a later o2 yields a positive result and o2
                    // sorts before o1 when this is used as a comparator.
                    Instant.parse(t2).compareTo(Instant.parse(t1))
                } catch (_: Exception) {
                    // Instant.parse throws for null or non-ISO text, and that exception is caught
                    // above. A null t1 still reaches this line, where !! throws
                    // NullPointerException out of the comparator.
                    t2.compareTo(t1!!)
                }
            }
            9 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (!(composer.shouldExecute(changed and 3 != 2, changed and 1))) composer.skipToGroupEnd()
                Unit
            }
            10 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Each rememberedValue call reads the next remembered slot, so these three
                    // reads must keep this order. On first composition each read finds Empty and
                    // stores a new SwitchSupplier(23). Later compositions reuse the stored
                    // instances, so ErrorScreen receives the same three objects every time.
                    val storedFirst = composer.rememberedValue()
                    val firstAction = if (storedFirst === empty) {
                        SwitchSupplier(23).also { composer.updateRememberedValue(it) }
                    } else storedFirst
                    val storedSecond = composer.rememberedValue()
                    val secondAction = if (storedSecond === empty) {
                        SwitchSupplier(23).also { composer.updateRememberedValue(it) }
                    } else storedSecond
                    val storedThird = composer.rememberedValue()
                    val thirdAction = if (storedThird === empty) {
                        SwitchSupplier(23).also { composer.updateRememberedValue(it) }
                    } else storedThird
                    // Passes true together with the three remembered actions, cast to
                    // Function0<Unit>.
                    ErrorScreen(
                        true,
                        firstAction as Function0<Unit>,
                        secondAction as Function0<Unit>,
                        thirdAction as Function0<Unit>,
                        composer,
                        3510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The screen value is built from empty strings and zero amounts, then shown
                    // with two remembered actions that are created and reused in the same way as
                    // in slot 10.
                    val transferSuccess = Screens.TransferBalanceUpdatedScreen("", "", 0.0, "", "", 0.0, 0.0)
                    val storedFirst = composer.rememberedValue()
                    val firstAction = if (storedFirst === empty) {
                        SwitchSupplier(23).also { composer.updateRememberedValue(it) }
                    } else storedFirst
                    val storedSecond = composer.rememberedValue()
                    val secondAction = if (storedSecond === empty) {
                        SwitchSupplier(23).also { composer.updateRememberedValue(it) }
                    } else storedSecond
                    SuccessScreen(
                        transferSuccess,
                        firstAction as Function0<Unit>,
                        secondAction as Function0<Unit>,
                        composer,
                        432
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Each of the nine confirmation strings is read from the Context in
                    // LocalContext, in order 1 to 9, and the array goes to CollectionsKt.P. Its
                    // result is discarded, and the branch still returns Unit.
                    CollectionsKt.P(
                        arrayOf<String>(
                            (composer.consume(LocalContext) as Context).getString(com.fenlenor.presto.android.consumerapp.R.string.confirmation_text_1),
                            (composer.consume(LocalContext) as Context).getString(com.fenlenor.presto.android.consumerapp.R.string.confirmation_text_2),
                            (composer.consume(LocalContext) as Context).getString(com.fenlenor.presto.android.consumerapp.R.string.confirmation_text_3),
                            (composer.consume(LocalContext) as Context).getString(com.fenlenor.presto.android.consumerapp.R.string.confirmation_text_4),
                            (composer.consume(LocalContext) as Context).getString(com.fenlenor.presto.android.consumerapp.R.string.confirmation_text_5),
                            (composer.consume(LocalContext) as Context).getString(com.fenlenor.presto.android.consumerapp.R.string.confirmation_text_6),
                            (composer.consume(LocalContext) as Context).getString(com.fenlenor.presto.android.consumerapp.R.string.confirmation_text_7),
                            (composer.consume(LocalContext) as Context).getString(com.fenlenor.presto.android.consumerapp.R.string.confirmation_text_8),
                            (composer.consume(LocalContext) as Context).getString(com.fenlenor.presto.android.consumerapp.R.string.confirmation_text_9)
                        )
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // Slots 13 through 16 repeat the empty-body pattern of slots 5 and 9.
                if (!(composer.shouldExecute(changed and 3 != 2, changed and 1))) composer.skipToGroupEnd()
                Unit
            }
            14 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (!(composer.shouldExecute(changed and 3 != 2, changed and 1))) composer.skipToGroupEnd()
                Unit
            }
            15 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (!(composer.shouldExecute(changed and 3 != 2, changed and 1))) composer.skipToGroupEnd()
                Unit
            }
            16 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (!(composer.shouldExecute(changed and 3 != 2, changed and 1))) composer.skipToGroupEnd()
                Unit
            }
            17 -> {
                // Expects a Pair whose first element is a String and returns the character of that
                // String at index; an index outside its length throws.
                val pair = arg1 as Pair<*, *>
                val index = arg2 as Int
                ConnectionOptions.e
                (pair.first as String)[index]
            }
            18 -> {
                val ch = arg1 as Char
                HttpParserKt.a
                // True only for the space character; tabs, newlines and other whitespace give
                // false.
                ch == ' '
            }
            19 -> {
                val ch = arg1 as Char
                HttpParserKt.a
                ch == ' '
            }
            // Returns the character at arg2, which throws IndexOutOfBoundsException unless 0 <=
            // arg2 < length.
            20 -> (arg1 as CharSequence)[arg2 as Int]
            21 -> {
                val method = arg1 as HttpMethod
                CharsKt.a
                // Indexes into the method's name string, so index 0 of a method whose value is
                // "GET" returns 'G'.
                method.value[arg2 as Int]
            }
            // Works as a joining step for a fold seeded with an empty string. Folding 1, 2, 3 from
            // "" gives "1", then "1, 2", then "1, 2, 3", because only the first step sees an empty
            // accumulator.
            22 -> if ((arg1 as String).length == 0) arg2.toString() else "$arg1, $arg2"
            23 -> {
                // Adds the element to the context while keeping the continuation interceptor outermost
                val acc: CoroutineContext = arg1 as CoroutineContext
                val element: CoroutineContext.Element = arg2 as CoroutineContext.Element
                // Dropping the element's key first means an existing element with the same key is
                // replaced rather than kept alongside the new one.
                val removed: CoroutineContext = acc.minusKey(element.key)
                // If nothing but that key was present, the result is the element alone.
                if (removed === EmptyCoroutineContext) element
                else {
                    val interceptor = removed[ContinuationInterceptor.Key]
                    // With no interceptor present, the element is simply appended.
                    if (interceptor == null) removed + element
                    else {
                        val left = removed.minusKey(ContinuationInterceptor.Key)
                        // Example: acc = [Job, Dispatchers.IO] and element = CoroutineName give
                        // left = [Job] and the result [Job, CoroutineName, Dispatchers.IO], so the
                        // interceptor stays last.
                        if (left === EmptyCoroutineContext) element + interceptor
                        else left + element + interceptor
                    }
                }
            }
            // Once the accumulator is true it stays true, so folding a context from false reports
            // whether any of its elements is a CopyableThreadContextElement.
            24 -> (arg1 as Boolean) || (arg2 is CopyableThreadContextElement<*>)
            25 -> {
                val context = arg1 as CoroutineContext
                val element = arg2 as CoroutineContext.Element
                // Copyable elements are added as the result of element.x(), and all other elements
                // are added as they are; plus replaces any element already stored under the same
                // key.
                if (element is CopyableThreadContextElement<*>) context.plus(element.x()) else context.plus(element)
            }
            // Uses equals, so two nulls compare equal and a null against a non-null gives false.
            26 -> arg1 == arg2
            // Ignores arg2 and counts: folding three items from 0 returns 3.
            27 -> (arg1 as Int) + 1
            28 -> {
                val kClass = arg1 as KClass<Any>
                val types = arg2 as List<KType>
                SerializersCacheKt.a
                // If SerializersKt.e returns null for these types, !! throws NullPointerException
                // instead of continuing.
                val serializers = SerializersKt.e(SerializersModuleKt.a, types, true)!!
                // The lambda is built with tag 1 and the same types list, and the result is
                // returned unchanged.
                SerializersKt.a(kClass, serializers, SerializerTypesLambda(1, types))
            }
            else -> {
                // Every slot other than 0 to 28 lands here.
                val kClass = arg1 as KClass<Any>
                val types = arg2 as List<KType>
                SerializersCacheKt.a
                val serializers = SerializersKt.e(SerializersModuleKt.a, types, true)!!
                val serializer = SerializersKt.a(kClass, serializers, SerializerTypesLambda(2, types))
                // Differs from slot 28 in using tag 2 and in passing a non-null serializer through
                // BuiltinSerializersKt.a; a null serializer is returned as null.
                if (serializer != null) BuiltinSerializersKt.a(serializer) else null
            }
        }
    }
}
