/*
 * Turns a string into an Enum by calling the static forValue of one of thirty types. The type is
 * chosen by the int given to the constructor. The selector is final, so one parser object always
 * serves the same type. It implements the Kiota ValuedEnumParser interface, so it can be passed
 * wherever that interface is expected, and method b does the lookup.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ValuedEnumParser;

// Parses an enum value with the enum type selected by index
final public class mm0 implements ValuedEnumParser {
    /**
     * Fixed selector from the constructor. Values 0 to 28 each name one type, and any other value
     * falls to the default branch.
     */
    public final int a;
    public mm0(int selector) {
        this.a = selector;
    }
    @Override
    public final java.lang.Enum b(String value) {
        // The switch expression yields the forValue result directly, with no check afterwards.
        // Whatever forValue returns for an unrecognized or null string is handed back unchanged.
        // For example, a parser built with 3 returns MiracastChannel.forValue(value).
        return switch(a){
            case 0 -> 
              WeeklySchedule.forValue(value)
            ;
            case 1 -> 
              WindowsStartMenuAppListVisibilityType.forValue(value)
            ;
            case 2 -> 
              WelcomeScreenMeetingInformation.forValue(value)
            ;
            case 3 -> 
              MiracastChannel.forValue(value)
            ;
            case 4 -> 
              SiteSecurityLevel.forValue(value)
            ;
            case 5 -> 
              WindowsUserAccountControlSettings.forValue(value)
            ;
            case 6 -> 
              InternetSiteSecurityLevel.forValue(value)
            ;
            case 7 -> 
              WindowsAutopilotDeviceType.forValue(value)
            ;
            case 8 -> 
              EnrollmentState.forValue(value)
            ;
            case 9 -> 
              WindowsMalwareCategory.forValue(value)
            ;
            case 10 -> 
              WindowsMalwareState.forValue(value)
            ;
            case 11 -> 
              WindowsMalwareSeverity.forValue(value)
            ;
            case 12 -> 
              WindowsInformationProtectionEnforcementLevel.forValue(value)
            ;
            case 13 -> 
              ApplicationType.forValue(value)
            ;
            case 14 -> 
              WindowsInformationProtectionPinCharacterRequirements.forValue(value)
            ;
            case 15 -> 
              WindowsDeviceHealthState.forValue(value)
            ;
            case 16 -> 
              WindowsDefenderProductStatus.forValue(value)
            ;
            case 17 -> 
              WindowsSettingType.forValue(value)
            ;
            case 18 -> 
              WindowsDeviceType.forValue(value)
            ;
            case 19 -> 
              WindowsUpdateType.forValue(value)
            ;
            case 20 -> 
              AutoRestartNotificationDismissalMethod.forValue(value)
            ;
            case 21 -> 
              WindowsDeliveryOptimizationMode.forValue(value)
            ;
            case 22 -> 
              AutomaticUpdateMode.forValue(value)
            ;
            case 23 -> 
              WindowsUpdateNotificationDisplayOption.forValue(value)
            ;
            case 24 -> 
              WindowsUpdateForBusinessUpdateWeeks.forValue(value)
            ;
            case 25 -> 
              PrereleaseFeatures.forValue(value)
            ;
            case 26 -> 
              WorkbookOperationStatus.forValue(value)
            ;
            case 27 -> 
              WorkforceIntegrationSupportedEntities.forValue(value)
            ;
            case 28 -> 
              EligibilityFilteringEnabledEntities.forValue(value)
            ;
            // Covers 29 and every value outside 0 to 28, such as -1 or 30. An unexpected selector
            // therefore parses with WorkforceIntegrationEncryptionProtocol instead of throwing.
            default -> 
              WorkforceIntegrationEncryptionProtocol.forValue(value)
            ;
        };
    }
}
