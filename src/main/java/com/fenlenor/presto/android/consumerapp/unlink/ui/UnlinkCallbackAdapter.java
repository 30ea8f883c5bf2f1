/*
 * Serves two callback roles from one class. As an unauthorized-error listener it does nothing. As
 * a Kiota ValuedEnumParser it turns a serialized string into one of the Graph model enums. The
 * enum is chosen by the type passed to the constructor and stays fixed for the life of the
 * instance. Codes 4 to 28 each map to one enum, and every other code, including 0 to 3, negatives
 * and values above 28, falls through to AccountTargetContentType. The string is passed unchanged
 * to that enum's own forValue, so matching and the handling of unknown values belong to the enum.
 */
package com.fenlenor.presto.android.consumerapp.unlink.ui;

import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.microsoft.graph.models.AccessPackageAssignmentState;
import com.microsoft.graph.models.AccessPackageCatalogState;
import com.microsoft.graph.models.AccessPackageCatalogType;
import com.microsoft.graph.models.AccessPackageCustomExtensionStage;
import com.microsoft.graph.models.AccessPackageRequestState;
import com.microsoft.graph.models.AccessPackageRequestType;
import com.microsoft.graph.models.AccessPackageSubjectType;
import com.microsoft.graph.models.AccessReviewExpirationBehavior;
import com.microsoft.graph.models.AccessReviewHistoryDecisionFilter;
import com.microsoft.graph.models.AccessReviewHistoryStatus;
import com.microsoft.graph.models.AccountTargetContentType;
import com.microsoft.graph.models.AllowedTargetScope;
import com.microsoft.graph.models.AuthenticationMethodModes;
import com.microsoft.graph.models.CalendarRoleType;
import com.microsoft.graph.models.ClonableTeamParts;
import com.microsoft.graph.models.DeviceManagementExchangeConnectorSyncType;
import com.microsoft.graph.models.Modality;
import com.microsoft.graph.models.RecordingStatus;
import com.microsoft.graph.models.RejectReason;
import com.microsoft.graph.models.RemindBeforeTimeInMinutesType;
import com.microsoft.graph.models.ScreenSharingRole;
import com.microsoft.graph.models.SensitivityLabelAssignmentMethod;
import com.microsoft.graph.models.TargetedManagedAppGroupType;
import com.microsoft.graph.models.TeamVisibilityType;
import com.microsoft.graph.models.Tone;
import com.microsoft.graph.models.VirtualAppointmentMessageType;
import com.microsoft.kiota.serialization.ValuedEnumParser;

/**
 * Shared callback: a no-op unauthorized error listener and an enum parser whose
 * target enum is selected by {@code type}.
 */
public final class UnlinkCallbackAdapter implements UnAuthorizedErrorListener, ValuedEnumParser {
    /**
     * Selects the target enum in forValue, with any value outside 4 to 28 giving
     * AccountTargetContentType; it has no effect on onUnauthorizedError.
     */
    public final int type;

    public UnlinkCallbackAdapter(int type) {
        this.type = type;
    }

    private final void noOp() {}

    // Unauthorized errors need no handling here
    @Override
    public void onUnauthorizedError() {
    }

    /**
     * Dispatches on type to the chosen enum's static forValue and returns its result as is: type 7
     * parses with Tone, type 4 with Modality, and type 3 matches no case and reaches the final
     * return.
     */
    @Override
    public Enum forValue(String string2) {
        switch (this.type) {
            case 28: {
                return AccessReviewHistoryDecisionFilter.forValue(string2);
            }
            case 27: {
                return AccessReviewHistoryStatus.forValue(string2);
            }
            case 26: {
                return AccessPackageSubjectType.forValue(string2);
            }
            case 25: {
                return AccessPackageCatalogState.forValue(string2);
            }
            case 24: {
                return AccessPackageCatalogType.forValue(string2);
            }
            case 23: {
                return AccessReviewExpirationBehavior.forValue(string2);
            }
            case 22: {
                return AccessPackageCustomExtensionStage.forValue(string2);
            }
            case 21: {
                return AccessPackageRequestState.forValue(string2);
            }
            case 20: {
                return AccessPackageRequestType.forValue(string2);
            }
            case 19: {
                return AllowedTargetScope.forValue(string2);
            }
            case 18: {
                return AccessPackageAssignmentState.forValue(string2);
            }
            case 17: {
                return AuthenticationMethodModes.forValue(string2);
            }
            case 16: {
                return TeamVisibilityType.forValue(string2);
            }
            case 15: {
                return ClonableTeamParts.forValue(string2);
            }
            case 14: {
                return CalendarRoleType.forValue(string2);
            }
            case 13: {
                return SensitivityLabelAssignmentMethod.forValue(string2);
            }
            case 12: {
                return DeviceManagementExchangeConnectorSyncType.forValue(string2);
            }
            case 11: {
                return TargetedManagedAppGroupType.forValue(string2);
            }
            case 10: {
                return VirtualAppointmentMessageType.forValue(string2);
            }
            case 9: {
                return RemindBeforeTimeInMinutesType.forValue(string2);
            }
            case 8: {
                return RecordingStatus.forValue(string2);
            }
            case 7: {
                return Tone.forValue(string2);
            }
            case 6: {
                return RejectReason.forValue(string2);
            }
            case 5: {
                return ScreenSharingRole.forValue(string2);
            }
            case 4: {
                return Modality.forValue(string2);
            }
        }
        // Reached for every type without a case, so an unexpected code parses as
        // AccountTargetContentType and does not throw.
        return AccountTargetContentType.forValue(string2);
    }
}
