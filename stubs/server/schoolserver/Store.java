// Stand-in for the schools' real servers (which can't be had), used by tests and the start only:
// one school's in-memory store, built from the seed, computing every /webapp/ answer from its state and the request.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class Store extends Dispatcher {
    private static final List<String> USER_CALLS = Arrays.asList("user/info", "user/messages", "courseCard/activate",
            "user/orderRecord", "exam/paperQuestions", "exam/submit", "collection/add", "collection/cancel",
            "collection/clear", "collection/list", "question/info", "live/info");
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private final JsonObject school;
    private final JsonObject seed; // this school's own copy
    private final Map<String, String> codes; // the SMS stand-in, shared by all schools
    private final Random random = new Random();
    private int nextFavorite = 1;

    Store(JsonObject school, JsonObject seed, Map<String, String> codes) {
        this.school = school;
        this.seed = seed;
        this.codes = codes;
        for (JsonObject p : list("papers")) p.addProperty("qstCount", questionsOf(p).size());
        for (JsonObject x : list("users")) x.add("favorites", new JsonArray()); // {favoritesId,qstId,addTime}, oldest first
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl u = request.getRequestUrl();
        if (u.encodedPath().equals("/webapp/socket")) {
            final String unread = unread(q(u, "userId"));
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    webSocket.send(unread);
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    webSocket.close(code, null);
                }
            });
        }
        String body = answer(u);
        return body == null ? new MockResponse().setResponseCode(404) : SchoolServer.json(body);
    }

    private synchronized String unread(String userId) {
        int n = 0;
        JsonObject me = find("users", "userId", userId);
        if (me != null) for (JsonObject m : list(me, "messages")) n += m.get("read").getAsBoolean() ? 0 : 1;
        return String.valueOf(n);
    }

    /** The JSON answer, null for an unknown path. Serialized here, under the lock. */
    private synchronized String answer(HttpUrl u) {
        String path = u.encodedPath().startsWith("/webapp/") ? u.encodedPath().substring(8) : "";
        JsonObject me = find("users", "userId", q(u, "userId"));
        if (USER_CALLS.contains(path) && me == null) return fail("请先登录").toString();
        JsonObject paper = find("papers", "id", q(u, "paperId")), question = find("questions", "id", q(u, "qstId"));
        JsonObject out;
        switch (path) {
            case "websiteProfile/info": out = settings(q(u, "type")); break;
            case "user/login": out = login(q(u, "account"), q(u, "password")); break;
            case "user/sendCode": out = sendCode(q(u, "phone")); break;
            case "user/register": out = register(q(u, "account"), q(u, "phone"), q(u, "email"), q(u, "password"), u); break;
            case "user/info": out = ok("", "entity", obj("user", userOut(me))); break;
            case "user/messages": out = messages(me); break;
            case "courseCard/activate": out = activate(me, q(u, "cardCode"), q(u, "cardPwd")); break;
            case "user/orderRecord": out = page(sorted(list(me, "records"), "createTime"), q(u, "page"), "queryTrxorderDetailList"); break;
            case "exam/index": out = index(q(u, "subjectId")); break;
            case "article/list": out = articles(q(u, "subjectId")); break;
            case "exam/paperList": out = paperList(q(u, "sellType"), q(u, "name"), q(u, "subjectId")); break;
            case "exam/paperInfo": out = paper == null ? fail("试卷不存在") : ok("", "entity", paper); break;
            case "exam/paperQuestions": out = paper == null ? fail("试卷不存在") : questions(me, null, paper); break;
            case "exam/submit": out = paper == null ? fail("试卷不存在") : submit(paper, q(u, "answers")); break;
            case "collection/add": out = question == null ? fail("试题不存在") : collect(me, question); break;
            case "collection/cancel": out = me.getAsJsonArray("favorites").remove(favorite(me, question))
                    ? ok("取消收藏成功") : fail("未收藏该试题"); break;
            case "collection/clear": out = ok("已清空收藏"); me.add("favorites", new JsonArray()); break;
            case "collection/list": out = favoriteList(me, q(u, "page")); break;
            case "question/info": out = question == null ? fail("试题不存在")
                    : questions(me, question, find("papers", "id", question.get("paperId").getAsString())); break;
            case "live/info": out = ok("", "entity", seed.get("live")); break;
            default: return null;
        }
        return out.toString();
    }

    private JsonObject settings(String type) {
        if (type.equals("serviceSwitch")) return ok("", "entity", pick(school, "account", "member"));
        if (!type.equals("registerController")) return fail("类型错误");
        return ok("", "entity", pick(school, "nameRegister", "emailRegister", "phoneRegister", "phoneProving"));
    }

    private JsonObject login(String account, String password) {
        if (account.isEmpty() || password.isEmpty()) return fail("请输入账号和密码");
        JsonObject x = userByName(account);
        if (x == null || !x.get("password").getAsString().equals(password)) return fail("账号或密码错误");
        return ok("登录成功", "entity", obj("user", userOut(x)));
    }

    private JsonObject sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) return fail("手机号格式错误");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return ok("验证码已发送");
    }

    private JsonObject register(String account, String phone, String email, String password, HttpUrl u) {
        boolean byPhone = on("phoneRegister");
        if (on("nameRegister") && account.isEmpty()) return fail("请输入账号");
        if (byPhone && !phone.matches("\\d{11}")) return fail("请输入正确的手机号");
        if (on("emailRegister") && !email.contains("@")) return fail("请输入正确的邮箱");
        if (password.length() < 6) return fail("密码不能少于6位");
        if (!password.equals(q(u, "confirmPwd"))) return fail("两次密码不一致");
        if (byPhone && on("phoneProving") && !q(u, "code").equals(codes.get(phone))) return fail("验证码错误");
        for (String name : new String[]{account, phone, email}) {
            if (!name.isEmpty() && userByName(name) != null) return fail("该账号已被注册");
        }
        int id = 0;
        for (JsonObject x : list("users")) id = Math.max(id, x.get("userId").getAsInt());
        String display = !account.isEmpty() ? account : !phone.isEmpty() ? phone : email;
        JsonObject x = obj("userId", id + 1, "account", account, "password", password, "phone", phone, "email", email,
                "displayName", display, "picImg", "/images/head.png", "lastSystemTime", time(TIME, new Date()),
                "vipLevel", 0, "records", new JsonArray(), "messages", new JsonArray(), "favorites", new JsonArray());
        seed.getAsJsonArray("users").add(x);
        return ok("注册成功", "entity", obj("user", userOut(x)));
    }

    private JsonObject messages(JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonObject m : sorted(list(me, "messages"), "addTime")) {
            out.add(pick(m, "id", "title", "content", "addTime"));
            m.addProperty("read", true);
        }
        return ok("", "entity", out);
    }

    private JsonObject activate(JsonObject me, String code, String password) {
        JsonObject card = null;
        for (JsonObject c : list("cards")) if (c.get("cardCode").getAsString().equals(code)) card = c;
        if (card == null) return fail("课程卡不存在");
        if (!card.get("cardPwd").getAsString().equals(password)) return fail("课程卡密码错误");
        if (card.has("usedBy")) return fail("该课程卡已被使用");
        card.add("usedBy", me.get("userId"));
        Date now = new Date();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, card.get("days").getAsInt());
        JsonArray records = me.getAsJsonArray("records");
        records.add(obj("courseName", card.get("courseName"), "orderNo", "KC" + time("yyyyMMddHHmmss", now) + records.size(),
                "createTime", time(TIME, now), "sourcePrice", card.get("price"), "beginTime", time("yyyy-MM-dd", now),
                "lastUpdateTime", time("yyyy-MM-dd", end.getTime()), "courseImg", card.get("courseImg")));
        return ok("激活成功");
    }

    private JsonObject index(String subjectId) {
        List<JsonObject> hot = papersOf(subjectId), fresh = papersOf(subjectId);
        hot.sort(Comparator.comparingInt(p -> -p.get("actualJoinNum").getAsInt()));
        fresh.sort(Comparator.comparingInt(p -> -p.get("id").getAsInt()));
        return ok("", "entity", obj("examSubjectList", seed.get("subjects"),
                "hotPaperList", array(hot.subList(0, Math.min(5, hot.size()))),
                "newPaperList", array(fresh.subList(0, Math.min(5, fresh.size())))));
    }

    private JsonObject articles(String subjectId) {
        JsonArray out = new JsonArray();
        for (JsonObject a : sorted(list("articles"), "addTime")) {
            if (ofSubject(a, subjectId)) out.add(pick(a, "id", "title", "imageUrl", "content", "addTime"));
        }
        return ok("", "entity", obj("articleList", out));
    }

    /** Each filter optional; the name must contain every space-separated word. */
    private JsonObject paperList(String sellType, String name, String subjectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : papersOf(subjectId)) {
            boolean match = sellType.isEmpty() || p.get("sellType").getAsString().equals(sellType);
            for (String word : name.trim().split("\\s+")) match &= p.get("name").getAsString().contains(word);
            if (match) out.add(p);
        }
        return ok("", "recommendExam", array(out));
    }

    /** The paper's questions in order, {@code first} (if any) moved to the front. */
    private JsonObject questions(JsonObject me, JsonObject first, JsonObject paper) {
        List<JsonObject> all = questionsOf(paper);
        if (first != null) {
            all.remove(first);
            all.add(0, first);
        }
        JsonArray out = new JsonArray();
        for (JsonObject x : all) {
            JsonObject o = pick(x, "id", "paperId", "qstContent", "options", "answer", "analysis", "testPoint");
            JsonObject f = favorite(me, x);
            o.add("favoritesId", f == null ? new JsonPrimitive(0) : f.get("favoritesId"));
            out.add(o);
        }
        return ok("", "entity", out);
    }

    private JsonObject submit(JsonObject paper, String answers) {
        Map<String, String> given = new HashMap<>();
        for (String pair : answers.split(",")) {
            String[] kv = pair.split(":");
            if (kv.length == 2) given.put(kv[0].trim(), kv[1].trim());
        }
        int right = 0, total = paper.get("qstCount").getAsInt();
        for (JsonObject x : questionsOf(paper)) {
            if (x.get("answer").getAsString().equalsIgnoreCase(given.get(x.get("id").getAsString()))) right++;
        }
        paper.addProperty("actualJoinNum", paper.get("actualJoinNum").getAsInt() + 1);
        return ok("提交成功", "entity", obj("score", total == 0 ? 0 : right * 100 / total, "rightNum", right, "totalNum", total));
    }

    private JsonObject collect(JsonObject me, JsonObject question) {
        if (favorite(me, question) == null) {
            me.getAsJsonArray("favorites").add(obj("favoritesId", nextFavorite++, "qstId", question.get("id"),
                    "addTime", time(TIME, new Date())));
        }
        return ok("收藏成功");
    }

    private JsonObject favoriteList(JsonObject me, String page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : list(me, "favorites")) {
            JsonObject x = find("questions", "id", f.get("qstId").getAsString());
            rows.add(0, obj("favoritesId", f.get("favoritesId"), "qstId", f.get("qstId"), "qstContent", x.get("qstContent"),
                    "addTime", f.get("addTime")));
        }
        return page(rows, page, "favoriteList");
    }

    // --- helpers ---

    private JsonObject page(List<JsonObject> all, String page, String listKey) {
        int size = seed.get("pageSize").getAsInt(), n = Math.max(1, toInt(page)), total = all.size();
        int pages = (total + size - 1) / size;
        return ok("", "entity", obj("page", obj("currentPage", n, "pageSize", size, "totalPageSize", pages,
                "totalResultSize", total, "last", n >= pages),
                listKey, array(all.subList(Math.min(total, (n - 1) * size), Math.min(total, n * size)))));
    }

    private JsonObject favorite(JsonObject me, JsonObject question) {
        for (JsonObject f : list(me, "favorites")) if (question != null && f.get("qstId").equals(question.get("id"))) return f;
        return null;
    }

    private boolean on(String setting) {
        return school.get(setting).getAsString().equals("ON");
    }

    /** The user whose account, phone or email is name. */
    private JsonObject userByName(String name) {
        for (JsonObject x : list("users")) {
            for (String k : new String[]{"account", "phone", "email"}) {
                if (x.has(k) && x.get(k).getAsString().equals(name)) return x;
            }
        }
        return null;
    }

    private static JsonObject userOut(JsonObject x) {
        return pick(x, "userId", "displayName", "picImg", "lastSystemTime", "vipLevel");
    }

    private List<JsonObject> questionsOf(JsonObject paper) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : list("questions")) if (x.get("paperId").equals(paper.get("id"))) out.add(x);
        return out;
    }

    private List<JsonObject> papersOf(String subjectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list("papers")) if (ofSubject(p, subjectId)) out.add(p);
        return out;
    }

    /** "" or "0" means every subject. */
    private static boolean ofSubject(JsonObject x, String subjectId) {
        return subjectId.isEmpty() || subjectId.equals("0") || x.get("subjectId").getAsString().equals(subjectId);
    }

    private JsonObject find(String listName, String key, String id) {
        for (JsonObject x : list(listName)) if (x.get(key).getAsInt() == toInt(id)) return x;
        return null;
    }

    private List<JsonObject> list(String name) {
        return list(seed, name);
    }

    private static List<JsonObject> list(JsonObject owner, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : owner.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Newest first by a "yyyy-MM-dd HH:mm:ss" field. */
    private static List<JsonObject> sorted(List<JsonObject> items, String key) {
        items.sort((x, y) -> y.get(key).getAsString().compareTo(x.get(key).getAsString()));
        return items;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject x : items) a.add(x);
        return a;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.get(k).deepCopy());
        return o;
    }

    private static String time(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String q(HttpUrl u, String name) {
        String v = u.queryParameter(name);
        return v == null ? "" : v;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonObject ok(String message, Object... kv) {
        JsonObject o = obj("success", true, "message", message);
        for (Map.Entry<String, JsonElement> e : obj(kv).entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    private static JsonObject fail(String message) {
        return obj("success", false, "message", message);
    }
}
