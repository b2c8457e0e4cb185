package com.evvora.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.R;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Small helpers shared by the screens.
 */
public class CommonUtil {

    /** The session headers of every backend call ("" while logged out). */
    public static Map<String, String> getHeardsMap(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("loginid", PreferencesUtils.getString(context, "loginId", ""));
        map.put("ticket", PreferencesUtils.getString(context, "ticket", ""));
        map.put("loginTerminal", Api.loginTerminal);
        return map;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Mainland mobile number: 11 digits starting with 13-19. */
    public static boolean isMobileNumber(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    /** Decodes a Base64 picture (with or without a "data:image/...;base64," prefix); null when it is none. */
    public static Bitmap stringtoBitmap(String s) {
        try {
            byte[] bytes = Base64.decode(s.substring(s.indexOf(',') + 1), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getDateByLong(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    public static void hideInputWindow(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The code of a city of the app's list (array city_codes), "" when the list lacks it. */
    public static String getSelectCityCode(String cityName, Context context) {
        for (String item : context.getResources().getStringArray(R.array.city_codes)) {
            String[] nameCode = item.split(",");
            if (nameCode[0].equals(cityName)) {
                return nameCode[1];
            }
        }
        return "";
    }

    /** The code of the located city, whose name may end in "市". */
    public static String getCityCode(String cityName, Context context) {
        return getSelectCityCode(cityName.endsWith("市") ? cityName.substring(0, cityName.length() - 1) : cityName, context);
    }

    /** A NoHttp POST to BASEURL + path carrying the session headers. */
    public static Request<String> postRequest(Context context, String path) {
        Request<String> request = NoHttp.createStringRequest(BaseUrl.BASEURL + path, RequestMethod.POST);
        for (Map.Entry<String, String> header : getHeardsMap(context).entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        return request;
    }
}
