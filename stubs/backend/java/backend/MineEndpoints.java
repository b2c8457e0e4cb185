/*
 * Answers the mine area's requests by reading and changing the user record from r.user() and the
 * tables named above, all held only in the Backend's in-memory data. Lists come from rows, which
 * matches one field against one value, and most of them are then cut by page. Shops are linked to
 * users through shops.loginid, which myShop, the fans list, the red-packet records and shop
 * certification all rely on. Money endpoints parse amounts through num, which turns unreadable
 * input into zero. Withdrawals debit the balance through OrderEndpoints.pay and add the amount to
 * depositMoney, and nothing here pays the money out.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.reply;
import static backend.Backend.str;
import static backend.OrderEndpoints.money;
import static backend.OrderEndpoints.now;

/**
 * Backend endpoints of the mine area: profile, consumption detail, balance and withdrawal, followed shops,
 * fans, collections, skills and skill certification, addresses, bank cards, complaint, spread code, shop
 * certification, shop comments and red-packet records, recharge, login and pay passwords. Tables: "consumes"
 * (balance transactions, incometype "1" in / "2" out), "follows", "skills", "skillauths", "addresses",
 * "bankcards", "complaints", "deposits"; the user's "paypassword" and "depositMoney" (withdrawals in progress).
 */
class MineEndpoints {
    private static final String[] PROFILE = {"headimg", "nickname", "sex", "signature", "company", "industry", "age", "city"};

