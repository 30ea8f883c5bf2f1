/*
 * Lets one class stand in for thirty different raw java.util.function.Consumer callbacks, each
 * tied to a model object and one static method of that model's class. The constructor records the
 * object and an integer that picks the case. Later, accept casts the incoming object to Kiota's
 * ParseNode and the stored object to the case's model type, then calls that type's static method
 * with both. Because the interface is used raw, accept takes Object, and every type check happens
 * at run time through these casts.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the field deserializer of the target model, selected by index.
public final class uc0 implements java.util.function.Consumer {
    /**
     * Case selector, fixed at construction. Values 0 to 28 match explicit cases and any other int
     * reaches the default branch.
     */
    public final int a;
    /**
     * Held as Object because different cases need different model classes. Its real class has to
     * match the case chosen by a, or the cast in accept throws ClassCastException. Example: a of 3
     * needs a SystemFacet here, while a of 6 needs a TargetManager.
     */
    public final java.lang.Object b;

    /**
     * Parameters come as target then kind, the reverse of the field order. Neither is checked, so
     * a target that does not fit the kind only shows up as a ClassCastException when accept runs.
     */
    public uc0(final java.lang.Object theTarget, final int theKind) {
        this.a = theKind;
        this.b = theTarget;
    }

    @Override
    public final void accept(final java.lang.Object rawNode) {
        // Every case casts rawNode to ParseNode before delegating, so any other object type fails
        // with ClassCastException whichever case runs. A null rawNode or null b passes the casts,
        // since casting null always succeeds in Java, and is handed on to the static method as is.
        switch (a) {
            case 0:
                // Most cases call a static method named c, but not all: cases 3 and 22 call a, 6
                // and 12 call b, 10 calls g, and 20, 21, 25 and 27 call d. The method name
                // therefore has to be checked per case when adding or moving one.
                com.microsoft.graph.models.SwapShiftsChangeRequestCollectionResponse.c((com.microsoft.graph.models.SwapShiftsChangeRequestCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                // Each break ends its case so only one static method runs per accept call; without
                // it control would fall into the next case and apply the wrong cast to b.
                break;
            case 1:
                com.microsoft.graph.models.SynchronizationJobCollectionResponse.c((com.microsoft.graph.models.SynchronizationJobCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 2:
                com.microsoft.graph.models.SynchronizationTemplateCollectionResponse.c((com.microsoft.graph.models.SynchronizationTemplateCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 3:
                com.microsoft.graph.models.SystemFacet.a((com.microsoft.graph.models.SystemFacet) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 4:
                com.microsoft.graph.models.TargetDeviceGroup.c((com.microsoft.graph.models.TargetDeviceGroup) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 5:
                com.microsoft.graph.models.TargetDeviceGroupCollectionResponse.c((com.microsoft.graph.models.TargetDeviceGroupCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 6:
                com.microsoft.graph.models.TargetManager.b((com.microsoft.graph.models.TargetManager) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 7:
                com.microsoft.graph.models.TargetedManagedAppConfigurationCollectionResponse.c((com.microsoft.graph.models.TargetedManagedAppConfigurationCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 8:
                com.microsoft.graph.models.TargetedManagedAppPolicyAssignment.c((com.microsoft.graph.models.TargetedManagedAppPolicyAssignment) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 9:
                com.microsoft.graph.models.TargetedManagedAppPolicyAssignmentCollectionResponse.c((com.microsoft.graph.models.TargetedManagedAppPolicyAssignmentCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 10:
                com.microsoft.graph.models.TaskFileAttachment.g((com.microsoft.graph.models.TaskFileAttachment) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 11:
                com.microsoft.graph.models.TeamCollectionResponse.c((com.microsoft.graph.models.TeamCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 12:
                com.microsoft.graph.models.TeamMembersNotificationRecipient.b((com.microsoft.graph.models.TeamMembersNotificationRecipient) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 13:
                com.microsoft.graph.models.TeamsAppCollectionResponse.c((com.microsoft.graph.models.TeamsAppCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 14:
                com.microsoft.graph.models.TeamsAppDefinitionCollectionResponse.c((com.microsoft.graph.models.TeamsAppDefinitionCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 15:
                com.microsoft.graph.models.TeamsAppInstallationCollectionResponse.c((com.microsoft.graph.models.TeamsAppInstallationCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 16:
                com.microsoft.graph.models.TeamsAsyncOperationCollectionResponse.c((com.microsoft.graph.models.TeamsAsyncOperationCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 17:
                com.microsoft.graph.models.TeamsLicensingDetails.c((com.microsoft.graph.models.TeamsLicensingDetails) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 18:
                com.microsoft.graph.models.TeamsTabCollectionResponse.c((com.microsoft.graph.models.TeamsTabCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 19:
                com.microsoft.graph.models.TeamsTemplateCollectionResponse.c((com.microsoft.graph.models.TeamsTemplateCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 20:
                com.microsoft.graph.models.TeamworkApplicationIdentity.d((com.microsoft.graph.models.TeamworkApplicationIdentity) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 21:
                com.microsoft.graph.models.TeamworkConversationIdentity.d((com.microsoft.graph.models.TeamworkConversationIdentity) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 22:
                com.microsoft.graph.models.TeamworkNotificationRecipient.a((com.microsoft.graph.models.TeamworkNotificationRecipient) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 23:
                com.microsoft.graph.models.TeamworkTagCollectionResponse.c((com.microsoft.graph.models.TeamworkTagCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 24:
                com.microsoft.graph.models.TeamworkTagMemberCollectionResponse.c((com.microsoft.graph.models.TeamworkTagMemberCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 25:
                com.microsoft.graph.models.TeamworkUserIdentity.d((com.microsoft.graph.models.TeamworkUserIdentity) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 26:
                com.microsoft.graph.models.TemporaryAccessPassAuthenticationMethodCollectionResponse.c((com.microsoft.graph.models.TemporaryAccessPassAuthenticationMethodCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 27:
                com.microsoft.graph.models.TenantDataSecurityAndGovernance.d((com.microsoft.graph.models.TenantDataSecurityAndGovernance) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 28:
                com.microsoft.graph.models.TermsAndConditionsAcceptanceStatusCollectionResponse.c((com.microsoft.graph.models.TermsAndConditionsAcceptanceStatusCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            // Every selector outside 0 to 28 lands here. A stray value such as -1 therefore treats
            // b as a TermsAndConditionsAssignment and throws ClassCastException if b is not one.
            default:
                com.microsoft.graph.models.TermsAndConditionsAssignment.c((com.microsoft.graph.models.TermsAndConditionsAssignment) b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
        }
    }
}
