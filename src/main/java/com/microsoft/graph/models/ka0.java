/*
 * Implements Kiota's ValuedEnumParser so that one class can parse text into any of thirty enum
 * types, the type being fixed by the selector given to the constructor. forValue passes the string
 * unchanged to the chosen enum's static forValue and returns the result as a raw Enum, so the
 * caller gets no compile-time element type. It binds no object, only the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ValuedEnumParser;

public final class ka0 implements ValuedEnumParser {
    // index of the enum type to parse
    public final int a;

    /**
     * Any int is accepted; values other than 0 to 28 select TeamSpecialization through the default
     * branch.
     */
    public ka0(int selector) {
        this.a = selector;
    }



    @Override
    public final Enum forValue(final String value) {
        // The string is not inspected here, so what happens on null or an unknown name depends on
        // each enum's own forValue. Selector 4, for example, returns
        // RiskEventType.forValue(value).
        switch (a) {
            case 0: return ImageTaggingChoice.forValue(value);
            case 1: return SharingCapabilities.forValue(value);
            case 2: return SharingDomainRestrictionMode.forValue(value);
            case 3: return ConditionalAccessStatus.forValue(value);
            case 4: return RiskEventType.forValue(value);
            case 5: return InsiderRiskLevel.forValue(value);
            case 6: return SignInFrequencyInterval.forValue(value);
            case 7: return SigninFrequencyType.forValue(value);
            case 8: return SignInFrequencyAuthenticationType.forValue(value);
            case 9: return SimulationStatus.forValue(value);
            case 10: return SimulationAutomationStatus.forValue(value);
            case 11: return SimulationAutomationRunStatus.forValue(value);
            case 12: return TargettedUserType.forValue(value);
            case 13: return SiteArchiveStatus.forValue(value);
            case 14: return PagePromotionType.forValue(value);
            case 15: return SocialIdentitySourceType.forValue(value);
            case 16: return SubjectRightsRequestType.forValue(value);
            case 17: return DataSubjectType.forValue(value);
            case 18: return SubjectRightsRequestStatus.forValue(value);
            case 19: return SubjectRightsRequestStage.forValue(value);
            case 20: return SubjectRightsRequestStageStatus.forValue(value);
            case 21: return SynchronizationJobRestartScope.forValue(value);
            case 22: return SynchronizationMetadata.forValue(value);
            case 23: return QuarantineReason.forValue(value);
            case 24: return SynchronizationScheduleState.forValue(value);
            case 25: return SynchronizationSecret.forValue(value);
            case 26: return SynchronizationStatusCode.forValue(value);
            case 27: return SynchronizationTaskExecutionResult.forValue(value);
            case 28: return GroupType.forValue(value);
            // 29 and all unlisted selectors parse as TeamSpecialization, so a wrong index gives a
            // value of the wrong enum type instead of failing here.
            default: return TeamSpecialization.forValue(value);
        }
    }



}
