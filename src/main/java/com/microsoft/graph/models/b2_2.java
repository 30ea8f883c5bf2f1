/*
 * Builds one model object from a ParseNode, with the model type chosen by an index fixed at
 * construction. Its single method forwards the node to that type's static
 * createFromDiscriminatorValue and returns the result unchanged as a Parsable. Unlike the Consumer
 * classes beside it, it holds no target object, only the index, so a given instance always builds
 * through the same type.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

public final class b2_2 implements ParsableFactory {
    /**
     * The only state; it is final, so an instance stays tied to one branch for its whole life.
     */
    public final int a;

    public b2_2(int index) {
        this.a = index;
    }

    @Override
    public final Parsable a(ParseNode value) {
        // Indices 0 to 28 each name one type: for example, 2 builds through AlertTrigger and 26
        // through OptionalClaims. Because this is a switch expression, every path yields a value.
        return switch (a) {
            case 0 -> SecurityResource.createFromDiscriminatorValue(value);
            case 1 -> MessageSecurityState.createFromDiscriminatorValue(value);
            case 2 -> AlertTrigger.createFromDiscriminatorValue(value);
            case 3 -> AlertDetection.createFromDiscriminatorValue(value);
            case 4 -> UserSecurityState.createFromDiscriminatorValue(value);
            case 5 -> InvestigationSecurityState.createFromDiscriminatorValue(value);
            case 6 -> MalwareState.createFromDiscriminatorValue(value);
            case 7 -> VulnerabilityState.createFromDiscriminatorValue(value);
            // Process resolves to the type in this package rather than java.lang.Process, because
            // a same-package type shadows the implicit java.lang import.
            case 8 -> Process.createFromDiscriminatorValue(value);
            case 9 -> HostSecurityState.createFromDiscriminatorValue(value);
            case 10 -> FileSecurityState.createFromDiscriminatorValue(value);
            case 11 -> SecurityVendorInformation.createFromDiscriminatorValue(value);
            case 12 -> CloudAppSecurityState.createFromDiscriminatorValue(value);
            case 13 -> Alert.createFromDiscriminatorValue(value);
            case 14 -> SearchAlteration.createFromDiscriminatorValue(value);
            case 15 -> OmaSetting.createFromDiscriminatorValue(value);
            case 16 -> AppListItem.createFromDiscriminatorValue(value);
            case 17 -> AndroidMinimumOperatingSystem.createFromDiscriminatorValue(value);
            case 18 -> PermissionScope.createFromDiscriminatorValue(value);
            case 19 -> PreAuthorizedApplication.createFromDiscriminatorValue(value);
            case 20 -> AppConsentRequestScope.createFromDiscriminatorValue(value);
            case 21 -> PasswordCredentialConfiguration.createFromDiscriminatorValue(value);
            case 22 -> KeyCredentialConfiguration.createFromDiscriminatorValue(value);
            case 23 -> CustomAppManagementConfiguration.createFromDiscriminatorValue(value);
            case 24 -> AppManagementPolicy.createFromDiscriminatorValue(value);
            case 25 -> InformationalUrl.createFromDiscriminatorValue(value);
            case 26 -> OptionalClaims.createFromDiscriminatorValue(value);
            case 27 -> AuthenticationBehaviors.createFromDiscriminatorValue(value);
            case 28 -> VerifiedPublisher.createFromDiscriminatorValue(value);
            // Index 29 and any value outside 0..28, such as -1, fall here and build through
            // TokenLifetimePolicy, so a bad index yields that type rather than an exception.
            default -> TokenLifetimePolicy.createFromDiscriminatorValue(value);
        };
    }
}
