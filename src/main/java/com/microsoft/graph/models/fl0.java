/*
 * Unlike the single-type dispatchers, holds its target as a plain Object and serves thirty model
 * classes: the index both picks a static method and decides which class b is cast to before the
 * call. Indexes 0 to 28 each have their own case, and the default covers every other value. Both
 * fields are final, so a single instance always makes the same cast and call. The index and the
 * object's runtime type must agree, because the cast is checked only when accept runs.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the field deserializer chosen by {@code a}; {@code b} is cast to the model type of that case.
 */
public final class fl0 implements Consumer<ParseNode> {
    /**
     * Declared as Object so one class can hold any of the model types; its declared type gives no
     * hint of which one, and only a does.
     */
    public final Object b;
    /**
     * Must match the runtime class of b. For example, a = 9 requires a
     * WindowsAppXAppAssignmentSettings; otherwise the cast in accept throws ClassCastException.
     */
    public final int a;

    /**
     * Nothing here ties the index to the model, so a mismatch is only detected when accept casts.
     */
    public fl0(final Object model, final int index) {
        this.a = index;
        this.b = model;
    }

    @Override
    public final void accept(final ParseNode value) {
        switch (a) {
            case 0:
                // The cast throws ClassCastException if b is some other type; a null b passes the
                // cast, since casting null never throws.
                VppTokenCollectionResponse.c((VppTokenCollectionResponse) b, value);
                break;
            case 1:
                WebApplicationFirewallProvider.c((WebApplicationFirewallProvider) b, value);
                break;
            case 2:
                WebApplicationFirewallProviderCollectionResponse.c((WebApplicationFirewallProviderCollectionResponse) b, value);
                break;
            case 3:
                WebApplicationFirewallVerificationModelCollectionResponse.c((WebApplicationFirewallVerificationModelCollectionResponse) b, value);
                break;
            case 4:
                WebPartCollectionResponse.c((WebPartCollectionResponse) b, value);
                break;
            case 5:
                Win32LobAppCollectionResponse.c((Win32LobAppCollectionResponse) b, value);
                break;
            case 6:
                // Several cases call a method not named c, such as n here, j for index 7 and f for
                // index 12, so each case's method must be copied exactly rather than assumed.
                Windows10CustomConfiguration.n((Windows10CustomConfiguration) b, value);
                break;
            case 7:
                Windows10EnrollmentCompletionPageConfiguration.j((Windows10EnrollmentCompletionPageConfiguration) b, value);
                break;
            case 8:
                Windows10EnterpriseModernAppManagementConfiguration.n((Windows10EnterpriseModernAppManagementConfiguration) b, value);
                break;
            case 9:
                WindowsAppXAppAssignmentSettings.b((WindowsAppXAppAssignmentSettings) b, value);
                break;
            case 10:
                WindowsAppXCollectionResponse.c((WindowsAppXCollectionResponse) b, value);
                break;
            case 11:
                WindowsAutopilotDeviceIdentityCollectionResponse.c((WindowsAutopilotDeviceIdentityCollectionResponse) b, value);
                break;
            case 12:
                WindowsDefenderScanActionResult.f((WindowsDefenderScanActionResult) b, value);
                break;
            case 13:
                WindowsDeviceAzureADAccount.c((WindowsDeviceAzureADAccount) b, value);
                break;
            case 14:
                WindowsDeviceMalwareStateCollectionResponse.c((WindowsDeviceMalwareStateCollectionResponse) b, value);
                break;
            case 15:
                WindowsHelloForBusinessAuthenticationMethodCollectionResponse.c((WindowsHelloForBusinessAuthenticationMethodCollectionResponse) b, value);
                break;
            case 16:
                WindowsInformationProtectionAppLearningSummaryCollectionResponse.c((WindowsInformationProtectionAppLearningSummaryCollectionResponse) b, value);
                break;
            case 17:
                WindowsInformationProtectionAppLockerFileCollectionResponse.c((WindowsInformationProtectionAppLockerFileCollectionResponse) b, value);
                break;
            case 18:
                WindowsInformationProtectionNetworkLearningSummaryCollectionResponse.c((WindowsInformationProtectionNetworkLearningSummaryCollectionResponse) b, value);
                break;
            case 19:
                WindowsInformationProtectionPolicyCollectionResponse.c((WindowsInformationProtectionPolicyCollectionResponse) b, value);
                break;
            case 20:
                WindowsMalwareInformationCollectionResponse.c((WindowsMalwareInformationCollectionResponse) b, value);
                break;
            case 21:
                WindowsMobileMSICollectionResponse.c((WindowsMobileMSICollectionResponse) b, value);
                break;
            case 22:
                WindowsPhone81CustomConfiguration.n((WindowsPhone81CustomConfiguration) b, value);
                break;
            case 23:
                WindowsSettingCollectionResponse.c((WindowsSettingCollectionResponse) b, value);
                break;
            case 24:
                WindowsSettingInstanceCollectionResponse.c((WindowsSettingInstanceCollectionResponse) b, value);
                break;
            case 25:
                WindowsUniversalAppXAppAssignmentSettings.b((WindowsUniversalAppXAppAssignmentSettings) b, value);
                break;
            case 26:
                WindowsUniversalAppXCollectionResponse.c((WindowsUniversalAppXCollectionResponse) b, value);
                break;
            case 27:
                WindowsUniversalAppXContainedApp.c((WindowsUniversalAppXContainedApp) b, value);
                break;
            case 28:
                // Index 28 casts to WindowsUpdateInstallScheduleType and calls a; it is one of
                // nine targets whose method is not named c.
                WindowsUpdateInstallScheduleType.a((WindowsUpdateInstallScheduleType) b, value);
                break;
            // Reached for index 29 and for any unmatched value, such as -1 or 40, so all of those
            // require b to be a WindowsWebApp.
            default:
                WindowsWebApp.r((WindowsWebApp) b, value);
                break;
        }
    }

}
