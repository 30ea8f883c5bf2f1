/*
 * Request body for the inquiry submission call, serialized by Gson under the SerializedName keys
 * rather than the Kotlin property names. Every field is nullable, and most default to null.
 * Priority, CategoryType, PRX_Source and CaseStatus instead default to Normal, General, CMApp and
 * Planned, so a request built with only the user's details still carries those four values.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.model

import com.google.gson.annotations.SerializedName

/**
 * pRXExpirationDateTime is typed Any?, so Gson writes whatever is passed using that value's own
 * runtime type.
 */
data class SubmitInquiryRequest( // submit call for issue reporting/ submitting the case
    @SerializedName("CategoryId")
    val categoryId: String? = null,
    @SerializedName("PRX_ExpirationDateTime")
    val pRXExpirationDateTime: Any? = null,
    @SerializedName("PRX_CaseDescription")
    val pRXCaseDescription: String? = null,
    @SerializedName("HCMWorker")
    val hCMWorker: Long? = null,
    @SerializedName("Priority")
    val priority: String? = "Normal",
    @SerializedName("PRX_FirstName")
    val pRXFirstName: String? = null,
    @SerializedName("PRX_LastName")
    val pRXLastName: String? = null,
    @SerializedName("CategoryType")
    val categoryType: String? = "General",
    @SerializedName("ServiceLevelAgreementStatus")
    val serviceLevelAgreementStatus: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("PRX_Source")
    val pRXSource: String? = "CMApp",
    @SerializedName("PRX_Email")
    val pRXEmail: String? = null,
    @SerializedName("ClosedDateAndTime")
    val closedDateAndTime: String? = null,
    @SerializedName("FMLALeaveReason")
    val fMLALeaveReason: String? = null,
    @SerializedName("PRX_ResponseRequested")
    val pRXResponseRequested: String? = null,
    @SerializedName("ServiceLevelAgreementId")
    val serviceLevelAgreementId: String? = null,
    @SerializedName("CaseStatus")
    val caseStatus: String? = "Planned",
    @SerializedName("PRX_Notes")
    val pRXNotes: String? = null,
    @SerializedName("PRX_ConnectionElement")
    val pRXConnectionElement: String? = null
)
