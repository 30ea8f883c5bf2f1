/*
 * Turns a string into an enum constant, with the enum type chosen by an index stored at
 * construction. The single method passes the string unchanged to that enum's forValue and returns
 * the result typed as Enum. A caller therefore needs one instance per enum type. The instance
 * holds only a final int, so the same parser can be called for any number of strings.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ValuedEnumParser;

// Enum value parser; a selects which enum type the string is parsed into.
public final class kh0 implements ValuedEnumParser {
    /**
     * Values 0 to 28 map to named enums. Anything else, such as 29 or -1, parses into
     * WhatIfAnalysisReasons through the default.
     */
    public final int a;

    public kh0(final int index) {
        this.a = index;
    }

    /**
     * Returns exactly what the chosen forValue returns. How an unknown or null string is handled
     * depends on that enum's forValue, since no check happens here.
     */
    @Override
    public final Enum b(final String string) {
        // Example: index 3 parses into DiskType and index 14 into LogonType. Index 30 or -2 falls
        // to WhatIfAnalysisReasons.
        switch (this.a) {
            case 0:
                return UnifiedRoleManagementPolicyRuleTargetOperations.forValue(string);
            case 1:
                return UserAction.forValue(string);
            case 2:
                return UserExperienceAnalyticsHealthState.forValue(string);
            case 3:
                return DiskType.forValue(string);
            case 4:
                return UserExperienceAnalyticsOperatingSystemRestartCategory.forValue(string);
            case 5:
                return UserExperienceAnalyticsInsightSeverity.forValue(string);
            case 6:
                return OperatingSystemUpgradeEligibility.forValue(string);
            case 7:
                return UserSignInRecommendationScope.forValue(string);
            case 8:
                return SignInUserType.forValue(string);
            case 9:
                return UserDefaultAuthenticationMethod.forValue(string);
            case 10:
                return AuthenticationMethodFeature.forValue(string);
            case 11:
                return IncludedUserTypes.forValue(string);
            case 12:
                return IncludedUserRoles.forValue(string);
            case 13:
                return EmailRole.forValue(string);
            case 14:
                return LogonType.forValue(string);
            case 15:
                return UserAccountSecurityType.forValue(string);
            case 16:
                return ClickSource.forValue(string);
            case 17:
                return TrainingStatus.forValue(string);
            case 18:
                return VirtualEventStatus.forValue(string);
            case 19:
                return VirtualEventAttendeeRegistrationStatus.forValue(string);
            case 20:
                return VirtualEventRegistrationQuestionAnswerInputType.forValue(string);
            case 21:
                return VirtualEventRegistrationPredefinedQuestionLabel.forValue(string);
            case 22:
                return MeetingAudience.forValue(string);
            case 23:
                return VppTokenState.forValue(string);
            case 24:
                return VppTokenSyncStatus.forValue(string);
            case 25:
                return WebApplicationFirewallDnsRecordType.forValue(string);
            case 26:
                return WebApplicationFirewallProviderType.forValue(string);
            case 27:
                return WebApplicationFirewallVerificationStatus.forValue(string);
            case 28:
                return WebsiteType.forValue(string);
            // Every index outside 0 to 28 lands here, so such an index still yields a
            // WhatIfAnalysisReasons result rather than an error.
            default:
                return WhatIfAnalysisReasons.forValue(string);
        }
    }
}
