// Stand-in for the app's server (/api1/ under its several host names), the WeChat sign-in service (/sns/) and the picture store at http://images.example/: in memory, seeded from /backend-seed.json; SMS and mail are only logged.
package com.melvotia.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class BackendServer {
    private static final String STORE = "http://images.example/";
    private static final long DAY = 86_400_000L;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final JsonObject seed;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<Integer, JsonObject> labels = new HashMap<>();
    private final Map<Integer, JsonObject> accessories = new HashMap<>();
    private final List<JsonObject> cases = new ArrayList<>();
    private final List<Account> accounts = new ArrayList<>();
    private final List<JsonObject> questions = new ArrayList<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, String> wxTokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final List<String> mails = new ArrayList<>();
    private int seq = 1000;

    private static final class Account {
        final JsonObject u;
        String pass;
        final List<Integer> labels = new ArrayList<>(), history = new ArrayList<>(), collects = new ArrayList<>(), caseDownloads = new ArrayList<>();
        final List<JsonObject> fileDownloads = new ArrayList<>(), coupons = new ArrayList<>(), searches = new ArrayList<>();
        final List<String> feedback = new ArrayList<>();
        final Set<Integer> readMsgs = new HashSet<>();

        Account(JsonObject u) {
            this.u = u;
        }

        int id() {
            return u.get("userid").getAsInt();
        }
    }

    private BackendServer() throws IOException {
        System.setProperty("java.awt.headless", "true");
        String text;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-seed.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        seed = JsonParser.parseString(text).getAsJsonObject();
        Matcher m = Pattern.compile(Pattern.quote(STORE) + "((seed|files)/[\\w.-]+\\.(png|pdf|apk))").matcher(text);
        while (m.find()) {
            files.put("/" + m.group(1), m.group(3).equals("png") ? png(m.group(1)) : m.group(3).equals("pdf") ? pdf(m.group(1)) : apk(m.group(1)));
        }
        for (JsonElement e : seed.getAsJsonArray("labels")) labels.put(n(e, "classifyid"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("accessories")) accessories.put(n(e, "accessoryid"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("cases")) cases.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            Account a = newAccount(s.get("userid").getAsInt(), s(s, "usermobile"), s(s, "userpass"), s(s, "usernick"), s(s, "userpic"));
            for (String k : new String[]{"useraccount", "usercompany", "userposition", "usersex"}) a.u.add(k, s.get(k));
            s.getAsJsonArray("labels").forEach(l -> a.labels.add(l.getAsInt()));
            for (JsonElement c : s.getAsJsonArray("coupons")) {
                JsonObject co = c.getAsJsonObject();
                addCoupon(a, s(co, "couponsprice"), co.get("days").getAsInt()).addProperty("couponstype", co.has("used") ? 1 : 0);
            }
            for (JsonElement q : s.getAsJsonArray("questions")) {
                JsonObject qo = q.getAsJsonObject().deepCopy();
                qo.addProperty("userid", a.id());
                for (JsonElement an : qo.getAsJsonArray("answers")) {
                    an.getAsJsonObject().addProperty("commentid", ++seq);
                    for (JsonElement r : an.getAsJsonObject().getAsJsonArray("replyList")) r.getAsJsonObject().addProperty("commentid", ++seq);
                }
                questions.add(qo);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public static BackendServer start() {
        try {
            BackendServer s = new BackendServer();
            s.server.start();
            System.out.println("[backend] listening at " + s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    // ---- test hooks ----

    public synchronized void setMembershipEnd(String mobile, long millis) {
        find(mobile).u.addProperty("useroverduetime", millis);
    }

    /** A lawyer's answer to the question; it becomes answered. Returns the answer's commentid. */
    public synchronized int addAnswer(int questionid, String lawyer, String content, String accessoryName, String accessoryUrl) {
        JsonObject q = questions.stream().filter(x -> n(x, "questionid") == questionid).findFirst().orElseThrow();
        JsonObject a = o("commentid", ++seq, "usernick", lawyer, "userpic", s(seed, "lawyerPic"), "commenttime", System.currentTimeMillis(),
                "commentcontent", content, "accessoryname", accessoryName, "accessoryurl", accessoryUrl, "replyList", new JsonArray());
        q.getAsJsonArray("answers").add(a);
        if (n(q, "questiontype") == 0) q.addProperty("questiontype", 1);
        return seq;
    }

    public synchronized String lastSmsCode(String mobile) {
        return lastSms.get(mobile);
    }

    /** The user's fields and what the server holds for them (labels, collects, history, downloads, searches, coupons, questions, feedback); null when there is none. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> user(String mobile) {
        Account a = find(mobile);
        if (a == null) return null;
        JsonObject v = a.u.deepCopy();
        v.add("labels", gson.toJsonTree(a.labels));
        v.add("collects", gson.toJsonTree(a.collects));
        v.add("history", gson.toJsonTree(a.history));
        v.add("caseDownloads", gson.toJsonTree(a.caseDownloads));
        v.add("fileDownloads", gson.toJsonTree(a.fileDownloads));
        v.add("searches", gson.toJsonTree(a.searches));
        v.add("coupons", gson.toJsonTree(a.coupons));
        v.add("questions", gson.toJsonTree(questions.stream().filter(q -> n(q, "userid") == a.id()).collect(Collectors.toList())));
        v.add("feedback", gson.toJsonTree(a.feedback));
        return gson.fromJson(v, Map.class);
    }

    /** Mails "sent", one line each: "to <address>: <subject> <file url or exampleid>". */
    public synchronized List<String> mails() {
        return new ArrayList<>(mails);
    }

    // ---- http ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] out;
            String contentType = "application/json; charset=utf-8";
            int code = 200;
            synchronized (this) {
                if (path.startsWith("/api1/") || path.startsWith("/sns/")) {
                    Map<String, String> q = new HashMap<>();
                    parse(ex.getRequestURI().getRawQuery(), q);
                    if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(new String(body, StandardCharsets.UTF_8), q);
                    JsonObject r;
                    try {
                        r = path.startsWith("/sns/") ? sns(path, q) : api(path.substring(6), q);
                    } catch (RuntimeException e) {
                        System.out.println("[backend] " + path + " " + q + ": " + e);
                        r = fail("参数错误");
                    }
                    if (r == null) {
                        code = 404;
                        r = fail("not found");
                    }
                    out = gson.toJson(r).getBytes(StandardCharsets.UTF_8);
                } else if (path.equals("/upload") && ex.getRequestMethod().equals("POST")) {
                    out = gson.toJson(upload(type, body)).getBytes(StandardCharsets.UTF_8);
                } else if (files.containsKey(path)) {
                    out = files.get(path);
                    contentType = path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".png") ? "image/png"
                            : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/jpeg";
                } else {
                    code = 404;
                    out = new byte[0];
                }
            }
            ex.getResponseHeaders().set("Content-Type", contentType);
            ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private static void parse(String s, Map<String, String> q) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private JsonObject upload(String type, byte[] body) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (b.find()) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote("--" + b.group(1)))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher f = Pattern.compile("name=\"file\"(?:; filename=\"([^\"]*)\")?").matcher(h < 0 ? "" : part.substring(0, h));
                if (f.find()) {
                    String name = (++seq) + "-" + (f.group(1) == null ? "file" : f.group(1)).replaceAll("[^\\w.-]", "_");
                    files.put("/uploads/" + name, part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                    return res(1, "ok", STORE + "uploads/" + name);
                }
            }
        }
        return fail("没有文件");
    }

    private JsonObject sns(String path, Map<String, String> q) {
        if (path.equals("/sns/oauth2/access_token")) {
            String code = q.get("code");
            if (code == null || code.isEmpty()) return o("errcode", 40029, "errmsg", "invalid code");
            // The openid here depends only on the code, so sending the same code again gives the
            // same openid and a new token; WeChat's own service accepts each code only once.
            String openid = "o" + UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 20);
            String token = UUID.randomUUID().toString().replace("-", "");
            wxTokens.put(token, openid);
            return o("access_token", token, "expires_in", 7200, "refresh_token", UUID.randomUUID().toString().replace("-", ""), "openid", openid, "scope", "snsapi_userinfo");
        }
        if (path.equals("/sns/userinfo")) {
            String openid = q.get("openid");
            if (openid == null || !openid.equals(wxTokens.get(q.get("access_token")))) return o("errcode", 40001, "errmsg", "invalid credential");
            return o("openid", openid, "nickname", "微信用户" + openid.substring(openid.length() - 4), "sex", 0, "headimgurl", s(seed, "wechatAvatar"), "unionid", "u" + openid);
        }
        return null;
    }

    // ---- the app's API ----

    private JsonObject api(String p, Map<String, String> q) {
        Account a = tokens.get(q.get("token"));
        if (p.contains("auth/") && a == null) return fail("登录已失效，请重新登录");
        long now = System.currentTimeMillis();
        switch (p) {
            case "sysSettings/advertisement":
                return ok(seed.get("advertisement"));
            case "sysSettings/getSystext":
                for (JsonElement t : seed.getAsJsonArray("systexts")) if (s(t, "texttype").equals(q.get("type"))) return ok(t);
                return fail("没有该文本");
            case "sysSettings/lookSysVersion":
                return ok(seed.get("version"));
            case "mbUserper/sendSMS":
                return sendSms(q.get("usermobile"), String.valueOf(q.get("type")));
            case "mbUser/login": {
                Account u = find(q.get("userMobile"));
                if (u == null) return fail("该手机号未注册");
                if ("0".equals(q.get("loginType")) ? !checkCode(q.get("userMobile"), "1", q.get("code")) : u.pass == null || !u.pass.equals(q.get("userPass")))
                    return fail("0".equals(q.get("loginType")) ? "验证码错误" : "密码错误");
                return res(1, "登录成功", session(u));
            }
            case "mbUser/toRegis": {
                String mobile = q.get("usermobile");
                if (mobile == null || !mobile.matches("1\\d{10}")) return fail("请输入正确的手机号");
                if (find(mobile) != null) return fail("该手机号已注册");
                if (empty(q.get("userpass"))) return fail("请输入密码");
                if (!checkCode(mobile, "0", q.get("code"))) return fail("验证码错误");
                return res(1, "注册成功", session(welcome(newAccount(++seq, mobile, q.get("userpass"), null, null))));
            }
            case "mbUser/registByOpen": {
                String mobile = q.get("usermobile"), openid = q.get("useropenid");
                if (openid == null || !openid.equals(wxTokens.get(q.get("useropentoken")))) return fail("微信授权已失效");
                if (mobile == null || !mobile.matches("1\\d{10}")) return fail("请输入正确的手机号");
                if (!checkCode(mobile, "2", q.get("code"))) return fail("验证码错误");
                Account u = find(mobile);
                if (u == null) u = welcome(newAccount(++seq, mobile, null, q.get("usernick"), q.get("userpic")));
                u.u.addProperty("userweixinid", openid);
                u.u.addProperty("userlogintype", 1);
                return res(1, "绑定成功", session(u));
            }
            case "mbUser/updatePass": {
                Account u = find(q.get("userMobile"));
                if (u == null) return fail("该手机号未注册");
                if (empty(q.get("newPass"))) return fail("请输入新密码");
                if (!checkCode(q.get("userMobile"), "3", q.get("code"))) return fail("验证码错误");
                u.pass = q.get("newPass");
                return res(1, "修改成功", null);
            }
            case "mbUser/auth/getUserData":
                return ok(a.u);
            case "mbUser/auth/updateUser":
                if (!empty(q.get("userPic"))) {
                    a.u.addProperty("userpic", q.get("userPic"));
                    a.u.addProperty("userfrontpic", q.get("userPic"));
                } else if (!empty(q.get("userNick"))) {
                    a.u.addProperty("usernick", q.get("userNick"));
                } else {
                    return fail("没有要修改的内容");
                }
                return res(1, "修改成功", null);
            case "mbUser/auth/delUser":
                accounts.remove(a);
                tokens.values().removeIf(x -> x == a);
                questions.removeIf(x -> n(x, "userid") == a.id());
                return res(1, "注销成功", null);
            case "mbUser/auth/addOpinionback":
                if (empty(q.get("content"))) return fail("请输入反馈内容");
                a.feedback.add(q.get("content"));
                return res(1, "提交成功", null);
            case "mbUser/auth/getUcCoupons": {
                String t = q.get("type");
                return ok(a.coupons.stream().filter(c -> "1".equals(t) ? n(c, "couponstype") == 1
                        : n(c, "couponstype") == 0 && ("2".equals(t) ? l(c, "couponsed") < now : l(c, "couponsed") >= now)).collect(Collectors.toList()));
            }
            case "mbUser/auth/getUserHistory":
                return ok(page("1".equals(q.get("type")) ? a.collects : a.history, q).stream().map(id -> caseItem(caze(id))).collect(Collectors.toList()));
            case "mbUser/auth/addExampleCollect":
            case "mbUser/auth/delExampleCollect": {
                Integer id = n(caze(q.get("exampleid")), "exampleid");
                a.collects.remove(id);
                if (p.endsWith("addExampleCollect")) a.collects.add(0, id);
                return res(1, p.endsWith("addExampleCollect") ? "收藏成功" : "取消收藏成功", null);
            }
            case "mbUser/auth/getUserDownload":
                return ok("1".equals(q.get("type")) ? page(a.fileDownloads, q)
                        : page(a.caseDownloads, q).stream().map(id -> caseItem(caze(id))).collect(Collectors.toList()));
            case "mbUser/auth/addDownloadExample": {
                JsonObject c = caze(q.get("exampleid"));
                if (!email(q.get("email"))) return fail("请输入正确的邮箱");
                a.caseDownloads.remove((Integer) n(c, "exampleid"));
                a.caseDownloads.add(0, n(c, "exampleid"));
                mail(q.get("email"), s(c, "examplename"), "(exampleid " + n(c, "exampleid") + ")");
                return res(1, "发送成功，请查收邮件", null);
            }
            case "mbUser/auth/addDownloadAccessory":
            case "mbUser/auth/tiwenfujian": {
                String url = q.get("accessoryurl");
                JsonObject f = accessories.values().stream().filter(x -> s(x, "accessoryurl").equals(url) || s(x, "accessoryid").equals(q.get("accessoryid"))).findFirst().orElse(null);
                if (f == null && empty(url)) return fail("附件不存在");
                if (!email(q.get("email"))) return fail("请输入正确的邮箱");
                JsonObject d = f != null ? o("accessoryid", n(f, "accessoryid"), "accessoryname", s(f, "accessoryname"), "accessoryurl", s(f, "accessoryurl"))
                        : o("accessoryid", 0, "accessoryname", q.get("accessoryname"), "accessoryurl", url);
                a.fileDownloads.removeIf(x -> s(x, "accessoryurl").equals(s(d, "accessoryurl")));
                a.fileDownloads.add(0, d);
                mail(q.get("email"), s(d, "accessoryname"), s(d, "accessoryurl"));
                return res(1, "发送成功，请查收邮件", null);
            }
            case "mbUserQuestion/auth/addMbUserQuestion": {
                if (empty(q.get("questionheadline"))) return fail("请输入标题");
                if (empty(q.get("questioncontent"))) return fail("请输入描述");
                JsonObject c = a.coupons.stream().filter(x -> s(x, "couponsid").equals(q.get("couponsid")) && n(x, "couponstype") == 0 && l(x, "couponsed") >= now).findFirst().orElse(null);
                if (c == null) return fail("优惠券不可用");
                c.addProperty("couponstype", 1);
                JsonArray pics = new JsonArray();
                for (String u : q.getOrDefault("trendPicUrls", q.getOrDefault("pictures", "")).split(",")) if (u.startsWith("http")) pics.add(u);
                questions.add(o("questionid", ++seq, "userid", a.id(), "questionheadline", q.get("questionheadline"), "questioncontent", q.get("questioncontent"),
                        "mobile", q.get("mobile"), "questiontype", 0, "questionaddtime", now, "questionedtime", now + seed.get("questionHours").getAsLong() * 3_600_000L,
                        "couponsid", n(c, "couponsid"), "pictures", pics, "answers", new JsonArray()));
                return res(1, "提交成功", null);
            }
            case "mbUserQuestion/auth/getUserQuestion":
                return ok(questions.stream().filter(x -> n(x, "userid") == a.id()).sorted(Comparator.comparingLong(x -> -l(x, "questionaddtime")))
                        .map(x -> o("questionid", n(x, "questionid"), "questionheadline", s(x, "questionheadline"), "questioncontent", s(x, "questioncontent"),
                                "questiontype", n(x, "questiontype"), "questionaddtime", l(x, "questionaddtime"), "questionedtime", l(x, "questionedtime"), "mobile", s(x, "mobile")))
                        .collect(Collectors.toList()));
            case "mbUserQuestion/auth/getUserQuestionDetails": {
                JsonObject x = question(a, q);
                if (x == null) return fail("问题不存在");
                JsonArray pics = new JsonArray(), answers = x.getAsJsonArray("answers");
                for (JsonElement u : x.getAsJsonArray("pictures"))
                    pics.add(o("trendpicid", pics.size() + 1, "trendid", n(x, "questionid"), "trendpictime", l(x, "questionaddtime"), "trendpicurl", u.getAsString()));
                return ok(o("questionid", n(x, "questionid"), "userid", a.id(), "usernick", s(a.u, "usernick"), "userpic", s(a.u, "userpic"), "mobile", s(x, "mobile"),
                        "questionheadline", s(x, "questionheadline"), "questioncontent", s(x, "questioncontent"), "questiontype", n(x, "questiontype"),
                        "questionaddtime", l(x, "questionaddtime"), "questionedtime", l(x, "questionedtime"), "isdel", "0", "pageview", "0",
                        "commentsize", String.valueOf(answers.size()), "questionanswerer", answers.size() > 0 ? s(answers.get(0), "usernick") : "", "questionpics", pics));
            }
            case "mbUserQuestion/auth/getQuestionComment": {
                JsonObject x = question(a, q);
                return x == null ? fail("问题不存在") : ok(x.get("answers"));
            }
            case "mbUserQuestion/auth/finishMbUserQuestion": {
                JsonObject x = question(a, q);
                if (x == null) return fail("问题不存在");
                x.addProperty("questiontype", 2);
                return res(1, "问题已结束", null);
            }
            case "mbUserQuestion/auth/addCommentReplier": {
                JsonObject x = question(a, q);
                if (x == null) return fail("问题不存在");
                if (n(x, "questiontype") == 2) return fail("问题已结束");
                if (empty(q.get("commentcontent"))) return fail("请输入追问内容");
                for (JsonElement an : x.getAsJsonArray("answers")) {
                    if (s(an, "commentid").equals(q.get("parentid"))) {
                        an.getAsJsonObject().getAsJsonArray("replyList").add(o("commentid", ++seq, "parentid", n(an, "commentid"), "zhuiwennick", s(a.u, "usernick"),
                                "zhuiwenpic", s(a.u, "userpic"), "commenttime", now, "commentcontent", q.get("commentcontent")));
                        return res(1, "追问成功", null);
                    }
                }
                return fail("回答不存在");
            }
            case "homepage/getHotKeywords":
                return ok(seed.get("hotKeywords"));
            case "homepage/getLabelClassify":
                return ok(children(0));
            case "homepage/getLabelTwo":
                return ok(children(Integer.parseInt(q.get("classifyid"))));
            case "homepage/getBanner":
                return ok(seed.get("banners"));
            case "homepage/getAccessoryClassify":
                return ok(seed.get("accessoryClassify"));
            case "homepage/getUcExampleList":
                return ok(page(cases.stream().filter(c -> match(q, "classifyid", c, "classifyid") && match(q, "twoclassifyid", c, "twoclassifyid")
                        && (!"1".equals(q.get("recommend")) || n(c, "recommend") == 1)).sorted(FEED).collect(Collectors.toList()), q)
                        .stream().map(this::caseItem).collect(Collectors.toList()));
            case "homepage/lookExample":
                return ok(List.of(detail(caze(q.get("exampleid")), a)));
            case "homepage/seekUcExampleList":
                return search(a != null ? a : accounts.stream().filter(x -> s(x.u, "userid").equals(q.get("userid"))).findFirst().orElse(null), q);
            case "homepage/getUserSeek":
            case "homepage/delUserSeek": {
                Account u = accounts.stream().filter(x -> s(x.u, "userid").equals(q.get("userid"))).findFirst().orElse(null);
                if (u == null) return fail("用户不存在");
                if (p.endsWith("getUserSeek")) return ok(u.searches);
                u.searches.clear();
                return res(1, "删除成功", null);
            }
            case "homepage/auth/getUserLabel":
                return ok(a.labels.stream().map(labels::get).collect(Collectors.toList()));
            case "homepage/auth/getHotLabelClassify":
                return ok(children(0).stream().filter(x -> !a.labels.contains(n(x, "classifyid"))).collect(Collectors.toList()));
            case "homepage/auth/addUserLabel":
            case "homepage/auth/delUserLabel": {
                JsonObject lb = labels.get(Integer.parseInt(q.get("classifyid")));
                if (lb == null || n(lb, "parentid") != 0) return fail("标签不存在");
                a.labels.remove((Integer) n(lb, "classifyid"));
                if (p.endsWith("addUserLabel")) a.labels.add(n(lb, "classifyid"));
                return res(1, p.endsWith("addUserLabel") ? "添加成功" : "删除成功", null);
            }
            case "homepage/auth/updatUserLabelSort": {
                Set<Integer> order = new LinkedHashSet<>();
                for (String id : q.getOrDefault("classifyid", "").split(",")) if (!id.isBlank()) order.add(Integer.parseInt(id.trim()));
                order.removeIf(id -> labels.get(id) == null || n(labels.get(id), "parentid") != 0);
                a.labels.clear();
                a.labels.addAll(order);
                return res(1, "排序成功", null);
            }
            case "homepage/auth/getSysMsg": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement m : seed.getAsJsonArray("messages")) {
                    JsonObject v = m.getAsJsonObject().deepCopy();
                    v.addProperty("isread", a.readMsgs.contains(n(m, "msgid")) ? 1 : 0);
                    list.add(v);
                }
                list.sort(Comparator.comparingLong(x -> -l(x, "pushtime")));
                list.forEach(v -> a.readMsgs.add(n(v, "msgid")));
                return ok(q.containsKey("currentPage") ? page(list, q) : list);
            }
            case "homepage/auth/getSysMsgUnread": {
                int unread = 0;
                for (JsonElement m : seed.getAsJsonArray("messages")) if (!a.readMsgs.contains(n(m, "msgid"))) unread++;
                return ok(unread);
            }
            default:
                return null;
        }
    }

    private static final Comparator<JsonObject> FEED = Comparator.<JsonObject>comparingLong(c -> -l(c, "exampletop")).thenComparingLong(c -> -l(c, "exampletime"));

    private JsonObject search(Account u, Map<String, String> q) {
        String text = q.getOrDefault("text", "").trim();
        List<String> words = text.isEmpty() ? List.of() : Arrays.asList(text.split("\\s+"));
        if (u != null && !text.isEmpty()) {
            u.searches.removeIf(x -> s(x, "seektext").equals(text));
            u.searches.add(0, o("seektid", ++seq, "seektext", text));
        }
        boolean files = "1".equals(q.get("type"));
        String time = files ? "accessorytime" : "exampletime";
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject x : files ? accessories.values() : cases) {
            String hay = files ? s(x, "accessoryname") + s(x, "accessorydescribe")
                    : s(x, "examplename") + s(x, "examplesynopsis") + s(x, "exampleabstract") + s(labels.get(n(x, "classifyid")), "classifyname") + s(labels.get(n(x, "twoclassifyid")), "classifyname");
            if (match(q, "classifyid", x, files ? "accessoryclassifyid" : "classifyid") && words.stream().allMatch(hay::contains)) hits.add(files ? x : caseItem(x));
        }
        String sort = q.get("sortType");
        hits.sort(sort == null ? (files ? Comparator.comparingLong(x -> -l(x, time)) : FEED) : Comparator.comparingLong(x -> "1".equals(sort) ? -l(x, time) : l(x, time)));
        JsonObject r = ok(page(hits, q));
        // each keyword ends in '|': the app splits on it, and an empty keyword would hang its highlighter
        r.addProperty("content", words.isEmpty() ? "|" : String.join("|", words) + "|");
        r.addProperty("type", files ? "1" : "0");
        return r;
    }

    private JsonObject caseItem(JsonObject c) {
        JsonObject j = c.deepCopy();
        j.remove("pictures");
        j.remove("answers");
        j.remove("lawyer");
        int id = n(c, "exampleid");
        j.addProperty("classifyname", s(labels.get(n(c, "classifyid")), "classifyname"));
        j.addProperty("twoclassifyname", s(labels.get(n(c, "twoclassifyid")), "classifyname"));
        j.addProperty("audittype", 1);
        j.addProperty("exampledel", 0);
        j.addProperty("collect", accounts.stream().filter(a -> a.collects.contains(id)).count());
        j.addProperty("exampledownload", accounts.stream().filter(a -> a.caseDownloads.contains(id)).count());
        seed.getAsJsonArray("lawyers").get(n(c, "lawyer")).getAsJsonObject().entrySet().forEach(e -> j.add(e.getKey(), e.getValue()));
        JsonArray pics = new JsonArray();
        for (JsonElement u : c.getAsJsonArray("pictures"))
            pics.add(o("examplepicid", id * 10 + pics.size(), "exampleid", id, "examplepicurl", u.getAsString(), "examplepictime", l(c, "exampletime")));
        j.add("examplepics", pics);
        return j;
    }

    private JsonObject detail(JsonObject c, Account a) {
        c.addProperty("pageview", l(c, "pageview") + 1);
        int id = n(c, "exampleid");
        if (a != null) {
            a.history.remove((Integer) id);
            a.history.add(0, id);
        }
        JsonObject d = caseItem(c);
        d.addProperty("collecttype", a != null && a.collects.contains(id) ? 1 : 0);
        d.addProperty("fenlei", s(d, "classifyname") + " / " + s(d, "twoclassifyname"));
        d.add("labelclassifyids", gson.toJsonTree(List.of(n(c, "classifyid"), n(c, "twoclassifyid"))));
        d.addProperty("userexampledownload", a == null ? 0 : a.caseDownloads.size());
        d.addProperty("useraccessorydownload", a == null ? 0 : a.fileDownloads.size());
        JsonArray rel = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("answers")) {
            JsonArray files = new JsonArray();
            List<String> ids = new ArrayList<>();
            for (JsonElement f : e.getAsJsonObject().getAsJsonArray("accessoryids")) {
                files.add(accessories.get(f.getAsInt()));
                ids.add(f.getAsString());
            }
            rel.add(o("eraid", id * 100 + rel.size() + 1, "exampleid", id, "accessoryid", String.join(",", ids), "accessorys", String.join(",", ids),
                    "answer", s(e, "answer"), "erasort", rel.size() + 1, "eracolumn", s(e, "eracolumn"), "accessorylist", files));
        }
        d.add("relateaccessorylist", rel);
        return d;
    }

    private JsonObject sendSms(String mobile, String type) {
        if (mobile == null || !mobile.matches("1\\d{10}")) return fail("请输入正确的手机号");
        if (!type.matches("[0-3]")) return fail("参数错误");
        boolean known = find(mobile) != null;
        if (type.equals("0") && known) return fail("该手机号已注册");
        if ((type.equals("1") || type.equals("3")) && !known) return fail("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile + "/" + type, code);
        lastSms.put(mobile, code);
        System.out.println("[backend] SMS to " + mobile + " (purpose " + type + "): your code is " + code);
        return res(1, "发送成功", null);
    }

    private boolean checkCode(String mobile, String type, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile + "/" + type))) return false;
        smsCodes.remove(mobile + "/" + type);
        return true;
    }

    private Account newAccount(int id, String mobile, String pass, String nick, String pic) {
        long now = System.currentTimeMillis();
        Account a = new Account(o("userid", id, "usermobile", mobile, "useraccount", mobile, "usernick", empty(nick) ? "用户" + mobile.substring(7) : nick,
                "userpic", pic == null ? "" : pic, "userfrontpic", pic == null ? "" : pic, "usersex", 0, "usercompany", "", "userposition", "", "userdescribe", "",
                "userlogintype", 0, "usertype", 0, "userregisttime", now, "useroverduetime", now - 1));
        a.pass = pass;
        accounts.add(a);
        return a;
    }

    private Account welcome(Account a) {
        for (JsonElement c : seed.getAsJsonArray("newUserCoupons")) addCoupon(a, s(c, "couponsprice"), c.getAsJsonObject().get("days").getAsInt());
        return a;
    }

    private JsonObject addCoupon(Account a, String price, int days) {
        long now = System.currentTimeMillis(), end = now + days * DAY;
        JsonObject c = o("couponsid", ++seq, "couponsnumber", "Q" + seq, "couponstime", Math.min(now, end - 30 * DAY), "couponsed", end, "userid", a.id(),
                "couponstype", 0, "couponsdel", 0, "couponsprice", price);
        a.coupons.add(c);
        return c;
    }

    private JsonObject session(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a);
        return o("token", token, "user", a.u);
    }

    private void mail(String to, String subject, String url) {
        mails.add("to " + to + ": " + subject + " " + url);
        System.out.println("[backend] mail to " + to + ": " + subject + " " + url);
    }

    private Account find(String mobile) {
        return accounts.stream().filter(a -> s(a.u, "usermobile").equals(mobile)).findFirst().orElse(null);
    }

    private JsonObject caze(Object id) {
        return cases.stream().filter(c -> s(c, "exampleid").equals(String.valueOf(id))).findFirst().orElseThrow(() -> new IllegalArgumentException("no case " + id));
    }

    private JsonObject question(Account a, Map<String, String> q) {
        return questions.stream().filter(x -> s(x, "questionid").equals(q.get("questionid")) && n(x, "userid") == a.id()).findFirst().orElse(null);
    }

    private List<JsonObject> children(int parent) {
        return labels.values().stream().filter(x -> n(x, "parentid") == parent)
                .sorted(Comparator.comparingLong((JsonObject x) -> l(x, "classifysort")).thenComparingInt(x -> n(x, "classifyid"))).collect(Collectors.toList());
    }

    private static boolean match(Map<String, String> q, String param, JsonObject x, String field) {
        String v = q.get(param);
        return empty(v) || v.equals("-1") || v.equals(s(x, field));
    }

    private static <T> List<T> page(List<T> all, Map<String, String> q) {
        int size = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", String.valueOf(Math.max(1, all.size())))));
        int from = (Math.max(1, Integer.parseInt(q.getOrDefault("currentPage", "1"))) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static boolean email(String s) {
        return s != null && s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String s(JsonElement o, String k) {
        JsonElement e = o == null ? null : o.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int n(JsonElement o, String k) {
        return (int) l(o, k);
    }

    private static long l(JsonElement o, String k) {
        JsonElement e = o.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : gson.toJsonTree(kv[i + 1]));
        return j;
    }

    private JsonObject res(int status, String message, Object data) {
        return o("status", status, "message", message, "data", data);
    }

    private JsonObject ok(Object data) {
        return res(1, "成功", data);
    }

    private JsonObject fail(String message) {
        return res(0, message, null);
    }

    private static byte[] png(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f).getRGB();
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** An update package: a zip holding one entry that names it, enough to be downloaded and handed on. */
    private static byte[] apk(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\nName: " + name + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static byte[] pdf(String name) {
        String text = "BT /F1 18 Tf 60 760 Td (" + name.substring(name.lastIndexOf('/') + 1).replaceAll("[^\\w./-]", "_") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", sb.length()));
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = sb.length();
        sb.append(xref).append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
