/*
 * Holds an untyped target and an index. On accept it casts the target to the model type that the
 * index names, then passes the target and the ParseNode to that type's static method. One class
 * thus serves thirty model types, from OnUserCreateStartHandler to PermissionCollectionResponse.
 * Each instance must be built with an index whose case matches the target's actual class, because
 * the pairing is only checked by the cast when accept runs.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dy implements Consumer<ParseNode> {

  public final int a;
  /**
   * Typed as Object because the cases need different model classes. The cast in each case restores
   * the type, and a null target passes every cast unchanged.
   */
  public final Object b;

  public dy(final Object target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(ParseNode loaded) {
    // Cases run in ASCII order of the type names, so renumbering one would change what every
    // existing instance with that index does. Example: new dy(page, 7) with an
    // OnenotePageCollectionResponse calls OnenotePageCollectionResponse.c. Built as new dy(page,
    // 8) instead, the cast to OnenoteResourceCollectionResponse throws ClassCastException at
    // accept time, unless page is also of that type.
    switch (a) {
      case 0:
        OnUserCreateStartHandler.a((OnUserCreateStartHandler) b, loaded);
        return;
      case 1:
        OnUserCreateStartListener.e((OnUserCreateStartListener) b, loaded);
        return;
      case 2:
        OneDriveForBusinessProtectionPolicyCollectionResponse.c(
            (OneDriveForBusinessProtectionPolicyCollectionResponse) b, loaded);
        return;
      case 3:
        OneDriveForBusinessRestoreSessionCollectionResponse.c(
            (OneDriveForBusinessRestoreSessionCollectionResponse) b, loaded);
        return;
      case 4:
        OnenoteEntityBaseModel.c((OnenoteEntityBaseModel) b, loaded);
        return;
      case 5:
        OnenoteEntitySchemaObjectModel.d((OnenoteEntitySchemaObjectModel) b, loaded);
        return;
      case 6:
        OnenoteOperationCollectionResponse.c((OnenoteOperationCollectionResponse) b, loaded);
        return;
      case 7:
        OnenotePageCollectionResponse.c((OnenotePageCollectionResponse) b, loaded);
        return;
      case 8:
        OnenoteResourceCollectionResponse.c((OnenoteResourceCollectionResponse) b, loaded);
        return;
      case 9:
        OnenoteSectionCollectionResponse.c((OnenoteSectionCollectionResponse) b, loaded);
        return;
      case 10:
        OnlineMeetingCollectionResponse.c((OnlineMeetingCollectionResponse) b, loaded);
        return;
      case 11:
        OnlineMeetingEngagementConversationCollectionResponse.c(
            (OnlineMeetingEngagementConversationCollectionResponse) b, loaded);
        return;
      case 12:
        // Unlike most neighbouring cases, which call a method named c, this type and
        // OpenShiftItem, OrganizationalBranding, OrganizerMeetingInfo, OnUserCreateStartHandler,
        // OnUserCreateStartListener and OnenoteEntitySchemaObjectModel use other method names.
        OpenShiftChangeRequest.o((OpenShiftChangeRequest) b, loaded);
        return;
      case 13:
        OpenShiftChangeRequestCollectionResponse.c(
            (OpenShiftChangeRequestCollectionResponse) b, loaded);
        return;
      case 14:
        OpenShiftCollectionResponse.c((OpenShiftCollectionResponse) b, loaded);
        return;
      case 15:
        OpenShiftItem.h((OpenShiftItem) b, loaded);
        return;
      case 16:
        OpenTypeExtension.c((OpenTypeExtension) b, loaded);
        return;
      case 17:
        OrgContactCollectionResponse.c((OrgContactCollectionResponse) b, loaded);
        return;
      case 18:
        OrganizationCollectionResponse.c((OrganizationCollectionResponse) b, loaded);
        return;
      case 19:
        OrganizationalBranding.H((OrganizationalBranding) b, loaded);
        return;
      case 20:
        OrganizationalBrandingLocalizationCollectionResponse.c(
            (OrganizationalBrandingLocalizationCollectionResponse) b, loaded);
        return;
      case 21:
        OrganizerMeetingInfo.b((OrganizerMeetingInfo) b, loaded);
        return;
      case 22:
        OutlookCategoryCollectionResponse.c((OutlookCategoryCollectionResponse) b, loaded);
        return;
      case 23:
        OutlookUser.c((OutlookUser) b, loaded);
        return;
      case 24:
        ParticipantCollectionResponse.c((ParticipantCollectionResponse) b, loaded);
        return;
      case 25:
        ParticipantJoiningNotification.c((ParticipantJoiningNotification) b, loaded);
        return;
      case 26:
        Partners.c((Partners) b, loaded);
        return;
      case 27:
        PasswordAuthenticationMethodCollectionResponse.c(
            (PasswordAuthenticationMethodCollectionResponse) b, loaded);
        return;
      case 28:
        PayloadCollectionResponse.c((PayloadCollectionResponse) b, loaded);
        return;
      // Index 29, and any value above 28 or below 0, lands here and treats the target as a
      // PermissionCollectionResponse.
      default:
        PermissionCollectionResponse.c((PermissionCollectionResponse) b, loaded);
    }
  }
}
