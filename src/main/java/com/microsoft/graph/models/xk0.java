/*
 * Builds a Parsable from a parse node by calling createFromDiscriminatorValue on one of thirty
 * model types, chosen by the selector passed to the constructor. The selector is final, so one
 * instance always produces the same type. The result is returned typed only as Parsable, leaving
 * any cast to the caller.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

// Creates the model type picked by the index a from a parse node.
public final class xk0 implements ParsableFactory<Parsable> {
    /**
     * Fixed for the life of the instance; it is read on every create call and never range-checked.
     */
    public final int a;
    /**
     * Accepts any int. Values 0 to 28 choose an explicit case, and every other value, including
     * negatives, falls to the default branch.
     */
    public xk0(int selector) {
        this.a = selector;
    }
    @Override
    public final Parsable create(ParseNode value) {
        // The case numbers are the mapping itself, so reordering them changes which type an
        // existing selector value builds; for example, selector 3 now yields ImageInfo.
        switch (a) {
            case 0: return VirtualEventTownhall.createFromDiscriminatorValue(value);
            case 1: return VirtualEventWebinarRegistrationConfiguration.createFromDiscriminatorValue(value);
            case 2: return VirtualEventWebinar.createFromDiscriminatorValue(value);
            case 3: return ImageInfo.createFromDiscriminatorValue(value);
            case 4: return ImplicitGrantSettings.createFromDiscriminatorValue(value);
            case 5: return RedirectUriSettings.createFromDiscriminatorValue(value);
            case 6: return WebApplicationFirewallVerificationResult.createFromDiscriminatorValue(value);
            case 7: return WebApplicationFirewallVerifiedDetails.createFromDiscriminatorValue(value);
            case 8: return WebApplicationFirewallDnsConfiguration.createFromDiscriminatorValue(value);
            case 9: return Win32LobAppReturnCode.createFromDiscriminatorValue(value);
            case 10: return Win32LobAppMsiInformation.createFromDiscriminatorValue(value);
            case 11: return Win32LobAppRule.createFromDiscriminatorValue(value);
            case 12: return Win32LobAppInstallExperience.createFromDiscriminatorValue(value);
            case 13: return Win32LobAppAutoUpdateSettings.createFromDiscriminatorValue(value);
            case 14: return MobileAppInstallTimeSettings.createFromDiscriminatorValue(value);
            case 15: return Win32LobAppRestartSettings.createFromDiscriminatorValue(value);
            case 16: return WindowsFirewallNetworkProfile.createFromDiscriminatorValue(value);
            case 17: return BitLockerRemovableDrivePolicy.createFromDiscriminatorValue(value);
            case 18: return DefenderDetectedMalwareActions.createFromDiscriminatorValue(value);
            case 19: return Windows10NetworkProxyServer.createFromDiscriminatorValue(value);
            case 20: return EdgeSearchEngineBase.createFromDiscriminatorValue(value);
            case 21: return WindowsMinimumOperatingSystem.createFromDiscriminatorValue(value);
            case 22: return OutOfBoxExperienceSetting.createFromDiscriminatorValue(value);
            case 23: return WindowsInformationProtectionResourceCollection.createFromDiscriminatorValue(value);
            case 24: return WindowsInformationProtectionDataRecoveryCertificate.createFromDiscriminatorValue(value);
            case 25: return WindowsInformationProtectionIPRangeCollection.createFromDiscriminatorValue(value);
            case 26: return WindowsInformationProtectionProxiedDomainCollection.createFromDiscriminatorValue(value);
            case 27: return WindowsInformationProtectionApp.createFromDiscriminatorValue(value);
            case 28: return ProxiedDomain.createFromDiscriminatorValue(value);
            // Reached by selector 29 and by any value outside 0 to 28, such as -1 or 30, so an
            // out-of-range selector yields a WindowsMalwareNameCount rather than an exception.
            default: return WindowsMalwareNameCount.createFromDiscriminatorValue(value);
        }
    }
}
