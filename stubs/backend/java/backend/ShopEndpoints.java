package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.str;

/** Backend endpoints of the shop area: home page, industries, shops and goods, collect, cart, red packets, goods management. */
class ShopEndpoints {

    static void register(Backend b) {
        b.on("business/user/userCommonDetails", r -> ok(b.data.getAsJsonObject("common")));
        // nearby shops (within 3 km), or with checkedcitycode the best-selling shops of that city; plus the banner
        b.on("business/user/getShopsInThree", r -> {
            String city = r.p("checkedcitycode");
            List<JsonObject> shops = new ArrayList<>();
            for (JsonObject s : shops(b, r)) {
                if (city.isEmpty() ? Double.parseDouble(str(s, "distance")) <= 3 : city.equals(str(s, "citycode"))) {
                    shops.add(s);
                }
            }
            if (!city.isEmpty()) {
                shops.sort(Comparator.comparingInt((JsonObject s) -> -(int) num(str(s, "sales"))));
            }
            int size = Integer.parseInt(r.p("pageSize")), from = (Integer.parseInt(r.p("pageNo")) - 1) * size;
            JsonObject o = new JsonObject();
            o.add("shops", Backend.GSON.toJsonTree(shops.subList(Math.min(from, shops.size()), Math.min(from + size, shops.size()))));
            o.add("advertise", ads(b, "banner"));
            return ok(o);
        });
        b.on("business/user/getHomeAdvertiseTianList", r -> ok(ads(b, "tile")));
        b.on("business/user/pageGetAllIndustry", r -> ok(b.table("industries")));
        b.on("business/user/findShops", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject s : shops(b, r)) {
                if (r.p("userindustry").equals(str(s, "userindustry"))) list.add(s);
            }
            return ok(list);
        });
        b.on("business/shops/selectAll", r -> {
            String key = r.p("keyword");
            JsonArray list = new JsonArray();
            for (JsonObject s : shops(b, r)) {
                boolean hit = str(s, "shopname").contains(key);
                for (JsonObject g : goods(b, str(s, "id"), true)) hit |= str(g, "goodsname").contains(key);
                if (hit) list.add(s);
            }
            return ok(list);
        });
        b.on("business/user/getShopDetail", r -> {
            JsonObject shop = null;
            for (JsonObject s : shops(b, r)) {
                if (str(s, "id").equals(r.p("shopid"))) shop = s;
            }
            if (shop == null) return fail("店铺不存在");
            shop.addProperty("iscollect", collection(b, r.header("loginid"), r.p("shopid")) == null ? "0" : "1");
            return ok(shop);
        });
        b.on("business/user/findShopGoods", r -> ok(goods(b, r.p("shopid"), true)));
        b.on("business/userAuth/addCollection", r -> {
            String user = str(r.user(), "id");
            if (collection(b, user, r.p("shopid")) == null) {
                JsonObject c = new JsonObject();
                c.addProperty("loginid", user);
                c.addProperty("shopid", r.p("shopid"));
                c.addProperty("time", String.valueOf(System.currentTimeMillis()));
                b.table("collections").add(c);
            }
            return ok("收藏成功", "");
        });
        b.on("business/userAuth/delCollection", r -> {
            b.table("collections").remove(collection(b, str(r.user(), "id"), r.p("shopid")));
            return ok("取消收藏成功", "");
        });
        // the cart (table "cart", also read by the order area): rows of loginid, shopid, goodsid and num
        b.on("business/userShopingCar/addShopingCar", r -> {
            String user = str(r.user(), "id");
            JsonObject g = b.find("goods", "id", r.p("goodsid"));
            if (g == null || "0".equals(str(g, "onsale"))) return fail("该商品已下架");
            int num = Integer.parseInt(r.p("num"));
            for (JsonObject row : cart(b, user, "")) {
                if (str(row, "goodsid").equals(r.p("goodsid"))) {
                    row.addProperty("num", String.valueOf(Integer.parseInt(str(row, "num")) + num));
                    return ok("");
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", b.newId());
            row.addProperty("loginid", user);
            row.addProperty("shopid", str(g, "shopid"));
            row.addProperty("goodsid", str(g, "id"));
            row.addProperty("num", String.valueOf(num));
            b.table("cart").add(row);
            return ok("");
        });
        b.on("business/userShopingCar/getShopCarCount", r -> {
            int count = 0;
            double money = 0;
            for (JsonObject row : cart(b, str(r.user(), "id"), r.p("shopid"))) {
                int num = Integer.parseInt(str(row, "num"));
                count += num;
                money += num * Double.parseDouble(str(b.find("goods", "id", str(row, "goodsid")), "price"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", count);
            o.addProperty("money", String.format(Locale.US, "%.2f", money));
            return ok(o);
        });
        b.on("business/userShopingCar/getUserShopCar", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : cart(b, str(r.user(), "id"), "")) {
                JsonObject o = b.find("goods", "id", str(row, "goodsid")).deepCopy();
                o.addProperty("id", str(row, "id"));
                o.addProperty("goodsid", str(row, "goodsid"));
                o.addProperty("num", str(row, "num"));
                o.addProperty("shopname", str(b.find("shops", "id", str(row, "shopid")), "shopname"));
                list.add(o);
            }
            return ok(list);
        });
        b.on("business/userShopingCar/removeShopCarGoods", r -> {
            String user = str(r.user(), "id");
            for (JsonObject row : cart(b, user, "")) {
                if (str(row, "id").equals(r.p("id"))) b.table("cart").remove(row);
            }
            return ok("");
        });
        // red packets: shares left, money left, who liked (praise) and who got what (receivers)
        b.on("business/redpacket/redCarCount", r -> {
            String user = str(r.user(), "id");
            int count = 0;
            for (JsonElement e : b.table("redpackets")) {
                JsonObject p = e.getAsJsonObject();
                if (Integer.parseInt(str(p, "shares")) > 0 && !p.getAsJsonObject("receivers").has(user)) count++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", String.valueOf(count));
            return ok(o);
        });
        b.on("business/redpacket/getRedpacketInfo", r -> {
            String user = str(r.user(), "id");
            JsonObject p = b.find("redpackets", "id", r.p("redid"));
            if (p == null) return fail("红包不存在");
            p.addProperty("views", Integer.parseInt(str(p, "views")) + 1);
            JsonObject shop = b.find("shops", "id", str(p, "shopid"));
            JsonObject o = new JsonObject();
            o.addProperty("shopic", str(shop, "shopheadpic"));
            o.addProperty("shopname", str(shop, "shopname"));
            o.addProperty("shopaddress", str(shop, "address"));
            o.addProperty("destance", distance(shop, r) + "km");
            for (String key : new String[]{"sendtime", "note", "img"}) o.addProperty(key, str(p, key));
            o.addProperty("praiseNum", String.valueOf(p.getAsJsonArray("praise").size()));
            o.addProperty("spanNum", str(p, "views"));
            o.addProperty("isThumbsUp", p.getAsJsonArray("praise").contains(new JsonPrimitive(user)) ? "1" : "0");
            o.addProperty("isReceive", p.getAsJsonObject("receivers").has(user) ? 1 : 0);
            o.addProperty("redpacketInfoid", str(p, "id"));
            return ok(o);
        });
        b.on("business/redpacket/thumbsUpForRed", r -> {
            JsonPrimitive user = new JsonPrimitive(str(r.user(), "id"));
            JsonObject p = b.find("redpackets", "id", r.p("redid"));
            if (p == null) return fail("红包不存在");
            JsonArray praise = p.getAsJsonArray("praise");
            praise.remove(user);
            if ("1".equals(r.p("type"))) praise.add(user);
            return ok("");
        });
        b.on("business/redpacket/getRedPacket", r -> {
            JsonObject u = r.user();
            JsonObject p = b.find("redpackets", "id", r.p("redpacketInfoid"));
            if (p == null) return fail("红包不存在");
            JsonObject o = new JsonObject();
            int shares = Integer.parseInt(str(p, "shares"));
            JsonObject receivers = p.getAsJsonObject("receivers");
            if (receivers.has(str(u, "id"))) {
                o.addProperty("code", "201");
                o.addProperty("notice", "您已领取过该红包");
            } else if (shares == 0) {
                o.addProperty("code", "202");
                o.addProperty("notice", "手慢了，红包已被抢完");
            } else {
                double left = Double.parseDouble(str(p, "money"));
                String money = String.format(Locale.US, "%.2f", shares == 1 ? left : Math.floor(left / shares * 100) / 100);
                p.addProperty("shares", String.valueOf(shares - 1));
                p.addProperty("money", String.format(Locale.US, "%.2f", left - Double.parseDouble(money)));
                receivers.addProperty(str(u, "id"), money);
                u.addProperty("balance", String.format(Locale.US, "%.2f", Double.parseDouble(str(u, "balance")) + Double.parseDouble(money)));
                o.addProperty("code", "200");
                o.addProperty("redMoney", money);
            }
            return ok(o);
        });
        // the seller's summary: today's paid orders and income, orders waiting to be accepted, running totals
        b.on("business/businessShopOrder/orderCount", r -> {
            JsonObject shop = myShop(b, r);
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            int todayCount = 0, waiting = 0, all = 0;
            double todayMoney = 0, allMoney = 0;
            for (JsonElement e : b.table("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!str(o, "shopid").equals(str(shop, "id")) || "1".equals(str(o, "orderStatus"))) continue;
                all++;
                allMoney += Double.parseDouble(str(o, "orderPrice"));
                if (str(o, "subOrderTime").startsWith(today)) {
                    todayCount++;
                    todayMoney += Double.parseDouble(str(o, "orderPrice"));
                }
                if ("3".equals(str(o, "orderStatus")) && !"1".equals(str(o, "orderRefundStatus"))) waiting++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("shopname", str(shop, "shopname"));
            o.addProperty("todayOrderCount", todayCount);
            o.addProperty("todayOrderMoney", String.format(Locale.US, "%.2f", todayMoney));
            o.addProperty("wantConfirmOrderCount", waiting);
            JsonArray other = new JsonArray();
            String[][] counters = {{String.valueOf(all), "累计订单"}, {String.format(Locale.US, "%.2f", allMoney), "累计收入(元)"},
                    {String.valueOf(goods(b, str(shop, "id"), true).size()), "在售商品"}};
            for (String[] c : counters) {
                JsonObject item = new JsonObject();
                item.addProperty("showNum", c[0]);
                item.addProperty("showStr", c[1]);
                other.add(item);
            }
            o.add("other", other);
            return ok(o);
        });
        // the seller confirms the consumption code of a paid self-pickup order of the shop
        b.on("business/businessOrder/comfirmUse", r -> {
            JsonObject o = b.find("orders", "id", r.p("orderid"));
            if (o == null || !str(o, "shopid").equals(str(myShop(b, r), "id")) || !"1".equals(str(o, "deliveryType"))) return fail("订单不存在");
            if (!r.p("conusecode").equals(str(o, "conusecode"))) return fail("消费码错误");
            if ("7".equals(str(o, "orderStatus"))) return fail("该消费码已使用");
            if ("1".equals(str(o, "orderStatus")) || "1".equals(str(o, "orderRefundStatus"))) return fail("订单未支付或退款中");
            o.addProperty("orderStatus", "7");
            o.addProperty("finishOrderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            return ok("验证成功", "");
        });
        // goods of the seller's own shop
        b.on("business/userShopManager/getPutAwayGoods", r -> ok(goods(b, str(myShop(b, r), "id"), true)));
        b.on("business/userShopManager/getUnSaleGoods", r -> ok(goods(b, str(myShop(b, r), "id"), false)));
        b.on("business/userShopManager/goodsPutAway", r -> {
            JsonObject g = b.find("goods", "id", r.p("goodsid"));
            if (g == null || !str(g, "shopid").equals(str(myShop(b, r), "id"))) return fail("商品不存在");
            g.addProperty("onsale", r.p("type"));
            return ok("");
        });
    }

    /** Copies of every shop with its distance in km from the request's longitude/latitude, nearest first. */
    static List<JsonObject> shops(Backend b, Backend.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.table("shops")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("distance", distance(s, r));
            list.add(s);
        }
        list.sort(Comparator.comparingDouble(s -> Double.parseDouble(str(s, "distance"))));
        return list;
    }

    /** Great-circle distance in km, two decimals; 0 without a position. */
    static String distance(JsonObject shop, Backend.Req r) {
        return String.format(Locale.US, "%.2f", OrderEndpoints.distance(shop, r.p("longitude"), r.p("latitude")));
    }

    /** A number field, 0 when empty. */
    static double num(String value) {
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    static JsonArray ads(Backend b, String place) {
        JsonArray list = new JsonArray();
        for (JsonElement e : b.table("ads")) {
            if (place.equals(str(e.getAsJsonObject(), "place"))) list.add(e);
        }
        return list;
    }

    /** The goods of a shop on sale, or off sale ("onsale" "0"). */
    static List<JsonObject> goods(Backend b, String shopid, boolean onSale) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.table("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (shopid.equals(str(g, "shopid")) && onSale != "0".equals(str(g, "onsale"))) list.add(g);
        }
        return list;
    }

    static JsonObject collection(Backend b, String user, String shopid) {
        for (JsonElement e : b.table("collections")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "loginid").equals(user) && str(c, "shopid").equals(shopid)) return c;
        }
        return null;
    }

    /** The user's cart rows, of one shop when shopid is not empty. */
    static List<JsonObject> cart(Backend b, String user, String shopid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.table("cart")) {
            JsonObject row = e.getAsJsonObject();
            if (str(row, "loginid").equals(user) && (shopid.isEmpty() || shopid.equals(str(row, "shopid")))) list.add(row);
        }
        return list;
    }

    /** The shop of the logged-in seller. */
    static JsonObject myShop(Backend b, Backend.Req r) {
        JsonObject shop = b.find("shops", "loginid", str(r.user(), "id"));
        if (shop == null) throw new Backend.Fail(fail("您还没有店铺"));
        return shop;
    }
}
