/*
 * Converts a raw string into one of thirty model enum types, the type being fixed by an index
 * given at construction. No target object is held: the method b passes the string unchanged to the
 * chosen enum's static forValue and returns the result as a plain Enum. Because the index is
 * final, one instance always parses into the same enum type.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ValuedEnumParser;

// Parses a raw value into one of several model enums, chosen by index.
public final class jt implements ValuedEnumParser {
    /**
     * Selects the enum type in b; set once by the constructor and not validated, so any int is
     * accepted.
     */
    public final int a;
    public jt(int index) {
        this.a = index;
    }
    /**
     * What comes back for an unknown or null rawValue depends on each enum's forValue; this method
     * adds no checks and just returns that result.
     */
    @Override
    public final Enum b(final String rawValue) {
        // Example: new jt(9).b(s) returns ComplianceState.forValue(s), and new jt(17).b(s) returns
        // RatingAustraliaTelevisionType.forValue(s).
        switch(a) {
            case 0:
                return WindowsMalwareExecutionState.forValue(rawValue);
            case 1:
                return ManagedAppAvailability.forValue(rawValue);
            case 2:
                return ManagedAppDataTransferLevel.forValue(rawValue);
            case 3:
                return ManagedAppPinCharacterSet.forValue(rawValue);
            case 4:
                return ManagedAppDataStorageLocation.forValue(rawValue);
            case 5:
                return ManagedBrowserType.forValue(rawValue);
            case 6:
                return ManagedAppClipboardSharingLevel.forValue(rawValue);
            case 7:
                return ManagedAppFlaggedReason.forValue(rawValue);
            case 8:
                return ManagedDeviceOwnerType.forValue(rawValue);
            case 9:
                return ComplianceState.forValue(rawValue);
            case 10:
                return ManagementState.forValue(rawValue);
            case 11:
                return ManagementAgentType.forValue(rawValue);
            case 12:
                return DeviceRegistrationState.forValue(rawValue);
            case 13:
                return ManagedDevicePartnerReportedHealthState.forValue(rawValue);
            case 14:
                return DeviceManagementExchangeAccessState.forValue(rawValue);
            case 15:
                return DeviceManagementExchangeAccessStateReason.forValue(rawValue);
            case 16:
                return InstallIntent.forValue(rawValue);
            case 17:
                return RatingAustraliaTelevisionType.forValue(rawValue);
            case 18:
                return RatingAustraliaMoviesType.forValue(rawValue);
            case 19:
                return RatingCanadaTelevisionType.forValue(rawValue);
            case 20:
                return RatingCanadaMoviesType.forValue(rawValue);
            case 21:
                return RatingFranceTelevisionType.forValue(rawValue);
            case 22:
                return RatingFranceMoviesType.forValue(rawValue);
            case 23:
                return RatingGermanyTelevisionType.forValue(rawValue);
            case 24:
                return RatingGermanyMoviesType.forValue(rawValue);
            case 25:
                return RatingIrelandTelevisionType.forValue(rawValue);
            case 26:
                return RatingIrelandMoviesType.forValue(rawValue);
            case 27:
                return RatingJapanTelevisionType.forValue(rawValue);
            case 28:
                return RatingJapanMoviesType.forValue(rawValue);
            // Every index outside 0 to 28, such as 29 or -1, parses with
            // RatingNewZealandMoviesType, so a wrong index yields a value of that type instead of
            // an error.
            default:
                return RatingNewZealandMoviesType.forValue(rawValue);
        }
    }
}
