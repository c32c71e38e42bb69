// Stand-in for the app's API server (the real backend can't be had): the catalogue endpoints. Home feed, categories,
// filters, search, schedule, recommendations, video detail and play routes, danmaku, video comments, downloads,
// feedback, share reports, common config, splash ad and version info (CategoryApi, QueryParams, DramaService,
// RecommendService, VideoService, ShareService, CommonApi).
package stubserver;

import static stubserver.ApiServer.BAD_REQUEST;
import static stubserver.ApiServer.NOT_FOUND;
import static stubserver.ApiServer.arr;
import static stubserver.ApiServer.fail;
import static stubserver.ApiServer.obj;
import static stubserver.Store.i;
import static stubserver.Store.l;
import static stubserver.Store.list;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

final class CatalogRoutes {
    /** The app's key for play URLs and upload credentials (VideoAnthologyItem, UploadTmpSecret). */
    static final String URL_KEY = "YOUR_16_BYTE_KEY";

    private CatalogRoutes() {
    }

    /**
     * Filter codes, 0 = no filter: area = the cartoon's areaCode, type = its typeCode, mark = its markType + 1
     * (markType 0 ongoing, 1 finished, 2 trailer, 3 paused), collectionType 1 = the viewer's favourites only.
     * pageSort as the app's SortType sends it: 0 = newest update, 1 = hottest, 2 = best score.
     */
    static List<JsonObject> filtered(ApiServer.Call c, List<JsonObject> cartoons) {
        int area = c.integer("area", 0), type = c.integer("type", 0), mark = c.integer("mark", 0);
        boolean favouritesOnly = c.integer("collectionType", 0) == 1;
        Comparator<JsonObject> order = switch (c.integer("pageSort", 0)) {
            case 1 -> Comparator.comparingLong((JsonObject x) -> l(x, "hot")).reversed();
            case 2 -> Comparator.comparingDouble((JsonObject x) -> Double.parseDouble(s(x, "score"))).reversed();
            default -> Comparator.comparingLong((JsonObject x) -> l(x, "updateTime")).reversed();
        };
        return cartoons.stream()
                .filter(x -> area == 0 || i(x, "areaCode") == area)
                .filter(x -> type == 0 || i(x, "typeCode") == type)
                .filter(x -> mark == 0 || i(x, "markType") == mark - 1)
                .filter(x -> !favouritesOnly || c.viewer != null && favourite(c, s(x, "videoId")))
                .sorted(order).collect(Collectors.toList());
    }

    static boolean favourite(ApiServer.Call c, String videoId) {
        return !c.db.where("favorites", r -> c.uid().equals(s(r, "userId")) && videoId.equals(s(r, "videoId"))).isEmpty();
    }

    static JsonObject route(ApiServer.Call c, JsonObject cartoon) {
        return cartoon.getAsJsonArray("routes").asList().stream().map(e -> e.getAsJsonObject())
                .filter(r -> s(r, "routeId").equals(c.str("routeId"))).findFirst()
                .orElseThrow(() -> fail(NOT_FOUND, "Route not found"));
    }

    /** Episodes a route carries: the first "count" of the cartoon's episodes (all when count is absent). */
    static int routeCount(JsonObject cartoon, JsonObject route) {
        int n = cartoon.getAsJsonArray("episodes").size();
        return route.has("count") ? Math.min(n, i(route, "count")) : n;
    }

    static String fileUrl(JsonObject cartoon, JsonObject route, int position) {
        JsonObject ep = cartoon.getAsJsonArray("episodes").get(position - 1).getAsJsonObject();
        // A route whose streams are gone ("gone": 1) still names its playlists, which the server no longer has.
        String file = i(route, "gone") == 1 ? s(ep, "file").replace(".mp4", ".m3u8") : s(ep, "file");
        return file + "?route=" + s(route, "routeId");
    }

