/*
 * Maps a fixed integer index to one of thirty static calls on chat-related request builders, so
 * one Function class can stand in for many separate lambdas. The index is stored once at
 * construction and never changes, so an instance always routes to the same target. On apply, the
 * raw argument is cast to the GetRequestConfiguration type of the chosen builder and handed to
 * that builder's static method. The method's return value is passed back unchanged. The builders
 * cover chats, installed apps, members, messages, hosted contents, replies and permission grants,
 * several of them paired with a count builder.
 */
package com.microsoft.graph.chats;

import com.microsoft.graph.chats.count.CountRequestBuilder;
import com.microsoft.graph.chats.getallmessages.GetAllMessagesRequestBuilder;
import com.microsoft.graph.chats.getallretainedmessages.GetAllRetainedMessagesRequestBuilder;
import com.microsoft.graph.chats.item.ChatItemRequestBuilder;
import com.microsoft.graph.chats.item.installedapps.InstalledAppsRequestBuilder;
import com.microsoft.graph.chats.item.installedapps.item.TeamsAppInstallationItemRequestBuilder;
import com.microsoft.graph.chats.item.installedapps.item.teamsapp.TeamsAppRequestBuilder;
import com.microsoft.graph.chats.item.installedapps.item.teamsappdefinition.TeamsAppDefinitionRequestBuilder;
import com.microsoft.graph.chats.item.lastmessagepreview.LastMessagePreviewRequestBuilder;
import com.microsoft.graph.chats.item.members.MembersRequestBuilder;
import com.microsoft.graph.chats.item.members.item.ConversationMemberItemRequestBuilder;
import com.microsoft.graph.chats.item.messages.MessagesRequestBuilder;
import com.microsoft.graph.chats.item.messages.delta.DeltaRequestBuilder;
import com.microsoft.graph.chats.item.messages.item.ChatMessageItemRequestBuilder;
import com.microsoft.graph.chats.item.messages.item.hostedcontents.HostedContentsRequestBuilder;
import com.microsoft.graph.chats.item.messages.item.hostedcontents.item.ChatMessageHostedContentItemRequestBuilder;
import com.microsoft.graph.chats.item.messages.item.replies.RepliesRequestBuilder;
import com.microsoft.graph.chats.item.permissiongrants.PermissionGrantsRequestBuilder;

import java.util.function.Function;

public final class b implements Function {
    // Selects which request builder's configuration accessor is applied.
    public final int a;

    /**
     * Any int is accepted without a range check. Values 0 through 28 pick a named case, and every
     * other value, negatives included, falls through to the default branch in apply.
     */
    public b(int i) {
        a = i;
    }

