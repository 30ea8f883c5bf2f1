/*
 * Lets one Consumer class forward parse nodes for thirty different model classes: the stored
 * object is typed only as Object, and the index fixed at construction picks both the cast and the
 * static method of the cast-to class that receives the object and the node. Each index therefore
 * works only with an object of the matching class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to a static handler of one of several model classes; the index picks both
 * the class the held object is cast to and the handler.
 */
public final class d8 implements Consumer<ParseNode> {
  /**
   * Chooses class and method together; 0 to 28 have explicit cases and every other int, including
   * negatives, casts to CloudPcGalleryImageCollectionResponse in the default branch.
   */
  public final int a;
  /**
   * Typed as Object so one field can carry any of the thirty model types; the real type is checked
   * only when accept casts it.
   */
  public final Object b;

  /**
   * Nothing ties the value to the index here; a mismatch shows up only later, when accept runs.
   */
  public d8(Object value, int index) {
    this.a = index;
    this.b = value;
  }

  @Override
  public final void accept(ParseNode node) {
    // Example: with index 2 the object is cast to CalendarCollectionResponse before
    // CalendarCollectionResponse.c is called; if it is a ChatCollectionResponse instead, the cast
    // throws ClassCastException and the method is never reached. A null object passes any cast
    // unchanged.
    switch (a) {
      case 0:
        BrowserSiteListCollectionResponse.c((BrowserSiteListCollectionResponse) b, node);
        break;
      case 1:
        // Most cases call a method named c, but this one and several others
        // (ChatMembersNotificationRecipient uses b, ChatMessageMentionedIdentitySet e,
        // ClassificationError f) use another letter, so each call must be kept exact when adding
        // or moving cases.
        BuiltInIdentityProvider.d((BuiltInIdentityProvider) b, node);
        break;
      case 2:
        CalendarCollectionResponse.c((CalendarCollectionResponse) b, node);
        break;
      case 3:
        CalendarGroupCollectionResponse.c((CalendarGroupCollectionResponse) b, node);
        break;
      case 4:
        CalendarPermissionCollectionResponse.c((CalendarPermissionCollectionResponse) b, node);
        break;
      case 5:
        CallCollectionResponse.c((CallCollectionResponse) b, node);
        break;
      case 6:
        CallRecordingCollectionResponse.c((CallRecordingCollectionResponse) b, node);
        break;
      case 7:
        CallTranscriptCollectionResponse.c((CallTranscriptCollectionResponse) b, node);
        break;
      case 8:
        CertificateAuthorityDetailCollectionResponse.c(
            (CertificateAuthorityDetailCollectionResponse) b, node);
        break;
      case 9:
        CertificateBasedAuthConfiguration.c((CertificateBasedAuthConfiguration) b, node);
        break;
      case 10:
        CertificateBasedAuthConfigurationCollectionResponse.c(
            (CertificateBasedAuthConfigurationCollectionResponse) b, node);
        break;
      case 11:
        CertificateBasedAuthPkiCollectionResponse.c(
            (CertificateBasedAuthPkiCollectionResponse) b, node);
        break;
      case 12:
        ChangeNotificationCollectionResponse.c((ChangeNotificationCollectionResponse) b, node);
        break;
      case 13:
        ChannelCollectionResponse.c((ChannelCollectionResponse) b, node);
        break;
      case 14:
        ChatCollectionResponse.c((ChatCollectionResponse) b, node);
        break;
      case 15:
        ChatMembersNotificationRecipient.b((ChatMembersNotificationRecipient) b, node);
        break;
      case 16:
        ChatMessageCollectionResponse.c((ChatMessageCollectionResponse) b, node);
        break;
      case 17:
        ChatMessageHostedContentCollectionResponse.c(
            (ChatMessageHostedContentCollectionResponse) b, node);
        break;
      case 18:
        ChatMessageMentionedIdentitySet.e((ChatMessageMentionedIdentitySet) b, node);
        break;
      case 19:
        ChecklistItemCollectionResponse.c((ChecklistItemCollectionResponse) b, node);
        break;
      case 20:
        ClaimsMappingPolicyCollectionResponse.c((ClaimsMappingPolicyCollectionResponse) b, node);
        break;
      case 21:
        ClassificationError.f((ClassificationError) b, node);
        break;
      case 22:
        ClientCertificateAuthentication.b((ClientCertificateAuthentication) b, node);
        break;
      case 23:
        CloudAppSecuritySessionControl.c((CloudAppSecuritySessionControl) b, node);
        break;
      case 24:
        CloudClipboardItemCollectionResponse.c((CloudClipboardItemCollectionResponse) b, node);
        break;
      case 25:
        CloudClipboardRoot.c((CloudClipboardRoot) b, node);
        break;
      case 26:
        CloudPCCollectionResponse.c((CloudPCCollectionResponse) b, node);
        break;
      case 27:
        CloudPcAuditEventCollectionResponse.c((CloudPcAuditEventCollectionResponse) b, node);
        break;
      case 28:
        CloudPcDeviceImageCollectionResponse.c((CloudPcDeviceImageCollectionResponse) b, node);
        break;
      default:
        CloudPcGalleryImageCollectionResponse.c(
            (CloudPcGalleryImageCollectionResponse) b, node);
        break;
    }
  }
}
