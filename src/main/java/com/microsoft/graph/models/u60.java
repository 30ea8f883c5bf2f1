/*
 * Turns a string into an enum constant of one of thirty enum types by calling that type's static
 * forValue. The kind fixed at construction picks the type, so one instance always yields constants
 * of the same enum. For example, kind 20 sends v to PostType.forValue.
 */
package com.microsoft.graph.models;

import com.microsoft.graph.models.security.BehaviorDuringRetentionPeriod;
import com.microsoft.kiota.serialization.ValuedEnumParser;

/**
 * Parses an enum value from its string form; kind selects the enum type.
 */
public final class u60 implements ValuedEnumParser {
    /**
     * Values 0 to 28 each select their own enum; every other value, including negatives, selects
     * SharedPCAllowedAccountType.
     */
    public final int kind;
    public u60(final int kind) { this.kind = kind; }
    @Override
    public final Enum b(final String v) {
        switch(kind) {
            // Only this case uses the security subpackage, which is why its enum needs the
            // separate import.
            case 0: return BehaviorDuringRetentionPeriod.forValue(v);
            case 1: return ActivityType.forValue(v);
            case 2: return RiskDetail.forValue(v);
            case 3: return RiskDetectionTimingType.forValue(v);
            case 4: return RiskState.forValue(v);
            case 5: return TokenIssuerType.forValue(v);
            case 6: return BookingType.forValue(v);
            case 7: return AuthenticationProtocol.forValue(v);
            case 8: return ScheduleChangeRequestActor.forValue(v);
            case 9: return ScheduleChangeState.forValue(v);
            case 10: return ScheduleEntityTheme.forValue(v);
            case 11: return SelectionLikelihoodInfo.forValue(v);
            case 12: return EntityType.forValue(v);
            case 13: return SecurityResourceType.forValue(v);
            case 14: return SendDtmfCompletionReason.forValue(v);
            case 15: return LabelActionSource.forValue(v);
            case 16: return ServiceAppStatus.forValue(v);
            case 17: return ServiceHealthStatus.forValue(v);
            case 18: return ServiceHealthClassificationType.forValue(v);
            case 19: return ServiceHealthOrigin.forValue(v);
            case 20: return PostType.forValue(v);
            case 21: return DisableReason.forValue(v);
            case 22: return BackupServiceConsumer.forValue(v);
            case 23: return BackupServiceStatus.forValue(v);
            case 24: return ServiceUpdateSeverity.forValue(v);
            case 25: return ServiceUpdateCategory.forValue(v);
            case 26: return SettingSourceType.forValue(v);
            case 27: return SearchContent.forValue(v);
            case 28: return SharedPCAccountDeletionPolicyType.forValue(v);
            // Kind 29 lands here along with any unmatched value, so an out-of-range kind still
            // returns a SharedPCAllowedAccountType result rather than failing.
            default: return SharedPCAllowedAccountType.forValue(v);
        }
    }
}
