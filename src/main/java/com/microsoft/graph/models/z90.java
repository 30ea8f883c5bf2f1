/*
 * Turns a fixed integer selector into one concrete ParsableFactory, so a single class can stand in
 * for thirty different model factories. The constructor stores the selector once, and each create
 * call reads it to pick a model type. It then hands the parse node to that type's static
 * createFromDiscriminatorValue and returns the result unchanged. No other state is kept, so one
 * instance always builds the same type.
 */
package com.microsoft.graph.models;

// Creates the model type chosen by the index.
final public class z90 implements com.microsoft.kiota.serialization.ParsableFactory {
    /**
     * Selector fixed at construction: 0 through 28 name specific types and anything else falls to
     * the default branch; being final, it cannot be changed after the factory is handed out.
     */
    public final int a;
    public z90(int selector) {
        this.a = selector;
    }
    @Override
    public final com.microsoft.kiota.serialization.Parsable create(com.microsoft.kiota.serialization.ParseNode n) {
        // Worked case: a factory built with selector 11 returns
        // TimeRange.createFromDiscriminatorValue(n), and one built with 0 returns
        // SharePointIdentity's result.
        switch (a) {
            case   0 : return com.microsoft.graph.models.SharePointIdentity.createFromDiscriminatorValue(n);
            case   1 : return com.microsoft.graph.models.SiteRestoreArtifact.createFromDiscriminatorValue(n);
            case   2 : return com.microsoft.graph.models.SiteRestoreArtifactsBulkAdditionRequest.createFromDiscriminatorValue(n);
            case   3 : return com.microsoft.graph.models.SharedDriveItem.createFromDiscriminatorValue(n);
            case   4 : return com.microsoft.graph.models.ResourceVisualization.createFromDiscriminatorValue(n);
            case   5 : return com.microsoft.graph.models.SharingDetail.createFromDiscriminatorValue(n);
            case   6 : return com.microsoft.graph.models.ResourceReference.createFromDiscriminatorValue(n);
            case   7 : return com.microsoft.graph.models.SharedPCAccountManagerPolicy.createFromDiscriminatorValue(n);
            case   8 : return com.microsoft.graph.models.IdleSessionSignOut.createFromDiscriminatorValue(n);
            case   9 : return com.microsoft.graph.models.InsightIdentity.createFromDiscriminatorValue(n);
            case  10 : return com.microsoft.graph.models.ShiftItem.createFromDiscriminatorValue(n);
            case  11 : return com.microsoft.graph.models.TimeRange.createFromDiscriminatorValue(n);
            case  12 : return com.microsoft.graph.models.ShiftActivity.createFromDiscriminatorValue(n);
            case  13 : return com.microsoft.graph.models.ShiftAvailability.createFromDiscriminatorValue(n);
            case  14 : return com.microsoft.graph.models.DeviceDetail.createFromDiscriminatorValue(n);
            case  15 : return com.microsoft.graph.models.AppliedConditionalAccessPolicy.createFromDiscriminatorValue(n);
            case  16 : return com.microsoft.graph.models.SignInStatus.createFromDiscriminatorValue(n);
            case  17 : return com.microsoft.graph.models.DeviceInfo.createFromDiscriminatorValue(n);
            case  18 : return com.microsoft.graph.models.AuthenticationFlow.createFromDiscriminatorValue(n);
            case  19 : return com.microsoft.graph.models.EndUserNotificationSetting.createFromDiscriminatorValue(n);
            case  20 : return com.microsoft.graph.models.TrainingSetting.createFromDiscriminatorValue(n);
            case  21 : return com.microsoft.graph.models.AccountTargetContent.createFromDiscriminatorValue(n);
            case  22 : return com.microsoft.graph.models.OAuthConsentAppDetail.createFromDiscriminatorValue(n);
            case  23 : return com.microsoft.graph.models.SimulationReport.createFromDiscriminatorValue(n);
            case  24 : return com.microsoft.graph.models.SimulationAutomationRun.createFromDiscriminatorValue(n);
            case  25 : return com.microsoft.graph.models.SimulationEvent.createFromDiscriminatorValue(n);
            case  26 : return com.microsoft.graph.models.UserSimulationDetails.createFromDiscriminatorValue(n);
            case  27 : return com.microsoft.graph.models.SimulationReportOverview.createFromDiscriminatorValue(n);
            case  28 : return com.microsoft.graph.models.TrainingEventsContent.createFromDiscriminatorValue(n);
            // Reached for every selector outside 0 to 28, such as 29 or -1, which therefore
            // produce a RecommendedAction instead of an error; a new type needs its own unused
            // case number above this line, or it will be swallowed by this branch.
            default : return com.microsoft.graph.models.RecommendedAction.createFromDiscriminatorValue(n);
        }
    }
}
