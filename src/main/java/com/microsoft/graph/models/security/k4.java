/*
 * Dispatches a ParseNode to one of thirty static methods spread over model, collection-response
 * and request or response body classes from the security, termstore, oauth2permissiongrants,
 * organization and permissiongrants packages. Unlike its single-type neighbours, it holds the
 * target as a plain Object and casts it inside each case, so the selector and the target's runtime
 * class must agree. The constructor accepts any pairing, and a mismatch only shows up as a
 * ClassCastException on the first accept. Both fields are final, so one instance always makes the
 * same call.
 */
package com.microsoft.graph.models.security;

import com.microsoft.graph.models.termstore.GroupCollectionResponse;
import com.microsoft.graph.models.termstore.RelationCollectionResponse;
import com.microsoft.graph.models.termstore.SetCollectionResponse;
import com.microsoft.graph.models.termstore.StoreCollectionResponse;
import com.microsoft.graph.models.termstore.TermCollectionResponse;
import com.microsoft.graph.oauth2permissiongrants.delta.DeltaGetResponse;
import com.microsoft.graph.organization.getavailableextensionproperties.GetAvailableExtensionPropertiesPostRequestBody;
import com.microsoft.graph.organization.getavailableextensionproperties.GetAvailableExtensionPropertiesPostResponse;
import com.microsoft.graph.organization.getbyids.GetByIdsPostResponse;
import com.microsoft.graph.organization.item.checkmembergroups.CheckMemberGroupsPostRequestBody;
import com.microsoft.graph.organization.item.checkmembergroups.CheckMemberGroupsPostResponse;
import com.microsoft.graph.organization.item.checkmemberobjects.CheckMemberObjectsPostRequestBody;
import com.microsoft.graph.organization.item.checkmemberobjects.CheckMemberObjectsPostResponse;
import com.microsoft.graph.organization.item.getmembergroups.GetMemberGroupsPostRequestBody;
import com.microsoft.graph.organization.item.getmembergroups.GetMemberGroupsPostResponse;
import com.microsoft.graph.organization.item.getmemberobjects.GetMemberObjectsPostRequestBody;
import com.microsoft.graph.organization.item.getmemberobjects.GetMemberObjectsPostResponse;
import com.microsoft.graph.organization.item.setmobiledevicemanagementauthority.SetMobileDeviceManagementAuthorityPostResponse;
import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k4 implements Consumer {
    // index of the field deserializer to run
    public final int a;
    /**
     * The target's class must match the type its selector's case casts to; for example, selector 3
     * needs a WhoisRecord.
     */
    public final Object b;

    @Override
    public final void accept(Object node) {
        // In the shown cases, request-body types are called through a, most response and
        // collection types through c, WhoisRecord through u, and
        // SetMobileDeviceManagementAuthorityPostResponse through a. A new case therefore cannot
        // infer the method name from the kind of type.
        switch (a) {
            case 0 -> VulnerabilityComponent.c((VulnerabilityComponent) b, (ParseNode) node);
            case 1 -> VulnerabilityComponentCollectionResponse.c((VulnerabilityComponentCollectionResponse) b,
                    (ParseNode) node);
            case 2 -> WhoisHistoryRecordCollectionResponse.c((WhoisHistoryRecordCollectionResponse) b, (ParseNode) node);
            case 3 -> WhoisRecord.u((WhoisRecord) b, (ParseNode) node);
            case 4 -> WhoisRecordCollectionResponse.c((WhoisRecordCollectionResponse) b, (ParseNode) node);
            case 5 -> GroupCollectionResponse.c((GroupCollectionResponse) b, (ParseNode) node);
            case 6 -> RelationCollectionResponse.c((RelationCollectionResponse) b, (ParseNode) node);
            case 7 -> SetCollectionResponse.c((SetCollectionResponse) b, (ParseNode) node);
            case 8 -> StoreCollectionResponse.c((StoreCollectionResponse) b, (ParseNode) node);
            case 9 -> TermCollectionResponse.c((TermCollectionResponse) b, (ParseNode) node);
            // The simple name DeltaGetResponse here is the imported oauth2permissiongrants class,
            // not the organization one in case 11 or the permissiongrants one in case 24. Selector
            // 10 therefore needs an instance of the oauth2permissiongrants type.
            case 10 -> DeltaGetResponse.c((DeltaGetResponse) b, (ParseNode) node);
            // Fully qualified because the simple name DeltaGetResponse is already bound by import
            // to the oauth2permissiongrants class.
            case 11 -> com.microsoft.graph.organization.delta.DeltaGetResponse.c(
                    (com.microsoft.graph.organization.delta.DeltaGetResponse) b, (ParseNode) node);
            case 12 -> GetAvailableExtensionPropertiesPostRequestBody.a((GetAvailableExtensionPropertiesPostRequestBody) b,
                    (ParseNode) node);
            case 13 -> GetAvailableExtensionPropertiesPostResponse.c((GetAvailableExtensionPropertiesPostResponse) b,
                    (ParseNode) node);
            // The imported GetByIdsPostResponse is the organization class; the permissiongrants
            // class of the same name is reached through selector 27.
            case 14 -> GetByIdsPostResponse.c((GetByIdsPostResponse) b, (ParseNode) node);
            case 15 -> CheckMemberGroupsPostRequestBody.a((CheckMemberGroupsPostRequestBody) b, (ParseNode) node);
            case 16 -> CheckMemberGroupsPostResponse.c((CheckMemberGroupsPostResponse) b, (ParseNode) node);
            case 17 -> CheckMemberObjectsPostRequestBody.a((CheckMemberObjectsPostRequestBody) b, (ParseNode) node);
            case 18 -> CheckMemberObjectsPostResponse.c((CheckMemberObjectsPostResponse) b, (ParseNode) node);
            case 19 -> GetMemberGroupsPostRequestBody.a((GetMemberGroupsPostRequestBody) b, (ParseNode) node);
            case 20 -> GetMemberGroupsPostResponse.c((GetMemberGroupsPostResponse) b, (ParseNode) node);
            case 21 -> GetMemberObjectsPostRequestBody.a((GetMemberObjectsPostRequestBody) b, (ParseNode) node);
            case 22 -> GetMemberObjectsPostResponse.c((GetMemberObjectsPostResponse) b, (ParseNode) node);
            case 23 -> SetMobileDeviceManagementAuthorityPostResponse.a(
                    (SetMobileDeviceManagementAuthorityPostResponse) b, (ParseNode) node);
            // Qualified names from here on keep the permissiongrants classes apart from the
            // imported organization classes that share their simple names.
            case 24 -> com.microsoft.graph.permissiongrants.delta.DeltaGetResponse.c(
                    (com.microsoft.graph.permissiongrants.delta.DeltaGetResponse) b, (ParseNode) node);
            case 25 -> com.microsoft.graph.permissiongrants.getavailableextensionproperties.GetAvailableExtensionPropertiesPostRequestBody
                    .a((com.microsoft.graph.permissiongrants.getavailableextensionproperties.GetAvailableExtensionPropertiesPostRequestBody) b,
                            (ParseNode) node);
            case 26 -> com.microsoft.graph.permissiongrants.getavailableextensionproperties.GetAvailableExtensionPropertiesPostResponse
                    .c((com.microsoft.graph.permissiongrants.getavailableextensionproperties.GetAvailableExtensionPropertiesPostResponse) b,
                            (ParseNode) node);
            case 27 -> com.microsoft.graph.permissiongrants.getbyids.GetByIdsPostResponse.c(
                    (com.microsoft.graph.permissiongrants.getbyids.GetByIdsPostResponse) b, (ParseNode) node);
            case 28 -> com.microsoft.graph.permissiongrants.item.checkmembergroups.CheckMemberGroupsPostRequestBody.a(
                    (com.microsoft.graph.permissiongrants.item.checkmembergroups.CheckMemberGroupsPostRequestBody) b,
                    (ParseNode) node);
            // Selector 29 and any value not matched above, negatives included, land here and cast
            // the target to the permissiongrants CheckMemberGroupsPostResponse. A target of
            // another type throws ClassCastException at this cast.
            default -> com.microsoft.graph.permissiongrants.item.checkmembergroups.CheckMemberGroupsPostResponse.c(
                    (com.microsoft.graph.permissiongrants.item.checkmembergroups.CheckMemberGroupsPostResponse) b,
                    (ParseNode) node);
        }
    }

    /**
     * No validation happens here. For example, new k4(target, 4) requires target to be a
     * WhoisRecordCollectionResponse; otherwise the cast in accept throws.
     */
    public k4(Object target, int selector) {
        this.a = selector;
        this.b = target;
    }
}
