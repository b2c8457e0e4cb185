package backend;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.reply;
import static backend.Backend.str;

/** Backend endpoints of login, register, captchas, profile, uploads, terms and position. */
class UserEndpoints {
    private static final Random RANDOM = new Random();
    private static final String[] THIRD_IDS = {"qqid", "wxid", "sinaid"};

    static void register(Backend b) {
        b.on("business/user/login", r -> {
            JsonObject u = null;
            if (!r.p("phone").isEmpty()) {
                u = b.find("users", "phone", r.p("phone"));
                if (u == null || !r.p("password").equalsIgnoreCase(str(u, "password"))) return fail("手机号或密码错误");
            } else {
                for (String key : THIRD_IDS) {
                    if (!r.p(key).isEmpty()) {
                        u = b.find("users", key, r.p(key));
                        if (u == null) return reply("110", "请绑定手机号", "");
                    }
                }
                if (u == null) return fail("请输入手机号");
            }
            u.addProperty("channelid", r.p("channelid"));
            return ok(session(u));
        });
        b.on("business/user/getImageCode", r -> {
            if (r.p("phone").isEmpty()) return fail("请输入手机号");
            return ok(imageCode(b, r.p("phone")));
        });
        b.on("business/user/verifyImageCode", r -> {
            String code = b.imageCodes.get(r.p("phone"));
            if (code == null || !code.equalsIgnoreCase(r.p("code"))) {
                return reply("1001", "验证码错误", imageCode(b, r.p("phone")));
            }
            b.imageCodes.remove(r.p("phone"));
            return ok("");
        });
        b.on("business/user/getPhoneCode", r -> {
            if (!r.p("phone").matches("1\\d{10}")) return fail("请输入正确手机号");
            b.smsCodes.put(r.p("phone"), String.format("%06d", RANDOM.nextInt(1000000)));
            return ok("");
        });
        b.on("business/user/register", r -> {
            String phone = r.p("phone");
            checkSmsCode(b, phone, r.p("validateCode"));
            if (b.find("users", "phone", phone) != null) return fail("该手机号已注册");
            if (r.p("password").isEmpty()) return fail("请输入密码");
            JsonObject u = newUser(b, phone, r.p("sex"));
            u.addProperty("password", r.p("password"));
            u.addProperty("distcode", r.p("distcode"));
            u.addProperty("channelid", r.p("channelid"));
            u.addProperty("spreadcode", r.p("spreadcode"));
            return ok("注册成功", session(u));
        });
        b.on("business/user/forgetPassword", r -> {
            JsonObject u = b.find("users", "phone", r.p("phone"));
            if (u == null) return fail("该手机号未注册");
            checkSmsCode(b, r.p("phone"), r.p("validateCode"));
            if (r.p("password").isEmpty()) return fail("请输入密码");
            u.addProperty("password", r.p("password"));
            return ok("密码修改成功", "");
        });
        b.on("business/user/bindPhone", r -> {
            checkSmsCode(b, r.p("phone"), r.p("validateCode"));
            JsonObject u = b.find("users", "phone", r.p("phone"));
            if (u == null) {
                u = newUser(b, r.p("phone"), r.p("sex"));
                u.addProperty("nickname", r.p("name"));
                u.addProperty("headimg", r.p("img"));
            }
            for (String key : THIRD_IDS) {
                if (!r.p(key).isEmpty()) u.addProperty(key, r.p(key));
            }
            return ok("绑定成功", "");
        });
        b.on("business/user/CreateYiYunID", r -> {
            JsonObject token = new JsonObject();
            token.addProperty("token", str(r.user(), "tokenid"));
            return ok(token);
        });
        b.on("business/user/uploadImg", r -> {
            r.user();
            if (r.file("image") == null) return fail("请选择图片");
            JsonObject urls = new JsonObject();
            urls.addProperty("urls", b.saveFile(r.fileNames.get("image"), r.file("image")));
            return ok(urls);
        });
        b.on("business/userAuth/supplyPersonalData", r -> {
            JsonObject u = r.user();
            JsonObject saved = new JsonObject();
            String[][] fields = {{"headimg", "headimg"}, {"nickname", "nickname"}, {"sex", "sex"},
                    {"age", "age"}, {"industry", "industry"}, {"companyname", "company"}};
            for (String[] f : fields) {
                u.addProperty(f[1], r.p(f[0]));
                saved.addProperty(f[1], r.p(f[0]));
            }
            return ok(saved);
        });
        b.on("business/user/serviceClause", r -> {
            JsonObject clause = b.find("clauses", "type", r.p("type"));
            return clause == null ? fail("没有该条款") : ok(clause);
        });
        b.on("business/userAuth/uploadGps", r -> {
            JsonObject u = r.user();
            u.addProperty("longitude", r.p("longitude"));
            u.addProperty("latitude", r.p("latitude"));
            return ok("");
        });
    }

