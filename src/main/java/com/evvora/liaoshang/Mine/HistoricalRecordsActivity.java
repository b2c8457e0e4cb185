/*
 * Shows the browsing records for the stored login id, read through a HistoryDao over the "history"
 * store. onCreate binds the list and sets up the adapter and its click callback. It then reads the
 * records on a new thread and posts message 0 to a main-thread handler, which passes the list to
 * the adapter. onRestart repeats the read when the screen comes back. A click with index 0 opens
 * WaiMai_ShopDetailsActivity for that record's shop; index 1 deletes the record from the store
 * and, only if that succeeds, from the list.
 */
package com.evvora.liaoshang.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvora.Base.BaseActivity;
import com.evvora.Model.HisNameBean;
import com.evvora.Utils.HistoryDao;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.liaoshang.Mine.adapter.HistoricalRecordsAdapter;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.ShangPu.detail.WaiMai_ShopDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class HistoricalRecordsActivity extends BaseActivity{

    @BindView(R.id.rv_histroys)
    RecyclerView rvHistroys;
    private HistoricalRecordsAdapter historicalRecordsAdapter;
    List<HisNameBean> histroyList =new ArrayList<>();
    private HistoryDao historyDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historical_records);
        ButterKnife.bind(this);
        changeTitle("浏览记录", true);
        // The null checks mean the DAO and the adapter are each set up once per instance.
        if(historyDao==null){
            historyDao=HistoryDao.getInstance(this,"history");
        }
        if(historicalRecordsAdapter==null){
            historicalRecordsAdapter = new HistoricalRecordsAdapter(this,histroyList);
            historicalRecordsAdapter.setOnItemClickListener(new HistoricalRecordsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, List<HisNameBean> histroyList, int pos, int index) {
                    // index picks the action within the row: 0 opens the shop, 1 deletes the
                    // record, and other values do nothing.
                    if(index==0){
                        Intent intent=new Intent(HistoricalRecordsActivity.this, WaiMai_ShopDetailsActivity.class);
                        intent.putExtra("shopid", histroyList.get(pos).getShopId());
                        // The detail screen gets type 0 along with the record's shop id and
                        // industry.
                        intent.putExtra("type",0);
                        intent.putExtra("userindustry",histroyList.get(pos).getUserindustry());
                        startActivity(intent);
                    }else if(index==1){
                        // The row is removed only after the store confirms the delete, so a failed
                        // delete leaves the row in place.
                        boolean isDeleted = historyDao.delHistory(histroyList.get(pos).getId(), "history");
                        if(isDeleted){
                            histroyList.remove(pos);
                            historicalRecordsAdapter.updateData(histroyList);
                        }
                    }
                }
            });
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
            rvHistroys.setLayoutManager(linearLayoutManager);
            rvHistroys.addItemDecoration(new DividerItemDecoration(this,linearLayoutManager.getOrientation()));
            rvHistroys.setAdapter(historicalRecordsAdapter);
        }
        // The read runs off the main thread, and the adapter is updated only through the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The field is replaced by a new list, not filled in place, which is why the
                // handler passes it to the adapter through updateData.
                histroyList = historyDao.getHistoryData(PreferencesUtils.getString(HistoricalRecordsActivity.this,"loginId"));
                // A null result posts nothing, so the adapter keeps the rows it already has.
                if(histroyList!=null){
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();
    }

    /**
     * Created without a Looper while the activity is being built on the main thread, so
     * handleMessage runs there and can update the adapter.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==0){
                historicalRecordsAdapter.updateData(histroyList);
            }
        }
    };

    @Override
    protected void onRestart() {
        super.onRestart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                histroyList = historyDao.getHistoryData(PreferencesUtils.getString(HistoricalRecordsActivity.this,"loginId"));
                if(histroyList!=null){
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();
    }

}
