/*
 * Creates errors in the ticket.promotion-validation domain from a code plus a description, a cause
 * or both, and wraps any such error in an unchecked exception so it can be thrown and later
 * recovered with getFailure.
 */
package com.belsavik.talrovo.sdk.error.purchase;

import com.belsavik.talrovo.sdk.error.Error;

public class PromotionValidationError extends Error {
    public static final String DOMAIN_TICKET_PROMOTION_VALIDATION = "ticket.promotion-validation";

    public PromotionValidationError(Integer code, String description) {
        super(DOMAIN_TICKET_PROMOTION_VALIDATION, code, description);
    }

    public PromotionValidationError(Integer code, Error cause) {
        super(DOMAIN_TICKET_PROMOTION_VALIDATION, code, cause);
    }

    public PromotionValidationError(Integer code, String description, Error cause) {
        super(DOMAIN_TICKET_PROMOTION_VALIDATION, code, description, cause);
    }

    /**
     * Unchecked exception that carries a promotion validation failure.
     */
    public static class PromotionDomainException extends RuntimeException {
        private final Error failure;

        /**
         * The exception message is taken from the failure's description, and a null failure throws
         * NullPointerException here.
         */
        public PromotionDomainException(final Error failure) {
            super(failure.getDescription());
            this.failure = failure;
        }

        public Error getFailure() {
            return failure;
        }
    }
}
