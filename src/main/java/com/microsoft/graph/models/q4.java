/*
 * Creates a Parsable from a ParseNode by calling createFromDiscriminatorValue on one of thirty
 * model types, chosen by an index fixed at construction. Unlike the Consumer classes beside it, no
 * model object is bound: the factory holds only the index and returns whatever the chosen type's
 * factory method builds. One instance therefore goes to the same type's factory for every node it
 * is given.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

public final class q4 implements ParsableFactory {
    /**
     * Index into the switch in create; the field is final, so each factory keeps one target type
     * for its lifetime.
     */
    public final int a;

    public q4(final int i) {
        this.a = i;
    }

    @Override
    public final Parsable create(final ParseNode parseNode) {
        // Each index selects the model type created from the node.
        switch (this.a) {
            case 0:
                return AttributeDefinitionMetadataEntry.createFromDiscriminatorValue(parseNode);
            case 1:
                return ReferencedObject.createFromDiscriminatorValue(parseNode);
            case 2:
                return AttributeMappingSource.createFromDiscriminatorValue(parseNode);
            case 3:
                return AttributeMappingParameterSchema.createFromDiscriminatorValue(parseNode);
            case 4:
                return StringKeyAttributeMappingSourceValuePair.createFromDiscriminatorValue(parseNode);
            case 5:
                return AppIdentity.createFromDiscriminatorValue(parseNode);
            case 6:
                return AuditResource.createFromDiscriminatorValue(parseNode);
            case 7:
                return AuditActor.createFromDiscriminatorValue(parseNode);
            case 8:
                return AuditProperty.createFromDiscriminatorValue(parseNode);
            // Indexes 9 to 18 select the authentication method types, with 11 picking
            // AuthenticationMethod itself between the specific ones.
            case 9:
                return SoftwareOathAuthenticationMethod.createFromDiscriminatorValue(parseNode);
            case 10:
                return PasswordAuthenticationMethod.createFromDiscriminatorValue(parseNode);
            case 11:
                return AuthenticationMethod.createFromDiscriminatorValue(parseNode);
            case 12:
                return Fido2AuthenticationMethod.createFromDiscriminatorValue(parseNode);
            case 13:
                return MicrosoftAuthenticatorAuthenticationMethod.createFromDiscriminatorValue(parseNode);
            case 14:
                return TemporaryAccessPassAuthenticationMethod.createFromDiscriminatorValue(parseNode);
            case 15:
                return PhoneAuthenticationMethod.createFromDiscriminatorValue(parseNode);
            case 16:
                return WindowsHelloForBusinessAuthenticationMethod.createFromDiscriminatorValue(parseNode);
            case 17:
                return EmailAuthenticationMethod.createFromDiscriminatorValue(parseNode);
            case 18:
                return PlatformCredentialAuthenticationMethod.createFromDiscriminatorValue(parseNode);
            case 19:
                // Example: index 19 returns the result of
                // LongRunningOperation.createFromDiscriminatorValue for the node, with no further
                // processing.
                return LongRunningOperation.createFromDiscriminatorValue(parseNode);
            case 20:
                return AuthenticationAttributeCollectionOptionConfiguration.createFromDiscriminatorValue(parseNode);
            case 21:
                return AuthenticationAttributeCollectionPageViewConfiguration.createFromDiscriminatorValue(parseNode);
            case 22:
                return AuthenticationAttributeCollectionInputConfiguration.createFromDiscriminatorValue(parseNode);
            case 23:
                return AuthenticationConditionsApplications.createFromDiscriminatorValue(parseNode);
            case 24:
                return GenericError.createFromDiscriminatorValue(parseNode);
            case 25:
                return SelfServiceSignUpAuthenticationFlowConfiguration.createFromDiscriminatorValue(parseNode);
            case 26:
                return ExcludeTarget.createFromDiscriminatorValue(parseNode);
            case 27:
                return FeatureTarget.createFromDiscriminatorValue(parseNode);
            case 28:
                return RegistrationEnforcement.createFromDiscriminatorValue(parseNode);
            // Index 29 and any value outside 0 to 28, such as 35 or -1, create an
            // AuthenticationMethodsRegistrationCampaignIncludeTarget, so an unexpected index
            // yields that type rather than an error.
            default:
                return AuthenticationMethodsRegistrationCampaignIncludeTarget.createFromDiscriminatorValue(parseNode);
        }
    }
}
