/*
 * Turns a string into an enum value by delegating to the static forValue method of one of thirty
 * enum types, the type being fixed by the index given at construction. The parser keeps no state
 * besides the index, so one instance maps every string it receives to the same enum type.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ValuedEnumParser;

/**
* Parses a string into a value of the enum type chosen by index.
*/
public final class s4 implements ValuedEnumParser {
	/**
	 * Selects the enum type; it is final, so each instance stays bound to one type.
	 */
	public final int a;
	public s4(final int index) {
		this.a = index;
	}

	@Override
	public final Enum b(final String value) {
		// Indices 0 to 28 each pick one enum; any other value falls to the default and parses as
		// BrowserSharedCookieStatus, so an out-of-range index gives a result of that type instead
		// of failing.
		switch (this.a) {
			case 0: return AttributeFlowType.forValue(value);
			case 1: return AttributeFlowBehavior.forValue(value);
			case 2: return AttributeMappingSourceType.forValue(value);
			case 3: return RoutingMode.forValue(value);
			case 4: return AuthenticationAttributeCollectionInputType.forValue(value);
			case 5: return ConditionalAccessTransferMethods.forValue(value);
			case 6: return AuthenticationMethodState.forValue(value);
			case 7: return AdvancedConfigState.forValue(value);
			case 8: return BaseAuthenticationMethod.forValue(value);
			case 9: return AuthenticationMethodTargetType.forValue(value);
			case 10: return AuthenticationMethodsPolicyMigrationState.forValue(value);
			case 11: return AuthenticationStrengthRequirements.forValue(value);
			case 12: return AuthenticationStrengthPolicyType.forValue(value);
			case 13: return AllowInvitesFrom.forValue(value);
			case 14: return ExternalAudienceScope.forValue(value);
			case 15: return AutomaticRepliesStatus.forValue(value);
			case 16: return BookingsAvailabilityStatus.forValue(value);
			case 17: return PageLayoutType.forValue(value);
			case 18: return BitLockerEncryptionMethod.forValue(value);
			case 19: return VolumeType.forValue(value);
			case 20: return BookingPriceType.forValue(value);
			case 21: return AnswerInputType.forValue(value);
			case 22: return BookingPageAccessControl.forValue(value);
			case 23: return BookingReminderRecipients.forValue(value);
			case 24: return BookingStaffRole.forValue(value);
			case 25: return BookingStaffMembershipStatus.forValue(value);
			case 26: return DayOfWeek.forValue(value);
			case 27: return BookingsServiceAvailabilityType.forValue(value);
			case 28: return BroadcastMeetingAudience.forValue(value);
			default: return BrowserSharedCookieStatus.forValue(value);
		}
	}

}
