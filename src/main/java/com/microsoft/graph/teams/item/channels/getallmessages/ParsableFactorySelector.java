/*
 * Turns an integer index into a factory that builds one response model from a parse node, so one
 * class can serve many response types instead of one factory class per type. The index is fixed
 * when the selector is built, and each call to create passes the given node to the static
 * createFromDiscriminatorValue of the type that index selects. Because a number is the only link
 * between a caller and a type, callers and the switch must agree on the numbering. Any index
 * without its own case falls through to the last type.
 */
package com.microsoft.graph.teams.item.channels.getallmessages;

/** Creates the response model picked by caseIndex from a parse node. */
public final class ParsableFactorySelector implements com.microsoft.kiota.serialization.ParsableFactory<com.microsoft.kiota.serialization.Parsable> {
    /**
     * The index is stored without a range check, and a negative or large value is still accepted,
     * because create sends every value it does not match to the default branch.
     */
    public ParsableFactorySelector(final int caseIndex) {
        this.caseIndex = caseIndex;
    }
    @Override
    public final com.microsoft.kiota.serialization.Parsable create(final com.microsoft.kiota.serialization.ParseNode parseNode) {
        // Example: caseIndex 2 builds the channel allmembers add AddPostResponse, and caseIndex 29
        // or -1 builds the deleted-team channel members RemovePostResponse. The parse node is
        // passed on unchanged, so only the chosen type reads it.
        return switch(caseIndex) {
                case 0 -> com.microsoft.graph.teams.item.channels.getallmessages.GetAllMessagesGetResponse.createFromDiscriminatorValue(parseNode);
                case 1 -> com.microsoft.graph.teams.item.channels.getallretainedmessages.GetAllRetainedMessagesGetResponse.createFromDiscriminatorValue(parseNode);
                // AddPostResponse and RemovePostResponse exist in several packages (for example at
                // 2, 5, 9, 11, 14, 25 and 28), so only the fully qualified names tell them apart;
                // plain imports of these simple names would clash.
                case 2 -> com.microsoft.graph.teams.item.channels.item.allmembers.add.AddPostResponse.createFromDiscriminatorValue(parseNode);
                case 3 -> com.microsoft.graph.teams.item.channels.item.allmembers.remove.RemovePostResponse.createFromDiscriminatorValue(parseNode);
                case 4 -> com.microsoft.graph.teams.item.channels.item.doesuserhaveaccessuseriduseridtenantidtenantiduserprincipalnameuserprincipalname.DoesUserHaveAccessuserIdUserIdTenantIdTenantIdUserPrincipalNameUserPrincipalNameGetResponse.createFromDiscriminatorValue(parseNode);
                case 5 -> com.microsoft.graph.teams.item.channels.item.members.add.AddPostResponse.createFromDiscriminatorValue(parseNode);
                case 6 -> com.microsoft.graph.teams.item.channels.item.members.remove.RemovePostResponse.createFromDiscriminatorValue(parseNode);
                case 7 -> com.microsoft.graph.teams.item.channels.item.messages.delta.DeltaGetResponse.createFromDiscriminatorValue(parseNode);
                case 8 -> com.microsoft.graph.teams.item.channels.item.messages.item.replies.delta.DeltaGetResponse.createFromDiscriminatorValue(parseNode);
                case 9 -> com.microsoft.graph.teams.item.members.add.AddPostResponse.createFromDiscriminatorValue(parseNode);
                case 10 -> com.microsoft.graph.teams.item.members.remove.RemovePostResponse.createFromDiscriminatorValue(parseNode);
                case 11 -> com.microsoft.graph.teams.item.primarychannel.allmembers.add.AddPostResponse.createFromDiscriminatorValue(parseNode);
                case 12 -> com.microsoft.graph.teams.item.primarychannel.allmembers.remove.RemovePostResponse.createFromDiscriminatorValue(parseNode);
                case 13 -> com.microsoft.graph.teams.item.primarychannel.doesuserhaveaccessuseriduseridtenantidtenantiduserprincipalnameuserprincipalname.DoesUserHaveAccessuserIdUserIdTenantIdTenantIdUserPrincipalNameUserPrincipalNameGetResponse.createFromDiscriminatorValue(parseNode);
                case 14 -> com.microsoft.graph.teams.item.primarychannel.members.add.AddPostResponse.createFromDiscriminatorValue(parseNode);
                case 15 -> com.microsoft.graph.teams.item.primarychannel.members.remove.RemovePostResponse.createFromDiscriminatorValue(parseNode);
                case 16 -> com.microsoft.graph.teams.item.primarychannel.messages.delta.DeltaGetResponse.createFromDiscriminatorValue(parseNode);
                case 17 -> com.microsoft.graph.teams.item.primarychannel.messages.item.replies.delta.DeltaGetResponse.createFromDiscriminatorValue(parseNode);
                // Cases 18 to 21 build types from the shared models package rather than types tied
                // to one request path.
                case 18 -> com.microsoft.graph.models.TeamsTemplateCollectionResponse.createFromDiscriminatorValue(parseNode);
                case 19 -> com.microsoft.graph.models.Teamwork.createFromDiscriminatorValue(parseNode);
                case 20 -> com.microsoft.graph.models.DeletedChatCollectionResponse.createFromDiscriminatorValue(parseNode);
                case 21 -> com.microsoft.graph.models.DeletedTeamCollectionResponse.createFromDiscriminatorValue(parseNode);
                case 22 -> com.microsoft.graph.teamwork.deletedteams.getallmessages.GetAllMessagesGetResponse.createFromDiscriminatorValue(parseNode);
                case 23 -> com.microsoft.graph.teamwork.deletedteams.item.channels.getallmessages.GetAllMessagesGetResponse.createFromDiscriminatorValue(parseNode);
                case 24 -> com.microsoft.graph.teamwork.deletedteams.item.channels.getallretainedmessages.GetAllRetainedMessagesGetResponse.createFromDiscriminatorValue(parseNode);
                case 25 -> com.microsoft.graph.teamwork.deletedteams.item.channels.item.allmembers.add.AddPostResponse.createFromDiscriminatorValue(parseNode);
                case 26 -> com.microsoft.graph.teamwork.deletedteams.item.channels.item.allmembers.remove.RemovePostResponse.createFromDiscriminatorValue(parseNode);
                case 27 -> com.microsoft.graph.teamwork.deletedteams.item.channels.item.doesuserhaveaccessuseriduseridtenantidtenantiduserprincipalnameuserprincipalname.DoesUserHaveAccessuserIdUserIdTenantIdTenantIdUserPrincipalNameUserPrincipalNameGetResponse.createFromDiscriminatorValue(parseNode);
                case 28 -> com.microsoft.graph.teamwork.deletedteams.item.channels.item.members.add.AddPostResponse.createFromDiscriminatorValue(parseNode);
                // The default covers every index other than 0 to 28. Inserting or renumbering a
                // case therefore quietly changes which type existing callers receive, with no
                // error.
                default -> com.microsoft.graph.teamwork.deletedteams.item.channels.item.members.remove.RemovePostResponse.createFromDiscriminatorValue(parseNode);
        };
    }
    /**
     * Set once in the constructor, so an instance can be reused for any number of create calls and
     * always builds the same type.
     */
    public final int caseIndex;
}
