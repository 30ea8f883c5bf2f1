/*
 * Turns a string into an enum constant by calling the static forValue of one of thirty enum types,
 * chosen by an index fixed at construction. No other state is kept, so one instance serves every
 * string of its type. The result is typed as plain Enum, and callers cast it to the concrete type
 * they expect.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ValuedEnumParser;

// Parses the string into the enum type picked by the index.
public final class wd0 implements ValuedEnumParser {
    /**
     * Final. Values 0 to 28 pick a specific enum, and anything else picks
     * UnifiedRoleScheduleRequestActions.
     */
    public final int a;
    public wd0(int parserIndex) {
        a = parserIndex;
    }

    @Override
    public final Enum forValue(final String str) {
        // For example, a = 12 calls ThreatAssessmentStatus.forValue(str), and a = 24 uses
        // WellknownListName. An index of 29, 30 or -1 matches no case and parses with
        // UnifiedRoleScheduleRequestActions.
        switch(a) {
            case 0:
                return GiphyRatingType.forValue(str);
            case 1:
                return TeamsAppDistributionMethod.forValue(str);
            case 2:
                return TeamsAppPublishingState.forValue(str);
            case 3:
                return TeamsAppResourceSpecificPermissionType.forValue(str);
            case 4:
                return TeamsAsyncOperationStatus.forValue(str);
            case 5:
                return TeamsAsyncOperationType.forValue(str);
            case 6:
                return TeamworkActivityTopicSource.forValue(str);
            case 7:
                return TeamworkApplicationIdentityType.forValue(str);
            case 8:
                return TeamworkConversationIdentityType.forValue(str);
            case 9:
                return TeamworkTagType.forValue(str);
            case 10:
                return TeamworkUserIdentityType.forValue(str);
            case 11:
                return ThreatCategory.forValue(str);
            case 12:
                return ThreatAssessmentStatus.forValue(str);
            case 13:
                return ThreatAssessmentRequestSource.forValue(str);
            case 14:
                return ThreatExpectedAssessment.forValue(str);
            case 15:
                return ThreatAssessmentContentType.forValue(str);
            case 16:
                return ThreatAssessmentResultType.forValue(str);
            case 17:
                return ConfirmedBy.forValue(str);
            case 18:
                return TimeCardState.forValue(str);
            case 19:
                return ActivityDomain.forValue(str);
            case 20:
                return TimeOffReasonIconType.forValue(str);
            case 21:
                return TitleAreaLayoutType.forValue(str);
            case 22:
                return TitleAreaTextAlignmentType.forValue(str);
            case 23:
                return TaskStatus.forValue(str);
            case 24:
                return WellknownListName.forValue(str);
            case 25:
                return TrainingAvailabilityStatus.forValue(str);
            case 26:
                return TrainingType.forValue(str);
            case 27:
                return NotificationDeliveryFrequency.forValue(str);
            case 28:
                return TrainingSettingType.forValue(str);
            // The catch-all: any index beyond 28, or any negative index, lands here without an
            // error.
            default:
                return UnifiedRoleScheduleRequestActions.forValue(str);
        }
    }
}
