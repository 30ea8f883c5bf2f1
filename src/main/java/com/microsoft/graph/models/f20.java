/*
 * Serves as a Consumer<ParseNode> for thirty different model types, chosen by an int selector, and
 * keeps the target as a plain Object. accept casts the target to the type that matches the
 * selector and passes it, with the node, to that type's static method. The selector and the target
 * must agree, and the cast is the only check, so a mismatch shows up when accept runs rather than
 * when the instance is built. Most branches call a method named c; the rest call n, g, a or d.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f20 implements Consumer<ParseNode> {
  /**
   * This is typed as Object because the branches need different types. Nothing at construction
   * ties it to the selector, so the caller must pass an instance of the type that the chosen case
   * casts to.
   */
  public final Object target;
  public final int index;

  public f20(final Object target, final int index) {
    // This is final, so one instance always casts to the same type and calls the same method.
    this.index = index;
    this.target = target;
  }

  @Override
  public final void accept(final ParseNode n) {
    // If the target is not of the cast type, the cast throws ClassCastException before the static
    // method runs. A null target passes the cast and reaches the method as null.
    switch (this.index) {
      case 0:
        PrintServiceCollectionResponse.c((PrintServiceCollectionResponse) target, n);
        break;

      case 1:
        PrintServiceEndpointCollectionResponse.c((PrintServiceEndpointCollectionResponse) target, n);
        break;

      case 2:
        PrintTaskCollectionResponse.c((PrintTaskCollectionResponse) target, n);
        break;

      case 3:
        PrintTaskDefinitionCollectionResponse.c((PrintTaskDefinitionCollectionResponse) target, n);
        break;

      case 4:
        PrintTaskTriggerCollectionResponse.c((PrintTaskTriggerCollectionResponse) target, n);
        break;

      case 5:
        PrintUsageByPrinterCollectionResponse.c((PrintUsageByPrinterCollectionResponse) target, n);
        break;

      // For example, selector 6 casts to PrintUsageByUser and calls n, unlike its neighbours,
      // which call c.
      case 6:
        PrintUsageByUser.n((PrintUsageByUser) target, n);
        break;

      case 7:
        PrintUsageByUserCollectionResponse.c((PrintUsageByUserCollectionResponse) target, n);
        break;

      case 8:
        PrinterCollectionResponse.c((PrinterCollectionResponse) target, n);
        break;

      case 9:
        PrinterShareCollectionResponse.c((PrinterShareCollectionResponse) target, n);
        break;

      case 10:
        PrivilegedAccessGroupAssignmentScheduleCollectionResponse.c((PrivilegedAccessGroupAssignmentScheduleCollectionResponse) target, n);
        break;

      case 11:
        PrivilegedAccessGroupAssignmentScheduleInstanceCollectionResponse.c((PrivilegedAccessGroupAssignmentScheduleInstanceCollectionResponse) target, n);
        break;

      case 12:
        PrivilegedAccessGroupAssignmentScheduleRequestCollectionResponse.c((PrivilegedAccessGroupAssignmentScheduleRequestCollectionResponse) target, n);
        break;

      case 13:
        PrivilegedAccessGroupEligibilityScheduleCollectionResponse.c((PrivilegedAccessGroupEligibilityScheduleCollectionResponse) target, n);
        break;

      case 14:
        PrivilegedAccessGroupEligibilityScheduleInstanceCollectionResponse.c((PrivilegedAccessGroupEligibilityScheduleInstanceCollectionResponse) target, n);
        break;

      case 15:
        PrivilegedAccessGroupEligibilityScheduleRequestCollectionResponse.c((PrivilegedAccessGroupEligibilityScheduleRequestCollectionResponse) target, n);
        break;

      case 16:
        PrivilegedAccessRoot.c((PrivilegedAccessRoot) target, n);
        break;

      // Selector 17 is another exception to the c pattern: it casts to ProcessingError and calls
      // g.
      case 17:
        ProcessingError.g((ProcessingError) target, n);
        break;

      case 18:
        ProfileCardPropertyCollectionResponse.c((ProfileCardPropertyCollectionResponse) target, n);
        break;

      case 19:
        ProfilePhotoCollectionResponse.c((ProfilePhotoCollectionResponse) target, n);
        break;

      case 20:
        Prompt.a((Prompt) target, n);
        break;

      case 21:
        PronounsSettings.c((PronounsSettings) target, n);
        break;

      case 22:
        ProtectedApplicationMetadata.d((ProtectedApplicationMetadata) target, n);
        break;

      case 23:
        ProtectionPolicyBaseCollectionResponse.c((ProtectionPolicyBaseCollectionResponse) target, n);
        break;

      case 24:
        ProtectionUnitBaseCollectionResponse.c((ProtectionUnitBaseCollectionResponse) target, n);
        break;

      case 25:
        ProvisioningObjectSummaryCollectionResponse.c((ProvisioningObjectSummaryCollectionResponse) target, n);
        break;

      case 26:
        ProvisioningSystem.d((ProvisioningSystem) target, n);
        break;

      case 27:
        PublicKeyInfrastructureRoot.c((PublicKeyInfrastructureRoot) target, n);
        break;

      case 28:
        ReadingAssignmentSubmissionCollectionResponse.c((ReadingAssignmentSubmissionCollectionResponse) target, n);
        break;

      // Selector 29 and any unlisted value, negatives included, cast to
      // ReadingCoachPassageCollectionResponse. An out-of-range selector therefore needs a target
      // of that type to avoid a ClassCastException.
      default:
        ReadingCoachPassageCollectionResponse.c((ReadingCoachPassageCollectionResponse) target, n);
        break;
    }
  }
}
