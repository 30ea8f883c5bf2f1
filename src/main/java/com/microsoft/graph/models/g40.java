/*
 * Builds one of thirty model objects from a parse node, with the choice fixed by an integer given
 * at construction. create reads the stored index, switches on it, and calls the matching type's
 * static createFromDiscriminatorValue with the same node. It returns that call's result as a
 * Parsable. Because the index field is final, an instance calls the same creator on every use, so
 * one instance per target type can be made and reused.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

public final class g40 implements ParsableFactory {

    /**
     * Selector for create, read on every call and never changed after the constructor sets it;
     * values 0 to 28 pick a named case and anything else reaches the default.
     */
    public final int a;

    /**
     * No range check is made here, so an out-of-range index is accepted and later resolves to the
     * default branch rather than failing.
     */
    public g40(int index) {
        this.a = index;
    }

    @Override
    public final Parsable create(ParseNode node) {
        // The node is passed through untouched and this method adds no checks of its own, so a
        // null node reaches the chosen creator as is.
        switch (a) {
            case 0:
                return ProvisioningServicePrincipal.createFromDiscriminatorValue(node);
            case 1:
                return ProvisioningStatusInfo.createFromDiscriminatorValue(node);
            case 2:
                return ModifiedProperty.createFromDiscriminatorValue(node);
            case 3:
                return ProvisionedIdentity.createFromDiscriminatorValue(node);
            case 4:
                return ProvisioningStep.createFromDiscriminatorValue(node);
            case 5:
                return ProvisioningSystem.createFromDiscriminatorValue(node);
            case 6:
                return Initiator.createFromDiscriminatorValue(node);
            case 7:
                return ProvisioningErrorInfo.createFromDiscriminatorValue(node);
            case 8:
                return PublicInnerError.createFromDiscriminatorValue(node);
            case 9:
                return PublicErrorDetail.createFromDiscriminatorValue(node);
            case 10:
                return StoragePlanInformation.createFromDiscriminatorValue(node);
            case 11:
                return UnifiedRoleEligibilityScheduleInstance.createFromDiscriminatorValue(node);
            case 12:
                return UnifiedRoleAssignmentScheduleInstance.createFromDiscriminatorValue(node);
            case 13:
                return UnifiedRoleEligibilityScheduleRequest.createFromDiscriminatorValue(node);
            case 14:
                return UnifiedRoleEligibilitySchedule.createFromDiscriminatorValue(node);
            case 15:
                return UnifiedRbacResourceNamespace.createFromDiscriminatorValue(node);
            case 16:
                return UnifiedRoleAssignmentSchedule.createFromDiscriminatorValue(node);
            case 17:
                return UnifiedRoleDefinition.createFromDiscriminatorValue(node);
            case 18:
                return UnifiedRoleAssignmentScheduleRequest.createFromDiscriminatorValue(node);
            case 19:
                return UnifiedRoleAssignment.createFromDiscriminatorValue(node);
            case 20:
                return ChallengingWord.createFromDiscriminatorValue(node);
            case 21:
                return RecentNotebookLinks.createFromDiscriminatorValue(node);
            case 22:
                return RecycleBinItem.createFromDiscriminatorValue(node);
            case 23:
                return RecycleBinSettings.createFromDiscriminatorValue(node);
            case 24:
                return AuthenticationMethodsRegistrationCampaign.createFromDiscriminatorValue(node);
            case 25:
                return TargetDeviceGroup.createFromDiscriminatorValue(node);
            case 26:
                return SecurityReportsRoot.createFromDiscriminatorValue(node);
            case 27:
                return AuthenticationMethodsRoot.createFromDiscriminatorValue(node);
            case 28:
                return Partners.createFromDiscriminatorValue(node);
            // Catch-all for every index outside 0 to 28: for example 29, 100 or -1 all yield
            // ResourceAccess here.
            default:
                return ResourceAccess.createFromDiscriminatorValue(node);
        }
    }
}
