/*
 * Builds a model object from a parse node, with the model type fixed by an integer index given at
 * construction. The single method passes the node to the chosen model's
 * createFromDiscriminatorValue and returns the result as a Parsable. So one instance acts as the
 * factory for one of thirty types. The class holds only a final int and changes no state, so one
 * instance can be called for any number of nodes.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

// Model factory; a selects which model type is created.
public final class kd0 implements ParsableFactory {
    /**
     * Values 0 to 28 map to the listed types. Anything else, such as 29 or -1, yields a
     * TrainingLanguageDetail through the default.
     */
    public final int a;

    public kd0(final int index) {
        this.a = index;
    }

    /**
     * Returns whatever the chosen createFromDiscriminatorValue returns, with no check or cast of
     * its own.
     */
    @Override
    public final Parsable a(final ParseNode node) {
        switch (this.a) {
            case 0:
                return SynchronizationTaskExecution.createFromDiscriminatorValue(node);
            case 1:
                return SynchronizationQuarantine.createFromDiscriminatorValue(node);
            case 2:
                return SynchronizationProgress.createFromDiscriminatorValue(node);
            case 3:
                return StringKeyLongValuePair.createFromDiscriminatorValue(node);
            case 4:
                return SynchronizationMetadataEntry.createFromDiscriminatorValue(node);
            case 5:
                return TeamMemberSettings.createFromDiscriminatorValue(node);
            case 6:
                return TeamGuestSettings.createFromDiscriminatorValue(node);
            case 7:
                return TeamSummary.createFromDiscriminatorValue(node);
            case 8:
                return TeamMessagingSettings.createFromDiscriminatorValue(node);
            case 9:
                return TeamFunSettings.createFromDiscriminatorValue(node);
            case 10:
                return TeamsAppAuthorization.createFromDiscriminatorValue(node);
            case 11:
                return TeamsAppResourceSpecificPermission.createFromDiscriminatorValue(node);
            case 12:
                return OperationError.createFromDiscriminatorValue(node);
            case 13:
                return TeamsTabConfiguration.createFromDiscriminatorValue(node);
            case 14:
                return TeamsAppSettings.createFromDiscriminatorValue(node);
            case 15:
                return WorkforceIntegration.createFromDiscriminatorValue(node);
            case 16:
                return TeleconferenceDeviceMediaQuality.createFromDiscriminatorValue(node);
            case 17:
                return AppManagementApplicationConfiguration.createFromDiscriminatorValue(node);
            case 18:
                return AppManagementServicePrincipalConfiguration.createFromDiscriminatorValue(node);
            case 19:
                return TenantProtectionScopeContainer.createFromDiscriminatorValue(node);
            case 20:
                return MultiTenantOrganization.createFromDiscriminatorValue(node);
            case 21:
                return Thumbnail.createFromDiscriminatorValue(node);
            case 22:
                return TimeCardBreak.createFromDiscriminatorValue(node);
            case 23:
                return TimeCardEntry.createFromDiscriminatorValue(node);
            case 24:
                return TimeCardEvent.createFromDiscriminatorValue(node);
            case 25:
                return TimeOffItem.createFromDiscriminatorValue(node);
            case 26:
                return ServerProcessedContent.createFromDiscriminatorValue(node);
            case 27:
                return TodoTaskList.createFromDiscriminatorValue(node);
            case 28:
                return TodoTask.createFromDiscriminatorValue(node);
            // Reached for every index outside 0 to 28, so such an index still returns a
            // TrainingLanguageDetail and raises no error here.
            default:
                return TrainingLanguageDetail.createFromDiscriminatorValue(node);
        }
    }
}
