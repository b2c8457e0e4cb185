/*
 * Shows a marker on a 2D map for the order whose id arrives in the intent extra shoporderid.
 * onCreate binds the views, starts the map view and spawns a thread that calls getDistens.
 * getDistens sends the id to the server through Retrofit on an IO thread and handles the reply on
 * the main thread. On success it parses the body into Distens, centres the camera at zoom 16 on
 * the returned latitude and longitude, and replaces the previous marker. The activity's lifecycle
 * callbacks are forwarded to the MapView, which needs them to run.
 */
package com.evvora.liaoshang.Order;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.google.gson.Gson;
import com.evvora.Appliaction.App;
import com.evvora.Base.BaseActivity;
import com.evvora.Utils.CommonUtil;
import com.evvora.api.RetrofitHelper;
import com.evvora.liaoshang.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class Order_Rider_LocationActivity extends BaseActivity {


    @BindView(R.id.mMapView)
    MapView mMapView;
    /**
     * Map taken from mMapView, valid only after mMapView.onCreate has run.
     */
    AMap  aMap;
    /**
     * Replaced in onCreate by the intent extra, which is null if the intent lacks it.
     */
    String shoporderid = "";
    /**
     * Marker currently shown. Each successful reply removes it before adding its replacement, so
     * at most one marker exists.
     */
    Marker marker;
    /**
     * Last reply parsed by Gson.
     */
    Distens distens;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_on_map);
        ButterKnife.bind(this);
        changeTitle("骑手位置",true);
        shoporderid =getIntent().getStringExtra("shoporderid");
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        // getMap is called only after mMapView.onCreate, so the map is initialized by then.
        aMap = mMapView.getMap();
        // The thread makes one request, then sleeps ten seconds and ends. The network call itself
        // is moved to an IO thread by the subscription inside getDistens.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    getDistens();
                    Thread.sleep(10000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void getDistens() {
        // retrofitService and mCompositeSubscription are not declared in this class, so they are
        // inherited from BaseActivity. Each call replaces both with fresh instances.
        retrofitService = RetrofitHelper.getInstance(App.context).getServer();
        mCompositeSubscription = new CompositeSubscription();
        Map<String, String> map = new HashMap<>();
        // The request map carries only the order id; the header map comes from CommonUtil.
        map.put("shoporderid", shoporderid);
        // subscribeOn(io) keeps the request off the calling thread. observeOn(mainThread) delivers
        // onNext and onError on the main thread, where the map and toasts may be touched.
        mCompositeSubscription.add(retrofitService.getDistens(CommonUtil.getHeardsMap(App.context), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                         // Any network or conversion failure ends here with a generic toast, and
                         // no new request is scheduled.
                         e.printStackTrace();
                         showToast("网络君去寻找诗和远方了");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // An OkHttp body can be read only once. The text is kept in json and
                            // used for both JSON parsing and Gson.
                            String json = responseBody.string();
                            JSONObject jsonObject = new JSONObject(json);
                            // Success needs both checks: resultCode equal to "000" and a non-empty
                            // resultObj. getString throws JSONException when either key is absent,
                            // which lands in the catch below. Any other reply shows the server's
                            // message field.
                            if (!"".equals(jsonObject.getString("resultObj")) && "000".equals(jsonObject.getString("resultCode"))) {
                                distens = new Gson().fromJson(json, Distens.class);
                                // Coordinates arrive as strings and are parsed to doubles; for
                                // example, latitude "41.8" and longitude "123.4" give LatLng(41.8,
                                // 123.4).
                                LatLng ll = new LatLng(Double.parseDouble(distens.getResultObj().getLatitude()), Double.parseDouble(distens.getResultObj().getLongitude()));
                                // Zoom is set first and the centre second, both as immediate
                                // camera moves without animation.
                                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                                aMap.moveCamera(CameraUpdateFactory.changeLatLng(ll));
                                // The marker is null only before the first success. After that,
                                // the old marker is removed so repeated replies don't stack
                                // markers.
                                if(marker!=null){
                                    marker.remove();
                                }
                                marker = aMap.addMarker(new MarkerOptions().position(ll).title("")
                                        .snippet("DefaultMarker")
                                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.qishou)));
                            } else {
                                showToast(jsonObject.getString("message"));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
        );
    }
    /**
     * The ViewBinding class ties this to iv_back. Finishing leads to onDestroy, which tears down
     * the map view.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        mMapView.onSaveInstanceState(outState);
    }
    /**
     * Gson target for the whole reply. Its field names must match the JSON keys resultCode,
     * message and resultObj for deserialization to fill them.
     */
    public class Distens  {

        private String resultCode;
        private String message;
        private ResultObjBean resultObj;

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public ResultObjBean getResultObj() {
            return resultObj;
        }

        public void setResultObj(ResultObjBean resultObj) {
            this.resultObj = resultObj;
        }

        /**
         * Nested payload. getDistens reads latitude and longitude from it, each as a decimal
         * string.
         */
        public class ResultObjBean {

            private String distance;
            private String dlongitude;
            private String longitude;
            private String latitude;
            private String dlatitude;

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getDlongitude() {
                return dlongitude;
            }

            public void setDlongitude(String dlongitude) {
                this.dlongitude = dlongitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getDlatitude() {
                return dlatitude;
            }

            public void setDlatitude(String dlatitude) {
                this.dlatitude = dlatitude;
            }
        }
    }
}
