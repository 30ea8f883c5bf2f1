/*
 * Classifies payment configurations into NickName types and filters lists of them. getPaymentType
 * maps a name string to a type, first by exact match on a few fixed names and otherwise through
 * checkAccountType, which looks at the account type of the configuration's registered payment
 * means. The three public list methods run getPaymentType on each entry that passes their null
 * checks and build a new list of the entries they keep, having set each kept entry's type with
 * setPaymentType. They differ in which name they pass and which types they keep. The class holds
 * no state.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PanNickName {

    /**
     * Enum for all possible payment methods.
     */
    public enum NickName {
        PAYMENT_GPAY, // for GPay
        PAYMENT_ADHOC_FMS, // for CreditCardOnly
        PAYMENT_ADHOC, // for regular adhoc credit card
        PAYMENT_SAVED_FMS, // for a saved card
        PRE_AUTHORIZED_PAYMENT, // for pre-authorized-payment
        PAYMENT_KEEP_EXIT_FMS,
        __INVALID__ // returned for an invalid payment method
    }


    // Function to check the account type from IEligiblePaymentConfiguration object
    private static NickName checkAccountType(String paymentName, IEligiblePaymentConfiguration aPaymentConfiguration) {

        // Bank is tested before Card. A configuration whose payment mean says Card but whose
        // agreement's first registered mean says Bank therefore becomes PRE_AUTHORIZED_PAYMENT.
        // Account types are ints compared with AccountTypeEnum ordinals, so that enum's order must
        // match the numbering in the data. Only index 0 of the agreement's registered means is
        // looked at. aPaymentConfiguration itself must be non-null; each nested getter is
        // null-checked before use.
        if ((aPaymentConfiguration.getPaymentMean() != null && aPaymentConfiguration.getPaymentMean().getRegFormOfPaymentMean() != null && aPaymentConfiguration.getPaymentMean().getRegFormOfPaymentMean().getAccountType() == RegisterPaymentMeanModel.AccountTypeEnum.Bank.ordinal()) ||
                (aPaymentConfiguration.getPaymentAgreement() != null && aPaymentConfiguration.getPaymentAgreement().getRegisterPaymentMeans() != null && !aPaymentConfiguration.getPaymentAgreement().getRegisterPaymentMeans().isEmpty() && aPaymentConfiguration.getPaymentAgreement().getRegisterPaymentMeans().get(0) != null &&
                        aPaymentConfiguration.getPaymentAgreement().getRegisterPaymentMeans().get(0).getAccountType() == RegisterPaymentMeanModel.AccountTypeEnum.Bank.ordinal())) {
            return NickName.PRE_AUTHORIZED_PAYMENT;
        } else if (paymentName != null && ((aPaymentConfiguration.getPaymentMean() != null && aPaymentConfiguration.getPaymentMean().getRegFormOfPaymentMean() != null && aPaymentConfiguration.getPaymentMean().getRegFormOfPaymentMean().getAccountType() == RegisterPaymentMeanModel.AccountTypeEnum.Card.ordinal()) ||
                (aPaymentConfiguration.getPaymentAgreement() != null && aPaymentConfiguration.getPaymentAgreement().getRegisterPaymentMeans() != null && !aPaymentConfiguration.getPaymentAgreement().getRegisterPaymentMeans().isEmpty() && aPaymentConfiguration.getPaymentAgreement().getRegisterPaymentMeans().get(0) != null &&
                        aPaymentConfiguration.getPaymentAgreement().getRegisterPaymentMeans().get(0).getAccountType() == RegisterPaymentMeanModel.AccountTypeEnum.Card.ordinal()))) {
            // The Card case needs a non-null paymentName while the Bank case does not. An empty
            // name from getPaymentType can still reach here, but a null name with a card account
            // falls through to __INVALID__.
            return NickName.PAYMENT_SAVED_FMS;
        } else {
            return NickName.__INVALID__;
        }
    }

    // keeps the first valid configuration of each payment type
    public static List<IEligiblePaymentConfiguration> getMIEligiblePaymentConfigurations(List<IEligiblePaymentConfiguration> eligiblePaymentConfigurationList) {
        // Keyed by NickName, so each type keeps only the first configuration met in input order.
        // The input list itself must be non-null.
        Map<NickName, IEligiblePaymentConfiguration> eligibleConfigurationMap = new HashMap<NickName, IEligiblePaymentConfiguration>();

        for (IEligiblePaymentConfiguration eligiblePaymentConfiguration : eligiblePaymentConfigurationList) {
            if (eligiblePaymentConfiguration != null && eligiblePaymentConfiguration.getPaymentMeanName() != null) {

                NickName paymentName = getPaymentType(eligiblePaymentConfiguration.getPaymentMeanName(), eligiblePaymentConfiguration);
                // The type is stored on every named configuration, including ones classed
                // __INVALID__ and ones later skipped as duplicates, so this method changes the
                // input objects.
                eligiblePaymentConfiguration.setPaymentType(paymentName);

                if (!eligiblePaymentConfiguration.getPaymentType().equals(NickName.__INVALID__)) {
                    if (!eligibleConfigurationMap.containsKey(paymentName)) {
                        eligibleConfigurationMap.put(paymentName, eligiblePaymentConfiguration);
                    }
                }
            }
        }

        // remove adhoc credit card payment if FMS Saved payment exists
        if (eligibleConfigurationMap.containsKey(NickName.PAYMENT_SAVED_FMS)) {
            // This runs after the loop, so a saved card removes both ad-hoc types whatever its
            // position in the input. Example: take GPay A, Ad-Hoc CreditCard B, C with another
            // name and a Card account type, then GPay D. The map becomes {PAYMENT_GPAY: A,
            // PAYMENT_ADHOC: B, PAYMENT_SAVED_FMS: C}. D is skipped as a duplicate and B is
            // removed here, leaving A and C.
            eligibleConfigurationMap.remove(NickName.PAYMENT_ADHOC);
            eligibleConfigurationMap.remove(NickName.PAYMENT_ADHOC_FMS);
        }

        List<IEligiblePaymentConfiguration> filteredEligiblePaymentConfiguration = new ArrayList<IEligiblePaymentConfiguration>();
        // HashMap iteration order does not follow insertion, so the returned list's order need not
        // match the input.
        for (Map.Entry<NickName, IEligiblePaymentConfiguration> iEligiblePaymentConfigurationEntry : eligibleConfigurationMap.entrySet()) {
            filteredEligiblePaymentConfiguration.add(iEligiblePaymentConfigurationEntry.getValue());
        }

        return filteredEligiblePaymentConfiguration;
    }

    // to get payment type with different nick-name regarding to payment method
    public  static NickName getPaymentType(String paymentName, IEligiblePaymentConfiguration aPaymentConfiguration) {
        // Null and empty names go straight to the account-type check. The null test must come
        // before the switch, because switching on a null String throws NullPointerException.
        if (paymentName == null || paymentName.isEmpty()) {
            return checkAccountType(paymentName, aPaymentConfiguration);
        } else {
            // Matching uses String.equals, so it is exact and case-sensitive: gpay, or GPay with a
            // trailing space, falls to the default branch.
            switch (paymentName) {
                case "GPay":
                    return NickName.PAYMENT_GPAY;
                case "Ad-Hoc CreditCard":
                    return NickName.PAYMENT_ADHOC;
                case "CreditCardOnly":
                    return NickName.PAYMENT_ADHOC_FMS;
                default:
                    return checkAccountType(paymentName, aPaymentConfiguration);
            }
        }
    }




    // keeps only saved, pre-authorized and adhoc FMS payment agreements, typed by their nickname
    public static List<IEligiblePaymentConfiguration> setAdditionalPropertiesForEligiblePaymentConfigurations(List<IEligiblePaymentConfiguration> paymentConfigurationList) {

        List<IEligiblePaymentConfiguration> filteredPaymentConfigurationList = new ArrayList<IEligiblePaymentConfiguration>();

        for (IEligiblePaymentConfiguration aPaymentConfiguration : paymentConfigurationList) {

            // Uses the agreement's PANickName rather than the payment mean name, so entries
            // without an agreement are skipped. A null PANickName can only come out as
            // PRE_AUTHORIZED_PAYMENT, because checkAccountType needs a name for the card case.
            if (aPaymentConfiguration != null && aPaymentConfiguration.getPaymentAgreement() != null) {

                NickName paymentName = getPaymentType(aPaymentConfiguration.getPaymentAgreement().getPANickName(), aPaymentConfiguration);

                // GPay and plain ad-hoc types are dropped here, and the type is set only on
                // entries that are kept. Duplicates and input order are preserved.
                if ((paymentName.equals(NickName.PAYMENT_SAVED_FMS) || paymentName.equals(NickName.PRE_AUTHORIZED_PAYMENT) || paymentName.equals(NickName.PAYMENT_ADHOC_FMS))) {
                    aPaymentConfiguration.setPaymentType(paymentName);
                    filteredPaymentConfigurationList.add(aPaymentConfiguration);
                }
            }
        }

        return filteredPaymentConfigurationList;
    }

    // sets the payment type of each configuration and drops the invalid ones
    public static List<IEligiblePaymentConfiguration> setAdditionalPropertiesForPaymentConfigurations(List<IEligiblePaymentConfiguration> paymentConfigurationList) {

        List<IEligiblePaymentConfiguration> filteredPaymentConfigurationList = new ArrayList<IEligiblePaymentConfiguration>();

        for (IEligiblePaymentConfiguration aPaymentConfiguration : paymentConfigurationList) {

            // Unlike getMIEligiblePaymentConfigurations, this method does no de-duplication and
            // removes no ad-hoc types, and the result keeps input order. The type is still set on
            // entries that are then dropped as __INVALID__.
            if (aPaymentConfiguration != null && aPaymentConfiguration.getPaymentMeanName() != null) {

                NickName paymentName = getPaymentType(aPaymentConfiguration.getPaymentMeanName(), aPaymentConfiguration);
                aPaymentConfiguration.setPaymentType(paymentName);

                if (!aPaymentConfiguration.getPaymentType().equals(NickName.__INVALID__)) {
                    filteredPaymentConfigurationList.add(aPaymentConfiguration);
                }
            }
        }

        return filteredPaymentConfigurationList;
    }
}
