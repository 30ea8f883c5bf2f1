/*
 * Implements Kiota's ParsableFactory for thirty model types with one class: the int given to the
 * constructor picks which type's static createFromDiscriminatorValue builds the Parsable for a
 * given ParseNode. The only state is that final selector, so an instance yields the same type's
 * factory result for every node it is given. Case 22 builds a CommunicationsIdentitySet, and any
 * unlisted selector builds a CommunicationsUserIdentity.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

public final class ci0 implements ParsableFactory {
    @Override
    public Parsable create(ParseNode o) {
        // Example: new ci0(15).create(node) returns
        // UserStorage.createFromDiscriminatorValue(node). Selectors 29, -1 and 500 all reach the
        // default case.
        switch(a) {
            case 0: return VisualInfo.createFromDiscriminatorValue(o);
            case 1: return ActivitiesContainer.createFromDiscriminatorValue(o);
            case 2: return UserProtectionScopeContainer.createFromDiscriminatorValue(o);
            case 3: return UserExperienceAnalyticsInsight.createFromDiscriminatorValue(o);
            case 4: return UserExperienceAnalyticsInsightValue.createFromDiscriminatorValue(o);
            case 5: return UserExperienceAnalyticsAutopilotDevicesSummary.createFromDiscriminatorValue(o);
            case 6: return UserExperienceAnalyticsWindows10DevicesSummary.createFromDiscriminatorValue(o);
            case 7: return UserExperienceAnalyticsCloudManagementDevicesSummary.createFromDiscriminatorValue(o);
            case 8: return UserExperienceAnalyticsCloudIdentityDevicesSummary.createFromDiscriminatorValue(o);
            case 9: return UserRegistrationFeatureCount.createFromDiscriminatorValue(o);
            case 10: return UserRegistrationMethodCount.createFromDiscriminatorValue(o);
            case 11: return UserScopeTeamsAppInstallation.createFromDiscriminatorValue(o);
            case 12: return UserInsightsSettings.createFromDiscriminatorValue(o);
            case 13: return WindowsSetting.createFromDiscriminatorValue(o);
            case 14: return ShiftPreferences.createFromDiscriminatorValue(o);
            case 15: return UserStorage.createFromDiscriminatorValue(o);
            case 16: return UserTrainingEventInfo.createFromDiscriminatorValue(o);
            case 17: return UserSimulationEventInfo.createFromDiscriminatorValue(o);
            case 18: return WorkingTimeSchedule.createFromDiscriminatorValue(o);
            case 19: return UserTrainingContentEventInfo.createFromDiscriminatorValue(o);
            case 20: return VirtualEventPresenter.createFromDiscriminatorValue(o);
            case 21: return VirtualEventSession.createFromDiscriminatorValue(o);
            case 22: return CommunicationsIdentitySet.createFromDiscriminatorValue(o);
            case 23: return VirtualEventSettings.createFromDiscriminatorValue(o);
            case 24: return VirtualEvent.createFromDiscriminatorValue(o);
            case 25: return VirtualEventPresenterDetails.createFromDiscriminatorValue(o);
            case 26: return VirtualEventRegistrationQuestionAnswer.createFromDiscriminatorValue(o);
            case 27: return VirtualEventRegistration.createFromDiscriminatorValue(o);
            case 28: return VirtualEventRegistrationQuestionBase.createFromDiscriminatorValue(o);
            default: return CommunicationsUserIdentity.createFromDiscriminatorValue(o);
        }
    }

    /**
     * No range check is made on s; an out-of-range value is kept and later selects
     * CommunicationsUserIdentity.
     */
    public ci0(int s) {
        this.a = s;
    }

    /**
     * Declared after create, but as a final field it is assigned in the constructor before any
     * create call can read it.
     */
    public final int a;
}
