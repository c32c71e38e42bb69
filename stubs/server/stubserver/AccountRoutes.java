// Stand-in for the app's API server (the real backend can't be had): the account endpoints. Register, login with a
// password check, token login, verification codes (read back by tests with ApiServer.lastVerificationCode, no mail),
// password reset and e-mail change, profile, favourites, the user's own posts/comments/danmaku, login log and online
// days, levels, avatars and app feedback (UserService, CommonApi.postLoginLog).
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

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class AccountRoutes {
    /** The keys the app encrypts passwords with: the login screen's and the password-reset screen's. */
    static final String[] PASSWORD_KEYS = {"REPLACE_WITH_KEY", "AES_KEY_16_BYTES"};
    static final long CODE_LIFETIME_MS = 10 * 60_000;

    private AccountRoutes() {
    }

    /** A password as sent: AES under one of the app's keys, or plain text where a screen sends it so. */
    static String password(ApiServer.Call c, String key) {
        String sent = c.str(key);
        for (String k : PASSWORD_KEYS) {
            String plain = Store.unAes(sent, k);
            if (plain != null) return plain;
        }
        return sent;
    }

    static String email(ApiServer.Call c, String key) {
        String email = c.required(key).toLowerCase();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(BAD_REQUEST, "Enter a valid e-mail address");
        return email;
    }

    static JsonObject byEmail(ApiServer.Call c, String email) {
        return c.db.rows("users").filter(u -> s(u, "email").equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    /** Checks and uses up the last code sent to that address for that purpose (0 bind, 1 forgotten password, 2 change e-mail). */
    static void checkCode(ApiServer.Call c, String email, String codeKey, int businessType) {
        String code = c.required(codeKey);
        List<JsonObject> sent = c.db.where("codes", r -> s(r, "account").equalsIgnoreCase(email) && i(r, "businessType") == businessType
                && i(r, "used") == 0);
        JsonObject last = sent.isEmpty() ? null : sent.get(sent.size() - 1);
        if (last == null || !s(last, "code").equals(code) || System.currentTimeMillis() - l(last, "createTime") > CODE_LIFETIME_MS) {
            throw fail(BAD_REQUEST, "The verification code is wrong or has expired");
        }
        last.addProperty("used", 1);
    }

    static String newPassword(ApiServer.Call c) {
        String pwd = password(c, "password");
        if (pwd.length() < 6) throw fail(BAD_REQUEST, "The password needs at least 6 characters");
        if (!pwd.equals(password(c, "confirmPassword"))) throw fail(BAD_REQUEST, "The passwords don't match");
        return pwd;
    }

    static void logLogin(ApiServer.Call c, JsonObject user) {
        String device = (c.header("model") + " Android " + c.header("osVersion")).trim();
        c.db.add("loginLogs", obj("userId", s(user, "userId"), "title", "Logged in",
                "description", device.equals("Android") ? "Android app" : device, "loginTime", System.currentTimeMillis()));
    }

    /** A new session: a fresh token the app sends back in the accessToken header. */
    static JsonObject session(ApiServer.Call c, JsonObject user) {
        String token = CommunityRoutes.randomHex(c, 16);
        c.db.add("tokens", obj("token", token, "userId", s(user, "userId"), "createTime", System.currentTimeMillis()));
        logLogin(c, user);
        return obj("token", token, "user", c.userView(user));
    }

    static List<JsonObject> mine(ApiServer.Call c, String table) {
        String me = s(c.user(), "userId");
        List<JsonObject> rows = c.db.where(table, r -> me.equals(s(r, "userId")));
        rows.sort(Comparator.comparingLong((JsonObject r) -> l(r, "createTime")).reversed());
        return rows;
    }

    static List<JsonObject> myVideoComments(ApiServer.Call c) {
        return mine(c, "comments").stream().filter(r -> r.has("videoId")).collect(Collectors.toList());
    }

    static long loginDays(ApiServer.Call c, JsonObject user) {
        return c.db.where("loginLogs", r -> s(user, "userId").equals(s(r, "userId"))).stream()
                .map(r -> l(r, "loginTime") / 86_400_000L).distinct().count();
    }

    static void register(ApiServer s) {
        s.on("POST", "/login/android/1.7", c -> {
            JsonObject user = byEmail(c, c.required("email"));
            if (user == null || !s(user, "password").equals(password(c, "password"))) throw fail(BAD_REQUEST, "Wrong e-mail or password");
            return session(c, user);
        });
        s.on("POST", "/login/token/android/1.0", c -> {
            JsonObject user = c.user();
            logLogin(c, user);
            return obj("token", c.header("accessToken"), "user", c.userView(user));
        });
        s.on("POST", "/login/log/android/1.0", c -> {
            logLogin(c, c.user());
            return null;
        });
        // The app's register call sends no code; one sent anyway (businessType 0) is checked.
        s.on("POST", "/register/android/1.7", c -> {
            String email = email(c, "email");
            if (byEmail(c, email) != null) throw fail(BAD_REQUEST, "This e-mail address is already registered");
            String pwd = newPassword(c);
            if (!c.str("code").isBlank()) checkCode(c, email, "code", 0);
            JsonObject user = c.db.add("users", obj("userId", String.valueOf(c.db.nextId()), "email", email, "password", pwd,
                    "nickName", email.substring(0, email.indexOf('@')), "avatar", s(c.db.single("account"), "defaultAvatar"),
                    "role", 0, "isBanPost", 0, "isBan", 0, "experience", 0, "watchSeconds", 0, "createTime", System.currentTimeMillis()));
            return session(c, user);
        });
        s.on("POST", "/send/code/android/1.7", c -> {
            String email = email(c, "account");
            int type = c.integer("businessType", -1);
            if (type < 0 || type > 2) throw fail(BAD_REQUEST, "Unknown purpose");
            if (type == 1 && byEmail(c, email) == null) throw fail(NOT_FOUND, "No account uses this e-mail address");
            if (type == 0 && byEmail(c, email) != null) throw fail(BAD_REQUEST, "This e-mail address is already registered");
            String code = String.format("%06d", c.db.random.nextInt(1_000_000));
            c.db.add("codes", obj("account", email, "businessType", type, "code", code, "used", 0, "createTime", System.currentTimeMillis()));
            return null;
        });
        s.on("POST", "/email/password/update/android/1.7", c -> {
            String email = email(c, "email");
            JsonObject user = byEmail(c, email);
            if (user == null) throw fail(NOT_FOUND, "No account uses this e-mail address");
            String pwd = newPassword(c);
            checkCode(c, email, "code", 1);
            user.addProperty("password", pwd);
            return null;
        });
        s.on("POST", "/email/change/android/1.7", c -> {
            JsonObject me = c.user();
            String oldEmail = email(c, "oldEmail"), newEmail = email(c, "newEmail");
            if (!oldEmail.equalsIgnoreCase(s(me, "email"))) throw fail(BAD_REQUEST, "This is not your current e-mail address");
            if (!s(me, "password").equals(password(c, "password"))) throw fail(BAD_REQUEST, "Wrong password");
            if (byEmail(c, newEmail) != null) throw fail(BAD_REQUEST, "This e-mail address is already registered");
            checkCode(c, oldEmail, "oldEmailCode", 2);
            checkCode(c, newEmail, "newEmailCode", 2);
            me.addProperty("email", newEmail);
            return null;
        });
        s.on("GET", "/user_info/select/android/1.5", c -> c.userView(c.user()));
        s.on("POST", "/user_info/update/android/1.0", c -> {
            JsonObject me = c.user();
            if (c.p.has("nickName")) {
                String nick = c.required("nickName");
                if (nick.length() > 20) throw fail(BAD_REQUEST, "The nickname is too long");
                me.addProperty("nickName", nick);
            }
            if (c.p.has("avatar")) me.addProperty("avatar", c.required("avatar"));
            if (c.p.has("email")) {
                String email = email(c, "email");
                JsonObject other = byEmail(c, email);
                if (other != null && other != me) throw fail(BAD_REQUEST, "This e-mail address is already registered");
                me.addProperty("email", email);
            }
            return null;
        });

        // ---- favourites: type 0 adds, 1 removes
        s.on("GET", "/collection/operate/android/1.0", c -> {
            String me = s(c.user(), "userId"), videoId = c.str("videoId");
            if (c.cartoon(videoId) == null) throw fail(NOT_FOUND, "Video not found");
            c.db.remove("favorites", r -> me.equals(s(r, "userId")) && videoId.equals(s(r, "videoId")));
            if (c.integer("type", 0) == 0) {
                c.db.add("favorites", obj("userId", me, "videoId", videoId, "createTime", System.currentTimeMillis()));
            }
            return null;
        });
        s.on("POST", "/collection/cancel/list/android/2.0", c -> {
            String me = s(c.user(), "userId");
            List<String> ids = List.of(c.required("videoIds").split(","));
            c.db.remove("favorites", r -> me.equals(s(r, "userId")) && ids.contains(s(r, "videoId")));
            return null;
        });
        s.on("POST", "/collection/list/android/1.0", c -> {
            JsonObject page = c.page(mine(c, "favorites"), "myCollection", f -> {
                JsonObject x = c.cartoon(s(f, "videoId"));
                return obj("videoId", s(x, "videoId"), "name", s(x, "name"), "cover", s(x, "cover"), "anthology", c.anthology(x),
                        "watchProgress", "");
            });
            page.remove("next2");
            return page;
        });

        // ---- the user's space
        s.on("GET", "/user/space/info/android/1.5", c -> obj("days", loginDays(c, c.user()), "barrageCount", mine(c, "danmaku").size(),
                "commentCount", myVideoComments(c).size(), "postCount", mine(c, "dynamics").size()));
        s.on("POST", "/user/space/login_info/android/1.6", c -> {
            JsonObject me = c.user();
            List<JsonObject> logs = c.db.where("loginLogs", r -> s(me, "userId").equals(s(r, "userId")));
            logs.sort(Comparator.comparingLong((JsonObject r) -> l(r, "loginTime")).reversed());
            JsonObject page = c.page(logs, "loginInfoList", r -> obj("title", s(r, "title"), "description", s(r, "description"),
                    "loginTime", l(r, "loginTime")));
            page.remove("next2");
            page.addProperty("nickName", s(me, "nickName"));
            page.addProperty("experience", c.experience(me));
            page.addProperty("loginDay", loginDays(c, me));
            return page;
        });
        s.on("POST", "/user/space/comment_info/android/1.6", c -> {
            List<JsonObject> comments = myVideoComments(c);
            JsonObject page = c.page(comments, "commentList", r -> obj("name", s(c.cartoon(s(r, "videoId")), "name"),
                    "content", s(r, "content"), "applaudCount", c.applauds("comment", s(r, "id")), "createTime", l(r, "createTime")));
            page.remove("next2");
            page.addProperty("commentCount", comments.size());
            return page;
        });
        s.on("POST", "/user/space/barrage_info/android/1.6", c -> {
            List<JsonObject> danmaku = mine(c, "danmaku");
            JsonObject page = c.page(danmaku, "barrageList", r -> obj("name", s(c.cartoon(s(r, "videoId")), "name"),
                    "content", s(r, "content"), "anthology", i(r, "anthology"), "createTime", l(r, "createTime")));
            page.remove("next2");
            page.addProperty("barrageCount", danmaku.size());
            return page;
        });
        s.on("POST", "/user/space/post_info/android/1.6", c -> {
            List<JsonObject> posts = mine(c, "dynamics");
            JsonObject page = c.page(posts, "postList", p -> obj("postId", l(p, "postId"),
                    "tag", s(c.db.find("postTags", "tagId", s(p, "tagId")), "tagName"), "content", s(p, "content"),
                    "pictureUrls", CommunityRoutes.pictures(p), "applaudCount", c.applauds("post", s(p, "postId")),
                    "commentCount", CommunityRoutes.commentCount(c, s(p, "postId")), "createTime", l(p, "createTime"),
                    "topicList", CommunityRoutes.topicSpans(c, p)));
            page.remove("next2");
            page.addProperty("postCount", posts.size());
            return page;
        });
        s.on("GET", "/level/dict/info/android/1.2", c -> {
            JsonObject me = c.user(), info = c.db.single("levelInfo");
            return obj("LevelDictInfo", arr(c.db.rows("levels").map(l -> obj("experience", s(l, "experience"), "level", s(l, "level"),
                            "time", s(l, "time"))).collect(Collectors.toList())),
                    "myLevel", obj("effectiveSecond", s(me, "watchSeconds"), "experience", String.valueOf(c.experience(me)),
                            "level", String.valueOf(c.level(me))),
                    "task", list(info, "tasks"), "title", s(info, "title"), "refreshTime", LocalDate.now().toString());
        });
        s.on("POST", "/avatar/list/android/1.8", c -> {
            JsonObject page = c.page(c.db.where("avatars", a -> true), "avatarList", a -> obj("name", s(a, "name"), "urls", list(a, "urls")));
            page.remove("next2");
            return page;
        });
        s.on("POST", "/user/advice/send/android/1.5", c -> {
            c.db.add("feedback", obj("kind", "app", "userId", c.uid(), "content", c.required("content"),
                    "createTime", System.currentTimeMillis()));
            return null;
        });
    }
}
