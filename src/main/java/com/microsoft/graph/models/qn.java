/*
 * Routes one parse node to a static method on one of thirty model classes, picked by an integer
 * fixed at construction. accept switches on that index, casts the stored target to the class its
 * case names, and passes the target and the node on. Nothing else is read or written. Because the
 * target is held as Object, a wrong pairing of target and index constructs without error and only
 * throws ClassCastException when accept runs.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to one of several model field readers, chosen by index.
public final class qn implements Consumer<ParseNode> {
    /**
     * Branch selector: 0 to 28 pick named cases, and 29 and every other value, negative ones too,
     * take default.
     */
    public final int a;
    /**
     * The cast in each case is the only type check this target gets.
     */
    public final Object b;
    /**
     * Stores both arguments unchecked. The index comes second in the parameter list but is
     * assigned to the first field.
     */
    public qn(final Object target, final int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(final ParseNode value) {
        // Example: new qn(range, 13).accept(node) casts range to IPv4CidrRange and calls
        // IPv4CidrRange.b(range, node). Index 14 would instead route the same node to
        // IPv6CidrRange.b, and the cast would throw on that target.
        switch(this.a) {
            case 0:
                // Method letters differ by class: every CollectionResponse case here calls c, and
                // the others call a, b, c, d or f. A new case must use its own class's letter.
                GeolocationColumn.a((GeolocationColumn)b, value);
                break;
            case 1:
                GovernanceInsight.c((GovernanceInsight)b, value);
                break;
            case 2:
                GovernanceInsightCollectionResponse.c((GovernanceInsightCollectionResponse)b, value);
                break;
            case 3:
                GranularMailboxRestoreArtifactCollectionResponse.c((GranularMailboxRestoreArtifactCollectionResponse)b, value);
                break;
            case 4:
                GroupAssignmentTarget.b((GroupAssignmentTarget)b, value);
                break;
            case 5:
                GroupCollectionResponse.c((GroupCollectionResponse)b, value);
                break;
            case 6:
                GroupLifecyclePolicyCollectionResponse.c((GroupLifecyclePolicyCollectionResponse)b, value);
                break;
            case 7:
                GroupSettingCollectionResponse.c((GroupSettingCollectionResponse)b, value);
                break;
            case 8:
                GroupSettingTemplateCollectionResponse.c((GroupSettingTemplateCollectionResponse)b, value);
                break;
            case 9:
                HomeRealmDiscoveryPolicyCollectionResponse.c((HomeRealmDiscoveryPolicyCollectionResponse)b, value);
                break;
            case 10:
                HorizontalSectionCollectionResponse.c((HorizontalSectionCollectionResponse)b, value);
                break;
            case 11:
                HorizontalSectionColumnCollectionResponse.c((HorizontalSectionColumnCollectionResponse)b, value);
                break;
            case 12:
                HttpRequestEndpoint.b((HttpRequestEndpoint)b, value);
                break;
            case 13:
                IPv4CidrRange.b((IPv4CidrRange)b, value);
                break;
            case 14:
                IPv6CidrRange.b((IPv6CidrRange)b, value);
                break;
            case 15:
                IdentityApiConnectorCollectionResponse.c((IdentityApiConnectorCollectionResponse)b, value);
                break;
            case 16:
                IdentityProviderBase.c((IdentityProviderBase)b, value);
                break;
            case 17:
                IdentityProviderBaseCollectionResponse.c((IdentityProviderBaseCollectionResponse)b, value);
                break;
            case 18:
                IdentityProviderCollectionResponse.c((IdentityProviderCollectionResponse)b, value);
                break;
            case 19:
                IdentitySecurityDefaultsEnforcementPolicy.f((IdentitySecurityDefaultsEnforcementPolicy)b, value);
                break;
            case 20:
                IdentitySource.a((IdentitySource)b, value);
                break;
            case 21:
                IdentityUserFlowAttributeAssignmentCollectionResponse.c((IdentityUserFlowAttributeAssignmentCollectionResponse)b, value);
                break;
            case 22:
                IdentityUserFlowAttributeCollectionResponse.c((IdentityUserFlowAttributeCollectionResponse)b, value);
                break;
            case 23:
                ImportedWindowsAutopilotDeviceIdentityCollectionResponse.c((ImportedWindowsAutopilotDeviceIdentityCollectionResponse)b, value);
                break;
            case 24:
                InferenceClassification.c((InferenceClassification)b, value);
                break;
            case 25:
                InferenceClassificationOverrideCollectionResponse.c((InferenceClassificationOverrideCollectionResponse)b, value);
                break;
            case 26:
                Initiator.d((Initiator)b, value);
                break;
            case 27:
                InsightValueDouble.b((InsightValueDouble)b, value);
                break;
            case 28:
                InsightValueInt.b((InsightValueInt)b, value);
                break;
            // Catches 29 and all out-of-range indexes and sends them to
            // InternalDomainFederationCollectionResponse.c. A null target passes this cast and
            // every other one, since casting null never fails in Java.
            default:
                InternalDomainFederationCollectionResponse.c((InternalDomainFederationCollectionResponse)b, value);
                break;
        }
    }
}
