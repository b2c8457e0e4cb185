package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * Backend endpoints of the publish a need area (see Backend's header for how to add them): table
 * "needs" holds the published needs with their pictures, skill and address.
 */
class PublishEndpoints {
    static final String[] FIELDS = {"ordertext", "orderpicture", "endplace", "endplacedetail",
            "destinationlongitude", "destinationlatitude", "skillid", "areacode"};

    static void register(Backend b) {
        b.on("business/needOrder/addNeed", r -> {
            JsonObject u = r.user();
            JsonObject need = new JsonObject();
            need.addProperty("id", b.newId());
            need.addProperty("loginid", str(u, "id"));
            for (String f : FIELDS) {
                if (r.p(f).isEmpty() && !f.equals("areacode")) return fail("请完善需求信息");
                need.addProperty(f, r.p(f));
            }
            need.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            b.table("needs").add(need);
            return ok("发布成功", need);
        });
    }
}
