/*
 * Dispatches each ParseNode to one of thirty static methods spread across many model types, from
 * CloudPcManagementAssignmentTarget to ConversationMemberCollectionResponse. Unlike the
 * single-model Consumers beside it, the target is held as a plain Object and cast to the type the
 * index selects, so the pairing of target and index is checked only at run time. Each accept call
 * does one cast of the target, one cast of the argument and one static call, then returns.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class fb implements Consumer {
    /**
     * Selects both the type b is cast to and the method called; 0 to 28 are listed, and anything
     * else uses the last type.
     */
    public final int a;
    /**
     * Typed Object because its real type varies with the index; it must be an instance of the type
     * that the index names.
     */
    public final Object b;

    /**
     * Neither argument is checked here; a target that does not match the index fails only later,
     * when accept casts it.
     */
    public fb(final Object target, final int index) {
        this.a = index;
        this.b = target;
    }

    /**
     * For example, an fb built with index 10 requires a CommunicationsUserIdentity target and
     * calls its static d; given a ColumnLink instead, the cast throws ClassCastException and d is
     * never reached. A null target passes every cast.
     */
    @Override
    public final void accept(final Object o) {
        switch (a) {
            // Most cases call a static method named c, but cases 0, 10, 13, 18, 23 and 24 call a,
            // d, a, b, a and a, so each case must be read on its own.
            case 0:
                CloudPcManagementAssignmentTarget.a((CloudPcManagementAssignmentTarget) b, (ParseNode) o);
                return;
            case 1:
                CloudPcOnPremisesConnectionCollectionResponse.c((CloudPcOnPremisesConnectionCollectionResponse) b, (ParseNode) o);
                return;
            case 2:
                CloudPcProvisioningPolicyAssignmentCollectionResponse.c((CloudPcProvisioningPolicyAssignmentCollectionResponse) b, (ParseNode) o);
                return;
            case 3:
                CloudPcProvisioningPolicyCollectionResponse.c((CloudPcProvisioningPolicyCollectionResponse) b, (ParseNode) o);
                return;
            case 4:
                CloudPcUserSettingAssignmentCollectionResponse.c((CloudPcUserSettingAssignmentCollectionResponse) b, (ParseNode) o);
                return;
            case 5:
                CloudPcUserSettingCollectionResponse.c((CloudPcUserSettingCollectionResponse) b, (ParseNode) o);
                return;
            case 6:
                ColumnDefinitionCollectionResponse.c((ColumnDefinitionCollectionResponse) b, (ParseNode) o);
                return;
            case 7:
                ColumnLink.c((ColumnLink) b, (ParseNode) o);
                return;
            case 8:
                ColumnLinkCollectionResponse.c((ColumnLinkCollectionResponse) b, (ParseNode) o);
                return;
            case 9:
                CommsOperationCollectionResponse.c((CommsOperationCollectionResponse) b, (ParseNode) o);
                return;
            case 10:
                CommunicationsUserIdentity.d((CommunicationsUserIdentity) b, (ParseNode) o);
                return;
            case 11:
                CommunityCollectionResponse.c((CommunityCollectionResponse) b, (ParseNode) o);
                return;
            case 12:
                CompanySubscriptionCollectionResponse.c((CompanySubscriptionCollectionResponse) b, (ParseNode) o);
                return;
            case 13:
                Compliance.a((Compliance) b, (ParseNode) o);
                return;
            case 14:
                ComplianceManagementPartnerCollectionResponse.c((ComplianceManagementPartnerCollectionResponse) b, (ParseNode) o);
                return;
            case 15:
                ConditionalAccessEnumeratedExternalTenants.c((ConditionalAccessEnumeratedExternalTenants) b, (ParseNode) o);
                return;
            case 16:
                ConditionalAccessPolicyCollectionResponse.c((ConditionalAccessPolicyCollectionResponse) b, (ParseNode) o);
                return;
            case 17:
                ConditionalAccessTemplateCollectionResponse.c((ConditionalAccessTemplateCollectionResponse) b, (ParseNode) o);
                return;
            case 18:
                ConfigurationManagerCollectionAssignmentTarget.b((ConfigurationManagerCollectionAssignmentTarget) b, (ParseNode) o);
                return;
            case 19:
                ConnectedOrganizationCollectionResponse.c((ConnectedOrganizationCollectionResponse) b, (ParseNode) o);
                return;
            case 20:
                ContactCollectionResponse.c((ContactCollectionResponse) b, (ParseNode) o);
                return;
            case 21:
                ContactFolderCollectionResponse.c((ContactFolderCollectionResponse) b, (ParseNode) o);
                return;
            case 22:
                ContentActivityCollectionResponse.c((ContentActivityCollectionResponse) b, (ParseNode) o);
                return;
            case 23:
                ContentApprovalStatusColumn.a((ContentApprovalStatusColumn) b, (ParseNode) o);
                return;
            case 24:
                ContentBase.a((ContentBase) b, (ParseNode) o);
                return;
            case 25:
                ContentSharingSessionCollectionResponse.c((ContentSharingSessionCollectionResponse) b, (ParseNode) o);
                return;
            case 26:
                ContentTypeCollectionResponse.c((ContentTypeCollectionResponse) b, (ParseNode) o);
                return;
            case 27:
                ContractCollectionResponse.c((ContractCollectionResponse) b, (ParseNode) o);
                return;
            case 28:
                ConversationCollectionResponse.c((ConversationCollectionResponse) b, (ParseNode) o);
                return;
            // Index 29 and any unlisted value, such as 30 or -1, cast b to
            // ConversationMemberCollectionResponse, so an out-of-range index with another target
            // type ends in ClassCastException rather than doing nothing.
            default:
                ConversationMemberCollectionResponse.c((ConversationMemberCollectionResponse) b, (ParseNode) o);
                return;
        }
    }
}
