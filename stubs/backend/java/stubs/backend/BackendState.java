// Stand-in (stubs/backend): the in-memory state of the stub backend. Not part of the app.
// Holds one registered user with an account, three cards (physical, phone-wallet, contactless bank
// card), the product catalogue, carts, orders, tickets, payment methods, notification
// destinations, consent, CDN notifications and the content documents. Every answer the server
// gives is computed from here. Card payments are declined unless the acquirer ticket they use was
// marked paid by a test's own call (payTicket).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendState {

    public static final String USER_EMAIL = "alex.rider@mail.example";
    public static final String USER_PASSWORD = "Transit#2024";
    /** A user who has not set up two-step verification and has signed in more often than allowed without it. */
    public static final String MFA_USER_EMAIL = "sam.okafor@mail.example";
    /** The Google Wallet id of the device whose wallet holds the unregistered wallet card. */
    public static final String WALLET_ID = "WALLET-0001";

    static final class User {
        String email, password, accountId, customerId, crmRefId, firstName, lastName, phone, language = "en";
        String birthdate = "1990-04-12";
        String externalTicketAccountId;    // the ticketing SDK's account linked to this one (its user_id), or none
        JsonObject address = new JsonObject();
        boolean mfaEnabled = true;
        int loginAttempts = -1, maxLoginAttempts = -1;   // -1: no such claim
    }

    static final class Card {
        String mediaInstanceId, mediaReferenceId, dpan, fpan, visibleNumber, versionNbr = "1";
        String mediaType, mediaSubType, customName, status = "ACTIVE", cvn, pin, accountId;
        String statusReason;               // set by a test's hotlist, else from the status
        String walletId;                   // wallet cards: the Google Wallet that holds the card
        String lockReason;                 // the last media/lock's cardBlockingReason
        int balance;                       // cents
        boolean primary;
        final List<JsonObject> passes = new ArrayList<>();
        final List<JsonObject> events = new ArrayList<>();
        final List<JsonObject> usages = new ArrayList<>(), salesOrders = new ArrayList<>(); // contactless fares
        JsonObject autoload;               // fund subscription or null
        JsonObject autoRenew;              // pass auto-renew (PFM subscription types 2 and 5) or null
        JsonObject loyalties;              // loyalty counters by service provider id, or null
    }

    static final class Product {
        String productId, productType, nameEn, nameFr, mediaType;
        String mediaSubType, abbreviation;  // MEDIA products only: the card they issue
        int price, serviceProviderId;
        int[] sellers;                      // the agencies that sell it, when more than its own
    }

    static final class Order {
        String visibleSalesOrderId, salesOrderUuid, accountId, status = "PENDING";
        JsonObject request;
        boolean authorised;
        int total;
        String newSubType, newVisible;     // a new card's order: the card it issues when it completes
    }

    static final class Token {
        String subject;     // user email, or null for a guest token
        String kind;        // "user" or "guest"
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Card> cards = new LinkedHashMap<>();          // by mediaInstanceId
    final Map<String, Product> catalogue = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> carts = new LinkedHashMap<>(); // by accountId or dPan
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> eTickets = new LinkedHashMap<>();
    final Map<String, Map<String, JsonObject>> paymentMethods = new LinkedHashMap<>(); // accountId -> id -> method
    final Map<String, Boolean> acquirerTickets = new LinkedHashMap<>(); // ticket -> paid
    final Map<String, String> verifiedMethods = new LinkedHashMap<>();  // payment method id -> ticket
    final Map<String, List<JsonObject>> destinations = new LinkedHashMap<>();
    final Map<String, JsonObject> consents = new LinkedHashMap<>();
    final Map<String, JsonObject> dashboards = new LinkedHashMap<>();
    final List<JsonObject> cdnNotifications = new ArrayList<>();
    final Map<String, List<JsonObject>> contents = new LinkedHashMap<>(); // strapi collection -> entries
    final Map<String, String> documents = new LinkedHashMap<>();         // version token -> text
    final Map<String, Integer> contentVersion = new LinkedHashMap<>();
    JsonObject configuration = new JsonObject();
    JsonObject versions = new JsonObject();
    final Map<String, Token> tokens = new LinkedHashMap<>();
    final Map<String, String> refreshTokens = new LinkedHashMap<>();
    private final AtomicInteger seq = new AtomicInteger(1000);
    // Vouchers: code -> status and the funds it loads (cents); Vouchers.java answers from these.
    static final class Voucher {
        String code, status = "Active", programEn, programFr, redeemedOn;
        int fundValue;
    }
    final Map<String, Voucher> vouchers = new LinkedHashMap<>();
    // Promo codes: code -> cents taken off each product of a cart; Ats.java answers applyPromoCode from these.
    final Map<String, Integer> promoCodes = new LinkedHashMap<>(Map.of("SAVE5", 500));
    {
        Voucher v = new Voucher();
        v.code = "FUNDS10"; v.programEn = "Community funds"; v.programFr = "Fonds communautaires"; v.fundValue = 1000;
        vouchers.put(v.code, v);
    }

    BackendState() {
        User u = new User();
        u.email = USER_EMAIL; u.password = USER_PASSWORD;
        u.accountId = "ACC-100200"; u.customerId = "CUST-77001"; u.crmRefId = "CRM-5501";
        u.externalTicketAccountId = u.accountId; // an e-ticket holder: linked to the SDK account of its e-tickets
        u.firstName = "Alex"; u.lastName = "Rider"; u.phone = "4165550134";
        u.address.addProperty("street", "100 Front Street West");
        u.address.addProperty("apt", "12");
        u.address.addProperty("city", "Toronto");
        u.address.addProperty("province", "ON");
        u.address.addProperty("country", "CA");
        u.address.addProperty("postalCode", "M5J1E3");
        users.put(u.email, u);
        User s = new User();
        s.email = MFA_USER_EMAIL; s.password = USER_PASSWORD;
        s.accountId = "ACC-100300"; s.customerId = "CUST-77002"; s.crmRefId = "CRM-5502";
        s.firstName = "Sam"; s.lastName = "Okafor"; s.phone = "4165550188";
        s.mfaEnabled = false; s.loginAttempts = 4; s.maxLoginAttempts = 3;
        users.put(s.email, s);

        addCard(u.accountId, "CRDNC", "CRDNC_PHYS", "3124 5678 9012 3456", 2350, "My card", true).cvn = "123";
        addCard(u.accountId, "CRDNC", "CRDNC_GOOG", "3124 5678 9012 7788", 800, "Phone card", false);
        Card bank = addCard(u.accountId, "OPENP", "OPENP", "4520 **** **** 1234", 0, "Visa", false);
        // Two trips on the contactless bank card: one paid, one whose charge was declined (a debt).
        addTrip(bank, 330, "NO_DEBT", 2);
        addTrip(bank, 330, "DEBT_INCURRED", 1);
        // A physical card that is not on any account yet: the one a user can register with its CVN.
        addCard(null, "CRDNC", "CRDNC_PHYS", "3124 5678 9012 9900", 1000, null, false).cvn = "456";
        // A physical card on no account, held to a phone for its balance: its number is the one its header holds.
        addCard(null, "CRDNC", "CRDNC_PHYS", "27654321", 640, null, false);
        // A wallet card in a device's Google Wallet that is not on any account yet: the one a user can register.
        addCard(null, "CRDNC", "CRDNC_GOOG", "3124 5678 9012 6600", 500, null, false).walletId = WALLET_ID;
        // A contactless Visa card on no account: the one a user signs in with on the hosted card page.
        addCard(null, "OPENP", "OPENP_VISA", "4510 **** **** 5678", 0, null, false);

        addProduct("FUNDS", "FUND", "Funds", "Fonds", 0, 0, "CRDNC");
        // Autoload: the fund subscription a card's autoload set-up buys (Ats.eligible gives its limits).
        addProduct("FUNDS-AUTOLOAD", "SUBSCRIPTION_FUND", "Autoload", "Chargement automatique", 0, 0, "CRDNC");
        // New cards: a wallet card, and a physical card (which comes with its wallet card).
        Product wallet = addProduct("MEDIA-GOOG", "MEDIA", "Wallet card", "Carte de portefeuille", 0, 0, "CRDNC");
        wallet.mediaSubType = "CRDNC_GOOG"; wallet.abbreviation = "MWC";
        Product phys = addProduct("MEDIA-PHYS", "MEDIA", "Physical card", "Carte physique", 600, 0, "CRDNC");
        phys.mediaSubType = "CRDNC_PHYS"; phys.abbreviation = "PPC";
        // The new card a lost card's transfer is sold as (made for the card it replaces).
        addMediaProduct("MEDIA-PROV", "PROVISION_SPECIFIC", "PRV", 600);
        // The free wallet card a lost card is replaced with (the app's coupon-paid sync names it product 1).
        addMediaProduct("1", "PROVISION_SPECIFIC", "PRV", 0);
        addProduct("PASS-TTC-MONTH", "PASS", "TTC Monthly Pass", "Laissez-passer mensuel TTC", 15600, 1, "CRDNC");
        addProduct("PASS-GO-WEEK", "PASS", "GO Weekly Pass", "Laissez-passer hebdomadaire GO", 6400, 2, "CRDNC");
        // Commute plans that agencies sell in the app (a card's Passes tab: Load new pass, auto-renew).
        addProduct("PLAN-GO-MONTH", "COMMUTE_PLAN", "GO Monthly Plan", "Forfait mensuel GO", 18000, 2, "CRDNC");
        addProduct("PLAN-BT-MONTH", "COMMUTE_PLAN", "Brampton Transit Monthly Plan", "Forfait mensuel Brampton Transit", 13000, 3, "CRDNC");
        // A plan that several agencies sell (MiWay's, also sold by Oakville and Burlington): a new wallet card's pass choice.
        addProduct("PLAN-WEST-MONTH", "COMMUTE_PLAN", "West GTA Monthly Plan", "Forfait mensuel Ouest RGT", 15000, 4, "CRDNC").sellers = new int[]{4, 7, 8};
        addProduct("ETKT-SINGLE", "ETICKET", "Single Ride E-Ticket", "Billet electronique simple", 330, 1, "TICKT_MOB");
        addProduct("ETKT-DAY", "ETICKET", "Day Pass E-Ticket", "Billet electronique journee", 1350, 1, "TICKT_MOB");
        // The printed e-ticket: the one kind a guest is offered (digital ones need a registered user).
        addProduct("ETKT-PRINT-SINGLE", "ETICKET", "Printed Single Ride", "Billet imprime simple", 330, 1, "TICKT_PRINT");

        Map<String, JsonObject> pm = new LinkedHashMap<>();
        JsonObject m = new JsonObject();
        m.addProperty("id", "PM-1"); m.addProperty("type", "VISA"); m.addProperty("maskedPaymentMethod", "************4242");
        m.addProperty("customName", "Visa ending 4242"); m.addProperty("expiry", "2029-12-01T00:00:00.000Z"); m.addProperty("valid", true);
        m.addProperty("expiredStatus", false);
        pm.put("PM-1", m);
        paymentMethods.put(u.accountId, pm);

        List<JsonObject> dest = new ArrayList<>();
        dest.add(destination("D-1", "EMAIL", u.email));
        dest.add(destination("D-2", "SMS", u.phone));
        destinations.put(u.accountId, dest);
        JsonObject consent = new JsonObject();
        JsonObject casl = new JsonObject();
        casl.addProperty("accepted", false);
        consent.add("casl", casl);
        consents.put(u.accountId, consent);

        seedContent();
    }

    // ---------------------------------------------------------------- seeding helpers
    Card addCard(String accountId, String type, String subType, String visible, int balance, String name, boolean primary) {
        Card c = new Card();
        c.mediaInstanceId = "MI-" + seq.incrementAndGet();
        c.mediaReferenceId = String.valueOf(seq.incrementAndGet());
        c.visibleNumber = visible;
        c.dpan = visible.replace(" ", "").replace("*", "0");
        c.fpan = "F" + c.dpan;
        c.mediaType = type; c.mediaSubType = subType; c.balance = balance;
        c.customName = name; c.primary = primary; c.accountId = accountId;
        cards.put(c.mediaInstanceId, c);
        return c;
    }

    Product addProduct(String id, String type, String en, String fr, int price, int sp, String mediaType) {
        Product p = new Product();
        p.productId = id; p.productType = type; p.nameEn = en; p.nameFr = fr; p.price = price;
        p.serviceProviderId = sp; p.mediaType = mediaType;
        catalogue.put(id, p);
        return p;
    }

    static JsonObject destination(String id, String method, String value) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id); d.addProperty("method", method); d.addProperty("type", value);
        d.addProperty("routingType", "PRIMARY"); d.addProperty("failedAttempts", "0");
        return d;
    }

    private void seedContent() {
        JsonObject c = new JsonObject();
        c.addProperty("id", 1);
        c.addProperty("documentId", "cfg-1");
        c.addProperty("isDCEnabled", true);
        c.addProperty("TermsCondition", true);
        c.addProperty("PrivacyPolicy", true);
        c.addProperty("IsQueryEnabled", true);
        c.addProperty("MINiOSSupportedAppVersion", "1.0.0");
        c.addProperty("MINAndroidSupportedAppVersion", "1.0.0");
        c.addProperty("iOSOptionalUpdate", false);
        c.addProperty("AndroidOptionalUpdate", false);
        c.addProperty("iOSMandatoryUpdate", false);
        c.addProperty("AndroidMandatoryUpdate", false);
        c.addProperty("IsMaintenanceModeEnabled", false);
        c.addProperty("minAndroidSDK", 24);
        c.addProperty("isMinAndroidSDKEnabled", false);
        for (String f : new String[]{"CardBrandingEnabled", "PromoCodeEnabled", "ProvideFeedbackEnabled", "EditDashboardEnabled",
                "isAnonymousOpLoginEnabled", "OPEnabled", "TransferWindowEnabled", "LandingNotificationEnabled",
                "isAnonymousTransferWindowEnabled", "isRegisteredTransferWindowEnabled", "GooglePayEnabled"}) c.addProperty(f, true);
        for (String f : new String[]{"WebChatEnabled", "SMSEnabled", "GoogleReCAPTCHAEnabled", "CloudinaryAssetsEnabled",
                "GooglePayThreeDSecureEnabled"}) c.addProperty(f, false);
        String now = Instant.now().toString();
        c.addProperty("createdAt", now); c.addProperty("updatedAt", now); c.addProperty("publishedAt", now);
        configuration = c;

        documents.put("TC-APP-3-EN", "Terms of use. By using this app you agree to these terms.");
        documents.put("TC-APP-3-FR", "Conditions d'utilisation. En utilisant cette application, vous acceptez ces conditions.");
        documents.put("TC-ACCT-7-EN", "Account terms. Your account holds your cards and their balances.");
        documents.put("TC-ACCT-7-FR", "Conditions du compte. Votre compte contient vos cartes et leurs soldes.");
        documents.put("PP-EN", "Privacy policy. We keep your personal information to run your account.");
        documents.put("PP-FR", "Politique de confidentialite. Nous conservons vos renseignements pour gerer votre compte.");
        documents.put("OSL-EN", "Open-source libraries used by this app.");
        documents.put("OSL-FR", "Bibliotheques libres utilisees par cette application.");
        documents.put("FAQ-1", "Frequently asked questions.");
        JsonObject v = new JsonObject();
        v.addProperty("SupportedSoftwareVersion", "1.0.0");
        v.addProperty("SupportedSoftwareVersionPilot", "1.0.0");
        v.addProperty("androidDisplayUpdateNotificationWindow", "7");
        v.addProperty("IsMandatoryUpdate", false);
        v.addProperty("IsNFCPeriodPassLoadEnabled", true);
        v.addProperty("IsQueryEnabled", true);
        v.addProperty("IsNFCEpurseLoadEnabled", true);
        v.addProperty("LocalNotificationIntervalInSec", "86400");
        v.add("ConfigVersion", new JsonArray());
        v.addProperty("androidCC", "");
        v.addProperty("androidTO", "");
        v.addProperty("IsMandatoryUpdatePilot", false);
        v.addProperty("IsPushNotificationEnabled", true);
        v.addProperty("IsMaintenanceModeEnabled", false);
        v.addProperty("TCAPP3EN", "TC-APP-3-EN");
        v.addProperty("TCAPP3FR", "TC-APP-3-FR");
        v.addProperty("TCACCT7EN", "TC-ACCT-7-EN");
        v.addProperty("TCACCT7FR", "TC-ACCT-7-FR");
        v.addProperty("PrivacyPolicyEN", "PP-EN");
        v.addProperty("PrivacyPolicyFR", "PP-FR");
        v.addProperty("androidOpenSourceLibEN", "OSL-EN");
        v.addProperty("androidOpenSourceLibFR", "OSL-FR");
        v.addProperty("FAQ", "FAQ-1");
        v.addProperty("FrenchTranslations", "");
        v.addProperty("PlayStoreVersion", "1.0.0");
        v.addProperty("PlayStoreVersionPilot", "1.0.0");
        v.addProperty("IsPilotModeEnabled", false);
        versions = v;

        addContent("dc-cmapp-terms-and-privacy-contents", "TermsAndConditionsScreen", "terms_intro_text",
                documents.get("TC-APP-3-EN"), documents.get("TC-APP-3-FR"), "TEXT");
        addContent("dc-cmapp-terms-and-privacy-contents", "PrivacyPolicyScreen", "privay_policy_section_info1",
                documents.get("PP-EN"), documents.get("PP-FR"), "TEXT");
        addContent("sign-in-sign-up-contents", "SignIn", "sign_in_title", "Sign in", "Ouvrir une session", "TEXT");
        addContent("dc-cmapp-dashboard-and-cards-contents", "Landing", "dashboard_title", "My cards", "Mes cartes", "TEXT");
        addContent("dc-cmapp-load-funds-passes-contents", "LoadFunds", "load_funds_title", "Load funds", "Charger des fonds", "TEXT");
        // The load-pass screen's names of the agencies whose plans the catalogue sells (domain 53's 2 and 3).
        addContent("dc-cmapp-load-funds-passes-contents", "Load pass screen", "SERVICEPROVIDERNAMES0_2", "GO Transit", "GO Transit", "TEXT");
        addContent("dc-cmapp-load-funds-passes-contents", "Load pass screen", "SERVICEPROVIDERNAMES0_3", "Brampton Transit", "Brampton Transit", "TEXT");
        addContent("dc-cmapp-shopping-cart-and-spm-contents", "ShoppingCart", "cart_title", "Cart", "Panier", "TEXT");
        // The lost-card flow's contents, loaded under its first screen's name and read by the new card's details screen.
        for (String[] t : new String[][]{{"mediaErruty", "Media erruty"}, {"ivrPin", "Ivr pin"}, {"sourceFpan", "Source fpan"},
                {"targetFpan", "Target fpan"}, {"continue", "Continue"}, {"mediaErrutyBtn", "Media erruty btn"},
                {"mediaErrutyErrTitle", "Media erruty err title"}, {"mediaErrutyBdy", "Media erruty bdy"}}) {
            addContent("dc-cmapp-report-lost-card-contents", "Report lost card screen", t[0], t[1], t[1], "TEXT");
        }
        // The other collections the content sync (WelraTraWorker) fetches: present, with no entries yet.
        for (String coll : new String[]{"dc-cmapp-op-card-anonymous-flow-contents",
                "dc-cmapp-profile-mfa-contents", "dc-cmapp-request-refund-contents", "dc-cmapp-voucher-redeem-contents",
                "dc-cmapp-etickets-and-loyalty-contents", "dc-cmapp-transfer-balance-contents",
                "dc-cmapp-autoload-auto-renew-contents", "dc-cmapp-card-detail-screen-contents",
                "dc-cmapp-default-trip-contents", "dc-cmapp-android-asset-contents"}) {
            contents.computeIfAbsent(coll, k -> new ArrayList<>());
        }
        // The landing page's card branding (CDN): present, with no entries yet.
        contents.computeIfAbsent("dc-cmapp-card-branding-contents", k -> new ArrayList<>());

        JsonObject n = new JsonObject();
        n.addProperty("documentId", "n-1");
        n.addProperty("notificationId", "N-1");
        n.addProperty("notificationType", "MESSAGE");  // a service message (the landing page shows MESSAGE/PROMOTIONAL)
        n.addProperty("notifcationSubType", "INFO");
        n.addProperty("messageTitleEnglish", "Service update");
        n.addProperty("messageTitleFrench", "Mise a jour du service");
        n.addProperty("messageBodyEnglish", "Weekend subway closure between two stations.");
        n.addProperty("messageBodyFrench", "Fermeture du metro ce week-end entre deux stations.");
        n.addProperty("activatedDate", LocalDate.now().minusDays(1).toString());
        n.addProperty("expiryDate", LocalDate.now().plusDays(30).toString());
        cdnNotifications.add(n);

        // ---- help centre FAQ (the CDN help-by-topic page, per locale, and the app's top questions)
        addFaq("en", "cards", "Cards", "How do I reload my card?", "Open the card and choose **Load funds**.");
        addFaq("en", "cards", "Cards", "What if I lose my card?", "Report it lost from the help centre; its balance moves to a new card.");
        addFaq("fr", "cards", "Cartes", "Comment recharger ma carte?", "Ouvrez la carte et choisissez **Charger des fonds**.");
        for (String lang : new String[]{"en", "fr"}) {
            JsonObject t = new JsonObject();
            t.addProperty("documentId", "faq-top-" + lang);
            t.addProperty("FaqLanguage", lang);
            t.addProperty("FaqHeader", "en".equals(lang) ? "Frequently asked questions" : "Foire aux questions");
            t.addProperty("FaqTitle", "FAQ");
            t.addProperty("FaqSearchPlaceholder", "en".equals(lang) ? "Search" : "Rechercher");
            t.addProperty("FaqSearchFailed", "en".equals(lang) ? "No results" : "Aucun resultat");
            t.addProperty("FaqQuestionHeading", "en".equals(lang) ? "Top questions" : "Questions frequentes");
            JsonObject topic = faqTopics.get(lang).get(0).getAsJsonObject();
            JsonObject q = topic.getAsJsonArray("accordionFaqData").get(0).getAsJsonObject();
            t.addProperty("FaqQuestionKey_1", topic.get("key").getAsString());
            t.addProperty("FaqQuestionText_1", q.get("question").getAsString());
            contents.computeIfAbsent("dc-cmapp-faq-contents", k -> new ArrayList<>()).add(t);
        }
    }

    final Map<String, JsonArray> faqTopics = new LinkedHashMap<>(); // locale -> helpByTopicsFaq
    public final List<JsonObject> cases = new ArrayList<>();          // inquiries made into cases (data/CaseCreations)
    public final List<JsonObject> emailConfirmations = new ArrayList<>(); // emailAddress, language, salesOrderUuid, visibleSalesOrderId

    /** One question of a help-by-topic FAQ topic (made on first use) for a locale. */
    public synchronized void addFaq(String locale, String key, String title, String question, String markDownAnswer) {
        JsonArray topics = faqTopics.computeIfAbsent(locale, k -> new JsonArray());
        JsonObject topic = null;
        for (int i = 0; i < topics.size(); i++) {
            if (key.equals(topics.get(i).getAsJsonObject().get("key").getAsString())) topic = topics.get(i).getAsJsonObject();
        }
        if (topic == null) {
            topic = new JsonObject();
            topic.addProperty("key", key);
            topic.addProperty("title", title);
            topic.addProperty("locale", locale);
            topic.add("accordionFaqData", new JsonArray());
            topics.add(topic);
        }
        JsonObject q = new JsonObject();
        q.addProperty("question", question);
        q.addProperty("markDownAnswer", markDownAnswer);
        q.addProperty("locale", locale);
        topic.getAsJsonArray("accordionFaqData").add(q);
    }

    public synchronized void addContent(String collection, String screen, String resId, String en, String fr, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("documentId", collection + "-" + seq.incrementAndGet());
        o.addProperty("ResourceValueInEnglish", en);
        o.addProperty("ResourceValueInFrench", fr);
        o.addProperty("AndroidResourceId", resId);
        o.addProperty("ResourceType", type);
        o.addProperty("AndroidScreenName", screen);
        contents.computeIfAbsent(collection, k -> new ArrayList<>()).add(o);
        contentVersion.merge(collection, 1, Integer::sum);
    }

    // ---------------------------------------------------------------- tokens (sign-in stand-in side)

    /** Signs a registered user in; null when the user is unknown or the password is wrong. */
    public synchronized JsonObject passwordGrant(String username, String password) {
        User u = username == null ? null : users.get(username.toLowerCase());
        if (u == null || !u.password.equals(password)) return null;
        return issue(u.email, "user");
    }

    /** Two-step verification set up at the enrolment policy: the user's MFA is on from now on, and the token names that policy. */
    public synchronized JsonObject mfaEnrolmentGrant(String username, String password, String policy) {
        User u = username == null ? null : users.get(username.toLowerCase());
        if (u == null || !u.password.equals(password)) return null;
        u.mfaEnabled = true;
        return issue(u.email, "user", policy);
    }

    public synchronized boolean mfaEnabled(String email) {
        return users.get(email).mfaEnabled;
    }

    /** Sets how many sign-ins the user's claims count (tests). */
    public synchronized void setLoginAttempts(String email, int attempts) {
        users.get(email).loginAttempts = attempts;
    }

    /** A token for a guest (anonymous) caller. */
    public synchronized JsonObject guestGrant() {
        return issue(null, "guest");
    }

    public synchronized JsonObject refreshGrant(String refresh) {
        String access = refresh == null ? null : refreshTokens.remove(refresh);
        Token t = access == null ? null : tokens.remove(access);
        if (t != null && "card".equals(t.kind)) return issueCard(t.subject);
        return t == null ? null : issue(t.subject, t.kind);
    }

    private JsonObject issue(String email, String kind) {
        return issue(email, kind, null);
    }

    private JsonObject issue(String email, String kind, String policy) {
        Token t = new Token();
        t.subject = email; t.kind = kind;
        JsonObject claims = claims(email);
        if (policy != null) claims.addProperty("trustFrameworkPolicy", policy);
        String access = jwt(claims);
        String refresh = "rt-" + UUID.randomUUID();
        tokens.put(access, t);
        refreshTokens.put(refresh, access);
        JsonObject r = new JsonObject();
        r.addProperty("access_token", access);
        r.addProperty("token_type", "Bearer");
        r.addProperty("expires_in", "3600");
        r.addProperty("refresh_token", refresh);
        r.addProperty("Id_token", access);
        r.addProperty("id_token", access);
        if (email != null) {
            User u = users.get(email);
            r.addProperty("customerId", u.customerId);
            r.addProperty("customerEmailId", u.email);
            r.addProperty("customerRole", "REGISTERED");
        } else {
            r.addProperty("customerRole", "GUEST");
        }
        r.addProperty("subject", claims.get("sub").getAsString());
        return r;
    }

    /** The claims of a token: the fields B2CClaims reads. */
    public synchronized JsonObject claims(String email) {
        JsonObject c = new JsonObject();
        User u = email == null ? null : users.get(email);
        c.addProperty("ver", "1.0");
        c.addProperty("tid", "stub-tenant");
        c.addProperty("azp", "consumerapp");
        c.addProperty("iat", Instant.now().getEpochSecond());
        c.addProperty("exp", Instant.now().getEpochSecond() + 3600);
        if (u != null) {
            c.addProperty("sub", u.customerId);
            c.addProperty("acr", "b2c_1a_signin");
            c.addProperty("trustFrameworkPolicy", "B2C_1A_SIGNIN");
            c.addProperty("email", u.email);
            c.addProperty("B2CsignInName", u.email);
            c.addProperty("accountId", u.accountId);
            c.addProperty("account_accountId", u.accountId);
            c.addProperty("accountDetails", "{\"ticketingAccountId\":\"" + u.accountId + "\"}");  // B2CClaims.parseAccountDetails
            c.addProperty("Customer_Id", u.customerId);
            c.addProperty("crmRefId", u.crmRefId);
            c.addProperty("Subject", u.customerId);
            c.addProperty("extension_UserRole", "REGISTERED");
            c.addProperty("role", "Registered");   // B2CClaims.role: the sign-in screen routes a registered user by it
            c.addProperty("extension_IsMFAEnabled", u.mfaEnabled);
            c.addProperty("strongAuthenticationPhoneNumber", u.phone);
            if (u.loginAttempts != -1) c.addProperty("extension_LoginAttemptCount", u.loginAttempts);
            if (u.maxLoginAttempts != -1) c.addProperty("MaxLoginAttempts", u.maxLoginAttempts);
            c.addProperty("extension_FirstTimeLogin", false);
            c.addProperty("Customer_Success", true);
            c.addProperty("Card_Success", true);
            c.addProperty("given_name", u.firstName);
            c.addProperty("family_name", u.lastName);
        } else {
            c.addProperty("sub", "guest-" + seq.incrementAndGet());
            c.addProperty("acr", "b2c_1_guestuser");
            c.addProperty("trustFrameworkPolicy", "B2C_1_GuestUser");
        }
        return c;
    }

    static String jwt(JsonObject claims) {
        Base64.Encoder e = Base64.getUrlEncoder().withoutPadding();
        return e.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + e.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + e.encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    synchronized Token token(String bearer) {
        return bearer == null ? null : tokens.get(bearer);
    }

    synchronized User user(Token t) {
        return t == null || t.subject == null ? null : users.get(t.subject);
    }

    // ---------------------------------------------------------------- payments

    /** Test's own call: the hosted payment page took the payment for this acquirer ticket. */
    public synchronized void payTicket(String ticket) {
        if (!acquirerTickets.containsKey(ticket)) throw new IllegalArgumentException("unknown ticket " + ticket);
        acquirerTickets.put(ticket, true);
    }

    /** The newest acquirer ticket handed out (for a test that pays it). */
    public synchronized String lastTicket() {
        String last = null;
        for (String k : acquirerTickets.keySet()) last = k;
        return last;
    }

    /** The debt status of a contactless fare's sales order (tests). */
    public synchronized String debtStatus(String salesOrderUuid) {
        for (Card c : cards.values()) for (JsonObject o : c.salesOrders)
            if (o.get("uuid").getAsString().equals(salesOrderUuid)) return o.get("debtStatus").getAsString();
        throw new IllegalArgumentException(salesOrderUuid);
    }

    synchronized String newTicket() {
        String t = "TKT-" + UUID.randomUUID();
        acquirerTickets.put(t, false);
        return t;
    }

    /** True when some string in the payment part names a paid ticket or a payment method saved from one. */
    synchronized boolean authorised(JsonElement payment) {
        if (payment == null || payment.isJsonNull()) return false;
        if (payment.isJsonPrimitive()) {
            String s = payment.getAsString();
            return Boolean.TRUE.equals(acquirerTickets.get(s))
                    || (verifiedMethods.containsKey(s) && Boolean.TRUE.equals(acquirerTickets.get(verifiedMethods.get(s))));
        }
        if (payment.isJsonArray()) {
            for (JsonElement e : payment.getAsJsonArray()) if (authorised(e)) return true;
            return false;
        }
        for (Map.Entry<String, JsonElement> e : payment.getAsJsonObject().entrySet()) if (authorised(e.getValue())) return true;
        return false;
    }

    // ---------------------------------------------------------------- lookups used by tests and routes

    public synchronized Card findCard(JsonObject in) {
        if (in == null) return null;
        for (Card c : cards.values()) {
            for (String k : new String[]{"dpan", "dPan", "fpan", "mediaInstanceId", "visibleCardNumber", "mediaReferenceId"}) {
                JsonElement v = in.get(k);
                if (v != null && v.isJsonPrimitive()) {
                    String s = v.getAsString().replace(" ", "");
                    if (s.isEmpty()) continue;
                    if (s.equals(c.dpan) || s.equals(c.fpan) || s.equals(c.mediaInstanceId)
                            || s.equals(c.visibleNumber.replace(" ", "")) || s.equals(c.mediaReferenceId)) return c;
                    // A physical card's fpan as the card registration sends it: its number followed by its CVN.
                    if (c.cvn != null && s.equals(c.visibleNumber.replace(" ", "") + c.cvn)) return c;
                }
            }
        }
        return null;
    }

    /** Loads a pass of the catalogue on the card with this visible number, as a purchase does (tests). */
    public synchronized void loadPass(String visibleNumber, String productId) {
        Product p = catalogue.get(productId);
        JsonObject pass = new JsonObject();
        pass.addProperty("productId", p.productId);
        pass.addProperty("name", p.nameEn);
        pass.addProperty("serviceProviderId", p.serviceProviderId);
        pass.addProperty("startDate", LocalDate.now().withDayOfMonth(1).toString());
        pass.addProperty("endDate", LocalDate.now().withDayOfMonth(1).plusMonths(1).minusDays(1).toString());
        for (Card c : cards.values()) if (c.visibleNumber.equals(visibleNumber)) c.passes.add(pass);
    }

    /** Takes a pass off the card with this visible number (tests). */
    public synchronized void removePass(String visibleNumber, String productId) {
        for (Card c : cards.values()) if (c.visibleNumber.equals(visibleNumber)) c.passes.removeIf(x -> productId.equals(x.get("productId").getAsString()));
    }

    /** Balance in cents of the card with this visible number (tests). */
    public synchronized int balanceOf(String visibleNumber) {
        for (Card c : cards.values()) if (c.visibleNumber.equals(visibleNumber)) return c.balance;
        throw new IllegalArgumentException(visibleNumber);
    }

    // ---------------- lost card, block, refund, unlink, e-tickets, default trip, loyalty

    final Map<String, List<JsonObject>> refunds = new LinkedHashMap<>(); // mediaInstanceId -> refund requests
    final Map<String, List<JsonObject>> domainValues = new LinkedHashMap<>(); // query key or domain id -> values
    final Map<String, JsonObject> profiles = new LinkedHashMap<>(); // mediaInstanceId -> its profile as the configurations set it

    /** The account an e-ticket is on (tests). */
    public synchronized String ticketAccount(String ticketId) {
        return eTickets.get(ticketId).get("accountId").getAsString();
    }

    /** The refund requests filed for a card (tests). */
    public synchronized List<JsonObject> refundsOf(String visibleNumber) {
        for (Card c : cards.values())
            if (c.visibleNumber.equals(visibleNumber)) return new ArrayList<>(refunds.getOrDefault(c.mediaInstanceId, new ArrayList<>()));
        throw new IllegalArgumentException(visibleNumber);
    }

    /** The account a card is on, or null (tests). */
    public synchronized String accountOf(String visibleNumber) {
        for (Card c : cards.values()) if (c.visibleNumber.equals(visibleNumber)) return c.accountId;
        throw new IllegalArgumentException(visibleNumber);
    }

    /** The status of a card: ACTIVE or BLOCKED (tests). */
    public synchronized String statusOf(String visibleNumber) {
        for (Card c : cards.values()) if (c.visibleNumber.equals(visibleNumber)) return c.status;
        throw new IllegalArgumentException(visibleNumber);
    }

    /** Test's own seeding: the card with this visible number blocked (HOTLISTED) for this reason. */
    public synchronized void hotlist(String visibleNumber, String reason) {
        for (Card c : cards.values())
            if (c.visibleNumber.equals(visibleNumber)) {
                c.status = "HOTLISTED";
                c.statusReason = reason;
                return;
            }
        throw new IllegalArgumentException(visibleNumber);
    }

    synchronized List<Card> cardsOf(String accountId) {
        List<Card> l = new ArrayList<>();
        for (Card c : cards.values()) if (accountId != null && accountId.equals(c.accountId)) l.add(c);
        return l;
    }

    String nextId(String prefix) {
        return prefix + seq.incrementAndGet();
    }

    /**
     * A card's event as media/getEvents gives it: a tap is a "Usage" (usageType, e.g. DIRECT_TAP), anything
     * else an "ActionItem" (actionType, e.g. EPURSE_LOAD), ACCEPTED, stamped in the service's UTC form.
     */
    JsonObject addEvent(Card c, String usageType, String actionType, int amount, int before) {
        JsonObject e = new JsonObject();
        String now = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(Instant.now());
        e.addProperty("discriminator", usageType != null ? "Usage" : "ActionItem");
        e.addProperty("mediaKey", c.dpan);
        e.addProperty("mediaType", c.mediaType);
        e.addProperty("uuid", UUID.randomUUID().toString());
        e.addProperty("seqNbr", c.events.size() + 1);
        e.addProperty("status", "ACCEPTED");
        if (usageType != null) {
            e.addProperty("usageType", usageType);
            e.addProperty("tapType", "TAP_ON");
            e.addProperty("tapMode", "TAP_ON_ONLY");
            e.addProperty("transactionType", 0);
            e.addProperty("deductedFare", amount);
            e.add("discountItems", new JsonArray());
        } else {
            e.addProperty("actionType", actionType);
            e.addProperty("loadAmount", String.valueOf(c.balance - before));
            JsonObject channel = new JsonObject();
            channel.addProperty("channelType", "SELF_MOBILE_APP");
            e.add("channelInfo", channel);
        }
        e.addProperty("tripPrice", amount);
        e.addProperty("previousEpurseBalance", before);
        e.addProperty("newEpurseBalance", c.balance);
        e.addProperty("tapTime", now);
        e.addProperty("createdTime", now);
        e.addProperty("effectiveTime", now);
        e.addProperty("originalDeviceTimestamp", now);
        e.addProperty("accountId", c.accountId);
        c.events.add(0, e);
        return e;
    }
    // ---------------- sign-in without an account with a card number and CVV

    /** Test's own seeding: a fare paid by tapping the card with this visible number, kept as a trip in its events. */
    public synchronized void tapCard(String visibleNumber, int fare) {
        for (Card c : cards.values())
            if (c.visibleNumber.equals(visibleNumber)) {
                int before = c.balance;
                c.balance -= fare;
                addEvent(c, "DIRECT_TAP", null, fare, before);
            }
    }

    /** Test's own seeding: a physical card on no account, with its verification number (CVV). */
    public synchronized void addUnregisteredCard(String visibleNumber, String cvn, int balance) {
        addCard(null, "CRDNC", "CRDNC_PHYS", visibleNumber, balance, null, false).cvn = cvn;
    }

    /**
     * The card grant of the token service: the username is "number-0-GnD,cvv|deviceId"; null when
     * no card has that number and CVV. Its tokens are short reference tokens naming the card.
     */
    public synchronized JsonObject cardGrant(String username) {
        String[] parts = username.split("\\|", 2)[0].split(",", 2);
        JsonObject in = new JsonObject();
        in.addProperty("visibleCardNumber", parts[0].split("-", 2)[0]);
        Card c = findCard(in);
        if (c == null || parts.length < 2 || c.cvn == null || !c.cvn.equals(parts[1])) return null;
        return issueCard(c.mediaInstanceId);
    }

    private JsonObject issueCard(String mediaInstanceId) {
        Token t = new Token();
        t.subject = mediaInstanceId; t.kind = "card";
        String access = "ct-" + UUID.randomUUID().toString().replace("-", "");
        String refresh = "rt-" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(access, t);
        refreshTokens.put(refresh, access);
        JsonObject r = new JsonObject();
        r.addProperty("access_token", access);
        r.addProperty("token_type", "Bearer");
        r.addProperty("expires_in", "3600");
        r.addProperty("refresh_token", refresh);
        return r;
    }

    /** The user info of a card token: the anonymous role and the card as its one fare medium; null for other tokens. */
    synchronized JsonObject cardUserInfo(Token t) {
        Card c = t == null || !"card".equals(t.kind) ? null : cards.get(t.subject);
        if (c == null) return null;
        JsonObject m = new JsonObject();
        m.addProperty("VisibleId", c.visibleNumber);
        m.addProperty("MediaId", c.mediaInstanceId);
        m.addProperty("Status", "ACTIVE".equals(c.status) ? 1 : 3);  // FareMedia.StatusEnum Active / Blocked
        JsonArray a = new JsonArray();
        a.add(m);
        JsonObject o = new JsonObject();
        o.addProperty("role", "ANONYMOUS");
        o.add("fareMedias", a);
        return o;
    }
    // ---------------- create an account

    /**
     * The sign-up policy: an email not known yet becomes a new user with a new customer and an
     * empty account; a known email signs in with its password. Null when the password is wrong.
     */
    public synchronized JsonObject signUpGrant(String username, String password) {
        if (username == null || password == null) return null;
        if (!users.containsKey(username.toLowerCase())) {
            User u = new User();
            u.email = username.toLowerCase(); u.password = password;
            u.accountId = nextId("ACC-"); u.customerId = nextId("CUST-"); u.crmRefId = nextId("CRM-");
            u.firstName = ""; u.lastName = ""; u.phone = "";
            u.mfaEnabled = false;
            users.put(u.email, u);
        }
        return passwordGrant(username, password);
    }

    /** The first name a user's customer record holds (tests). */
    public synchronized String firstNameOf(String email) {
        return users.get(email.toLowerCase()).firstName;
    }

    /** The ticketing SDK account linked to a user's account, or null (tests). */
    public synchronized String linkedTicketAccountOf(String email) {
        return users.get(email.toLowerCase()).externalTicketAccountId;
    }

    /** The account id of a user, or null when there is no such user (tests). */
    public synchronized String accountIdOf(String email) {
        User u = users.get(email.toLowerCase());
        return u == null ? null : u.accountId;
    }

    // ---------------- contactless bank card (OPENP) fares: one tap and the sales order that charged it
    void addTrip(Card c, int fare, String debtStatus, int daysAgo) {
        String time = Instant.now().minusSeconds(86400L * daysAgo).toString();
        JsonObject usage = new JsonObject();
        usage.addProperty("uuid", UUID.randomUUID().toString());
        usage.addProperty("status", "ACCEPTED");
        usage.addProperty("usageType", "DIRECT_TAP");
        usage.addProperty("tapType", "TAP_ON");
        usage.addProperty("tripPrice", fare);
        usage.addProperty("deductedFare", fare);
        usage.addProperty("tapTime", time);
        usage.addProperty("mediaKey", c.dpan);
        JsonObject device = new JsonObject();
        device.addProperty("serviceProviderId", 1);
        JsonObject topology = new JsonObject();
        topology.addProperty("locationId", 12);
        device.add("deviceTopology", topology);
        usage.add("deviceInfo", device);
        JsonObject line = new JsonObject();
        line.addProperty("lineId", nextId("L-"));
        line.addProperty("usageUuid", usage.get("uuid").getAsString());
        line.addProperty("amount", fare);
        line.addProperty("tapType", "TAP_ON");
        line.addProperty("serviceProviderId", 1);
        line.addProperty("createdTime", time);
        JsonObject order = new JsonObject();
        order.addProperty("uuid", UUID.randomUUID().toString());
        order.addProperty("visibleSalesOrderId", nextId("SO-"));
        order.addProperty("mediaInstanceId", c.mediaInstanceId);
        order.addProperty("mediaType", "OPENP");
        order.addProperty("mediaSubType", c.mediaSubType);
        order.addProperty("status", "CLOSED");
        order.addProperty("debtStatus", debtStatus);
        if ("NO_DEBT".equals(debtStatus)) order.addProperty("acquirerStatus", "AUTHORIZED");
        order.addProperty("createdTime", time);
        order.addProperty("modifiedTime", time);
        JsonArray lines = new JsonArray();
        lines.add(line);
        order.add("lines", lines);
        c.usages.add(0, usage);
        c.salesOrders.add(0, order);
    }

    // ---------------- pass purchase for a physical card
    /** How many passes the card with this visible number carries (tests). */
    public synchronized int passCount(String visibleNumber) {
        for (Card c : cards.values()) if (c.visibleNumber.equals(visibleNumber)) return c.passes.size();
        throw new IllegalArgumentException(visibleNumber);
    }

    // ---------------- shopping cart with items
    /** Puts a catalogue product in an account's cart as the app's add-to-cart sends it: the price in
     * cents (for funds, the amount to load) (tests). */
    public synchronized void addToCart(String accountId, String productId, String dPan, int cents) {
        JsonObject item = new JsonObject();
        item.addProperty("id", nextId("CI-"));
        item.addProperty("accountId", accountId);
        item.addProperty("productId", productId);
        item.addProperty("productType", catalogue.get(productId).productType);
        item.addProperty("tAId", catalogue.get(productId).serviceProviderId);
        item.addProperty("quantity", 1);
        item.addProperty("dPan", dPan);
        item.addProperty("price", (double) cents);
        carts.computeIfAbsent("acc:" + accountId, x -> new ArrayList<>()).add(item);
    }

    /** Empties an account's cart (tests). */
    public synchronized void clearCart(String accountId) {
        carts.remove("acc:" + accountId);
    }

    /** A copy of an account's cart items (tests). */
    public synchronized List<JsonObject> cartOf(String accountId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject it : carts.getOrDefault("acc:" + accountId, new ArrayList<>())) l.add(it.deepCopy());
        return l;
    }

    // ---------------- shipping orders of new physical cards (pii/orderShipping/create)

    final Map<String, JsonObject> shippingOrders = new LinkedHashMap<>(); // uuid -> shipping request and account

    /** The shipping orders on an account, each naming its card (visibleNumber) once the purchase completed (tests). */
    public synchronized List<JsonObject> shippingOrdersOf(String accountId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : shippingOrders.values()) if (accountId.equals(o.get("accountId").getAsString())) l.add(o.deepCopy());
        return l;
    }

    // ---------------- dashboard tile preferences
    /** Stores a card's dashboard preference for a channel as the app's DashBoard PUT sends it (tests). */
    public synchronized void putDashboard(String accountId, String channel, JsonObject dashboardPreference) {
        JsonObject d = new JsonObject();
        d.addProperty("id", nextId("DB-"));
        d.addProperty("accountId", accountId);
        d.addProperty("channel", channel);
        d.add("dashboardPreference", dashboardPreference.deepCopy());
        dashboards.put(accountId + "/" + channel, d);
    }

    /** The stored dashboard of a card for a channel, or null (tests). */
    public synchronized JsonObject dashboard(String accountId, String channel) {
        JsonObject d = dashboards.get(accountId + "/" + channel);
        return d == null ? null : d.deepCopy();
    }

    // ---------------- ticketing SDK: token exchange at the account host
    /** A session for the ticketing SDK in exchange for a token issued to a signed-in user; null for any other token.
     *  The account belongs to the device (app id) whose login took it: another device's login answers that outcome
     *  with the changes left, unless it allows a partial login, which moves the account there (one change fewer). */
    public synchronized JsonObject sdkTokenExchange(String subjectToken, String appId, boolean allowPartial) {
        Token t = token(subjectToken);
        User u = user(t);
        if (u == null || !"user".equals(t.kind)) return null;
        String device = sdkAccountDevices.putIfAbsent(u.accountId, appId);
        int left = sdkDeviceChanges.getOrDefault(u.accountId, 3);
        if (device != null && !device.equals(appId)) {
            if (!allowPartial || left == 0) {
                JsonObject info = new JsonObject(), result = new JsonObject(), r = new JsonObject();
                info.addProperty("assignedDeviceName", device);
                info.addProperty("remainingChanges", left);
                info.addProperty("nextChangeAvailableInDays", 0);
                result.addProperty("reason", "FAILED_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE");
                result.add("additionalInfo", info);
                r.addProperty("user_id", u.accountId);
                r.add("loginResult", result);
                return r;
            }
            sdkAccountDevices.put(u.accountId, appId);
            sdkDeviceChanges.put(u.accountId, left - 1);
        }
        JsonObject r = issue(u.email, "user");
        r.addProperty("expires_in", 3600);
        r.addProperty("user_id", u.accountId);
        return r;
    }

    /** Sets one flag of the configuration document (a test's own call, e.g. maintenance mode). */
    public synchronized void setConfigurationFlag(String flag, boolean on) {
        configuration.addProperty(flag, on);
    }

    // ---------------------------------------------------------------- policy-named sign-ins

    /** A password sign-in at a policy whose token names that policy, as B2C's token does. */
    public synchronized JsonObject policyGrant(String username, String password, String policy) {
        User u = username == null ? null : users.get(username.toLowerCase());
        if (u == null || !u.password.equals(password)) return null;
        return issue(u.email, "user", policy);
    }

    /** A copy of the e-tickets an account holds (tests). */
    public synchronized List<JsonObject> eTicketsOf(String accountId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : eTickets.values()) if (accountId.equals(t.get("accountId").getAsString())) l.add(t.deepCopy());
        return l;
    }

    // ---------------- orders a test reads (a wallet card's autoload setup syncs one)
    /** The request body of the newest synced order, or null when none was synced. */
    public synchronized JsonObject lastOrderRequest() {
        JsonObject last = null;
        for (Order o : orders.values()) last = o.request;
        return last;
    }

    // ---------------- a card's existing autoload (tests), kept as media/subscription/update keeps it
    /** Gives a card an active autoload (amounts in cents) on a saved method; returns its subscription id. */
    public synchronized String seedAutoload(String visibleNumber, int autoloadAmount, int thresholdAmount, String paymentMethodId) {
        JsonObject in = new JsonObject();
        in.addProperty("visibleCardNumber", visibleNumber);
        JsonObject sub = new JsonObject();
        sub.addProperty("subscriptionId", nextId("SUB-"));
        sub.addProperty("thresholdAmount", thresholdAmount);
        sub.addProperty("autoloadAmount", autoloadAmount);
        sub.addProperty("status", "ACTIVE");
        sub.addProperty("savedPaymentMethodId", paymentMethodId);
        findCard(in).autoload = sub;
        return sub.get("subscriptionId").getAsString();
    }

    // ---------------- lost-card new-card purchase
    /** Adds a MEDIA product that issues a card of the given subtype. */
    public synchronized void addMediaProduct(String id, String mediaSubType, String abbreviation, int price) {
        Product p = addProduct(id, "MEDIA", id, id, price, 0, "CRDNC");
        p.mediaSubType = mediaSubType; p.abbreviation = abbreviation;
    }

    /** The request bodies of all purchase syncs the stub made into orders, oldest first. */
    public synchronized List<JsonObject> orderRequests() {
        List<JsonObject> r = new ArrayList<>();
        for (Order o : orders.values()) r.add(o.request.deepCopy());
        return r;
    }

    // ---------------- card conversion: MAS ConvertCard/PendingConvertCard
    private int pendingConversionsAsked;

    /**
     * The pending conversion of a known card: stage 1 reads the card before it is converted (select
     * application, then get value, as DESFire commands wrapped in ISO 7816 APDUs); null for an
     * unknown card.
     */
    public synchronized JsonObject pendingConversion(JsonObject fareMediaDetails) {
        JsonObject in = new JsonObject();
        if (fareMediaDetails != null && fareMediaDetails.has("visibleID")) in.add("visibleCardNumber", fareMediaDetails.get("visibleID"));
        Card card = findCard(in);
        if (card == null) return null;
        pendingConversionsAsked++;
        JsonObject r = new JsonObject();
        r.addProperty("errorCode", 0);
        r.addProperty("stageID", 1);
        r.add("topUpCommands", conversionCommands());
        return r;
    }

    private static JsonArray conversionCommands() {
        JsonArray a = new JsonArray();
        String[] commands = {"905A000000", "90640000010100"};
        for (int i = 0; i < commands.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", String.valueOf(i + 1));
            t.addProperty("command", commands[i]);
            a.add(t);
        }
        return a;
    }

    /** How many pending conversions the stub answered (tests). */
    public synchronized int pendingConversionsAsked() {
        return pendingConversionsAsked;
    }

    static void registerCardConversion(StubBackend b) {
        b.onAuthed("POST ConvertCard/PendingConvertCard", c -> {
            JsonObject r = b.state.pendingConversion(c.obj("fareMediaDetails"));
            if (r == null) throw new StubBackend.Failure(404, "not_found", "No such card");
            return r;
        });
        b.onAuthed("POST NFCTopup/ExecuteConvertCard", c -> b.state.executeConversion(c.obj("convertDetails")));
        b.onAuthed("android/media/getSaveLink", c -> b.state.saveLink(c.body));
    }

    // ---------------- card conversion: MAS NFCTopup/ExecuteConvertCard
    private final Map<String, Card> conversions = new LinkedHashMap<>();   // physical card's mediaInstanceId -> its wallet card

    /**
     * Converts the physical card named by fareMediaDetails.visibleID once the card has answered every
     * command of the pending conversion with 91 00: a new wallet card on the same account takes its
     * balance and passes, and the physical card is marked CONVERTED. The answer names the new card by
     * its dpan, with the blocking reason "Converted".
     */
    synchronized JsonObject executeConversion(JsonObject details) throws StubBackend.Failure {
        JsonObject media = details == null ? null : details.getAsJsonObject("fareMediaDetails");
        JsonObject in = new JsonObject();
        if (media != null && media.has("visibleID")) in.add("visibleCardNumber", media.get("visibleID"));
        Card card = findCard(in);
        if (card == null) throw new StubBackend.Failure(404, "not_found", "No such card");
        if ("CONVERTED".equals(card.status)) throw new StubBackend.Failure(409, "converted", "The card is already converted");
        JsonArray answers = details.has("topUpCommands") && details.get("topUpCommands").isJsonArray()
                ? details.getAsJsonArray("topUpCommands") : new JsonArray();
        JsonArray expected = conversionCommands();
        if (answers.size() != expected.size()) throw new StubBackend.Failure(400, "card_not_read", "The card did not answer every command");
        for (int i = 0; i < expected.size(); i++) {
            JsonElement response = answers.get(i).getAsJsonObject().get("response");
            if (response == null || response.isJsonNull() || !response.getAsString().toUpperCase().endsWith("9100"))
                throw new StubBackend.Failure(400, "card_refused", "The card refused command " + (i + 1));
        }
        String n = String.format("%08d", Integer.parseInt(nextId("")));
        Card wallet = addCard(card.accountId, "CRDNC", "CRDNC_GOOG", "3124 " + n.substring(0, 4) + " " + n.substring(4) + " 0000",
                card.balance, card.customName, false);
        wallet.passes.addAll(card.passes);
        card.passes.clear();
        card.balance = 0;
        card.status = "CONVERTED";
        conversions.put(card.mediaInstanceId, wallet);
        JsonObject convert = new JsonObject();
        convert.addProperty("dpan", wallet.dpan);
        convert.addProperty("stageID", 2);
        convert.addProperty("isAdditionalFrame", false);
        convert.add("topUpCommands", new JsonArray());
        JsonObject result = new JsonObject();
        result.addProperty("BlockingReason", "Converted");
        JsonObject r = new JsonObject();
        r.add("convertDetails", convert);
        r.addProperty("cardSerialNumber", card.mediaReferenceId);
        r.addProperty("result", result.toString());
        return r;
    }

    /** The card that converting the card with this visible number made, with its balance and passes (tests); null if none. */
    public synchronized JsonObject convertedTo(String visibleNumber) {
        JsonObject in = new JsonObject();
        in.addProperty("visibleCardNumber", visibleNumber);
        Card card = findCard(in);
        Card c = card == null ? null : conversions.get(card.mediaInstanceId);
        if (c == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("dpan", c.dpan);
        o.addProperty("balance", c.balance);
        o.addProperty("passes", c.passes.size());
        o.addProperty("physicalBalance", card.balance);
        o.addProperty("physicalStatus", card.status);
        return o;
    }

    // ---------------- two-step verification turned off at its policy
    /** Two-step verification turned off at the disabling policy: the user's MFA is off from now on, and the token names that policy. */
    public synchronized JsonObject mfaDisableGrant(String username, String password, String policy) {
        User u = username == null ? null : users.get(username.toLowerCase());
        if (u == null || !u.password.equals(password)) return null;
        u.mfaEnabled = false;
        return issue(u.email, "user", policy);
    }

    // ---------------- saved payment methods seeded by a test
    /** Adds a saved payment method to this user's account, as a card saved earlier on the payment page (tests). */
    public synchronized void addSavedPaymentMethod(String email, String id, String last4) {
        User u = users.get(email.toLowerCase());
        JsonObject m = new JsonObject();
        m.addProperty("id", id); m.addProperty("type", "VISA"); m.addProperty("maskedPaymentMethod", "************" + last4);
        m.addProperty("customName", "Visa ending " + last4); m.addProperty("expiry", "2029-12-01T00:00:00.000Z"); m.addProperty("valid", true);
        m.addProperty("expiredStatus", false);
        paymentMethods.get(u.accountId).put(id, m);
    }

    /** Saves the card verified on the hosted page with this ticket to the user's account. */
    synchronized JsonObject saveTicketCard(User u, String ticket) {
        String id = nextId("PM-");
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("type", "VISA");
        m.addProperty("maskedPaymentMethod", "************" + (1000 + paymentMethods.get(u.accountId).size()));
        m.addProperty("customName", "Saved card");
        m.addProperty("expiry", "2030-12-01T00:00:00.000Z");
        m.addProperty("valid", true);
        m.addProperty("expiredStatus", false);
        paymentMethods.get(u.accountId).put(id, m);
        verifiedMethods.put(id, ticket);
        return m;
    }

    /** The ids of this user's saved payment methods, in the order they were saved (tests). */
    public synchronized List<String> savedPaymentMethodIds(String email) {
        return new ArrayList<>(paymentMethods.get(users.get(email.toLowerCase()).accountId).keySet());
    }

    /** The product ids of the passes on the account's card with this dpan (tests); empty when the account has no such card. */
    public synchronized List<String> passesOn(String accountId, String dpan) {
        List<String> l = new ArrayList<>();
        for (Card c : cardsOf(accountId)) if (dpan.equals(c.dpan)) for (JsonObject p : c.passes) l.add(p.get("productId").getAsString());
        return l;
    }

    // ---------------- funds loaded onto a physical card by NFC: MAS Order/PendingOrder, NFCTopup/Execute, NFCTopup/Complete
    /** Paid fund orders that wait to be written onto their card (a purchase with NFCEnabled), by sales order id. */
    final Map<String, Order> cardLoads = new LinkedHashMap<>();

    /** Commands for the tapped card, numbered from 1. */
    private static JsonArray commands(String... commands) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < commands.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", String.valueOf(i + 1));
            t.addProperty("command", commands[i]);
            a.add(t);
        }
        return a;
    }

    private Card loadCard(Order order, JsonObject fareMediaDetails) {
        JsonObject in = new JsonObject();
        if (fareMediaDetails != null && fareMediaDetails.has("visibleID")) in.add("visibleCardNumber", fareMediaDetails.get("visibleID"));
        Card card = findCard(in);
        return card != null && order != null && card.visibleNumber.equals(order.request.get("VisibleNumber").getAsString()) ? card : null;
    }

    /** The order waiting for this card: stage 1 reads the card; isOrderAvailable false when none waits. */
    synchronized JsonObject pendingLoad(JsonObject body) {
        Order order = cardLoads.get(body.has("orderID") && !body.get("orderID").isJsonNull() ? body.get("orderID").getAsString() : "");
        JsonObject r = new JsonObject();
        boolean available = loadCard(order, body.getAsJsonObject("fareMediaDetails")) != null;
        r.addProperty("isOrderAvailable", available);
        r.addProperty("errorCode", 0);
        if (!available) return r;
        r.addProperty("stageID", 1);
        r.add("topUpCommands", commands("905A000000", "90640000010100"));
        r.addProperty("orderDetails", Purchases.pfmOrder(order).toString());
        r.addProperty("cardSerialNumber", body.has("cardSerialNumber") ? body.get("cardSerialNumber").getAsString() : null);
        return r;
    }

    /**
     * One round of the load: every command the card was sent must have answered 91 00. After stage 1
     * (read) the card is sent the credit of the order's total (cents, least significant byte first)
     * and the commit; after stage 2 the order is COMPLETED and its total is on the card's balance.
     */
    synchronized JsonObject executeLoad(JsonObject body) throws StubBackend.Failure {
        JsonObject detail = body.getAsJsonObject("topUpDetails");
        Order order = detail == null || !detail.has("orderID") ? null : cardLoads.get(detail.get("orderID").getAsString());
        Card card = detail == null ? null : loadCard(order, detail.getAsJsonObject("fareMediaDetails"));
        if (card == null) throw new StubBackend.Failure(404, "not_found", "No order waits for this card");
        for (JsonElement c : detail.has("topUpCommands") ? detail.getAsJsonArray("topUpCommands") : new JsonArray()) {
            JsonElement response = c.getAsJsonObject().get("response");
            if (response == null || response.isJsonNull() || !response.getAsString().toUpperCase().endsWith("9100"))
                throw new StubBackend.Failure(400, "card_refused", "The card refused a command");
        }
        int stage = detail.get("stageID").getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("orderID", order.visibleSalesOrderId);
        out.addProperty("stageID", 2);
        out.addProperty("isAdditionalFrame", stage == 1);
        if (stage == 1) {
            int t = order.total;
            out.add("topUpCommands", commands(String.format("900C00000501%02X%02X%02X%02X00", t & 0xFF, t >> 8 & 0xFF, t >> 16 & 0xFF, t >> 24 & 0xFF), "90C7000000"));
        } else {
            out.add("topUpCommands", new JsonArray());
            card.balance += order.total;
            order.status = "COMPLETED";
            cardLoads.remove(order.visibleSalesOrderId);
        }
        JsonObject r = new JsonObject();
        r.add("topUpDetails", out);
        r.addProperty("cardSerialNumber", card.mediaReferenceId);
        if (stage != 1) {
            JsonObject result = new JsonObject();
            result.addProperty("ID", order.visibleSalesOrderId);
            result.addProperty("FundsAdded", String.format("%.2f", order.total / 100.0));
            r.addProperty("result", result.toString());
        }
        return r;
    }

    /**
     * The card was not loaded (isSuccess false, the user loads later): the paid order keeps waiting
     * for a later tap, and the answer names it with error code 0.
     */
    synchronized JsonObject completeLoad(JsonObject body) throws StubBackend.Failure {
        JsonObject detail = body.getAsJsonObject("topUpDetails");
        Order order = detail == null || !detail.has("orderID") ? null : cardLoads.get(detail.get("orderID").getAsString());
        if (order == null) throw new StubBackend.Failure(404, "not_found", "No order waits for this card");
        JsonObject out = new JsonObject();
        out.addProperty("orderID", order.visibleSalesOrderId);
        JsonObject r = new JsonObject();
        r.add("topUpDetails", out);
        r.addProperty("errorCode", "0");
        r.addProperty("errorMsg", "Waiting for the card");
        return r;
    }

    /** The default trip (fromLocationId, toLocationId, serviceProviderId) the card's profile holds, or null (tests). */
    public synchronized JsonObject defaultTripOf(String mediaInstanceId) {
        JsonObject profile = profiles.get(mediaInstanceId);
        return profile == null || !profile.has("defaultTrip") ? null : profile.getAsJsonObject("defaultTrip").deepCopy();
    }

    /** Takes every card's default trip off (tests). */
    public synchronized void clearDefaultTrips() {
        for (JsonObject profile : profiles.values()) profile.remove("defaultTrip");
    }

    /** The status of this sales order (tests). */
    public synchronized String orderStatus(String visibleSalesOrderId) {
        return orders.get(visibleSalesOrderId).status;
    }

    static void registerCardLoad(StubBackend b) {
        b.onAuthed("POST Order/PendingOrder", c -> b.state.pendingLoad(c.body));
        b.onAuthed("POST NFCTopup/Execute", c -> b.state.executeLoad(c.body));
        b.onAuthed("POST NFCTopup/Complete", c -> b.state.completeLoad(c.body));
    }

    // ---------------- a physical card registered with its nickname
    /** The nickname of the card with this visible number, or null (tests). */
    public synchronized String nameOf(String visibleNumber) {
        for (Card c : cards.values()) if (c.visibleNumber.equals(visibleNumber)) return c.customName;
        throw new IllegalArgumentException(visibleNumber);
    }

    /** The IVR PIN set on a card, null when none was set (tests). */
    public synchronized String pinOf(String visibleNumber) {
        for (Card c : cards.values()) if (c.visibleNumber.equals(visibleNumber)) return c.pin;
        throw new IllegalArgumentException(visibleNumber);
    }

    // ---------------- PFM push alerts and push devices
    /** Per customer id, its push alerts by type (1 low balance, 2 pass expiry), as the app last sent them. */
    final Map<String, Map<Integer, JsonObject>> pushAlerts = new LinkedHashMap<>();
    /** Push devices by device token. */
    final Map<String, JsonObject> pushDevices = new LinkedHashMap<>();

    /** The push hub's installations by installation id (the device's Android id, a dash, the account id). */
    final Map<String, JsonObject> installations = new LinkedHashMap<>();

    /** A copy of the push hub's installation with this id; null when there is none (tests). */
    public synchronized JsonObject installation(String installationId) {
        JsonObject i = installations.get(installationId);
        return i == null ? null : i.deepCopy();
    }

    /** The push alert of this type the customer last saved; null when none was saved (tests). */
    public synchronized JsonObject pushAlert(String customerId, int type) {
        return pushAlerts.getOrDefault(customerId, Map.of()).get(type);
    }

    // ---------------- the ticketing SDK's device install and device login (broker)
    /** The SDK devices installed here: the app id the stub gave each install, and the password it sent. */
    private final Map<String, String> sdkDevices = new LinkedHashMap<>();

    /** Records a device install with the password it sent; answers its new app id. */
    synchronized String sdkInstallDevice(String password) {
        String appId = "app-" + UUID.randomUUID();
        sdkDevices.put(appId, password);
        return appId;
    }

    /** Whether an installed device has this app id and password (the device login). */
    synchronized boolean sdkDeviceKnown(String appId, String password) {
        return appId != null && password != null && password.equals(sdkDevices.get(appId));
    }

    /** Each SDK account's device (the app id whose login took it), and the device changes it has left (3 at first). */
    private final Map<String, String> sdkAccountDevices = new LinkedHashMap<>();
    private final Map<String, Integer> sdkDeviceChanges = new LinkedHashMap<>();

    /** Puts an account's tickets on another device, as a login there would (a test's own call). */
    public synchronized void sdkAccountOnDevice(String accountId, String device) {
        sdkAccountDevices.put(accountId, device);
    }

    /** The device an SDK account belongs to, or null (tests). */
    public synchronized String sdkAccountDevice(String accountId) {
        return sdkAccountDevices.get(accountId);
    }

    /** The device changes an SDK account has left (tests). */
    public synchronized int sdkDeviceChangesLeft(String accountId) {
        return sdkDeviceChanges.getOrDefault(accountId, 3);
    }

    /** A copy of the installed SDK devices, app id to password (tests). */
    public synchronized Map<String, String> sdkInstalledDevices() {
        return new LinkedHashMap<>(sdkDevices);
    }

    // ---------------- the physical card screen's pass purchase: PFM getServiceProviders, getmobileappeligibleproductsforpurchase
    static void registerCardScreenPasses(StubBackend b) {
        b.onAuthed("CIAMPFM/api/info/getServiceProviders", c -> {
            JsonArray a = new JsonArray();
            synchronized (b.state) {
                for (JsonObject v : b.state.domainValues.getOrDefault("53", new ArrayList<>())) {
                    JsonObject sp = new JsonObject();
                    sp.addProperty("Id", v.get("value").getAsString());
                    sp.addProperty("Name", v.get("enLabel").getAsString());
                    a.add(sp);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("Success", true);
            o.add("serviceProvider", a);
            return o;
        });
        // The passes sold for the card's media type, each with its agency.
        b.onAuthed("CIAMPFM/api/sales/getmobileappeligibleproductsforpurchase", c -> {
            JsonObject in = new JsonObject();
            in.addProperty("visibleCardNumber", c.str(c.obj("FareMedia"), "VisibleId"));
            Card card = c.card(in);
            JsonArray a = new JsonArray();
            synchronized (b.state) {
                for (Product p : b.state.catalogue.values()) {
                    if (!"PASS".equals(p.productType) || !p.mediaType.equals(card.mediaType)) continue;
                    JsonObject agency = new JsonObject();
                    agency.addProperty("Id", String.valueOf(p.serviceProviderId));
                    for (JsonObject v : b.state.domainValues.getOrDefault("53", new ArrayList<>()))
                        if (v.get("value").getAsInt() == p.serviceProviderId) agency.addProperty("Name", v.get("enLabel").getAsString());
                    JsonObject product = new JsonObject();
                    product.addProperty("ProductId", p.productId);
                    product.addProperty("ProductName", p.nameEn);
                    product.addProperty("ProductFamily", "Pass");
                    product.addProperty("ProductPrice", p.price / 100.0);
                    product.add("ProductServiceProvider", agency);
                    a.add(product);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("Success", true);
            o.add("eligibleProducts", a);
            return o;
        });
    }

    // ---------------- a group purchase's e-tickets (tests)
    /** Puts count unused e-tickets of one group purchase (tag GROUP, one group pass) on the account; returns their ids. */
    public synchronized List<String> addGroupETickets(String accountId, String group, String productId, int count) {
        Product p = catalogue.get(productId);
        String purchase = nextId("PUR-");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            JsonObject t = new JsonObject();
            String id = nextId("ET-");
            t.addProperty("ticketId", id);
            t.addProperty("purchaseId", purchase);
            t.addProperty("groupIdentifier", group);
            JsonArray tags = new JsonArray();
            tags.add("GROUP");
            t.add("tags", tags);
            JsonObject pass = new JsonObject(), item = new JsonObject();
            item.addProperty("productId", p.productId);
            item.addProperty("numberOfRiders", count);
            item.addProperty("count", count);
            JsonArray items = new JsonArray();
            items.add(item);
            pass.add("groupPassProducts", items);
            t.add("groupPass", pass);
            t.addProperty("productId", p.productId);
            t.addProperty("productName", p.nameEn);
            t.addProperty("productPrice", p.price);
            t.addProperty("serviceProviderId", p.serviceProviderId);
            JsonArray sps = new JsonArray();
            sps.add(p.serviceProviderId);
            t.add("serviceProviderIds", sps);
            t.addProperty("mediaSubType", p.mediaType);
            t.addProperty("expiryTimestamp", java.time.Instant.now().plus(java.time.Duration.ofDays(7)).toString());
            t.addProperty("accountId", accountId);
            t.addProperty("status", "INACTIVE");
            t.addProperty("effectivePurchaseTimestamp", StubBackend.now());
            t.addProperty("purchaseDate", StubBackend.now());
            eTickets.put(id, t);
            ids.add(id);
        }
        return ids;
    }

    /** One unused e-ticket of a catalogue product on the account, bought alone (tests); returns its id. */
    public synchronized String addETicket(String accountId, String productId) {
        String id = addGroupETickets(accountId, "", productId, 1).get(0);
        JsonObject t = eTickets.get(id);
        t.remove("groupIdentifier");
        t.remove("tags");
        t.remove("groupPass");
        return id;
    }

    /** A printable e-ticket (TICKT_PRINT) of an agency in the catalogue: the one kind a guest is offered (tests). */
    public synchronized void addPrintETicket(String productId, String nameEn, int price, int serviceProviderId) {
        addProduct(productId, "ETICKET", nameEn, nameEn, price, serviceProviderId, "TICKT_PRINT");
    }

    // ---------------- two-step phone number changed at its policy
    /** The phone number typed on the phone policy's page is the user's from now on (none typed: unchanged); the token names that policy. */
    public synchronized JsonObject mfaPhoneGrant(String username, String password, String phone, String policy) {
        User u = username == null ? null : users.get(username.toLowerCase());
        if (u == null || !u.password.equals(password)) return null;
        if (phone != null) u.phone = phone;
        return issue(u.email, "user", policy);
    }

    /** The user's phone number (tests). */
    public synchronized String phoneOf(String email) {
        return users.get(email.toLowerCase()).phone;
    }

    // ---------------- a contactless bank card seeded by a test
    /** Adds a contactless bank card (OPENP) with this nickname to the user's account (a test's own card). */
    public synchronized void addBankCard(String email, String visibleNumber, String name) {
        addCard(users.get(email.toLowerCase()).accountId, "OPENP", "OPENP", visibleNumber, 0, name, false);
    }

    /** Test's own call: a tap on this contactless card whose zero-value card check was declined, a debt
     * that verifying the card clears; gives the sales order's uuid. */
    public synchronized String addDeclinedCheck(String visibleNumber) {
        for (Card c : cards.values()) if (c.visibleNumber.equals(visibleNumber)) {
            addTrip(c, 0, "DEBT_INCURRED", 0);
            return c.salesOrders.get(0).get("uuid").getAsString();
        }
        throw new IllegalArgumentException(visibleNumber);
    }

    // ---------------- a contactless bank card entered on the hosted card page (ATS account/linkOPMedia)
    final Map<String, String[]> pageCards = new LinkedHashMap<>(); // OP ticket -> {card subtype, visible number}

    /** Test's own call: the user entered this bank card on the hosted page opened with this OP ticket. */
    public synchronized void enterCardOnPage(String ticket, String subType, String visibleNumber) {
        if (!acquirerTickets.containsKey(ticket)) throw new IllegalArgumentException("unknown ticket " + ticket);
        pageCards.put(ticket, new String[]{subType, visibleNumber});
    }

    // ---------------- sign-in with a contactless bank card on the hosted card page
    final Map<String, String> signInPageCards = new LinkedHashMap<>(); // acquirer ticket -> the card given on its page

    /** Test's own call: the card with this visible number was given on the hosted card page of this acquirer ticket. */
    public synchronized void giveCardOnPage(String ticket, String visibleNumber) {
        if (!acquirerTickets.containsKey(ticket)) throw new IllegalArgumentException("unknown ticket " + ticket);
        for (Card c : cards.values()) if (c.visibleNumber.equals(visibleNumber)) signInPageCards.put(ticket, c.mediaInstanceId);
    }

    /**
     * The ticket grant of the contactless sign-in policy: a card token for the card given on the
     * ticket's page, its claims naming the card (MediaIdentifiers, MediaReferenceId); null when no
     * card was given there.
     */
    public synchronized JsonObject ticketGrant(String ticket) {
        Card c = ticket == null || !signInPageCards.containsKey(ticket) ? null : cards.get(signInPageCards.get(ticket));
        return c == null ? null : cardJwtGrant(c, "B2C_1A_ANONYMOUS_CONTACTLESS_SIGNIN_MOBILE_V1");
    }

    /**
     * The guest sign-in of a wallet card (policy B2C_1A_REGISTERED_USER_SIGNIN_VC_MOBILE): a card token
     * for the card with this dpan or fpan, its acr naming the policy; null when there is no such card.
     */
    public synchronized JsonObject walletCardGrant(String mediaId) {
        JsonObject in = new JsonObject();
        in.addProperty("dpan", mediaId);
        Card c = findCard(in);
        return c == null ? null : cardJwtGrant(c, "B2C_1A_REGISTERED_USER_SIGNIN_VC_MOBILE");
    }

    /** A card token whose claims name the card (MediaIdentifiers, MediaReferenceId) and the policy. */
    private JsonObject cardJwtGrant(Card c, String policy) {
        JsonObject claims = new JsonObject();
        claims.addProperty("ver", "1.0");
        claims.addProperty("tid", "stub-tenant");
        claims.addProperty("azp", "consumerapp");
        claims.addProperty("iat", Instant.now().getEpochSecond());
        claims.addProperty("exp", Instant.now().getEpochSecond() + 3600);
        claims.addProperty("sub", "card-" + c.mediaReferenceId);
        claims.addProperty("trustFrameworkPolicy", policy);
        claims.addProperty("acr", policy.toLowerCase());
        claims.addProperty("role", "ANONYMOUS");
        JsonObject id = new JsonObject();
        id.addProperty("mediaInstanceId", c.mediaInstanceId);
        id.addProperty("mediaType", c.mediaType);
        JsonArray ids = new JsonArray();
        ids.add(id.toString());
        claims.add("MediaIdentifiers", ids);
        claims.addProperty("MediaReferenceId", c.mediaReferenceId);
        Token t = new Token();
        t.subject = c.mediaInstanceId; t.kind = "card";
        String access = jwt(claims);
        String refresh = "rt-" + UUID.randomUUID();
        tokens.put(access, t);
        refreshTokens.put(refresh, access);
        JsonObject r = new JsonObject();
        r.addProperty("access_token", access);
        r.addProperty("id_token", access);
        r.addProperty("token_type", "Bearer");
        r.addProperty("expires_in", "3600");
        r.addProperty("refresh_token", refresh);
        return r;
    }

    // ---------------- save to Google Wallet: ATS android/media/getSaveLink
    private final Map<String, String> saveLinks = new LinkedHashMap<>();   // wallet card's dpan -> its save link

    /**
     * The save link of the user's wallet card named by mediaReference (its dpan), for the wallet token
     * the app sends as nonce: the Google Wallet address that adds the card.
     */
    synchronized JsonObject saveLink(JsonObject body) throws StubBackend.Failure {
        String dpan = body.has("mediaReference") ? body.get("mediaReference").getAsString() : null;
        Card card = null;
        for (Card c : cards.values()) if (c.dpan != null && c.dpan.equals(dpan)) card = c;
        if (card == null || !body.has("nonce")) throw new StubBackend.Failure(404, "not_found", "No such card");
        String link = "https://pay.google.com/gp/v/save/" + card.mediaInstanceId + "?nonce=" + body.get("nonce").getAsString();
        saveLinks.put(dpan, link);
        JsonObject r = StubBackend.status("ACCEPTED");
        r.addProperty("virtualCardUid", card.mediaInstanceId);
        r.addProperty("digitizationReference", link);
        return r;
    }

    /** The save link the stub gave for this wallet card's dpan, or null (tests). */
    public synchronized String saveLinkFor(String dpan) {
        return saveLinks.get(dpan);
    }
}
