// Server stand-in (stubs/backend): the app's backend, replaced for this machine; see Backend.java.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;

import static backend.Backend.*;

/**
 * The server stand-in's endpoints: one table of handlers, each computing its answer from the state and the
 * request. A path is served under whichever host name the app calls it.
 */
final class Api {
    static final Random RND = new SecureRandom();

    static void on(String paths, H h) { for (String p : paths.split(" ")) ROUTES.put(p, h); }

    static void register() {
        member(); home(); insurance(); mall(); community();
    }

    // ------------------------------------------------------------------ members, login, account

    static JsonObject memberByPhone(String tel, boolean create) {
        JsonObject m = find("members", "telephone", tel);
        if (m != null || !create) return m;
        String code;
        do code = Long.toString(Math.abs(RND.nextLong()), 36).substring(0, 6).toUpperCase(); while (find("members", "invitationCode", code) != null);
        return add("members", o("telephone", tel, "nickName", "用户" + tel.substring(tel.length() - 4), "headUrl", IMG + "/img/head" + tel + ".png",
                "level", 0, "idCard", "", "realName", "", "invitationCode", code, "createTime", now(), "lastLoginTime", now(),
                "membershipCard", "", "parentId", "", "wxOpenId", "", "gender", 0, "age", 0, "province", "", "city", "", "area", "",
                "introduction", "", "balance", "0.00", "enjoyOld", "0.00"));
    }

    static String token(JsonObject m) {
        String t = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(t, s(m, "id"));
        m.addProperty("lastLoginTime", now());
        return t;
    }

    static Object loginData(JsonObject m, boolean old) {
        return o("authentication", token(m), "memberId", s(m, "id"), "isOldMember", old, "parentId", s(m, "parentId"));
    }

    static void checkCode(String tel, String code, boolean use) {
        JsonElement review = misc.getAsJsonObject("reviewCodes").get(tel);   // the review account's fixed code
        if (!code.equals(SMS.get(tel)) && (review == null || !code.equals(review.getAsString()))) throw new Fail(1, "验证码错误或已失效");
        if (use) SMS.remove(tel);
    }

    static String mask(String tel) { return tel.length() < 11 ? tel : tel.substring(0, 3) + "****" + tel.substring(7); }

    static JsonObject member(String id) { return byId("members", id); }

    static List<JsonObject> children(String id) { return where("members", m -> s(m, "parentId").equals(id)); }

