/*
 * Serves the chat area's requests from in-memory tables. Posts and paid ads both go into "circles"
 * through the first circle helper, and the two feed endpoints filter that table before page shapes
 * each row with its poster, likers and comments. Posts are filtered to the viewer and their
 * friends, and ads to those near the viewer or in the viewer's area. Paying for an ad from the
 * balance debits the user through OrderEndpoints.pay and publishes the ad at once. The WeChat and
 * Alipay paths only queue an unpaid copy in "adorders" and return an unsigned order string, so
 * nothing sent through them ever reaches the feed.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * Backend endpoints of the chat and friends' circle area (see Backend's header for how to add them).
 * Table "circles" holds posts (kind "post": shown to the poster and the poster's friends, table
 * "friends") and paid ads (kind "ad": shown near their place or in their area), each with the ids of
 * its likers ("likes") and its comments; "adprices" is the price of an ad by area (1 province,
 * 2 city, 3 district).
 */
class ChatEndpoints {
    static void register(Backend b) {
        b.on("business/userCircleFriends/saveCircleFriends", r -> {
            JsonObject u = r.user();
            if (r.p("content").isEmpty() && r.p("imgurl").isEmpty()) return fail("发送内容不能为空");
            b.table("circles").add(circle(b, r, u, "post"));
            return ok("发布成功", "");
        });
        b.on("business/userCircleFriends/getCircleFriendsList", r -> {
            JsonObject u = viewer(r);
            Set<String> ids = new HashSet<>();
            ids.add(str(u, "id"));
            for (JsonElement e : b.table("friends")) {
                JsonObject f = e.getAsJsonObject();
                if (str(f, "loginid").equals(str(u, "id"))) ids.add(str(f, "friendid"));
                if (str(f, "friendid").equals(str(u, "id"))) ids.add(str(f, "loginid"));
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : b.table("circles")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "kind").equals("post") && ids.contains(str(c, "loginid"))) list.add(c);
            }
            return ok(page(b, r, u, list));
        });
        b.on("business/advertisement/getAdvertisementList", r -> {
            JsonObject u = viewer(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : b.table("circles")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "kind").equals("ad") && (near(r, c) || inArea(c, r.p("citycode")))) list.add(c);
            }
            return ok(page(b, r, u, list));
        });
        b.on("business/userCircleFriends/commentOrReply", r -> {
            JsonObject u = r.user();
            JsonObject c = circle(b, r.p("dynamicid"));
            if (r.p("content").isEmpty()) return fail("评论内容为空");
            JsonObject comment = new JsonObject();
            comment.addProperty("loginid", str(u, "id"));
            comment.addProperty("content", r.p("content"));
            c.getAsJsonArray("comments").add(comment);
            return ok("评论成功", "");
        });
        b.on("business/userCircleFriends/thumbsUp", r -> {
            JsonObject u = r.user();
            JsonArray likes = circle(b, r.p("dynamicid")).getAsJsonArray("likes");
            boolean liked = false;
            for (int i = likes.size() - 1; i >= 0; i--) {
                if (likes.get(i).getAsString().equals(str(u, "id"))) {
                    liked = true;
                    if (!r.p("type").equals("0")) likes.remove(i);
                }
            }
            if (r.p("type").equals("0") && !liked) likes.add(str(u, "id"));
            return ok("");
        });
        b.on("business/userCircleFriends/delCircleFriends", r -> {
            JsonObject u = r.user();
            JsonObject c = circle(b, r.p("circleid"));
            if (!str(c, "loginid").equals(str(u, "id"))) return fail("只能删除自己的动态");
            b.table("circles").remove(c);
            return ok("删除成功", "");
        });
        b.on("business/user/UserChatInfo", r -> {
            r.user();
            JsonObject user = b.find("users", "id", r.p("loginid"));
            if (user == null) return fail("用户不存在");
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "nickname", "headimg", "sex", "city", "signature"}) {
                o.addProperty(f, str(user, f));
            }
            return ok(o);
        });
        b.on("business/advertisement/getAdvertisementPaymoney", r -> {
            r.user();
            JsonObject o = new JsonObject();
            o.addProperty("paymoney", price(b, r.p("areatype")).toPlainString());
            return ok(o);
        });
        b.on("business/shops/goBalanceAdPay", r -> {
            JsonObject u = r.user();
            BigDecimal price = price(b, r.p("areatype"));
            BigDecimal balance = OrderEndpoints.num(str(u, "balance"));
            if (balance.compareTo(price) < 0) return fail("余额不足");
            OrderEndpoints.pay(b, u, price.negate(), "广告支付");
            b.table("circles").add(circle(b, r, u, "ad"));
            return ok("支付成功", "");
        });
        // WeChat and Alipay: the ad waits in "adorders" for a payment that never comes here
        for (String path : new String[]{"business/taobusiness/wxpay/adPayWx", "business/taobusiness/alipay/adPayAli"}) {
            b.on(path, r -> {
                JsonObject order = circle(b, r, r.user(), "ad");
                order.addProperty("paymoney", price(b, r.p("areatype")).toPlainString());
                b.table("adorders").add(order);
                JsonObject o = new JsonObject();
                o.addProperty("prepayId", str(order, "id"));
                o.addProperty("orderString", "out_trade_no=" + str(order, "id") + "&total_amount=" + str(order, "paymoney"));
                return ok(o);
            });
        }
    }

    /** The session's user; a feed refused (no login, "109") still answers an empty list, as the feeds read one. */
    private static JsonObject viewer(Backend.Req r) {
        try {
            return r.user();
        } catch (Backend.Fail f) {
            f.reply.add("resultObj", new JsonArray());
            throw f;
        }
    }

    private static JsonObject circle(Backend b, Backend.Req r, JsonObject u, String kind) {
        JsonObject c = new JsonObject();
        c.addProperty("id", b.newId());
        c.addProperty("kind", kind);
        c.addProperty("loginid", str(u, "id"));
        for (String f : new String[]{"content", "imgurl", "address", "longitude", "latitude", "citycode", "areatype"}) {
            c.addProperty(f, r.p(f));
        }
        c.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        c.add("likes", new JsonArray());
        c.add("comments", new JsonArray());
        return c;
    }

    private static JsonObject circle(Backend b, String id) {
        JsonObject c = b.find("circles", "id", id);
        if (c == null) throw new Backend.Fail(fail("动态不存在"));
        return c;
    }

    private static BigDecimal price(Backend b, String areaType) {
        JsonObject p = b.find("adprices", "areatype", areaType);
        if (p == null) throw new Backend.Fail(fail("请选择投放地区"));
        return new BigDecimal(str(p, "paymoney"));
    }

    /** Within 3 km of the requester's position (when both are known). */
    private static boolean near(Backend.Req r, JsonObject c) {
        return !r.p("latitude").isEmpty() && !str(c, "latitude").isEmpty()
                && OrderEndpoints.distance(c, r.p("longitude"), r.p("latitude")) <= 3;
    }

    /** The ad's area (its district code cut to province 2, city 4 or district 6 digits) holds the code. */
    private static boolean inArea(JsonObject c, String code) {
        int len = "1".equals(str(c, "areatype")) ? 2 : "2".equals(str(c, "areatype")) ? 4 : 6;
        String own = str(c, "citycode");
        return code.length() >= len && own.length() >= len && own.substring(0, len).equals(code.substring(0, len));
    }

    /** The page (pageNo from 1, pageSize) of the list, newest first, as the feed rows the app reads. */
    private static JsonArray page(Backend b, Backend.Req r, JsonObject u, List<JsonObject> list) {
        // The "yyyy-MM-dd HH:mm:ss" strings are fixed-width, so comparing them as text orders them
        // by time. When two posts fall in the same second, the larger numeric id comes first, so
        // the later of the two still leads.
        list.sort((x, y) -> {
            int byTime = str(y, "createtime").compareTo(str(x, "createtime"));
            return byTime != 0 ? byTime : Long.compare(Long.parseLong(str(y, "id")), Long.parseLong(str(x, "id")));
        });
        int size = r.p("pageSize").isEmpty() ? 10 : Integer.parseInt(r.p("pageSize"));
        int from = (Math.max(1, r.p("pageNo").isEmpty() ? 1 : Integer.parseInt(r.p("pageNo"))) - 1) * size;
        JsonArray rows = new JsonArray();
        for (JsonObject c : list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()))) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"id", "loginid", "content", "imgurl", "address", "createtime"}) {
                row.addProperty(f, str(c, f));
            }
            JsonObject poster = b.find("users", "id", str(c, "loginid"));
            row.addProperty("nickname", poster == null ? "" : str(poster, "nickname"));
            row.addProperty("headimg", poster == null ? "" : str(poster, "headimg"));
            JsonArray likers = new JsonArray();
            String mine = "0";
            for (JsonElement id : c.getAsJsonArray("likes")) {
                if (id.getAsString().equals(str(u, "id"))) mine = "1";
                JsonObject liker = b.find("users", "id", id.getAsString());
                JsonObject l = new JsonObject();
                l.addProperty("loginid", id.getAsString());
                l.addProperty("nickname", liker == null ? "" : str(liker, "nickname"));
                l.addProperty("headimg", liker == null ? "" : str(liker, "headimg"));
                likers.add(l);
            }
            row.addProperty("isthumbsup", mine);
            row.add("userlist", likers);
            JsonArray comments = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("comments")) {
                JsonObject author = b.find("users", "id", str(e.getAsJsonObject(), "loginid"));
                JsonObject m = new JsonObject();
                m.addProperty("nickname", author == null ? "" : str(author, "nickname"));
                m.addProperty("content", str(e.getAsJsonObject(), "content"));
                comments.add(m);
            }
            row.add("commentList", comments);
            rows.add(row);
        }
        return rows;
    }
}
