package com.evvora.liaoshang.Mine;

import com.evvora.Base.BaseActivity;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.CustomHttpListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 我的页面里后补的各个界面的请求（CommonUtil.postRequest）：成功（"000"）时把整个返回交给调用者，
 * 否则提示服务器的 message，网络失败提示"网络君去寻找诗和远方了"。
 */
class MineRequest {
    interface OnSuccess {
        void onSuccess(JSONObject body) throws Exception;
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
