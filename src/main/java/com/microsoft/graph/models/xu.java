/*
 * Creates a Parsable from a parse node through the createFromDiscriminatorValue factory of one of
 * thirty model types, the type being fixed by the selector handed to the constructor. The switch
 * runs on every call, but because the selector is final an instance never changes type. The caller
 * gets the object only as Parsable.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

// Creates the model type picked by the index a from a parse node.
public final class xu implements ParsableFactory<Parsable> {
    /**
     * Read on each create call, with no bounds check made on it.
     */
    public final int a;
    /**
     * Any int is accepted; the choice of type is deferred to create.
     */
    public xu(int selector) {
        this.a = selector;
    }
    @Override
    public final Parsable create(ParseNode value) {
        // Each label is a fixed index; for example, selector 0 builds MediaInfo and 25 builds
        // Filter. Inserting a type in the middle would shift every later selector onto a different
        // type.
        switch (a) {
            case 0: return MediaInfo.createFromDiscriminatorValue(value);
            case 1: return VirtualEventExternalInformation.createFromDiscriminatorValue(value);
            case 2: return MeetingParticipantInfo.createFromDiscriminatorValue(value);
            case 3: return AttendeeAvailability.createFromDiscriminatorValue(value);
            case 4: return MeetingTimeSuggestion.createFromDiscriminatorValue(value);
            case 5: return InternetMessageHeader.createFromDiscriminatorValue(value);
            case 6: return FollowupFlag.createFromDiscriminatorValue(value);
            case 7: return MessageRulePredicates.createFromDiscriminatorValue(value);
            case 8: return MessageRuleActions.createFromDiscriminatorValue(value);
            case 9: return SizeRange.createFromDiscriminatorValue(value);
            case 10: return MicrosoftAuthenticatorAuthenticationMethodTarget.createFromDiscriminatorValue(value);
            case 11: return MicrosoftAuthenticatorFeatureSettings.createFromDiscriminatorValue(value);
            case 12: return AuthenticationMethodFeatureConfiguration.createFromDiscriminatorValue(value);
            case 13: return MicrosoftTrainingAssignmentMapping.createFromDiscriminatorValue(value);
            case 14: return MobileAppAssignmentSettings.createFromDiscriminatorValue(value);
            case 15: return MultiTenantOrganizationJoinRequestRecord.createFromDiscriminatorValue(value);
            case 16: return MultiTenantOrganizationMember.createFromDiscriminatorValue(value);
            case 17: return MultiTenantOrganizationJoinRequestTransitionDetails.createFromDiscriminatorValue(value);
            case 18: return MultiTenantOrganizationMemberTransitionDetails.createFromDiscriminatorValue(value);
            case 19: return SimulationNotification.createFromDiscriminatorValue(value);
            case 20: return ExternalLink.createFromDiscriminatorValue(value);
            case 21: return OAuth2PermissionGrant.createFromDiscriminatorValue(value);
            case 22: return ObjectDefinitionMetadataEntry.createFromDiscriminatorValue(value);
            case 23: return ObjectMappingMetadataEntry.createFromDiscriminatorValue(value);
            case 24: return AttributeMapping.createFromDiscriminatorValue(value);
            case 25: return Filter.createFromDiscriminatorValue(value);
            case 26: return SharedInsight.createFromDiscriminatorValue(value);
            case 27: return UsedInsight.createFromDiscriminatorValue(value);
            case 28: return Trending.createFromDiscriminatorValue(value);
            // Reached for selector 29 and for every value outside 0 to 28, such as -1 or 30,
            // returning an AuthenticationAttributeCollectionPage rather than throwing.
            default: return AuthenticationAttributeCollectionPage.createFromDiscriminatorValue(value);
        }
    }
}