    static String dayOf(int daysAgo) {
        Calendar c = Calendar.getInstance(); c.add(Calendar.DATE, -daysAgo);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static void member() {
        on("/vip/member/telCheckHave", r -> find("members", "telephone", r.need("tel")) != null);
        on("/system/sms/sendV2", r -> {
            String tel = r.need("telephone");
            if (!tel.matches("1[0-9]{10}")) throw new Fail(1, "手机号格式不正确");
            String code = String.format("%04d", RND.nextInt(10000));
            SMS.put(tel, code);
            log("SMS to " + tel + " (" + r.s("template") + "): code " + code);
            return "发送成功";
        });
        on("/system/sms/checkCode", r -> { checkCode(r.need("tel"), r.need("code"), false); return true; });
        on("/vip/member/loginByPhone", r -> {
            String tel = r.need("phone");
            checkCode(tel, r.need("code"), true);
            boolean old = memberByPhone(tel, false) != null;
            return loginData(memberByPhone(tel, true), old);
        });
        on("/vip/member/registerByOpenId", r -> {
            String tel = r.need("phone");
            checkCode(tel, r.need("code"), true);
            boolean old = memberByPhone(tel, false) != null;
            JsonObject m = memberByPhone(tel, true);
            m.addProperty("wxOpenId", r.need("openId"));
            if (!old) fill(m, r, "nickName", "headUrl");
            return loginData(m, old);
        });
        on("/vip/member/searchByOpenId", r -> {
            JsonObject m = find("members", "wxOpenId", r.need("openId"));
            return m == null ? o("isOldMember", false) : loginData(m, true);
        });
        on("/vip/member/getWxAuthorize", r -> G.toJson(o("access_token", "wxat" + r.need("code"), "openid", "wxo" + Integer.toHexString(r.s("code").hashCode()))));
        // The code is turned into tokens with no check of the code, app id or secret. The openid
        // and unionid are hex hash codes of the code, so one code always gives the same ids.
        // WeChat's own OAuth exchange takes each code only once and returns an error object for a
        // code it does not accept.
        on("/sns/oauth2/access_token", r -> new Raw(G.toJson(o("access_token", "wxat" + r.s("code"), "expires_in", 7200, "refresh_token", "wxrt" + r.s("code"),
                "openid", "wxo" + Integer.toHexString(r.s("code").hashCode()), "scope", "snsapi_userinfo", "unionid", "wxu" + Integer.toHexString(r.s("code").hashCode()))).getBytes(), "application/json"));
        // The access token is never read. The profile is built from the openid passed in, with a
        // fixed nickname and sex 0. WeChat's userinfo call checks the token and also returns
        // province, city, country and privilege fields, none of which appear here.
        on("/sns/userinfo", r -> new Raw(G.toJson(o("openid", r.s("openid"), "nickname", "微信用户", "sex", 0, "headimgurl", IMG + "/img/wx" + r.s("openid") + ".png",
                "unionid", r.s("openid").replaceFirst("^wxo", "wxu"))).getBytes(java.nio.charset.StandardCharsets.UTF_8), "application/json;charset=UTF-8"));
        on("/vip/member/getDefaultInvitationCode", r -> misc.get("defaultInvitationCode").getAsString());
        on("/vip/member/checkInviteCode", r -> {
            JsonObject m = find("members", "invitationCode", r.need("inviteCode").toUpperCase());
            if (m == null) throw new Fail(1, "邀请口令不存在");
            return o("id", s(m, "id"), "telephone", mask(s(m, "telephone")), "headUrl", s(m, "headUrl"), "nickName", s(m, "nickName"));
        });
        on("/vip/member/inviteRelation", r -> {
            JsonObject me = r.me(), parent = find("members", "invitationCode", r.need("invitationCode").toUpperCase());
            if (parent == null) throw new Fail(1, "邀请口令不存在");
            if (parent == me) throw new Fail(1, "不能填写自己的邀请口令");
            if (!s(me, "parentId").isEmpty()) throw new Fail(1, "已绑定邀请人");
            JsonObject card = find("membershipCards", "membershipCard", r.s("membershipCard"));
            if (card == null) throw new Fail(1, "会员卡号不存在");
            if (!s(card, "memberId").isEmpty()) throw new Fail(1, "该会员卡已被绑定");
            if (!s(card, "password").equals(r.s("password"))) throw new Fail(1, "会员卡密码错误");
            card.addProperty("memberId", s(me, "id"));
            me.addProperty("parentId", s(parent, "id"));
            fill(me, r, "membershipCard");
            return null;
        });
        on("/vip/member/getById", r -> r.me().deepCopy());
        on("/vip/member/getMyWebInfo", r -> {
            JsonObject me = r.me();
            String month = dayOf(0).substring(0, 7);
            List<JsonObject> mine = where("orders", x -> s(x, "memberId").equals(s(me, "id")) && Integer.parseInt(s(x, "orderStatus")) >= 2 && Integer.parseInt(s(x, "orderStatus")) <= 5);
            double today = 0, yest = 0, thisMonth = 0;
            for (JsonObject x : mine) {
                double v = d(x, "rebate");
                if (s(x, "addtime").startsWith(dayOf(0))) today += v;
                if (s(x, "addtime").startsWith(dayOf(1))) yest += v;
                if (s(x, "addtime").startsWith(month)) thisMonth += v;
            }
            return o("member", me.deepCopy(), "balance", o("moneyShow", s(me, "balance")), "enjoyOld", o("moneyShow", s(me, "enjoyOld"), "totalMoneyShow", money(where("walletLogs", w -> s(w, "memberId").equals(s(me, "id")) && d(w, "moneyShow") > 0).stream().mapToDouble(w -> d(w, "moneyShow")).sum())),
                    "orderInfo", o("todayRate", money(today), "yesterdayRebate", money(yest), "currentMonthRebate", money(thisMonth), "lastMonthRebate", "0.00"));
        });
        on("/vip/member/updateNickName", r -> {
            String n = r.need("nickName");
            if (n.length() > 20) throw new Fail(1, "昵称不能超过20个字");
            r.me().addProperty("nickName", n);
            return null;
        });
        on("/vip/member/updateHeadUrl", r -> { r.me().addProperty("headUrl", r.need("headUrl")); return null; });
        on("/vip/member/updatePlace", r -> fill(r.me(), r, "province", "city", "area").deepCopy());
        on("/vip/member/updateIntroduction", r -> fill(r.me(), r, "introduction").deepCopy());
        on("/vip/member/verified", r -> {
            JsonObject me = r.me();
            if (!s(me, "idCard").isEmpty()) throw new Fail(1, "您已实名认证");
            String card = r.need("cardId");
            r.need("realName");
            if (!card.matches("[0-9]{17}[0-9Xx]")) throw new Fail(1, "身份证号码不正确");
            fill(me, r, "realName", "address", "birthPlace", "curAddress", "email", "residentArea", "residentType", "taxPayerNo");
            me.addProperty("idCard", card.toUpperCase());
            me.addProperty("gender", (card.charAt(16) - '0') % 2 == 1 ? 0 : 1);   // the app's 0 男, 1 女; an odd 17th digit is a man
            me.addProperty("age", Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(card.substring(6, 10)));
            if (me.get("level").getAsInt() < 1) me.addProperty("level", 1);
            return null;
        });
        on("/vip/member/dropOut", r -> { if (r.token != null) TOKENS.remove(r.token); return null; });
        on("/vip/member/logout", r -> {
            String id = s(r.me(), "id");
            t("members").removeIf(m -> s(m, "id").equals(id));
            TOKENS.values().removeIf(id::equals);
            return null;
        });
        on("/vip/member/wxBind", r -> {
            JsonObject me = r.me(), other = find("members", "wxOpenId", r.need("openId"));
            if (other != null && other != me) throw new Fail(1, "该微信已绑定其他账号");
            me.addProperty("wxOpenId", r.s("openId"));
            return null;
        });
        on("/vip/member/wxLiftBind", r -> { r.me().addProperty("wxOpenId", ""); return null; });
        on("/vip/member/team/getMyTeam", r -> {
            JsonObject me = r.me(), parent = member(s(me, "parentId"));
            List<JsonObject> kids = children(s(me, "id"));
            return o("memberNum", kids.size(),
                    "merchantNum", kids.stream().filter(k -> find("applications", "memberId", s(k, "id")) != null).count(),
                    "memberAddTodayNum", kids.stream().filter(k -> s(k, "createTime").startsWith(dayOf(0))).count(),
                    "memberAddYesterdayNum", kids.stream().filter(k -> s(k, "createTime").startsWith(dayOf(1))).count(),
                    "parent", parent == null ? null : o("headUrl", s(parent, "headUrl"), "nickName", s(parent, "nickName"), "invitationCode", s(parent, "invitationCode")));
        });
        on("/vip/member/team/getMyTeamList", r -> {
            String month = dayOf(0).substring(0, 7);
            List<JsonObject> l = copies(children(s(r.me(), "id")));
            l.removeIf(m -> !like(s(m, "nickName") + s(m, "telephone"), r.s("search")));
            for (JsonObject m : l) m.addProperty("orderNumInMonth", String.valueOf(where("orders", x -> s(x, "memberId").equals(s(m, "id")) && s(x, "addtime").startsWith(month)).size()));
            return page(r, sort(l, "createTime", true));
        });
        on("/vip/member/team/getSubMember", r -> {
            JsonObject m = member(r.need("memberId"));
            if (m == null || !s(m, "parentId").equals(s(r.me(), "id"))) throw new Fail(1, "该会员不是您的团队成员");
            return o("member", m.deepCopy());
        });
        on("/vip/member/scan/getPageList", r -> { String id = s(r.me(), "id"); return page(r, sort(copies(where("scans", x -> s(x, "memberId").equals(id))), "time", true)); });
        on("/vip/member/wallet/Transfer", r -> {
            JsonObject me = r.me();
            double v; try { v = Double.parseDouble(r.need("money")); } catch (NumberFormatException e) { throw new Fail(1, "金额不正确"); }
            if (v <= 0 || v > d(me, "balance")) throw new Fail(1, "转入金额超出可用余额");
            me.addProperty("balance", money(d(me, "balance") - v));
            me.addProperty("enjoyOld", money(d(me, "enjoyOld") + v));
            add("walletLogs", o("memberId", s(me, "id"), "title", "余额转入", "source", 4, "moneyShow", money(v), "updateTime", now()));
            return null;
        });
        on("/vip/member/wallet/getPageList", r -> {
            String id = s(r.me(), "id");
            return page(r, sort(copies(where("walletLogs", w -> s(w, "memberId").equals(id) && (!r.has("source") || s(w, "source").equals(r.s("source"))))), "updateTime", true));
        });
        on("/vip/member/updateTelephone", r -> {
            String tel = r.need("telephone");
            checkCode(tel, r.need("code"), true);
            JsonObject me = r.me(), other = find("members", "telephone", tel);
            if (other != null && other != me) throw new Fail(1, "该手机号已注册");
            me.addProperty("telephone", tel);
            return null;
        });
        on("/vip/member/collet/save", r -> {
            String id = s(r.me(), "id"), keep = r.need("keepId"), type = r.need("type");
            t("collects").removeIf(c -> s(c, "memberId").equals(id) && s(c, "keepId").equals(keep) && s(c, "type").equals(type));
            add("collects", fill(o("memberId", id, "time", now(), "productStatus", 1), r, "keepId", "type", "picture", "priceShow", "source", "title", "coupon",
                    "discountPriceShow", "earnShow", "vipEarnShow"));
            return null;
        });
        on("/vip/member/collet/delete", r -> {
            String id = s(r.me(), "id"), type = r.need("type");
            List<String> keep = Arrays.asList(r.need("keepIds").split(","));
            t("collects").removeIf(c -> s(c, "memberId").equals(id) && s(c, "type").equals(type) && keep.contains(s(c, "keepId")));
            return null;
        });
        on("/vip/member/collet/getPageList", r -> {
            String id = s(r.me(), "id"), type = r.s("type");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : sort(where("collects", c -> s(c, "memberId").equals(id) && s(c, "type").equals(type)), "time", true)) {
                JsonObject v = c.deepCopy(), src = byId(type.equals("2") ? "merchants" : "insuranceProducts", s(c, "keepId"));
                if (!type.equals("1") && src != null) for (Map.Entry<String, JsonElement> e : src.entrySet()) v.add(e.getKey(), e.getValue());
                if (!type.equals("1")) v.addProperty("id", Long.parseLong(s(c, "keepId")));
                else v.addProperty("productId", s(c, "keepId"));
                l.add(v);
            }
            return page(r, l);
        });
        on("/vip/member/inviteQRCode /vip/member/inviteImage", r -> qr(s(need("members", r.need("memberId"), "会员"), "invitationCode")));
        on("/vip/memberLoginLog/addOrUpdateLog", r -> {
            String id = s(r.me(), "id");
            JsonObject log = t("loginLogs").stream().filter(x -> s(x, "memberId").equals(id) && s(x, "phoneId").equals(r.s("phoneId"))).findFirst().orElse(null);
            if (log == null) log = add("loginLogs", o("memberId", id));
            fill(log, r, "loginType", "phoneId", "phoneModel", "phoneName").addProperty("lastLoginTime", now());
            return null;
        });
        on("/vip/memberLoginLog/getLogList", r -> { String id = s(r.me(), "id"); return sort(copies(where("loginLogs", x -> s(x, "memberId").equals(id))), "lastLoginTime", true); });
        on("/vip/im/genUserSig", r -> "usersig-" + s(r.me(), "id") + "-" + Integer.toHexString(r.token.hashCode()));
        on("/pushed/notice/forum/getNeedBindTags", r -> {
            List<String> tags = new ArrayList<>();
            for (JsonElement e : misc.getAsJsonArray("bindTags")) tags.add(e.getAsString());
            JsonObject me = r.meOrNull();
            if (me != null) tags.add("level" + s(me, "level"));
            return tags;
        });
        on("/pushed/notice/forum/getListWithEnable", r -> {
            JsonObject me = r.me();
            List<JsonObject> l = copies(t("forums"));
            for (JsonObject f : l) f.addProperty("enable", !is(me, "forumOff" + s(f, "id")) && !is(me, "forumOff0"));
            return o("list", l);
        });
        on("/pushed/notice/forum/*", r -> {
            if (!r.tail.equals("open") && !r.tail.equals("close")) throw new Fail(404, "no such endpoint");
            r.me().addProperty("forumOff" + r.need("noticeForumId"), r.tail.equals("close"));
            return null;
        });
        on("/system/file/uploadFile", r -> {
            r.me();
            if (r.file == null) throw new Fail(1, "请选择文件");
            String name = r.fileName == null ? "" : r.fileName, ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png";
            String path = "/uploads/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + UUID.randomUUID().toString().replace("-", "") + ext.toLowerCase();
            FILES.put(path, r.file);
            return o("path", IMG + path, "name", name, "size", r.file.length);
        });
        on("/uploads/*", r -> {
            byte[] b = FILES.get(r.path);
            if (b == null) return png(r.tail);   // files the seed names: a stand-in picture
            String n = r.path.toLowerCase();
            return new Raw(b, n.endsWith(".apk") ? "application/vnd.android.package-archive" : n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "image/png");
        });
        on("/img/* /avatars/*", r -> png(r.tail));
        on("/system/opinion/add", r -> add("opinions", fill(o("memberId", s(r.me(), "id"), "createTime", now(), "content", r.need("content")), r, "image")).get("id").getAsString());
        on("/vip/memberFamily/getList", r -> {   // the member's own entry first (tag 我自己, id = the member's id)
            JsonObject me = r.me();
            String id = s(me, "id");
            List<JsonObject> l = copies(where("families", f -> s(f, "memberId").equals(id)));
            l.add(0, o("id", id, "memberId", id, "tag", "我自己", "name", s(me, "realName"), "headUrl", s(me, "headUrl"),
                    "idCard", s(me, "idCard"), "telephone", s(me, "telephone"), "gender", s(me, "gender")));
            return l;
        });
        on("/vip/memberFamily/add /vip/memberFamily/update", r -> {
            String id = s(r.me(), "id");
            JsonObject f;
            if (r.path.endsWith("update")) {
                f = need("families", r.need("id"), "家庭成员");
                if (!s(f, "memberId").equals(id)) throw new Fail(1, "家庭成员不存在");
            } else {
                r.need("name");
                if (where("families", x -> s(x, "memberId").equals(id) && s(x, "idCard").equalsIgnoreCase(r.s("idCard")) && r.has("idCard")).size() > 0) throw new Fail(1, "该家庭成员已添加");
                f = add("families", o("memberId", id, "createTime", now(), "headUrl", IMG + "/img/family" + id + r.s("name").hashCode() + ".png"));
            }
            fill(f, r, "name", "englishName", "idCard", "gender", "address", "eamil", "livingLocation", "tag", "postcode", "telephone", "birth");
            String card = s(f, "idCard");   // the birthday from the ID card, as the edit form's date picker writes it
            if (card.matches("[0-9]{17}[0-9Xx]")) f.addProperty("birth", card.substring(6, 10) + "年" + card.substring(10, 12) + "月" + card.substring(12, 14) + "日");
            return f.deepCopy();
        });
        on("/vip/memberFamily/delete", r -> {
            String id = s(r.me(), "id");
            if (!t("families").removeIf(f -> s(f, "id").equals(r.s("id")) && s(f, "memberId").equals(id))) throw new Fail(1, "家庭成员不存在");
            return null;
        });
        on("/vip/member/address/getForUser", r -> { String id = s(r.me(), "id"); return sort(copies(where("addresses", a -> s(a, "memberId").equals(id))), "isDefault", true); });
        on("/vip/member/address/getDefaultAddress", r -> {
            String id = s(r.me(), "id");
            List<JsonObject> l = sort(where("addresses", a -> s(a, "memberId").equals(id)), "isDefault", true);
            return l.isEmpty() ? null : l.get(0).deepCopy();
        });
        on("/vip/member/address/add /vip/member/address/update", r -> {
            String id = s(r.me(), "id");
            JsonObject a;
            if (r.path.endsWith("update")) {
                a = need("addresses", r.need("id"), "地址");
                if (!s(a, "memberId").equals(id)) throw new Fail(1, "地址不存在");
            } else {
                r.need("realName"); r.need("telephone"); r.need("address");
                a = add("addresses", o("memberId", id, "tag", 0, "isDefault", where("addresses", x -> s(x, "memberId").equals(id)).isEmpty() ? 1 : 0));
            }
            fill(a, r, "realName", "telephone", "province", "city", "area", "address", "tag", "isDefault");
            if (is(a, "isDefault")) for (JsonObject x : t("addresses")) if (x != a && s(x, "memberId").equals(id)) x.addProperty("isDefault", 0);
            return a.deepCopy();
        });
        on("/vip/member/address/delete", r -> {
            String id = s(r.me(), "id");
            if (!t("addresses").removeIf(a -> s(a, "id").equals(r.s("id")) && s(a, "memberId").equals(id))) throw new Fail(1, "地址不存在");
            return null;
        });
    }

