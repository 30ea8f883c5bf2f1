// Stand-in (stubs/backend): the content side of the stub backend — the CDN (strapi) documents, the
// configuration document, notifications, the Volley GetVersions / GetLatestVersionContent calls and
// the web pages the app opens.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class Content {
    private Content() {
    }

    static void register(StubBackend b) {
        BackendState s = b.state;
        b.onOpen("GET api/dc-get-configuration", c -> {
            JsonObject o = new JsonObject();
            o.add("data", s.configuration.deepCopy());
            o.add("meta", new JsonObject());
            return o;
        });
        b.onOpen("GET api/dc-get-notifications", c -> page(c, s.cdnNotifications));
        // Every other strapi collection: api/dc-cmapp-..., api/sign-in-sign-up-contents.
        b.onOpen("GET api/", c -> {
            String coll = c.path.substring(c.path.lastIndexOf('/') + 1);
            List<JsonObject> l = s.contents.get(coll);
            if (l == null) throw new StubBackend.Failure(404, "not_found", "No content collection " + coll);
            return page(c, l);
        });
        // ---- the CDN help-centre page (a single entry) with its help-by-topic FAQ for the asked locale
        b.onOpen("GET api/dc-cws-help-center-info-page", c -> {
            JsonObject d = new JsonObject();
            String locale = c.query.getOrDefault("locale", "en");
            d.add("helpByTopicsFaq", s.faqTopics.getOrDefault(locale, new JsonArray()).deepCopy());
            d.addProperty("locale", locale);
            JsonObject o = new JsonObject();
            o.add("data", d);
            o.add("meta", new JsonObject());
            return o;
        });
        // ---- the web pages the app opens (help centre, FAQ, perks, contact, policies): a plain page naming its path
        b.onWebPage(c -> "<!DOCTYPE html><html><head><title>" + c.path + "</title></head><body><h1>" + c.path
                + "</h1></body></html>");
        b.onOpen("GET Configuration/GetVersions", c -> {
            JsonObject o = new JsonObject();
            o.add("Versions", s.versions.deepCopy());
            return o;
        });
        b.onOpen("GET Configuration/GetLatestVersionContent/", c -> {
            String token = c.path.substring(c.path.lastIndexOf('/') + 1);
            String text = s.documents.get(token);
            if (text == null) throw new StubBackend.Failure(404, "not_found", "No document " + token);
            JsonObject o = new JsonObject();
            o.addProperty("VersionContent", text);
            return o;
        });
    }

    /** A strapi page: the entries the pagination asks for, and the pagination meta. */
    static JsonObject page(StubBackend.Call c, List<JsonObject> all) {
        int page = Math.max(1, Integer.parseInt(c.query.getOrDefault("pagination[page]", "1")));
        int size = Math.max(1, Integer.parseInt(c.query.getOrDefault("pagination[pageSize]", "25")));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) data.add(all.get(i).deepCopy());
        JsonObject p = new JsonObject();
        p.addProperty("page", page);
        p.addProperty("pageSize", size);
        p.addProperty("pageCount", (all.size() + size - 1) / size);
        p.addProperty("total", all.size());
        JsonObject meta = new JsonObject();
        meta.add("pagination", p);
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("meta", meta);
        return o;
    }
}
