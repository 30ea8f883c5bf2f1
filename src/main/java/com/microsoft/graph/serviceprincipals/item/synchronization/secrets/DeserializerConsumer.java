/*
 * Adapts thirty model classes to a raw Consumer: an instance is built with a target object and an
 * int kind, and each call to accept casts the target and the node and passes both to a static
 * method, a or c, on the class the kind selects. Kinds 0 to 28 name a class each, and every other
 * value, negative ones included, takes the default branch. Both fields are fixed at construction,
 * so one instance always uses the same target and the same branch. The kind numbers do not match
 * those of ParsableFactoryDispatcher.
 */
package com.microsoft.graph.serviceprincipals.item.synchronization.secrets;

import com.microsoft.graph.serviceprincipals.item.synchronization.templates.item.schema.filteroperators.FilterOperatorsGetResponse;
import com.microsoft.graph.serviceprincipals.item.synchronization.templates.item.schema.functions.FunctionsGetResponse;
import com.microsoft.graph.shares.item.list.contenttypes.addcopy.AddCopyPostRequestBody;
import com.microsoft.graph.shares.item.list.contenttypes.addcopyfromcontenttypehub.AddCopyFromContentTypeHubPostRequestBody;
import com.microsoft.graph.shares.item.list.contenttypes.getcompatiblehubcontenttypes.GetCompatibleHubContentTypesGetResponse;
import com.microsoft.graph.shares.item.list.contenttypes.item.ispublished.IsPublishedGetResponse;
import com.microsoft.graph.shares.item.list.items.delta.DeltaGetResponse;
import com.microsoft.graph.shares.item.list.items.deltawithtoken.DeltaWithTokenGetResponse;
import com.microsoft.graph.shares.item.list.items.item.getactivitiesbyinterval.GetActivitiesByIntervalGetResponse;
import com.microsoft.graph.shares.item.list.items.item.getactivitiesbyintervalwithstartdatetimewithenddatetimewithinterval.GetActivitiesByIntervalWithStartDateTimeWithEndDateTimeWithIntervalGetResponse;
import com.microsoft.graph.shares.item.permission.grant.GrantPostResponse;
import com.microsoft.graph.sites.add.AddPostRequestBody;
import com.microsoft.graph.sites.add.AddPostResponse;
import com.microsoft.graph.sites.getallsites.GetAllSitesGetResponse;
import com.microsoft.graph.sites.item.getapplicablecontenttypesforlistwithlistid.GetApplicableContentTypesForListWithListIdGetResponse;
import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to the field deserializer selected by {@code kind}.
 */
public final class DeserializerConsumer implements Consumer {

