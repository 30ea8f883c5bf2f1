/*
 * Routes a ParseNode to a static method of one of thirty model classes, picked by the selector
 * fixed at construction. The target is kept as Object so that a single class can cover all of
 * these types, and each case casts it back to its own class before the call. Nothing at
 * construction checks that target and selector agree, so a mismatch shows up as a
 * ClassCastException the first time accept runs.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class h00 implements Consumer<ParseNode> {
  /**
   * Shared by all thirty cases; each case recovers the type it needs with its own cast.
   */
  public final Object b;
  /**
   * Values 0 to 28 select their own case; any other value takes the default branch.
   */
  public final int a;
  public h00(Object target, int selector) {
    this.a = selector;
    this.b = target;
  }
  @Override
  public void accept(final ParseNode parseNode) {
    // Example: with a PlannerAssignments target, selector 9 calls PlannerAssignments.a(target,
    // node). Selector 10 casts the same object to PlannerBucketCollectionResponse and throws
    // unless it is also that type.
    switch (this.a) {
      case 0:
        // A null target passes any of these casts and is handed to the static method as null.
        PermissionGrantConditionSetCollectionResponse.c(((PermissionGrantConditionSetCollectionResponse)b), parseNode);
        break;
      case 1:
        PermissionGrantPolicyCollectionResponse.c(((PermissionGrantPolicyCollectionResponse)b), parseNode);
        break;
      case 2:
        PersistentBrowserSessionControl.c(((PersistentBrowserSessionControl)b), parseNode);
        break;
      case 3:
        PersonCollectionResponse.c(((PersonCollectionResponse)b), parseNode);
        break;
      case 4:
        PhoneAuthenticationMethodCollectionResponse.c(((PhoneAuthenticationMethodCollectionResponse)b), parseNode);
        break;
      case 5:
        PhoneUserConversationMember.f(((PhoneUserConversationMember)b), parseNode);
        break;
      case 6:
        PinnedChatMessageInfo.c(((PinnedChatMessageInfo)b), parseNode);
        break;
      case 7:
        PinnedChatMessageInfoCollectionResponse.c(((PinnedChatMessageInfoCollectionResponse)b), parseNode);
        break;
      case 8:
        PlannerAppliedCategories.a(((PlannerAppliedCategories)b), parseNode);
        break;
      case 9:
        PlannerAssignments.a(((PlannerAssignments)b), parseNode);
        break;
      case 10:
        PlannerBucketCollectionResponse.c(((PlannerBucketCollectionResponse)b), parseNode);
        break;
      case 11:
        PlannerBucketTaskBoardTaskFormat.c(((PlannerBucketTaskBoardTaskFormat)b), parseNode);
        break;
      case 12:
        PlannerChecklistItems.a(((PlannerChecklistItems)b), parseNode);
        break;
      case 13:
        PlannerExternalReferences.a(((PlannerExternalReferences)b), parseNode);
        break;
      case 14:
        PlannerGroup.c(((PlannerGroup)b), parseNode);
        break;
      case 15:
        PlannerOrderHintsByAssignee.a(((PlannerOrderHintsByAssignee)b), parseNode);
        break;
      case 16:
        PlannerPlanCollectionResponse.c(((PlannerPlanCollectionResponse)b), parseNode);
        break;
      case 17:
        PlannerProgressTaskBoardTaskFormat.c(((PlannerProgressTaskBoardTaskFormat)b), parseNode);
        break;
      case 18:
        PlannerTaskCollectionResponse.c(((PlannerTaskCollectionResponse)b), parseNode);
        break;
      case 19:
        PlannerUserIds.a(((PlannerUserIds)b), parseNode);
        break;
      case 20:
        PlatformCredentialAuthenticationMethodCollectionResponse.c(((PlatformCredentialAuthenticationMethodCollectionResponse)b), parseNode);
        break;
      case 21:
        PolicyTenantScope.f(((PolicyTenantScope)b), parseNode);
        break;
      case 22:
        PositiveReinforcementNotification.d(((PositiveReinforcementNotification)b), parseNode);
        break;
      case 23:
        PostCollectionResponse.c(((PostCollectionResponse)b), parseNode);
        break;
      case 24:
        PresenceCollectionResponse.c(((PresenceCollectionResponse)b), parseNode);
        break;
      case 25:
        PrintConnectorCollectionResponse.c(((PrintConnectorCollectionResponse)b), parseNode);
        break;
      case 26:
        PrintDocumentCollectionResponse.c(((PrintDocumentCollectionResponse)b), parseNode);
        break;
      case 27:
        PrintJobCollectionResponse.c(((PrintJobCollectionResponse)b), parseNode);
        break;
      case 28:
        PrintOperationCollectionResponse.c(((PrintOperationCollectionResponse)b), parseNode);
        break;
      // Selector 29 and every out-of-range value, including negatives, cast the target to
      // PrintService and call its c.
      default:
        PrintService.c(((PrintService)b), parseNode);
        break;
    }
  }
}
