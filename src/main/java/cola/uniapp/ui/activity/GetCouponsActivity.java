/*
 * Lists coupon groups fetched from the server, lets the user claim a whole group or one coupon
 * inside a group, and ticks each coupon's countdowns once a second. Every onResume clears
 * mFocusBeans and fetches the list with refresh on. The first non-empty response starts one
 * background ticker thread, which each second posts a tick to the main thread that changes the
 * same mFocusBeans the adapter was given. A successful claim re-fetches without starting another
 * ticker and offers a jump to MainAppActivity. onDestroy interrupts the ticker and drops any ticks
 * it has already posted.
 */
package cola.uniapp.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.MainAppActivity;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseListHResponse;
import cola.uniapp.base.BaseResponse;
import cola.uniapp.bean.GetCouponsBean;
import cola.uniapp.dialog.CoupDialog;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.adapter.GetCouponsListAdapter;
import cola.uniapp.utils.ToastUtil;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class GetCouponsActivity extends BaseActivity {

    RecyclerView mContentRv;
    /**
     * When true, ticks still count the timers down but skip handing the list to the adapter, so
     * rows are not redrawn each second; nothing in this class sets it.
     */
    public boolean rl = false;
    private ImageView iv_no_wifi;
    private FrameLayout left_fl_get;

    private GetCouponsListAdapter mAdapter;
    /**
     * Shared list of groups: getActiveList fills it, onItemALClick toggles flags in it and each
     * tick decrements it, and every adapter reload in this class passes this same list with the
     * intent's "Coupons" extra.
     */
    private List<GetCouponsBean> mFocusBeans = new ArrayList<>();
    /**
     * Created in initView and cancelled in onDestroy, as timer is when non-null.
     */
    public Timer mTimer;
    public TimerTask timer;
    /**
     * Holds the ticker started by getCom; it is never reset to null, so the guard in getCom lets
     * only one ticker start per activity instance.
     */
    private Thread countdownThread;


    @Override
    protected View getContentView() {
        View view = inflate(R.layout.activity_get_coupons_list);
        return view;
    }

    @Override
    protected void onContentAdded() {
        needHeader(false);
        initView();
    }


    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    private void initView() {
        iv_no_wifi = (ImageView) findViewById(R.id.iv_no_wifi);
        left_fl_get = (FrameLayout) findViewById(R.id.left_fl_get);
        mContentRv = findViewById(R.id.content_rv);
        mTimer = new Timer();
        left_fl_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("GetCouponsActivity", "GetCouponsActivity");
                // The back button only finishes this screen.
                finish();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mContentRv.setLayoutManager(layoutManager);


        mAdapter = new GetCouponsListAdapter(mContext);
        mContentRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new GetCouponsListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View view) {
                // The loading dialog is dismissed in both onResponse and onError, so every outcome
                // of the request closes it.
                showLoadingDialog();
                OkHttpUtils
                        .get()
                        .url("https://api.couponapp.example/api/task/tcouponReceive")
                        .addParams("rids", mFocusBeans.get(position).rids)
                        .addHeader("token", SharedPreferenceHelper.getToken(GetCouponsActivity.this))
                        .build()
                        .execute(new AjaxCallback<BaseResponse>() {
                            @Override
                            public void onResponse(BaseResponse response, int id) {
                                dismissLoadingDialog();
                                // On code 0 the list is emptied and re-fetched with refresh off,
                                // so the running ticker carries on and no second one starts.
                                if (response != null && response.code == 0) {
                                    mFocusBeans.clear();
                                    getActiveList(false);
                                    // Confirming the dialog opens MainAppActivity and finishes
                                    // this screen; cancelling leaves the user here with the
                                    // re-fetched list.
                                    new CoupDialog(mContext, "", new CoupDialog.DialogCallback() {
                                        @Override
                                        public void onConfirm() {
                                            Intent intent = new Intent(mContext, MainAppActivity.class);
                                            startActivity(intent);
                                            mContext.finish();
                                        }

                                        @Override
                                        public void onCancel(int index) {
                                        }

                                    }).show();
                                } else if (response != null) {
                                    // A non-zero code shows the server's msg, while a null
                                    // response shows nothing.
                                    ToastUtil.showToast(mContext, response.msg);
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                super.onError(call, e, id);
                                dismissLoadingDialog();
                                ToastUtil.showToast(mContext, R.string.network);

                            }
                        });
            }

            @Override
            public void onItemLClick(int type, int childPosition, View view) {
                // Same flow as onItemClick, but claims one coupon: type is the group index in
                // mFocusBeans and childPosition the coupon index inside that group's item list.
                showLoadingDialog();
                OkHttpUtils
                        .get()
                        .url("https://api.couponapp.example/api/task/couponReceive")
                        .addParams("releaseId", mFocusBeans.get(type).item.get(childPosition).releaseId)
                        .addParams("couponId", mFocusBeans.get(type).item.get(childPosition).couponId)
                        .addHeader("token", SharedPreferenceHelper.getToken(GetCouponsActivity.this))
                        .build()
                        .execute(new AjaxCallback<BaseResponse>() {
                            @Override
                            public void onResponse(BaseResponse response, int id) {
                                dismissLoadingDialog();
                                if (response != null && response.code == 0) {
                                    mFocusBeans.clear();
                                    getActiveList(false);
                                    new CoupDialog(mContext, "", new CoupDialog.DialogCallback() {
                                        @Override
                                        public void onConfirm() {
                                            Intent intent = new Intent(mContext, MainAppActivity.class);
                                            startActivity(intent);
                                            mContext.finish();
                                        }

                                        @Override
                                        public void onCancel(int index) {
                                        }

                                    }).show();
                                } else if (response != null) {
                                    ToastUtil.showToast(mContext, response.msg);
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                super.onError(call, e, id);
                                dismissLoadingDialog();
                                ToastUtil.showToast(mContext, R.string.network);

                            }
                        });
            }

            @Override
            public void onItemALClick(int type, int childPosition, int groupPosition) {
                // Only the pass where i equals groupPosition does anything, so an out-of-range
                // groupPosition changes no flag but still reloads the adapter.
                for (int i = 0; i < mFocusBeans.size(); i++) {
                    if (groupPosition == i) {
                        // Flips the coupon's all flag, e.g. false becomes true on the first tap
                        // and false again on the second.
                        if (mFocusBeans.get(groupPosition).item.get(childPosition).all) {
                            mFocusBeans.get(groupPosition).item.get(childPosition).all = false;
                        } else {
                            mFocusBeans.get(groupPosition).item.get(childPosition).all = true;
                        }
                    }

                }
                mAdapter.loadData(mFocusBeans, getIntent().getStringExtra("Coupons"));
            }

        });
    }


    /**
     * Fetches the coupon center list and switches between the list and the no-coupons image;
     * isRefresh only decides whether a non-empty result may start the ticker.
     */
    private void getActiveList(boolean isRefresh) {
        OkHttpUtils
                .post()
                .url("https://api.couponapp.example/api/order/v2CouponCenter")
                .addHeader("token", SharedPreferenceHelper.getToken(this)).build()
                .execute(new AjaxCallback<BaseListHResponse<GetCouponsBean>>() {
                    @Override
                    public void onResponse(BaseListHResponse<GetCouponsBean> response, int id) {
                        // Cleared on every response, so entries from an earlier fetch never carry
                        // over.
                        mFocusBeans.clear();
                        Integer nowifi = R.mipmap.no_coupons;

                        // Success needs code 0 and a non-empty data list; a null response, any
                        // other code or an empty list shows the no-coupons image instead.
                        if (response != null && response.code == 0 && response.data != null && response.data.size() > 0) {
                            iv_no_wifi.setVisibility(View.GONE);
                            mContentRv.setVisibility(View.VISIBLE);

                            List<GetCouponsBean> tempList = response.data;
                            if (tempList != null) {
                                if (tempList.size() > 0) {
                                    mFocusBeans.addAll(tempList);
                                    // One default-constructed GetCouponsBean is appended after the
                                    // server's groups, so the adapter gets one more entry than the
                                    // server sent, e.g. 3 groups give a list of 4, and the ticker
                                    // walks this entry too.
                                    GetCouponsBean bean = new GetCouponsBean();
                                    mFocusBeans.add(bean);
                                    mAdapter.loadData(mFocusBeans, getIntent().getStringExtra("Coupons"));

                                    if (isRefresh) {
                                        // getCom returns at once if a ticker already exists, so
                                        // later refreshes from onResume add no tickers.
                                        getCom();
                                    }
                                } else {
                                    // A failing Glide load is only printed; the view switch below
                                    // still happens.
                                    try {
                                        Glide.with(getApplicationContext()).load(nowifi).into(iv_no_wifi);
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    }
                                    iv_no_wifi.setVisibility(View.VISIBLE);
                                    mContentRv.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            try {
                                Glide.with(getApplicationContext()).load(nowifi).into(iv_no_wifi);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                            iv_no_wifi.setVisibility(View.VISIBLE);
                            mContentRv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error mFocusBeans is left as it is, but the list is hidden
                        // behind the no-coupons image.
                        super.onError(call, e, id);
                        Integer nowifi2 = R.mipmap.no_coupons;
                        try {
                            Glide.with(getApplicationContext()).load(nowifi2).into(iv_no_wifi);
                        } catch (IllegalArgumentException e2) {
                            e2.printStackTrace();
                        }
                        iv_no_wifi.setVisibility(View.VISIBLE);
                        mContentRv.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Bound to the main looper, so every tick's changes to mFocusBeans and the adapter happen on
     * the UI thread.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Counts the coupon timers down once per second on the main thread
    private void getCom() {
        // a second thread would make the countdowns run faster
        if (countdownThread != null) {
            return;
        }
        // The thread sleeps before posting, so the first tick lands about one second after start.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // onDestroy interrupts this thread. An interrupt is printed and the loop
                // ends.
                while (true) {
                    try {
                        Thread.sleep(1000);

                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                for (int i = 0; i < mFocusBeans.size(); i++) {
                                    if (mFocusBeans.get(i).downTime > 0) {
                                        // Values drop by 1000 per tick. A group's downTime of 2500
                                        // becomes 1500 and then 500 with canGet "N", then -500
                                        // with canGet "Y"; the next tick clamps it to 0 and leaves
                                        // canGet at "Y".
                                        mFocusBeans.get(i).downTime = mFocusBeans.get(i).downTime - 1000;
                                        if (mFocusBeans.get(i).downTime <= 0) {
                                            mFocusBeans.get(i).canGet = "Y";
                                        } else {
                                            mFocusBeans.get(i).canGet = "N";
                                        }

                                    } else {
                                        mFocusBeans.get(i).downTime = 0;
                                    }

                                    // A group whose item is null only has its own downTime ticked.
                                    if (mFocusBeans.get(i).item != null) {
                                        for (int j = 0; j < mFocusBeans.get(i).item.size(); j++) {
                                            if (mFocusBeans.get(i).item.get(j).limitTimestamp > 0) {
                                                mFocusBeans.get(i).item.get(j).limitTimestamp = mFocusBeans.get(i).item.get(j).limitTimestamp - 1000;
                                                // When a coupon's limitTimestamp runs out, e.g. 800
                                                // dropping to -200, the list is re-fetched and this
                                                // tick ends at once, so later groups and coupons are
                                                // not decremented and the adapter is not reloaded
                                                // this second.
                                                if (mFocusBeans.get(i).item.get(j).limitTimestamp <= 0) {
                                                    getActiveList(false);
                                                    return;
                                                }

                                            } else {
                                                mFocusBeans.get(i).item.get(j).limitTimestamp = 0;
                                            }
                                            if (mFocusBeans.get(i).item.get(j).usingDown > 0) {
                                                mFocusBeans.get(i).item.get(j).usingDown = mFocusBeans.get(i).item.get(j).usingDown - 1000;
                                                // usingDown running out does the same re-fetch and
                                                // early return.
                                                if (mFocusBeans.get(i).item.get(j).usingDown <= 0) {
                                                    getActiveList(false);
                                                    return;
                                                }

                                            } else {
                                                mFocusBeans.get(i).item.get(j).usingDown = 0;
                                            }
                                        }
                                    }
                                }
                                if (!rl) {
                                    mAdapter.loadData(mFocusBeans, getIntent().getStringExtra("Coupons"));
                                }

                            }
                        });

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        });

        // Stored before start so that any later getCom call sees it at once.
        countdownThread = thread;
        thread.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared list is empty while the request is in flight, so ticks in that time walk an
        // empty list.
        mFocusBeans.clear();
        // Refresh is on here, so the first non-empty result starts the ticker.
        getActiveList(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (countdownThread != null) {
            // The interrupt wakes the ticker from its sleep, and it then returns from its loop.
            countdownThread.interrupt();
        }
        // Removes ticks already posted but not yet run, so none touch the list or adapter after
        // destroy.
        mainHandler.removeCallbacksAndMessages(null);
    }

}
