/*
 * Builds model objects from a ParseNode by calling the createFromDiscriminatorValue factory of one
 * of thirty model classes, chosen by an int selector given at construction. Unlike the setter
 * classes it holds no target object. Each create call returns whatever the chosen class's factory
 * returns, typed only as Parsable, so a caller needing the concrete type must cast to the class
 * its selector names. One instance serves a single model type and can be passed wherever a
 * ParsableFactory is required.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

public final class ModelParsableFactory7 implements ParsableFactory<Parsable> {
    public ModelParsableFactory7(final int selector) {
        this.selector = selector;
    }
    /**
     * Picks the model class: 0 to 28 map to the listed cases and any other value maps to the
     * default.
     */
    public final int selector;
    @Override
    public Parsable create(final ParseNode n) {
        // Every branch returns directly, so no break is needed and exactly one factory runs per
        // call.
        switch (selector) {
            case 0: return ItemActionStat.createFromDiscriminatorValue(n);
            case 1: return IncompleteData.createFromDiscriminatorValue(n);
            case 2: return OutlookItem.createFromDiscriminatorValue(n);
            case 3: return RetentionLabelSettings.createFromDiscriminatorValue(n);
            case 4: return LandingPageDetail.createFromDiscriminatorValue(n);
            case 5: return LicenseDetails.createFromDiscriminatorValue(n);
            case 6: return LinkedResource.createFromDiscriminatorValue(n);
            case 7: return ListInfo.createFromDiscriminatorValue(n);
            case 8: return DeviceGeoLocation.createFromDiscriminatorValue(n);
            case 9: return OutlookGeoCoordinates.createFromDiscriminatorValue(n);
            case 10: return LocationConstraintItem.createFromDiscriminatorValue(n);
            case 11: return AppsInstallationOptionsForMac.createFromDiscriminatorValue(n);
            case 12: return AppsInstallationOptionsForWindows.createFromDiscriminatorValue(n);
            case 13: return MacOSMinimumOperatingSystem.createFromDiscriminatorValue(n);
            case 14: return MacOSIncludedApp.createFromDiscriminatorValue(n);
            case 15: return MacOSLobChildApp.createFromDiscriminatorValue(n);
            case 16: return MessageRule.createFromDiscriminatorValue(n);
            case 17: return MailFolder.createFromDiscriminatorValue(n);
            case 18: return Message.createFromDiscriminatorValue(n);
            case 19: return MailTipsError.createFromDiscriminatorValue(n);
            case 20: return AutomaticRepliesMailTips.createFromDiscriminatorValue(n);
            case 21: return AutomaticRepliesSetting.createFromDiscriminatorValue(n);
            case 22: return WorkingHours.createFromDiscriminatorValue(n);
            case 23: return ManagedAppPolicyDeploymentSummaryPerApp.createFromDiscriminatorValue(n);
            case 24: return MobileAppIdentifier.createFromDiscriminatorValue(n);
            case 25: return ConfigurationManagerClientEnabledFeatures.createFromDiscriminatorValue(n);
            case 26: return DeviceActionResult.createFromDiscriminatorValue(n);
            case 27: return DeviceHealthAttestationState.createFromDiscriminatorValue(n);
            case 28: return DeviceExchangeAccessStateSummary.createFromDiscriminatorValue(n);
            // Selector 29 and all unlisted values, such as 31 or -1, build a
            // DeviceOperatingSystemSummary.
            default: return DeviceOperatingSystemSummary.createFromDiscriminatorValue(n);
        }
    }
}
