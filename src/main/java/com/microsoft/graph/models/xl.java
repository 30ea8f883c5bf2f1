/*
 * Turns a parse node into a Parsable by delegating to the createFromDiscriminatorValue factory of
 * one of thirty model types, picked by the selector fixed at construction. Each call reads the
 * selector afresh, but since it is final a given instance keeps building the same type. Callers
 * receive only the Parsable interface.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

// Creates the model type picked by the index a from a parse node.
public final class xl implements ParsableFactory<Parsable> {
    /**
     * Final and unchecked; it alone decides which factory create calls.
     */
    public final int a;
    /**
     * No validation happens here, so a selector outside the expected range shows up only as an
     * unexpected type from create.
     */
    public xl(int selector) {
        this.a = selector;
    }
    @Override
    public final Parsable create(ParseNode value) {
        // Index to type is fixed by these labels; for example, selector 13 builds Hashes and 14
        // builds FileHash. Swapping labels swaps the types returned for existing selectors.
        switch (a) {
            case 0: return OnlineMeetingInfo.createFromDiscriminatorValue(value);
            case 1: return Attendee.createFromDiscriminatorValue(value);
            case 2: return GranularMailboxRestoreArtifact.createFromDiscriminatorValue(value);
            case 3: return MailboxRestoreArtifact.createFromDiscriminatorValue(value);
            case 4: return MailboxRestoreArtifactsBulkAdditionRequest.createFromDiscriminatorValue(value);
            case 5: return StringKeyObjectValuePair.createFromDiscriminatorValue(value);
            case 6: return OnAttributeCollectionStartHandler.createFromDiscriminatorValue(value);
            case 7: return OnAttributeCollectionSubmitHandler.createFromDiscriminatorValue(value);
            case 8: return OnInteractiveAuthFlowStartHandler.createFromDiscriminatorValue(value);
            case 9: return OnUserCreateStartHandler.createFromDiscriminatorValue(value);
            case 10: return SensitivityLabelAssignment.createFromDiscriminatorValue(value);
            case 11: return FeatureRolloutPolicy.createFromDiscriminatorValue(value);
            case 12: return Fido2KeyRestrictions.createFromDiscriminatorValue(value);
            case 13: return Hashes.createFromDiscriminatorValue(value);
            case 14: return FileHash.createFromDiscriminatorValue(value);
            case 15: return FileStorageContainer.createFromDiscriminatorValue(value);
            case 16: return FileStorageContainerViewpoint.createFromDiscriminatorValue(value);
            case 17: return RecycleBin.createFromDiscriminatorValue(value);
            case 18: return FileStorageContainerCustomPropertyDictionary.createFromDiscriminatorValue(value);
            case 19: return FileStorageContainerSettings.createFromDiscriminatorValue(value);
            case 20: return FilterGroup.createFromDiscriminatorValue(value);
            case 21: return FilterOperand.createFromDiscriminatorValue(value);
            case 22: return FilterClause.createFromDiscriminatorValue(value);
            case 23: return FolderView.createFromDiscriminatorValue(value);
            case 24: return AssignedLabel.createFromDiscriminatorValue(value);
            case 25: return OnPremisesProvisioningError.createFromDiscriminatorValue(value);
            case 26: return LicenseProcessingState.createFromDiscriminatorValue(value);
            case 27: return ServiceProvisioningError.createFromDiscriminatorValue(value);
            case 28: return SettingValue.createFromDiscriminatorValue(value);
            // Covers selector 29 and every value outside 0 to 28, including negatives, so
            // SettingTemplateValue is built whenever no explicit case matches.
            default: return SettingTemplateValue.createFromDiscriminatorValue(value);
        }
    }
}
