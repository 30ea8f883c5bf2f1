/*
 * Implements Kiota's ValuedEnumParser for thirty enum types drawn from the call-records package,
 * the external-connectors package and this package. Each instance fixes its enum type through the
 * case index given at construction. b then hands every string to that enum's forValue and returns
 * the result as a raw java.lang.Enum.
 */
package com.microsoft.graph.models;

import com.microsoft.graph.models.callrecords.AudioCodec;
import com.microsoft.graph.models.callrecords.CallType;
import com.microsoft.graph.models.callrecords.ClientPlatform;
import com.microsoft.graph.models.callrecords.FailureStage;
import com.microsoft.graph.models.callrecords.MediaStreamDirection;
import com.microsoft.graph.models.callrecords.NetworkConnectionType;
import com.microsoft.graph.models.callrecords.NetworkTransportProtocol;
import com.microsoft.graph.models.callrecords.ProductFamily;
import com.microsoft.graph.models.callrecords.PstnCallDurationSource;
import com.microsoft.graph.models.callrecords.ServiceRole;
import com.microsoft.graph.models.callrecords.UserFeedbackRating;
import com.microsoft.graph.models.callrecords.VideoCodec;
import com.microsoft.graph.models.callrecords.WifiBand;
import com.microsoft.graph.models.callrecords.WifiRadioType;
import com.microsoft.graph.models.externalconnectors.AccessType;
import com.microsoft.graph.models.externalconnectors.AclType;
import com.microsoft.graph.models.externalconnectors.ConnectionOperationStatus;
import com.microsoft.graph.models.externalconnectors.ConnectionState;
import com.microsoft.graph.models.externalconnectors.ExternalActivityType;
import com.microsoft.graph.models.externalconnectors.ExternalItemContentType;
import com.microsoft.graph.models.externalconnectors.IdentityType;
import com.microsoft.graph.models.externalconnectors.Label;
import com.microsoft.graph.models.externalconnectors.PropertyType;
import com.microsoft.graph.models.externalconnectors.RuleOperation;

// Parses a string into the enum type selected by the case index.
final public class MultiEnumParser implements com.microsoft.kiota.serialization.ValuedEnumParser {
    /**
     * Any int is accepted. Indexes outside 0 to 28 are not rejected but make b parse with
     * RuleOperation.
     */
    public MultiEnumParser(int caseIndex) {
        this.caseIndex = caseIndex;
    }
    public final int caseIndex;
    @Override
    public java.lang.Enum b(final String value) {
        // Indexes 0 to 3 cover the X509Certificate enums, 4 to 18 the call-records enums, 19 to 27
        // the external-connectors enums other than RuleOperation, and 28 BinaryOperator. For
        // example, index 13 parses with WifiBand.
        switch (caseIndex) {
            case 28: return BinaryOperator.forValue(value);
            case 27: return Label.forValue(value);
            case 26: return PropertyType.forValue(value);
            case 25: return IdentityType.forValue(value);
            case 24: return ExternalItemContentType.forValue(value);
            case 23: return ConnectionState.forValue(value);
            case 22: return ExternalActivityType.forValue(value);
            case 21: return ConnectionOperationStatus.forValue(value);
            case 20: return AclType.forValue(value);
            case 19: return AccessType.forValue(value);
            case 18: return UserFeedbackRating.forValue(value);
            case 17: return ServiceRole.forValue(value);
            case 16: return PstnCallDurationSource.forValue(value);
            case 15: return NetworkTransportProtocol.forValue(value);
            case 14: return WifiRadioType.forValue(value);
            case 13: return WifiBand.forValue(value);
            case 12: return NetworkConnectionType.forValue(value);
            case 11: return MediaStreamDirection.forValue(value);
            case 10: return AudioCodec.forValue(value);
            case 9: return VideoCodec.forValue(value);
            case 8: return FailureStage.forValue(value);
            case 7: return ClientPlatform.forValue(value);
            case 6: return ProductFamily.forValue(value);
            // Written with its full package name because no import brings in the call-records
            // Modality, so a bare Modality would not name that type.
            case 5: return com.microsoft.graph.models.callrecords.Modality.forValue(value);
            case 4: return CallType.forValue(value);
            case 3: return X509CertificateRuleType.forValue(value);
            case 2: return X509CertificateCRLValidationConfigurationState.forValue(value);
            case 1: return X509CertificateAffinityLevel.forValue(value);
            case 0: return X509CertificateAuthenticationMode.forValue(value);
            // Default is listed last here, unlike GraphEnumParser, and gives the
            // external-connectors RuleOperation for 29, -1 or any other unlisted index.
            default: return RuleOperation.forValue(value);
        }
    }
}
