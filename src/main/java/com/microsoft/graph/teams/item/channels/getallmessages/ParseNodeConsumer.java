/*
 * Binds one model object to an integer index and, when given a parse node, calls the static helper
 * of the type that index selects, passing that object and the node. The object is held as a plain
 * Object and is cast to the selected type only when accept runs, so a mismatch between target and
 * index surfaces at that point rather than at construction. The numbering is separate from
 * ParsableFactorySelector's: indexes 0 and 1 name the same types in both classes, but from 2 on
 * they diverge. Each instance stays tied to one target, so repeated accept calls all pass that
 * same object.
 */
package com.microsoft.graph.teams.item.channels.getallmessages;

import com.microsoft.kiota.serialization.ParseNode;

/** Runs the field deserializer picked by caseIndex on the target object. */
public final class ParseNodeConsumer implements java.util.function.Consumer<ParseNode> {
    /**
     * Neither argument is checked here. The target must be an instance of the class caseIndex
     * selects; otherwise the cast inside accept throws ClassCastException.
     */
    public ParseNodeConsumer(final Object target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
    @Override
    public final void accept(final ParseNode parseNode) {
        // Example: caseIndex 3 casts target to the channel allmembers add AddPostResponse and
        // calls that class's static c with the cast target and parseNode. caseIndex 2 instead
        // casts it to the AddPostRequestBody from the same package and calls a.
        switch(caseIndex) {
            // Do not reuse an index from ParsableFactorySelector here. Its index 2 is an
            // AddPostResponse, while this class's index 2 is an AddPostRequestBody.
            case 0 -> com.microsoft.graph.teams.item.channels.getallmessages.GetAllMessagesGetResponse.c((com.microsoft.graph.teams.item.channels.getallmessages.GetAllMessagesGetResponse)target, parseNode);
            case 1 -> com.microsoft.graph.teams.item.channels.getallretainedmessages.GetAllRetainedMessagesGetResponse.c((com.microsoft.graph.teams.item.channels.getallretainedmessages.GetAllRetainedMessagesGetResponse)target, parseNode);
            // The helper name differs by type. Every RequestBody case and both DoesUserHaveAccess
            // responses (7 and 28) call a, and the other responses call c, so a new case must use
            // the name its own type has.
            case 2 -> com.microsoft.graph.teams.item.channels.item.allmembers.add.AddPostRequestBody.a((com.microsoft.graph.teams.item.channels.item.allmembers.add.AddPostRequestBody)target, parseNode);
            case 3 -> com.microsoft.graph.teams.item.channels.item.allmembers.add.AddPostResponse.c((com.microsoft.graph.teams.item.channels.item.allmembers.add.AddPostResponse)target, parseNode);
            case 4 -> com.microsoft.graph.teams.item.channels.item.allmembers.remove.RemovePostRequestBody.a((com.microsoft.graph.teams.item.channels.item.allmembers.remove.RemovePostRequestBody)target, parseNode);
            case 5 -> com.microsoft.graph.teams.item.channels.item.allmembers.remove.RemovePostResponse.c((com.microsoft.graph.teams.item.channels.item.allmembers.remove.RemovePostResponse)target, parseNode);
            case 6 -> com.microsoft.graph.teams.item.channels.item.archive.ArchivePostRequestBody.a((com.microsoft.graph.teams.item.channels.item.archive.ArchivePostRequestBody)target, parseNode);
            // This response type is one of the two that call a rather than c; the other is the
            // primary-channel variant at 28.
            case 7 -> com.microsoft.graph.teams.item.channels.item.doesuserhaveaccessuseriduseridtenantidtenantiduserprincipalnameuserprincipalname.DoesUserHaveAccessuserIdUserIdTenantIdTenantIdUserPrincipalNameUserPrincipalNameGetResponse.a((com.microsoft.graph.teams.item.channels.item.doesuserhaveaccessuseriduseridtenantidtenantiduserprincipalnameuserprincipalname.DoesUserHaveAccessuserIdUserIdTenantIdTenantIdUserPrincipalNameUserPrincipalNameGetResponse)target, parseNode);
            case 8 -> com.microsoft.graph.teams.item.channels.item.members.add.AddPostRequestBody.a((com.microsoft.graph.teams.item.channels.item.members.add.AddPostRequestBody)target, parseNode);
            case 9 -> com.microsoft.graph.teams.item.channels.item.members.add.AddPostResponse.c((com.microsoft.graph.teams.item.channels.item.members.add.AddPostResponse)target, parseNode);
            case 10 -> com.microsoft.graph.teams.item.channels.item.members.remove.RemovePostRequestBody.a((com.microsoft.graph.teams.item.channels.item.members.remove.RemovePostRequestBody)target, parseNode);
            case 11 -> com.microsoft.graph.teams.item.channels.item.members.remove.RemovePostResponse.c((com.microsoft.graph.teams.item.channels.item.members.remove.RemovePostResponse)target, parseNode);
            case 12 -> com.microsoft.graph.teams.item.channels.item.messages.delta.DeltaGetResponse.c((com.microsoft.graph.teams.item.channels.item.messages.delta.DeltaGetResponse)target, parseNode);
            case 13 -> com.microsoft.graph.teams.item.channels.item.messages.item.replies.delta.DeltaGetResponse.c((com.microsoft.graph.teams.item.channels.item.messages.item.replies.delta.DeltaGetResponse)target, parseNode);
            case 14 -> com.microsoft.graph.teams.item.channels.item.messages.item.replies.item.setreaction.SetReactionPostRequestBody.a((com.microsoft.graph.teams.item.channels.item.messages.item.replies.item.setreaction.SetReactionPostRequestBody)target, parseNode);
            case 15 -> com.microsoft.graph.teams.item.channels.item.messages.item.replies.item.unsetreaction.UnsetReactionPostRequestBody.a((com.microsoft.graph.teams.item.channels.item.messages.item.replies.item.unsetreaction.UnsetReactionPostRequestBody)target, parseNode);
            case 16 -> com.microsoft.graph.teams.item.channels.item.messages.item.setreaction.SetReactionPostRequestBody.a((com.microsoft.graph.teams.item.channels.item.messages.item.setreaction.SetReactionPostRequestBody)target, parseNode);
            case 17 -> com.microsoft.graph.teams.item.channels.item.messages.item.unsetreaction.UnsetReactionPostRequestBody.a((com.microsoft.graph.teams.item.channels.item.messages.item.unsetreaction.UnsetReactionPostRequestBody)target, parseNode);
            // The upgrade request body appears only here and has no counterpart in
            // ParsableFactorySelector, because this switch also covers request bodies.
            case 18 -> com.microsoft.graph.teams.item.installedapps.item.upgrade.UpgradePostRequestBody.a((com.microsoft.graph.teams.item.installedapps.item.upgrade.UpgradePostRequestBody)target, parseNode);
            case 19 -> com.microsoft.graph.teams.item.members.add.AddPostRequestBody.a((com.microsoft.graph.teams.item.members.add.AddPostRequestBody)target, parseNode);
            case 20 -> com.microsoft.graph.teams.item.members.add.AddPostResponse.c((com.microsoft.graph.teams.item.members.add.AddPostResponse)target, parseNode);
            case 21 -> com.microsoft.graph.teams.item.members.remove.RemovePostRequestBody.a((com.microsoft.graph.teams.item.members.remove.RemovePostRequestBody)target, parseNode);
            case 22 -> com.microsoft.graph.teams.item.members.remove.RemovePostResponse.c((com.microsoft.graph.teams.item.members.remove.RemovePostResponse)target, parseNode);
            case 23 -> com.microsoft.graph.teams.item.primarychannel.allmembers.add.AddPostRequestBody.a((com.microsoft.graph.teams.item.primarychannel.allmembers.add.AddPostRequestBody)target, parseNode);
            case 24 -> com.microsoft.graph.teams.item.primarychannel.allmembers.add.AddPostResponse.c((com.microsoft.graph.teams.item.primarychannel.allmembers.add.AddPostResponse)target, parseNode);
            case 25 -> com.microsoft.graph.teams.item.primarychannel.allmembers.remove.RemovePostRequestBody.a((com.microsoft.graph.teams.item.primarychannel.allmembers.remove.RemovePostRequestBody)target, parseNode);
            case 26 -> com.microsoft.graph.teams.item.primarychannel.allmembers.remove.RemovePostResponse.c((com.microsoft.graph.teams.item.primarychannel.allmembers.remove.RemovePostResponse)target, parseNode);
            case 27 -> com.microsoft.graph.teams.item.primarychannel.archive.ArchivePostRequestBody.a((com.microsoft.graph.teams.item.primarychannel.archive.ArchivePostRequestBody)target, parseNode);
            case 28 -> com.microsoft.graph.teams.item.primarychannel.doesuserhaveaccessuseriduseridtenantidtenantiduserprincipalnameuserprincipalname.DoesUserHaveAccessuserIdUserIdTenantIdTenantIdUserPrincipalNameUserPrincipalNameGetResponse.a((com.microsoft.graph.teams.item.primarychannel.doesuserhaveaccessuseriduseridtenantidtenantiduserprincipalnameuserprincipalname.DoesUserHaveAccessuserIdUserIdTenantIdTenantIdUserPrincipalNameUserPrincipalNameGetResponse)target, parseNode);
            // The default catches every index other than 0 to 28, including negative ones.
            // Renumbering or inserting a case therefore changes which cast and helper an existing
            // caller gets, and for an unrelated target this fails only at runtime with
            // ClassCastException.
            default -> com.microsoft.graph.teams.item.primarychannel.members.add.AddPostRequestBody.a((com.microsoft.graph.teams.item.primarychannel.members.add.AddPostRequestBody)target, parseNode);
        };
    }
    /**
     * Fixed at construction; it chooses both the cast type and the helper on every accept call.
     */
    public final int caseIndex;
    /**
     * Kept as Object so one consumer class can carry any of the thirty types; the concrete type is
     * recovered only by the cast in the matching case.
     */
    public final Object target;
}
