/*
 * Builds model objects from a ParseNode. The index given at construction picks which of thirty
 * model types' createFromDiscriminatorValue runs, so one factory class covers all of them.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

/**
 * Holds no state but the index, so one instance per index serves every create call.
 */
public final class qa implements ParsableFactory {
    // Selects which model type this factory creates
    public final int a;

    /**
     * The index is not range-checked: a value outside 0 to 28 still produces a factory, and that
     * factory builds ContentApprovalStatusColumn.
     */
    public qa(int caseIndex) {
        this.a = caseIndex;
    }

    /**
     * Returns whatever the chosen createFromDiscriminatorValue returns for the same node. The
     * switch expression covers every int, so some type's factory method always runs.
     */
    @Override
    public final Parsable create(ParseNode value) {
        return switch (a) {
            // Each index is a fixed mapping: index 3 yields CloudPcUserRoleScopeTagInfo and index
            // 15 yields CurrencyColumn. Inserting or reordering cases therefore changes what
            // existing index values build.
            case 0 -> CloudClipboardItem.createFromDiscriminatorValue(value);
            case 1 -> CloudFlareRulesetModel.createFromDiscriminatorValue(value);
            case 2 -> CloudFlareRuleModel.createFromDiscriminatorValue(value);
            case 3 -> CloudPcUserRoleScopeTagInfo.createFromDiscriminatorValue(value);
            case 4 -> CloudPcAuditResource.createFromDiscriminatorValue(value);
            case 5 -> CloudPcAuditActor.createFromDiscriminatorValue(value);
            case 6 -> CloudPcAuditProperty.createFromDiscriminatorValue(value);
            case 7 -> CloudPcOnPremisesConnectionStatusDetail.createFromDiscriminatorValue(value);
            case 8 -> CloudPcOnPremisesConnectionHealthCheck.createFromDiscriminatorValue(value);
            case 9 -> CloudPcProvisioningPolicyAutopatch.createFromDiscriminatorValue(value);
            case 10 -> CloudPcDomainJoinConfiguration.createFromDiscriminatorValue(value);
            case 11 -> CloudPcWindowsSetting.createFromDiscriminatorValue(value);
            case 12 -> MicrosoftManagedDesktop.createFromDiscriminatorValue(value);
            case 13 -> CloudPcManagementAssignmentTarget.createFromDiscriminatorValue(value);
            case 14 -> CloudPcRestorePointSetting.createFromDiscriminatorValue(value);
            case 15 -> CurrencyColumn.createFromDiscriminatorValue(value);
            case 16 -> ColumnValidation.createFromDiscriminatorValue(value);
            case 17 -> TextColumn.createFromDiscriminatorValue(value);
            case 18 -> DefaultColumnValue.createFromDiscriminatorValue(value);
            case 19 -> ThumbnailColumn.createFromDiscriminatorValue(value);
            case 20 -> LookupColumn.createFromDiscriminatorValue(value);
            case 21 -> PersonOrGroupColumn.createFromDiscriminatorValue(value);
            case 22 -> DateTimeColumn.createFromDiscriminatorValue(value);
            case 23 -> TermColumn.createFromDiscriminatorValue(value);
            case 24 -> NumberColumn.createFromDiscriminatorValue(value);
            case 25 -> ContentTypeInfo.createFromDiscriminatorValue(value);
            case 26 -> HyperlinkOrPictureColumn.createFromDiscriminatorValue(value);
            case 27 -> GeolocationColumn.createFromDiscriminatorValue(value);
            case 28 -> ChoiceColumn.createFromDiscriminatorValue(value);
            // Index 29 lands here, and so does any other unlisted value such as 40 or -1.
            default -> ContentApprovalStatusColumn.createFromDiscriminatorValue(value);
        };
    }
}
