package com.belsavik.talrovo.sdk.models.purchase;

/** A 3DS browser challenge: the return url, a page that runs it, and its raw script and signature. */
public class ThreeDSBrowserChallenge {
    private final String returnUrl;
    private final String html;
    private final String authenticationScript;
    private final String signature;

    public ThreeDSBrowserChallenge(
            final String returnUrl,
            final String html,
            final String authenticationScript,
            final String signature) {
        this.returnUrl = returnUrl;
        this.html = html;
        this.authenticationScript = authenticationScript;
        this.signature = signature;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getHtml() {
        return html;
    }

    public String getAuthenticationScript() {
        return authenticationScript;
    }

    public String getSignature() {
        return signature;
    }
}
