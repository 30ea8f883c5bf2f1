/*
 * Each constant carries a fixed string in value, so callers read value rather than the constant
 * name, which often differs in case or wording.
 */
package com.fenlenor.presto.android.consumerapp.commonLikeUnlike

enum class FeedbackEnum(val value: String) {
    TIMESTAMP("Timestamp"),
    CHANNEL("Channel"),
    FEEDBACK_TYPE("Feedback_Type"),
    FEEDBACK_TEXT("Feedback_Text"),
    USE_CASE_NAME("Use_Case_Name"),
    USE_CASE_TYPE("Use_Case_Type"),
    ACCORDION_TITLE("Accordion_Title"),
    OS_VERSION("OS_Version"),
    DEVICE_MODEL("Device_Model"),
    BROWSER("Browser"),
    LANGUAGE("Language"),
    DEVICE_ID("Device_ID"),
    /**
     * The string does not follow the constant name: CORRELATION_ID yields Feedback_Session_Id.
     */
    CORRELATION_ID("Feedback_Session_Id"),
    THUMBS_UP("Thumbs up"),
    THUMBS_DOWN("Thumbs down"),
    INFORMATIONAL_PAGE("Informational"),
    FUNCTIONAL_FLOW("Functional");
}
