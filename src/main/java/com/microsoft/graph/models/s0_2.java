/*
 * Turns a parse node into a model object by delegating to the static createFromDiscriminatorValue
 * factory of one of thirty model types, the type being fixed by the index given at construction.
 * Instances hold nothing but that index, so one instance always builds the same type and can be
 * reused for any number of nodes.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

/**
* Creates a model of the type chosen by index from the given parse node.
*/
public final class s0_2 implements ParsableFactory {
	/**
	 * Selects the model type; it is final, so the choice cannot change after construction.
	 */
	public final int a;
	public s0_2(final int index) {
		this.a = index;
	}

	@Override
	public final Parsable a(final ParseNode parseNode) {
		// Indices 0 to 28 each name one type; every other int, such as 29, 40 or -1, reaches the
		// default and builds a UriClickSecurityState, so a wrong index yields a wrong type rather
		// than an error.
		switch (this.a) {
			case 0: return AccessReviewStageSettings.createFromDiscriminatorValue(parseNode);
			case 1: return AccessReviewNotificationRecipientItem.createFromDiscriminatorValue(parseNode);
			case 2: return AccessReviewScheduleSettings.createFromDiscriminatorValue(parseNode);
			case 3: return AccessReviewRecommendationInsightSetting.createFromDiscriminatorValue(parseNode);
			case 4: return AccessReviewApplyAction.createFromDiscriminatorValue(parseNode);
			case 5: return PublicError.createFromDiscriminatorValue(parseNode);
			case 6: return ContentActivity.createFromDiscriminatorValue(parseNode);
			case 7: return ActivityBasedTimeoutPolicy.createFromDiscriminatorValue(parseNode);
			case 8: return UserActivity.createFromDiscriminatorValue(parseNode);
			case 9: return ActivityHistoryItem.createFromDiscriminatorValue(parseNode);
			case 10: return KeyValue.createFromDiscriminatorValue(parseNode);
			case 11: return BucketAggregationDefinition.createFromDiscriminatorValue(parseNode);
			case 12: return TermsExpiration.createFromDiscriminatorValue(parseNode);
			case 13: return AgreementFileData.createFromDiscriminatorValue(parseNode);
			case 14: return AiInteractionLink.createFromDiscriminatorValue(parseNode);
			case 15: return IdentitySet.createFromDiscriminatorValue(parseNode);
			case 16: return AiInteractionContext.createFromDiscriminatorValue(parseNode);
			case 17: return AiInteractionAttachment.createFromDiscriminatorValue(parseNode);
			case 18: return AiInteractionMention.createFromDiscriminatorValue(parseNode);
			case 19: return AiInteractionMentionedIdentitySet.createFromDiscriminatorValue(parseNode);
			case 20: return TeamworkTagIdentity.createFromDiscriminatorValue(parseNode);
			case 21: return TeamworkConversationIdentity.createFromDiscriminatorValue(parseNode);
			case 22: return AiInteractionHistory.createFromDiscriminatorValue(parseNode);
			case 23: return AkamaiRapidRulesModel.createFromDiscriminatorValue(parseNode);
			case 24: return AkamaiAttackGroupActionModel.createFromDiscriminatorValue(parseNode);
			case 25: return AkamaiCustomRuleModel.createFromDiscriminatorValue(parseNode);
			case 26: return NetworkConnection.createFromDiscriminatorValue(parseNode);
			case 27: return RegistryKeyState.createFromDiscriminatorValue(parseNode);
			case 28: return AlertHistoryState.createFromDiscriminatorValue(parseNode);
			default: return UriClickSecurityState.createFromDiscriminatorValue(parseNode);
		}
	}

}
