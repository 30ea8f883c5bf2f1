/*
 * Builds a Parsable from a parse node by calling the static createFromDiscriminatorValue of one of
 * thirty model classes. Only the index is stored, with no target object, so a single instance can
 * be handed wherever a ParsableFactory is expected and reused for many nodes. The result comes
 * straight from the chosen class's method without further handling here.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

// Creates the model type picked by the index from the parse node.
public final class wb implements ParsableFactory {
    /**
     * Final, so an instance always creates the same model type. Indexes 0 to 28 each name a class,
     * and any other value selects Contact.
     */
    public final int a;
    public wb(int activeIndex) {
        a = activeIndex;
    }

    /**
     * The node is passed through unchanged and needs no cast, because this method's parameter is
     * already typed ParseNode. The declared return type is Parsable, so callers that need the
     * concrete class must cast the result themselves.
     */
    @Override
    public final Parsable create(ParseNode parseNode) {
        // For example, a = 21 returns
        // SignInFrequencySessionControl.createFromDiscriminatorValue(parseNode), and a = 0 uses
        // CalculatedColumn. An index of 29, 100 or -1 has no case and returns a Contact.
        switch(a) {
            case 0:
                return CalculatedColumn.createFromDiscriminatorValue(parseNode);
            case 1:
                return BooleanColumn.createFromDiscriminatorValue(parseNode);
            case 2:
                return DisplayNameLocalization.createFromDiscriminatorValue(parseNode);
            case 3:
                return ServicePlanInfo.createFromDiscriminatorValue(parseNode);
            case 4:
                return CertificationControl.createFromDiscriminatorValue(parseNode);
            case 5:
                return ComplianceManagementPartnerAssignment.createFromDiscriminatorValue(parseNode);
            case 6:
                return DeviceAndAppManagementAssignmentTarget.createFromDiscriminatorValue(parseNode);
            case 7:
                return SensitivityLabel.createFromDiscriminatorValue(parseNode);
            case 8:
                return LabelContentRight.createFromDiscriminatorValue(parseNode);
            case 9:
                return ConditionalAccessFilter.createFromDiscriminatorValue(parseNode);
            case 10:
                return ConditionalAccessLocations.createFromDiscriminatorValue(parseNode);
            case 11:
                return ConditionalAccessDevices.createFromDiscriminatorValue(parseNode);
            case 12:
                return ConditionalAccessApplications.createFromDiscriminatorValue(parseNode);
            case 13:
                return ConditionalAccessUsers.createFromDiscriminatorValue(parseNode);
            case 14:
                return ConditionalAccessAuthenticationFlows.createFromDiscriminatorValue(parseNode);
            case 15:
                return ConditionalAccessClientApplications.createFromDiscriminatorValue(parseNode);
            case 16:
                return ConditionalAccessPlatforms.createFromDiscriminatorValue(parseNode);
            case 17:
                return ConditionalAccessExternalTenants.createFromDiscriminatorValue(parseNode);
            case 18:
                return ConditionalAccessSessionControls.createFromDiscriminatorValue(parseNode);
            case 19:
                return ConditionalAccessGrantControls.createFromDiscriminatorValue(parseNode);
            case 20:
                return ConditionalAccessConditionSet.createFromDiscriminatorValue(parseNode);
            case 21:
                return SignInFrequencySessionControl.createFromDiscriminatorValue(parseNode);
            case 22:
                return SecureSignInSessionControl.createFromDiscriminatorValue(parseNode);
            case 23:
                return PersistentBrowserSessionControl.createFromDiscriminatorValue(parseNode);
            case 24:
                return CloudAppSecuritySessionControl.createFromDiscriminatorValue(parseNode);
            case 25:
                return ApplicationEnforcedRestrictionsSessionControl.createFromDiscriminatorValue(parseNode);
            case 26:
                return ConditionalAccessPolicyDetail.createFromDiscriminatorValue(parseNode);
            case 27:
                return ConditionalAccessGuestsOrExternalUsers.createFromDiscriminatorValue(parseNode);
            case 28:
                return IdentitySource.createFromDiscriminatorValue(parseNode);
            // The catch-all for every index outside 0 to 28. An out-of-range index therefore
            // yields a Contact rather than an error.
            default:
                return Contact.createFromDiscriminatorValue(parseNode);
        }
    }
}