    static JsonObject episode(JsonObject cartoon, JsonObject route, int position) {
        JsonObject ep = cartoon.getAsJsonArray("episodes").get(position - 1).getAsJsonObject();
        return obj("flag", 0, "position", position, "title", s(ep, "title"), "anthologyTitle", s(ep, "anthologyTitle"),
                "url", Store.aes(fileUrl(cartoon, route, position), URL_KEY));
    }

    static JsonArray episodes(JsonObject cartoon, JsonObject route) {
        return arr(IntStream.rangeClosed(1, routeCount(cartoon, route)).mapToObj(p -> episode(cartoon, route, p))
                .collect(Collectors.toList()));
    }

    static JsonObject cartoonOf(ApiServer.Call c) {
        JsonObject cartoon = c.cartoon(c.str("videoId"));
        if (cartoon == null) throw fail(NOT_FOUND, "Video not found");
        return cartoon;
    }

    static int position(ApiServer.Call c, JsonObject cartoon, JsonObject route) {
        int p = c.integer("anthology", 0);
        if (p < 1 || p > routeCount(cartoon, route)) throw fail(NOT_FOUND, "Episode not found");
        return p;
    }

    static void register(ApiServer s) {
        // ---- CategoryApi
        s.on("POST", "categorize/quarter/name/list/android/1.9", c -> c.page(c.db.rows("quarters").collect(Collectors.toList()),
                "quarterNameList", q -> obj("quarterId", i(q, "quarterId"), "name", s(q, "name"))));
        s.on("POST", "categorize/quarter/video/list/android/1.9", c -> c.page(filtered(c,
                c.db.where("cartoons", x -> s(x, "quarterId").equals(c.str("quarterId")))), "videoList", c::video));
        s.on("POST", "categorize/all/cartoon/android/2.1", c -> c.page(filtered(c, c.db.where("cartoons", x -> true)),
                "videoList", c::video));
        s.on("POST", "categorize/tag/name/list/android/1.9", c -> c.page(c.db.rows("tags").collect(Collectors.toList()),
                "tagList", t -> obj("tagId", i(t, "tagId"), "tagName", s(t, "tagName"), "cover", s(t, "cover"))));
        s.on("POST", "categorize/tag/video/list/android/2.1", c -> c.page(filtered(c,
                c.db.where("cartoons", x -> list(x, "tagIds").contains(c.str("tagId")))), "videoList", c::video));

        // ---- QueryParams (home and search)
        s.on("GET", "/home_page/banner//list/android/1.2", c -> obj("bannerList", arr(c.db.rows("banners")
                .map(b -> obj("bannerId", i(b, "bannerId"), "cover", s(b, "cover"), "jumpId", s(b, "jumpId"),
                        "title", s(b, "title"), "type", i(b, "type"))).collect(Collectors.toList()))));
        s.on("POST", "/video/partition/list/android/1.5", c -> {
            JsonObject page = c.page(c.db.where("cartoons", x -> list(x, "partitionIds").contains(c.str("partitionId"))),
                    "videoPartition", c::video);
            page.remove("next2");
            return page;
        });
        s.on("POST", "/home_page/partition/recommend/android/1.9", c -> c.page(c.db.rows("partitions").collect(Collectors.toList()),
                "list", p -> obj("title", s(p, "title"), "partitionId", i(p, "partitionId"), "dataType", 0,
                        "content", arr(c.db.where("cartoons", x -> list(x, "partitionIds").contains(s(p, "partitionId"))).stream()
                                .limit(6).map(c::video).collect(Collectors.toList())))).getAsJsonArray("list"));
        s.on("POST", "/search/result/list/android/1.5", c -> c.page(c.db.where("cartoons", x -> ApiServer.Call.matches(
                c.str("keyWord"), s(x, "name"), s(x, "tag"), s(x, "introduction"))), "videoList", c::video));
        s.on("POST", "/search/feedback/submit/android/1.6", c -> {
            c.db.add("feedback", obj("kind", "search", "userId", c.uid(), "content", c.required("content"),
                    "createTime", System.currentTimeMillis()));
            return null;
        });

        // ---- DramaService (weekly schedule; day 1 = Monday ... 7 = Sunday)
        s.on("POST", "/week/info/list/android/2.0", c -> {
            List<JsonObject> day = c.db.where("schedule", e -> s(e, "day").equals(c.str("day")));
            List<JsonObject> cartoons = filtered(c, day.stream().map(e -> c.cartoon(s(e, "videoId"))).collect(Collectors.toList()));
            return c.page(cartoons, "videoWeekList", x -> {
                JsonObject v = c.video(x);
                v.addProperty("updateCycle", day.stream().filter(e -> s(e, "videoId").equals(s(x, "videoId")))
                        .map(e -> s(e, "updateCycle")).findFirst().orElse(""));
                return v;
            });
        });

        // ---- RecommendService (drama series: tags, collections of a tag, videos of a collection)
        s.on("GET", "drama/series/tag/list/android/1.7", c -> arr(c.db.rows("seriesTags")
                .map(t -> obj("name", s(t, "name"), "dramaSeriesId", i(t, "dramaSeriesId"))).collect(Collectors.toList())));
        s.on("POST", "drama/series/list/android/1.7", c -> c.page(c.db.where("series",
                x -> s(x, "dramaSeriesId").equals(c.str("dramaSeriesId"))), "dramaSeriesList", x -> obj("title", s(x, "title"),
                "categorySeriesId", i(x, "categorySeriesId"), "video", arr(list(x, "videoIds").stream().map(c::cartoon)
                        .map(v -> obj("videoId", s(v, "videoId"), "name", s(v, "name"), "cover", s(v, "cover"), "score", s(v, "score")))
                        .collect(Collectors.toList())))));
        s.on("POST", "drama/series/detail/android/1.7", c -> {
            JsonObject series = c.row("series", "categorySeriesId", "dramaSeriesId", "Collection");
            JsonObject page = c.page(list(series, "videoIds").stream().map(c::cartoon).collect(Collectors.toList()), "videoList",
                    v -> obj("videoId", s(v, "videoId"), "name", s(v, "name"), "cover", s(v, "cover"), "score", s(v, "score"),
                            "introduction", s(v, "introduction"), "description", s(v, "describe"), "tagName", s(v, "tag")));
            page.remove("next2");
            return page;
        });

        // ---- VideoService
        s.on("POST", "/video/detail/info/android/2.0", c -> {
            JsonObject x = c.cartoon(c.str("videoId"));
            if (x == null) return obj("videoDetail", null, "videoAnthology", null);
            x.addProperty("hot", l(x, "hot") + 1);
            JsonArray routes = new JsonArray();
            x.getAsJsonArray("routes").forEach(e -> {
                JsonObject r = e.getAsJsonObject();
                routes.add(obj("name", s(r, "name"), "routeId", i(r, "routeId"), "routeCount", routeCount(x, r),
                        "isDownload", i(r, "isDownload"), "isVip", i(r, "isVip")));
            });
            String id = s(x, "videoId");
            JsonObject info = obj("videoId", id, "name", s(x, "name"), "cover", s(x, "cover"), "describe", s(x, "describe"),
                    "anthologyProgress", i(x, "markType") == 1 ? "Complete" : "Updated to EP " + c.episodes(x) + ", " + s(x, "updateCycle"),
                    "markType", i(x, "markType"), "anthology", c.anthology(x), "score", s(x, "score"), "hot", s(x, "hot"),
                    "collectionFlag", favourite(c, id) ? 1 : 0,
                    "commentCount", c.db.where("comments", r -> id.equals(s(r, "videoId"))).size(),
                    "commentSwitch", i(x, "commentSwitch"), "routeList", routes,
                    "videoRelationList", arr(list(x, "relatedIds").stream().map(c::cartoon)
                            .map(v -> obj("videoId", s(v, "videoId"), "name", s(v, "name"))).collect(Collectors.toList())),
                    "year", s(x, "year"), "tag", s(x, "tag"), "area", s(x, "area"), "director", s(x, "director"),
                    "productionCompany", s(x, "productionCompany"), "updateCycle", s(x, "updateCycle"));
            return obj("videoDetail", info, "videoAnthology", episodes(x, x.getAsJsonArray("routes").get(0).getAsJsonObject()));
        });
        s.on("POST", "video/detail/anthologyList/android/2.0", c -> {
            JsonObject x = cartoonOf(c);
            return episodes(x, route(c, x));
        });
        s.on("POST", "/video/detail/sign/android/1.3", c -> {
            JsonObject x = cartoonOf(c), r = route(c, x);
            return episode(x, r, position(c, x, r));
        });
        s.on("POST", "/download/video/anthology/android/1.9", c -> {
            JsonObject x = cartoonOf(c), r = route(c, x);
            if (i(r, "isDownload") != 1) throw fail(BAD_REQUEST, "This route can't be downloaded");
            return arr(IntStream.rangeClosed(1, routeCount(x, r)).mapToObj(p -> {
                JsonObject e = episode(x, r, p);
                e.addProperty("url", fileUrl(x, r, p));
                e.remove("flag");
                return e;
            }).collect(Collectors.toList()));
        });
        s.on("POST", "/download/video/android/1.9", c -> {
            JsonObject x = cartoonOf(c), r = route(c, x);
            if (i(r, "isDownload") != 1) throw fail(BAD_REQUEST, "This route can't be downloaded");
            return obj("downloadUrl", fileUrl(x, r, position(c, x, r)));
        });
        s.on("POST", "/barrage/send/android/1.6", c -> {
            JsonObject me = c.publisher();
            cartoonOf(c);
            c.db.add("danmaku", obj("id", c.db.nextId(), "userId", s(me, "userId"), "videoId", c.str("videoId"),
                    "anthology", c.integer("anthology", 0), "content", c.required("content"), "position", c.integer("position", 0),
                    "color", c.str("color"), "time", c.lng("time"), "createTime", System.currentTimeMillis()));
            return null;
        });
        // startTime/endTime are minutes of play; danmaku times are milliseconds.
        s.on("POST", "/barrage/list/android/1.6", c -> {
            long from = c.lng("startTime") * 60_000, to = (c.str("endTime").isBlank() ? c.lng("startTime") + 1 : c.lng("endTime")) * 60_000;
            return arr(c.db.where("danmaku", d -> s(d, "videoId").equals(c.str("videoId"))
                            && i(d, "anthology") == c.integer("anthology", 0) && l(d, "time") >= from && l(d, "time") < to).stream()
                    .sorted(Comparator.comparingLong(d -> l(d, "time")))
                    .map(d -> obj("videoId", s(d, "videoId"), "anthology", i(d, "anthology"), "content", s(d, "content"),
                            "position", i(d, "position"), "color", s(d, "color"), "time", l(d, "time"))).collect(Collectors.toList()));
        });
        s.on("GET", "/video/chase/update/android/1.2", c -> {
            JsonObject me = c.user();
            long since = l(me, "chaseCheckedAt");
            me.addProperty("chaseCheckedAt", System.currentTimeMillis());
            return c.db.where("favorites", f -> c.uid().equals(s(f, "userId"))).stream().map(f -> c.cartoon(s(f, "videoId")))
                    .filter(x -> x != null && l(x, "updateTime") > since).max(Comparator.comparingLong(x -> l(x, "updateTime")))
                    .map(x -> obj("title", "Your favourite has a new episode", "name", s(x, "name"),
                            "content", "Updated to EP " + c.episodes(x), "videoId", s(x, "videoId")))
                    .orElse(obj("title", "", "name", "", "content", "", "videoId", ""));
        });
        s.on("POST", "/video/url_check/report/android/1.0", c -> {
            c.db.add("playReports", obj("videoId", c.str("videoId"), "anthology", c.integer("anthology", 0),
                    "flag", c.integer("flag", 0), "routeId", c.integer("routeId", 0), "responseCode", c.integer("responseCode", 0),
                    "responseMessage", c.str("responseMessage"), "userId", c.uid(), "createTime", System.currentTimeMillis()));
            return null;
        });
        s.on("POST", "/comment/list/android/1.7", c -> {
            String id = s(cartoonOf(c), "videoId");
            return c.commentPage("videoId", id, c.lng("commentId"), c.integer("pageType", 0));
        });
        s.on("POST", "/comment/more/list/android/1.4", c -> {
            JsonObject page = c.page(c.replies(c.str("commentId")), "replyList", c::replyView);
            page.remove("next2");
            return page;
        });
        s.on("POST", "/comment/send/android/1.4", c -> {
            JsonObject x = cartoonOf(c);
            if (i(x, "commentSwitch") != 1 || i(c.db.single("config"), "commentSwitch") != 1) {
                throw fail(BAD_REQUEST, "Comments are closed for this video");
            }
            return c.sendComment("videoId", s(x, "videoId"), "", 3);
        });
        s.on("POST", "/applaud/comment/android/1.4", c -> {
            JsonObject comment = c.row("comments", "id", "commentId", "Comment");
            JsonObject link = comment.has("videoId") ? obj("videoId", s(comment, "videoId"), "commentId", l(comment, "id"))
                    : obj("postId", l(comment, "postId"), "commentId", l(comment, "id"));
            return c.applaud("comment", s(comment, "id"), s(comment, "userId"), comment.has("videoId") ? 4 : 6, link);
        });
        s.on("POST", "/feedBack/submit/android/1.3", c -> {
            c.user();
            cartoonOf(c);
            c.db.add("feedback", obj("kind", "video", "userId", c.uid(), "videoId", c.str("videoId"),
                    "anthology", c.integer("anthology", 0), "content", c.required("describe"), "createTime", System.currentTimeMillis()));
            return null;
        });

        // ---- ShareService
        s.on("POST", "/share/info/android/1.2", c -> {
            JsonObject x = cartoonOf(c);
            return obj("title", s(x, "name"), "content", s(x, "introduction"), "url", c.db.base + "?videoId=" + s(x, "videoId")
                    + "&anthology=" + c.integer("anthology", 1));
        });
        s.on("POST", "/online/report/android/1.1", c -> {
            c.db.add("online", obj("userId", c.uid(), "deviceId", c.header("deviceId"), "type", c.integer("type", 0),
                    "createTime", System.currentTimeMillis()));
            return null;
        });

        // ---- CommonApi (notifyServer is a HEAD to a full URL: the /files handler answers it)
        s.on("GET", "/common/extension/android/2.1", c -> c.db.single("config"));
        s.on("GET", "screen/advertising/android/1.8", c -> c.db.rows("splashAds").filter(a -> i(a, "enabled") == 1).findFirst()
                .map(a -> obj("advertisementId", i(a, "advertisementId"), "cover", s(a, "cover"), "linkValue", s(a, "linkValue"),
                        "displaySeconds", i(a, "displaySeconds"))).orElseThrow(() -> fail(NOT_FOUND, "No splash ad")));
        s.on("GET", "/app/version/list/android/1.0", c -> c.db.rows("versions").max(Comparator.comparingInt(v -> i(v, "versionCode")))
                .map(v -> obj("versionCode", i(v, "versionCode"), "versionName", s(v, "versionName"),
                        "mustVersionCode", i(v, "mustVersionCode"), "isMandatoryMode", i(v, "mandatory") == 1,
                        "updateContent", s(v, "updateContent"), "downloadUrl", s(v, "downloadUrl"),
                        "downloadUrlBackUp", s(v, "downloadUrlBackUp"))).orElse(null));

        // ---- host checks the app makes outside Retrofit (HttpHelper)
        s.on("GET", "/domain/status/android/1.7", c -> obj("status", 1));
    }
}
