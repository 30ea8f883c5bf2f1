/*
 * Creates a model instance from a parse node by delegating to the createFromDiscriminatorValue
 * factory of one of thirty model types, picked by a fixed case index. The only state is the final
 * index, so one ri instance can be handed to anything that needs a ParsableFactory for that type
 * and reused across calls to create. Each call passes the node straight through and returns
 * whatever the chosen type's factory returns.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

/**
 * Parsable factory that creates the model chosen by index.
 */
public final class ri implements ParsableFactory {

    /**
     * The case index for the factory.
     */
    public final int a;

    /**
     * Constructs a new Parsable factory for Parsable instantiation.
     * @param caseIndex The case index for the factory.
     */
    public ri(int caseIndex) {
        // Any int is stored without a range check; every value other than 0 to 28 falls to the
        // default case in create.
        this.a = caseIndex;
    }

    /**
     * Instantiates the parsable to construct from the given ParseNode.
     * @param node The ParseNode to deserialize the Parsable.
     * @return The parsable to construct.
     */
    @Override
    public final Parsable create(final ParseNode node) {
        // The switch maps index to type by position alone. For example, index 19 returns
        // PackageEscaped.createFromDiscriminatorValue(node) and index 8 returns the File result.
        // Changing or inserting a case shifts which type an existing index builds, so code that
        // constructs ri with a number must be updated together with it.
        switch (this.a) {
            case 0:
                return Quota.createFromDiscriminatorValue(node);
            case 1:
                return SharepointIds.createFromDiscriminatorValue(node);
            case 2:
                return Bundle.createFromDiscriminatorValue(node);
            case 3:
                return SearchResult.createFromDiscriminatorValue(node);
            case 4:
                return GeoCoordinates.createFromDiscriminatorValue(node);
            case 5:
                return Deleted.createFromDiscriminatorValue(node);
            case 6:
                return Folder.createFromDiscriminatorValue(node);
            case 7:
                return SpecialFolder.createFromDiscriminatorValue(node);
            case 8:
                return File.createFromDiscriminatorValue(node);
            case 9:
                return Malware.createFromDiscriminatorValue(node);
            case 10:
                return PendingOperations.createFromDiscriminatorValue(node);
            case 11:
                return FileSystemInfo.createFromDiscriminatorValue(node);
            case 12:
                return RemoteItem.createFromDiscriminatorValue(node);
            case 13:
                return Audio.createFromDiscriminatorValue(node);
            case 14:
                return Root.createFromDiscriminatorValue(node);
            case 15:
                return Shared.createFromDiscriminatorValue(node);
            case 16:
                return Video.createFromDiscriminatorValue(node);
            case 17:
                return Image.createFromDiscriminatorValue(node);
            case 18:
                return Photo.createFromDiscriminatorValue(node);
            case 19:
                return PackageEscaped.createFromDiscriminatorValue(node);
            case 20:
                return DriveItemSource.createFromDiscriminatorValue(node);
            case 21:
                return MediaSource.createFromDiscriminatorValue(node);
            case 22:
                return DriveRestoreArtifact.createFromDiscriminatorValue(node);
            case 23:
                return DriveRestoreArtifactsBulkAdditionRequest.createFromDiscriminatorValue(node);
            case 24:
                return EducationAiFeedbackSettings.createFromDiscriminatorValue(node);
            case 25:
                return EducationAiFeedbackAudienceEngagementSettings.createFromDiscriminatorValue(node);
            case 26:
                return EducationAiFeedbackContentSettings.createFromDiscriminatorValue(node);
            case 27:
                return EducationAiFeedbackDeliverySettings.createFromDiscriminatorValue(node);
            case 28:
                return EducationAssignmentGradeType.createFromDiscriminatorValue(node);
            // Default handles index 29 and every other value not listed, including negatives, so
            // an unexpected index builds an EducationItemBody instead of throwing.
            default:
                return EducationItemBody.createFromDiscriminatorValue(node);
        }
    }
}
