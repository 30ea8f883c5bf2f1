/*
 * Builds a Parsable for a ParseNode by calling createFromDiscriminatorValue on one of thirty model
 * types, the type picked by a selector fixed at construction. Unlike the Consumer classes beside
 * it, it binds no target instance and returns the created object instead of acting on one. As a
 * Kiota ParsableFactory it fits wherever a factory is asked for, such as ParseNode.getObjectValue
 * or getCollectionOfObjectValues, and every create call on one instance uses the same type.
 */
package com.microsoft.graph.models;

import com.microsoft.graph.models.search.Acronym;
import com.microsoft.graph.models.search.Bookmark;
import com.microsoft.graph.models.search.Qna;
import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

public final class m60 implements ParsableFactory<Parsable> {
    // Index of the model type to create
    public final int a;

    /**
     * Only the selector is stored; the node arrives later through create, so one instance can
     * serve many calls.
     */
    public m60(final int selector) {
        this.a = selector;
    }

    @Override
    public Parsable create(ParseNode n) {
        // The node is passed unchanged to the chosen type's factory. For example, 8 goes to Room,
        // 9 to RoomList and 22 to Entity, while 19 to 21 use the Qna, Bookmark and Acronym types
        // imported from the search package.
        switch (this.a) {
            case 0:
                return TimePeriod.createFromDiscriminatorValue(n);
            case 1:
                return RestorePointSearchResult.createFromDiscriminatorValue(n);
            case 2:
                return RestoreSessionArtifactCount.createFromDiscriminatorValue(n);
            case 3:
                return SignInLocation.createFromDiscriminatorValue(n);
            case 4:
                return RiskServicePrincipalActivity.createFromDiscriminatorValue(n);
            case 5:
                return RiskUserActivity.createFromDiscriminatorValue(n);
            case 6:
                return RbacApplication.createFromDiscriminatorValue(n);
            case 7:
                return ResourceAction.createFromDiscriminatorValue(n);
            case 8:
                return Room.createFromDiscriminatorValue(n);
            case 9:
                return RoomList.createFromDiscriminatorValue(n);
            case 10:
                return RubricCriterion.createFromDiscriminatorValue(n);
            case 11:
                return ExternalDomainName.createFromDiscriminatorValue(n);
            case 12:
                return TimeClockSettings.createFromDiscriminatorValue(n);
            case 13:
                return FreeBusyError.createFromDiscriminatorValue(n);
            case 14:
                return ScheduleItem.createFromDiscriminatorValue(n);
            case 15:
                return ExtensionSchemaProperty.createFromDiscriminatorValue(n);
            case 16:
                return SchemaExtension.createFromDiscriminatorValue(n);
            case 17:
                return SearchBucket.createFromDiscriminatorValue(n);
            case 18:
                return AlteredQueryToken.createFromDiscriminatorValue(n);
            case 19:
                return Qna.createFromDiscriminatorValue(n);
            case 20:
                return Bookmark.createFromDiscriminatorValue(n);
            case 21:
                return Acronym.createFromDiscriminatorValue(n);
            case 22:
                return Entity.createFromDiscriminatorValue(n);
            case 23:
                return SearchAggregation.createFromDiscriminatorValue(n);
            case 24:
                return SearchHit.createFromDiscriminatorValue(n);
            case 25:
                return AggregationOption.createFromDiscriminatorValue(n);
            case 26:
                return SortProperty.createFromDiscriminatorValue(n);
            case 27:
                return CollapseProperty.createFromDiscriminatorValue(n);
            case 28:
                return SearchQuery.createFromDiscriminatorValue(n);
            // Selector 29 and any other value, such as -1 or 30, go to SearchAlterationOptions, so
            // a bad selector yields whatever that factory returns rather than an error.
            default:
                return SearchAlterationOptions.createFromDiscriminatorValue(n);
        }
    }
}
