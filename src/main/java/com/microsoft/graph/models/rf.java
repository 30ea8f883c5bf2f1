/*
 * Passes a parse node to a static field deserializer on one of thirty model types, picked by a
 * fixed case index. Unlike the single-model consumers around it, the target is stored as Object
 * and cast inside each case. The index alone therefore decides both the type the target must be
 * and which static method receives it. The caller must pair each index with an object of the
 * matching type, because a mismatch shows up as a ClassCastException only when accept runs, not at
 * construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Consumer that hands a parse node to a field deserializer of one of several models, chosen by index.
 */
public final class rf implements Consumer<ParseNode> {

    /**
     * The case index for the consumer.
     */
    public final int a;

    /**
     * The model the parse node is read into; its type depends on the case index.
     */
    public final Object b;

    /**
     * Constructs a new consumer for a model.
     * @param target The model to read into.
     * @param caseIndex The case index for the consumer.
     */
    public rf(final Object target, int caseIndex) {
        // Neither value is checked here: any int is accepted as the index, and the target's type
        // is tested only by the cast in accept, so a wrong pairing is not detected until the first
        // node is read.
        this.a = caseIndex;
        this.b = target;
    }

    /**
     * Passes the parse node to the model deserializer selected by the case index.
     * @param input The parse node to read.
     */
    @Override
    public final void accept(final ParseNode input) {
        // Each case is a fixed pair of type and method. For example, index 7 casts b to
        // DeviceCategoryCollectionResponse and calls its c method with the node, while index 26
        // casts to DeviceEnrollmentLimitConfiguration and calls j. Renumbering a case moves both
        // the expected type and the method, so every place that builds an rf with that index must
        // change with it.
        switch (this.a) {
            case 0:
                DeletedTeam.c((DeletedTeam) b, input);
                break;
            case 1:
                DeletedTeamCollectionResponse.c((DeletedTeamCollectionResponse) b, input);
                break;
            case 2:
                // The method called is not the same letter for every type: here it is a, at index
                // 5 it is g and at index 26 it is j, so copying a neighbouring case without
                // checking the target type's own method would call a different deserializer.
                DetailsInfo.a((DetailsInfo) b, input);
                break;
            case 3:
                DetectedAppCollectionResponse.c((DetectedAppCollectionResponse) b, input);
                break;
            case 4:
                DeviceAndAppManagementAssignmentTarget.a((DeviceAndAppManagementAssignmentTarget) b, input);
                break;
            case 5:
                DeviceAndAppManagementRoleAssignment.g((DeviceAndAppManagementRoleAssignment) b, input);
                break;
            case 6:
                DeviceAndAppManagementRoleAssignmentCollectionResponse.c((DeviceAndAppManagementRoleAssignmentCollectionResponse) b, input);
                break;
            case 7:
                DeviceCategoryCollectionResponse.c((DeviceCategoryCollectionResponse) b, input);
                break;
            case 8:
                DeviceCollectionResponse.c((DeviceCollectionResponse) b, input);
                break;
            case 9:
                DeviceComplianceActionItemCollectionResponse.c((DeviceComplianceActionItemCollectionResponse) b, input);
                break;
            case 10:
                DeviceComplianceDeviceStatusCollectionResponse.c((DeviceComplianceDeviceStatusCollectionResponse) b, input);
                break;
            case 11:
                DeviceCompliancePolicyAssignment.c((DeviceCompliancePolicyAssignment) b, input);
                break;
            case 12:
                DeviceCompliancePolicyAssignmentCollectionResponse.c((DeviceCompliancePolicyAssignmentCollectionResponse) b, input);
                break;
            case 13:
                DeviceCompliancePolicyCollectionResponse.c((DeviceCompliancePolicyCollectionResponse) b, input);
                break;
            case 14:
                DeviceCompliancePolicySettingStateSummaryCollectionResponse.c((DeviceCompliancePolicySettingStateSummaryCollectionResponse) b, input);
                break;
            case 15:
                DeviceCompliancePolicyStateCollectionResponse.c((DeviceCompliancePolicyStateCollectionResponse) b, input);
                break;
            case 16:
                DeviceComplianceScheduledActionForRuleCollectionResponse.c((DeviceComplianceScheduledActionForRuleCollectionResponse) b, input);
                break;
            case 17:
                DeviceComplianceSettingStateCollectionResponse.c((DeviceComplianceSettingStateCollectionResponse) b, input);
                break;
            case 18:
                DeviceComplianceUserStatusCollectionResponse.c((DeviceComplianceUserStatusCollectionResponse) b, input);
                break;
            case 19:
                DeviceConfigurationAssignment.c((DeviceConfigurationAssignment) b, input);
                break;
            case 20:
                DeviceConfigurationAssignmentCollectionResponse.c((DeviceConfigurationAssignmentCollectionResponse) b, input);
                break;
            case 21:
                DeviceConfigurationCollectionResponse.c((DeviceConfigurationCollectionResponse) b, input);
                break;
            case 22:
                DeviceConfigurationDeviceStatusCollectionResponse.c((DeviceConfigurationDeviceStatusCollectionResponse) b, input);
                break;
            case 23:
                DeviceConfigurationStateCollectionResponse.c((DeviceConfigurationStateCollectionResponse) b, input);
                break;
            case 24:
                DeviceConfigurationUserStatusCollectionResponse.c((DeviceConfigurationUserStatusCollectionResponse) b, input);
                break;
            case 25:
                DeviceEnrollmentConfigurationCollectionResponse.c((DeviceEnrollmentConfigurationCollectionResponse) b, input);
                break;
            case 26:
                DeviceEnrollmentLimitConfiguration.j((DeviceEnrollmentLimitConfiguration) b, input);
                break;
            case 27:
                DeviceInstallStateCollectionResponse.c((DeviceInstallStateCollectionResponse) b, input);
                break;
            case 28:
                DeviceLocalCredentialInfoCollectionResponse.c((DeviceLocalCredentialInfoCollectionResponse) b, input);
                break;
            // Default catches index 29 and also any value outside 0 to 28, such as -1 or 40, so an
            // out-of-range index still casts b to DeviceLogCollectionResponseCollectionResponse
            // instead of being rejected.
            default:
                DeviceLogCollectionResponseCollectionResponse.c((DeviceLogCollectionResponseCollectionResponse) b, input);
                break;
        }
    }
}
