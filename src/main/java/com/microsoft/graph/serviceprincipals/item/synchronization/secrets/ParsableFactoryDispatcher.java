/*
 * Builds one of thirty response classes from a parse node, chosen by an int kind. Each dispatcher
 * holds a fixed kind, and each call to a passes the node to the chosen class's static
 * createFromDiscriminatorValue and returns the result as a Parsable. Kinds 0 to 28 are listed
 * explicitly, and any other value, negative ones included, uses the default branch. The final kind
 * is the only state, so one instance can be reused for every node of its type.
 */
package com.microsoft.graph.serviceprincipals.item.synchronization.secrets;

import com.microsoft.graph.models.SharedDriveItemCollectionResponse;
import com.microsoft.graph.serviceprincipals.item.synchronization.templates.item.schema.filteroperators.FilterOperatorsGetResponse;
import com.microsoft.graph.serviceprincipals.item.synchronization.templates.item.schema.functions.FunctionsGetResponse;
import com.microsoft.graph.shares.item.list.contenttypes.getcompatiblehubcontenttypes.GetCompatibleHubContentTypesGetResponse;
import com.microsoft.graph.shares.item.list.contenttypes.item.ispublished.IsPublishedGetResponse;
import com.microsoft.graph.shares.item.list.items.delta.DeltaGetResponse;
import com.microsoft.graph.shares.item.list.items.deltawithtoken.DeltaWithTokenGetResponse;
import com.microsoft.graph.shares.item.list.items.item.getactivitiesbyinterval.GetActivitiesByIntervalGetResponse;
import com.microsoft.graph.shares.item.list.items.item.getactivitiesbyintervalwithstartdatetimewithenddatetimewithinterval.GetActivitiesByIntervalWithStartDateTimeWithEndDateTimeWithIntervalGetResponse;
import com.microsoft.graph.shares.item.permission.grant.GrantPostResponse;
import com.microsoft.graph.sites.add.AddPostResponse;
import com.microsoft.graph.sites.getallsites.GetAllSitesGetResponse;
import com.microsoft.graph.sites.item.getapplicablecontenttypesforlistwithlistid.GetApplicableContentTypesForListWithListIdGetResponse;
import com.microsoft.graph.sites.item.onenote.notebooks.getrecentnotebookswithincludepersonalnotebooks.GetRecentNotebooksWithIncludePersonalNotebooksGetResponse;
import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

/**
 * Creates the response type selected by {@code kind} from a parse node.
 */
public final class ParsableFactoryDispatcher implements ParsableFactory {

    /**
     * Chooses the class to build. For example, kind 3 builds a SharedDriveItemCollectionResponse
     * here, whereas kind 3 in DeserializerConsumer selects a shares AddCopyPostRequestBody, so the
     * two numberings must not be mixed.
     */
    public final int kind;

    /**
     * Stores the kind without a check; an out-of-range value later resolves to the default grant
     * response.
     */
    public ParsableFactoryDispatcher(final int kind) {
        this.kind = kind;
    }

