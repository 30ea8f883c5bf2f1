/*
 * A no-argument callback that runs one of two actions, chosen by the public constructor that built
 * it. The first constructor sets mode 0: on invoke it resolves the selection against a list of
 * string pairs and passes a PhysicalCCDest.UpdateAddressScreen, built from the current field
 * values, to the supplied callback. The second sets mode 1: on invoke it handles feedback by
 * toggling the Boolean states, moving the typed text into text, clearing the input, and logging to
 * Firebase and Elastic APM. Both go through one private constructor that stores loosely typed
 * fields, so invoke casts them back to the types each mode was built with.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import androidx.compose.runtime.MutableState

import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.FeedbackEnum
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs

/**
 * Fields are typed as MutableState<*> or Any because the two modes keep different types in the
 * same slot, and mode alone tells invoke how to read them.
 */
class PhysicalCCSubmitAction private constructor(
    private val mode: Int,
    private val feedbackChoice: MutableState<String>,
    private val sheetVisible: MutableState<*>,
    private val firstField: MutableState<String>,
    private val secondField: MutableState<String>,
    private val thirdField: MutableState<*>,
    private val items: Any,
    private val selection: MutableState<*>,
    private val text: MutableState<String>,
    private val extra: Any
) : () -> Unit {

    /**
     * Mode 0: sheetVisible, thirdField and selection hold strings, items holds the lookup pairs,
     * and extra is the callback that receives the built screen.
     */
    constructor(
        feedbackChoice: MutableState<String>,
        sheetVisible: MutableState<String>,
        firstField: MutableState<String>,
        secondField: MutableState<String>,
        thirdField: MutableState<String>,
        items: ArrayList<Pair<String, String>>,
        selection: MutableState<String>,
        text: MutableState<String>,
        extra: (PhysicalCCDest.UpdateAddressScreen) -> Unit
    ) : this(0, feedbackChoice, sheetVisible, firstField, secondField, thirdField, items, selection, text, extra)

    /**
     * Mode 1: items and extra are the use-case name and type strings used only for logging, while
     * the Boolean states drive what is shown.
     */
    constructor(
        feedbackChoice: MutableState<String>,
        sheetVisible: MutableState<Boolean>,
        items: String,
        extra: String,
        firstField: MutableState<String>,
        secondField: MutableState<String>,
        thirdField: MutableState<Boolean>,
        selection: MutableState<Boolean>,
        text: MutableState<String>
    ) : this(1, feedbackChoice, sheetVisible, firstField, secondField, thirdField, items, selection, text, extra)

    /**
     * The unchecked casts hold only because each public constructor fixes the types for its mode.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Only mode 1 takes the feedback path; any other value, including 0, takes the address
        // path. There, with pairs [("A","Alpha")], selection "Alpha" yields "A"; selection "Z"
        // matches nothing and is passed through unchanged; on duplicates the first matching pair
        // wins.
        when (mode) {
            1 -> {
                // Submits the entered feedback text, or just closes the feedback input when it is empty
                if (secondField.value.length > 0) {
                    // Any choice other than "like", including an empty one, is recorded as thumbs
                    // down.
                    val feedbackType = if (feedbackChoice.value == "like") {
                        FeedbackEnum.THUMBS_UP.value
                    } else {
                        FeedbackEnum.THUMBS_DOWN.value
                    }
                    (thirdField as MutableState<Boolean>).value = false
                    (selection as MutableState<Boolean>).value = true
                    // The text is copied before the input is cleared, so the span below records
                    // what was typed; reversing the two lines would log an empty string.
                    text.value = secondField.value
                    secondField.value = ""
                    (sheetVisible as MutableState<Boolean>).value = true
                    FirebaseEventLogs.logEvent("FEEDBACK_CONTENT", items as String)
                    // linkedMapOf keeps the keys in insertion order; the accordion title is always
                    // sent empty and the correlation id comes from firstField.
                    ElasticApmLogger.recordCustomSpan(
                        "Feedback.Submission", linkedMapOf(
                            FeedbackEnum.USE_CASE_NAME.value to items,
                            FeedbackEnum.USE_CASE_TYPE.value to extra as String,
                            FeedbackEnum.FEEDBACK_TYPE.value to feedbackType,
                            FeedbackEnum.FEEDBACK_TEXT.value to text.value,
                            FeedbackEnum.ACCORDION_TITLE.value to "",
                            FeedbackEnum.CORRELATION_ID.value to firstField.value
                        )
                    )
                } else {
                    (thirdField as MutableState<Boolean>).value = false
                    (selection as MutableState<Boolean>).value = true
                    (sheetVisible as MutableState<Boolean>).value = true
                }
            }
            else -> {
                // Opens the address update screen with the entered values; the selection is
                // resolved to the first element of the matching pair when one exists
                val selectedCase = (items as List<Pair<String?, String?>>)
                    .firstOrNull { it.first == selection.value || it.second == selection.value }
                (extra as (PhysicalCCDest.UpdateAddressScreen) -> Unit)(
                    PhysicalCCDest.UpdateAddressScreen(
                        firstField.value,
                        secondField.value,
                        thirdField.value as String,
                        selectedCase?.first ?: selection.value as String,
                        "CA",
                        text.value,
                        feedbackChoice.value,
                        sheetVisible.value as String
                    )
                )
            }
        }
    }
}
