/*
 * Maps a case number, fixed at construction, to one of thirty model types. When create is called,
 * it hands the parse node to that type's static createFromDiscriminatorValue and returns the
 * result as a Parsable. Unlike the Setters classes in this package, it holds no model instance,
 * only the selector. One factory can therefore be called for many nodes, and each call yields
 * whatever the chosen static method returns.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

// Creates one of several model types from a parse node, chosen by caseSelector.
public final class CallToCloudModelParsableFactory implements ParsableFactory {
    /**
     * Chooses the branch in create. The values 0 to 28 each name a type, and any other value,
     * negative or larger, selects CloudClipboardItemPayload.
     */
    public final int caseSelector;

    /**
     * No range check is done here, so an out-of-range selector is accepted silently and only shows
     * up later as the default branch.
     */
    public CallToCloudModelParsableFactory(final int caseSelector) {
        this.caseSelector = caseSelector;
    }

    /**
     * The node is passed on unchanged and is not read here. Each branch returns at once, so no
     * break statements are needed and no two branches can run for one call.
     */
    @Override
    public final Parsable create(final ParseNode parseNode) {
        // Example: selector 9 returns ChangeNotification.createFromDiscriminatorValue(parseNode),
        // selector 27 returns the ClassifcationErrorBase result, and selector 29 reaches the
        // default.
        switch (caseSelector) {
            case 0:
                return CallTranscriptionInfo.createFromDiscriminatorValue(parseNode);
            case 1:
                return CallMediaState.createFromDiscriminatorValue(parseNode);
            case 2:
                return CallRoute.createFromDiscriminatorValue(parseNode);
            case 3:
                return CallOptions.createFromDiscriminatorValue(parseNode);
            case 4:
                return IncomingContext.createFromDiscriminatorValue(parseNode);
            case 5:
                return CallParticipantInfo.createFromDiscriminatorValue(parseNode);
            case 6:
                return CertificateAuthority.createFromDiscriminatorValue(parseNode);
            case 7:
                return ResourceData.createFromDiscriminatorValue(parseNode);
            case 8:
                return ChangeNotificationEncryptedContent.createFromDiscriminatorValue(parseNode);
            case 9:
                return ChangeNotification.createFromDiscriminatorValue(parseNode);
            case 10:
                return ChannelSummary.createFromDiscriminatorValue(parseNode);
            case 11:
                return ChatViewpoint.createFromDiscriminatorValue(parseNode);
            case 12:
                return TeamworkOnlineMeetingInfo.createFromDiscriminatorValue(parseNode);
            case 13:
                return ChatMessageReaction.createFromDiscriminatorValue(parseNode);
            case 14:
                return ChannelIdentity.createFromDiscriminatorValue(parseNode);
            case 15:
                return ChatMessageHistoryItem.createFromDiscriminatorValue(parseNode);
            case 16:
                return ChatMessageFromIdentitySet.createFromDiscriminatorValue(parseNode);
            case 17:
                return ChatMessageMention.createFromDiscriminatorValue(parseNode);
            case 18:
                return EventMessageDetail.createFromDiscriminatorValue(parseNode);
            case 19:
                return ChatMessageAttachment.createFromDiscriminatorValue(parseNode);
            case 20:
                return ChatMessagePolicyViolation.createFromDiscriminatorValue(parseNode);
            case 21:
                return ChatMessageMentionedIdentitySet.createFromDiscriminatorValue(parseNode);
            case 22:
                return ChatMessagePolicyViolationPolicyTip.createFromDiscriminatorValue(parseNode);
            case 23:
                return ChatMessageReactionIdentitySet.createFromDiscriminatorValue(parseNode);
            case 24:
                return ChecklistItem.createFromDiscriminatorValue(parseNode);
            case 25:
                return ClaimsMappingPolicy.createFromDiscriminatorValue(parseNode);
            case 26:
                return ClassificationInnerError.createFromDiscriminatorValue(parseNode);
            case 27:
                return ClassifcationErrorBase.createFromDiscriminatorValue(parseNode);
            case 28:
                return Pkcs12CertificateInformation.createFromDiscriminatorValue(parseNode);
            default:
                return CloudClipboardItemPayload.createFromDiscriminatorValue(parseNode);
        }
    }
}
