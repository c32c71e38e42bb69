// Stand-in for the app's API server (the real backend can't be had): the community endpoints. Posts (dynamics),
// their comments, likes, reports, uploads and moderation; topics; wallpapers and their likes; system messages
// (DynamicApi, TopicService, WallpaperService, MessageService).
package stubserver;

import static stubserver.ApiServer.BAD_REQUEST;
import static stubserver.ApiServer.FORBIDDEN;
import static stubserver.ApiServer.arr;
import static stubserver.ApiServer.fail;
import static stubserver.ApiServer.obj;
import static stubserver.Store.i;
import static stubserver.Store.l;
import static stubserver.Store.list;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Registers one handler per method and path on the server; each reads its request through the
 * call, reads or changes records in the store's tables and builds its reply with shared helpers
 * such as post, topic and pictures. Post lists are sorted by ordered (pinned first, then
 * optionally most liked, then newest) and topics by topicsByAmount. Deleting a post also removes
 * its comments and the likes on the post and on those comments. Reading the first message page
 * stamps messagesReadAt, which the bell count compares message times against.
 */
final class CommunityRoutes {
    /** The key the app decrypts the upload bucket and path with (PublishInitialization). */
    static final String COS_KEY = "PLACEHOLDER_KEY";

    private CommunityRoutes() {
    }

    static JsonObject topicSpan(ApiServer.Call c, String topicId) {
        JsonObject t = c.db.find("topics", "topicId", topicId);
        return obj("topicId", i(t, "topicId"), "name", s(t, "topic"));
    }

    static List<JsonObject> postsOfTopic(ApiServer.Call c, String topicId) {
        return c.db.where("dynamics", p -> list(p, "topicIds").stream().anyMatch(topicId::equals));
    }

    static JsonObject topic(ApiServer.Call c, JsonObject t) {
        return obj("topic", s(t, "topic"), "topicId", i(t, "topicId"), "amount", postsOfTopic(c, s(t, "topicId")).size());
    }

    static List<JsonObject> topicsByAmount(ApiServer.Call c) {
        List<JsonObject> all = c.db.where("topics", t -> true);
        all.sort(Comparator.comparingInt((JsonObject t) -> postsOfTopic(c, s(t, "topicId")).size()).reversed());
        return all;
    }

    static JsonArray pictures(JsonObject post) {
        JsonArray out = new JsonArray();
        if (post.has("pictures")) post.getAsJsonArray("pictures").forEach(e -> {
            JsonObject p = e.getAsJsonObject();
            int w = i(p, "width"), h = i(p, "height");
            out.add(obj("originalUrl", s(p, "url"), "url", s(p, "url"), "width", w, "height", h, "ratio", h == 0 ? 0f : (float) w / h));
        });
        return out;
    }

    static JsonArray topicSpans(ApiServer.Call c, JsonObject post) {
        return arr(list(post, "topicIds").stream().map(t -> topicSpan(c, t)).collect(Collectors.toList()));
    }

    static int commentCount(ApiServer.Call c, String postId) {
        return c.db.where("comments", r -> postId.equals(s(r, "postId"))).size();
    }

    static JsonObject post(ApiServer.Call c, JsonObject p) {
        String id = s(p, "postId");
        return obj("applaudCount", c.applauds("post", id), "applaudStatus", c.applauded("post", id) ? 1 : 0,
                "browsingCount", i(p, "browsingCount"), "commentCount", commentCount(c, id), "content", s(p, "content"),
                "createTime", l(p, "createTime"), "isHot", i(p, "isHot"), "isTop", i(p, "top"), "pictureUrls", pictures(p),
                "postId", l(p, "postId"), "user", c.userView(s(p, "userId")), "topicList", topicSpans(c, p));
    }

    /** Pinned posts first, then newest first (byLikes: most liked first). */
    static List<JsonObject> ordered(ApiServer.Call c, List<JsonObject> posts, boolean byLikes) {
        Comparator<JsonObject> order = Comparator.comparingInt((JsonObject p) -> i(p, "top")).reversed();
        if (byLikes) order = order.thenComparing(Comparator.comparingInt((JsonObject p) -> c.applauds("post", s(p, "postId"))).reversed());
        posts.sort(order.thenComparing(Comparator.comparingLong((JsonObject p) -> l(p, "createTime")).reversed()));
        return posts;
    }

    static JsonObject postOf(ApiServer.Call c) {
        return c.row("dynamics", "postId", "postId", "Post");
    }

    static void deletePost(ApiServer.Call c, String postId) {
        List<String> commentIds = c.db.where("comments", r -> postId.equals(s(r, "postId"))).stream().map(r -> s(r, "id"))
                .collect(Collectors.toList());
        c.db.remove("comments", r -> postId.equals(s(r, "postId")));
        c.db.remove("applauds", r -> s(r, "kind").equals("post") && postId.equals(s(r, "targetId"))
                || s(r, "kind").equals("comment") && commentIds.contains(s(r, "targetId")));
        c.db.remove("dynamics", r -> postId.equals(s(r, "postId")));
    }

