/*
 * Extracts a 3-D Secure challenge from a purchase's payment transactions and prepares an HTML page
 * for it. Only the first transaction's Pay3DSChallengeResponse is examined. get3DS1Challenge uses
 * its ChallengeV1 and get3DSBrowserChallenge its AuthenticationChallenge, and each returns null
 * when the list is empty or the needed part is missing. The page holds a hidden form that posts
 * the challenge fields to the given URL as soon as the body loads.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.payment;

import com.belsavik.talrovo.sdk.internal.models.purchase.AuthenticationChallenge;
import com.belsavik.talrovo.sdk.internal.models.purchase.ChallengeV1;
import com.belsavik.talrovo.sdk.internal.models.purchase.Pay3DSChallengeResponse;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentTransaction;
import com.belsavik.talrovo.sdk.models.purchase.ThreeDS1Challenge;
import com.belsavik.talrovo.sdk.models.purchase.ThreeDSBrowserChallenge;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PaymentTransactionsTransformer {

    /**
     * Builds the browser challenge page, whose form posts authenticationScript and signature to
     * the return URL. Values are placed into the markup exactly as received, and lines are
     * separated by newlines.
     */
    @Nonnull
    private String buildAuthenticationHtml(
            @Nonnull final AuthenticationChallenge authChallenge
    ) {
        final String url = authChallenge.getReturnURL();
        final String signature = authChallenge.getSignature();
        final String script = authChallenge.getAuthenticationScript();

        return "<!DOCTYPE html>\n"
                + "<html>\n"
                + "<head>\n"
                + "    <meta charset=\"utf-8\">\n"
                + "    <title>3D Secure Payment</title>\n"
                + "</head>\n"
                + "<body onload=\"document.getElementById('3dsForm').submit()\">\n"
                + "<form id=\"3dsForm\" method=\"POST\" action=\"" + url + "\">\n"
                + "    <input type=\"hidden\" name=\"authenticationScript\" value=\""
                + script + "\"/>\n"
                + "    <input type=\"hidden\" name=\"signature\" value=\"" + signature + "\"/>\n"
                + "</form>\n"
                + "</body>\n"
                + "</html>";
    }

    /**
     * Builds the version 1 page, which posts PaReq, MD and TermUrl to the challenge URL. The
     * noscript block shows a continue button that submits the same form when scripts are off.
     */
    @Nonnull
    private String buildChallengeV1Html(
            @Nonnull final ChallengeV1 challenge
    ) {
        final String url = challenge.getUrl();
        final String paReq = challenge.getPaReq();
        final String md = challenge.getMd();
        final String termUrl = challenge.getTermUrl();

        return "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                "<meta charset=\"utf-8\">" +
                "<title>3D Secure Payment</title>" +
                "</head>" +
                "<body onload=\"document.getElementById('3dsForm').submit();\">" +
                "<form id=\"3dsForm\" method= \"POST\" action=\"" + url + "\">" +
                "   <input type=\"hidden\" name=\"PaReq\" value=\"" + paReq + "\"/>" +
                "   <input type=\"hidden\" name=\"MD\" value=\"" + md + "\"/>" +
                "   <input type=\"hidden\" name=\"TermUrl\" value=\"" + termUrl + "\"/>" +
                "   <noscript>" +
                "       <div style=\"text-align: center\">" +
                "           <h1>Processing your 3D Secure Transaction</h1>" +
                "           <p>Please click continue to continue the processing of your 3D Secure " +
                "transaction.</p>" +
                "           <input type= \"submit\" class=\"button\" value=\"continue\"/>" +
                "       </div>" +
                "   </noscript>" +
                "</form>" +
                "</body>" +
                "</html>";
    }

    @Nullable
    public ThreeDS1Challenge get3DS1Challenge(
            @Nonnull final List<PaymentTransaction> paymentTransactions
    ) {
        // An empty list yields null instead of an index error from get(0).
        if (paymentTransactions.isEmpty()) {
            return null;
        }

        // get the Pay3DS Challenge response from the payment transaction
        final Pay3DSChallengeResponse pay3DSChallengeResponse = paymentTransactions.get(0)
                .getPay3DSChallengeResponse();

        if (pay3DSChallengeResponse != null) {
            final ChallengeV1 challengeV1 = pay3DSChallengeResponse.getChallengeV1();

            // A result comes back only when the response carries a ChallengeV1; it holds the raw
            // fields along with the generated page.
            if (challengeV1 != null) {
                return new ThreeDS1Challenge(
                        challengeV1.getUrl(),
                        challengeV1.getPaReq(),
                        challengeV1.getMd(),
                        challengeV1.getTermUrl(),
                        buildChallengeV1Html(challengeV1)
                );
            }
        }

        return null;
    }

    @Nullable
    public ThreeDSBrowserChallenge get3DSBrowserChallenge(
            @Nonnull final List<PaymentTransaction> paymentTransactions
    ) {
        if (paymentTransactions.isEmpty()) {
            return null;
        }

        // get the Pay3DS Challenge response from the payment transaction
        final Pay3DSChallengeResponse pay3DSChallengeResponse = paymentTransactions.get(0)
                .getPay3DSChallengeResponse();

        // A missing response and a missing authentication challenge both give null, so the caller
        // cannot tell which part was absent.
        if (pay3DSChallengeResponse == null) {
            return null;
        }

        final AuthenticationChallenge authChallenge = pay3DSChallengeResponse
                .getAuthenticationChallenge();

        if (authChallenge == null) {
            return null;
        }

        // The result carries the return URL, the page, and the raw script and signature, in that
        // constructor order.
        return new ThreeDSBrowserChallenge(
                authChallenge.getReturnURL(),
                buildAuthenticationHtml(authChallenge),
                authChallenge.getAuthenticationScript(),
                authChallenge.getSignature()
        );
    }
}