    /**
     * Selects the branch in accept. A kind outside 0 to 28 is not rejected and falls to the
     * default branch, so a kind that does not fit the target shows up only as a ClassCastException
     * at the cast.
     */
    public final int kind;
    /**
     * Receives every node passed to this instance. Its runtime type must be the class the kind
     * selects, or a subclass of it, because it is cast without a check.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order. Nothing is
     * checked here, so a target that does not fit the kind surfaces only when accept runs.
     */
    public DeserializerConsumer(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Takes Object because the raw Consumer type is implemented. The node must be a ParseNode or
     * null; any other type fails its cast with a ClassCastException before the static method runs.
     */
    @Override
    public final void accept(final Object node) {
        // For example, kind 7 casts the target to the shares list items DeltaGetResponse and calls
        // DeltaGetResponse.c(target, node), while kind 14 reaches the DeltaGetResponse of the
        // sites.delta package. Classes whose simple names repeat are therefore written with their
        // full package names.
        switch (kind) {
            // Kind 0 is the only class here that lives in this package, so it needs no import.
            case 0:
                // Whether a branch calls a or c depends on the method the selected class declares,
                // so a new kind must use that class's own name.
                SecretsPutResponse.a(
                        (SecretsPutResponse) target,
                        (ParseNode) node);
                // Each break stops control from falling into the next case, which would cast the
                // same target to an unrelated class and throw.
                break;
            case 1:
                FilterOperatorsGetResponse.c(
                        (FilterOperatorsGetResponse) target,
                        (ParseNode) node);
                break;
            case 2:
                FunctionsGetResponse.c(
                        (FunctionsGetResponse) target,
                        (ParseNode) node);
                break;
            case 3:
                AddCopyPostRequestBody.a(
                        (AddCopyPostRequestBody) target,
                        (ParseNode) node);
                break;
            case 4:
                AddCopyFromContentTypeHubPostRequestBody.a(
                        (AddCopyFromContentTypeHubPostRequestBody) target,
                        (ParseNode) node);
                break;
            case 5:
                GetCompatibleHubContentTypesGetResponse.c(
                        (GetCompatibleHubContentTypesGetResponse) target,
                        (ParseNode) node);
                break;
            case 6:
                IsPublishedGetResponse.a(
                        (IsPublishedGetResponse) target,
                        (ParseNode) node);
                break;
            case 7:
                DeltaGetResponse.c(
                        (DeltaGetResponse) target,
                        (ParseNode) node);
                break;
            case 8:
                DeltaWithTokenGetResponse.c(
                        (DeltaWithTokenGetResponse) target,
                        (ParseNode) node);
                break;
            case 9:
                GetActivitiesByIntervalGetResponse.c(
                        (GetActivitiesByIntervalGetResponse) target,
                        (ParseNode) node);
                break;
            // Kind 10 is the shares list item activities class with start, end and interval; kinds
            // 21 and 24 reach classes of the same simple name under sites.
            case 10:
                GetActivitiesByIntervalWithStartDateTimeWithEndDateTimeWithIntervalGetResponse
                        .c(
                                (GetActivitiesByIntervalWithStartDateTimeWithEndDateTimeWithIntervalGetResponse) target,
                                (ParseNode) node);
                break;
            case 11:
                GrantPostResponse.c(
                        (GrantPostResponse) target,
                        (ParseNode) node);
                break;
            case 12:
                AddPostRequestBody.a(
                        (AddPostRequestBody) target,
                        (ParseNode) node);
                break;
            case 13:
                AddPostResponse.c(
                        (AddPostResponse) target,
                        (ParseNode) node);
                break;
            // This is the sites.delta DeltaGetResponse, not the imported shares class used by kind
            // 7.
            case 14:
                com.microsoft.graph.sites.delta.DeltaGetResponse.c(
                        (com.microsoft.graph.sites.delta.DeltaGetResponse) target,
                        (ParseNode) node);
                break;
            case 15:
                GetAllSitesGetResponse.c(
                        (GetAllSitesGetResponse) target,
                        (ParseNode) node);
                break;
            // Kinds 3, 16 and 26 are three distinct AddCopyPostRequestBody classes, for shares
            // list, site and site list content types; kinds 4, 17 and 27 are the content-type-hub
            // variants of the same three.
            case 16:
                com.microsoft.graph.sites.item.contenttypes.addcopy.AddCopyPostRequestBody.a(
                        (com.microsoft.graph.sites.item.contenttypes.addcopy.AddCopyPostRequestBody) target,
                        (ParseNode) node);
                break;
            case 17:
                com.microsoft.graph.sites.item.contenttypes.addcopyfromcontenttypehub.AddCopyFromContentTypeHubPostRequestBody.a(
                        (com.microsoft.graph.sites.item.contenttypes.addcopyfromcontenttypehub.AddCopyFromContentTypeHubPostRequestBody) target,
                        (ParseNode) node);
                break;
            case 18:
                com.microsoft.graph.sites.item.contenttypes.getcompatiblehubcontenttypes.GetCompatibleHubContentTypesGetResponse.c(
                        (com.microsoft.graph.sites.item.contenttypes.getcompatiblehubcontenttypes.GetCompatibleHubContentTypesGetResponse) target,
                        (ParseNode) node);
                break;
            case 19:
                com.microsoft.graph.sites.item.contenttypes.item.ispublished.IsPublishedGetResponse.a(
                        (com.microsoft.graph.sites.item.contenttypes.item.ispublished.IsPublishedGetResponse) target,
                        (ParseNode) node);
                break;
            case 20:
                com.microsoft.graph.sites.item.getactivitiesbyinterval.GetActivitiesByIntervalGetResponse.c(
                        (com.microsoft.graph.sites.item.getactivitiesbyinterval.GetActivitiesByIntervalGetResponse) target,
                        (ParseNode) node);
                break;
            case 21:
                com.microsoft.graph.sites.item.getactivitiesbyintervalwithstartdatetimewithenddatetimewithinterval.GetActivitiesByIntervalWithStartDateTimeWithEndDateTimeWithIntervalGetResponse
                        .c(
                                (com.microsoft.graph.sites.item.getactivitiesbyintervalwithstartdatetimewithenddatetimewithinterval.GetActivitiesByIntervalWithStartDateTimeWithEndDateTimeWithIntervalGetResponse) target,
                                (ParseNode) node);
                break;
            case 22:
                GetApplicableContentTypesForListWithListIdGetResponse.c(
                        (GetApplicableContentTypesForListWithListIdGetResponse) target,
                        (ParseNode) node);
                break;
            // Kinds 23 to 25 are the getbypathwithpath counterparts of kinds 20 to 22, with the
            // same simple names in different packages.
            case 23:
                com.microsoft.graph.sites.item.getbypathwithpath.getactivitiesbyinterval.GetActivitiesByIntervalGetResponse.c(
                        (com.microsoft.graph.sites.item.getbypathwithpath.getactivitiesbyinterval.GetActivitiesByIntervalGetResponse) target,
                        (ParseNode) node);
                break;
            case 24:
                com.microsoft.graph.sites.item.getbypathwithpath.getactivitiesbyintervalwithstartdatetimewithenddatetimewithinterval.GetActivitiesByIntervalWithStartDateTimeWithEndDateTimeWithIntervalGetResponse
                        .c(
                                (com.microsoft.graph.sites.item.getbypathwithpath.getactivitiesbyintervalwithstartdatetimewithenddatetimewithinterval.GetActivitiesByIntervalWithStartDateTimeWithEndDateTimeWithIntervalGetResponse) target,
                                (ParseNode) node);
                break;
            case 25:
                com.microsoft.graph.sites.item.getbypathwithpath.getapplicablecontenttypesforlistwithlistid.GetApplicableContentTypesForListWithListIdGetResponse.c(
                        (com.microsoft.graph.sites.item.getbypathwithpath.getapplicablecontenttypesforlistwithlistid.GetApplicableContentTypesForListWithListIdGetResponse) target,
                        (ParseNode) node);
                break;
            case 26:
                com.microsoft.graph.sites.item.lists.item.contenttypes.addcopy.AddCopyPostRequestBody.a(
                        (com.microsoft.graph.sites.item.lists.item.contenttypes.addcopy.AddCopyPostRequestBody) target,
                        (ParseNode) node);
                break;
            case 27:
                com.microsoft.graph.sites.item.lists.item.contenttypes.addcopyfromcontenttypehub.AddCopyFromContentTypeHubPostRequestBody.a(
                        (com.microsoft.graph.sites.item.lists.item.contenttypes.addcopyfromcontenttypehub.AddCopyFromContentTypeHubPostRequestBody) target,
                        (ParseNode) node);
                break;
            case 28:
                com.microsoft.graph.sites.item.lists.item.contenttypes.getcompatiblehubcontenttypes.GetCompatibleHubContentTypesGetResponse.c(
                        (com.microsoft.graph.sites.item.lists.item.contenttypes.getcompatiblehubcontenttypes.GetCompatibleHubContentTypesGetResponse) target,
                        (ParseNode) node);
                break;
            // Catches every kind other than 0 to 28, so an unexpected kind does not fail here; the
            // target is cast to the site list IsPublishedGetResponse and throws ClassCastException
            // if it has another type.
            default:
                com.microsoft.graph.sites.item.lists.item.contenttypes.item.ispublished.IsPublishedGetResponse.a(
                        (com.microsoft.graph.sites.item.lists.item.contenttypes.item.ispublished.IsPublishedGetResponse) target,
                        (ParseNode) node);
                break;
        }
    }
}
