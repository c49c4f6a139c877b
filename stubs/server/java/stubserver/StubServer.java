// The app's back-end stand-in: a small HTTP server (JDK HttpServer + Gson) answering every ApiService path from memory and stubs/server/data.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Paths under servlet/ answer {"result","errmsg",...}; paths under u/ answer {"code","msg","data","list"}.
 * "0" is success on both. Stored files are served back at /files/&lt;id&gt;.
 */
public class StubServer {

    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final int port;

    private final JsonObject regions;
    private final List<JsonObject> news = new ArrayList<>();
    private final List<JsonObject> harvest = new ArrayList<>();
    private final List<JsonObject> activities = new ArrayList<>();
    private final JsonArray classifications;
    private final JsonArray carousel;

    private final Map<String, JsonObject> users = new LinkedHashMap<>();      // uid -> user
    private final Map<String, Object[]> codes = new HashMap<>();             // mobile -> {code, expiry}
    private final Map<String, String> sessions = new HashMap<>();            // token -> uid
    private final Map<String, JsonObject> serials = new HashMap<>();         // serialnum -> {uid, purpose, verified}
    private final List<JsonObject> applications = new ArrayList<>();
    private final Set<String> favourites = new HashSet<>();                  // uid + "/" + activity id
    private final Map<Integer, Object[]> files = new HashMap<>();            // id -> {bytes, content type}
    private final List<JsonObject> works = new ArrayList<>();
    private int nextUid = 10001, nextRecord = 1, nextFile = 1, nextWork = 1;

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server listening on http://127.0.0.1:" + server.port() + "/");
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with fresh state from the data file. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return port;
    }

    public void stop() {
        http.stop(0);
    }

    private StubServer(int wantedPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", wantedPort), 0);
        port = http.getAddress().getPort();
        String path = System.getProperty("stub.data", "stubs/server/data.json");
        // "@<name>" is the picture stubs/server/pictures/<name>: stored now, and given as its URL on this port
        Matcher pic = Pattern.compile("\"@([^\"/]+)\"").matcher(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        StringBuffer text = new StringBuffer();
        while (pic.find()) {
            files.put(nextFile, new Object[]{Files.readAllBytes(Paths.get("stubs/server/pictures", pic.group(1))), "image/png"});
            pic.appendReplacement(text, "\"" + fileUrl(nextFile++) + "\"");
        }
        JsonObject data = JsonParser.parseString(pic.appendTail(text).toString()).getAsJsonObject();
        regions = data.getAsJsonObject("regions");
        classifications = data.getAsJsonArray("classifications");
        carousel = data.getAsJsonArray("carousel");
        for (JsonElement e : data.getAsJsonArray("news")) news.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("harvest")) harvest.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("activities")) activities.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            String pwd = u.get("password").getAsString();
            if (pwd.startsWith("encoderStr:")) {
                u.addProperty("password", encoderStr(pwd.substring("encoderStr:".length())));
            }
            users.put(u.get("uid").getAsString(), u);
            nextUid = Math.max(nextUid, Integer.parseInt(u.get("uid").getAsString()) + 1);
        }
        for (JsonElement e : data.getAsJsonArray("applications")) {
            JsonObject a = e.getAsJsonObject();
            applications.add(a);
            nextRecord = Math.max(nextRecord, Integer.parseInt(a.get("recordId").getAsString()) + 1);
        }
        http.createContext("/", this::handle);
        http.start();
    }

    /** A failure answer; result is the login service's result value. */
    private static class Fail extends RuntimeException {
        final String result;

        Fail(String msg) {
            this("1", msg);
        }

        Fail(String result, String msg) {
            super(msg);
            this.result = result;
        }
    }

    /** The request's fields (form, JSON body or multipart text parts) and its multipart file parts. */
    private static class Req {
        final Map<String, String> fields = new HashMap<>();
        final List<Object[]> files = new ArrayList<>();   // {bytes, content type}

        String s(String key) {
            String v = fields.get(key);
            return v == null ? "" : v;
        }

        String need(String key) {
            if (s(key).isEmpty()) throw new Fail("缺少参数" + key);
            return s(key);
        }

        int i(String key, int def) {
            if (s(key).isEmpty()) return def;
            try {
                return (int) Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                throw new Fail("参数" + key + "不正确");
            }
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = HttpURLConnection.HTTP_OK;
        try {
            if (path.startsWith("/files/")) {
                Object[] f = files.get(parseId(path.substring("/files/".length())));
                if (f == null) throw new Fail("文件不存在");
                out = (byte[]) f[0];
                type = (String) f[1];
            } else {
                Req r = parse(ex);
                JsonObject answer;
                try {
                    answer = path.startsWith("/servlet/") ? loginService(path, r) : contentService(path, r);
                } catch (Fail f) {
                    answer = new JsonObject();
                    if (path.startsWith("/servlet/")) {
                        answer.addProperty("result", f.result);
                        answer.addProperty("errmsg", f.getMessage());
                    } else {
                        answer = content(JsonNull.INSTANCE, null);
                        answer.addProperty("code", "1");
                        answer.addProperty("msg", f.getMessage());
                    }
                }
                if (answer == null) {
                    status = HttpURLConnection.HTTP_NOT_FOUND;
                    answer = content(JsonNull.INSTANCE, null);
                    answer.addProperty("code", "404");
                    answer.addProperty("msg", "no such path: " + path);
                }
                out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = HttpURLConnection.HTTP_NOT_FOUND;
            out = f.getMessage().getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = HttpURLConnection.HTTP_INTERNAL_ERROR;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---------------------------------------------------------------- login service (servlet/...)

    private JsonObject loginService(String path, Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "0");
        o.addProperty("errmsg", "成功");
        switch (path) {
            case "/servlet/user/regSendcode": {
                String mobile = r.need("mobilephone");
                if (userByMobile(mobile) != null) throw new Fail("该手机号已注册");
                sendCode(mobile);
                o.addProperty("errmsg", "发送成功");
                return o;
            }
            case "/servlet/user/regSavebymobile": {
                String mobile = r.need("mobilephone");
                if (userByMobile(mobile) != null) throw new Fail("该手机号已注册");
                checkCode(mobile, r.need("code"));
                JsonObject u = new JsonObject();
                String uid = String.valueOf(nextUid++);
                u.addProperty("uid", uid);
                u.addProperty("mobilephone", mobile);
                u.addProperty("password", r.need("password"));
                u.addProperty("showname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
                u.addProperty("headpicture", "");
                users.put(uid, u);
                o.addProperty("uid", uid);
                o.addProperty("errmsg", "注册成功");
                return o;
            }
            case "/servlet/auth/idValidation": {
                JsonObject u = userByMobile(r.need("loginname"));
                if (u == null) throw new Fail("用户不存在");
                if (!u.get("password").getAsString().equals(r.need("password"))) throw new Fail("密码错误");
                o.addProperty("token", newSession(u));
                o.addProperty("uid", u.get("uid").getAsString());
                o.addProperty("errmsg", "登录成功");
                return o;
            }
            case "/servlet/app/getUserInfo": {
                JsonObject u = userByToken(r.s("token"));
                JsonObject user = new JsonObject();
                for (String k : new String[]{"uid", "showname", "mobilephone", "headpicture"}) user.add(k, u.get(k));
                o.add("user", user);
                return o;
            }
            case "/servlet/user/updateUserNickname": {
                JsonObject u = userByToken(r.s("token"));
                u.addProperty("showname", r.need("nickname"));
                o.addProperty("isaudit", 0);
                return o;
            }
            case "/servlet/user/uploadfile": {
                if (r.files.isEmpty()) throw new Fail("缺少文件");
                int id = nextFile++;
                files.put(id, r.files.get(0));
                o.addProperty("id", id);
                return o;
            }
            case "/servlet/user/updateUserHeadpicture": {
                JsonObject u = userByToken(r.s("token"));
                int id = r.i("headpicture", -1);
                if (!files.containsKey(id)) throw new Fail("文件不存在");
                u.addProperty("headpicture", fileUrl(id));
                o.addProperty("isaudit", 0);
                return o;
            }
            case "/servlet/user/rebindmobileValipwd": {
                JsonObject u = userByToken(r.s("token"));
                if (!u.get("password").getAsString().equals(r.need("password"))) throw new Fail("密码错误");
                o.addProperty("serialnum", newSerial(u, "rebind"));
                return o;
            }
            case "/servlet/user/rebindmobileSendcode": {
                serial(r.need("serialnum"), "rebind");
                String mobile = r.need("mobilephone");
                if (userByMobile(mobile) != null) throw new Fail("该手机号已注册");
                sendCode(mobile);
                o.addProperty("serialnum", r.s("serialnum"));
                o.addProperty("errmsg", "发送成功");
                return o;
            }
            case "/servlet/user/rebindmobile": {
                JsonObject s = serial(r.need("serialnum"), "rebind");
                String mobile = r.need("mobilephone");
                if (userByMobile(mobile) != null) throw new Fail("该手机号已注册");
                checkCode(mobile, r.need("code"));
                JsonObject u = users.get(s.get("uid").getAsString());
                u.addProperty("mobilephone", mobile);
                serials.remove(r.s("serialnum"));
                o.addProperty("uid", u.get("uid").getAsString());
                o.addProperty("errmsg", "修改成功");
                return o;
            }
            case "/servlet/user/resetpwdFinduser": {
                JsonObject u = userByMobile(r.need("account"));
                if (u == null) throw new Fail("用户不存在");
                o.addProperty("serialnum", newSerial(u, "reset"));
                return o;
            }
            case "/servlet/user/resetpwdSendcode": {
                JsonObject s = serial(r.need("serialnum"), "reset");
                sendCode(users.get(s.get("uid").getAsString()).get("mobilephone").getAsString());
                o.addProperty("errmsg", "发送成功");
                return o;
            }
            case "/servlet/user/resetpwdValicode": {
                JsonObject s = serial(r.need("serialnum"), "reset");
                checkCode(users.get(s.get("uid").getAsString()).get("mobilephone").getAsString(), r.need("code"));
                s.addProperty("verified", true);
                return o;
            }
            case "/servlet/user/resetpwdSave": {
                JsonObject s = verifiedSerial(r.need("serialnum"));
                users.get(s.get("uid").getAsString()).addProperty("password", r.need("password"));
                o.addProperty("errmsg", "重置密码成功");
                return o;
            }
            case "/servlet/user/resetpwdLogin": {
                JsonObject s = verifiedSerial(r.need("serialnum"));
                serials.remove(r.s("serialnum"));
                o.addProperty("ticket", newSession(users.get(s.get("uid").getAsString())));
                return o;
            }
            default:
                return null;
        }
    }

    private JsonObject userByMobile(String mobile) {
        for (JsonObject u : users.values()) {
            if (u.get("mobilephone").getAsString().equals(mobile)) return u;
        }
        return null;
    }

    /** The app sends its token plain or through encoderStr: both are matched by encoding the known tokens. */
    private JsonObject userByToken(String token) {
        if (token.isEmpty()) throw new Fail("缺少参数token");
        for (Map.Entry<String, String> e : sessions.entrySet()) {
            if (e.getKey().equals(token) || encoderStr(e.getKey()).equals(token)) return users.get(e.getValue());
        }
        throw new Fail("getUserInfo_token_invalid", "登录已失效，请重新登录");
    }

    private String newSession(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.get("uid").getAsString());
        return token;
    }

    private String newSerial(JsonObject u, String purpose) {
        String serial = UUID.randomUUID().toString().replace("-", "");
        JsonObject s = new JsonObject();
        s.addProperty("uid", u.get("uid").getAsString());
        s.addProperty("purpose", purpose);
        s.addProperty("verified", false);
        serials.put(serial, s);
        return serial;
    }

    private JsonObject serial(String serialnum, String purpose) {
        JsonObject s = serials.get(serialnum);
        if (s == null || !s.get("purpose").getAsString().equals(purpose)) throw new Fail("请求已失效，请重新操作");
        return s;
    }

    private JsonObject verifiedSerial(String serialnum) {
        JsonObject s = serial(serialnum, "reset");
        if (!s.get("verified").getAsBoolean()) throw new Fail("请先验证验证码");
        return s;
    }

    /** Stand-in for the SMS gateway: the code goes to the console. */
    private void sendCode(String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(mobile, new Object[]{code, System.currentTimeMillis() + CODE_LIFETIME_MS});
        System.out.println("[sms] " + mobile + " code " + code);
    }

    private void checkCode(String mobile, String code) {
        Object[] c = codes.get(mobile);
        if (c == null || (Long) c[1] < System.currentTimeMillis()) throw new Fail("验证码已失效，请重新获取");
        if (!c[0].equals(code)) throw new Fail("验证码错误");
        codes.remove(mobile);
    }

    /** The app's encoderStr: AES/ECB/PKCS5Padding over its 16 zero-byte key placeholder, then Base64. */
    private static String encoderStr(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(new byte[16], "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- content service (u/...)

    private JsonObject contentService(String path, Req r) {
        switch (path) {
            case "/u/newsItem/list.do":
            case "/u/newsItem/search.do":
                return content(page(filter(news, r, "name", path.endsWith("search.do") ? r.s("title") : ""), r), null);
            case "/u/newsItem/detail.do":
                return content(byKey(news, "newsId", r.need("newsId"), "新闻不存在"), null);
            case "/u/harvestItem/list.do":
            case "/u/harvestItem/search.do":
                return content(page(filter(harvest, r, "name", path.endsWith("search.do") ? r.s("title") : ""), r), null);
            case "/u/harvestItem/detail.do":
                return content(byKey(harvest, "harvestId", r.need("harvestId"), "成果不存在"), null);
            case "/u/activity/list.do": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject a : filter(activities, r, "theme", r.s("theme"))) {
                    if (r.s("activityType").isEmpty() || r.s("activityType").equals(a.get("typeKey").getAsString())) {
                        found.add(activityOut(a, null));
                    }
                }
                return content(page(found, r), null);
            }
            case "/u/activity/getCarousel.do":
                return content(JsonNull.INSTANCE, carousel);
            case "/u/activityClassification/list.do": {
                List<JsonObject> all = new ArrayList<>();
                for (JsonElement e : classifications) all.add(e.getAsJsonObject());
                return content(JsonNull.INSTANCE, page(all, r).getAsJsonArray("results"));
            }
            case "/u/activity/getActivityInfo.do":
                return content(activityOut(activity(r.i("id", -1)), null), null);
            case "/u/activity/userActivityStatus.do": {
                JsonObject a = activity(r.i("id", -1));
                String uid = user(r.need("uid"));
                JsonObject app = application(uid, a.get("id").getAsInt());
                JsonObject s = new JsonObject();
                s.addProperty("userAppStatus", app == null ? 0 : app.get("status").getAsInt());
                s.addProperty("userFavoriteStatus", favourites.contains(uid + "/" + a.get("id").getAsInt()) ? 1 : 0);
                s.addProperty("userAppMessage", app == null ? "" : app.get("message").getAsString());
                return content(s, null);
            }
            case "/u/activity/likeActivity.do": {
                JsonObject a = activity(r.i("id", -1));
                String key = user(r.need("uid")) + "/" + a.get("id").getAsInt();
                if (r.i("userFavoriteStatus", 0) == 1) favourites.add(key);
                else favourites.remove(key);
                return content(activityOut(a, null), null);
            }
            case "/u/activity/myFavorites.do": {
                String uid = user(r.need("uid"));
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject a : activities) {
                    if (favourites.contains(uid + "/" + a.get("id").getAsInt())) found.add(activityOut(a, null));
                }
                return content(page(found, r), null);
            }
            case "/u/activity/myActivities.do": {
                String uid = user(r.need("uid"));
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject app : applications) {
                    if (app.get("uid").getAsString().equals(uid)) found.add(activityOut(activity(app.get("activityId").getAsInt()), app));
                }
                return content(page(found, r), null);
            }
            case "/u/activity/getUserAppInfo.do": {
                JsonObject a = activityByForm(r.need("uuid"));
                JsonObject app = application(user(r.need("uid")), a.get("id").getAsInt());
                if (app == null) return content(JsonNull.INSTANCE, null);
                JsonObject info = new JsonObject();
                for (String k : new String[]{"recordId", "name", "birthday", "mobilePhone", "email", "address"}) info.add(k, app.get(k));
                for (String level : new String[]{"province", "city", "county"}) {
                    String code = app.get(level + "Code").getAsString();
                    info.addProperty(level + "Code", code);
                    info.addProperty(level + "Name", regions.has(code) ? regions.get(code).getAsString() : "");
                }
                // Sex as the form sent it: 1 男, 2 女.
                info.add("sex", app.get("sex"));
                return content(info, null);
            }
            case "/u/activity/userAppSubmit.do": {
                JsonObject a = activityByForm(r.need("uuid"));
                String uid = user(r.need("uid"));
                JsonObject app = application(uid, a.get("id").getAsInt());
                if (app == null) {
                    app = new JsonObject();
                    app.addProperty("recordId", String.valueOf(nextRecord++));
                    app.addProperty("uid", uid);
                    app.addProperty("activityId", a.get("id").getAsInt());
                    app.addProperty("uuid", r.s("uuid"));
                    applications.add(app);
                }
                for (String k : new String[]{"name", "birthday", "mobilePhone", "email"}) app.addProperty(k, r.need(k));
                for (String k : new String[]{"provinceCode", "cityCode", "countyCode", "address", "remark"}) app.addProperty(k, r.s(k));
                app.addProperty("sex", r.i("sex", 2));
                app.addProperty("status", 1);
                app.addProperty("message", "");
                return content(JsonNull.INSTANCE, null);
            }
            case "/u/works/submit.do": {
                String uid = user(r.need("userId"));
                JsonObject a = activity(r.i("activityId", -1));
                JsonObject app = application(uid, a.get("id").getAsInt());
                if (app == null || app.get("status").getAsInt() != 2) throw new Fail("报名审核通过后才能提交作品");
                if (r.files.isEmpty()) throw new Fail("请先添加文件");
                List<String> urls = new ArrayList<>();
                for (Object[] f : r.files) {
                    int id = nextFile++;
                    files.put(id, f);
                    urls.add(fileUrl(id));
                }
                JsonObject w = new JsonObject();
                w.addProperty("worksId", String.valueOf(nextWork++));
                w.addProperty("userId", uid);
                w.addProperty("uuid", r.s("uuid"));
                w.addProperty("activityName", a.get("theme").getAsString());
                w.addProperty("createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                w.addProperty("status", 1);
                w.addProperty("worksType", r.i("worksType", 1));
                w.addProperty("urls", String.join(",", urls));
                w.addProperty("coverMap", "");
                w.addProperty("yunUrl", "");
                w.addProperty("description", r.s("description"));
                works.add(0, w);
                return content(JsonNull.INSTANCE, null);
            }
            case "/u/works/list.do": {
                String uid = user(r.need("userId"));
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject w : works) {
                    if (w.get("userId").getAsString().equals(uid)) found.add(w);
                }
                return content(page(found, r), null);
            }
            default:
                return null;
        }
    }

    private static JsonObject content(JsonElement data, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("msg", "成功");
        o.add("data", data);
        o.add("list", list == null ? JsonNull.INSTANCE : list);
        return o;
    }

    /** {pageNumber, pageCount, results}: pageNumber is 1-based, pageSize defaults to 10. */
    private static JsonObject page(List<JsonObject> all, Req r) {
        int number = Math.max(1, r.i("pageNumber", 1));
        int size = Math.max(1, r.i("pageSize", 10));
        JsonArray results = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(all.size(), number * size); i++) results.add(all.get(i));
        JsonObject p = new JsonObject();
        p.addProperty("pageNumber", number);
        p.addProperty("pageCount", Math.max(1, (all.size() + size - 1) / size));
        p.add("results", results);
        return p;
    }

    /** Items in the requested region (an empty code matches all) whose titleField contains title. */
    private static List<JsonObject> filter(List<JsonObject> items, Req r, String titleField, String title) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            boolean match = item.get(titleField).getAsString().contains(title);
            for (String k : new String[]{"provinceCode", "cityCode", "countyCode"}) {
                match &= r.s(k).isEmpty() || r.s(k).equals(item.get(k).getAsString());
            }
            if (match) found.add(item);
        }
        return found;
    }

    private static JsonObject byKey(List<JsonObject> items, String key, String value, String missing) {
        for (JsonObject item : items) {
            if (item.get(key).getAsString().equals(value)) return item;
        }
        throw new Fail(missing);
    }

    private JsonObject activity(int id) {
        return byKey(activities, "id", String.valueOf(id), "活动不存在");
    }

    private JsonObject activityByForm(String uuid) {
        return byKey(activities, "appFormUuid", uuid, "活动不存在");
    }

    /** A copy of the activity with its applicant count, and the user's application status when app is given. */
    private JsonObject activityOut(JsonObject a, JsonObject app) {
        JsonObject out = a.deepCopy();
        int count = 0;
        for (JsonObject each : applications) {
            if (each.get("activityId").getAsInt() == a.get("id").getAsInt()) count++;
        }
        out.addProperty("applicantsCount", String.valueOf(count));
        out.addProperty("userAppStatus", app == null ? 0 : app.get("status").getAsInt());
        return out;
    }

    private JsonObject application(String uid, int activityId) {
        for (JsonObject app : applications) {
            if (app.get("uid").getAsString().equals(uid) && app.get("activityId").getAsInt() == activityId) return app;
        }
        return null;
    }

    private String user(String uid) {
        if (!users.containsKey(uid)) throw new Fail("用户不存在");
        return uid;
    }

    private String fileUrl(int id) {
        return "http://127.0.0.1:" + port + "/files/" + id;
    }

    private static int parseId(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---------------------------------------------------------------- request parsing

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.toLowerCase().startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) multipart(body, m.group(1), r);
            return r;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    r.fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        } else if (!text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                r.fields.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }
        return r;
    }

    /** Splits a multipart/form-data body: parts with a filename become files, the others fields. */
    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
        Pattern filename = Pattern.compile("filename=\"([^\"]*)\"");
        Pattern contentType = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)");
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + blank.length, Math.max(headEnd + blank.length, next - 2));
            Matcher n = name.matcher(head);
            Matcher f = filename.matcher(head);
            if (f.find()) {
                Matcher t = contentType.matcher(head);
                r.files.add(new Object[]{content, t.find() ? t.group(1).trim() : "application/octet-stream"});
            } else if (n.find()) {
                r.fields.put(n.group(1), new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        return buffer.toByteArray();
    }
}
