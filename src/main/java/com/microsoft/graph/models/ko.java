/*
 * Builds a Kiota Parsable from a parse node by delegating to the static
 * createFromDiscriminatorValue method of one of 30 model classes, chosen by an index fixed at
 * construction. Unlike the consumer classes beside it, it holds no target object. Each call
 * returns whatever the selected class yields for the node, and the index only decides which class
 * is asked. One instance can therefore serve any number of nodes for a single model class.
 */
package com.microsoft.graph.models;

// Creates the model selected by index from a parse node
public final class ko implements com.microsoft.kiota.serialization.ParsableFactory<com.microsoft.kiota.serialization.Parsable> {
    /**
     * The only state. Values 0 through 28 each name one model class, and any other value selects
     * AccessAction.
     */
    public final int a;
    
    /**
     * Stores the index without checking it, so an out-of-range value is not rejected and quietly
     * routes every call to AccessAction.
     */
    public ko(int index) {
        a = index;
    }

    @Override
    public final com.microsoft.kiota.serialization.Parsable a(com.microsoft.kiota.serialization.ParseNode n) {
        // The node goes straight through without a cast, since the parameter is already a
        // ParseNode. The result is typed only as Parsable. For example, index 7 returns
        // RgbColor.createFromDiscriminatorValue(n), and index 12 goes through
        // MediaContentRatingJapan.
        switch(a) {
            case 0:
                return com.microsoft.graph.models.ApiAuthenticationConfigurationBase.createFromDiscriminatorValue(n);
            case 1:
                return com.microsoft.graph.models.ConditionalAccessRoot.createFromDiscriminatorValue(n);
            case 2:
                return com.microsoft.graph.models.UserAttributeValuesItem.createFromDiscriminatorValue(n);
            case 3:
                return com.microsoft.graph.models.ImportedWindowsAutopilotDeviceIdentityState.createFromDiscriminatorValue(n);
            case 4:
                return com.microsoft.graph.models.InferenceClassificationOverride.createFromDiscriminatorValue(n);
            case 5:
                return com.microsoft.graph.models.SigningCertificateUpdateStatus.createFromDiscriminatorValue(n);
            case 6:
                return com.microsoft.graph.models.MimeContent.createFromDiscriminatorValue(n);
            case 7:
                return com.microsoft.graph.models.RgbColor.createFromDiscriminatorValue(n);
            case 8:
                return com.microsoft.graph.models.InvitedUserMessageInfo.createFromDiscriminatorValue(n);
            case 9:
                return com.microsoft.graph.models.IosNotificationSettings.createFromDiscriminatorValue(n);
            case 10:
                return com.microsoft.graph.models.IosHomeScreenPage.createFromDiscriminatorValue(n);
            case 11:
                return com.microsoft.graph.models.IosHomeScreenItem.createFromDiscriminatorValue(n);
            case 12:
                return com.microsoft.graph.models.MediaContentRatingJapan.createFromDiscriminatorValue(n);
            case 13:
                return com.microsoft.graph.models.MediaContentRatingFrance.createFromDiscriminatorValue(n);
            case 14:
                return com.microsoft.graph.models.MediaContentRatingUnitedStates.createFromDiscriminatorValue(n);
            case 15:
                return com.microsoft.graph.models.IosNetworkUsageRule.createFromDiscriminatorValue(n);
            case 16:
                return com.microsoft.graph.models.MediaContentRatingUnitedKingdom.createFromDiscriminatorValue(n);
            case 17:
                return com.microsoft.graph.models.MediaContentRatingCanada.createFromDiscriminatorValue(n);
            case 18:
                return com.microsoft.graph.models.MediaContentRatingAustralia.createFromDiscriminatorValue(n);
            case 19:
                return com.microsoft.graph.models.MediaContentRatingGermany.createFromDiscriminatorValue(n);
            case 20:
                return com.microsoft.graph.models.MediaContentRatingNewZealand.createFromDiscriminatorValue(n);
            case 21:
                return com.microsoft.graph.models.MediaContentRatingIreland.createFromDiscriminatorValue(n);
            case 22:
                return com.microsoft.graph.models.IosHomeScreenFolderPage.createFromDiscriminatorValue(n);
            case 23:
                return com.microsoft.graph.models.IosHomeScreenApp.createFromDiscriminatorValue(n);
            case 24:
                return com.microsoft.graph.models.IosDeviceType.createFromDiscriminatorValue(n);
            case 25:
                return com.microsoft.graph.models.IosMinimumOperatingSystem.createFromDiscriminatorValue(n);
            case 26:
                return com.microsoft.graph.models.AppConfigurationSettingItem.createFromDiscriminatorValue(n);
            case 27:
                return com.microsoft.graph.models.VppLicensingType.createFromDiscriminatorValue(n);
            case 28:
                return com.microsoft.graph.models.IpRange.createFromDiscriminatorValue(n);
            // Any index not listed, such as 29 or -5, goes through AccessAction, so a mistyped
            // index yields an AccessAction result rather than an error.
            default:
                return com.microsoft.graph.models.AccessAction.createFromDiscriminatorValue(n);
        }
    }
}
