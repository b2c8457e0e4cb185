/*
 * Registers the order-area handlers on Backend, reading and changing the JSON tables it holds
 * ("orders", "cart", "needorders", "consumes", "comments") rather than any real store or payment
 * service. submitShopOrder prices the user's cart for one shop through preview, stores the result
 * as an unpaid order ("1") and removes that user's cart rows for the shop. Balance payment and
 * both kinds of refund change balances through pay, which adds a "consumes" row. The lookup
 * helpers reject a missing or foreign record by throwing Backend.Fail with the error reply.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.reply;
import static backend.Backend.str;

/**
 * Backend endpoints of the order area (see Backend's header for how to add them).
 *
 * Table "orders" (shop orders): id, loginid (buyer), shopid, deliveryType ("1" pickup, "2" delivery), phone,
 * address, lng, lat, msg, info [{goodsid, goodsName, attrValue, num, price, goodsType, goodsPic}], packing,
 * deliverFee, limitPrice, hasLimit, orderPrice, orderStatus ("1" unpaid, "3" paid, "5" accepted, "6" delivering,
 * "7" done), orderRefundStatus ("0" none, "1" asked, "3" refused, "4" refunded), isComment, conusecode (pickup),
 * refundReason/refundRemark/refundMoney, rider fields and the times subOrderTime, payOrderTime, confirmOrderTime,
 * riderSendOrderTime, finishOrderTime, backOrderBeginTime, backOrderEndTime, backOrderCancelTime.
 * Table "needorders": need orders whose pay was refunded or asked back (refund id = "refundid").
 * The cart is the shop area's table "cart" ({loginid, shopid, goodsid, num}).
 */
class OrderEndpoints {
    private static final Random RANDOM = new Random();

