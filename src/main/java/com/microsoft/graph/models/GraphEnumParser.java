/*
 * Implements Kiota's ValuedEnumParser with one class that can parse strings into any of thirty
 * enum types. The case index chosen at construction fixes which enum's forValue handles every
 * string passed to b. A caller therefore keeps one parser instance per enum type it needs.
 */
package com.microsoft.graph.models;

// Parses a string into the enum type selected by the case index.
final public class GraphEnumParser implements com.microsoft.kiota.serialization.ValuedEnumParser {
    /**
     * The index is not range-checked. Any int is accepted, and indexes outside 0 to 28 later
     * select the default enum.
     */
    public GraphEnumParser(int caseIndex) {
        this.caseIndex = caseIndex;
    }
    public final int caseIndex;
    @Override
    public java.lang.Enum b(final String value) {
        // For example, index 2 yields a UserType value and index 13 an MdmAuthority value. Index
        // 29 or -1 falls to default and yields AuthenticationMethodSignInState.
        switch (caseIndex) {
            default: return AuthenticationMethodSignInState.forValue(value);
            case 28: return PhoneType.forValue(value);
            case 27: return PersistentBrowserSessionMode.forValue(value);
            case 26: return PermissionType.forValue(value);
            case 25: return PayloadComplexity.forValue(value);
            case 24: return SimulationAttackType.forValue(value);
            case 23: return PayloadBrand.forValue(value);
            case 22: return PayloadTheme.forValue(value);
            case 21: return SimulationAttackTechnique.forValue(value);
            case 20: return PayloadDeliveryPlatform.forValue(value);
            case 19: return PayloadIndustry.forValue(value);
            case 18: return AppCredentialRestrictionType.forValue(value);
            case 17: return CategoryColor.forValue(value);
            case 16: return WindowsUserType.forValue(value);
            case 15: return WindowsDeviceUsageType.forValue(value);
            case 14: return PartnerTenantType.forValue(value);
            case 13: return MdmAuthority.forValue(value);
            case 12: return OnlineMeetingContentSharingDisabledReason.forValue(value);
            case 11: return OnlineMeetingVideoDisabledReason.forValue(value);
            case 10: return EngagementConversationModerationState.forValue(value);
            case 9: return MeetingLiveShareOptions.forValue(value);
            case 8: return MeetingChatHistoryDefaultMode.forValue(value);
            case 7: return AllowedLobbyAdmitterRoles.forValue(value);
            case 6: return MeetingChatMode.forValue(value);
            case 5: return OnlineMeetingPresenters.forValue(value);
            case 4: return OnenotePatchInsertPosition.forValue(value);
            case 3: return OnenotePatchActionType.forValue(value);
            case 2: return UserType.forValue(value);
            case 1: return OnPremisesDirectorySynchronizationDeletionPreventionType.forValue(value);
            case 0: return ObjectMappingMetadata.forValue(value);
        }
    }
}
