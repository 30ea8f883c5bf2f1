package feedback

import androidx.compose.runtime.MutableState
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.FeedbackEnum
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger
import java.util.UUID

/**
 * A thumb of the feedback screen: kind 0 is thumbs up, any other kind thumbs down. Once the
 * comment is submitted the thumbs no longer change. Before that, choosing one selects this thumb and clears the other, records the choice in selectedFlag ("like" or
 * "dislike"), starts a new feedback session id in sessionId (the later comment is sent under it)
 * and records the thumb choice as a feedback span.
 */
class MenuItemClickHandler(
    private val selected: MutableState<Boolean>,
    private val sessionId: MutableState<String>,
    private val other: MutableState<Boolean>,
    private val selectedFlag: MutableState<String>,
    private val screenName: String,
    private val useCaseType: String,
    private val submitted: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        if (submitted.value) return
        selected.value = true
        other.value = false
        selectedFlag.value = if (kind == 0) "like" else "dislike"
        sessionId.value = UUID.randomUUID().toString()
        ElasticApmLogger.recordCustomSpan(
            "Feedback.Submission", linkedMapOf(
                FeedbackEnum.USE_CASE_NAME.value to screenName,
                FeedbackEnum.USE_CASE_TYPE.value to useCaseType,
                FeedbackEnum.FEEDBACK_TYPE.value to
                    if (kind == 0) FeedbackEnum.THUMBS_UP.value else FeedbackEnum.THUMBS_DOWN.value,
                FeedbackEnum.FEEDBACK_TEXT.value to "",
                FeedbackEnum.ACCORDION_TITLE.value to "",
                FeedbackEnum.CORRELATION_ID.value to sessionId.value
            )
        )
    }
}
