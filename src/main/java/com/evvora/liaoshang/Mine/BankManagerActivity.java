/*
 * Lists the user's bound bank cards through MineRowAdapter above an always-visible bind form.
 * Binding a card and deleting a card each trigger getCards afterwards, so the list always reflects
 * the server's reply rather than local edits. Rows show the bank name and card number, with the
 * holder's name underneath.
 */
package com.evvora.liaoshang.Mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evvora.Base.BaseActivity;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.ResultListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.R;

/**
 * 管理银行卡：列出已绑定的卡，绑定新卡，删除卡。
 */
public class BankManagerActivity extends BaseActivity {
    private MineRowAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_manager);
        changeTitle("管理银行卡", true);
        adapter = new MineRowAdapter(item -> new String[]{item.optString("bankname") + "  " + item.optString("cardno"),
                item.optString("name")});
        // The delete button appears because onDelete is set. A successful delete reloads the list.
        adapter.onDelete = item -> CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, BaseUrl.deleteBankCard)
                .add("id", item.optString("id")), ResultListener.of(this, resultObj -> getCards()), true);
        adapter.setEmptyText(this, "您还没有绑定银行卡");
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        EditText etName = findViewById(R.id.et_name);
        EditText etCardNo = findViewById(R.id.et_card_no);
        EditText etBank = findViewById(R.id.et_bank);
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            String cardNo = etCardNo.getText().toString().trim();
            String bank = etBank.getText().toString().trim();
            if (name.isEmpty()) {
                showToast("请输入持卡人姓名");
            } else if (!cardNo.matches("\\d{12,19}")) {
                showToast("请输入正确的银行卡号");
            } else if (bank.isEmpty()) {
                showToast("请输入开户银行");
            } else {
                CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, BaseUrl.bindingBankCard).add("name", name)
                        .add("cardno", cardNo).add("bankname", bank), ResultListener.of(this, resultObj -> {
                    // Only the card number is cleared, so the name and bank stay filled for
                    // binding another card.
                    etCardNo.setText("");
                    getCards();
                }), true);
            }
        });
        getCards();
    }

    private void getCards() {
        CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, BaseUrl.getAllBankCard), adapter.rowsListener(this), true);
    }
}