    /** Opens a new session for the user: a newer ticket makes the older one answer "109"; the IM service learns the name. */
    static JsonObject session(JsonObject u) {
        u.addProperty("ticket", UUID.randomUUID().toString());
        NIMClient.putAccount(str(u, "id"), str(u, "nickname"));
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "ticket", "userid", "usertpye", "phone", "tokenid"}) {
            o.addProperty(f, str(u, f));
        }
        o.addProperty("loginTerminal", "1");
        return o;
    }

    private static JsonObject newUser(Backend b, String phone, String sex) {
        JsonObject u = new JsonObject();
        String id = b.newId();
        u.addProperty("id", id);
        u.addProperty("userid", "u" + id);
        u.addProperty("phone", phone);
        u.addProperty("usertpye", "1");
        u.addProperty("tokenid", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("nickname", phone);
        u.addProperty("sex", sex.isEmpty() ? "0" : sex);
        u.addProperty("balance", "0.00");
        b.table("users").add(u);
        return u;
    }

    private static void checkSmsCode(Backend b, String phone, String code) {
        if (code.isEmpty() || !code.equals(b.smsCodes.get(phone))) throw new Backend.Fail(fail("验证码错误"));
        b.smsCodes.remove(phone);
    }

    /** A new 4-digit picture captcha for the phone: {"imageCode": Base64 PNG}. */
    private static JsonObject imageCode(Backend b, String phone) throws Exception {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        b.imageCodes.put(phone, code);
        BufferedImage img = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF0F0E0));
        g.fillRect(0, 0, 120, 48);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(RANDOM.nextInt(0xFFFFFF)));
            g.drawLine(RANDOM.nextInt(120), RANDOM.nextInt(48), RANDOM.nextInt(120), RANDOM.nextInt(48));
        }
        // each digit as seven segments (no fonts needed): a top, b top-right, c bottom-right, d bottom,
        // e bottom-left, f top-left, g middle
        String[] lit = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};
        for (int i = 0; i < 4; i++) {
            String s = lit[code.charAt(i) - '0'];
            int x = 12 + i * 27, y = 8 + RANDOM.nextInt(5);
            g.setColor(new Color(RANDOM.nextInt(0x80), RANDOM.nextInt(0x80), RANDOM.nextInt(0x80)));
            if (s.contains("a")) g.fillRect(x, y, 16, 3);
            if (s.contains("b")) g.fillRect(x + 13, y, 3, 16);
            if (s.contains("c")) g.fillRect(x + 13, y + 15, 3, 16);
            if (s.contains("d")) g.fillRect(x, y + 28, 16, 3);
            if (s.contains("e")) g.fillRect(x, y + 15, 3, 16);
            if (s.contains("f")) g.fillRect(x, y, 3, 16);
            if (s.contains("g")) g.fillRect(x, y + 14, 16, 3);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        JsonObject o = new JsonObject();
        o.addProperty("imageCode", Base64.getEncoder().encodeToString(png.toByteArray()));
        return o;
    }
}
