/*
 * Turns a string into an enum constant by calling the static forValue of the enum type its key
 * picks, and returns that constant typed only as java.lang.Enum. The key is the sole state and is
 * fixed at construction, so an instance always answers for one enum type. Keys 0 through 28 name
 * one type each, and every other int reaches ConditionalAccessGuestOrExternalUserTypes.
 */
package com.microsoft.graph.models;

/**
 * Parses an enum from its string value; the key selects which enum type's
 * {@code forValue(value)} is called.
 */
public final class ea implements com.microsoft.kiota.serialization.ValuedEnumParser {
	/**
	 * Selector; for example 23 picks RiskLevel and 30 picks the default type.
	 */
	public final int a;

	public ea(int key) { a = key; }

	/**
	 * The raw string is passed through unchanged, and the caller gets a plain Enum, so a caller
	 * that needs the specific type has to cast it, for example to RiskLevel for key 23.
	 */
	@Override
	public java.lang.Enum forValue(String node) {
		switch (a) {
			case 0: return com.microsoft.graph.models.ChatMessagePolicyViolationUserActionTypes.forValue(node);
			case 1: return com.microsoft.graph.models.CloudAppSecuritySessionControlType.forValue(node);
			case 2: return com.microsoft.graph.models.CloudPcProvisioningType.forValue(node);
			case 3: return com.microsoft.graph.models.CloudPcAuditActivityResult.forValue(node);
			case 4: return com.microsoft.graph.models.CloudPcAuditActivityOperationType.forValue(node);
			case 5: return com.microsoft.graph.models.CloudPcAuditCategory.forValue(node);
			case 6: return com.microsoft.graph.models.CloudPcDeviceImageErrorCode.forValue(node);
			case 7: return com.microsoft.graph.models.CloudPcDeviceImageOsStatus.forValue(node);
			case 8: return com.microsoft.graph.models.CloudPcDeviceImageStatus.forValue(node);
			case 9: return com.microsoft.graph.models.CloudPcRegionGroup.forValue(node);
			case 10: return com.microsoft.graph.models.CloudPcDomainJoinType.forValue(node);
			case 11: return com.microsoft.graph.models.CloudPcGalleryImageStatus.forValue(node);
			case 12: return com.microsoft.graph.models.CloudPcOnPremisesConnectionStatus.forValue(node);
			case 13: return com.microsoft.graph.models.CloudPcOnPremisesConnectionType.forValue(node);
			case 14: return com.microsoft.graph.models.CloudPcOnPremisesConnectionHealthCheckErrorType.forValue(node);
			case 15: return com.microsoft.graph.models.CloudPcProvisioningPolicyImageType.forValue(node);
			case 16: return com.microsoft.graph.models.CloudPcRestorePointFrequencyType.forValue(node);
			case 17: return com.microsoft.graph.models.CoachmarkLocationType.forValue(node);
			case 18: return com.microsoft.graph.models.ColumnTypes.forValue(node);
			case 19: return com.microsoft.graph.models.OperationStatus.forValue(node);
			case 20: return com.microsoft.graph.models.EndpointType.forValue(node);
			case 21: return com.microsoft.graph.models.CommunityPrivacy.forValue(node);
			case 22: return com.microsoft.graph.models.DeviceManagementPartnerTenantState.forValue(node);
			case 23: return com.microsoft.graph.models.RiskLevel.forValue(node);
			case 24: return com.microsoft.graph.models.ConditionalAccessInsiderRiskLevels.forValue(node);
			case 25: return com.microsoft.graph.models.ConditionalAccessClientApp.forValue(node);
			case 26: return com.microsoft.graph.models.ConditionalAccessExternalTenantsMembershipKind.forValue(node);
			case 27: return com.microsoft.graph.models.FilterMode.forValue(node);
			case 28: return com.microsoft.graph.models.ConditionalAccessGrantControl.forValue(node);
			// Default branch: an out-of-range key does not throw here but parses with
			// ConditionalAccessGuestOrExternalUserTypes, so a caller's later cast to a different
			// enum type is what fails.
			default: return com.microsoft.graph.models.ConditionalAccessGuestOrExternalUserTypes.forValue(node);
		}
	}
}