    static void register(Backend b) {
        b.on("business/businessOrder/getSubmitShopOrderDetail", r -> ok(preview(b, r.user(), r.p("shopId"), r.p("deliveryType"), r.p("lng"), r.p("lat"))));
        b.on("business/businessOrder/getShopOrderShippingfee", r -> {
            r.user();
            JsonObject o = new JsonObject();
            o.addProperty("sendprice", money(sendPrice(shop(b, r.p("shopid")), r.p("longitude"), r.p("latitude"))));
            return ok(o);
        });
        b.on("business/businessOrder/submitShopOrder", r -> {
            JsonObject u = r.user();
            if (r.p("phone").isEmpty() || r.p("address").isEmpty()) return fail("请选择收货地址");
            JsonObject o = preview(b, u, r.p("shopId"), r.p("deliveryType"), r.p("lng"), r.p("lat"));
            o.addProperty("id", b.newId());
            o.addProperty("loginid", str(u, "id"));
            o.addProperty("shopid", r.p("shopId"));
            o.addProperty("deliveryType", r.p("deliveryType"));
            o.addProperty("phone", r.p("phone"));
            o.addProperty("address", r.p("address"));
            o.addProperty("lng", r.p("lng"));
            o.addProperty("lat", r.p("lat"));
            o.addProperty("msg", r.p("msg"));
            o.addProperty("orderPrice", str(o, "realPrice"));
            o.addProperty("orderStatus", "1");
            o.addProperty("orderRefundStatus", "0");
            o.addProperty("isComment", "0");
            o.addProperty("subOrderTime", now());
            if ("1".equals(r.p("deliveryType"))) o.addProperty("conusecode", String.format("%06d", RANDOM.nextInt(1000000)));
            b.table("orders").add(o);
            JsonArray cart = b.table("cart");
            for (int i = cart.size() - 1; i >= 0; i--) {
                JsonObject c = cart.get(i).getAsJsonObject();
                if (str(c, "loginid").equals(str(u, "id")) && str(c, "shopid").equals(r.p("shopId"))) cart.remove(i);
            }
            JsonObject res = new JsonObject();
            res.addProperty("orderId", str(o, "id"));
            return ok(res);
        });
        b.on("business/shops/goBalancePay", r -> {
            JsonObject u = r.user();
            JsonObject o = buyerOrder(b, u, r.p("orderid"));
            if (!"1".equals(str(o, "orderStatus"))) return fail("订单已支付");
            if (str(u, "paypassword").isEmpty()) return reply("457", "您还没有设置支付密码，", "");
            if (!r.p("paypassword").equalsIgnoreCase(str(u, "paypassword"))) return fail("支付密码错误");
            BigDecimal balance = num(str(u, "balance")), price = num(str(o, "orderPrice"));
            if (balance.compareTo(price) < 0) return fail("余额不足");
            pay(b, u, price.negate(), "订单支付");
            o.addProperty("orderStatus", "3");
            o.addProperty("payOrderTime", now());
            return ok("支付成功", "");
        });
        b.on("business/taobusiness/wxpay/mailPayWx", r -> {
            JsonObject o = unpaid(b, r.user(), r.p("orderid"));
            JsonObject w = new JsonObject();
            w.addProperty("appid", "wx-liaoshang");
            w.addProperty("partnerid", "liaoshang");
            w.addProperty("prepayid", "wx" + str(o, "id") + b.newId());
            w.addProperty("noncestr", Long.toHexString(RANDOM.nextLong()));
            w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.addProperty("sign", Backend.md5(str(w, "prepayid") + str(w, "noncestr") + str(w, "timestamp")));
            return ok(w);
        });
        b.on("business/taobusiness/alipay/mailPayAli", r -> {
            JsonObject o = unpaid(b, r.user(), r.p("orderid"));
            JsonObject a = new JsonObject();
            a.addProperty("orderString", "app_id=liaoshang&out_trade_no=" + str(o, "id") + "&total_amount=" + str(o, "orderPrice"));
            return ok(a);
        });
        b.on("business/businessOrder/getShopOrder", r -> {
            JsonObject u = r.user();
            List<JsonObject> rows = new ArrayList<>();
            String tab = r.p("shopTab");
            for (JsonElement e : b.table("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (tab.isEmpty() ? str(o, "loginid").equals(str(u, "id"))
                        : str(shop(b, str(o, "shopid")), "loginid").equals(str(u, "id")) && inTab(o, tab)) {
                    rows.add(0, row(b, o));
                }
            }
            // need orders: the buyer's own, and in the seller's refund and all tabs those the seller took
            if (tab.isEmpty() || "5".equals(tab) || "4".equals(tab)) {
                for (JsonElement e : b.table("needorders")) {
                    JsonObject n = e.getAsJsonObject();
                    if (str(n, tab.isEmpty() ? "loginid" : "biderloginid").equals(str(u, "id"))
                            && (!"4".equals(tab) || "1".equals(str(n, "refundstatus")))) {
                        JsonObject row = new JsonObject();
                        row.addProperty("orderId", str(n, "orderid"));
                        row.addProperty("refundId", str(n, "refundid"));
                        row.addProperty("orderType", "1");
                        row.addProperty("shopName", str(n, tab.isEmpty() ? "bidernickname" : "nickname"));
                        row.addProperty("goodsNames", str(n, "ordertext"));
                        row.addProperty("orderPrice", str(n, "topay"));
                        row.addProperty("orderRefundStatus", str(n, "refundstatus"));
                        row.addProperty("subOrderTime", str(n, "createdate"));
                        rows.add(row);
                    }
                }
            }
            return ok(rows);
        });
        b.on("business/businessOrder/getBusinessOrderDetail", r -> {
            JsonObject u = r.user();
            JsonObject o = order(b, r.p("orderId"));
            JsonObject s = shop(b, str(o, "shopid"));
            if (!str(o, "loginid").equals(str(u, "id")) && !str(s, "loginid").equals(str(u, "id"))) return fail("订单不存在");
            JsonObject d = o.deepCopy();
            d.addProperty("orderId", str(o, "id"));
            d.addProperty("shopId", str(s, "id"));
            d.addProperty("shopName", str(s, "shopname"));
            d.addProperty("shopAddress", str(s, "address"));
            JsonObject owner = b.find("users", "id", str(s, "loginid"));
            d.addProperty("shopPhone", owner == null ? "" : str(owner, "phone"));
            d.addProperty("distance", km(distance(s, str(o, "lng"), str(o, "lat"))));
            JsonObject buyer = b.find("users", "id", str(o, "loginid"));
            d.addProperty("customername", buyer == null ? "" : str(buyer, "nickname"));
            d.addProperty("customerPhone", str(o, "phone"));
            d.addProperty("customerAddress", "2".equals(str(o, "deliveryType")) ? str(o, "address") : "");
            return ok(d);
        });
        b.on("business/businessShopOrder/getOrderCancleReason", r -> {
            JsonObject o = buyerOrder(b, r.user(), r.p("orderid"));
            JsonArray reasons = new JsonArray();
            for (JsonElement e : b.table("refundreasons")) {
                JsonObject reason = e.getAsJsonObject().deepCopy();
                reason.addProperty("backmoney", backMoney(o, reason));
                reasons.add(reason);
            }
            JsonObject res = new JsonObject();
            res.add("reasons", reasons);
            return ok(res);
        });
        b.on("business/businessShopOrder/orderback", r -> {
            JsonObject o = buyerOrder(b, r.user(), r.p("orderid"));
            JsonObject reason = b.find("refundreasons", "code", r.p("refoundcode"));
            if (reason == null) return fail("请选择退款原因！");
            String status = str(o, "orderStatus");
            if ("1".equals(status)) return fail("订单还未支付");
            if ("7".equals(status)) return fail("订单已完成，不能退款");
            if ("1".equals(str(o, "orderRefundStatus")) || "4".equals(str(o, "orderRefundStatus"))) return fail("已申请过退款");
            o.addProperty("orderRefundStatus", "1");
            o.addProperty("refundReason", str(reason, "reason"));
            o.addProperty("refundRemark", str(reason, "remark"));
            o.addProperty("refundMoney", backMoney(o, reason));
            o.addProperty("backOrderBeginTime", now());
            o.addProperty("backOrderCancelTime", "");
            return ok("");
        });
        b.on("business/businessShopOrder/confirmOrderBack", r -> {
            JsonObject o = askedBack(b, r.user(), r.p("orderid"));
            JsonObject buyer = b.find("users", "id", str(o, "loginid"));
            if (buyer != null) pay(b, buyer, num(str(o, "refundMoney")), "订单退款");
            o.addProperty("orderRefundStatus", "4");
            o.addProperty("backOrderEndTime", now());
            return ok("");
        });
        b.on("business/businessShopOrder/cancleOrderBack", r -> {
            JsonObject o = askedBack(b, r.user(), r.p("orderid"));
            o.addProperty("orderRefundStatus", "3");
            o.addProperty("backOrderCancelTime", now());
            return ok("");
        });
        b.on("business/refundOrder/toShoperRefund", r -> {
            JsonObject o = order(b, r.p("refundid"));
            ownShop(b, r.user(), o);
            if ("0".equals(str(o, "orderRefundStatus"))) return fail("没有退款申请");
            JsonObject refund = new JsonObject();
            refund.addProperty("refundreason", str(o, "refundReason"));
            refund.addProperty("refundtext", str(o, "refundRemark"));
            refund.addProperty("refundimg", "");
            refund.addProperty("shippingfee", str(o, "deliverFee"));
            refund.addProperty("refundmoney", str(o, "refundMoney"));
            JsonObject res = new JsonObject();
            res.add("userRefund", refund);
            res.add("refundgoods", goodsspec(o));
            return ok(res);
        });
        b.on("business/refundOrder/myCancelNeedDetails", r -> {
            JsonObject u = r.user();
            JsonObject n = b.find("needorders", "orderid", r.p("orderid"));
            if (n == null || !str(n, "loginid").equals(str(u, "id"))) return fail("订单不存在");
            JsonObject d = n.deepCopy();
            d.addProperty("destance", km(distance(n, r.p("longitude"), r.p("latitude"))));
            return ok(d);
        });
        b.on("business/refundOrder/toNeedRefund", r -> {
            JsonObject n = bidderRefund(b, r.user(), r.p("refundid"));
            JsonObject refund = n.deepCopy();
            refund.addProperty("ordertime", str(n, "createdate"));
            refund.addProperty("goodsmoney", str(n, "bidprice"));
            JsonObject res = new JsonObject();
            res.add("userRefund", refund);
            return ok(res);
        });
        b.on("business/refundOrder/agreeNeedRefund", r -> {
            JsonObject n = pendingNeedRefund(b, r.user(), r.p("refundid"));
            JsonObject payer = b.find("users", "id", str(n, "loginid"));
            if (payer != null) pay(b, payer, num(str(n, "refundmoney")), "需求退款");
            n.addProperty("refundstatus", "4");
            return ok("");
        });
        b.on("business/refundOrder/refuseNeedRefund", r -> {
            pendingNeedRefund(b, r.user(), r.p("refundid")).addProperty("refundstatus", "3");
            return ok("");
        });
        b.on("business/businessOrder/toShopCommentPage", r -> {
            JsonObject o = buyerOrder(b, r.user(), r.p("orderid"));
            JsonObject s = shop(b, str(o, "shopid"));
            JsonObject res = new JsonObject();
            res.add("shopratetag", tags(b, "shop"));
            res.add("riderratetag", tags(b, "rider"));
            JsonObject shopinfo = new JsonObject();
            shopinfo.addProperty("shopid", str(s, "id"));
            shopinfo.addProperty("shopname", str(s, "shopname"));
            shopinfo.addProperty("shopheadpic", str(s, "shopheadpic"));
            res.add("shopinfo", shopinfo);
            JsonObject riderinfo = new JsonObject();
            for (String k : new String[]{"riderloginid", "ridernickname", "riderheadimg"}) riderinfo.addProperty(k, str(o, k));
            riderinfo.addProperty("sendtime", str(o, "finishOrderTime"));
            res.add("riderinfo", riderinfo);
            return ok(res);
        });
        b.on("business/businessOrder/addOrderComment", r -> comment(b, r, r.p("comment"), r.p("starnum"), r.p("greatemark")));
        b.on("business/businessOrder/addOrderCommentAndRiderComment", r ->
                comment(b, r, r.p("shopcomment"), r.p("shopstarnum"), r.p("shopreatemark")));
        b.on("business/businessOrder/getDistens", r -> {
            JsonObject o = buyerOrder(b, r.user(), r.p("shoporderid"));
            if (!"6".equals(str(o, "orderStatus"))) return fail("骑手还未开始配送");
            JsonObject d = new JsonObject();
            d.addProperty("longitude", str(o, "riderlng"));
            d.addProperty("latitude", str(o, "riderlat"));
            d.addProperty("dlongitude", str(o, "lng"));
            d.addProperty("dlatitude", str(o, "lat"));
            JsonObject rider = new JsonObject();
            rider.addProperty("longitude", str(o, "riderlng"));
            rider.addProperty("latitude", str(o, "riderlat"));
            d.addProperty("distance", km(distance(rider, str(o, "lng"), str(o, "lat"))));
            return ok(d);
        });
    }

