/*
 * Lets one Consumer class send ParseNodes to static methods on thirty different model types. The
 * target object is stored as a plain Object, and each case casts it to the type that case expects.
 * The index passed to the constructor must therefore match the kind of object passed with it.
 * accept casts its argument to a Kiota ParseNode and calls the selected method with the cast
 * target and the node.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the handler of the model type selected by the case index.
final public class CollectionResponseConsumer implements java.util.function.Consumer {
    /**
     * The index and the object are not checked against each other here. A mismatch shows up only
     * when accept runs, as a ClassCastException from the cast in the chosen case.
     */
    public CollectionResponseConsumer(final Object collectionResponseIn, int caseIndex) {this.caseIndex = caseIndex; this.collectionResponse= collectionResponseIn;}
    public final int caseIndex;
    /**
     * Typed Object because it may hold any of the thirty model types the switch can cast to.
     */
    final public Object collectionResponse;
    @Override
    public void accept(Object value) {
        // Indexes 0 to 28 each name a model type; for example, index 3 casts the target to
        // MdmWindowsInformationProtectionPolicyCollectionResponse and calls its c. Any index
        // outside 0 to 28, such as 29 or -1, falls to default. A null value passes the ParseNode
        // cast unchanged.
        switch (caseIndex) {
            // Default expects a NamedLocationCollectionResponse, so an unlisted index paired with
            // any other object fails at this cast. Java evaluates arguments left to right, so a
            // wrong target type fails here before the node's own cast is reached.
            default : NamedLocationCollectionResponse.c((NamedLocationCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 28: MultiValueLegacyExtendedProperty.c((MultiValueLegacyExtendedProperty) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 27: MultiTenantOrganizationMemberCollectionResponse.c((MultiTenantOrganizationMemberCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 26: MobileThreatDefenseConnectorCollectionResponse.c((MobileThreatDefenseConnectorCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 25: MobileContainedAppCollectionResponse.c((MobileContainedAppCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 24: MobileAppTroubleshootingEventCollectionResponse.c((MobileAppTroubleshootingEventCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 23: MobileAppTroubleshootingEvent.c((MobileAppTroubleshootingEvent) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 22: MobileAppRelationshipCollectionResponse.c((MobileAppRelationshipCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            // Method names differ per type. Indexes 21, 16, 7 and 4 call a, indexes 13 and 5 call
            // b, index 12 calls e and index 10 calls f, while the rest call c. A new case must use
            // the name its own type provides.
            case 21: MobileAppIdentifier.a((MobileAppIdentifier) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 20: MobileAppContentFileCollectionResponse.c((MobileAppContentFileCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 19: MobileAppContentCollectionResponse.c((MobileAppContentCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 18: MobileAppCollectionResponse.c((MobileAppCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 17: MobileAppCategoryCollectionResponse.c((MobileAppCategoryCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 16: MobileAppAssignmentSettings.a((MobileAppAssignmentSettings) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 15: MobileAppAssignmentCollectionResponse.c((MobileAppAssignmentCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 14: MicrosoftStoreForBusinessAppCollectionResponse.c((MicrosoftStoreForBusinessAppCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 13: MicrosoftStoreForBusinessAppAssignmentSettings.b((MicrosoftStoreForBusinessAppAssignmentSettings) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 12: MicrosoftAuthenticatorAuthenticationMethodTarget.e((MicrosoftAuthenticatorAuthenticationMethodTarget) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 11: MicrosoftAuthenticatorAuthenticationMethodCollectionResponse.c((MicrosoftAuthenticatorAuthenticationMethodCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 10: MicrosoftAccountUserConversationMember.f((MicrosoftAccountUserConversationMember) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 9: MessageRuleCollectionResponse.c((MessageRuleCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 8: MessageCollectionResponse.c((MessageCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 7: MeetingInfo.a((MeetingInfo) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 6: MeetingAttendanceReportCollectionResponse.c((MeetingAttendanceReportCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 5: MediaPrompt.b((MediaPrompt) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 4: MediaConfig.a((MediaConfig) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 3: MdmWindowsInformationProtectionPolicyCollectionResponse.c((MdmWindowsInformationProtectionPolicyCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 2: ManagedMobileLobAppCollectionResponse.c((ManagedMobileLobAppCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 1: ManagedMobileAppCollectionResponse.c((ManagedMobileAppCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            // Index 0 is listed last, and the order of cases in the switch has no effect on which
            // one matches.
            case 0: ManagedIOSLobAppCollectionResponse.c((ManagedIOSLobAppCollectionResponse) collectionResponse, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
        }
    }
}
