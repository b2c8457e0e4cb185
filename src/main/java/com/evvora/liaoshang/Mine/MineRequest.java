package com.evvora.liaoshang.Mine;

import com.evvora.Base.BaseActivity;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.CustomHttpListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.liaoshang.Api;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.Map;

/**
 * 我的页面里后补的各个界面的请求：POST 到接口路径，带上登录的 header；成功（"000"）时把整个返回交给
 * 调用者，否则提示服务器的 message，网络失败提示"网络君去寻找诗和远方了"。
 */
class MineRequest {
    interface OnSuccess {
        void onSuccess(JSONObject body) throws Exception;
    }

    static Request<String> post(BaseActivity activity, String path) {
        Request<String> request = NoHttp.createStringRequest(Api.baseUrl + path, RequestMethod.POST);
        for (Map.Entry<String, String> header : CommonUtil.getHeardsMap(activity).entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        return request;
    }

    static void send(BaseActivity activity, Request<String> request, OnSuccess onSuccess) {
        CallServer.getRequestInstance().add(activity, request, new CustomHttpListener<String>(activity, false, String.class) {
            @Override
            public void doWork(String data, String code) {
            }

            @Override
            public void onFinally(JSONObject body, String code, String message) {
                super.onFinally(body, code, message);
                if (!"000".equals(code)) {
                    activity.showToast(message);
                    return;
                }
                try {
                    onSuccess.onSuccess(body);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                activity.showToast("网络君去寻找诗和远方了");
            }
        }, true);
    }
}