    /**
     * Because the class implements the raw Function type, both argument and result are Object. The
     * caller must pass a configuration object of the exact type the index expects, or the cast in
     * the selected branch throws ClassCastException. A null argument passes the cast and reaches
     * the target method as null.
     */
    @Override
    public final Object apply(final Object obj) {
        switch(this.a) {
            case 0:
                // Example: new b(0).apply(cfg) casts cfg to
                // ChatsRequestBuilder.GetRequestConfiguration and returns whatever
                // ChatsRequestBuilder.b yields for it.
                return ChatsRequestBuilder.b((ChatsRequestBuilder.GetRequestConfiguration) obj);
            case 1:
                // The simple name CountRequestBuilder is imported from the chats.count package, so
                // this branch targets the top-level chats count builder. The other count builders
                // share that simple name, so they are written with their full package.
                return com.microsoft.graph.chats.count.CountRequestBuilder.a((CountRequestBuilder.GetRequestConfiguration) obj);
            case 2:
                return GetAllMessagesRequestBuilder.b((GetAllMessagesRequestBuilder.GetRequestConfiguration) obj);
            case 3:
                return GetAllRetainedMessagesRequestBuilder.b((GetAllRetainedMessagesRequestBuilder.GetRequestConfiguration) obj);
            case 4:
                return ChatItemRequestBuilder.a((ChatItemRequestBuilder.GetRequestConfiguration) obj);
            case 5:
                return InstalledAppsRequestBuilder.c((InstalledAppsRequestBuilder.GetRequestConfiguration) obj);
            case 6:
                // The fully qualified name is needed here. With index 6 the argument must be the
                // installedapps count configuration, not the chats.count one imported above, even
                // though both classes are called CountRequestBuilder.
                return com.microsoft.graph.chats.item.installedapps.count.CountRequestBuilder.a((com.microsoft.graph.chats.item.installedapps.count.CountRequestBuilder.GetRequestConfiguration) obj);
            case 7:
                return TeamsAppInstallationItemRequestBuilder.b((TeamsAppInstallationItemRequestBuilder.GetRequestConfiguration) obj);
            case 8:
                return TeamsAppRequestBuilder.b((TeamsAppRequestBuilder.GetRequestConfiguration) obj);
            case 9:
                return TeamsAppDefinitionRequestBuilder.a((TeamsAppDefinitionRequestBuilder.GetRequestConfiguration) obj);
            case 10:
                return LastMessagePreviewRequestBuilder.a((LastMessagePreviewRequestBuilder.GetRequestConfiguration) obj);
            case 11:
                return MembersRequestBuilder.b((MembersRequestBuilder.GetRequestConfiguration) obj);
            case 12:
                return com.microsoft.graph.chats.item.members.count.CountRequestBuilder.b((com.microsoft.graph.chats.item.members.count.CountRequestBuilder.GetRequestConfiguration) obj);
            case 13:
                return ConversationMemberItemRequestBuilder.a((ConversationMemberItemRequestBuilder.GetRequestConfiguration) obj);
            case 14:
                return MessagesRequestBuilder.b((MessagesRequestBuilder.GetRequestConfiguration) obj);
            case 15:
                return com.microsoft.graph.chats.item.messages.count.CountRequestBuilder.b((com.microsoft.graph.chats.item.messages.count.CountRequestBuilder.GetRequestConfiguration) obj);
            case 16:
                // The imported DeltaRequestBuilder is the messages-level one. The replies-level
                // delta builder in case 23 has the same simple name and is qualified there, so
                // their configuration types are distinct classes.
                return DeltaRequestBuilder.b((DeltaRequestBuilder.GetRequestConfiguration) obj);
            case 17:
                return ChatMessageItemRequestBuilder.a((ChatMessageItemRequestBuilder.GetRequestConfiguration) obj);
            case 18:
                return HostedContentsRequestBuilder.c((HostedContentsRequestBuilder.GetRequestConfiguration) obj);
            case 19:
                return com.microsoft.graph.chats.item.messages.item.hostedcontents.count.CountRequestBuilder.a((com.microsoft.graph.chats.item.messages.item.hostedcontents.count.CountRequestBuilder.GetRequestConfiguration) obj);
            case 20:
                return ChatMessageHostedContentItemRequestBuilder.c((ChatMessageHostedContentItemRequestBuilder.GetRequestConfiguration) obj);
            case 21:
                return RepliesRequestBuilder.a((RepliesRequestBuilder.GetRequestConfiguration) obj);
            case 22:
                return com.microsoft.graph.chats.item.messages.item.replies.count.CountRequestBuilder.b((com.microsoft.graph.chats.item.messages.item.replies.count.CountRequestBuilder.GetRequestConfiguration) obj);
            case 23:
                return com.microsoft.graph.chats.item.messages.item.replies.delta.DeltaRequestBuilder.b((com.microsoft.graph.chats.item.messages.item.replies.delta.DeltaRequestBuilder.GetRequestConfiguration) obj);
            case 24:
                // This replies-level ChatMessageItemRequestBuilder is a different class from the
                // messages-level one imported for case 17. A configuration built for index 17
                // therefore fails the cast here, and one built for this index fails there.
                return com.microsoft.graph.chats.item.messages.item.replies.item.ChatMessageItemRequestBuilder.d((com.microsoft.graph.chats.item.messages.item.replies.item.ChatMessageItemRequestBuilder.GetRequestConfiguration) obj);
            case 25:
                return com.microsoft.graph.chats.item.messages.item.replies.item.hostedcontents.HostedContentsRequestBuilder.c((com.microsoft.graph.chats.item.messages.item.replies.item.hostedcontents.HostedContentsRequestBuilder.GetRequestConfiguration) obj);
            case 26:
                return com.microsoft.graph.chats.item.messages.item.replies.item.hostedcontents.count.CountRequestBuilder.a((com.microsoft.graph.chats.item.messages.item.replies.item.hostedcontents.count.CountRequestBuilder.GetRequestConfiguration) obj);
            case 27:
                return com.microsoft.graph.chats.item.messages.item.replies.item.hostedcontents.item.ChatMessageHostedContentItemRequestBuilder.a((com.microsoft.graph.chats.item.messages.item.replies.item.hostedcontents.item.ChatMessageHostedContentItemRequestBuilder.GetRequestConfiguration) obj);
            case 28:
                return PermissionGrantsRequestBuilder.a((PermissionGrantsRequestBuilder.GetRequestConfiguration) obj);
            // Catches index 29 and every out-of-range value. A mistyped index does not fail at
            // this point; it routes to the permission grants count builder and fails only if the
            // argument is not that builder's configuration type.
            default:
                return com.microsoft.graph.chats.item.permissiongrants.count.CountRequestBuilder.b((com.microsoft.graph.chats.item.permissiongrants.count.CountRequestBuilder.GetRequestConfiguration) obj);
        }
    }
}
