/*
 * Implements kiota's ValuedEnumParser by turning a raw string into a constant of one of thirty
 * classes, picked by an index fixed at construction. forValue does no parsing itself: it delegates
 * to the static forValue of the chosen class and returns whatever that gives back, so the result
 * for an unknown or null string is whatever that class's method returns.
 */
package com.microsoft.graph.models;

// Resolves an enum constant from its string form, with the enum type chosen by index.
public final class lh implements com.microsoft.kiota.serialization.ValuedEnumParser {
	/**
	 * Unlike the Consumer classes beside it, this holds no target object; the index alone decides
	 * which class's forValue is used.
	 */
	public final int a;

	public lh(final int dispatchIndex) {
		this.a = dispatchIndex;
	}

	@Override
	public final Enum forValue(final String rawValue) {
		// Each case returns directly, so nothing falls through; index 20, for instance, yields a
		// BodyType constant while 19 yields an EducationFeedbackResourceOutcomeStatus one.
		switch (a) {
			case 0:
				return DeviceManagementExchangeConnectorType.forValue(rawValue);
			case 1:
				return DeviceManagementExchangeConnectorStatus.forValue(rawValue);
			case 2:
				return DeviceManagementExportJobLocalizationType.forValue(rawValue);
			case 3:
				return DeviceManagementReportStatus.forValue(rawValue);
			case 4:
				return DeviceManagementReportFileFormat.forValue(rawValue);
			case 5:
				return DeviceManagementPartnerAppType.forValue(rawValue);
			case 6:
				return MultiFactorAuthConfiguration.forValue(rawValue);
			case 7:
				return OperationResult.forValue(rawValue);
			case 8:
				return DirectoryDefinitionDiscoverabilities.forValue(rawValue);
			case 9:
				return DlpAction.forValue(rawValue);
			case 10:
				return DriveItemSourceApplication.forValue(rawValue);
			case 11:
				return EdgeSearchEngineType.forValue(rawValue);
			case 12:
				return Windows10EditionType.forValue(rawValue);
			case 13:
				return EditionUpgradeLicenseType.forValue(rawValue);
			case 14:
				return EducationSpeechType.forValue(rawValue);
			case 15:
				return EducationAddToCalendarOptions.forValue(rawValue);
			case 16:
				return EducationAssignmentStatus.forValue(rawValue);
			case 17:
				return EducationAddedStudentAction.forValue(rawValue);
			case 18:
				return EducationExternalSource.forValue(rawValue);
			case 19:
				return EducationFeedbackResourceOutcomeStatus.forValue(rawValue);
			case 20:
				return BodyType.forValue(rawValue);
			case 21:
				return EducationModuleStatus.forValue(rawValue);
			case 22:
				return EducationGender.forValue(rawValue);
			case 23:
				return EducationSubmissionStatus.forValue(rawValue);
			case 24:
				return EducationUserRole.forValue(rawValue);
			case 25:
				return ExternalEmailOtpState.forValue(rawValue);
			case 26:
				return MailDestinationRoutingReason.forValue(rawValue);
			case 27:
				return EndUserNotificationType.forValue(rawValue);
			case 28:
				return SimulationContentStatus.forValue(rawValue);
			// Index 29 and any unmatched value, negatives included, parse as
			// SimulationContentSource.
			default:
				return SimulationContentSource.forValue(rawValue);
		}
	}
}
