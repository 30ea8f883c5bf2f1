/*
 * Dispatches a ParseNode to one static method on one of thirty model types, where kind picks both
 * the type and the method. target is held as Object and cast inside each case to the type that
 * case expects, so the caller must pair each kind with a matching target instance. The cast runs
 * only when accept is called, not at construction, so a mismatch first shows up on the first call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The setter delegate used for deserialization of several models; the target's type depends on kind.
 */
public final class u80 implements Consumer {
  public final int kind;
  /**
   * Typed as Object so that one class can hold any of the thirty model types; its real type must
   * agree with kind.
   */
  public final Object target;

  /**
   * Nothing here ties target to kind. For example, u80(shiftPreferences, 25) is consistent, while
   * the same object with kind 24 fails on its first accept with ClassCastException.
   */
  public u80(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(final Object n) {
    // Both casts are evaluated before the call, so a target of the wrong type or an argument that
    // is not a ParseNode throws ClassCastException and no model method runs.
    switch (kind) {
      // Every CollectionResponse type in this switch routes to its c method, as does Sharepoint.
      // The other types use other methods: f, b, d, e, g or a.
      case 0: SecureScoreControlProfileCollectionResponse.c((SecureScoreControlProfileCollectionResponse) target, (ParseNode) n); return;
      case 1: SendDtmfTonesOperation.f((SendDtmfTonesOperation) target, (ParseNode) n); return;
      case 2: SensitivityLabelCollectionResponse.c((SensitivityLabelCollectionResponse) target, (ParseNode) n); return;
      case 3: ServiceAnnouncementAttachmentCollectionResponse.c((ServiceAnnouncementAttachmentCollectionResponse) target, (ParseNode) n); return;
      case 4: ServiceAppCollectionResponse.c((ServiceAppCollectionResponse) target, (ParseNode) n); return;
      case 5: ServiceHealthCollectionResponse.c((ServiceHealthCollectionResponse) target, (ParseNode) n); return;
      case 6: ServiceHealthIssueCollectionResponse.c((ServiceHealthIssueCollectionResponse) target, (ParseNode) n); return;
      case 7: ServiceHostedMediaConfig.b((ServiceHostedMediaConfig) target, (ParseNode) n); return;
      case 8: ServicePrincipalCollectionResponse.c((ServicePrincipalCollectionResponse) target, (ParseNode) n); return;
      case 9: ServicePrincipalIdentity.d((ServicePrincipalIdentity) target, (ParseNode) n); return;
      case 10: ServicePrincipalRiskDetectionCollectionResponse.c((ServicePrincipalRiskDetectionCollectionResponse) target, (ParseNode) n); return;
      case 11: ServicePrincipalSignIn.b((ServicePrincipalSignIn) target, (ParseNode) n); return;
      case 12: ServiceProvisioningErrorCollectionResponse.c((ServiceProvisioningErrorCollectionResponse) target, (ParseNode) n); return;
      case 13: ServiceProvisioningXmlError.e((ServiceProvisioningXmlError) target, (ParseNode) n); return;
      case 14: ServiceStorageQuotaBreakdownCollectionResponse.c((ServiceStorageQuotaBreakdownCollectionResponse) target, (ParseNode) n); return;
      case 15: ServiceUpdateMessageCollectionResponse.c((ServiceUpdateMessageCollectionResponse) target, (ParseNode) n); return;
      case 16: SettingStateDeviceSummaryCollectionResponse.c((SettingStateDeviceSummaryCollectionResponse) target, (ParseNode) n); return;
      case 17: SharePointIdentity.d((SharePointIdentity) target, (ParseNode) n); return;
      case 18: SharePointProtectionPolicyCollectionResponse.c((SharePointProtectionPolicyCollectionResponse) target, (ParseNode) n); return;
      case 19: SharePointRestoreSessionCollectionResponse.c((SharePointRestoreSessionCollectionResponse) target, (ParseNode) n); return;
      case 20: SharedDriveItemCollectionResponse.c((SharedDriveItemCollectionResponse) target, (ParseNode) n); return;
      case 21: SharedInsightCollectionResponse.c((SharedInsightCollectionResponse) target, (ParseNode) n); return;
      case 22: SharedWithChannelTeamInfoCollectionResponse.c((SharedWithChannelTeamInfoCollectionResponse) target, (ParseNode) n); return;
      case 23: Sharepoint.c((Sharepoint) target, (ParseNode) n); return;
      case 24: ShiftCollectionResponse.c((ShiftCollectionResponse) target, (ParseNode) n); return;
      case 25: ShiftPreferences.g((ShiftPreferences) target, (ParseNode) n); return;
      case 26: SignInCollectionResponse.c((SignInCollectionResponse) target, (ParseNode) n); return;
      case 27: SignInContext.a((SignInContext) target, (ParseNode) n); return;
      case 28: SignInIdentity.a((SignInIdentity) target, (ParseNode) n); return;
      // Any kind outside 0 to 28 casts target to SimulationAutomationCollectionResponse, so a
      // stray index paired with another model type fails with ClassCastException instead of
      // reaching some other method.
      default: SimulationAutomationCollectionResponse.c((SimulationAutomationCollectionResponse) target, (ParseNode) n); return;
    }
  }
}