    static void register(Backend b) {
        b.on("business/userAuth/getGeneral", r -> {
            JsonObject u = r.user();
            JsonObject o = new JsonObject();
            for (String f : PROFILE) o.addProperty(f, str(u, f));
            o.addProperty("userid", str(u, "userid"));
            o.addProperty("phone", str(u, "phone"));
            o.addProperty("agenum", ageOf(str(u, "age")));
            o.addProperty("hasShop", myShop(b, u) != null);
            return ok(o);
        });
        b.on("business/userAuth/updateGeneral", r -> {
            JsonObject u = r.user();
            if (!r.p("age").isEmpty() && ageOf(r.p("age")).isEmpty()) return fail("请选择正确的出生年月");
            for (String f : PROFILE) {
                if (r.fields.containsKey(f)) u.addProperty(f, r.p(f));
            }
            return ok("修改成功", "");
        });
        b.on("business/userAuth/getConsumeDetail", r -> {
            String user = str(r.user(), "id");
            JsonArray list = new JsonArray();
            for (JsonObject c : rows(b, "consumes", "loginid", user)) {
                if (r.p("incometype").equals(str(c, "incometype"))) list.add(c);
            }
            return ok(list);
        });
        b.on("business/shops/getMyBalance", r -> {
            JsonObject u = r.user();
            JsonObject o = new JsonObject();
            o.addProperty("balance", money(num(str(u, "balance"))));
            o.addProperty("depositMoney", money(num(str(u, "depositMoney"))));
            return ok(o);
        });
        b.on("business/userAuth/checkPayPassword", r -> {
            checkPayPassword(r.user(), r.p("payPassword"));
            return ok("");
        });
        b.on("business/taobusiness/wxpay/TransferToIndividuals", r -> {
            if (r.p("openid").isEmpty()) return fail("请先授权微信");
            return withdraw(b, r, "提现到微信");
        });
        b.on("business/taobusiness/alipay/userWithdraw", r -> {
            if (r.p("account").isEmpty() || r.p("name").isEmpty()) return fail("请输入提现账号和真实姓名");
            return withdraw(b, r, "提现到支付宝" + r.p("account"));
        });
        b.on("business/shops/getMyFollowShop", r -> {
            String user = str(r.user(), "id");
            JsonArray list = new JsonArray();
            for (JsonObject f : rows(b, "follows", "loginid", user)) {
                JsonObject s = b.find("shops", "id", str(f, "shopid"));
                if (s == null) continue;
                JsonObject o = new JsonObject();
                for (String key : new String[]{"id", "shopheadpic", "starlevel", "shopname", "startingprice", "sales"}) {
                    o.addProperty(key, str(s, key));
                }
                o.addProperty("distance", distance(s, r.p("shoplongitude"), r.p("shoplatitude")));
                o.addProperty("isNewShop", "1".equals(str(s, "isNewShop")) ? "1" : "0");
                list.add(o);
            }
            return ok(page(list, r));
        });
        b.on("business/shops/followShop", r -> {
            String user = str(r.user(), "id");
            if (b.find("shops", "id", r.p("shopid")) == null) return fail("店铺不存在");
            JsonObject follow = null;
            for (JsonObject f : rows(b, "follows", "loginid", user)) {
                if (r.p("shopid").equals(str(f, "shopid"))) follow = f;
            }
            // Only type "1" (unfollow) is handled, and any other type fails after the lookup. If
            // no follow row matches, follow stays null, and removing null leaves the table
            // unchanged while still answering success.
            if (!"1".equals(r.p("type"))) return fail("不支持的操作");
            b.table("follows").remove(follow);
            return ok("已取消关注", "");
        });
        b.on("business/shops/getMyFans", r -> {
            JsonObject shop = myShop(b, r.user());
            JsonArray list = new JsonArray();
            for (JsonObject f : rows(b, "follows", "shopid", shop == null ? null : str(shop, "id"))) {
                JsonObject fan = b.find("users", "id", str(f, "loginid"));
                if (fan == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("loginid", str(fan, "id"));
                o.addProperty("nickname", str(fan, "nickname"));
                o.addProperty("headimg", str(fan, "headimg"));
                list.add(o);
            }
            return ok(page(list, r));
        });
        // the shops the user collected (shop area's "collections"), newest first
        b.on("business/userAuth/myCollection", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : rows(b, "collections", "loginid", str(r.user(), "id"))) {
                JsonObject s = b.find("shops", "id", str(c, "shopid"));
                if (s == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("type", "2");
                o.addProperty("url", str(s, "shopheadpic"));
                o.addProperty("name", str(s, "shopname"));
                o.addProperty("nickname", str(s, "address"));
                o.addProperty("update_date", str(c, "time").isEmpty() ? System.currentTimeMillis() : Long.parseLong(str(c, "time")));
                list.add(o);
            }
            return ok(page(list, r));
        });
        b.on("business/userAuth/getUserSkill", r -> {
            r.user();
            JsonObject o = new JsonObject();
            o.add("userskillList", b.table("skills"));
            return ok(o);
        });
        b.on("business/userAuth/UserSkillAuth", r -> {
            String user = str(r.user(), "id");
            String[] keys = {"name", "cardid", "cardfront", "cardback", "personfront", "personall", "skillids",
                    "skilllabels", "worktype", "isrider", "address", "longitude", "latitude"};
            JsonObject auth = new JsonObject();
            auth.addProperty("loginid", user);
            for (String key : keys) auth.addProperty(key, r.p(key));
            if (!r.p("cardid").matches("\\d{17}[\\dXx]")) return fail("请输入正确的身份证号");
            if (r.p("skillids").isEmpty() || r.p("cardfront").isEmpty()) return fail("请填写完整的认证信息");
            auth.addProperty("status", "0");
            b.table("skillauths").remove(b.find("skillauths", "loginid", user));
            b.table("skillauths").add(auth);
            return ok("提交成功", "");
        });
        b.on("business/userAuth/getUserSkillAuth", r -> ok(b.find("skillauths", "loginid", str(r.user(), "id"))));
        b.on("business/shops/getAdders", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : rows(b, "addresses", "loginid", str(r.user(), "id"))) list.add(a);
            return ok(list);
        });
        b.on("business/shops/addAdders", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", b.newId());
            a.addProperty("loginid", str(r.user(), "id"));
            b.table("addresses").add(address(a, r));
            return ok("保存成功", "");
        });
        b.on("business/shops/updateAdders", r -> {
            address(own(b, "addresses", r), r);
            return ok("修改成功", "");
        });
        b.on("business/shops/deleteAdders", r -> {
            b.table("addresses").remove(own(b, "addresses", r));
            return ok("删除成功", "");
        });
        b.on("business/userAuth/getAllBankCard", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : rows(b, "bankcards", "loginid", str(r.user(), "id"))) {
                JsonObject o = c.deepCopy();
                String no = str(c, "cardno");
                // This expects cardno to have at least four characters. bindingBankCard's 12 to 19
                // digit check guarantees that for every card it adds.
                o.addProperty("cardno", "**** **** **** " + no.substring(no.length() - 4));
                list.add(o);
            }
            return ok(list);
        });
        b.on("business/userAuth/bindingBankCard", r -> {
            if (r.p("name").isEmpty() || r.p("bankname").isEmpty()) return fail("请填写持卡人和开户银行");
            if (!r.p("cardno").matches("\\d{12,19}")) return fail("请输入正确的银行卡号");
            JsonObject c = new JsonObject();
            c.addProperty("id", b.newId());
            c.addProperty("loginid", str(r.user(), "id"));
            for (String key : new String[]{"name", "cardno", "bankname"}) c.addProperty(key, r.p(key));
            b.table("bankcards").add(c);
            return ok("绑定成功", "");
        });
        b.on("business/userAuth/deleteBankCard", r -> {
            b.table("bankcards").remove(own(b, "bankcards", r));
            return ok("删除成功", "");
        });
        b.on("business/userAuth/userComplain", r -> {
            String user = str(r.user(), "id");
            if (r.p("content").trim().isEmpty()) return fail("请输入投诉内容");
            JsonObject c = new JsonObject();
            c.addProperty("loginid", user);
            c.addProperty("content", r.p("content"));
            c.addProperty("createdate", now());
            b.table("complaints").add(c);
            return ok("投诉已提交", "");
        });
        b.on("business/spread/getMySpreadCode", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("spreadcode", "LS" + str(r.user(), "id"));
            return ok(o);
        });
        // shop certification: a certified user owns a shop (shops.loginid)
        b.on("business/shops/getUserShopAuth", r -> {
            JsonObject shop = myShop(b, r.user());
            JsonObject o = new JsonObject();
            o.addProperty("status", shop == null ? "0" : "1");
            if (shop != null) {
                o.addProperty("shopid", str(shop, "id"));
                o.addProperty("shopname", str(shop, "shopname"));
            }
            return ok(o);
        });
        b.on("business/shops/authShop", r -> {
            JsonObject u = r.user();
            if (myShop(b, u) != null) return fail("您已入驻");
            if (r.p("shopname").isEmpty() || r.p("address").isEmpty() || !r.p("phone").matches("1\\d{10}")) {
                return fail("请填写完整的店铺信息");
            }
            JsonObject s = new JsonObject();
            s.addProperty("id", b.newId());
            s.addProperty("loginid", str(u, "id"));
            for (String key : new String[]{"shopname", "address", "phone"}) s.addProperty(key, r.p(key));
            // A new shop gets fixed industry, rating, price and sales values. It also takes the
            // user's stored longitude and latitude, so it is placed where the user was last
            // located, with an empty citycode.
            String[][] defaults = {{"industrytype", "14"}, {"userindustry", "1034751005894004736"}, {"longitude", str(u, "longitude")},
                    {"latitude", str(u, "latitude")}, {"citycode", ""}, {"shopheadpic", ""}, {"starlevel", "5.0"},
                    {"startingprice", "0"}, {"sendprice", "0"}, {"sales", "0"}, {"isNewShop", "1"}};
            for (String[] d : defaults) s.addProperty(d[0], d[1]);
            b.table("shops").add(s);
            return ok("入驻成功", "");
        });
        // comments on a shop (order area's "comments"), newest first
        b.on("business/user/findShopComment", r -> {
            JsonArray list = new JsonArray();
            List<JsonObject> comments = rows(b, "comments", "shopid", r.p("shopid"));
            for (int i = comments.size() - 1; i >= 0; i--) {
                JsonObject c = comments.get(i);
                JsonObject user = b.find("users", "id", str(c, "loginid"));
                JsonObject o = new JsonObject();
                o.addProperty("nickname", "1".equals(str(c, "isNoname")) || user == null ? "匿名用户" : str(user, "nickname"));
                for (String key : new String[]{"comment", "starnum", "createdate"}) o.addProperty(key, str(c, key));
                list.add(o);
            }
            return ok(page(list, r));
        });
        // who got the red packets of the caller's shop (shop area's "redpackets")
        b.on("business/redpacket/getRedPacketRecord", r -> {
            JsonObject shop = myShop(b, r.user());
            JsonArray list = new JsonArray();
            for (JsonObject p : rows(b, "redpackets", "shopid", shop == null ? null : str(shop, "id"))) {
                for (Map.Entry<String, JsonElement> got : p.getAsJsonObject("receivers").entrySet()) {
                    JsonObject user = b.find("users", "id", got.getKey());
                    JsonObject o = new JsonObject();
                    o.addProperty("nickname", user == null ? "" : str(user, "nickname"));
                    o.addProperty("money", got.getValue().getAsString());
                    o.addProperty("time", str(p, "sendtime"));
                    list.add(o);
                }
            }
            return ok(list);
        });
        // a recharge order to pay by WeChat; the balance grows only when the payment is confirmed
        b.on("business/money/toAppDeposite", r -> {
            String user = str(r.user(), "id");
            BigDecimal amount = num(r.p("money"));
            if (amount.signum() <= 0) return fail("请输入正确的充值金额");
            JsonObject d = new JsonObject();
            d.addProperty("id", b.newId());
            d.addProperty("loginid", user);
            d.addProperty("money", money(amount));
            d.addProperty("status", "0");
            b.table("deposits").add(d);
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", "wxliaoshang");
            pay.addProperty("partnerid", "1500000001");
            pay.addProperty("prepayid", "wx" + str(d, "id"));
            pay.addProperty("noncestr", Backend.md5(str(d, "id")).substring(0, 16));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("sign", Backend.md5(str(pay, "prepayid") + str(pay, "noncestr") + str(pay, "timestamp")).toUpperCase(Locale.US));
            return ok(pay);
        });
        b.on("business/userAuth/modifyPassword", r -> {
            JsonObject u = r.user();
            if (!r.p("oldPassword").equalsIgnoreCase(str(u, "password"))) return fail("原密码错误");
            if (r.p("newPassword").isEmpty()) return fail("请输入新密码");
            u.addProperty("password", r.p("newPassword"));
            return ok("修改成功", "");
        });
        b.on("business/userAuth/UpdatePayPassword", r -> {
            JsonObject u = r.user();
            String phone = str(u, "phone");
            if (r.p("validateCode").isEmpty() || !r.p("validateCode").equals(b.smsCodes.get(phone))) return fail("验证码错误");
            if (r.p("payPassword").isEmpty()) return fail("请输入支付密码");
            b.smsCodes.remove(phone);
            u.addProperty("paypassword", r.p("payPassword"));
            return ok("设置成功", "");
        });
    }

    /** The MD5 pay password must match: "457" when none is set yet. */
    private static void checkPayPassword(JsonObject u, String payPassword) {
        if (str(u, "paypassword").isEmpty()) throw new Backend.Fail(reply("457", "您还没有设置支付密码，", ""));
        if (!payPassword.equalsIgnoreCase(str(u, "paypassword"))) throw new Backend.Fail(fail("支付密码错误"));
    }

    /** Moves the amount from the balance to the withdrawals in progress and records the expense. */
    private static JsonObject withdraw(Backend b, Backend.Req r, String transtype) {
        JsonObject u = r.user();
        checkPayPassword(u, r.p("paypassword"));
        BigDecimal amount = num(r.p("money")), balance = num(str(u, "balance"));
        if (amount.signum() <= 0) return fail("请输入正确的提现金额");
        if (amount.compareTo(balance) > 0) return fail("可用余额不足");
        OrderEndpoints.pay(b, u, amount.negate(), transtype);
        u.addProperty("depositMoney", money(num(str(u, "depositMoney")).add(amount)));
        return ok("提现", "");
    }

    private static JsonObject myShop(Backend b, JsonObject u) {
        return b.find("shops", "loginid", str(u, "id"));
    }

    /** The records of the table whose field equals the value (none for null). */
    private static List<JsonObject> rows(Backend b, String table, String field, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.table(table)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), field))) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The caller's own record of the table named by the field "id". */
    private static JsonObject own(Backend b, String table, Backend.Req r) {
        JsonObject o = b.find(table, "id", r.p("id"));
        if (o == null || !str(o, "loginid").equals(str(r.user(), "id"))) throw new Backend.Fail(fail("记录不存在"));
        return o;
    }

    private static JsonObject address(JsonObject a, Backend.Req r) {
        if (r.p("name").isEmpty() || !r.p("phoneNumber").matches("1\\d{10}") || r.p("longitude").isEmpty()) {
            throw new Backend.Fail(fail("请填写完整的收货地址"));
        }
        for (String key : new String[]{"name", "phoneNumber", "address", "addressdetails", "longitude", "latitude"}) {
            a.addProperty(key, r.p(key));
        }
        return a;
    }

    /** One page (pageNo from 1) of the list; [] past its end. */
    private static JsonArray page(JsonArray list, Backend.Req r) {
        int size = r.p("pageSize").isEmpty() ? 20 : Integer.parseInt(r.p("pageSize"));
        // With the default size of 20, pageNo 2 starts at index 20, and a missing pageNo starts at
        // 0. A start past the list's end makes the loop run zero times, giving an empty array.
        int from = (r.p("pageNo").isEmpty() ? 0 : Integer.parseInt(r.p("pageNo")) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(from + size, list.size()); i++) out.add(list.get(i));
        return out;
    }

    /** Whole years since the "yyyy-MM-dd" birth date; "" when it is none or in the future. */
    private static String ageOf(String birth) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            f.setLenient(false);
            Calendar born = Calendar.getInstance(), today = Calendar.getInstance();
            born.setTime(f.parse(birth));
            if (born.after(today)) return "";
            int age = today.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            // Comparing days of the year takes off one year when the birthday is still ahead this
            // year. Across a leap year this can be a day off near the birthday.
            if (today.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) age--;
            return String.valueOf(Math.max(age, 0));
        } catch (Exception e) {
            return "";
        }
    }

    /** Kilometres between the shop and the point, one decimal ("" when either has no position). */
    private static String distance(JsonObject shop, String lng, String lat) {
        return lng.isEmpty() || lat.isEmpty() || str(shop, "longitude").isEmpty() ? ""
                : String.format(Locale.US, "%.1f", OrderEndpoints.distance(shop, lng, lat));
    }

    private static BigDecimal num(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }
}