    /**
     * Passes the node on unchanged, with no null check or cast of its own, so the outcome for a
     * null or unexpected node is whatever the selected createFromDiscriminatorValue does with it.
     */
    @Override
    public final Parsable a(final ParseNode node) {
        // Every branch returns, so no break is needed. The result has the static type Parsable,
        // and a caller needing the concrete class must cast it, which works only for the kind that
        // was used.
        switch (kind) {
            case 0:
                return SecretsPutResponse.createFromDiscriminatorValue(node);
            case 1:
                return FilterOperatorsGetResponse.createFromDiscriminatorValue(node);
            case 2:
                return FunctionsGetResponse.createFromDiscriminatorValue(node);
            case 3:
                // The one branch whose class comes from com.microsoft.graph.models rather than the
                // serviceprincipals, shares or sites packages.
                return SharedDriveItemCollectionResponse.createFromDiscriminatorValue(
                        node);
            case 4:
                return GetCompatibleHubContentTypesGetResponse.createFromDiscriminatorValue(
                        node);
            case 5:
                return IsPublishedGetResponse.createFromDiscriminatorValue(node);
            case 6:
                return DeltaGetResponse.createFromDiscriminatorValue(node);
            case 7:
                return DeltaWithTokenGetResponse.createFromDiscriminatorValue(node);
            case 8:
                return GetActivitiesByIntervalGetResponse.createFromDiscriminatorValue(
                        node);
            case 9:
                return GetActivitiesByIntervalWithStartDateTimeWithEndDateTimeWithIntervalGetResponse
                        .createFromDiscriminatorValue(node);
            case 10:
                // This is the shares permission GrantPostResponse; the sites permissions class of
                // the same simple name is reached only through the default branch.
                return GrantPostResponse.createFromDiscriminatorValue(node);
            case 11:
                return AddPostResponse.createFromDiscriminatorValue(node);
            case 12:
                // Kinds 6, 12 and 24 are three different DeltaGetResponse classes, told apart only
                // by package: shares list items, sites, and site list items.
                return com.microsoft.graph.sites.delta
                        .DeltaGetResponse.createFromDiscriminatorValue(node);
            case 13:
                return GetAllSitesGetResponse.createFromDiscriminatorValue(node);
            case 14:
                return com.microsoft.graph.sites.item.contenttypes
                        .getcompatiblehubcontenttypes
                        .GetCompatibleHubContentTypesGetResponse.createFromDiscriminatorValue(
                                node);
            case 15:
                return com.microsoft.graph.sites.item.contenttypes
                        .item.ispublished.IsPublishedGetResponse.createFromDiscriminatorValue(
                                node);
            case 16:
                return com.microsoft.graph.sites.item.getactivitiesbyinterval
                        .GetActivitiesByIntervalGetResponse.createFromDiscriminatorValue(
                                node);
            case 17:
                return com.microsoft.graph.sites.item.getactivitiesbyintervalwithstartdatetimewithenddatetimewithinterval
                        .GetActivitiesByIntervalWithStartDateTimeWithEndDateTimeWithIntervalGetResponse
                        .createFromDiscriminatorValue(node);
            case 18:
                return GetApplicableContentTypesForListWithListIdGetResponse
                        .createFromDiscriminatorValue(node);
            case 19:
                // Kinds 19 to 21 are the getbypathwithpath counterparts of kinds 16 to 18 and
                // build separate classes with the same simple names.
                return com.microsoft.graph.sites.item.getbypathwithpath
                        .getactivitiesbyinterval.GetActivitiesByIntervalGetResponse
                        .createFromDiscriminatorValue(node);
            case 20:
                return com.microsoft.graph.sites.item.getbypathwithpath
                        .getactivitiesbyintervalwithstartdatetimewithenddatetimewithinterval
                        .GetActivitiesByIntervalWithStartDateTimeWithEndDateTimeWithIntervalGetResponse
                        .createFromDiscriminatorValue(node);
            case 21:
                return com.microsoft.graph.sites.item.getbypathwithpath
                        .getapplicablecontenttypesforlistwithlistid
                        .GetApplicableContentTypesForListWithListIdGetResponse
                        .createFromDiscriminatorValue(node);
            case 22:
                return com.microsoft.graph.sites.item.lists.item.contenttypes
                        .getcompatiblehubcontenttypes
                        .GetCompatibleHubContentTypesGetResponse.createFromDiscriminatorValue(
                                node);
            case 23:
                return com.microsoft.graph.sites.item.lists.item.contenttypes
                        .item.ispublished.IsPublishedGetResponse.createFromDiscriminatorValue(
                                node);
            // Kinds 24 to 27 mirror the shares list items kinds 6 to 9 for lists under a site.
            case 24:
                return com.microsoft.graph.sites.item.lists.item.items
                        .delta.DeltaGetResponse.createFromDiscriminatorValue(node);
            case 25:
                return com.microsoft.graph.sites.item.lists.item.items
                        .deltawithtoken.DeltaWithTokenGetResponse.createFromDiscriminatorValue(
                                node);
            case 26:
                return com.microsoft.graph.sites.item.lists.item.items
                        .item.getactivitiesbyinterval
                        .GetActivitiesByIntervalGetResponse.createFromDiscriminatorValue(
                                node);
            case 27:
                return com.microsoft.graph.sites.item.lists.item.items
                        .item
                        .getactivitiesbyintervalwithstartdatetimewithenddatetimewithinterval
                        .GetActivitiesByIntervalWithStartDateTimeWithEndDateTimeWithIntervalGetResponse
                        .createFromDiscriminatorValue(node);
            case 28:
                return GetRecentNotebooksWithIncludePersonalNotebooksGetResponse
                        .createFromDiscriminatorValue(node);
            // Any kind other than 0 to 28 lands here, so an unexpected kind does not throw but
            // yields a sites permissions GrantPostResponse; a caller expecting another class
            // notices only when casting the result.
            default:
                return com.microsoft.graph.sites.item.permissions.item.grant.GrantPostResponse
                        .createFromDiscriminatorValue(node);
        }
    }
}
