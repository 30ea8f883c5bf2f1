/*
 * Dispatches one accepted ParseNode to a static method on one of thirty model classes, from
 * UserExperienceAnalyticsInsightValue through VirtualEventWebinarCollectionResponse, with the
 * target cast to the class the index names. Unlike the single-type consumers beside it, the target
 * is held as Object, so the compiler cannot check that target and index match; the constructor
 * must receive an instance of the class its index's branch casts to. A mismatch, such as new
 * aj0(userStorage, 19), only surfaces as a ClassCastException when accept runs.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the deserializer chosen by index; the target's type depends on the index. */
public final class aj0 implements Consumer {
  /**
   * Chooses both the class the target is cast to and the static method called; fixed after
   * construction.
   */
  public final int a;

  /**
   * Declared as Object because the branches need different types; its runtime class must match the
   * branch that a selects.
   */
  public final Object b;

  /**
   * Neither argument is checked here; a wrong pairing is not detected until accept.
   */
  public aj0(final Object target, final int index) {
    this.a = index;
    this.b = target;
  }

  /**
   * Exactly one static call runs per accept, after which the method returns.
   */
  @Override
  public final void accept(final Object t) {
    // Each branch casts this.b and t before the call, so a mismatch throws ClassCastException
    // without the static method running.
    switch (this.a) {
        // Most branches call a method c, but index 0 calls a, index 16 calls f, index 18 calls d,
        // and indexes 23 and 25 call e.
        case 0:
            UserExperienceAnalyticsInsightValue.a((UserExperienceAnalyticsInsightValue)this.b, (ParseNode)t);
            return;

        // Sharing the method name c does not make targets interchangeable: each branch casts to
        // its own class first.
        case 1:
            UserExperienceAnalyticsMetricCollectionResponse.c((UserExperienceAnalyticsMetricCollectionResponse)this.b, (ParseNode)t);
            return;

        case 2:
            UserExperienceAnalyticsMetricHistoryCollectionResponse.c((UserExperienceAnalyticsMetricHistoryCollectionResponse)this.b, (ParseNode)t);
            return;

        case 3:
            UserExperienceAnalyticsModelScoresCollectionResponse.c((UserExperienceAnalyticsModelScoresCollectionResponse)this.b, (ParseNode)t);
            return;

        case 4:
            UserExperienceAnalyticsOverview.c((UserExperienceAnalyticsOverview)this.b, (ParseNode)t);
            return;

        case 5:
            UserExperienceAnalyticsScoreHistory.c((UserExperienceAnalyticsScoreHistory)this.b,
                    (ParseNode)t);
            return;

        case 6:
            UserExperienceAnalyticsScoreHistoryCollectionResponse.c((UserExperienceAnalyticsScoreHistoryCollectionResponse)this.b, (ParseNode)t);
            return;

        case 7:
            UserExperienceAnalyticsWorkFromAnywhereDeviceCollectionResponse.c((UserExperienceAnalyticsWorkFromAnywhereDeviceCollectionResponse)this.b, (ParseNode)t);
            return;

        case 8:
            UserExperienceAnalyticsWorkFromAnywhereMetric.c(
                    (UserExperienceAnalyticsWorkFromAnywhereMetric)this.b,
                    (ParseNode)t);
            return;

        case 9:
            UserExperienceAnalyticsWorkFromAnywhereMetricCollectionResponse.c((UserExperienceAnalyticsWorkFromAnywhereMetricCollectionResponse)this.b, (ParseNode)t);
            return;

        case 10:
            UserExperienceAnalyticsWorkFromAnywhereModelPerformanceCollectionResponse.c((UserExperienceAnalyticsWorkFromAnywhereModelPerformanceCollectionResponse)this.b, (ParseNode)t);
            return;

        case 11:
            UserFlowLanguageConfigurationCollectionResponse.c((UserFlowLanguageConfigurationCollectionResponse)this.b, (ParseNode)t);
            return;

        case 12:
            UserFlowLanguagePageCollectionResponse.c((UserFlowLanguagePageCollectionResponse)this.b,
                    (ParseNode)t);
            return;

        case 13:
            UserInsightsSettings.c((UserInsightsSettings)this.b, (ParseNode)t);
            return;

        case 14:
            UserInstallStateSummaryCollectionResponse.c((UserInstallStateSummaryCollectionResponse)this.b,
                    (ParseNode)t);
            return;

        case 15:
            UserRegistrationDetailsCollectionResponse.c((UserRegistrationDetailsCollectionResponse)this.b,
                    (ParseNode)t);
            return;

        case 16:
            UserScopeTeamsAppInstallation.f((UserScopeTeamsAppInstallation)this.b,
                    (ParseNode)t);
            return;

        case 17:
            UserScopeTeamsAppInstallationCollectionResponse.c((UserScopeTeamsAppInstallationCollectionResponse)this.b,
                    (ParseNode)t);
            return;

        case 18:
            UserSignInInsight.d((UserSignInInsight)this.b, (ParseNode)t);
            return;

        case 19:
            UserSolutionRoot.c((UserSolutionRoot)this.b, (ParseNode)t);
            return;

        case 20:
            UserStorage.c((UserStorage)this.b, (ParseNode)t);
            return;

        case 21:
            VirtualEventCollectionResponse.c((VirtualEventCollectionResponse)this.b,
                    (ParseNode)t);
            return;

        case 22:
            VirtualEventPresenterCollectionResponse.c((VirtualEventPresenterCollectionResponse)this.b, (ParseNode)t);
            return;

        case 23:
            VirtualEventPresenterInfo.e((VirtualEventPresenterInfo)this.b, (ParseNode)t);
            return;

        case 24:
            VirtualEventRegistrationCollectionResponse.c((VirtualEventRegistrationCollectionResponse)this.b, (ParseNode)t);
            return;

        case 25:
            VirtualEventRegistrationPredefinedQuestion.e((VirtualEventRegistrationPredefinedQuestion)this.b, (ParseNode)t);
            return;

        case 26:
            VirtualEventRegistrationQuestionBaseCollectionResponse.c((VirtualEventRegistrationQuestionBaseCollectionResponse)this.b, (ParseNode)t);
            return;

        case 27:
            VirtualEventSessionCollectionResponse.c((VirtualEventSessionCollectionResponse)this.b, (ParseNode)t);
            return;

        case 28:
            VirtualEventTownhallCollectionResponse.c((VirtualEventTownhallCollectionResponse)this.b, (ParseNode)t);
            return;

        // Index 29 and every value outside 0 to 28 expect a VirtualEventWebinarCollectionResponse
        // target, so an out-of-range index with any other target throws ClassCastException.
        default:
            VirtualEventWebinarCollectionResponse.c((VirtualEventWebinarCollectionResponse)this.b, (ParseNode)t);
            return;
    }
  }
}
