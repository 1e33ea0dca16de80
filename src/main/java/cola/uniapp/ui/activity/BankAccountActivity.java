/*
 * Lists the user's saved bank accounts and lets them add, remove, bind or pick one. initView wires
 * the RecyclerAdapter callbacks and the add row. Each successful server change (delete or bind)
 * ends by calling initData, which refetches the list, filters it by the "country" intent extra
 * when that is non-empty, and hands it to the adapter. The same extra decides whether tapping a
 * row selects that account and closes the screen. bankId is shared state: the delete and bind
 * handlers write it, then getDel or getDef read it when they post.
 */
package cola.uniapp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseBindResponse;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.bean.BankBean;
import cola.uniapp.dialog.LogoutDialog;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.adapter.RecyclerAdapter;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BankAccountActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private RecyclerAdapter adapter;
    private List<String> list = new ArrayList<>();
    /**
     * Backing list handed to the adapter; initData clears and refills this same instance on each
     * successful load, so it mirrors the last response after filtering.
     */
    private List<BankBean> bankBeans = new ArrayList<>();
    private LinearLayout ll_add_bank;
    /**
     * Id of the row last acted on, kept as a string for the request parameter; getDel reads it
     * only when the dialog is confirmed, so it holds whichever row was tapped most recently by
     * then.
     */
    private String bankId;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_bank_account);
    }

    @Override
    protected void onContentAdded() {
        setTitle("Bank Account");
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.srv_ce);
        ll_add_bank = findViewById(R.id.ll_add_bank);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new RecyclerAdapter(this);
        recyclerView.setAdapter(adapter);
        initData();
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, BankBean data, int position) {
                // A non-empty country extra means this screen was opened to pick an account: the
                // tapped row is posted with isBind Y and the screen closes on code 0. With an
                // empty extra, taps do nothing.
                if (!getIntent().getStringExtra("country").equals("")) {
                    OkHttpUtils.post().url("https://api.demo-shop.example/api/user/bank/bind").addHeader("token", SharedPreferenceHelper.getToken(BankAccountActivity.this))
                            .addParams("bankId", bankBeans.get(position).id + "")
                            .addParams("isBind", "Y").
                            build().execute(new AjaxCallback<BaseBindResponse>() {
                                @Override
                                public void onResponse(BaseBindResponse response, int id) {
                                    if (response != null && response.code == 0) {
                                        finish();

                                    }
                                }
                            });
                }
            }

            @Override
            public void delView(View view, RecyclerView.ViewHolder holder, BankBean data, int position) {
                bankId = bankBeans.get(position).id + "";
                getDel();
            }

            @Override
            public void defView(View view, RecyclerView.ViewHolder holder, BankBean data, int position) {
                bankId = bankBeans.get(position).id + "";
                getDef();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, BankBean data, int position) {
                return true;
            }
        });
        ll_add_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BankAccountActivity.this, AddBankActivity.class);
                // Forwards the same country extra so the add screen receives the same country
                // value.
                intent.putExtra("country", getIntent().getStringExtra("country"));
                startActivity(intent);
            }
        });
    }

    private void initData() {
        OkHttpUtils.post().url("https://api.demo-shop.example/api/user/bank/list").addHeader("token", SharedPreferenceHelper.getToken(this)).
                build().execute(new AjaxCallback<BaseDataResponse<List<BankBean>>>() {
                    @Override
                    public void onResponse(BaseDataResponse<List<BankBean>> response, int id) {
                        if (response != null && response.code == 0) {
                            bankBeans.clear();
                            // The add row is hidden only when exactly ten accounts come back; any
                            // other count, including zero, shows it.
                            if (response.data.size() == 10) {
                                ll_add_bank.setVisibility(View.GONE);
                            } else {
                                ll_add_bank.setVisibility(View.VISIBLE);
                            }
                            // An empty extra keeps every account; otherwise only accounts whose
                            // country equals the extra remain, e.g. extra B with accounts from A,
                            // B, B leaves two rows.
                            if (getIntent().getStringExtra("country").equals("")) {
                                bankBeans.addAll(response.data);
                            } else {
                                bankBeans.addAll(response.data.stream().filter(o -> o.country.equals(getIntent().getStringExtra("country"))).collect(Collectors.toList()));
                            }
                            adapter.loadData(bankBeans);
                        }
                    }
                });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    private void getDel() {
        // Asks for confirmation first; the delete request is only sent from onConfirm, and a
        // successful reply reloads the list. Cancel leaves everything unchanged.
        LogoutDialog logoutDialog = new LogoutDialog(mContext, "Are you sure you want to remove it", new LogoutDialog.DialogCallback() {

            @Override
            public void onConfirm() {
                OkHttpUtils.post().url("https://api.demo-shop.example/api/user/bank/del").addHeader("token", SharedPreferenceHelper.getToken(BankAccountActivity.this)).
                        addParams("bankId", bankId).
                        build().execute(new AjaxCallback<BaseBindResponse>() {
                            @Override
                            public void onResponse(BaseBindResponse response, int id) {
                                if (response != null && response.code == 0) {
                                    initData();
                                }
                            }
                        });
            }

            @Override
            public void onCancel() {

            }
        });
        logoutDialog.show();
    }

    private void getDef() {
        // Binds the account in bankId and, on code 0, reloads so the list reflects the new state;
        // other codes or a null response change nothing on screen.
        OkHttpUtils.post().url("https://api.demo-shop.example/api/user/bank/bind").addHeader("token", SharedPreferenceHelper.getToken(this)).
                addParams("bankId", bankId).
                addParams("isBind", "Y").
                build().execute(new AjaxCallback<BaseBindResponse>() {
                    @Override
                    public void onResponse(BaseBindResponse response, int id) {
                        if (response != null && response.code == 0) {
                            initData();
                        }
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so accounts added in AddBankActivity appear when the user comes
        // back.
        initData();
    }
}
