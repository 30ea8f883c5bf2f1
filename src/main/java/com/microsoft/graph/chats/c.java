/*
 * Maps a fixed integer index to the deserialization factory of one of thirty model types used
 * around chats, so a single ParsableFactory class can serve every response shape. The index is set
 * at construction and stays fixed for the instance. When the Kiota parsing layer calls create with
 * a parse node, the node is passed straight to the chosen model's static
 * createFromDiscriminatorValue. The resulting Parsable is returned without further handling. The
 * types include single entities such as messages and members, collection responses, and action
 * responses.
 */
package com.microsoft.graph.chats;

import com.microsoft.graph.chats.getallmessages.GetAllMessagesGetResponse;
import com.microsoft.graph.chats.getallretainedmessages.GetAllRetainedMessagesGetResponse;
import com.microsoft.graph.chats.item.members.add.AddPostResponse;
import com.microsoft.graph.chats.item.members.remove.RemovePostResponse;
import com.microsoft.graph.chats.item.messages.delta.DeltaGetResponse;
import com.microsoft.graph.models.ActionResultPart;
import com.microsoft.graph.models.ChatCollectionResponse;
import com.microsoft.graph.models.ChatMessage;
import com.microsoft.graph.models.ChatMessageCollectionResponse;
import com.microsoft.graph.models.ChatMessageHostedContent;
import com.microsoft.graph.models.ChatMessageHostedContentCollectionResponse;
import com.microsoft.graph.models.ChatMessageInfo;
import com.microsoft.graph.models.CloudCommunications;
import com.microsoft.graph.models.ConversationMember;
import com.microsoft.graph.models.ConversationMemberCollectionResponse;
import com.microsoft.graph.models.ItemBody;
import com.microsoft.graph.models.KeyValuePair;
import com.microsoft.graph.models.PinnedChatMessageInfo;
import com.microsoft.graph.models.PinnedChatMessageInfoCollectionResponse;
import com.microsoft.graph.models.ResourceSpecificPermissionGrant;
import com.microsoft.graph.models.ResourceSpecificPermissionGrantCollectionResponse;
import com.microsoft.graph.models.TeamsAppInstallation;
import com.microsoft.graph.models.TeamsAppInstallationCollectionResponse;
import com.microsoft.graph.models.TeamsAppPermissionSet;
import com.microsoft.graph.models.TeamsTab;
import com.microsoft.graph.models.TeamsTabCollectionResponse;
import com.microsoft.graph.models.TeamworkActivityTopic;
import com.microsoft.graph.models.TeamworkNotificationRecipient;
import com.microsoft.graph.models.TeamworkUserIdentity;
import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

public final class c implements ParsableFactory {
    // Selects which model type is created from the parse node.
    public final int a;

    /**
     * No validation is done. Values 0 to 28 map to named cases, and all others, negatives
     * included, reach the default branch of create.
     */
    public c(int i) {
        a = i;
    }

    /**
     * The parse node is forwarded as is, with no null check here, so how an absent node is handled
     * rests entirely on the selected model's factory method.
     */
    @Override
    public final Parsable create(final ParseNode parseNode) {
        switch(this.a) {
            case 0:
                // Example: a factory built with new c(0) turns each node it receives into a
                // ChatCollectionResponse, while new c(1) produces ChatMessage instances.
                return ChatCollectionResponse.createFromDiscriminatorValue(parseNode);
            case 1:
                return ChatMessage.createFromDiscriminatorValue(parseNode);
            case 2:
                return GetAllMessagesGetResponse.createFromDiscriminatorValue(parseNode);
            case 3:
                return GetAllRetainedMessagesGetResponse.createFromDiscriminatorValue(parseNode);
            case 4:
                return TeamworkUserIdentity.createFromDiscriminatorValue(parseNode);
            case 5:
                return TeamsAppInstallation.createFromDiscriminatorValue(parseNode);
            case 6:
                return TeamsAppInstallationCollectionResponse.createFromDiscriminatorValue(parseNode);
            case 7:
                return TeamsAppPermissionSet.createFromDiscriminatorValue(parseNode);
            case 8:
                return ChatMessageInfo.createFromDiscriminatorValue(parseNode);
            case 9:
                return ConversationMemberCollectionResponse.createFromDiscriminatorValue(parseNode);
            case 10:
                return ConversationMember.createFromDiscriminatorValue(parseNode);
            case 11:
                return ActionResultPart.createFromDiscriminatorValue(parseNode);
            case 12:
                // Indices 12 and 13 build the response types imported from the members add and
                // members remove packages. They are distinct classes, so swapping the two indices
                // changes the model type that gets built.
                return AddPostResponse.createFromDiscriminatorValue(parseNode);
            case 13:
                return RemovePostResponse.createFromDiscriminatorValue(parseNode);
            case 14:
                return ChatMessageCollectionResponse.createFromDiscriminatorValue(parseNode);
            case 15:
                // This DeltaGetResponse is the messages-level type imported above. Index 18 uses
                // the replies-level type of the same simple name, so the two indices are not
                // interchangeable even though their class names match.
                return DeltaGetResponse.createFromDiscriminatorValue(parseNode);
            case 16:
                return ChatMessageHostedContent.createFromDiscriminatorValue(parseNode);
            case 17:
                return ChatMessageHostedContentCollectionResponse.createFromDiscriminatorValue(parseNode);
            case 18:
                return com.microsoft.graph.chats.item.messages.item.replies.delta.DeltaGetResponse.createFromDiscriminatorValue(parseNode);
            case 19:
                return ResourceSpecificPermissionGrant.createFromDiscriminatorValue(parseNode);
            case 20:
                return ResourceSpecificPermissionGrantCollectionResponse.createFromDiscriminatorValue(parseNode);
            case 21:
                return PinnedChatMessageInfo.createFromDiscriminatorValue(parseNode);
            case 22:
                return PinnedChatMessageInfoCollectionResponse.createFromDiscriminatorValue(parseNode);
            case 23:
                return TeamworkNotificationRecipient.createFromDiscriminatorValue(parseNode);
            case 24:
                return KeyValuePair.createFromDiscriminatorValue(parseNode);
            case 25:
                return ItemBody.createFromDiscriminatorValue(parseNode);
            case 26:
                return TeamworkActivityTopic.createFromDiscriminatorValue(parseNode);
            case 27:
                return TeamsTab.createFromDiscriminatorValue(parseNode);
            case 28:
                return TeamsTabCollectionResponse.createFromDiscriminatorValue(parseNode);
            default:
                // Index 29 and any value outside 0 to 28 end here, so an unexpected index silently
                // produces a CloudCommunications model rather than raising an error.
                return CloudCommunications.createFromDiscriminatorValue(parseNode);
        }
    }
}
