/*
 * Shares one Consumer<ParseNode> class across thirty model types, from
 * UnifiedRoleEligibilityScheduleCollectionResponse through
 * UserExperienceAnalyticsDeviceStartupProcessPerformanceCollectionResponse. The target is stored
 * as Object, and the selector chooses both the type it is cast to and the static method called
 * with it and the node. That method is mostly c, with d for the approval and enablement rule
 * types, k for UrlAssessmentRequest and b for UserActionContext. Target and selector must
 * therefore agree, and nothing checks this when the object is built.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ch0 implements Consumer<ParseNode> {
    /**
     * Held as Object rather than as a model type because the selector decides its real type; each
     * case casts it before the call.
     */
    public final Object b;
    /**
     * Selects the branch in accept: values 0 to 28 pick the listed cases, and any other value
     * picks the last one.
     */
    public final int a;

    /**
     * Accepts any object without checking it against the selector, so a mismatch, such as a
     * UserCollectionResponse paired with selector 0, is only found when accept runs.
     */
    public ch0(Object target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode n) {
        // A non-null target of another type throws ClassCastException at the cast, before the
        // target method is reached. For example, selector 13 casts b to UserCollectionResponse and
        // calls its c with n.
        switch(a) {
            case 0: UnifiedRoleEligibilityScheduleCollectionResponse.c((UnifiedRoleEligibilityScheduleCollectionResponse) b, n); break;
            case 1: UnifiedRoleEligibilityScheduleInstanceCollectionResponse.c((UnifiedRoleEligibilityScheduleInstanceCollectionResponse) b, n); break;
            case 2: UnifiedRoleEligibilityScheduleRequestCollectionResponse.c((UnifiedRoleEligibilityScheduleRequestCollectionResponse) b, n); break;
            case 3: UnifiedRoleManagementPolicyApprovalRule.d((UnifiedRoleManagementPolicyApprovalRule) b, n); break;
            case 4: UnifiedRoleManagementPolicyAssignmentCollectionResponse.c((UnifiedRoleManagementPolicyAssignmentCollectionResponse) b, n); break;
            case 5: UnifiedRoleManagementPolicyCollectionResponse.c((UnifiedRoleManagementPolicyCollectionResponse) b, n); break;
            case 6: UnifiedRoleManagementPolicyEnablementRule.d((UnifiedRoleManagementPolicyEnablementRule) b, n); break;
            case 7: UnifiedRoleManagementPolicyRule.c((UnifiedRoleManagementPolicyRule) b, n); break;
            case 8: UnifiedRoleManagementPolicyRuleCollectionResponse.c((UnifiedRoleManagementPolicyRuleCollectionResponse) b, n); break;
            case 9: UrlAssessmentRequest.k((UrlAssessmentRequest) b, n); break;
            case 10: UsedInsightCollectionResponse.c((UsedInsightCollectionResponse) b, n); break;
            case 11: UserActionContext.b((UserActionContext) b, n); break;
            case 12: UserActivityCollectionResponse.c((UserActivityCollectionResponse) b, n); break;
            case 13: UserCollectionResponse.c((UserCollectionResponse) b, n); break;
            case 14: UserConsentRequestCollectionResponse.c((UserConsentRequestCollectionResponse) b, n); break;
            case 15: UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetailsCollectionResponse.c((UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetailsCollectionResponse) b, n); break;
            case 16: UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDeviceIdCollectionResponse.c((UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDeviceIdCollectionResponse) b, n); break;
            case 17: UserExperienceAnalyticsAppHealthAppPerformanceByOSVersionCollectionResponse.c((UserExperienceAnalyticsAppHealthAppPerformanceByOSVersionCollectionResponse) b, n); break;
            case 18: UserExperienceAnalyticsAppHealthApplicationPerformanceCollectionResponse.c((UserExperienceAnalyticsAppHealthApplicationPerformanceCollectionResponse) b, n); break;
            case 19: UserExperienceAnalyticsAppHealthDeviceModelPerformanceCollectionResponse.c((UserExperienceAnalyticsAppHealthDeviceModelPerformanceCollectionResponse) b, n); break;
            case 20: UserExperienceAnalyticsAppHealthDevicePerformanceCollectionResponse.c((UserExperienceAnalyticsAppHealthDevicePerformanceCollectionResponse) b, n); break;
            case 21: UserExperienceAnalyticsAppHealthDevicePerformanceDetailsCollectionResponse.c((UserExperienceAnalyticsAppHealthDevicePerformanceDetailsCollectionResponse) b, n); break;
            case 22: UserExperienceAnalyticsAppHealthOSVersionPerformanceCollectionResponse.c((UserExperienceAnalyticsAppHealthOSVersionPerformanceCollectionResponse) b, n); break;
            case 23: UserExperienceAnalyticsBaselineCollectionResponse.c((UserExperienceAnalyticsBaselineCollectionResponse) b, n); break;
            case 24: UserExperienceAnalyticsCategoryCollectionResponse.c((UserExperienceAnalyticsCategoryCollectionResponse) b, n); break;
            case 25: UserExperienceAnalyticsDevicePerformanceCollectionResponse.c((UserExperienceAnalyticsDevicePerformanceCollectionResponse) b, n); break;
            case 26: UserExperienceAnalyticsDeviceScoresCollectionResponse.c((UserExperienceAnalyticsDeviceScoresCollectionResponse) b, n); break;
            case 27: UserExperienceAnalyticsDeviceStartupHistoryCollectionResponse.c((UserExperienceAnalyticsDeviceStartupHistoryCollectionResponse) b, n); break;
            case 28: UserExperienceAnalyticsDeviceStartupProcessCollectionResponse.c((UserExperienceAnalyticsDeviceStartupProcessCollectionResponse) b, n); break;
            // Reached by selector 29 and by any value outside 0 to 28, so a mistyped selector
            // casts b to this type instead of failing on the selector itself.
            default: UserExperienceAnalyticsDeviceStartupProcessPerformanceCollectionResponse.c((UserExperienceAnalyticsDeviceStartupProcessPerformanceCollectionResponse) b, n); break;
        }
    }
}
