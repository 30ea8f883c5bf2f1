/*
 * Implements a Kiota ParsableFactory whose single method builds a Parsable by calling the
 * createFromDiscriminatorValue factory of one of thirty model types, chosen by an index fixed at
 * construction. It holds no model instance: the parse node is the only input, and each call
 * returns the new object from the chosen type. One instance therefore always produces the same
 * type, so a caller that needs several types must create one factory per index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

// Factory selecting a model's createFromDiscriminatorValue by index
public final class px implements ParsableFactory {
  /**
   * Index 0 to 28 picks an explicit case; 29 and any other value, negative or too large, select
   * ContentCustomization through the default.
   */
  public final int a;

  public px(int index) {
    this.a = index;
  }

  /**
   * Returns whatever the chosen createFromDiscriminatorValue returns for the node, with no extra
   * checks or caching in this method.
   */
  @Override
  public final Parsable a(ParseNode parseNode) {
    switch (a) {
      case 0: return CustomExtensionOverwriteConfiguration.createFromDiscriminatorValue(parseNode);
      case 1: return OnAttributeCollectionStartCustomExtension.createFromDiscriminatorValue(parseNode);
      case 2: return OnAttributeCollectionSubmitCustomExtension.createFromDiscriminatorValue(parseNode);
      case 3: return OnOtpSendHandler.createFromDiscriminatorValue(parseNode);
      case 4: return OnOtpSendCustomExtension.createFromDiscriminatorValue(parseNode);
      case 5: return OnPremisesDirectorySynchronizationFeature.createFromDiscriminatorValue(parseNode);
      case 6: return OnPremisesDirectorySynchronizationConfiguration.createFromDiscriminatorValue(parseNode);
      case 7: return OnPremisesAccidentalDeletionPrevention.createFromDiscriminatorValue(parseNode);
      case 8: return OnTokenIssuanceStartReturnClaim.createFromDiscriminatorValue(parseNode);
      case 9: return OnTokenIssuanceStartCustomExtension.createFromDiscriminatorValue(parseNode);
      case 10: return OnTokenIssuanceStartHandler.createFromDiscriminatorValue(parseNode);
      case 11: return OnenoteOperationError.createFromDiscriminatorValue(parseNode);
      case 12: return PageLinks.createFromDiscriminatorValue(parseNode);
      case 13: return OnenotePagePreviewLinks.createFromDiscriminatorValue(parseNode);
      case 14: return SectionLinks.createFromDiscriminatorValue(parseNode);
      case 15: return BroadcastMeetingSettings.createFromDiscriminatorValue(parseNode);
      case 16: return ChatRestrictions.createFromDiscriminatorValue(parseNode);
      case 17: return AudioConferencing.createFromDiscriminatorValue(parseNode);
      case 18: return LobbyBypassSettings.createFromDiscriminatorValue(parseNode);
      case 19: return WatermarkProtectionValues.createFromDiscriminatorValue(parseNode);
      case 20: return JoinMeetingIdSettings.createFromDiscriminatorValue(parseNode);
      case 21: return OpenShiftItem.createFromDiscriminatorValue(parseNode);
      case 22: return OptionalClaim.createFromDiscriminatorValue(parseNode);
      case 23: return PhysicalOfficeAddress.createFromDiscriminatorValue(parseNode);
      case 24: return VerifiedDomain.createFromDiscriminatorValue(parseNode);
      case 25: return PrivacyProfile.createFromDiscriminatorValue(parseNode);
      case 26: return OrganizationalBranding.createFromDiscriminatorValue(parseNode);
      case 27: return Organization.createFromDiscriminatorValue(parseNode);
      case 28: return OrganizationalBrandingLocalization.createFromDiscriminatorValue(parseNode);
      // For example new px(40) and new px(29) both build through ContentCustomization.
      default: return ContentCustomization.createFromDiscriminatorValue(parseNode);
    }
  }
}