    // ------------------------------------------------------------------ home: ads, articles, protocols, messages

    static void home() {
        on("/pushed/advertisement/getAllValidByAdZoneName", r -> copies(where("ads", a -> s(a, "adZoneName").equals(r.need("adZoneName")))));
        on("/pushed/article/getListByCategoryName", r -> {
            JsonObject c = find("articleCategories", "name", r.need("categoryName"));
            return page(r, articles(c == null ? "-" : s(c, "id"), r));
        });
        on("/pushed/article/category/getChildrenByName", r -> {
            JsonObject c = find("articleCategories", "name", r.need("name"));
            return c == null ? new ArrayList<>() : copies(where("articleCategories", x -> s(x, "parentId").equals(s(c, "id"))));
        });
        on("/pushed/article/getPageList", r -> page(r, articles(r.s("categoryId"), r)));
        on("/pushed/article/getDetail", r -> {
            JsonObject a = need("articles", r.need("id"), "文章");
            a.addProperty("pageViews", a.get("pageViews").getAsInt() + 1);
            JsonObject v = a.deepCopy();
            v.addProperty("context", s(a, "content"));
            return v;
        });
        on("/pushed/protocol/getByTitle", r -> protocol(find("protocols", "title", r.need("title"))));
        on("/pushed/protocol/detail", r -> protocol(byId("protocols", r.need("id"))));
        on("/products/pddrebate/getRechargeResourceUrl", r -> misc.get("recharge"));
        on("/products/pddrebate/getUserIsPddAuth", r -> is(r.me(), "pddAuth") ? 1 : 0);
        on("/products/pddrebate/getPddAuthUrl", r -> o("mobileUrl", "https://mobile.yangkeduo.com/app.html?launch_url=duo_auth&pid=" + s(r.me(), "id"), "url", "https://mobile.yangkeduo.com/duo_auth.html"));
        on("/pushed/message/getPageListForWeb", r -> {
            String id = s(r.me(), "id");
            return page(r, sort(copies(where("messages", m -> s(m, "memberId").equals(id) && (!r.has("linkType") || s(m, "linkType").equals(r.s("linkType"))))), "createTime", true));
        });
        on("/pushed/message/readByLinkType", r -> {
            String id = s(r.me(), "id");
            for (JsonObject m : where("messages", m -> s(m, "memberId").equals(id) && (!r.has("linkType") || s(m, "linkType").equals(r.s("linkType")))))
                m.addProperty("isRead", 1);
            return null;
        });
        on("/pushed/message/getCommuntityUnReadCount", r -> {
            String id = s(r.me(), "id");
            return o("fansCont", unread(id, "10"), "likeCount", unread(id, "9"), "commenCount", unread(id, "8"));
        });
        on("/pushed/notice/getPageList", r -> page(r, sort(copies(where("officialNotices", n -> !r.has("type") || s(n, "type").equals(r.s("type")))), "updateTime", true)));
        on("/system/appVersion/getLatest", r -> misc.get("appVersion"));
        on("/activity.html", r -> new Raw(("<html><body><h3>" + byIdOr("ads", r.s("aid")) + "</h3></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html;charset=UTF-8"));
    }

    static void release(String code, String name) {
        String path = "/uploads/app/update-" + name + ".apk";
        FILES.put(path, ("apk " + name).getBytes());
        misc.add("appVersion", o("versionCode", Integer.parseInt(code), "versionName", name, "content", "新版本 " + name, "url", IMG + path, "forceUpdate", false));
    }

    static String byIdOr(String table, String id) { JsonObject o = byId(table, id); return o == null ? "活动" : s(o, "name"); }

    static int unread(String member, String type) { return where("messages", m -> s(m, "memberId").equals(member) && s(m, "linkType").equals(type) && !is(m, "isRead")).size(); }

    static List<JsonObject> articles(String categoryId, Backend.Req r) {
        return sort(copies(where("articles", a -> s(a, "categoryId").equals(categoryId) && like(s(a, "title"), r.s("title")))), "addTime", true);
    }

    static Object protocol(JsonObject p) {
        if (p == null) throw new Fail(1, "协议不存在");
        JsonObject v = p.deepCopy();
        v.addProperty("content", s(p, "context"));
        return v;
    }

    /** A community notice for a member (linkType 8 comment, 9 like, 10 new fan). */
    static void message(String to, JsonObject from, String linkType, String content, String linkKey, String pic) {
        if (to.equals(s(from, "id"))) return;
        add("messages", o("memberId", to, "linkType", linkType, "actionUserId", s(from, "id"), "actionUserName", s(from, "nickName"),
                "actionUserHeadUrl", s(from, "headUrl"), "content", content, "linkKey", linkKey, "pic", pic, "createTime", now(), "isRead", 0));
    }

    // ------------------------------------------------------------------ insurance

    static void insurance() {
        on("/insurer/insurerCategory/getAll", r -> copies(t("insuranceCategories")));
        on("/insurer/insurerProduct/getList", r -> page(r, copies(where("insuranceProducts", p ->
                (!rec(r) || is(p, "isRecommend"))
                        && (!r.has("categoryId") || s(p, "categoryId").equals(r.s("categoryId")))
                        && (!r.has("companyId") || s(p, "companyId").equals(r.s("companyId")))
                        && like(s(p, "name"), r.s("name"))))));
        on("/insurer/insurerProduct/getById", r -> {
            JsonObject p = need("insuranceProducts", r.need("id"), "产品").deepCopy();
            p.addProperty("isCollected", collected(r, s(p, "id"), "3"));
            p.addProperty("collect", collected(r, s(p, "id"), "3"));
            return p;
        });
        on("/insurer/insurerCompany/getList", r -> page(r, copies(where("insurers", c ->
                (!rec(r) || is(c, "isRecommend")) && like(s(c, "name"), r.s("name"))))));
        on("/insurer/insurerCompany/getById", r -> need("insurers", r.need("id"), "保险公司").deepCopy());
        on("/insurer/insurerProduct/getProductProtocolList", r -> where("protocols", p -> s(p, "productId").equals(r.need("productId"))).stream()
                .map(p -> o("id", s(p, "id"), "title", s(p, "title"))).collect(Collectors.toList()));
        on("/orders/insurerOrder/getStatistics", r -> {
            String id = s(r.me(), "id");
            List<JsonObject> l = policies(id);
            List<JsonObject> live = l.stream().filter(x -> s(x, "status").equals("1")).collect(Collectors.toList());
            // counts of policies in force (MySafeBean): 人身保障 (people), 财产保障 (money), the rest (other); insured family members
            long money = live.stream().filter(x -> s(x, "categoryName").contains("财产")).count();
            long people = live.stream().filter(x -> s(x, "categoryName").matches(".*(意外|健康|医疗|少儿|养老|寿).*")).count();
            return o("totalCount", live.size(), "money", money, "people", people, "other", live.size() - money - people,
                    "filyInsurerCout", live.stream().map(x -> s(x, "familyId")).distinct().count());
        });
        on("/orders/insurerOrder/getPageListForWeb", r -> {
            List<JsonObject> l = policies(s(r.me(), "id"));
            l.removeIf(x -> (r.s("type").equals("0") && s(x, "status").equals("2")) || (r.s("type").equals("1") && !s(x, "status").equals("2"))
                    || (r.has("familyId") && !r.s("familyId").equals("0") && !s(x, "familyId").equals(r.s("familyId")))
                    || (r.has("isBuy") && !s(x, "isBuy").equals(r.s("isBuy"))));
            return page(r, sort(copies(l), "createTime", true));
        });
        on("/orders/insurerOrder/getById", r -> {
            JsonObject x = policy(r, r.need("id")).deepCopy(), p = byId("insuranceProducts", s(x, "insurerProductId"));
            x.add("insurerProduct", p == null ? null : o("id", s(p, "id"), "name", s(p, "name"), "simpleGuarantee", s(p, "simpleGuarantee"),
                    "guarantee", s(p, "guarantee"), "claimProcess", s(p, "claimProcess"), "logo", s(p, "logo")));
            return x;
        });
        on("/orders/insurerOrder/createOrder", r -> {
            JsonObject me = r.me(), p = need("insuranceProducts", r.need("insurerProductId"), "产品");
            JsonObject f = r.has("familyId") && !r.s("familyId").equals("0") && !r.s("familyId").equals(s(me, "id")) ? need("families", r.s("familyId"), "家庭成员") : null;
            for (JsonObject x : policies(s(me, "id")))
                if (s(x, "status").equals("0") && s(x, "insurerProductId").equals(s(p, "id")) && s(x, "familyId").equals(f == null ? s(me, "id") : s(f, "id"))) return s(x, "id");
            JsonObject c = byId("insurers", s(p, "companyId")), cat = byId("insuranceCategories", s(p, "categoryId"));
            return s(add("insurerOrders", o("memberId", s(me, "id"), "familyId", f == null ? s(me, "id") : s(f, "id"), "insurerProductId", s(p, "id"),
                    "insurerProductName", s(p, "name"), "categoryId", s(p, "categoryId"), "categoryName", s(cat, "name"), "companyId", s(p, "companyId"),
                    "companyName", s(c, "name"), "companyLogo", s(c, "logo"), "companyTelephone", s(c, "telephone"), "status", 0, "isBuy", 1,
                    "createTime", now(), "insuredTime", now(), "activationTime", "", "invalidTime", "", "priceShow", s(p, "showPrice"), "policyNo", "",
                    "policyholderName", s(me, "realName"), "policyholderTelephone", s(me, "telephone"), "policyholderIdcard", s(me, "idCard"),
                    "theInsuredName", f == null ? s(me, "realName") : s(f, "name"), "theInsuredIdcard", f == null ? s(me, "idCard") : s(f, "idCard"),
                    "theInsuredTelephone", f == null ? s(me, "telephone") : s(f, "telephone"), "tag", f == null ? "我自己" : s(f, "tag"),
                    "guaranteed", s(p, "introduction"))), "id");
        });
        on("/orders/insurerOrder/inputInsurerOrder /orders/insurerOrder/update", r -> {
            JsonObject me = r.me(), x;
            if (r.path.endsWith("update")) x = policy(r, r.need("id"));
            else {
                r.need("insurerProductName"); r.need("theInsuredName");
                x = add("insurerOrders", o("memberId", s(me, "id"), "isBuy", 0, "status", 1, "createTime", now(), "policyholderName", s(me, "realName"),
                        "policyholderTelephone", s(me, "telephone"), "policyholderIdcard", s(me, "idCard"), "priceShow", "0.00", "policyNo", "", "tag", ""));
            }
            fill(x, r, "categoryId", "companyId", "insuredTime", "familyId", "insurerProductName", "activationTime", "invalidTime", "theInsuredIdcard", "theInsuredName");
            JsonObject c = byId("insurers", s(x, "companyId")), cat = byId("insuranceCategories", s(x, "categoryId")), f = byId("families", s(x, "familyId"));
            x.addProperty("companyName", s(c, "name")); x.addProperty("companyLogo", s(c, "logo")); x.addProperty("companyTelephone", s(c, "telephone"));
            x.addProperty("categoryName", s(cat, "name"));
            if (f != null) x.addProperty("tag", s(f, "tag"));
            else if (s(x, "familyId").equals(s(me, "id"))) x.addProperty("tag", "我自己");   // the member's own entry
            return s(x, "id");
        });
        on("/orders/insurerOrder/delete", r -> { t("insurerOrders").remove(policy(r, r.need("id"))); return null; });
        on("/pay/pay", r -> {
            String ids = r.has("orderIds") ? r.s("orderIds") : r.need("orderId");
            double sum = 0;
            for (String id : ids.split(",")) {
                JsonObject x = byId("orders", id), y = byId("insurerOrders", id);
                if (x == null && y == null) throw new Fail(1, "订单不存在");
                if ((x != null && !s(x, "orderStatus").equals("1")) || (y != null && !s(y, "status").equals("0"))) throw new Fail(1, "订单状态不可支付");
                sum += x != null ? d(x, "paypriceShow") : d(y, "priceShow");
            }
            String no = ids.replace(",", "_"), nonce = Long.toHexString(RND.nextLong());
            // The payType 2 answer uses a fixed app id and partner id. Its sign is the upper-cased
            // hex hash code of the order number plus the nonce, not the MD5 or HMAC-SHA256
            // signature that WeChat Pay computes with the merchant key.
            if (r.s("payType").equals("2"))
                return o("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", "wx" + no, "package", "Sign=WXPay", "packageX", "Sign=WXPay",
                        "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString((no + nonce).hashCode()).toUpperCase());
            // The order string names RSA2 as its sign_type, but its sign is the hex hash code of
            // the order number rather than an RSA2 signature over the parameters, as Alipay
            // requires. The app_id is fixed, and total_amount is the sum of the paid orders'
            // prices.
            return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2&timestamp=" + now().replace(" ", "+")
                    + "&version=1.0&biz_content=" + java.net.URLEncoder.encode(G.toJson(o("out_trade_no", no, "total_amount", money(sum), "subject", "订单" + no)), "UTF-8")
                    + "&sign=" + Integer.toHexString(no.hashCode());
        });
    }

    static boolean rec(Backend.Req r) { return r.s("isRecommend").equals("true") || r.s("isRecommend").equals("1"); }

    /** The member's policies, expired ones moved to status 2. */
    static List<JsonObject> policies(String member) {
        String today = now();
        List<JsonObject> l = where("insurerOrders", x -> s(x, "memberId").equals(member));
        for (JsonObject x : l) if (s(x, "status").equals("1") && !s(x, "invalidTime").isEmpty() && s(x, "invalidTime").compareTo(today) < 0) x.addProperty("status", 2);
        return l;
    }

    static JsonObject policy(Backend.Req r, String id) {
        JsonObject x = byId("insurerOrders", id);
        if (x == null || !s(x, "memberId").equals(s(r.me(), "id"))) throw new Fail(1, "保单不存在");
        return x;
    }

    static boolean collected(Backend.Req r, String keepId, String type) {
        String me = r.myId();
        return !me.isEmpty() && t("collects").stream().anyMatch(c -> s(c, "memberId").equals(me) && s(c, "keepId").equals(keepId) && s(c, "type").equals(type));
    }

    /** Marks an order paid (called by tests only). */
    static void paid(String id) {
        JsonObject x = byId("orders", id), y = byId("insurerOrders", id);
        if (x != null && s(x, "orderStatus").equals("1")) {
            x.addProperty("orderStatus", 2);
            x.addProperty("paymentMethod", "在线支付");
            for (JsonElement e : x.getAsJsonArray("orderitemList")) {
                JsonObject g = byId("goods", s(e.getAsJsonObject(), "productId"));
                if (g != null) {
                    int n = e.getAsJsonObject().get("count").getAsInt();
                    g.addProperty("inventory", Math.max(0, g.get("inventory").getAsInt() - n));
                    g.addProperty("saleNum", g.get("saleNum").getAsInt() + n);
                }
            }
        }
        if (y != null && s(y, "status").equals("0")) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR, 1);
            y.addProperty("status", 1);
            y.addProperty("activationTime", now());
            y.addProperty("invalidTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime()));
            y.addProperty("policyNo", "P" + s(y, "id") + System.currentTimeMillis() % 100000);
        }
    }

    static void ship(String id) {
        JsonObject x = byId("orders", id);
        if (x != null && s(x, "orderStatus").equals("2")) {
            x.addProperty("orderStatus", 3);
            x.addProperty("logisticCom", "shunfeng");
            x.addProperty("logisticNo", "SF" + s(x, "id") + "0001");
        }
    }

    // ------------------------------------------------------------------ mall

    static JsonObject goodsView(JsonObject g, Backend.Req r) {
        JsonObject v = g.deepCopy(), m = byId("merchants", s(g, "merchantId"));
        v.addProperty("shopName", s(m, "name"));
        v.addProperty("shopPicUrl", s(m, "logo"));
        v.addProperty("businessAreaName", s(m, "businessAreaName"));
        v.addProperty("address", s(m, "address"));
        if (r.has("longitude") && r.has("latitude") && m != null) {
            double dx = (d(m, "longitude") - Double.parseDouble(r.s("longitude"))) * 111 * Math.cos(Math.toRadians(d(m, "latitude")));
            double dy = (d(m, "latitude") - Double.parseDouble(r.s("latitude"))) * 111;
            v.addProperty("distance", Math.round(Math.sqrt(dx * dx + dy * dy) * 100) / 100.0);
        } else v.addProperty("distance", 0);
        return v;
    }

    static List<JsonObject> goods(Backend.Req r, String keyword) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : t("goods"))
            if (is(g, "productStatus") && (!r.has("categoryId") || s(g, "categoryId").equals(r.s("categoryId")))
                    && (!r.has("merchantId") || s(g, "merchantId").equals(r.s("merchantId"))) && like(s(g, "name") + s(g, "title"), keyword))
                l.add(goodsView(g, r));
        return l;
    }

    static void scan(Backend.Req r, JsonObject g, int source) {
        String me = r.myId();
        if (me.isEmpty()) return;
        String id = s(g, "id");
        t("scans").removeIf(x -> s(x, "memberId").equals(me) && s(x, "productId").equals(id));
        boolean self = source == 1;
        add("scans", o("memberId", me, "productId", id, "source", source, "time", now(), "productStatus", "1",
                "picture", self ? s(g, "pic") : s(g, "coverImage"), "title", self ? s(g, "name") : s(g, "title"), "description", s(g, "title"),
                "priceShow", self ? s(g, "priceShow") : s(g, "price"), "discountPriceShow", self ? s(g, "salePriceShow") : s(g, "discountPrice"),
                "earnShow", s(g, "flCommission"), "vipEarnShow", s(g, "flVipCommission"), "coupon", self ? "" : s(g, "couponMoney")));
    }

    /** Goods of the Taobao ("tb"), JD ("jd") or PDD ("pdd") zone, tagged with the ids of their lists in cats. */
    static List<JsonObject> rebate(String platform, String cat, String keyword) {
        return copies(where("rebateGoods", g -> s(g, "platform").equals(platform) && like(s(g, "title") + s(g, "shopName"), keyword)
                && (cat.isEmpty() || g.getAsJsonArray("cats").contains(new com.google.gson.JsonPrimitive(cat)))));
    }

    static Object rebateDetail(Backend.Req r, String platform, String id, int source) {
        JsonObject g = byId("rebateGoods", id);
        if (g == null || !s(g, "platform").equals(platform)) throw new Fail(1, "商品不存在或已下架");
        scan(r, g, source);
        JsonObject v = g.deepCopy();
        v.addProperty("isCollected", collected(r, id, "1"));
        return v;
    }

    static JsonObject cartLine(JsonObject line) {
        JsonObject v = line.deepCopy(), g = byId("goods", s(line, "productId"));
        v.addProperty("productStatus", g != null && is(g, "productStatus") && g.get("inventory").getAsInt() > 0 ? 1 : 0);
        v.add("product", g == null ? o("id", s(line, "productId"), "name", "商品已失效") : g.deepCopy());
        return v;
    }

    /** Cart lines grouped by merchant: [{merchant, list:[{id, productId, count, productStatus, product}]}]. */
    static List<JsonObject> cart(String member, List<String> productIds) {
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        for (JsonObject line : sort(where("cart", c -> s(c, "memberId").equals(member) && (productIds == null || productIds.contains(s(c, "productId")))), "addTime", true)) {
            JsonObject v = cartLine(line), m = byId("merchants", s(v.getAsJsonObject("product"), "merchantId"));
            String mid = m == null ? "0" : s(m, "id");
            shops.computeIfAbsent(mid, k -> o("merchant", m == null ? o("id", "0", "name", "") : o("id", s(m, "id"), "name", s(m, "name"), "logo", s(m, "logo")),
                    "list", new JsonArray())).getAsJsonArray("list").add(v);
        }
        return new ArrayList<>(shops.values());
    }

    static JsonObject order(JsonObject me, JsonObject address, JsonObject merchant, List<JsonObject[]> items) {
        JsonArray list = new JsonArray();
        double sum = 0, rebate = 0;
        JsonObject x = add("orders", o("memberId", s(me, "id")));
        for (JsonObject[] it : items) {
            JsonObject g = it[0];
            int n = it[1].get("count").getAsInt();
            if (!is(g, "productStatus") || g.get("inventory").getAsInt() < n) throw new Fail(1, s(g, "name") + " 库存不足");
            sum += d(g, "salePriceShow") * n;
            rebate += d(g, me.get("level").getAsInt() > 0 ? "flVipCommission" : "flCommission") * n;
            list.add(o("id", id(), "orderId", s(x, "id"), "productId", s(g, "id"), "productName", s(g, "name"), "productPicture", s(g, "pic"),
                    "count", n, "priceShow", s(g, "salePriceShow"), "productPriceShow", s(g, "salePriceShow"), "specName", "默认", "product", o("merchantId", s(merchant, "id"), "shopName", s(merchant, "name"))));
        }
        String addr = s(address, "province") + s(address, "city") + s(address, "area") + s(address, "address");
        for (Map.Entry<String, JsonElement> e : o("merchantId", s(merchant, "id"), "shopName", s(merchant, "name"), "orderStatus", 1, "addtime", now(),
                "orderpriceShow", money(sum), "paypriceShow", money(sum), "promotionAmountShow", "0.00", "rebate", money(rebate), "paymentMethod", "",
                "receivername", s(address, "realName"), "receiverphone", s(address, "telephone"), "receiveraddress", addr, "nickName", s(me, "nickName"),
                "logisticCom", "", "logisticNo", "", "orderitemList", list).entrySet()) x.add(e.getKey(), e.getValue());
        return x;
    }

    static JsonObject myOrder(Backend.Req r, String id) {
        JsonObject x = byId("orders", id);
        if (x == null || !s(x, "memberId").equals(s(r.me(), "id"))) throw new Fail(1, "订单不存在");
        return x;
    }

    static JsonObject address(Backend.Req r, JsonObject me) {
        JsonObject a = byId("addresses", r.need("addressId"));
        if (a == null || !s(a, "memberId").equals(s(me, "id"))) throw new Fail(1, "请选择收货地址");
        return a;
    }

    static void status(Backend.Req r, String from, int to, String what) {
        JsonObject x = myOrder(r, r.need("orderId"));
        if (!Arrays.asList(from.split(",")).contains(s(x, "orderStatus"))) throw new Fail(1, "当前订单状态不能" + what);
        if (to == 0) t("orders").remove(x); else x.addProperty("orderStatus", to);
    }

    static void mall() {
        on("/products/category/getListByParentId", r -> copies(where("categories", c -> s(c, "parentId").equals(r.has("parentId") ? r.s("parentId") : "0"))));
        on("/products/productCategory/getList", r -> {
            List<String> ids = Arrays.asList(r.s("ids").split(","));
            return copies(where("productCategories", c -> !r.has("ids") || ids.contains(s(c, "id"))));
        });
        on("/products/product/getPageListForWeb", r -> {
            List<JsonObject> l = goods(r, r.s("keyword"));
            String f = Map.of("0", "salePriceShow", "1", "saleNum", "2", "flCommission").getOrDefault(r.s("sort"), "");
            return page(r, f.isEmpty() ? sort(l, "createTime", true) : sort(l, f, !r.s("sortType").equals("0")));
        });
        on("/products/product/getPageListForVicinity", r -> {
            List<JsonObject> l = goods(r, r.s("productName"));
            if (r.s("hotsale").equals("1")) { l.removeIf(g -> !is(g, "hotsale")); l = sort(l, "saleNum", true); }   // "" = all goods
            else if (r.s("sort").equals("1")) l = sort(l, "createTime", !r.s("sortType").equals("0"));
            else if (r.s("sort").equals("0")) l = sort(l, "distance", false);
            return page(r, l);
        });
        on("/products/product/getById", r -> {
            JsonObject g = need("goods", r.need("id"), "商品");
            scan(r, g, 1);
            JsonObject v = goodsView(g, r);
            v.addProperty("isCollected", collected(r, s(g, "id"), "1"));
            return v;
        });
        on("/products/product/score/pageListByProduct", r -> page(r, scores(x -> s(x, "productId").equals(r.need("productId")))));
        on("/products/product/score/pageListBySelf", r -> { String id = s(r.me(), "id"); return page(r, scores(x -> s(x, "createId").equals(id))); });
        on("/products/product/score/push", r -> {
            JsonObject me = r.me();
            JsonArray items = r.body != null && r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray();
            if (items.size() == 0) throw new Fail(1, "请填写评价");
            JsonObject x = myOrder(r, s(items.get(0).getAsJsonObject(), "orderId"));
            if (!s(x, "orderStatus").equals("4")) throw new Fail(1, "该订单不能评价");
            for (JsonElement e : items) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                v.remove("id");
                v.addProperty("createId", s(me, "id")); v.addProperty("createName", s(me, "nickName"));
                v.addProperty("createHeadUrl", s(me, "headUrl")); v.addProperty("createLevel", me.get("level").getAsInt());
                v.addProperty("createTime", now());
                add("scores", v);
            }
            x.addProperty("orderStatus", 5);
            return null;
        });
        on("/products/popularSearch/getList", r -> copies(where("hotWords", w -> !r.has("type") || s(w, "type").equals(r.s("type")))));
        on("/products/popularSearch/getPgaeList", r -> page(r, copies(where("hotWords", w -> (!r.has("type") || s(w, "type").equals(r.s("type"))) && like(s(w, "name"), r.s("name"))))));
        on("/business/getInfo/*", r -> {
            JsonObject m = need("merchants", r.tail, "商家").deepCopy();
            m.addProperty("isCollected", collected(r, r.tail, "2"));
            return m;
        });
        on("/business/application/applicationExist", r -> {
            if (find("applications", "memberId", s(r.me(), "id")) != null) throw new Fail(1, "您已提交过入驻申请，请等待审核");
            return null;
        });
        on("/business/application/add", r -> {
            String id = s(r.me(), "id");
            if (find("applications", "memberId", id) != null) throw new Fail(1, "您已提交过入驻申请，请等待审核");
            r.need("merchantName"); r.need("telephone");
            add("applications", fill(o("memberId", id, "status", 0, "createTime", now()), r, "province", "city", "district", "merchantName", "address",
                    "contacts", "legalPerson", "telephone", "idcardFrontPhoto", "idcardBackPhoto", "businessLicense", "shopPhoto"));
            return null;
        });
        // Taobao / JD / PDD zones
        on("/products/tbrebate/dgOptimusMaterial", r -> {
            List<JsonObject> l = rebate("tb", r.s("materialId"), "");
            l.removeIf(g -> s(g, "id").equals(r.s("itemId")));
            return page(r, l);
        });
        on("/products/tbrebate/dgMaterialOptional", r -> {
            List<JsonObject> l = rebate("tb", "", r.s("q"));
            if (r.s("isTmall").equals("1")) l.removeIf(g -> !is(g, "isTamll"));
            if (r.s("hasCoupon").equals("1")) l.removeIf(g -> d(g, "couponMoney") <= 0);
            String sort = r.s("sort");
            if (!sort.isEmpty()) l = sort(l, sort.startsWith("tk_rate") ? "flCommission" : sort.startsWith("total_sales") ? "sales" : "discountPrice", sort.endsWith("des"));
            return page(r, l);
        });
        on("/products/tbrebate/getItemInfo", r -> rebateDetail(r, "tb", r.need("goodsId"), 2));
        on("/products/tbrebate/getJumpLink", r -> "https://uland.taobao.com/coupon/edetail?itemId=" + r.need("goodsId"));
        on("/products/tbrebate/getPromotionUrl", r -> "￥" + Integer.toString(Math.abs((r.need("goodsId") + r.myId()).hashCode()), 36).toUpperCase() + "￥");
        on("/vip/member/taoBaoOauth", r -> o("hasOauth", is(r.me(), "tbOauth"), "url", "https://oauth.taobao.com/authorize?response_type=code&view=wap&state=" + s(r.me(), "id")));
        on("/products/jdrebate/getJingFen", r -> page(r, rebate("jd", r.s("eliteId"), "")));
        on("/products/jdrebate/getGoodsSearch", r -> {
            List<JsonObject> l = rebate("jd", "", r.s("keyword"));
            String f = Map.of("commission", "flCommission", "commissionShare", "flCommission", "inOrderCount30Days", "sales", "price", "discountPrice").getOrDefault(r.s("sortName"), "");
            return page(r, f.isEmpty() ? l : sort(l, f, !r.s("sort").equals("asc")));
        });
        on("/products/jdrebate/getPromotionGoods", r -> rebateDetail(r, "jd", r.need("skuIds").split(",")[0], 3));
        on("/products/jdrebate/getPromotionUrl", r -> o("url", "https://item.m.jd.com/product/" + r.need("skuId") + ".html", "shortURL", "https://u.jd.com/" + Integer.toString(Math.abs(r.s("skuId").hashCode()), 36)));
        on("/products/pddrebate/getGoodsRecommend", r -> slice(r, rebate("pdd", r.s("catId"), "")));
        on("/products/pddrebate/getGoodsSearch", r -> {
            List<JsonObject> l = rebate("pdd", r.s("catId"), r.s("keyword"));
            switch (r.s("sortType")) {
                case "1": case "2": l = sort(l, "flCommission", r.s("sortType").equals("2")); break;
                case "3": case "4": l = sort(l, "discountPrice", r.s("sortType").equals("4")); break;
                case "5": case "6": l = sort(l, "sales", r.s("sortType").equals("6")); break;
                default:
            }
            return page(r, l);
        });
        on("/products/pddrebate/getGoodsDetail", r -> rebateDetail(r, "pdd", r.need("goodsId"), 4));
        on("/products/pddrebate/getPromotionUrl", r -> o("shortUrl", "https://p.pinduoduo.com/" + Integer.toString(Math.abs(r.need("goodsId").hashCode()), 36),
                "url", "https://mobile.yangkeduo.com/goods.html?goods_id=" + r.s("goodsId"), "mobileUrl", "https://mobile.yangkeduo.com/goods.html?goods_id=" + r.s("goodsId")));
        // cart
        on("/shoppingcarts/shoppingcart/add", r -> {
            String me = s(r.me(), "id");
            JsonObject g = need("goods", r.need("productId"), "商品");
            int n = Math.max(1, r.i("count", 1));
            if (!is(g, "productStatus") || g.get("inventory").getAsInt() <= 0) throw new Fail(1, "商品已售罄");
            JsonObject line = t("cart").stream().filter(c -> s(c, "memberId").equals(me) && s(c, "productId").equals(s(g, "id"))).findFirst().orElse(null);
            if (line == null) add("cart", o("memberId", me, "productId", s(g, "id"), "count", n, "addTime", now()));
            else line.addProperty("count", Math.min(g.get("inventory").getAsInt(), line.get("count").getAsInt() + n));
            return null;
        });
        on("/shoppingcarts/shoppingcart/getUserAll", r -> cart(s(r.me(), "id"), null));
        on("/shoppingcarts/shoppingcart/getDetailBatch", r -> cart(s(r.me(), "id"), Arrays.asList(r.need("ids").split(","))));
        on("/shoppingcarts/shoppingcart/getShoppingcartCout", r -> { String me = s(r.me(), "id"); return where("cart", c -> s(c, "memberId").equals(me)).size(); });
        on("/shoppingcarts/shoppingcart/updateCount", r -> {
            String me = s(r.me(), "id");
            JsonObject line = t("cart").stream().filter(c -> s(c, "memberId").equals(me) && s(c, "productId").equals(r.s("productId"))).findFirst().orElse(null);
            if (line == null) throw new Fail(1, "购物车中没有该商品");
            JsonObject g = byId("goods", r.s("productId"));
            int n = r.i("count", 1);
            if (n < 1) throw new Fail(1, "数量至少为1");
            if (g != null && n > g.get("inventory").getAsInt()) throw new Fail(1, "库存不足");
            line.addProperty("count", n);
            return null;
        });
        on("/shoppingcarts/shoppingcart/deleteBatch", r -> {
            String me = s(r.me(), "id");
            List<String> ids = Arrays.asList(r.need("ids").split(","));
            t("cart").removeIf(c -> s(c, "memberId").equals(me) && (ids.contains(s(c, "productId")) || ids.contains(s(c, "id"))));
            return null;
        });
        // orders
        on("/orders/order/createOrder", r -> {
            JsonObject me = r.me(), a = address(r, me), g = need("goods", r.need("productId"), "商品");
            return s(order(me, a, byId("merchants", s(g, "merchantId")), List.<JsonObject[]>of(new JsonObject[]{g, o("count", Math.max(1, r.i("count", 1)))})), "id");
        });
        on("/orders/order/shoppingcartCreatOrders", r -> {
            JsonObject me = r.me(), a = address(r, me);
            List<String> ids = Arrays.asList(r.need("prouctIds").split(","));
            List<JsonObject> lines = where("cart", c -> s(c, "memberId").equals(s(me, "id")) && ids.contains(s(c, "productId")));
            if (lines.isEmpty()) throw new Fail(1, "请选择商品");
            Map<String, List<JsonObject[]>> byShop = new LinkedHashMap<>();
            for (JsonObject c : lines) {
                JsonObject g = need("goods", s(c, "productId"), "商品");
                byShop.computeIfAbsent(s(g, "merchantId"), k -> new ArrayList<>()).add(new JsonObject[]{g, c});
            }
            List<String> out = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject[]>> e : byShop.entrySet()) out.add(s(order(me, a, byId("merchants", e.getKey()), e.getValue()), "id"));
            t("cart").removeAll(lines);
            return String.join(",", out);
        });
        on("/orders/order/getPageListForWeb", r -> {
            String me = s(r.me(), "id");
            return page(r, sort(copies(where("orders", x -> s(x, "memberId").equals(me) && (!r.has("orderStatus") || r.s("orderStatus").equals("0") || s(x, "orderStatus").equals(r.s("orderStatus"))))), "addtime", true));
        });
        on("/orders/order/getPageListForTeam", r -> {
            List<String> kids = children(s(r.me(), "id")).stream().map(m -> s(m, "id")).collect(Collectors.toList());
            return page(r, sort(copies(where("orders", x -> kids.contains(s(x, "memberId")) && (!r.has("orderStatus") || r.s("orderStatus").equals("0") || s(x, "orderStatus").equals(r.s("orderStatus"))))), "addtime", true));
        });
        on("/orders/order/getByDetail", r -> need("orders", r.need("orderId"), "订单").deepCopy());
        on("/orders/order/cancelOrder", r -> { status(r, "1", 6, "取消"); return null; });
        on("/orders/order/receiptOrder", r -> { status(r, "3", 4, "确认收货"); return null; });
        on("/orders/order/delete", r -> { status(r, "5,6", 0, "删除"); return null; });
        on("/orders/order/applyAfterSale", r -> {
            JsonObject x = myOrder(r, r.need("orderId"));
            if (!Arrays.asList("2", "3", "4").contains(s(x, "orderStatus"))) throw new Fail(1, "当前订单状态不能申请售后");
            if (find("afterSales", "orderItemId", r.need("orderItemId")) != null) throw new Fail(1, "已申请售后，请等待处理");
            add("afterSales", fill(o("memberId", s(x, "memberId"), "status", 0, "createTime", now()), r, "orderId", "orderItemId", "productId", "type", "reason"));
            return null;
        });
        on("/orders/orderRebate/getOrderRebateList", r -> {   // type 1: the rebate orders of the caller's team members
            String me = s(r.me(), "id");
            List<String> who = r.s("type").equals("1") ? children(me).stream().map(m -> s(m, "id")).collect(Collectors.toList()) : List.of(me);
            return page(r, copies(where("rebateOrders", x -> who.contains(s(x, "memberId")) && (!r.has("status") || s(x, "status").equals(r.s("status")))
                    && (r.i("orderType", 0) == 0 || s(x, "orderType").equals(r.s("orderType"))))));
        });
    }

    static List<JsonObject> scores(java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = sort(copies(where("scores", p)), "createTime", true);
        for (JsonObject v : l) if (s(v, "isAnonymous").equals("0")) { v.addProperty("createName", "匿名用户"); v.addProperty("createHeadUrl", ""); }   // "0": anonymous, as the app sends it
        return l;
    }

    // ------------------------------------------------------------------ community

    static boolean follows(String from, String to) { return t("follows").stream().anyMatch(f -> s(f, "fromId").equals(from) && s(f, "toId").equals(to)); }

    static boolean blocked(String from, String to) { return t("shields").stream().anyMatch(f -> s(f, "fromId").equals(from) && s(f, "toId").equals(to)); }

    static boolean liked(String me, String source, String type) {
        return t("likes").stream().anyMatch(l -> s(l, "memberId").equals(me) && s(l, "sourceId").equals(source) && s(l, "type").equals(type));
    }

    static JsonObject postView(JsonObject p, String me) {
        JsonObject v = p.deepCopy(), m = member(s(p, "createId")), type = byId("postTypes", s(p, "typeId")), topic = byId("topics", s(p, "topicId"));
        v.addProperty("createName", s(m, "nickName"));
        v.addProperty("createHead", s(m, "headUrl"));
        v.addProperty("typeName", s(type, "name"));
        v.addProperty("topicName", s(topic, "title"));
        v.addProperty("commentNum", where("comments", c -> s(c, "sourceId").equals(s(p, "id"))).size());
        v.addProperty("isLike", liked(me, s(p, "id"), "1"));
        v.addProperty("isFollow", follows(me, s(p, "createId")));
        return v;
    }

    static List<JsonObject> posts(Backend.Req r, java.util.function.Predicate<JsonObject> p) {
        String me = r.myId();
        return sort(t("posts").stream().filter(x -> p.test(x) && !blocked(me, s(x, "createId"))
                && t("postShields").stream().noneMatch(sh -> s(sh, "memberId").equals(me) && s(sh, "postId").equals(s(x, "id"))))
                .map(x -> postView(x, me)).collect(Collectors.toList()), "createTime", true);
    }

    /** A member as community lists show it: the other side of a follow or a block. */
    static JsonObject person(JsonObject rel, String side, String me) {
        JsonObject m = member(s(rel, side)), v = rel.deepCopy();
        for (String f : new String[]{"headUrl", "nickName", "introduction", "city"}) v.addProperty(f, s(m, f));
        String other = s(rel, side);
        v.addProperty("mutual", follows(me, other) && follows(other, me) ? 1 : 0);
        return v;
    }

    static int relation(String me, String other) { return (follows(me, other) ? 1 : 0) + (follows(other, me) ? 2 : 0); }

    static Object toggle(String table, JsonObject rec, java.util.function.Predicate<JsonObject> same) {
        if (t(table).removeIf(same)) return false;
        add(table, rec);
        return true;
    }

    static void community() {
        on("/community/post/type/getAll", r -> copies(t("postTypes")));
        on("/community/topic/getList", r -> copies(where("topics", x -> (!r.has("typeId") || s(x, "typeId").equals(r.s("typeId"))) && like(s(x, "title"), r.s("name")))));
        on("/community/post/getLimit", r -> misc.get("postLimit"));
        on("/community/post/pageList", r -> {
            String me = r.myId();
            return page(r, posts(r, x -> is(x, "checkStatus")
                    && (!r.s("follow").equals("true") || follows(me, s(x, "createId")))
                    && (!r.s("recommend").equals("true") || is(x, "recommend"))
                    && (!r.has("resourceType") || s(x, "resourceType").equals(r.s("resourceType")))
                    && (!r.has("typeId") || s(x, "typeId").equals(r.s("typeId")))
                    && (!r.has("memberId") || s(x, "createId").equals(r.s("memberId")))
                    && like(s(x, "title") + s(x, "content"), r.s("title"))));
        });
        on("/community/post/selfList", r -> {
            String who = r.has("memberId") ? r.s("memberId") : s(r.me(), "id");
            return page(r, posts(r, x -> s(x, "createId").equals(who) && (!r.has("checkStatus") || s(x, "checkStatus").equals(r.s("checkStatus")))));
        });
        on("/community/post/likeList", r -> {
            String who = r.has("memberId") ? r.s("memberId") : s(r.me(), "id");
            return page(r, posts(r, x -> liked(who, s(x, "id"), "1")));
        });
        on("/community/post/detail", r -> {
            JsonObject p = need("posts", r.need("id"), "动态");
            p.addProperty("readNum", p.get("readNum").getAsInt() + 1);
            return postView(p, s(r.me(), "id"));
        });
        on("/community/post/save", r -> {
            JsonObject me = r.me();
            if (!r.has("content") && !r.has("title")) throw new Fail(1, "请填写内容");
            if (r.s("title").length() > misc.getAsJsonObject("postLimit").get("titleLimit").getAsInt()
                    || r.s("content").length() > misc.getAsJsonObject("postLimit").get("contentLimit").getAsInt()) throw new Fail(1, "内容超出字数限制");
            return s(add("posts", fill(o("createId", s(me, "id"), "createTime", now(), "likeNum", 0, "readNum", 0, "checkStatus", 1, "recommend", false, "resourceType", 0),
                    r, "content", "title", "lat", "lng", "place", "typeId", "topicId", "mainPicture", "pictureHigh", "pictureWidth", "resource", "resourceType")), "id");
        });
        on("/community/post/del", r -> {
            String me = s(r.me(), "id");
            if (!t("posts").removeIf(p -> s(p, "id").equals(r.s("id")) && s(p, "createId").equals(me))) throw new Fail(1, "动态不存在");
            t("comments").removeIf(c -> s(c, "sourceId").equals(r.s("id")));
            return null;
        });
        on("/community/post/shield/add", r -> { add("postShields", o("memberId", s(r.me(), "id"), "postId", need("posts", r.need("postId"), "动态").get("id").getAsString())); return null; });
        on("/community/post/getMemberInfo", r -> {
            String me = s(r.me(), "id"), who = r.has("memberId") ? r.s("memberId") : me;
            JsonObject m = member(who);
            if (m == null) throw new Fail(1, "用户不存在");
            JsonObject v = m.deepCopy();
            v.addProperty("memberId", who);
            v.addProperty("fansNum", where("follows", f -> s(f, "toId").equals(who)).size());
            v.addProperty("followNum", where("follows", f -> s(f, "fromId").equals(who)).size());
            v.addProperty("likeNum", where("posts", p -> s(p, "createId").equals(who)).stream().mapToInt(p -> p.get("likeNum").getAsInt()).sum());
            v.addProperty("isFollow", relation(me, who));
            v.addProperty("black", blocked(me, who));
            for (String f : new String[]{"telephone", "idCard", "balance", "enjoyOld", "wxOpenId"}) v.remove(f);
            return v;
        });
        on("/community/like/like", r -> {
            JsonObject me = r.me();
            String id = r.need("sourceId"), type = r.need("type"), mid = s(me, "id");
            JsonObject target = type.equals("1") ? need("posts", id, "动态") : need("comments", id, "评论");
            boolean on = (Boolean) toggle("likes", o("memberId", mid, "sourceId", id, "type", type, "time", now()),
                    l -> s(l, "memberId").equals(mid) && s(l, "sourceId").equals(id) && s(l, "type").equals(type));
            String f = type.equals("1") ? "likeNum" : "likeCount";
            int n = Math.max(0, target.get(f).getAsInt() + (on ? 1 : -1));
            target.addProperty(f, n);
            if (on) message(s(target, type.equals("1") ? "createId" : "userId"), me, "9", type.equals("1") ? "赞了你的动态" : "赞了你的评论",
                    type.equals("1") ? id : s(target, "sourceId"), type.equals("1") ? s(target, "mainPicture") : "");
            return n;
        });
        on("/community/like/getPostType", r -> {
            JsonObject p = byId("posts", r.need("id"));
            if (p == null) throw new Fail(1, "该动态已删除");
            return s(p, "resourceType");
        });
        on("/community/comment/getPageListForWeb", r -> {
            String me = r.myId(), src = r.need("sourceId");
            List<JsonObject> all = where("comments", c -> s(c, "sourceId").equals(src));
            List<JsonObject> first = new ArrayList<>();
            for (JsonObject c : sort(all, "addTime", true)) {
                if (!s(c, "parentId").equals("0")) continue;
                JsonObject v = commentView(c, me);
                JsonArray kids = new JsonArray();
                for (JsonObject k : sort(all, "addTime", false)) if (s(k, "parentId").equals(s(c, "id"))) kids.add(commentView(k, me));
                v.add("list", kids);
                first.add(v);
            }
            return page(r, first);
        });
        on("/community/comment/add", r -> {
            JsonObject me = r.me(), p = need("posts", r.need("sourceId"), "动态");
            String content = r.need("content"), parent = r.has("parentId") ? r.s("parentId") : "0", quote = r.has("quoteId") ? r.s("quoteId") : "0";
            JsonObject q = byId("comments", quote);
            add("comments", o("sourceId", s(p, "id"), "parentId", parent, "quoteId", quote, "userId", s(me, "id"), "content", content, "addTime", now(), "likeCount", 0));
            message(q != null ? s(q, "userId") : s(p, "createId"), me, "8", content, s(p, "id"), s(p, "mainPicture"));
            return null;
        });
        on("/community/follow/follow", r -> {
            JsonObject me = r.me();
            String mid = s(me, "id"), to = r.need("toId");
            if (member(to) == null) throw new Fail(1, "用户不存在");
            if (to.equals(mid)) throw new Fail(1, "不能关注自己");
            boolean on = (Boolean) toggle("follows", o("fromId", mid, "toId", to, "addTime", now()), f -> s(f, "fromId").equals(mid) && s(f, "toId").equals(to));
            if (on) message(to, me, "10", "关注了你", mid, "");
            return on;
        });
        on("/community/follow/getMyFans /community/follow/getUserFans", r -> {
            String me = r.myId(), who = r.path.endsWith("UserFans") ? r.need("userId") : s(r.me(), "id");
            return page(r, sort(where("follows", f -> s(f, "toId").equals(who)).stream().map(f -> person(f, "fromId", me)).collect(Collectors.toList()), "addTime", true));
        });
        on("/community/follow/getMyFollowList /community/follow/getUserFollowList", r -> {
            String me = r.myId(), who = r.path.endsWith("UserFollowList") ? r.need("userId") : s(r.me(), "id");
            return page(r, sort(where("follows", f -> s(f, "fromId").equals(who)).stream().map(f -> person(f, "toId", me)).collect(Collectors.toList()), "addTime", true));
        });
        on("/community/follow/getRecommendList", r -> {
            String me = s(r.me(), "id");
            return page(r, where("members", m -> !s(m, "id").equals(me) && !follows(me, s(m, "id")) && !blocked(me, s(m, "id")))
                    .stream().map(m -> person(o("toId", s(m, "id")), "toId", me)).collect(Collectors.toList()));
        });
        on("/community/communityShield/shield", r -> {
            String me = s(r.me(), "id"), to = r.need("toId");
            if (member(to) == null || to.equals(me)) throw new Fail(1, "用户不存在");
            return toggle("shields", o("fromId", me, "toId", to, "addTime", now()), f -> s(f, "fromId").equals(me) && s(f, "toId").equals(to));
        });
        on("/community/communityShield/getIsShield", r -> blocked(r.need("fromId"), s(r.me(), "id")));
        on("/community/communityShield/getPageList", r -> {
            String me = s(r.me(), "id");
            return page(r, where("shields", f -> s(f, "fromId").equals(me)).stream().map(f -> person(f, "toId", me)).collect(Collectors.toList()));
        });
        on("/community/report/getReportType", r -> {
            JsonObject o = new JsonObject();
            JsonArray a = misc.getAsJsonArray("reportTypes");
            for (int i = 0; i < a.size(); i++) o.add(String.valueOf(i), a.get(i));
            return o;
        });
        on("/community/report/add", r -> {
            r.need("objectId"); r.need("objectType");
            add("reports", fill(o("fromId", s(r.me(), "id"), "createTime", now()), r, "reportPicture", "objectType", "reportedId", "objectId", "reportType", "reportReason"));
            return null;
        });
        on("/community/notice/pageList", r -> page(r, sort(copies(where("notices", n -> !r.has("areaCode") || s(n, "areaCode").isEmpty() || s(n, "areaCode").equals(r.s("areaCode")))), "createTime", true)));
        on("/community/notice/detail", r -> need("notices", r.need("id"), "公告").deepCopy());
    }

    static JsonObject commentView(JsonObject c, String me) {
        JsonObject v = c.deepCopy(), m = member(s(c, "userId")), q = byId("comments", s(c, "quoteId"));
        v.addProperty("nickName", s(m, "nickName"));
        v.addProperty("headUrl", s(m, "headUrl"));
        v.addProperty("quoteNickName", q == null ? "" : s(member(s(q, "userId")), "nickName"));
        v.addProperty("liked", liked(me, s(c, "id"), "2") ? 1 : 0);
        return v;
    }
}
