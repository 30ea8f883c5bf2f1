/*
 * Holds one JSON object decoded by Gson, with one nullable property per key. Each @SerializedName
 * annotation binds a property to its exact JSON key. That includes keys such as "@odata.etag" and
 * "@odata.context", which could not be Kotlin identifiers. The class has no methods of its own, so
 * decoding and any later use of the values happen in the code that passes this type to Gson. Date
 * and time values stay as raw strings, and any caller that needs real dates must parse them
 * itself. The Compliance field and the hour counts are Int, HCMWorker is Long, and Status is
 * Boolean.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor. A key that
 * is absent from the JSON, or that holds JSON null, leaves its property null. Callers must
 * therefore null-check every field, including Status, where null is distinct from false. A value
 * whose JSON type does not fit its property makes Gson fail the whole parse instead of skipping
 * that key. Examples are the string "abc" or the number 1.5 given for an Int property. The
 * generated equals, hashCode and copy cover all properties, so two responses are equal only when
 * every field matches.
 */
data class SubmitInquiryResponse(
    @SerializedName("FMLALeaveRequestDate")
    val fMLALeaveRequestDate: String? = null,
    @SerializedName("Compliance")
    val compliance: Int? = null,
    @SerializedName("DepartmentNumber")
    val departmentNumber: String? = null,
    @SerializedName("AnswerId")
    val answerId: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("FMLAStandardHoursAvailable")
    val fMLAStandardHoursAvailable: Int? = null,
    @SerializedName("dataAreaId")
    val dataAreaId: String? = null,
    @SerializedName("ClosedDateAndTime")
    val closedDateAndTime: String? = null,
    @SerializedName("QuestionnaireId")
    val questionnaireId: String? = null,
    @SerializedName("FMLAApprovedBy")
    val fMLAApprovedBy: String? = null,
    @SerializedName("EmailId")
    val emailId: String? = null,
    @SerializedName("Priority")
    val priority: String? = null,
    @SerializedName("CaseCreatedDateAndTime")
    val caseCreatedDateAndTime: String? = null,
    @SerializedName("@odata.etag")
    val odataEtag: String? = null,
    @SerializedName("PRX_LastName")
    val pRXLastName: String? = null,
    @SerializedName("FMLAEstimatedLeaveEndDate")
    val fMLAEstimatedLeaveEndDate: String? = null,
    @SerializedName("@odata.context")
    val odataContext: String? = null,
    @SerializedName("PRX_Source")
    val pRXSource: String? = null,
    @SerializedName("FMLAMilitaryHoursAvailable")
    val fMLAMilitaryHoursAvailable: Int? = null,
    @SerializedName("PRX_OutboundResponseBox")
    val pRXOutboundResponseBox: String? = null,
    @SerializedName("PRX_ResponseRequested")
    val pRXResponseRequested: String? = null,
    @SerializedName("CaseStatus")
    val caseStatus: String? = null,
    @SerializedName("Resolution")
    val resolution: String? = null,
    @SerializedName("CategoryId")
    val categoryId: String? = null,
    @SerializedName("BillingProjectId")
    val billingProjectId: String? = null,
    @SerializedName("PRX_ExpirationDateTime")
    val pRXExpirationDateTime: String? = null,
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("EmployeeResponsibleName")
    val employeeResponsibleName: String? = null,
    @SerializedName("PRX_FirstName")
    val pRXFirstName: String? = null,
    @SerializedName("CategoryType")
    val categoryType: String? = null,
    @SerializedName("ContactId")
    val contactId: String? = null,
    @SerializedName("ServiceLevelAgreementStatus")
    val serviceLevelAgreementStatus: String? = null,
    @SerializedName("ServiceStageId")
    val serviceStageId: String? = null,
    @SerializedName("PRX_Email")
    val pRXEmail: String? = null,
    @SerializedName("FMLALeaveSchedule")
    val fMLALeaveSchedule: String? = null,
    @SerializedName("FMLAApproved")
    val fMLAApproved: String? = null,
    @SerializedName("FMLAApprovedHours")
    val fMLAApprovedHours: Int? = null,
    @SerializedName("Notes")
    val notes: String? = null,
    @SerializedName("FMLAHoursWorked")
    val fMLAHoursWorked: Int? = null,
    @SerializedName("PRX_CaseDescription")
    val pRXCaseDescription: String? = null,
    @SerializedName("HCMWorker")
    val hCMWorker: Long? = null,
    @SerializedName("ServiceLevelCompletionDate")
    val serviceLevelCompletionDate: String? = null,
    @SerializedName("EmployeeResponsiblePersonnelNumber")
    val employeeResponsiblePersonnelNumber: String? = null,
    @SerializedName("FMLALeaveStartDate")
    val fMLALeaveStartDate: String? = null,
    @SerializedName("CaseId")
    val caseId: String? = null,
    @SerializedName("FMLALengthOfEmployment")
    val fMLALengthOfEmployment: Int? = null,
    @SerializedName("PRX_PhoneNumber")
    val pRXPhoneNumber: String? = null,
    @SerializedName("PartyNumber")
    val partyNumber: String? = null,
    @SerializedName("PlannedEffectiveDate")
    val plannedEffectiveDate: String? = null,
    @SerializedName("FMLALeaveReason")
    val fMLALeaveReason: String? = null,
    @SerializedName("ServiceLevelAgreementId")
    val serviceLevelAgreementId: String? = null,
    @SerializedName("FMLAMaintainHoursManually")
    val fMLAMaintainHoursManually: String? = null,
    @SerializedName("ProcessId")
    val processId: String? = null,
    @SerializedName("PRX_Notes")
    val pRXNotes: String? = null,
    @SerializedName("PRX_ConnectionElement")
    val pRXConnectionElement: String? = null,
    @SerializedName("ClosedBy")
    val closedBy: String? = null,
    @SerializedName("Status")
    val status: Boolean? = null
)
