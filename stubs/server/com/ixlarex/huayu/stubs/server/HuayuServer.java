/*
 * Stand-in for the Huayu (花语) backend and for Qiniu's upload host, neither of which can be reached here.
 *
 * One small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver, fastjson for JSON) that keeps its state in
 * memory and computes every answer from the requests made to it:
 *  - the app's backend: NetUtils.baseUrl + /api/..., form POST (UTF-8), answers {"status","msg","data"}
 *    (status 1 = done), the signed-in user given by the header "token";
 *  - an SMS gateway: /api/index/send makes a 4-digit code, prints it and keeps it (lastCode(mobile));
 *  - Qiniu's upload host (qiniu-android-sdk 7.3.15): form upload (POST / multipart: token, key, file) and the
 *    resumable v1 calls POST /mkblk/{blockSize}, /bput/{ctx}/{offset}, /mkfile/{size}[/key/..][/mimeType/..]
 *    [/fname/..][/x:..] with "Authorization: UpToken ...", answering {"key","hash"} as Qiniu does;
 *  - the bucket domain: stored files (uploads, the apk, images) are served by GET /{key}.
 * The app reaches it through settings: NetUtils.baseUrl = baseUrl(), QiNiuUpdateUtils.QiNiuUrl = fileUrlPrefix(),
 * QiNiuUpdateUtils.zone = new FixedZone(new String[]{upHost()}), QiNiuUpdateUtils.useHttps = false (plain HTTP here).
 * Payments never complete by themselves: only confirmPayment(...) (standing in for the payment notice) credits an order.
 */
