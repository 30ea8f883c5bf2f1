/*
 * Turns a string into an enum constant for one of thirty enum types, the type being chosen by an
 * index fixed when the parser is built. Each branch simply delegates to that type's forValue, so
 * the parser adds no lookup of its own, and the instance keeps no state besides the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ValuedEnumParser;

public final class tu implements ValuedEnumParser {

	// selects which enum type this parser produces
	public final int a;

	/**
	 * The index is stored as given; nothing limits it to 0 to 29.
	 */
	public tu(int enumIndex) {
		this.a = enumIndex;
	}

	@Override
	public final Enum getEnumFromString(String value) {
		// The result is whatever the selected forValue returns for the string, including its
		// handling of null or unknown text; for example index 6 yields a MediaDirection value.
		switch (a) {
			case 0: return RatingNewZealandTelevisionType.forValue(value);
			case 1: return RatingUnitedKingdomTelevisionType.forValue(value);
			case 2: return RatingUnitedKingdomMoviesType.forValue(value);
			case 3: return RatingUnitedStatesMoviesType.forValue(value);
			case 4: return RatingUnitedStatesTelevisionType.forValue(value);
			case 5: return MediaSourceContentCategory.forValue(value);
			case 6: return MediaDirection.forValue(value);
			case 7: return OnlineMeetingRole.forValue(value);
			case 8: return OutlierContainerType.forValue(value);
			case 9: return OutlierMemberType.forValue(value);
			case 10: return MessageActionFlag.forValue(value);
			case 11: return MicrosoftAuthenticatorAuthenticationMode.forValue(value);
			case 12: return TrainingCompletionDuration.forValue(value);
			case 13: return MicrosoftManagedDesktopType.forValue(value);
			case 14: return MicrosoftStoreForBusinessLicenseType.forValue(value);
			case 15: return MobileAppPublishingState.forValue(value);
			case 16: return MobileAppContentFileUploadState.forValue(value);
			case 17: return MobileThreatPartnerTenantState.forValue(value);
			case 18: return MultiTenantOrganizationState.forValue(value);
			case 19: return TemplateApplicationLevel.forValue(value);
			case 20: return MultiTenantOrganizationMemberRole.forValue(value);
			case 21: return MultiTenantOrganizationMemberState.forValue(value);
			case 22: return MultiTenantOrganizationMemberProcessingStatus.forValue(value);
			case 23: return SecurityNetworkProtocol.forValue(value);
			case 24: return ConnectionDirection.forValue(value);
			case 25: return ConnectionStatus.forValue(value);
			case 26: return NotificationTemplateBrandingOptions.forValue(value);
			case 27: return OAuthAppScope.forValue(value);
			case 28: return ObjectDefinitionMetadata.forValue(value);
			// Index 29 and any other unmatched value parse as ObjectFlowTypes.
			default: return ObjectFlowTypes.forValue(value);
		}
	}
}