    static JsonObject report(ApiServer.Call c, String kind, String targetId) {
        String me = s(c.user(), "userId");
        c.db.remove("reports", r -> kind.equals(s(r, "kind")) && targetId.equals(s(r, "targetId")) && me.equals(s(r, "userId")));
        c.db.add("reports", obj("kind", kind, "targetId", targetId, "userId", me, "createTime", System.currentTimeMillis()));
        return null;
    }

    static String randomHex(ApiServer.Call c, int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < bytes; k++) sb.append(String.format("%02x", c.db.random.nextInt(256)));
        return sb.toString();
    }

    static JsonObject wallpaperUrl(JsonObject w) {
        return obj("url", s(w, "url"), "originalUrl", s(w, "originalUrl"));
    }

    static void register(ApiServer s) {
        // ---- DynamicApi: posts
        s.on("POST", "post/tag/info/android/1.7", c -> obj(
                "tagList", arr(c.db.rows("postTags").map(t -> obj("tagId", i(t, "tagId"), "tagName", s(t, "tagName")))
                        .collect(Collectors.toList())),
                "recommendList", arr(c.db.rows("postRecommends").map(r -> obj("cover", s(r, "cover"), "title", s(r, "title"),
                        "jumpType", i(r, "jumpType"))).collect(Collectors.toList()))));
        s.on("POST", "post/list/android/1.5", c -> {
            JsonObject tag = c.row("postTags", "tagId", "tagId", "Tag");
            List<JsonObject> posts = c.db.where("dynamics", p -> i(tag, "all") == 1 || s(p, "tagId").equals(s(tag, "tagId")));
            return c.page(ordered(c, posts, false), "postList", p -> post(c, p));
        });
        s.on("POST", "post/detail/info/android/1.5", c -> {
            JsonObject p = postOf(c);
            p.addProperty("browsingCount", i(p, "browsingCount") + 1);
            return obj("commentInfo", c.commentPage("postId", s(p, "postId"), c.lng("commentId"), 0), "postInfo", post(c, p));
        });
        s.on("POST", "post/comment/list/android/1.5", c ->
                c.commentPage("postId", s(postOf(c), "postId"), c.lng("commentId"), 0));
        s.on("POST", "post/comment/more/list/android/1.5", c -> {
            JsonObject page = c.page(c.replies(c.str("commentId")), "replyList", c::replyView);
            page.remove("next2");
            return page;
        });
        s.on("POST", "post/comment/send/android/1.5", c -> {
            JsonObject p = postOf(c);
            return c.sendComment("postId", s(p, "postId"), s(p, "userId"), 5);
        });
        s.on("POST", "applaud/post/android/1.5", c -> {
            JsonObject p = postOf(c);
            c.applaud("post", s(p, "postId"), s(p, "userId"), 6, obj("postId", l(p, "postId"), "commentId", 0));
            return null;
        });
        s.on("POST", "post/report/android/1.5", c -> report(c, "post", s(postOf(c), "postId")));
        s.on("POST", "post/comment/report/android/1.5", c -> report(c, "comment", s(c.row("comments", "id", "commentId", "Comment"), "id")));
        s.on("POST", "post/del/android/1.8", c -> {
            JsonObject p = postOf(c), me = c.user();
            if (!s(p, "userId").equals(s(me, "userId")) && i(me, "role") != 1) throw fail(FORBIDDEN, "Only the author can delete this post");
            deletePost(c, s(p, "postId"));
            return null;
        });
        // type (DynamicActionType): 0 unpin, 1 pin, 2 delete, 3 mute the author, 4 ban the author. Admins only.
        s.on("POST", "post/operate/android/1.5", c -> {
            if (i(c.user(), "role") != 1) throw fail(FORBIDDEN, "Only an administrator can do this");
            JsonObject p = postOf(c);
            JsonObject author = c.db.find("users", "userId", s(p, "userId"));
            switch (c.integer("type", -1)) {
                case 0, 1 -> p.addProperty("top", c.integer("type", 0));
                case 2 -> deletePost(c, s(p, "postId"));
                case 3 -> { if (author != null) author.addProperty("isBanPost", 1); }
                case 4 -> { if (author != null) author.addProperty("isBan", 1); }
                default -> throw fail(BAD_REQUEST, "Unknown operation");
            }
            return null;
        });
        s.on("POST", "upload/cos/info/android/1.5", c -> {
            c.publisher();
            JsonObject up = c.db.single("upload");
            return obj("region", s(up, "region"), "buckName", Store.aes(s(up, "bucket"), COS_KEY),
                    "cosPath", Store.aes(s(up, "cosPath"), COS_KEY), "imageUploadMaxSize", i(up, "imageUploadMaxSize"),
                    "tagList", arr(c.db.rows("postTags").filter(t -> i(t, "all") != 1)
                            .map(t -> obj("tagId", i(t, "tagId"), "tagName", s(t, "tagName"))).collect(Collectors.toList())));
        });
        // Temporary upload credentials, valid for 30 minutes (times in seconds).
        s.on("POST", "upload/info/android/1.5", c -> {
            JsonObject me = c.publisher();
            long now = System.currentTimeMillis() / 1000;
            JsonObject cred = obj("userId", s(me, "userId"), "tmpSecretId", "AKID" + randomHex(c, 12), "tmpSecretKey", randomHex(c, 16),
                    "sessionToken", randomHex(c, 24), "startTime", now, "expiredTime", now + 1800);
            c.db.add("credentials", cred);
            return obj("tmpSecretId", Store.aes(s(cred, "tmpSecretId"), CatalogRoutes.URL_KEY),
                    "tmpSecretKey", Store.aes(s(cred, "tmpSecretKey"), CatalogRoutes.URL_KEY),
                    "sessionToken", Store.aes(s(cred, "sessionToken"), CatalogRoutes.URL_KEY), "startTime", now, "expiredTime", now + 1800);
        });
        // topic: topic names joined by ","; new names become new topics. pictures: [{url, width, height}].
        s.on("POST", "post/publish/android/1.7", c -> {
            JsonObject me = c.publisher();
            JsonObject tag = c.row("postTags", "tagId", "tagId", "Tag");
            JsonElement pics = c.p.get("pictures");
            if (pics != null && pics.isJsonPrimitive()) pics = JsonParser.parseString(pics.getAsString());
            JsonArray pictures = pics != null && pics.isJsonArray() ? pics.getAsJsonArray() : new JsonArray();
            if (c.str("content").isBlank() && pictures.isEmpty()) throw fail(BAD_REQUEST, "Write something or add a picture");
            JsonArray topicIds = new JsonArray();
            for (String name : c.str("topic").split(",")) {
                if (name.isBlank()) continue;
                JsonObject t = c.db.rows("topics").filter(x -> s(x, "topic").toLowerCase(Locale.ROOT).equals(name.trim().toLowerCase(Locale.ROOT)))
                        .findFirst().orElseGet(() -> c.db.add("topics", obj("topicId", c.db.nextId(), "topic", name.trim(),
                                "cover", "", "introduction", "", "type", 0)));
                if (!topicIds.contains(t.get("topicId"))) topicIds.add(t.get("topicId"));
            }
            long id = c.db.nextId();
            JsonObject p = c.db.add("dynamics", obj("postId", id, "userId", s(me, "userId"), "tagId", i(tag, "all") == 1 ? 0 : i(tag, "tagId"),
                    "content", c.str("content"), "createTime", System.currentTimeMillis(), "pictures", pictures,
                    "topicIds", topicIds, "isHot", 0, "browsingCount", 0, "top", 0));
            List<String> urls = new ArrayList<>();
            pictures.forEach(e -> urls.add(s(e.getAsJsonObject(), "url")));
            return obj("pictureUrls", urls, "postId", id, "user", c.userView(me), "content", s(p, "content"), "isHot", 0,
                    "commentCount", 0, "browsingCount", 0, "applaudCount", 0, "applaudStatus", 0);
        });

        // ---- TopicService
        s.on("GET", "topic/hot/android/1.7", c -> arr(topicsByAmount(c).stream().limit(10).map(t -> topic(c, t))
                .collect(Collectors.toList())));
        s.on("GET", "topic/hot/all/list/android/1.7", c -> arr(topicsByAmount(c).stream().map(t -> topic(c, t))
                .collect(Collectors.toList())));
        s.on("POST", "topic/list/android/1.7", c -> c.page(ordered(c, c.db.where("dynamics", p -> !list(p, "topicIds").isEmpty()),
                false), "postList", p -> post(c, p)));
        // pageType 0: newest posts first; 1: most liked first.
        s.on("POST", "topic/detail/android/1.7", c -> {
            JsonObject t = c.row("topics", "topicId", "topicId", "Topic");
            List<JsonObject> posts = postsOfTopic(c, s(t, "topicId"));
            int discuss = posts.stream().mapToInt(p -> commentCount(c, s(p, "postId"))).sum();
            JsonObject page = c.page(ordered(c, new ArrayList<>(posts), c.integer("pageType", 0) == 1), "postList", p -> post(c, p));
            page.add("topicDetail", obj("topicName", s(t, "topic"), "dynamicAmount", posts.size(), "discussAmount", discuss,
                    "cover", s(t, "cover"), "introduction", s(t, "introduction"), "type", i(t, "type")));
            return page;
        });
        s.on("POST", "topic/search/list/android/1.7", c -> c.page(topicsByAmount(c).stream()
                .filter(t -> ApiServer.Call.matches(c.str("keyWord"), s(t, "topic"))).collect(Collectors.toList()),
                "topicList", t -> topic(c, t)));

        // ---- WallpaperService
        // The waterfall: a tile (type 1) per wallpaper category, which opens that category's collections, then the wallpapers.
        s.on("POST", "/wallpaper/list/android/1.3", c -> {
            List<JsonObject> tiles = c.db.rows("wallpaperCategories").map(k -> {
                JsonObject cover = c.db.find("wallpapers", "wallpaperId", i(k, "coverId"));
                return obj("name", s(k, "name"), "urlPreview", wallpaperUrl(cover), "categoryId", i(k, "categoryId"), "type", 1,
                        "width", i(cover, "width"), "height", i(cover, "height"), "wallpaperId", 0, "applaudStatus", 0, "applaudCount", 0);
            }).collect(Collectors.toList());
            c.db.rows("wallpapers").forEach(w -> tiles.add(obj("name", s(w, "name"),
                    "urlPreview", wallpaperUrl(w), "categoryId", i(w, "categoryId"), "type", i(w, "type"), "width", i(w, "width"),
                    "height", i(w, "height"), "wallpaperId", i(w, "wallpaperId"),
                    "applaudStatus", c.applauded("wallpaper", s(w, "wallpaperId")) ? 1 : 0,
                    "applaudCount", c.applauds("wallpaper", s(w, "wallpaperId")))));
            JsonObject page = c.page(tiles, "wallpaperList", w -> w);
            page.remove("next2");
            return page;
        });
        // Collections of a category (0: all), the most liked first.
        s.on("POST", "/wallpaper/hot/list/android/1.3", c -> {
            int category = c.integer("categoryId", 0);
            List<JsonObject> sets = c.db.where("wallpaperCollections", w -> category == 0 || i(w, "categoryId") == category);
            Comparator<JsonObject> likes = Comparator.comparingInt(w -> c.db.where("wallpapers",
                    x -> s(x, "collectionId").equals(s(w, "collectionId"))).stream().mapToInt(x -> c.applauds("wallpaper", s(x, "wallpaperId"))).sum());
            sets.sort(likes.reversed());
            JsonObject page = c.page(sets, "urlList", w -> {
                List<JsonObject> items = c.db.where("wallpapers", x -> s(x, "collectionId").equals(s(w, "collectionId")));
                return obj("count", items.size(), "name", s(w, "name"),
                        "urlPreview", arr(items.stream().map(CommunityRoutes::wallpaperUrl).collect(Collectors.toList())));
            });
            page.remove("next2");
            return page;
        });
        s.on("POST", "/wallpaper/search/android/1.3", c -> {
            JsonObject page = c.page(c.db.where("wallpapers", w -> ApiServer.Call.matches(c.str("keyWord"), s(w, "name"),
                    s(c.db.find("wallpaperCollections", "collectionId", s(w, "collectionId")), "name"))), "urlPreview", CommunityRoutes::wallpaperUrl);
            page.remove("next2");
            return page;
        });
        s.on("POST", "/applaud/wallpaper/android/1.4", c -> {
            JsonObject w = c.row("wallpapers", "wallpaperId", "wallpaperId", "Wallpaper");
            return c.applaud("wallpaper", s(w, "wallpaperId"), "", 0, null);
        });

        // ---- MessageService: the viewer's messages and those to everyone (userId 0), newest first
        s.on("POST", "/message/list/android/1.2", c -> {
            JsonObject me = c.user();
            List<JsonObject> mine = c.db.where("messages", m -> s(m, "userId").equals("0") || s(m, "userId").equals(c.uid()));
            mine.sort(Comparator.comparingLong((JsonObject m) -> l(m, "time")).reversed());
            if (c.integer("next", 0) == 0) me.addProperty("messagesReadAt", System.currentTimeMillis());
            JsonObject page = c.page(mine, "message", m -> obj("hyperlinkLocation", s(m, "hyperlinkLocation"),
                    "link", obj("linkType", i(m, "linkType"), "linkValue", s(m, "linkValue")), "messageContent", s(m, "content"),
                    "messageTime", l(m, "time"), "title", s(m, "title")));
            page.remove("next2");
            return page;
        });
        s.on("GET", "/message/bell/count/android/1.2", c -> {
            long readAt = l(c.user(), "messagesReadAt");
            return c.db.where("messages", m -> (s(m, "userId").equals("0") || s(m, "userId").equals(c.uid())) && l(m, "time") > readAt).size();
        });
    }
}
