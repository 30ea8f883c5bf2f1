/*
 * Groups the constant sets this feature passes around as plain ints and strings. Each set is
 * paired with an Android IntDef or StringDef annotation so lint can flag arguments outside the
 * listed values. Retention is SOURCE throughout, so the annotations are gone after compilation and
 * nothing checks values at runtime; an unknown int or string flows through like any other. Some
 * sets contain constants that share a value, and some constants are declared but left out of their
 * annotation's list, so lint treats them as outside the set.
 */
package com.fenlenor.presto.android.consumerapp.mtp.uimodel;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("WeakerAccess")
public class DefModel {

    /**
     * Card network ids. UNKNOWN is zero, which is also the default value of an unset int field.
     */
    @IntDef({
            ContactLessCardType.UNKNOWN,
            ContactLessCardType.VISA,
            ContactLessCardType.MASTER,
            ContactLessCardType.AMERICAN_EXPRESS,
            ContactLessCardType.INTERACT
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContactLessCardType {
        int UNKNOWN = 0;
        int VISA = 1;
        int MASTER = 2;
        int AMERICAN_EXPRESS = 3;
        int INTERACT = 4;

    }

    /**
     * Media subtype strings, one per network in ContactLessCardType except UNKNOWN. Each
     * constant's value equals its own name.
     */
    @StringDef({
            ContactLessCardMediaSubType.OPENP_VISA,
            ContactLessCardMediaSubType.OPENP_MAST,
            ContactLessCardMediaSubType.OPENP_AMEX,
            ContactLessCardMediaSubType.OPENP_INTR

    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContactLessCardMediaSubType {
        String OPENP_VISA = "OPENP_VISA";
        String OPENP_MAST = "OPENP_MAST";
        String OPENP_AMEX = "OPENP_AMEX";
        String OPENP_INTR = "OPENP_INTR";

    }

    /**
     * The listing order here differs from the values: ERROR is 0, CARD_BLOCKED is 1, and so on up
     * to NO_TRX at 5. Any comparison by number follows the declared values, not this list.
     */
    @IntDef({
            UIPriorityType.NORMAL,
            UIPriorityType.ERROR,
            UIPriorityType.MEDIA_SUSPENDED,
            UIPriorityType.VERIFICATION_NEEDED,
            UIPriorityType.CARD_BLOCKED,
            UIPriorityType.NO_TRX
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface UIPriorityType {
        int ERROR = 0;
        int CARD_BLOCKED = 1;
        int MEDIA_SUSPENDED = 2;
        int VERIFICATION_NEEDED = 3;
        int NORMAL = 4;
        int NO_TRX = 5;
    }

    /**
     * SUCCESS reuses HTTP's 200, while the other three sit at 1000 to 1002. Those are outside the
     * standard HTTP status range, so they cannot be mistaken for a real status code.
     */
    @IntDef({APIResponse.SUCCESS,
            APIResponse.SUCCESS_FAILED_IN_BEGIN_CYCLE,
            APIResponse.ERROR,
            APIResponse.NO_NETWORK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface APIResponse {

        int SUCCESS = 200;
        int SUCCESS_FAILED_IN_BEGIN_CYCLE=1002;
        int ERROR = 1000;
        int NO_NETWORK = 1001;
    }

    /**
     * Several strings repeat. TECHNICAL_ERROR and ADDCARD_TECHNICAL_ERROR share one value, as do
     * INCORRECT_CUSTOMER_ID and FORBIDDEN, and REJECTED_MEDIA and REJECTED_MEDIA_NOT_FOUND. An
     * incoming code therefore cannot tell such a pair apart, and a switch can use only one of each
     * pair as a case label.
     */
    @StringDef(
            {
                    STSErrorCode.SUCCESS,
                    STSErrorCode.LOAD_ERROR,
                    STSErrorCode.AUTHENTICATION,
                    STSErrorCode.NO_MEDIA_FOUND,
                    STSErrorCode.TECHNICAL_ERROR,
                    STSErrorCode.EXPIRED_CARD,
                    STSErrorCode.MAX_ATTEMPT,
                    STSErrorCode.REJECTED_EXCEPTION,
                    STSErrorCode.REJECTED_MEDIA,
                    STSErrorCode.REJECTED_MEDIA_ALREADY_EXIST,
                    STSErrorCode.INCORRECT_CUSTOMER_ID,
                    STSErrorCode.MONERIS_DECLINED_WITH_MEDIA,
                    STSErrorCode.MONERIS_TIMEOUT,
                    STSErrorCode.REJECTED_MEDIA_ALREADY_REGISTERED,
                    STSErrorCode.ADDCARD_AUTHENTICATION,
                    STSErrorCode.ADDCARD_TECHNICAL_ERROR,
                    STSErrorCode.REJECTED_MEDIA_NAME_ALREADY_EXISTS,
                    STSErrorCode.REJECTED_MEDIA_REGISTERED_TO_ANOTHER_ACCOUNT,
                    STSErrorCode.REJECTED_MEDIA_NOT_REGISTERED_TO_ACCOUNT,
                    STSErrorCode.REJECTED_MEDIA_REGISTERED_TO_ACCOUNT,
                    STSErrorCode.REJECTED_MEDIA_NOT_FOUND,
                    STSErrorCode.REJECTED_HOTLISTED,
                    STSErrorCode.CONFIRMATIONID_ERROR
            }

    )
    /**
     * These constants used for STS API response codes
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface STSErrorCode {
        String SUCCESS = "STS_I_1001";
        String LOAD_ERROR = "STS_E_1002";
        String AUTHENTICATION = "STS_E_1003";
        String NO_MEDIA_FOUND = "STS_E_1004";
        String TECHNICAL_ERROR = "STS_E_1010";
        // The numeric suffixes do not follow declaration order: EXPIRED_CARD ends in 1006 and
        // MAX_ATTEMPT in 1005.
        String EXPIRED_CARD = "STS_E_1006";
        String MAX_ATTEMPT = "STS_E_1005";
        String REJECTED_EXCEPTION = "REJECTED_EXCEPTION";
        String REJECTED_MEDIA = "REJECTED_MEDIA_NOT_FOUND";
        String REJECTED_MEDIA_ALREADY_EXIST = "REJECTED_MEDIA_ALREADY_EXISTS";
        String INCORRECT_CUSTOMER_ID = "STS_E_403";
        String MONERIS_DECLINED_WITH_MEDIA = "STS_I_1007";
        String MONERIS_TIMEOUT = "STS_E_1008";
        String REJECTED_MEDIA_ALREADY_REGISTERED = "REJECTED_MEDIA_ALREADY_REGISTERED";
        String ADDCARD_AUTHENTICATION = "STS_E_401";
        // FORBIDDEN is not in the StringDef list above, so lint treats it as outside this set even
        // though its value equals INCORRECT_CUSTOMER_ID.
        String FORBIDDEN = "STS_E_403";
        String ADDCARD_TECHNICAL_ERROR = "STS_E_1010";
        String REJECTED_MEDIA_NAME_ALREADY_EXISTS = "REJECTED_MEDIA_NAME_ALREADY_EXISTS";
        String REJECTED_MEDIA_REGISTERED_TO_ANOTHER_ACCOUNT = "REJECTED_MEDIA_REGISTERED_TO_ANOTHER_ACCOUNT";
        String REJECTED_MEDIA_NOT_REGISTERED_TO_ACCOUNT = "REJECTED_MEDIA_NOT_REGISTERED_TO_ACCOUNT";
        String REJECTED_MEDIA_REGISTERED_TO_ACCOUNT = "REJECTED_MEDIA_REGISTERED_TO_ACCOUNT";
        String REJECTED_MEDIA_NOT_FOUND = "REJECTED_MEDIA_NOT_FOUND";
        String REJECTED_HOTLISTED = "REJECTED_HOTLISTED";
        String CONFIRMATIONID_ERROR = "STS_E_1020";
    }

    @IntDef(
            {
                    DebtSettlementStatus.SUCCESS,
                    DebtSettlementStatus.ALREADY_CLEARED,
                    DebtSettlementStatus.FAILED,
                    DebtSettlementStatus.RETRY_EXCEEDED
            }

)
    @Retention(RetentionPolicy.SOURCE)
    public @interface DebtSettlementStatus {
        int SUCCESS = 0;
        int ALREADY_CLEARED = 1;
        int FAILED = 2;
        int RETRY_EXCEEDED = 3;
    }

    /**
     * Local sign-in error ids, separate from the STS strings; this class defines no mapping
     * between the two sets.
     */
    @IntDef({
            MtpSignInErrorCode.NO_NETWORK,
            MtpSignInErrorCode.LOAD_ERROR,
            MtpSignInErrorCode.AUTHENTICATION,
            MtpSignInErrorCode.NO_MEDIA_FOUND,
            MtpSignInErrorCode.TECHNICAL_ERROR,
            MtpSignInErrorCode.EXPIRED_CARD,
            MtpSignInErrorCode.MAX_ATTEMPT,

            MtpSignInErrorCode.REJECTED_EXCEPTION,
            MtpSignInErrorCode.INCORRECT_CUSTOMER_ID,

            MtpSignInErrorCode.NEGATIVE_BALANCE,
            MtpSignInErrorCode.ADDCARD_AUTHENTICATION,

            MtpSignInErrorCode.MEDIA_NOT_REGISTERED_TO_ACCOUNT,
            MtpSignInErrorCode.MEDIA_REGISTERED_TO_ACCOUNT,

            MtpSignInErrorCode.MEDIA_NOT_MATCHED,
            MtpSignInErrorCode.CONFIRMATIONID_ERROR
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface MtpSignInErrorCode {
        int NO_NETWORK = 0;
        int LOAD_ERROR = 1;
        int AUTHENTICATION = 2;
        int NO_MEDIA_FOUND = 3;
        int TECHNICAL_ERROR = 4;
        int MAX_ATTEMPT = 5;
        int EXPIRED_CARD = 6;

        // MEDIA_REGISTERED_TO_ANOTHER_ACCOUNT is declared but missing from the IntDef list, like
        // EXCEPTION, FORBIDDEN, CARD_NOT_MATCHED and MONERIS_TIMEOUT. Lint reports it when it is
        // passed where this annotation is required.
        int MEDIA_REGISTERED_TO_ANOTHER_ACCOUNT = 7;
        int MEDIA_REGISTERED_TO_ACCOUNT = 8;
        int MEDIA_NOT_REGISTERED_TO_ACCOUNT = 9;

        int EXCEPTION = 10;

        int REJECTED_EXCEPTION = 11;
        // FORBIDDEN and INCORRECT_CUSTOMER_ID both equal 12 and no constant takes 13, so code
        // receiving 12 cannot know which was meant.
        int FORBIDDEN = 12;
        int INCORRECT_CUSTOMER_ID = 12;
        int CARD_NOT_MATCHED = 14;
        int MEDIA_NOT_MATCHED = 15;
        int MONERIS_TIMEOUT = 16;

        int ADDCARD_AUTHENTICATION = 17;
        int CONFIRMATIONID_ERROR = 18;
        int NEGATIVE_BALANCE = 19;
    }

}
