// Stand-in (stubs/backend): the sign-in token service of the stub backend. Password, refresh and
// guest grants at the app's token paths; tokens it issues are the ones the other routes accept.
package stubs.backend;

import com.google.gson.JsonObject;

final class Identity {
    private Identity() {
    }

    /** The policy that enrols a user in two-step verification (B2CConfiguration.policyNames[10]). */
    static final String MFA_ENROLMENT_POLICY = "B2C_1A_ENROLL_OR_ENABLE_MFA_SETTING_MOBILE_V1";

    /** The policy that turns a user's two-step verification off (B2CConfiguration.policyNames[12]). */
    static final String MFA_DISABLE_POLICY = "B2C_1A_DISABLE_MFA_SETTING_MOBILE";

    /** The policy that changes a user's two-step phone number (B2CConfiguration.policyNames[11]). */
    static final String MFA_PHONE_POLICY = "B2C_1A_UPDATE_MFA_SETTING_MOBILE_V1";

    /** The policy that signs a new user up (B2CConfiguration.policyNames[4]). */
    static final String SIGN_UP_POLICY = "B2C_1A_SIGNUP_MOBILE";

    /** The policy that renews a signed-in user's token (B2CConfiguration.policyNames[6]); its token names it. */
    static final String SILENT_REFRESH_POLICY = "B2C_1A_SILENT_TOKEN_REFRESH_MOBILE_V2";

    static void register(StubBackend b) {
        StubBackend.Route token = c -> {
            String grant = c.form.getOrDefault("grant_type", "password");
            JsonObject r;
            if ("refresh_token".equals(grant)) {
                r = b.state.refreshGrant(c.form.get("refresh_token"));
                if (r == null) throw new StubBackend.Failure(400, "invalid_grant", "AADB2C90080: The provided grant has expired.");
            } else if (c.form.containsKey("ticketId")) {
                // The contactless sign-in policy: the ticket of the hosted card page the user went through.
                r = b.state.ticketGrant(c.form.get("ticketId"));
                if (r == null) throw new StubBackend.Failure(400, "invalid_grant", "No known card was given on the payment page.");
            } else if (c.form.containsKey("mediaID")) {
                // A wallet card's guest sign-in: the card named by its media id.
                r = b.state.walletCardGrant(c.form.get("mediaID"));
                if (r == null) throw new StubBackend.Failure(400, "invalid_grant", "No wallet card has this media id.");
            } else if ("client_credentials".equals(grant) || c.path.contains("GuestUser") && !c.form.getOrDefault("username", "").contains("-0-GnD,")
                    || c.form.getOrDefault("username", "").matches("([^|]+)\\|\\1")) {
                // The guest policy: the app signs its guest account in with a password grant (the register link's
                // guest sign-in names the device id twice around a pipe).
                r = b.state.guestGrant();
            } else if (c.form.getOrDefault("username", "").contains("-0-GnD,")) {
                r = b.state.cardGrant(c.form.get("username"));
                if (r == null) throw new StubBackend.Failure(400, "invalid_grant", "The card number or verification number is invalid.");
            } else if (c.path.toUpperCase().contains(SIGN_UP_POLICY)) {
                r = b.state.signUpGrant(c.form.get("username"), c.form.get("password"));
                if (r == null) throw new StubBackend.Failure(400, "invalid_grant",
                        "AADB2C90225: The username or password provided in the request are invalid.");
            } else if (c.path.toUpperCase().contains(MFA_ENROLMENT_POLICY)) {
                r = b.state.mfaEnrolmentGrant(c.form.get("username"), c.form.get("password"), MFA_ENROLMENT_POLICY);
                if (r == null) throw new StubBackend.Failure(400, "invalid_grant",
                        "AADB2C90225: The username or password provided in the request are invalid.");
            } else if (c.path.toUpperCase().contains(MFA_DISABLE_POLICY)) {
                r = b.state.mfaDisableGrant(c.form.get("username"), c.form.get("password"), MFA_DISABLE_POLICY);
                if (r == null) throw new StubBackend.Failure(400, "invalid_grant",
                        "AADB2C90225: The username or password provided in the request are invalid.");
            } else if (c.path.toUpperCase().contains(MFA_PHONE_POLICY)) {
                r = b.state.mfaPhoneGrant(c.form.get("username"), c.form.get("password"),
                        c.form.get("strongAuthenticationPhoneNumber"), MFA_PHONE_POLICY);
                if (r == null) throw new StubBackend.Failure(400, "invalid_grant",
                        "AADB2C90225: The username or password provided in the request are invalid.");
            } else if (c.path.toUpperCase().contains(SILENT_REFRESH_POLICY)) {
                r = b.state.policyGrant(c.form.get("username"), c.form.get("password"), SILENT_REFRESH_POLICY);
                if (r == null) throw new StubBackend.Failure(400, "invalid_grant",
                        "AADB2C90225: The username or password provided in the request are invalid.");
            } else {
                r = b.state.passwordGrant(c.form.get("username"), c.form.get("password"));
                if (r == null) throw new StubBackend.Failure(400, "invalid_grant",
                        "AADB2C90225: The username or password provided in the request are invalid.");
            }
            return r;
        };
        b.onOpen("POST connect/token", token);
        b.onOpen("POST oauth2/v2.0/token", token);
        b.onAuthed("connect/userinfo", c -> userInfo(b, c));
        b.onAuthed("security/userInfo", c -> userInfo(b, c));
        // The sign-in service's profile call (SignInRequestManager.getUserInfo, used by the widget
        // worker): the role, the customer and the account with its cards. The stub keeps every
        // card as an account media instance, so the customer's own fare media list is empty.
        b.onAuthed("GET sts/sts/connect/userinfo", c -> {
            if (b.state.cardUserInfo(c.token) != null) return b.state.cardUserInfo(c.token);  // a card sign-in's token
            BackendState.User u = c.user();
            JsonObject customer = new JsonObject();
            customer.addProperty("Id", u.accountId);
            customer.addProperty("Type", 1);
            customer.addProperty("LanguageCode", "fr".equals(u.language) ? "FR_CA" : "EN_CA");
            customer.add("FareMedias", new com.google.gson.JsonArray());
            JsonObject o = new JsonObject();
            o.addProperty("role", "Registered");
            o.add("customer", customer);
            o.add("account", Ats.account(b.state, u));
            return o;
        });
        b.onAuthed("security/GetAnonymousProfile", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("customerRole", "ANONYMOUS");
            o.addProperty("subject", b.state.claims(null).get("sub").getAsString());
            return o;
        });
        b.onOpen("security/IsUserExists", c -> {
            String email = c.str(c.body, "UserName") != null ? c.str(c.body, "UserName") : c.str(c.body, "email");
            JsonObject o = new JsonObject();
            o.addProperty("IsUserExists", email != null && b.state.users.containsKey(email.toLowerCase()));
            return o;
        });
    }

    static JsonObject userInfo(StubBackend b, StubBackend.Call c) throws StubBackend.Failure {
        if (b.state.cardUserInfo(c.token) != null) return b.state.cardUserInfo(c.token);
        BackendState.User u = c.user();
        JsonObject o = b.state.claims(u.email);
        o.addProperty("customerId", u.customerId);
        o.addProperty("customerEmailId", u.email);
        o.addProperty("firstName", u.firstName);
        o.addProperty("lastName", u.lastName);
        o.addProperty("phone", u.phone);
        o.addProperty("language", u.language);
        return o;
    }
}
