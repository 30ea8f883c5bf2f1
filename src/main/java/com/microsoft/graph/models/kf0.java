/*
 * Forwards a parsed node to a static method on one of thirty model classes. The index picks both
 * the class and the method, and the target is held as a plain Object. Each case casts the target
 * to the class it calls into, so the index given at construction must match the type of the target
 * passed with it. Most cases call a method named c on a collection response class. Indexes 2, 6,
 * 10, 18 and 21 call methods with other names on TextContent, ThumbnailColumn, TimeOffItem,
 * TokenMeetingInfo and TrainingReminderNotification.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer shared by several models; a selects the model and property, b is cast accordingly.
public final class kf0 implements Consumer<ParseNode> {
    /**
     * Values 0 to 28 choose a named case; any other value goes to the
     * UnifiedRoleDefinitionCollectionResponse default.
     */
    public final int a;
    /**
     * Typed as Object because each case expects a different class. A target that does not match
     * the class for the stored index fails its cast with a ClassCastException when accept runs,
     * not at construction.
     */
    public final Object b;

    /**
     * Nothing ties target to index here; the pairing is only tested later, by the cast inside
     * accept.
     */
    public kf0(final Object target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Example: index 10 casts to TimeOffItem and calls e, while index 11 casts to
        // TimeOffReasonCollectionResponse and calls c.
        switch (this.a) {
            case 0:
                TermsAndConditionsAssignmentCollectionResponse.c((TermsAndConditionsAssignmentCollectionResponse) this.b,
                        value);
                break;
            case 1:
                TermsAndConditionsCollectionResponse.c((TermsAndConditionsCollectionResponse) this.b, value);
                break;
            case 2:
                TextContent.b((TextContent) this.b, value);
                break;
            case 3:
                TextWebPart.c((TextWebPart) this.b, value);
                break;
            case 4:
                ThreatAssessmentRequestCollectionResponse.c((ThreatAssessmentRequestCollectionResponse) this.b, value);
                break;
            case 5:
                ThreatAssessmentResultCollectionResponse.c((ThreatAssessmentResultCollectionResponse) this.b, value);
                break;
            case 6:
                ThumbnailColumn.a((ThumbnailColumn) this.b, value);
                break;
            case 7:
                ThumbnailSetCollectionResponse.c((ThumbnailSetCollectionResponse) this.b, value);
                break;
            case 8:
                TimeCardCollectionResponse.c((TimeCardCollectionResponse) this.b, value);
                break;
            case 9:
                TimeOffCollectionResponse.c((TimeOffCollectionResponse) this.b, value);
                break;
            case 10:
                TimeOffItem.e((TimeOffItem) this.b, value);
                break;
            case 11:
                TimeOffReasonCollectionResponse.c((TimeOffReasonCollectionResponse) this.b, value);
                break;
            case 12:
                TimeOffRequestCollectionResponse.c((TimeOffRequestCollectionResponse) this.b, value);
                break;
            case 13:
                Todo.c((Todo) this.b, value);
                break;
            case 14:
                TodoTaskCollectionResponse.c((TodoTaskCollectionResponse) this.b, value);
                break;
            case 15:
                TodoTaskListCollectionResponse.c((TodoTaskListCollectionResponse) this.b, value);
                break;
            case 16:
                TokenIssuancePolicyCollectionResponse.c((TokenIssuancePolicyCollectionResponse) this.b, value);
                break;
            case 17:
                TokenLifetimePolicyCollectionResponse.c((TokenLifetimePolicyCollectionResponse) this.b, value);
                break;
            case 18:
                TokenMeetingInfo.b((TokenMeetingInfo) this.b, value);
                break;
            case 19:
                TrainingCollectionResponse.c((TrainingCollectionResponse) this.b, value);
                break;
            case 20:
                TrainingLanguageDetailCollectionResponse.c((TrainingLanguageDetailCollectionResponse) this.b, value);
                break;
            case 21:
                TrainingReminderNotification.d((TrainingReminderNotification) this.b, value);
                break;
            case 22:
                TrendingCollectionResponse.c((TrendingCollectionResponse) this.b, value);
                break;
            case 23:
                UnifiedRbacResourceActionCollectionResponse.c((UnifiedRbacResourceActionCollectionResponse) this.b, value);
                break;
            case 24:
                UnifiedRbacResourceNamespaceCollectionResponse.c((UnifiedRbacResourceNamespaceCollectionResponse) this.b,
                        value);
                break;
            case 25:
                UnifiedRoleAssignmentCollectionResponse.c((UnifiedRoleAssignmentCollectionResponse) this.b, value);
                break;
            case 26:
                UnifiedRoleAssignmentScheduleCollectionResponse.c((UnifiedRoleAssignmentScheduleCollectionResponse) this.b,
                        value);
                break;
            case 27:
                UnifiedRoleAssignmentScheduleInstanceCollectionResponse.c((UnifiedRoleAssignmentScheduleInstanceCollectionResponse) this.b,
                        value);
                break;
            case 28:
                UnifiedRoleAssignmentScheduleRequestCollectionResponse.c((UnifiedRoleAssignmentScheduleRequestCollectionResponse) this.b,
                        value);
                break;
            // Any index outside 0 to 28 ends here. The target must then be a
            // UnifiedRoleDefinitionCollectionResponse, or the cast throws.
            default:
                UnifiedRoleDefinitionCollectionResponse.c((UnifiedRoleDefinitionCollectionResponse) this.b, value);
                break;
        }
    }
}
