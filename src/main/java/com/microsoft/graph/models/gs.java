/*
 * Sends a ParseNode to a static method on one of thirty model classes, chosen by the selector
 * stored at construction. One class serves many unrelated target types, so the target is held as
 * Object and cast to the class the selector names just before the call. The caller must pass a
 * target whose runtime type matches its selector. The constructor checks nothing, so a mismatch
 * only shows when accept runs.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class gs implements Consumer<ParseNode> {
  /**
   * Held as Object so that one field can carry any of the thirty target types; each case recovers
   * the real type with its own cast.
   */
  public final Object b;
  /**
   * Fixed at construction. Values 0 to 28 each pick their own case, and every other value uses the
   * default branch.
   */
  public final int a;
  public gs(Object target, int selector) {
    this.a = selector;
    this.b = target;
  }
  @Override
  public void accept(final ParseNode parseNode) {
    // For example, new gs(item, 0) with a LocationConstraintItem calls
    // LocationConstraintItem.j(item, node). The same item with selector 1 makes the cast to
    // LoginPageCollectionResponse throw ClassCastException, unless the item is also of that type,
    // before any method runs.
    switch (this.a) {
      case 0:
        // A null target passes the cast, since casting null never fails, and reaches the static
        // method as null.
        LocationConstraintItem.j(((LocationConstraintItem)b), parseNode);
        break;
      case 1:
        LoginPageCollectionResponse.c(((LoginPageCollectionResponse)b), parseNode);
        break;
      case 2:
        LongRunningOperationCollectionResponse.c(((LongRunningOperationCollectionResponse)b), parseNode);
        break;
      case 3:
        MacOSDmgAppCollectionResponse.c(((MacOSDmgAppCollectionResponse)b), parseNode);
        break;
      case 4:
        MacOSLobAppCollectionResponse.c(((MacOSLobAppCollectionResponse)b), parseNode);
        break;
      case 5:
        MacOSMicrosoftEdgeApp.r(((MacOSMicrosoftEdgeApp)b), parseNode);
        break;
      case 6:
        MacOsLobAppAssignmentSettings.b(((MacOsLobAppAssignmentSettings)b), parseNode);
        break;
      case 7:
        MailFolderCollectionResponse.c(((MailFolderCollectionResponse)b), parseNode);
        break;
      case 8:
        MailboxProtectionRule.j(((MailboxProtectionRule)b), parseNode);
        break;
      case 9:
        MailboxProtectionRuleCollectionResponse.c(((MailboxProtectionRuleCollectionResponse)b), parseNode);
        break;
      case 10:
        MailboxProtectionUnitCollectionResponse.c(((MailboxProtectionUnitCollectionResponse)b), parseNode);
        break;
      case 11:
        MailboxProtectionUnitsBulkAdditionJobCollectionResponse.c(((MailboxProtectionUnitsBulkAdditionJobCollectionResponse)b), parseNode);
        break;
      case 12:
        MailboxRestoreArtifactCollectionResponse.c(((MailboxRestoreArtifactCollectionResponse)b), parseNode);
        break;
      case 13:
        MailboxRestoreArtifactsBulkAdditionRequestCollectionResponse.c(((MailboxRestoreArtifactsBulkAdditionRequestCollectionResponse)b), parseNode);
        break;
      case 14:
        MalwareStateForWindowsDeviceCollectionResponse.c(((MalwareStateForWindowsDeviceCollectionResponse)b), parseNode);
        break;
      case 15:
        ManagedAndroidLobAppCollectionResponse.c(((ManagedAndroidLobAppCollectionResponse)b), parseNode);
        break;
      case 16:
        ManagedAppConfiguration.h(((ManagedAppConfiguration)b), parseNode);
        break;
      case 17:
        ManagedAppOperationCollectionResponse.c(((ManagedAppOperationCollectionResponse)b), parseNode);
        break;
      case 18:
        ManagedAppPolicyCollectionResponse.c(((ManagedAppPolicyCollectionResponse)b), parseNode);
        break;
      case 19:
        ManagedAppRegistrationCollectionResponse.c(((ManagedAppRegistrationCollectionResponse)b), parseNode);
        break;
      case 20:
        ManagedAppStatusCollectionResponse.c(((ManagedAppStatusCollectionResponse)b), parseNode);
        break;
      case 21:
        ManagedAppStatusRaw.e(((ManagedAppStatusRaw)b), parseNode);
        break;
      case 22:
        ManagedDeviceCollectionResponse.c(((ManagedDeviceCollectionResponse)b), parseNode);
        break;
      case 23:
        ManagedDeviceMobileAppConfigurationAssignment.c(((ManagedDeviceMobileAppConfigurationAssignment)b), parseNode);
        break;
      case 24:
        ManagedDeviceMobileAppConfigurationAssignmentCollectionResponse.c(((ManagedDeviceMobileAppConfigurationAssignmentCollectionResponse)b), parseNode);
        break;
      case 25:
        ManagedDeviceMobileAppConfigurationCollectionResponse.c(((ManagedDeviceMobileAppConfigurationCollectionResponse)b), parseNode);
        break;
      case 26:
        ManagedDeviceMobileAppConfigurationDeviceStatusCollectionResponse.c(((ManagedDeviceMobileAppConfigurationDeviceStatusCollectionResponse)b), parseNode);
        break;
      case 27:
        ManagedDeviceMobileAppConfigurationUserStatusCollectionResponse.c(((ManagedDeviceMobileAppConfigurationUserStatusCollectionResponse)b), parseNode);
        break;
      case 28:
        ManagedEBookAssignmentCollectionResponse.c(((ManagedEBookAssignmentCollectionResponse)b), parseNode);
        break;
      // Selector 29 and any value outside 0 to 28, including negatives, cast the target to
      // ManagedEBookCollectionResponse here. An out-of-range selector paired with another target
      // type therefore throws at this cast.
      default:
        ManagedEBookCollectionResponse.c(((ManagedEBookCollectionResponse)b), parseNode);
        break;
    }
  }
}