    /** The order preview from the user's cart at the shop; submitShopOrder stores it. */
    private static JsonObject preview(Backend b, JsonObject u, String shopId, String deliveryType, String lng, String lat) {
        JsonObject s = shop(b, shopId);
        JsonArray info = new JsonArray();
        BigDecimal goods = BigDecimal.ZERO;
        for (JsonElement e : b.table("cart")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "loginid").equals(str(u, "id")) || !str(c, "shopid").equals(shopId)) continue;
            JsonObject g = b.find("goods", "id", str(c, "goodsid"));
            if (g == null) continue;
            JsonObject i = new JsonObject();
            i.addProperty("goodsid", str(g, "id"));
            i.addProperty("goodsName", str(g, "goodsname"));
            i.addProperty("attrValue", str(c, "attrValue"));
            i.addProperty("num", str(c, "num"));
            i.addProperty("price", str(g, "price"));
            i.addProperty("goodsType", str(c, "attrValue").isEmpty() ? "1" : "2");
            i.addProperty("goodsPic", str(g, "goodspic"));
            info.add(i);
            goods = goods.add(num(str(g, "price")).multiply(num(str(c, "num"))));
        }
        if (info.size() == 0) throw new Backend.Fail(fail("购物车还没有商品"));
        boolean delivery = "2".equals(deliveryType);
        BigDecimal packing = delivery ? BigDecimal.ONE : BigDecimal.ZERO;
        BigDecimal send = delivery ? sendPrice(s, lng, lat) : BigDecimal.ZERO;
        // 满30减5
        boolean hasLimit = goods.compareTo(new BigDecimal(30)) >= 0;
        BigDecimal limit = hasLimit ? new BigDecimal(5) : BigDecimal.ZERO;
        JsonObject o = new JsonObject();
        o.add("info", info);
        o.addProperty("shopName", str(s, "shopname"));
        o.addProperty("shopAddress", str(s, "address"));
        o.addProperty("shopLat", str(s, "latitude"));
        o.addProperty("shopLng", str(s, "longitude"));
        o.addProperty("userPhone", str(u, "phone"));
        o.addProperty("packing", money(packing));
        o.addProperty("deliverFee", money(send));
        o.addProperty("hasLimit", hasLimit);
        o.addProperty("limitPrice", money(limit));
        o.addProperty("realPrice", money(goods.add(packing).add(send).subtract(limit)));
        return o;
    }

    /** The shop's base delivery fee, plus 1 for each started kilometre past 3. */
    private static BigDecimal sendPrice(JsonObject shop, String lng, String lat) {
        double km = distance(shop, lng, lat);
        return num(str(shop, "sendprice")).add(new BigDecimal(Math.max(0, (int) Math.ceil(km - 3))));
    }

    /** Kilometres from the record's longitude/latitude to the point; 0 when the point is unknown. */
    static double distance(JsonObject from, String lng, String lat) {
        if (lng.isEmpty() || lat.isEmpty() || str(from, "longitude").isEmpty()) return 0;
        double la1 = Math.toRadians(Double.parseDouble(str(from, "latitude"))), la2 = Math.toRadians(Double.parseDouble(lat));
        double dLng = Math.toRadians(Double.parseDouble(lng) - Double.parseDouble(str(from, "longitude")));
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static String km(double km) {
        return String.format("%.1fkm", km);
    }

    /** Whether a shop order belongs to the seller's order tab (待接单, 待配送, 配送中, 已完成, 退款中, 全部). */
    private static boolean inTab(JsonObject o, String tab) {
        String status = str(o, "orderStatus");
        boolean refund = "1".equals(str(o, "orderRefundStatus"));
        switch (tab) {
            case "0": return "3".equals(status) && !refund;
            case "1": return "5".equals(status) && !refund;
            case "2": return "6".equals(status) && !refund;
            case "3": return "7".equals(status);
            case "4": return refund;
            default: return !"1".equals(status);
        }
    }

    private static JsonObject row(Backend b, JsonObject o) {
        JsonObject row = new JsonObject();
        StringBuilder names = new StringBuilder();
        for (JsonElement e : o.getAsJsonArray("info")) {
            JsonObject i = e.getAsJsonObject();
            names.append(names.length() == 0 ? "" : " ").append(str(i, "goodsName")).append("x").append(str(i, "num"));
        }
        row.addProperty("orderId", str(o, "id"));
        row.addProperty("orderType", "2");
        row.addProperty("goodsNames", names.toString());
        row.addProperty("shopName", str(shop(b, str(o, "shopid")), "shopname"));
        for (String k : new String[]{"deliveryType", "orderPrice", "orderStatus", "orderRefundStatus", "isComment", "subOrderTime"}) {
            row.addProperty(k, str(o, k));
        }
        return row;
    }

    private static JsonArray goodsspec(JsonObject o) {
        JsonArray list = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("info")) {
            JsonObject i = e.getAsJsonObject(), g = new JsonObject();
            g.addProperty("goodsname", str(i, "goodsName"));
            g.addProperty("goodspic", str(i, "goodsPic"));
            g.addProperty("purchaseQuantity", str(i, "num"));
            g.addProperty("presentprice", str(i, "price"));
            list.add(g);
        }
        return list;
    }

    /** A reason refunds the whole order, or all but the delivery fee once the order is delivering. */
    private static String backMoney(JsonObject o, JsonObject reason) {
        BigDecimal price = num(str(o, "orderPrice"));
        if (!"1".equals(str(reason, "whole")) && "6".equals(str(o, "orderStatus"))) price = price.subtract(num(str(o, "deliverFee")));
        return money(price);
    }

    private static JsonObject comment(Backend b, Backend.Req r, String text, String stars, String tags) {
        JsonObject o = buyerOrder(b, r.user(), r.p("orderid"));
        if (!"7".equals(str(o, "orderStatus"))) return fail("订单还未完成");
        if (!"0".equals(str(o, "isComment"))) return fail("该订单已评价");
        JsonObject c = new JsonObject();
        c.addProperty("id", b.newId());
        c.addProperty("orderid", str(o, "id"));
        c.addProperty("shopid", str(o, "shopid"));
        c.addProperty("loginid", str(o, "loginid"));
        c.addProperty("comment", text);
        c.addProperty("starnum", stars);
        c.addProperty("tags", tags);
        c.addProperty("isNoname", r.p("isNoname"));
        c.addProperty("riderloginid", r.p("riderloginid"));
        c.addProperty("riderstarnum", r.p("riderstarnum"));
        c.addProperty("ridertags", r.p("rederreatemark"));
        c.addProperty("createdate", now());
        b.table("comments").add(c);
        o.addProperty("isComment", "1");
        return ok("");
    }

    private static JsonArray tags(Backend b, String type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : b.table("ratetags")) {
            if (type.equals(str(e.getAsJsonObject(), "type"))) list.add(e);
        }
        return list;
    }

    private static JsonObject shop(Backend b, String id) {
        JsonObject s = b.find("shops", "id", id);
        if (s == null) throw new Backend.Fail(fail("商铺不存在"));
        return s;
    }

    private static JsonObject order(Backend b, String id) {
        JsonObject o = b.find("orders", "id", id);
        if (o == null) throw new Backend.Fail(fail("订单不存在"));
        return o;
    }

    private static JsonObject buyerOrder(Backend b, JsonObject u, String id) {
        JsonObject o = order(b, id);
        if (!str(o, "loginid").equals(str(u, "id"))) throw new Backend.Fail(fail("订单不存在"));
        return o;
    }

    private static JsonObject unpaid(Backend b, JsonObject u, String id) {
        JsonObject o = buyerOrder(b, u, id);
        if (!"1".equals(str(o, "orderStatus"))) throw new Backend.Fail(fail("订单已支付"));
        return o;
    }

    private static void ownShop(Backend b, JsonObject u, JsonObject o) {
        if (!str(shop(b, str(o, "shopid")), "loginid").equals(str(u, "id"))) throw new Backend.Fail(fail("订单不存在"));
    }

    /** A shop order of the seller's shop with a refund asked for. */
    private static JsonObject askedBack(Backend b, JsonObject u, String id) {
        JsonObject o = order(b, id);
        ownShop(b, u, o);
        if (!"1".equals(str(o, "orderRefundStatus"))) throw new Backend.Fail(fail("没有待处理的退款"));
        return o;
    }

    private static JsonObject bidderRefund(Backend b, JsonObject u, String refundid) {
        JsonObject n = b.find("needorders", "refundid", refundid);
        if (n == null || !str(n, "biderloginid").equals(str(u, "id"))) throw new Backend.Fail(fail("退款不存在"));
        return n;
    }

    private static JsonObject pendingNeedRefund(Backend b, JsonObject u, String refundid) {
        JsonObject n = bidderRefund(b, u, refundid);
        if (!"1".equals(str(n, "refundstatus"))) throw new Backend.Fail(fail("没有待处理的退款"));
        return n;
    }

    /** Changes the user's balance and records it as the mine area's balance transaction ("consumes"). */
    static void pay(Backend b, JsonObject u, BigDecimal amount, String transtype) {
        u.addProperty("balance", money(num(str(u, "balance")).add(amount)));
        JsonObject c = new JsonObject();
        c.addProperty("id", b.newId());
        c.addProperty("loginid", str(u, "id"));
        c.addProperty("incometype", amount.signum() < 0 ? "2" : "1");
        c.addProperty("price", money(amount.abs()));
        c.addProperty("create_date", now());
        c.addProperty("transtype", transtype);
        b.table("consumes").add(c);
    }

    static BigDecimal num(String s) {
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