package com.ixlarex.huayu.stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class HuayuServer {

    static final int PAGE_SIZE = 10;
    static final long FLOWERS_PER_YUAN = 10000;     // 每满10000朵收到的鲜花可兑换1元
    static final long FIRST_CASH = 30, MIN_CASH = 2000;  // 分：新人提现 0.3 元一次，其后最低 20 元
    static final String QINIU_AK = "huayu-ak", BUCKET = "huayu";
    static final String[] CATEGORIES = {"美食", "自拍", "搞笑", "美女", "表情", "风景", "设计"};

    static class User {
        int id, pid, cashCount;
        String mobile, username, headPic = "", sex = "", unionid = "", openid = "", alipayName = "", alipayAccount = "";
        long flower, petal, pendingPetal, money, pendingMoney, shareMoney, receiveFlower, receiveLeft, regTime;
    }

    /** 一条记录：book = flower（type 1 收到 2 送出 3 购买）/ petal / money（余额）/ dividend（分红）；金额以朵、瓣或分计 */
    static class Rec {
        int uid, type, sort;
        String book, desc;
        long amount, time;
    }

    static class Post {
        int id, uid, type;
        String content, image;
        long flower, time;
        boolean deleted;
        Set<Integer> praise = new HashSet<>();
        List<Rec> comments = new ArrayList<>();   // uid, desc = 内容, time
    }

    /** 消息，uid 0 = 所有人 */
    static class Msg {
        int id, uid;
        String title, content;
        long time;
        Set<Integer> readBy = new HashSet<>();
    }

    static class Order {
        int id, uid, goodsId, payType;
        String sn;
        boolean paid;
        long time;
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "huayu-server");
        t.setDaemon(true);
        return t;
    });
    private final SecureRandom random = new SecureRandom();
    private final byte[] qiniuSk = new byte[20];

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();          // mobile -> {code, 过期秒}
    private final Map<String, Map<String, String>> wxProfiles = new HashMap<>();
    private final List<Rec> recs = new ArrayList<>();
    private final List<Post> posts = new ArrayList<>();
    private final List<Msg> msgs = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, ByteArrayOutputStream> blocks = new HashMap<>();
    private String lastUploadKey;
    private String base;   // 本次请求看到的地址，用于拼出文件的完整 URL

    // 数据：鲜花套餐 {id, 元, 赠送花瓣, 鲜花}、版本、客服、人工充值收款账户
    private final int[][] goods = {{1, 6, 60, 6000}, {2, 30, 300, 30000}, {3, 68, 680, 68000},
            {4, 128, 1280, 128000}, {5, 328, 3280, 328000}, {6, 648, 6480, 648000}};
    private int versionCode = 2, force = 0, lowCode = 1;
    private String versionName = "1.1.0", versionContent = "1. 发布动态更流畅\n2. 修复已知问题";
    private final String kefuQq = "800012345", kefuWechat = "huayu_kefu";
    private final String payeeName = "花语科技", payeeAccount = "pay@huayu.example";

    private HuayuServer(int port) throws IOException {
        random.nextBytes(qiniuSk);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        base = baseUrl();
        files.put("static/avatar.png", png(new Color(0xFF8DA8), 160));
        files.put("static/share.png", png(new Color(0xFF557D), 480));
        files.put(apkKey(), apk());
        Msg m = new Msg();
        m.id = 1;
        m.title = "欢迎来到花语";
        m.content = "发布你的作品，收到的鲜花每满10000朵可兑换1元余额；每周打赏榜、收花榜前十名均能获得平台奖励。";
        m.time = now();
        msgs.add(m);
    }

    public static HuayuServer start(int port) {
        try {
            HuayuServer s = new HuayuServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        HuayuServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[HuayuServer] " + s.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** NetUtils.baseUrl */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** QiNiuUpdateUtils.QiNiuUrl: the URL of a stored file is this + key */
    public String fileUrlPrefix() {
        return baseUrl() + "/";
    }

    /** the up host for new FixedZone(new String[]{upHost()}) */
    public String upHost() {
        return "127.0.0.1:" + port();
    }

    // ---------------------------------------------------------------- accessors for tests

    /** the last SMS code made for this mobile (null when none is waiting) */
    public synchronized String lastCode(String mobile) {
        String[] c = codes.get(mobile);
        return c == null ? null : c[0];
    }

    /** signs in (registering if new) without SMS and returns a token */
    public synchronized String loginToken(String mobile) {
        return loginToken(mobile, 0);
    }

    /** the same, registering a new user as invited by inviterId */
    public synchronized String loginToken(String mobile, int inviterId) {
        User u = byMobile(mobile);
        return newToken(u != null ? u : newUser(mobile, inviterId));
    }

    /** what /api/user/information answers for this mobile's user (null when unknown) */
    public synchronized JSONObject userInfo(String mobile) {
        User u = byMobile(mobile);
        return u == null ? null : (JSONObject) JSON.toJSON(information(u));
    }

    /** the order number of the last order made */
    public synchronized String lastOrderSn() {
        return orders.isEmpty() ? null : orders.get(orders.size() - 1).sn;
    }

    /** the payment notice: marks an order (by order_sn, or by the manual transfer remark) paid and credits it */
    public synchronized boolean confirmPayment(String snOrRemark) {
        for (Order o : orders) {
            if ((o.sn.equals(snOrRemark) || String.valueOf(o.id).equals(snOrRemark)) && !o.paid) {
                int[] g = goods(o.goodsId);
                User u = users.get(o.uid);
                o.paid = true;
                u.flower += g[3];
                u.pendingPetal += g[2];
                rec(u, "flower", 3, "购买鲜花" + g[3] + "朵", g[3], 1);
                message(u.id, "充值成功", "你购买的" + g[3] + "朵鲜花已到账，赠送的" + g[2] + "花瓣请到首页领取。");
                return true;
            }
        }
        return false;
    }

    /** a stored file (an upload) by key */
    public synchronized byte[] file(String key) {
        return files.get(key);
    }

    public synchronized String lastUploadKey() {
        return lastUploadKey;
    }

    /** the version record that /api/index/version answers */
    public synchronized void setVersion(int versionCode, String versionName, int force, int lowCode) {
        files.remove(apkKey());
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.force = force;
        this.lowCode = lowCode;
        files.put(apkKey(), apk());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            byte[] body = readAll(ex.getRequestBody());
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String host = ex.getRequestHeaders().getFirst("Host");
            if (path.startsWith("/api/")) {
                Map<String, String> p = new HashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), p);
                if (ctype.startsWith("application/x-www-form-urlencoded")) {
                    parseForm(new String(body, StandardCharsets.UTF_8), p);
                }
                Object r = api(path, p, ex.getRequestHeaders().getFirst("token"), host);
                if (r instanceof byte[]) {
                    send(ex, 200, path.startsWith("/api/index/") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8", (byte[]) r);
                } else {
                    send(ex, 200, "application/json; charset=utf-8", json(r));
                }
            } else if ("POST".equals(ex.getRequestMethod())) {
                Object[] r = qiniu(path, ctype, ex.getRequestHeaders().getFirst("Authorization"), body, host);
                ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
                send(ex, (Integer) r[0], "application/json", json(r[1]));
            } else {
                byte[] f = file(URLDecoder.decode(path.substring(1), "UTF-8"));
                if (f == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName(path);
                    send(ex, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive"
                            : type == null ? "application/octet-stream" : type, f);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", json(env(0, "服务器错误：" + e, null)));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] json(Object o) {
        return JSON.toJSONString(o, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
    }

    /** an ordered map from key, value, key, value... (the order matters to some of the app's setters) */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> env(int status, String msg, Object data) {
        return m("status", status, "msg", msg, "data", data);
    }

    static Map<String, Object> ok(String msg, Object data) {
        return env(1, msg, data);
    }

    static Map<String, Object> fail(String msg) {
        return env(0, msg, null);
    }

    // ---------------------------------------------------------------- the backend

    private synchronized Object api(String path, Map<String, String> p, String token, String host) {
        base = host == null ? baseUrl() : "http://" + host;
        User u = token == null ? null : users.get(tokens.get(token));
        boolean open = path.startsWith("/api/index/") || path.equals("/api/publish/config") || path.equals("/api/publish/goods");
        if (u == null && !open) {
            return fail("请先登录");
        }
        switch (path) {
            case "/api/index/send": return sendCode(p);
            case "/api/index/reg": return reg(p);
            case "/api/index/wx_login": return wxLogin(p);
            case "/api/index/binding_mobile": return bindMobile(p);
            case "/api/index/version":
                return ok("", m("version_code", versionCode, "version_name", versionName, "url", base + "/" + apkKey(),
                        "content", versionContent, "force", force, "low_code", lowCode));
            case "/api/index/customer": return ok("", m("qq", kefuQq, "wehcat", kefuWechat));
            case "/api/index/introduction": return page("花语攻略", "<h3>怎么玩</h3><p>在打赏页按分类发布图片作品，别人喜欢就会给你送鲜花。</p>"
                    + "<p>收到的鲜花每满" + FLOWERS_PER_YUAN + "朵可在「我的-鲜花」兑换1元余额，余额可提现到微信或支付宝（手续费3%）。</p>"
                    + "<p>购买鲜花会赠送花瓣，到首页点气泡领取；邀请的好友兑换鲜花时你能获得分红（一级10%，二级5%）。</p>");
            case "/api/publish/config":
                return ok("", m("money_cash", u != null && u.cashCount > 0 ? 1 : 0, "first_cash", yuan(FIRST_CASH),
                        "min_cash", yuan(MIN_CASH), "cash_fee", "0.03"));
            case "/api/publish/goods": {
                List<Object> list = new ArrayList<>();
                for (int[] g : goods) {
                    list.add(m("id", g[0], "money", g[1], "petal", g[2], "flower", g[3]));
                }
                return ok("", list);
            }
            case "/api/publish/getToken": return ok("", uploadToken());
            case "/api/publish/buy": return buy(u, p);
            case "/api/payment/pay": return pay(u, p);
            case "/api/publish/artificial_pay": {
                int[] g = goods(num(p, "id"));
                if (g == null) {
                    return fail("套餐不存在");
                }
                Order o = order(u, g, 3);
                return ok("", m("money", g[1], "remark", o.id, "alipay_name", payeeName, "alipay_account", payeeAccount));
            }
            case "/api/publish/send_rank": return ok("", rank("flower", 2, false));
            case "/api/publish/receive_rank": return ok("", rank("flower", 1, false));
            case "/api/publish/money_rank": return ok("", rank("money", 0, true));
            case "/api/user/login_out":
                tokens.remove(token);
                return ok("退出成功", null);
            case "/api/user/information": return ok("", information(u));
            case "/api/user/index":
                return ok("", m("head_pic", headPic(u), "my_petal", String.valueOf(u.petal), "my_money", yuan(u.money),
                        "petal", u.pendingPetal, "money", new BigDecimal(yuan(u.pendingMoney))));
            case "/api/user/update": return update(u, p);
            case "/api/user/petal": {
                long n = u.pendingPetal;
                if (n == 0) {
                    return fail("暂无可领取的花瓣");
                }
                u.pendingPetal = 0;
                u.petal += n;
                rec(u, "petal", 0, "领取花瓣", n, 1);
                return ok("领取成功，花瓣+" + n, null);
            }
            case "/api/user/money": {
                long n = u.pendingMoney;
                if (n == 0) {
                    return fail("暂无可领取的分红");
                }
                u.pendingMoney = 0;
                u.money += n;
                u.shareMoney += n;
                rec(u, "money", 0, "领取分红", n, 1);
                rec(u, "dividend", 0, "团队分红", n, 1);
                return ok("领取成功，余额+" + yuan(n) + "元", null);
            }
            case "/api/user/flower": {
                if (!has(p, "type")) {
                    return ok("", m("flower", u.flower, "receive_flower", u.receiveFlower,
                            "receive_money", u.receiveLeft / FLOWERS_PER_YUAN, "receive_num", u.receiveLeft / FLOWERS_PER_YUAN * FLOWERS_PER_YUAN));
                }
                int type = num(p, "type");
                return ok("", paged(records(u, "flower", type).stream().map(r ->
                        m("desc", r.desc, "money", String.valueOf(r.amount), "sort", r.sort, "add_time", r.time)).collect(Collectors.toList()), p));
            }
            case "/api/user/to_money": return toMoney(u);
            case "/api/user/add_cash": return addCash(u, p);
            case "/api/user/money_detail":
                return ok("", paged(records(u, "money", 0).stream().map(r ->
                        m("desc", r.desc, "money", yuan(r.amount), "sort", r.sort, "add_time", r.time)).collect(Collectors.toList()), p));
            case "/api/user/petal_list":
                return ok("", paged(records(u, "petal", 0).stream().map(r ->
                        m("desc", r.desc, "add_time", r.time, "money", String.valueOf(r.amount), "sort", r.sort)).collect(Collectors.toList()), p));
            case "/api/user/money_list":
                return ok("", paged(records(u, "dividend", 0).stream().map(r ->
                        m("desc", r.desc, "add_time", r.time, "money", yuan(r.amount))).collect(Collectors.toList()), p));
            case "/api/user/my_team": {
                List<User> first = team(List.of(u.id));
                List<User> second = team(first.stream().map(t -> t.id).collect(Collectors.toList()));
                if (!has(p, "type")) {
                    return ok("", m("count", first.size() + second.size(), "count1", first.size(), "count2", second.size(),
                            "id", u.id, "username", u.username));
                }
                List<User> list = new ArrayList<>(num(p, "type") == 2 ? second : first);
                list.sort(Comparator.comparingInt((User t) -> t.id).reversed());
                return ok("", paged(list.stream().map(t -> m("id", t.id, "reg_time", t.regTime, "head_pic", headPic(t),
                        "username", t.username)).collect(Collectors.toList()), p));
            }
            case "/api/message/message_list": {
                List<Msg> mine = myMessages(u);
                Map<String, Object> page = paged(mine, p);
                List<Object> items = new ArrayList<>();
                for (Object o : (List<?>) page.get("data")) {
                    Msg g = (Msg) o;
                    items.add(m("id", g.id, "uid", g.uid, "title", g.title, "content", g.content,
                            "is_read", g.readBy.contains(u.id) ? 1 : 0, "add_time", g.time));
                    g.readBy.add(u.id);
                }
                page.put("data", items);
                return ok("", page);
            }
            case "/api/circle/publish": {
                int type = num(p, "type");
                if (type < 1 || type > CATEGORIES.length) {
                    return fail("类型不能为空");
                }
                if (blank(p.get("content"))) {
                    return fail("内容不能为空");
                }
                if (blank(p.get("image"))) {
                    return fail("图片不能为空");
                }
                Post post = new Post();
                post.id = posts.size() + 1;
                post.uid = u.id;
                post.type = type;
                post.content = p.get("content");
                post.image = p.get("image");
                post.time = now();
                posts.add(post);
                return ok("发布成功", null);
            }
            case "/api/circle/index": {
                int type = num(p, "type");
                String keyword = p.getOrDefault("keyword", "");
                long refresh = has(p, "refresh_time") ? Long.parseLong(p.get("refresh_time")) : Long.MAX_VALUE;
                List<Object> list = new ArrayList<>();
                for (int i = posts.size() - 1; i >= 0; i--) {
                    Post post = posts.get(i);
                    User a = users.get(post.uid);
                    if (!post.deleted && post.time <= refresh && (type < 1 || type > CATEGORIES.length || post.type == type)
                            && (post.content.contains(keyword) || a.username.contains(keyword))) {
                        list.add(listItem(post, u));
                    }
                }
                return ok("", paged(list, p));
            }
            case "/api/user/circle_list": {
                boolean deleted = num(p, "is_del") == 1;
                List<Object> list = new ArrayList<>();
                for (int i = posts.size() - 1; i >= 0; i--) {
                    Post post = posts.get(i);
                    if (post.uid == u.id && post.deleted == deleted) {
                        list.add(listItem(post, u));
                    }
                }
                return ok("", paged(list, p));
            }
            default:
                if (path.startsWith("/api/circle/")) {
                    return circle(path, u, p);
                }
                return fail("接口不存在：" + path);
        }
    }

    // ------------------------------------------------ accounts

    private Object sendCode(Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "");
        if (!mobile.matches("1\\d{10}")) {
            return fail("请输入正确的手机号码");
        }
        // 验证码由服务器生成（app 自己带上的 code 不作数），10 分钟内有效，用一次作废
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(mobile, new String[]{code, String.valueOf(now() + 600)});
        System.out.println("[HuayuServer] 短信验证码 " + mobile + ": " + code);
        return ok("发送成功", null);
    }

    private boolean checkCode(String mobile, String code) {
        String[] c = codes.get(mobile);
        if (c == null || !c[0].equals(code) || now() > Long.parseLong(c[1])) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }

    private Object reg(Map<String, String> p) {
        if (!blank(p.get("unionid"))) {
            return bindMobile(p); // 带着微信 unionid 的手机号登录：同 binding_mobile，把微信绑到这个手机号
        }
        String mobile = p.getOrDefault("mobile", "");
        if (!checkCode(mobile, p.get("code"))) {
            return fail("验证码错误");
        }
        User u = byMobile(mobile);
        return ok("登录成功", newToken(u != null ? u : newUser(mobile, num(p, "pid"))));
    }

    private Object wxLogin(Map<String, String> p) {
        String unionid = p.getOrDefault("unionid", "");
        if (unionid.isEmpty()) {
            return fail("微信授权失败");
        }
        User u = byUnionid(unionid);
        if (u != null) {
            return ok("登录成功", newToken(u));
        }
        wxProfiles.put(unionid, p);
        return env(2, "请绑定手机号", null);
    }

    private Object bindMobile(Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "");
        String unionid = p.getOrDefault("unionid", "");
        if (unionid.isEmpty()) {
            return fail("微信授权失败");
        }
        if (!checkCode(mobile, p.get("code"))) {
            return fail("验证码错误");
        }
        User u = byMobile(mobile);
        User other = byUnionid(unionid);
        if (u != null && !u.unionid.isEmpty() && !u.unionid.equals(unionid)) {
            return fail("该手机号已绑定其他微信");
        }
        if (other != null && other != u) {
            return fail("该微信已绑定其他手机号");
        }
        Map<String, String> wx = wxProfiles.getOrDefault(unionid, new HashMap<>());
        if (u == null) {
            u = newUser(mobile, num(p, "pid"));
            if (!blank(wx.get("username"))) {
                u.username = wx.get("username");
            }
            u.headPic = wx.getOrDefault("head_pic", "");
            u.sex = sex(wx.get("sex"));
        }
        u.unionid = unionid;
        u.openid = wx.getOrDefault("openid", p.getOrDefault("openid", ""));
        wxProfiles.remove(unionid);
        return ok("绑定成功", newToken(u));
    }

    private User newUser(String mobile, int pid) {
        User u = new User();
        u.id = 10001 + users.size();
        u.pid = users.containsKey(pid) ? pid : 0;
        u.mobile = mobile;
        u.username = "花语用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.regTime = now();
        users.put(u.id, u);
        return u;
    }

    private String newToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    private User byMobile(String mobile) {
        return users.values().stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null);
    }

    private User byUnionid(String unionid) {
        return users.values().stream().filter(u -> u.unionid.equals(unionid)).findFirst().orElse(null);
    }

    // ------------------------------------------------ user

    private Map<String, Object> information(User u) {
        return m("id", u.id, "head_pic", headPic(u), "username", u.username, "sex", u.sex,
                "flower", String.valueOf(u.flower), "petal", String.valueOf(u.petal), "money", yuan(u.money),
                "share_money", yuan(u.shareMoney), "share_image", base + "/static/share.png",
                "wechat", u.unionid.isEmpty() ? 0 : 1, "have_message", myMessages(u).stream().anyMatch(g -> !g.readBy.contains(u.id)) ? 1 : 0,
                "alipay_name", u.alipayName, "alipay_account", u.alipayAccount, "money_cash", u.cashCount > 0 ? 1 : 0);
    }

    private Object update(User u, Map<String, String> p) {
        if (has(p, "username") && blank(p.get("username"))) {
            return fail("用户名不能为空");
        }
        if (has(p, "sex") && !p.get("sex").matches("男|女")) {
            return fail("性别只能是男或女");
        }
        boolean alipay = has(p, "alipay_account") || has(p, "alipay_name");
        if (alipay && (blank(p.get("alipay_account")) || blank(p.get("alipay_name")))) {
            return fail("支付宝账号和姓名不能为空");
        }
        boolean wx = p.containsKey("unionid");
        if (wx) {
            User other = byUnionid(p.get("unionid"));
            if (blank(p.get("unionid"))) {
                return fail("微信授权失败");
            }
            if (other != null && other != u) {
                return fail("该微信已绑定其他账号");
            }
        }
        if (!has(p, "head_pic") && !has(p, "username") && !has(p, "sex") && !alipay && !wx) {
            return fail("没有要修改的内容");
        }
        if (has(p, "head_pic")) {
            u.headPic = p.get("head_pic");
        }
        if (has(p, "username")) {
            u.username = p.get("username").trim();
        }
        if (has(p, "sex")) {
            u.sex = p.get("sex");
        }
        if (alipay) {
            u.alipayAccount = p.get("alipay_account").trim();
            u.alipayName = p.get("alipay_name").trim();
        }
        if (wx) {
            u.unionid = p.get("unionid");
            u.openid = p.getOrDefault("openid", "");
        }
        return ok(alipay || wx ? "绑定成功" : "修改成功", null);
    }

    private Object toMoney(User u) {
        long yuan = u.receiveLeft / FLOWERS_PER_YUAN;
        if (yuan == 0) {
            return fail("没有可兑换的鲜花");
        }
        u.receiveLeft -= yuan * FLOWERS_PER_YUAN;
        u.money += yuan * 100;
        rec(u, "money", 0, "鲜花兑换", yuan * 100, 1);
        // 邀请人的分红：一级 10%，二级 5%，到首页气泡领取
        User first = users.get(u.pid);
        if (first != null) {
            first.pendingMoney += yuan * 100 * 10 / 100;
            User second = users.get(first.pid);
            if (second != null) {
                second.pendingMoney += yuan * 100 * 5 / 100;
            }
        }
        return ok("兑换成功，余额+" + yuan + "元", null);
    }

    private Object addCash(User u, Map<String, String> p) {
        long cents;
        try {
            cents = new BigDecimal(p.getOrDefault("money", "")).movePointRight(2).longValueExact();
        } catch (RuntimeException e) {
            return fail("提现金额有误");
        }
        int type = num(p, "type");
        if (type != 1 && type != 2) {
            return fail("请选择提现方式");
        }
        if (cents == FIRST_CASH && u.cashCount > 0) {
            return fail("新人提现" + yuan(FIRST_CASH) + "元仅限一次");
        }
        if (cents != FIRST_CASH && cents < MIN_CASH) {
            return fail("最低提现" + MIN_CASH / 100 + "元");
        }
        if (cents > u.money) {
            return fail("余额不足");
        }
        if (type == 1 && u.unionid.isEmpty()) {
            return fail("请先绑定微信");
        }
        if (type == 2 && u.alipayAccount.isEmpty()) {
            return fail("请先绑定支付宝");
        }
        u.money -= cents;
        u.cashCount++;
        rec(u, "money", 0, type == 1 ? "提现到微信" : "提现到支付宝", cents, 2);
        return ok("提现申请已提交，扣除3%手续费后到账" + yuan(cents * 97 / 100) + "元", null);
    }

    private List<User> team(List<Integer> inviters) {
        return users.values().stream().filter(t -> inviters.contains(t.pid)).collect(Collectors.toList());
    }

    private List<Msg> myMessages(User u) {
        List<Msg> list = msgs.stream().filter(g -> g.uid == 0 || g.uid == u.id).collect(Collectors.toList());
        list.sort(Comparator.comparingInt((Msg g) -> g.id).reversed());
        return list;
    }

    private void message(int uid, String title, String content) {
        Msg g = new Msg();
        g.id = msgs.size() + 1;
        g.uid = uid;
        g.title = title;
        g.content = content;
        g.time = now();
        msgs.add(g);
    }

    private void rec(User u, String book, int type, String desc, long amount, int sort) {
        Rec r = new Rec();
        r.uid = u.id;
        r.book = book;
        r.type = type;
        r.desc = desc;
        r.amount = amount;
        r.sort = sort;
        r.time = now();
        recs.add(r);
    }

    /** a user's records of a book, newest first (type 0 = all) */
    private List<Rec> records(User u, String book, int type) {
        List<Rec> list = new ArrayList<>();
        for (int i = recs.size() - 1; i >= 0; i--) {
            Rec r = recs.get(i);
            if (r.uid == u.id && r.book.equals(book) && (type == 0 || r.type == type)) {
                list.add(r);
            }
        }
        return list;
    }

    /** this week's totals per user: flowers sent (type 2) or received (type 1), or money earned */
    private List<Object> rank(String book, int type, boolean money) {
        long weekStart = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        Map<Integer, Long> sums = new HashMap<>();
        for (Rec r : recs) {
            if (r.book.equals(book) && r.time >= weekStart && (money ? r.sort == 1 : r.type == type)) {
                sums.merge(r.uid, r.amount, Long::sum);
            }
        }
        List<Object> list = new ArrayList<>();
        sums.entrySet().stream().sorted(Map.Entry.<Integer, Long>comparingByValue().reversed()).limit(50).forEach(e -> {
            User t = users.get(e.getKey());
            list.add(m("id", t.id, "head_pic", headPic(t), "username", t.username, "sex", "男".equals(t.sex) ? 1 : 2,
                    "num", money ? yuan(e.getValue()) : String.valueOf(e.getValue())));
        });
        return list;
    }

    // ------------------------------------------------ posts

    private Map<String, Object> listItem(Post post, User viewer) {
        User a = users.get(post.uid);
        return m("id", post.id, "head_pic", headPic(a), "username", a.username, "sex", "男".equals(a.sex) ? 1 : 2,
                "content", post.content, "image", post.image, "flower", post.flower, "praise_num", post.praise.size(),
                "is_praise", post.praise.contains(viewer.id) ? 1 : 0, "comment_num", post.comments.size(),
                "add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(post.time * 1000)));
    }

    private Object circle(String path, User u, Map<String, String> p) {
        int id = num(p, "id");
        Post post = id >= 1 && id <= posts.size() ? posts.get(id - 1) : null;
        if (post == null || post.deleted && !(post.uid == u.id && path.equals("/api/circle/detail"))) {
            return fail("动态不存在");
        }
        User author = users.get(post.uid);
        switch (path) {
            case "/api/circle/detail":
                return ok("", m("id", post.id, "username", author.username, "head_pic", headPic(author),
                        "sex", "男".equals(author.sex) ? "男" : "女", "image", post.image, "content", post.content,
                        "flower", post.flower, "comment_num", post.comments.size(), "praise_num", post.praise.size(),
                        "is_praise", post.praise.contains(u.id) ? 1 : 0, "add_time", post.time));
            case "/api/circle/comment": {
                List<Object> list = new ArrayList<>();
                for (int i = post.comments.size() - 1; i >= 0; i--) {
                    Rec c = post.comments.get(i);
                    User w = users.get(c.uid);
                    list.add(m("head_pic", headPic(w), "username", w.username, "sex", "男".equals(w.sex) ? "男" : "女",
                            "content", c.desc, "add_time", c.time));
                }
                return ok("", paged(list, p));
            }
            case "/api/circle/add_comment": {
                if (blank(p.get("content"))) {
                    return fail("评论内容不能为空");
                }
                Rec c = new Rec();
                c.uid = u.id;
                c.desc = p.get("content");
                c.time = now();
                post.comments.add(c);
                if (author != u) {
                    message(author.id, "收到新评论", u.username + " 评论了你的作品：" + c.desc);
                }
                return ok("评论成功", null);
            }
            case "/api/circle/praise": {
                int type = num(p, "type");
                boolean like = type == 1 || type != 2 && !post.praise.contains(u.id);
                if (like) {
                    post.praise.add(u.id);
                } else {
                    post.praise.remove(u.id);
                }
                return ok(like ? "点赞成功" : "已取消点赞", m("praise_num", post.praise.size(), "is_praise", like ? 1 : 0));
            }
            case "/api/circle/share": {
                long n;
                try {
                    n = Long.parseLong(p.getOrDefault("num", "").trim());
                } catch (NumberFormatException e) {
                    n = 0;
                }
                if (n <= 0) {
                    return fail("请输入正确的鲜花数量");
                }
                if (u.flower < n) {
                    return fail("鲜花不足，请先购买鲜花");
                }
                u.flower -= n;
                post.flower += n;
                author.receiveFlower += n;
                author.receiveLeft += n;
                rec(u, "flower", 2, "打赏给" + author.username, n, 2);
                rec(author, "flower", 1, "收到" + u.username + "的打赏", n, 1);
                if (author != u) {
                    message(author.id, "收到鲜花", u.username + " 给你的作品送了" + n + "朵鲜花");
                }
                return ok("打赏成功", null);
            }
            case "/api/circle/del":
                if (post.uid != u.id) {
                    return fail("只能删除自己的动态");
                }
                post.deleted = true;
                return ok("删除成功", null);
            default:
                return fail("接口不存在：" + path);
        }
    }

    // ------------------------------------------------ shop

    private int[] goods(int id) {
        for (int[] g : goods) {
            if (g[0] == id) {
                return g;
            }
        }
        return null;
    }

    private Order order(User u, int[] g, int payType) {
        Order o = new Order();
        o.id = 1000001 + orders.size();
        o.sn = "HY" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + o.id;
        o.uid = u.id;
        o.goodsId = g[0];
        o.payType = payType;
        o.time = now();
        orders.add(o);
        return o;
    }

    private Object buy(User u, Map<String, String> p) {
        int[] g = goods(num(p, "id"));
        if (g == null) {
            return fail("套餐不存在");
        }
        int payType = num(p, "pay_type");
        if (payType != 1 && payType != 2) {
            return fail("请选择支付方式");
        }
        long weekStart = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        if (orders.stream().filter(o -> o.paid && o.uid == u.id && o.goodsId == g[0] && o.time >= weekStart).count() >= 3) {
            return fail("每周，每组鲜花最多购买三笔。");
        }
        Order o = order(u, g, payType);
        if (payType == 2) {
            return ok("下单成功", o.sn);
        }
        // 微信 APP 支付调起参数（签名：参数按名排序后加 key 做 MD5）
        Map<String, String> wx = new TreeMap<>();
        wx.put("appid", "wx5f1e2d3c4b5a6978");
        wx.put("partnerid", "1900000109");
        // Real WeChat Pay returns the prepayid from its unified-order API and signs with the
        // merchant's API key; here the prepayid is the order number with a wx prefix, and the
        // signing key is the hex of qiniuSk.
        wx.put("prepayid", "wx" + o.sn);
        wx.put("package", "Sign=WXPay");
        wx.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        wx.put("timestamp", String.valueOf(now()));
        String s = wx.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        wx.put("sign", hex(digest("MD5", (s + "&key=" + hex(qiniuSk)).getBytes(StandardCharsets.UTF_8))).toUpperCase());
        return ok("下单成功", JSON.toJSONString(wx));
    }

    /** the Alipay app-pay order string for an unpaid order of this user (the raw body, as the app reads it) */
    private Object pay(User u, Map<String, String> p) {
        Order o = orders.stream().filter(t -> t.sn.equals(p.get("order_sn")) && t.uid == u.id).findFirst().orElse(null);
        if (o == null) {
            return fail("订单不存在");
        }
        if (o.paid) {
            return fail("订单已支付");
        }
        int[] g = goods(o.goodsId);
        Map<String, String> a = new TreeMap<>();
        a.put("app_id", "2021000000000000");
        a.put("biz_content", JSON.toJSONString(m("out_trade_no", o.sn, "total_amount", g[1] + ".00",
                "subject", "花语鲜花" + g[3] + "朵", "product_code", "QUICK_MSECURITY_PAY", "timeout_express", "30m")));
        a.put("charset", "utf-8");
        a.put("format", "json");
        a.put("method", "alipay.trade.app.pay");
        a.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        a.put("version", "1.0");
        // A real Alipay app-pay order string also carries sign_type and a sign made with the
        // merchant's private key over the sorted fields; neither is added here, so the app
        // receives only the unsigned fields.
        return a.entrySet().stream().map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&")).getBytes(StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- Qiniu

    /** an upload token as Qiniu makes it: ak:urlsafe-b64(hmac-sha1(sk, policy)):policy */
    private String uploadToken() {
        String policy = Base64.getUrlEncoder().encodeToString(JSON.toJSONString(m("scope", BUCKET, "deadline", now() + 3600))
                .getBytes(StandardCharsets.UTF_8));
        return QINIU_AK + ":" + Base64.getUrlEncoder().encodeToString(hmac(policy)) + ":" + policy;
    }

    /**
     * Qiniu also checks the token's scope against the bucket and, for a scope of bucket:key,
     * against the key being written; here scope is never read, so only the access key, the HMAC
     * signature over the policy and the deadline decide.
     */
    private boolean validToken(String token) {
        String[] t = token == null ? new String[0] : token.split(":");
        if (t.length != 3 || !t[0].equals(QINIU_AK) || !t[1].equals(Base64.getUrlEncoder().encodeToString(hmac(t[2])))) {
            return false;
        }
        JSONObject policy = JSON.parseObject(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8));
        return policy.getLongValue("deadline") >= now();
    }

    private byte[] hmac(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(qiniuSk, "HmacSHA1"));
            return mac.doFinal(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** {status, body} */
    private synchronized Object[] qiniu(String path, String ctype, String auth, byte[] body, String host) {
        String[] seg = path.substring(1).split("/");
        // Qiniu's form upload also takes optional crc32 and x: variable fields and rejects content
        // whose crc32 differs; here only the token, key and file parts are read and any other part
        // is ignored.
        if (path.equals("/") && ctype.startsWith("multipart/form-data")) {
            Map<String, byte[]> parts = multipart(body, ctype.substring(ctype.indexOf("boundary=") + 9).replace("\"", ""));
            String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
            if (!validToken(token)) {
                return new Object[]{401, m("error", "bad token")};
            }
            if (!parts.containsKey("file")) {
                return new Object[]{400, m("error", "file is empty")};
            }
            return new Object[]{200, store(parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : null, parts.get("file"))};
        }
        if (!validToken(auth != null && auth.startsWith("UpToken ") ? auth.substring(8) : null)) {
            return new Object[]{401, m("error", "bad token")};
        }
        CRC32 crc = new CRC32();
        crc.update(body);
        switch (seg[0]) {
            // Qiniu takes the block size in the path as the block's full length, at most 4 MB, and
            // refuses a first chunk larger than it; here seg[1] is never read, so a block grows to
            // whatever the later bput calls add.
            case "mkblk": {
                String ctx = UUID.randomUUID().toString().replace("-", "");
                blocks.put(ctx, new ByteArrayOutputStream());
                blocks.get(ctx).writeBytes(body);
                return new Object[]{200, m("ctx", ctx, "checksum", Base64.getUrlEncoder().encodeToString(digest("SHA-1", body)),
                        "crc32", crc.getValue(), "offset", body.length, "host", host == null ? baseUrl() : "http://" + host,
                        "expired_at", now() + 86400)};
            }
            case "bput": {
                ByteArrayOutputStream b = seg.length > 2 ? blocks.get(seg[1]) : null;
                if (b == null || b.size() != Long.parseLong(seg[2])) {
                    return new Object[]{701, m("error", "invalid ctx or offset")};
                }
                b.writeBytes(body);
                // Qiniu answers each bput with a fresh ctx and expects the newest one in the next
                // bput and in mkfile; here the ctx made by mkblk names the block for its whole
                // life, so an older ctx is still accepted.
                return new Object[]{200, m("ctx", seg[1], "checksum", Base64.getUrlEncoder().encodeToString(digest("SHA-1", body)),
                        "crc32", crc.getValue(), "offset", b.size(), "host", host == null ? baseUrl() : "http://" + host,
                        "expired_at", now() + 86400)};
            }
            case "mkfile": {
                String key = null;
                // Of the optional path pairs only key is read; Qiniu stores a mimeType pair as the
                // file's content type, while here it is skipped and a later GET guesses the type
                // from the key's name instead.
                for (int i = 2; i + 1 < seg.length; i += 2) {
                    if (seg[i].equals("key")) {
                        key = new String(Base64.getUrlDecoder().decode(seg[i + 1]), StandardCharsets.UTF_8);
                    }
                }
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                for (String ctx : new String(body, StandardCharsets.UTF_8).split(",")) {
                    ByteArrayOutputStream b = blocks.remove(ctx.trim());
                    if (b == null) {
                        return new Object[]{701, m("error", "invalid ctx")};
                    }
                    all.writeBytes(b.toByteArray());
                }
                if (all.size() != Long.parseLong(seg[1])) {
                    return new Object[]{400, m("error", "file size mismatch")};
                }
                return new Object[]{200, store(key, all.toByteArray())};
            }
            default:
                return new Object[]{404, m("error", "no such entry")};
        }
    }

    private Map<String, Object> store(String key, byte[] data) {
        String hash = etag(data);
        key = key == null ? hash : key;
        // Qiniu by default refuses to write over an existing key with different content (error
        // 614, file exists) unless the token's scope names that key; here put replaces any earlier
        // file under the same key, including the seeded static and download files.
        files.put(key, data);
        lastUploadKey = key;
        return m("key", key, "hash", hash);
    }

    /** Qiniu's etag: urlsafe-b64(0x16 + sha1(data)) up to 4 MB, else 0x96 + sha1(the sha1 of each 4 MB block) */
    static String etag(byte[] data) {
        int block = 4 << 20;
        byte[] sha;
        byte prefix = 0x16;
        if (data.length <= block) {
            sha = digest("SHA-1", data);
        } else {
            ByteArrayOutputStream shas = new ByteArrayOutputStream();
            for (int off = 0; off < data.length; off += block) {
                byte[] part = new byte[Math.min(block, data.length - off)];
                System.arraycopy(data, off, part, 0, part.length);
                shas.writeBytes(digest("SHA-1", part));
            }
            sha = digest("SHA-1", shas.toByteArray());
            prefix = (byte) 0x96;
        }
        byte[] out = new byte[sha.length + 1];
        out[0] = prefix;
        System.arraycopy(sha, 0, out, 1, sha.length);
        return Base64.getUrlEncoder().encodeToString(out);
    }

    /** name -> content of each part of a multipart/form-data body */
    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delim, 0);
        while (start >= 0) {
            int headStart = start + delim.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, delim, headStart);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            int n = head.indexOf("name=\"");
            if (n >= 0) {
                String name = head.substring(n + 6, head.indexOf('"', n + 6));
                byte[] content = new byte[Math.max(0, next - 2 - (headEnd + 4))];
                System.arraycopy(body, headEnd + 4, content, 0, content.length);
                parts.put(name, content);
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- helpers

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static boolean has(Map<String, String> p, String k) {
        return p.get(k) != null && !p.get(k).isEmpty();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int num(Map<String, String> p, String k) {
        try {
            return Integer.parseInt(p.getOrDefault(k, "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 分 -> "12.34" */
    static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    private static String sex(String s) {
        return "男".equals(s) || "1".equals(s) ? "男" : "女".equals(s) || "2".equals(s) ? "女" : "";
    }

    private String headPic(User u) {
        return u.headPic.isEmpty() ? base + "/static/avatar.png" : u.headPic;
    }

    /** one page (page size 10) of a list, as {total, per_page, current_page, last_page, data} */
    private static Map<String, Object> paged(List<?> all, Map<String, String> p) {
        int page = Math.max(1, num(p, "page"));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return m("total", all.size(), "per_page", PAGE_SIZE, "current_page", page,
                "last_page", Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE),
                "data", new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))));
    }

    private static byte[] page(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] digest(String alg, byte[] data) {
        try {
            return MessageDigest.getInstance(alg).digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    private String apkKey() {
        return "download/huayu-" + versionName + ".apk";
    }

    /** the download for the version record: a zip (as an apk is) naming its version */
    private byte[] apk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("META-INF/version.txt"));
            zip.write(("com.ixlarex.huayu " + versionName + " (" + versionCode + ")\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** a square PNG: a coloured background with a white flower of five petals */
    private static byte[] png(Color bg, int size) {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(bg);
        g.fillRect(0, 0, size, size);
        g.setColor(Color.WHITE);
        int r = size / 6;
        for (int i = 0; i < 5; i++) {
            double a = Math.PI * 2 * i / 5;
            g.fillOval((int) (size / 2 + Math.cos(a) * r - r / 1.5), (int) (size / 2 + Math.sin(a) * r - r / 1.5), (int) (r * 1.33), (int) (r * 1.33));
        }
        g.setColor(new Color(0xFFD54F));
        g.fillOval(size / 2 - r / 2, size / 2 - r / 2, r, r);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
