/*
 * Holds one AccessReviewInstanceDecisionItemAccessPackageAssignmentPolicyResource and a case index
 * fixed at construction. Each ParseNode passed to accept goes, together with that instance, to one
 * of two static methods of the model.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the AccessReviewInstanceDecisionItemAccessPackageAssignmentPolicyResource handler selected by the case index.
final public class AccessReviewResourceConsumer implements java.util.function.Consumer {
    public AccessReviewResourceConsumer(final AccessReviewInstanceDecisionItemAccessPackageAssignmentPolicyResource accessReviewInstanceDecisionItemAccessPackageAssignmentPolicyResourceIn, int caseIndex) {this.caseIndex = caseIndex; this.accessReviewInstanceDecisionItemAccessPackageAssignmentPolicyResource= accessReviewInstanceDecisionItemAccessPackageAssignmentPolicyResourceIn;}
    public final int caseIndex;
    final public AccessReviewInstanceDecisionItemAccessPackageAssignmentPolicyResource accessReviewInstanceDecisionItemAccessPackageAssignmentPolicyResource;
    @Override
    public void accept(Object value) {
        // Only index 0 reaches f. Default is listed first, but Java still tries case 0 before it,
        // so every other index, such as 1 or 7, goes to e.
        switch (caseIndex) {
            default : AccessReviewInstanceDecisionItemAccessPackageAssignmentPolicyResource.e(accessReviewInstanceDecisionItemAccessPackageAssignmentPolicyResource, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 0: AccessReviewInstanceDecisionItemAccessPackageAssignmentPolicyResource.f(accessReviewInstanceDecisionItemAccessPackageAssignmentPolicyResource, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
        }
    }
}
