/*
 * Supplies a Kiota ParsableFactory whose create method delegates to the
 * createFromDiscriminatorValue factory of one model class out of thirty. The class is chosen once
 * by the integer given to the constructor. Unlike the field setters, it holds no target object:
 * the parse node is passed through untouched, and whatever the chosen class returns becomes the
 * result. Selectors 0 to 28 map to the listed classes, and every other value maps to SystemFacet.
 */
package com.microsoft.graph.models;

// Creates the model type picked by selector from a parse node.
public final class DiscriminatedParsableFactory implements com.microsoft.kiota.serialization.ParsableFactory {
    /**
     * The selector is stored without a range check, so a value the switch does not list is only
     * detected by falling into the default branch.
     */
    public DiscriminatedParsableFactory(final int selectedDiscriminator) {
        selector = selectedDiscriminator;
    }
    /**
     * Public and final, so callers can read which class a factory builds, but one factory instance
     * always builds the same class.
     */
    public final int selector;
    /**
     * The declared return type is the general Parsable, so callers that expect a concrete model
     * must cast the result to the class matching the selector.
     */
    @Override
    public final com.microsoft.kiota.serialization.Parsable create(final com.microsoft.kiota.serialization.ParseNode parseNode) {
        // For example, selector 9 returns SettingSource.createFromDiscriminatorValue(parseNode),
        // while selector 29 or -1 returns the SystemFacet result.
        switch (selector) {
            case 0: return com.microsoft.graph.models.DelegatedAdminCustomer.createFromDiscriminatorValue(parseNode);
            case 1: return com.microsoft.graph.models.DelegatedAdminRelationshipRequest.createFromDiscriminatorValue(parseNode);
            case 2: return com.microsoft.graph.models.DelegatedAdminRelationshipOperation.createFromDiscriminatorValue(parseNode);
            case 3: return com.microsoft.graph.models.DelegatedAdminRelationshipCustomerParticipant.createFromDiscriminatorValue(parseNode);
            case 4: return com.microsoft.graph.models.DelegatedAdminRelationship.createFromDiscriminatorValue(parseNode);
            case 5: return com.microsoft.graph.models.DelegatedPermissionClassification.createFromDiscriminatorValue(parseNode);
            case 6: return com.microsoft.graph.models.DeletedChat.createFromDiscriminatorValue(parseNode);
            case 7: return com.microsoft.graph.models.DeletedTeam.createFromDiscriminatorValue(parseNode);
            case 8: return com.microsoft.graph.models.AlternativeSecurityId.createFromDiscriminatorValue(parseNode);
            case 9: return com.microsoft.graph.models.SettingSource.createFromDiscriminatorValue(parseNode);
            // Cases 10 and 11 name two different classes with similar names,
            // DeviceCompliancePolicySettingState and DeviceConfigurationSettingState, so their
            // selector numbers are not interchangeable.
            case 10: return com.microsoft.graph.models.DeviceCompliancePolicySettingState.createFromDiscriminatorValue(parseNode);
            case 11: return com.microsoft.graph.models.DeviceConfigurationSettingState.createFromDiscriminatorValue(parseNode);
            case 12: return com.microsoft.graph.models.DeviceEnrollmentPlatformRestriction.createFromDiscriminatorValue(parseNode);
            case 13: return com.microsoft.graph.models.DeviceLocalCredential.createFromDiscriminatorValue(parseNode);
            case 14: return com.microsoft.graph.models.DeviceProtectionOverview.createFromDiscriminatorValue(parseNode);
            case 15: return com.microsoft.graph.models.DeviceManagementSettings.createFromDiscriminatorValue(parseNode);
            case 16: return com.microsoft.graph.models.WindowsMalwareOverview.createFromDiscriminatorValue(parseNode);
            case 17: return com.microsoft.graph.models.IntuneBrand.createFromDiscriminatorValue(parseNode);
            case 18: return com.microsoft.graph.models.UserExperienceAnalyticsSettings.createFromDiscriminatorValue(parseNode);
            case 19: return com.microsoft.graph.models.DeviceManagementPartnerAssignment.createFromDiscriminatorValue(parseNode);
            case 20: return com.microsoft.graph.models.OperatingSystemSpecifications.createFromDiscriminatorValue(parseNode);
            case 21: return com.microsoft.graph.models.AzureADJoinPolicy.createFromDiscriminatorValue(parseNode);
            case 22: return com.microsoft.graph.models.AzureADRegistrationPolicy.createFromDiscriminatorValue(parseNode);
            case 23: return com.microsoft.graph.models.LocalAdminPasswordSettings.createFromDiscriminatorValue(parseNode);
            case 24: return com.microsoft.graph.models.TargetResource.createFromDiscriminatorValue(parseNode);
            case 25: return com.microsoft.graph.models.AuditActivityInitiator.createFromDiscriminatorValue(parseNode);
            case 26: return com.microsoft.graph.models.ObjectDefinition.createFromDiscriminatorValue(parseNode);
            case 27: return com.microsoft.graph.models.DocumentSetVersionItem.createFromDiscriminatorValue(parseNode);
            case 28: return com.microsoft.graph.models.DomainState.createFromDiscriminatorValue(parseNode);
            default: return com.microsoft.graph.models.SystemFacet.createFromDiscriminatorValue(parseNode);
        }
    }
}
