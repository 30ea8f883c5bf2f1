/*
 * Holds a target object and an integer selector, and on each accept call hands the incoming node
 * to one static method on the target's own class, picked by the selector. One class serves thirty
 * model types, so the target is kept as Object and cast to the expected type inside each branch.
 * Both fields are final, so an instance makes the same call every time. The target and index
 * chosen at construction must match a row of the table in accept.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer selected by index.
public final class nh implements Consumer{
    /**
     * Selector fixed at construction. Values 0 to 28 pick an explicit branch; every other value,
     * negative or larger, reaches the default branch.
     */
    public final int a;
    /**
     * Untyped because its class differs per selector. Nothing checks at construction that it
     * matches the class the selector expects, so a mismatch only appears as a ClassCastException
     * when accept runs. For example, a DriveCollectionResponse stored with index 3 fails at the
     * cast to DeviceManagementReports.
     */
    public final Object b;
    /**
     * No validation is done here. A null target passes every cast, because casting null never
     * fails, and it reaches the called method as null.
     */
    public nh(final Object target, final int index) {
        a = index;
        b = target;
    }
    @Override
    public final void accept(Object paramParseNode) {
        // Arrow cases do not fall through, so exactly one method runs per accept. Java evaluates
        // arguments left to right, so in each branch the target cast runs before the node cast. An
        // argument that is not a ParseNode throws ClassCastException.
        switch (a) {
            case 0 -> DeviceManagementExchangeConnectorCollectionResponse.c(
                    (DeviceManagementExchangeConnectorCollectionResponse) b, (ParseNode) paramParseNode);
            case 1 -> DeviceManagementExportJobCollectionResponse.c(
                    (DeviceManagementExportJobCollectionResponse) b, (ParseNode) paramParseNode);
            case 2 -> DeviceManagementPartnerCollectionResponse.c(
                    (DeviceManagementPartnerCollectionResponse) b, (ParseNode) paramParseNode);
            case 3 -> DeviceManagementReports.c(
                    (DeviceManagementReports) b, (ParseNode) paramParseNode);
            case 4 -> DeviceManagementTroubleshootingEventCollectionResponse.c(
                    (DeviceManagementTroubleshootingEventCollectionResponse) b, (ParseNode) paramParseNode);
            case 5 -> DeviceRegistrationMembership.a(
                    (DeviceRegistrationMembership) b, (ParseNode) paramParseNode);
            case 6 -> Dictionary.a(
                    (Dictionary) b, (ParseNode) paramParseNode);
            case 7 -> DirectoryAuditCollectionResponse.c(
                    (DirectoryAuditCollectionResponse) b, (ParseNode) paramParseNode);
            case 8 -> DirectoryDefinitionCollectionResponse.c(
                    (DirectoryDefinitionCollectionResponse) b, (ParseNode) paramParseNode);
            case 9 -> DirectoryObject.c(
                    (DirectoryObject) b, (ParseNode) paramParseNode);
            case 10 -> DirectoryObjectCollectionResponse.c(
                    (DirectoryObjectCollectionResponse) b, (ParseNode) paramParseNode);
            case 11 -> DirectoryRoleCollectionResponse.c(
                    (DirectoryRoleCollectionResponse) b, (ParseNode) paramParseNode);
            case 12 -> DirectoryRoleTemplateCollectionResponse.c(
                    (DirectoryRoleTemplateCollectionResponse) b, (ParseNode) paramParseNode);
            case 13 -> DocumentSetVersionCollectionResponse.c(
                    (DocumentSetVersionCollectionResponse) b, (ParseNode) paramParseNode);
            case 14 -> DomainCollectionResponse.c(
                    (DomainCollectionResponse) b, (ParseNode) paramParseNode);
            case 15 -> DomainDnsCnameRecord.h(
                    (DomainDnsCnameRecord) b, (ParseNode) paramParseNode);
            case 16 -> DomainDnsRecordCollectionResponse.c(
                    (DomainDnsRecordCollectionResponse) b, (ParseNode) paramParseNode);
            case 17 -> DomainDnsTxtRecord.h(
                    (DomainDnsTxtRecord) b, (ParseNode) paramParseNode);
            case 18 -> DomainDnsUnavailableRecord.h(
                    (DomainDnsUnavailableRecord) b, (ParseNode) paramParseNode);
            case 19 -> DriveCollectionResponse.c(
                    (DriveCollectionResponse) b, (ParseNode) paramParseNode);
            case 20 -> DriveItemCollectionResponse.c(
                    (DriveItemCollectionResponse) b, (ParseNode) paramParseNode);
            case 21 -> DriveItemVersionCollectionResponse.c(
                    (DriveItemVersionCollectionResponse) b, (ParseNode) paramParseNode);
            case 22 -> DriveProtectionRule.j(
                    (DriveProtectionRule) b, (ParseNode) paramParseNode);
            case 23 -> DriveProtectionRuleCollectionResponse.c(
                    (DriveProtectionRuleCollectionResponse) b, (ParseNode) paramParseNode);
            case 24 -> DriveProtectionUnitCollectionResponse.c(
                    (DriveProtectionUnitCollectionResponse) b, (ParseNode) paramParseNode);
            case 25 -> DriveProtectionUnitsBulkAdditionJobCollectionResponse.c(
                    (DriveProtectionUnitsBulkAdditionJobCollectionResponse) b, (ParseNode) paramParseNode);
            case 26 -> DriveRestoreArtifactCollectionResponse.c(
                    (DriveRestoreArtifactCollectionResponse) b, (ParseNode) paramParseNode);
            case 27 -> DriveRestoreArtifactsBulkAdditionRequestCollectionResponse.c(
                    (DriveRestoreArtifactsBulkAdditionRequestCollectionResponse) b, (ParseNode) paramParseNode);
            case 28 -> Edge.c(
                    (Edge) b, (ParseNode) paramParseNode);
            // Catch-all for index 29 and for any value outside 0 to 28, such as -1 or 100. An
            // out-of-range selector therefore calls this method instead of failing on the index,
            // and the cast throws if the target is not an EdgeSearchEngine.
            default -> EdgeSearchEngine.b(
                    (EdgeSearchEngine) b, (ParseNode) paramParseNode);
        }
    }
}
