/*
 * Routes a parse node to a static method of one of thirty model classes, where the stored case
 * number decides both the class the Object target is cast to and the method called on that class.
 * The constructor stores the pair without looking at either value, so the pairing is first tested
 * when accept performs its casts. Each call casts the target and the argument, then makes exactly
 * one static call with both.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to a static handler of the target's model class, chosen by index. */
public final class t2_2
        implements Consumer {

    /**
     * Typed as Object because the cases use different model classes; it has to be an instance of
     * the class matching a, or the cast in accept throws ClassCastException.
     */
    public final Object b;
    /**
     * Picks the branch in accept and with it the expected class of b; 0 to 28 have explicit cases
     * and every other value uses the default.
     */
    public final int a;

    /**
     * Neither argument is checked here, so a target of the wrong class for caseIndex only shows up
     * as a ClassCastException on the first accept call.
     */
    public t2_2(final Object target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    /**
     * A null node passes its cast and reaches the chosen method as null; a node of another type
     * throws ClassCastException.
     */
    @Override
    public final void accept(final Object node) {
        switch (a) {
            // Method names differ by class: cases 3, 8 and 26 call b, case 13 calls f, and every
            // other listed case calls c.
            case 0: AppCatalogs.c((AppCatalogs) b, (ParseNode) node); break;
            case 1: AppConsentApprovalRoute.c((AppConsentApprovalRoute) b, (ParseNode) node); break;
            case 2: AppConsentRequestCollectionResponse.c((AppConsentRequestCollectionResponse) b, (ParseNode) node); break;
            // For example a = 3 casts b to AppHostedMediaConfig and calls its method b with the
            // node.
            case 3: AppHostedMediaConfig.b((AppHostedMediaConfig) b, (ParseNode) node); break;
            case 4: AppLogCollectionRequestCollectionResponse.c((AppLogCollectionRequestCollectionResponse) b, (ParseNode) node); break;
            case 5: AppManagementPolicyCollectionResponse.c((AppManagementPolicyCollectionResponse) b, (ParseNode) node); break;
            case 6: AppRoleAssignmentCollectionResponse.c((AppRoleAssignmentCollectionResponse) b, (ParseNode) node); break;
            case 7: ApplicationCollectionResponse.c((ApplicationCollectionResponse) b, (ParseNode) node); break;
            case 8: ApplicationContext.b((ApplicationContext) b, (ParseNode) node); break;
            case 9: ApplicationTemplateCollectionResponse.c((ApplicationTemplateCollectionResponse) b, (ParseNode) node); break;
            case 10: Approval.c((Approval) b, (ParseNode) node); break;
            case 11: ApprovalCollectionResponse.c((ApprovalCollectionResponse) b, (ParseNode) node); break;
            case 12: ApprovalStageCollectionResponse.c((ApprovalStageCollectionResponse) b, (ParseNode) node); break;
            case 13: AssignmentRequestApprovalStageCallbackData.f((AssignmentRequestApprovalStageCallbackData) b, (ParseNode) node); break;
            case 14: AssociatedTeamInfoCollectionResponse.c((AssociatedTeamInfoCollectionResponse) b, (ParseNode) node); break;
            case 15: AttachmentBaseCollectionResponse.c((AttachmentBaseCollectionResponse) b, (ParseNode) node); break;
            case 16: AttachmentCollectionResponse.c((AttachmentCollectionResponse) b, (ParseNode) node); break;
            case 17: AttachmentSessionCollectionResponse.c((AttachmentSessionCollectionResponse) b, (ParseNode) node); break;
            case 18: AttackSimulationOperationCollectionResponse.c((AttackSimulationOperationCollectionResponse) b, (ParseNode) node); break;
            case 19: AttendanceRecordCollectionResponse.c((AttendanceRecordCollectionResponse) b, (ParseNode) node); break;
            case 20: AttendeeBase.c((AttendeeBase) b, (ParseNode) node); break;
            case 21: AttributeMappingFunctionSchema.c((AttributeMappingFunctionSchema) b, (ParseNode) node); break;
            case 22: AttributeMappingFunctionSchemaCollectionResponse.c((AttributeMappingFunctionSchemaCollectionResponse) b, (ParseNode) node); break;
            case 23: AttributeSetCollectionResponse.c((AttributeSetCollectionResponse) b, (ParseNode) node); break;
            case 24: AudioRoutingGroupCollectionResponse.c((AudioRoutingGroupCollectionResponse) b, (ParseNode) node); break;
            case 25: AuditEventCollectionResponse.c((AuditEventCollectionResponse) b, (ParseNode) node); break;
            case 26: AuthContext.b((AuthContext) b, (ParseNode) node); break;
            case 27: AuthenticationCombinationConfiguration.c((AuthenticationCombinationConfiguration) b, (ParseNode) node); break;
            case 28: AuthenticationCombinationConfigurationCollectionResponse.c((AuthenticationCombinationConfigurationCollectionResponse) b, (ParseNode) node); break;
            // Unlisted numbers such as 29, 40 or -1 all end here, which means b must then be an
            // AuthenticationConditionApplicationCollectionResponse.
            default: AuthenticationConditionApplicationCollectionResponse.c((AuthenticationConditionApplicationCollectionResponse) b, (ParseNode) node); break;
        }
    }

}
