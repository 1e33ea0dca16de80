/*
 * Lets the user sell an amount of CC to the counterpart named in the launching intent and shows
 * the payout in a local currency. Intent extras supply the rate, a "min-max" range string, the
 * currency prefix, the rounding scale and the policy id. Network callbacks fill the balance
 * (racc), the transaction password (transPwd) and the default bank account (bank, bank_id). The
 * sell button checks each of these in turn, then the phone binding and the range, before opening a
 * password popup whose input submits the withdrawal. onResume reloads the password, the bank
 * account and the first comment page, so changes made on the screens opened from here show up on
 * return.
 */
package cola.uniapp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.NumberUtil;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseBindResponse;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.base.BaseResponse;
import cola.uniapp.base.BaseSellResponse;
import cola.uniapp.bean.BankBean;
import cola.uniapp.bean.SendWith;
import cola.uniapp.bean.UserInfoBean;
import cola.uniapp.dialog.SellCcTpDialog;
import cola.uniapp.dialog.SellPhoneDialog;
import cola.uniapp.glide.GlideRoundTransform;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.activity.login.TransactionPassWordActivity;
import cola.uniapp.utils.Md5Util;
import cola.uniapp.utils.ToastUtil;
import cola.uniapp.view.OnPasswordInputFinish;
import cola.uniapp.view.PayView;

import com.alibaba.fastjson.JSON;
import com.analysys.AnalysysAgent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.base.BaseData2Response;
import com.tencent.qcloud.tuikit.tuichat.base.BaseListResponse;
import com.tencent.qcloud.tuikit.tuichat.bean.CommentBean;
import com.tencent.qcloud.tuikit.tuichat.bean.PageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.CommentOffERListAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.UserHomepageActivity;
import com.tencent.qcloud.tuikit.tuichat.util.SeplUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.Call;

/**
 * Also acts as the click listener for the bank rows and the popup's back and forgot-password
 * controls, which are told apart by view id in onClick.
 */
public class SellCCActivity extends BaseActivity implements View.OnClickListener {
    private PopupWindow mPopupWindow;
    private EditText ed_cc;
    private TextView tv_racc;
    private TextView tv_miaos;
    private TextView tv_fanw;
    private TextView tv_cc;
    private TextView tv_chushou;
     /**
      * Parts of the cardType extra split on "-". Index 0 is used as the minimum amount and index 1
      * as the maximum, for example "100-500" gives 100 and 500. Both must parse as int, or the
      * payout and range checks throw.
      */
     String[] fruits = null;
    private LinearLayout ll_bk_a;
    private LinearLayout ll_add_bank;
    private TextView tv_bk_ome;
    private ImageView iv_bk_one;
    private TextView tv_bk_two;
    private TextView tv_bk_three;
    private TextView tv_bk_four;
    private ImageView head_iv;
    private TextView tv_name;
    private TextView tv_jiaoyi;
    private TextView tv_transactions;
    private TextView tv_chat;
    /**
     * Local currency per CC. Every payout shown is amount times this rate. getData reads it from
     * the intent with a default of 1.0.
     */
    public double curRate = 0.0;
    public double vip = 0.0;
    /**
     * Currency prefix from the "cc" extra. It is placed before the payout and the rate text.
     */
    String cccc = "";
    private ImageView iv_countryImg;
    private BankBean bean = null;
    private View popView;
    private PayView pv_pop;
    private RecyclerView content_rv;
    private CommentOffERListAdapter commentListAdapter;
    private List<CommentBean> commentBeanList = new ArrayList<>();
    /**
     * Last comment page that loaded. A refresh resets it to 1, and a load-more that returns data
     * adds 1.
     */
    private int mCurrentPage = 1;
    private SmartRefreshLayout mRefreshLayout;
    private TextView tv_rate;
    private LinearLayout ll_tradeDesc;
    private TextView tv_tradeDesc;
    private SellCcTpDialog sellTpDialog;
    private SellPhoneDialog sellPhoneDialog;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_sell_cc);
    }


    @Override
    protected void onContentAdded() {
        setTitle("Sell CC");
        // Everything on this screen is set up from here: intent fields, views, listeners and the
        // first balance request.
        getData();
    }

    private void getData() {
        OkHttpUtils.get()
                .addHeader(
                        "token",
                        SharedPreferenceHelper.getToken(
                                mContext))
                .url("https://api.shop.example/api/order/sellBind")
                .addParams("companyUserId", String.valueOf(getIntent().getIntExtra("companyUserId", 0)))
                .build()
                .execute(new AjaxCallback<BaseDataResponse>() {
                    @Override
                    public void onResponse(BaseDataResponse response, int i) {

                    }
                });
        // These fields must be set before initView and the split below, because both read them.
        // scale defaults to 1 decimal place.
        curRate = getIntent().getDoubleExtra("curRate", 1.0);
        policyId = getIntent().getIntExtra("policyId", 1);
        cardType = getIntent().getStringExtra("cardType");
        country = getIntent().getStringExtra("country");
         cccc = getIntent().getStringExtra("cc");
         scale = getIntent().getIntExtra("scale", 1);
        // cardType must be non-null and contain "-", or this line or the parse of fruits[1] below
        // throws.
        fruits = cardType.split("-");
        // initView binds the views the rest of this method uses. getUserVIP is sent only after
        // fruits exists, because its callback reads fruits.
        initView();
        getUserVIP();
        tv_jiaoyi.setText("Number of transactions "+getIntent().getLongExtra("orderNum",0));
        tv_transactions.setText("You have traded with him "+getIntent().getLongExtra("transactions",0));
        content_rv = (RecyclerView) findViewById(R.id.content_rv);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        // A pull-to-refresh reloads page 1 and replaces the list. A load-more asks for the page
        // after the last one that loaded.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getComment(refreshlayout, true, 1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getComment(refreshlayout, false, mCurrentPage + 1);
            }
        });

        content_rv.setLayoutManager(new LinearLayoutManager(this));
        commentListAdapter = new CommentOffERListAdapter(mContext);
        content_rv.setAdapter(commentListAdapter);
        // The first payout shown is for the maximum amount, rounded away from zero to scale
        // decimals. For example, with a maximum of 333, a rate of 0.1234 and a scale of 2, 41.0922
        // becomes 41.10.
        BigDecimal multiply = NumberUtil.mul(String.valueOf(Integer.parseInt(fruits[1])), String.valueOf(curRate)).setScale(scale, BigDecimal.ROUND_UP);
        tv_cc.setText(cccc + " " + SeplUtil.subZeroAndDot(
                "" + multiply.doubleValue()));
        tv_fanw.setText(cardType);
        // Recomputes the payout and the hint text on every edit. The amount text must parse as an
        // int whenever it is non-empty, or parseInt throws.
        ed_cc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The range checks come before the balance check. An amount inside the range but
                // above racc therefore reaches the last else, while one outside the range shows
                // only its range message.
                if (!ed_cc.getText().toString().equals("")) {
                    if (Integer.parseInt(ed_cc.getText().toString().trim()) < Integer.parseInt(fruits[0])) {
                        tv_miaos.setText("THE AMOUNT IS NOT LESS THAN  " + fruits[0] + " CC");
                        tv_miaos.setVisibility(View.VISIBLE);
                        BigDecimal multiply = NumberUtil.mul(String.valueOf(Integer.parseInt(ed_cc.getText().toString())),
                                String.valueOf(curRate)).setScale(scale, BigDecimal.ROUND_UP);
                        tv_cc.setText(cccc + " " + SeplUtil.subZeroAndDot(
                                "" + multiply.doubleValue()));
                    } else if (Integer.parseInt(ed_cc.getText().toString()) > Integer.parseInt(fruits[1])) {
                        tv_miaos.setText("THE AMOUNT IS NOT GREATER THAN  " + fruits[1] + " CC");
                        tv_miaos.setVisibility(View.VISIBLE);
                        BigDecimal multiply = NumberUtil.mul(String.valueOf(Integer.parseInt(ed_cc.getText().toString())),
                                String.valueOf(curRate)).setScale(scale, BigDecimal.ROUND_UP);
                        tv_cc.setText(cccc + " " + SeplUtil.subZeroAndDot(
                                "" + multiply.doubleValue()));
                    } else if (racc >= Integer.parseInt(ed_cc.getText().toString())) {
                        tv_miaos.setVisibility(View.GONE);
                        BigDecimal multiply = NumberUtil.mul(String.valueOf(Integer.parseInt(ed_cc.getText().toString())),
                                String.valueOf(curRate)).setScale(scale, BigDecimal.ROUND_UP);
                        tv_cc.setText(cccc + " " + SeplUtil.subZeroAndDot(
                                "" + multiply.doubleValue()));
                    } else {
                        // racc stays 0 until the queryUser reply sets it, so before that no
                        // balance warning appears.
                        if (racc > 0) {
                            tv_miaos.setText("INSUFFICIENT BALANCE");
                            tv_miaos.setVisibility(View.VISIBLE);
                        } else {
                            tv_miaos.setVisibility(View.GONE);
                        }

                        BigDecimal multiply = NumberUtil.mul(String.valueOf(Integer.parseInt(ed_cc.getText().toString())),
                                String.valueOf(curRate)).setScale(scale, BigDecimal.ROUND_UP);
                        tv_cc.setText(cccc + " " + SeplUtil.subZeroAndDot(
                                "" + multiply.doubleValue()));
                    }

                } else {
                    // An empty field shows a payout of zero and clears any warning.
                    tv_cc.setText(cccc+" 0");
                    tv_miaos.setVisibility(View.GONE);

                }
            }
        });
        // Tapping the avatar opens the counterpart's profile, with the "username" extra passed as
        // its chatId.
        head_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UserHomepageActivity.class);
                intent.putExtra("chatId", getIntent().getStringExtra("username"));
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Loads one page of up to 10 feedback comments for the counterpart. isShowRefresh picks which
     * indicator to finish, and it also picks between replacing the list and appending to it.
     */
    private void getComment(RefreshLayout refreshLayout, boolean isShowRefresh, int page) {
        OkHttpUtils.post().url("https://api.shop.example/api/comment/queFeedbackByComUser")
                .addHeader("token", SharedPreferenceHelper.getToken(SellCCActivity.this))
                .addParams("companyUserId", String.valueOf(getIntent().getIntExtra("companyUserId", 0)))
                .addParams("pageNumber", page + "")
                .addParams("pageSize", "10")
                .build()
                .execute(new AjaxCallback<BaseListResponse<PageBean<CommentBean>>>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (isShowRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(BaseListResponse<PageBean<CommentBean>> response, int i) {
                        // An error, an empty page or an empty list only ends the running indicator
                        // and leaves the shown list untouched. A load-more that comes back empty
                        // therefore ends without the no-more-data state.
                        if (response == null || response.code != 0 || response.data == null || response.data.list == null || response.data.list.size() <= 0) {
                            if (isShowRefresh) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                            return;
                        }
                        PageBean<CommentBean> pageBean = response.data;
                        if (pageBean == null) {
                            return;
                        }
                        List<CommentBean> list = pageBean.list;
                        if (list == null) {
                            return;
                        }
                        int size = list.size();
                        // A refresh rebuilds the list from page 1 and turns load-more back on only
                        // when the page came back full.
                        if (isShowRefresh) {
                            mCurrentPage = 1;
                            commentBeanList.clear();
                            commentBeanList.addAll(list);
                            commentListAdapter.loadData(commentBeanList);
                            refreshLayout.finishRefresh();
                            if (size >= 10) {
                                refreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            // A load-more appends to the list already shown and only then advances
                            // mCurrentPage, so a failed page is asked for again next time.
                            mCurrentPage += 1;
                            commentBeanList.addAll(list);
                            commentListAdapter.loadData(commentBeanList);
                            if (size >= 10) {
                                refreshLayout.finishLoadMore();
                            }
                        }
                        // A short page ends paging. For example, a page of 7 items sets
                        // no-more-data, whether it was a refresh or a load-more.
                        if (size < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }


    /**
     * Empty means no transaction password is known. The sell button then sends the user to set one
     * instead of opening the payment popup.
     */
    private String transPwd = "";

    /**
     * 获取用户信息：交易密码与可用余额
     */
    private void getUserVIP() {
        // Besides storing transPwd, this pre-fills the amount from the balance. With a range of
        // 100-500, a balance of 800 fills in 500, a balance of 250.7 fills in 250 (the fraction is
        // truncated), and a balance of 50 leaves the field empty.
        OkHttpUtils.post()
                .url("https://api.shop.example/api/appConfig/queryUser")
                .addHeader("token", SharedPreferenceHelper.getToken(AppManager.getInstance()))
                .build()
                .execute(new AjaxCallback<BaseDataResponse<UserInfoBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<UserInfoBean> response, int i) {
                        if (response != null && response.code == 0) {
                            if (response.data.transPwd != null && !response.data.transPwd.equals("")) {
                                transPwd = response.data.transPwd;
                            }
                            //判断rcc可提回收金额 与 购买额度大小
                            if (NumberUtil.toBigDecimal(fruits[1]).compareTo(NumberUtil.toBigDecimal(response.data.balance)) < 0) {
                                // Filling the field fires the text watcher before racc is assigned
                                // below, so the watcher still sees the previous balance. On the
                                // first load that balance is 0, so no balance warning is shown.
                                if (NumberUtil.toBigDecimal(fruits[0]).compareTo(NumberUtil.toBigDecimal(response.data.balance)) >= 0) {
                                    ed_cc.setText("");

                                }else {
                                    ed_cc.setText(""+Integer.parseInt(fruits[1]));
                                }
                            } else {
                                //当可回收金额小于最小回收金额则不进行提示
                                if (NumberUtil.toBigDecimal(fruits[0]).compareTo(NumberUtil.toBigDecimal(response.data.balance)) > 0) {
                                    ed_cc.setText("");
                                } else {

                                    ed_cc.setText(""+NumberUtil.toBigDecimal(response.data.balance).toBigInteger());
                                }

                            }
                            // The available balance is shown cut down, not rounded, to 3 decimals,
                            // for example 12.34567 becomes 12.345.
                            tv_racc.setText("Available:" + SeplUtil.subZeroAndDot("" + new BigDecimal(response.data.balance).setScale(3, BigDecimal.ROUND_DOWN)) + " CC");
                            // racc is the balance that both the text watcher and the sell button
                            // compare the amount against.
                            racc = Double.parseDouble(response.data.balance);

                        }
                    }
                });
    }

    /**
     * Queries the same user endpoint but only refreshes transPwd. It runs on each resume, so a
     * password set on TransactionPassWordActivity is seen on return. An empty reply never clears a
     * password already stored.
     */
    private void getTransPwd() {
        OkHttpUtils.post()
                .url("https://api.shop.example/api/appConfig/queryUser")
                .addHeader("token", SharedPreferenceHelper.getToken(AppManager.getInstance()))
                .build()
                .execute(new AjaxCallback<BaseDataResponse<UserInfoBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<UserInfoBean> response, int i) {
                        if (response != null && response.code == 0) {
                            if (response.data.transPwd != null && !response.data.transPwd.equals("")) {
                                transPwd = response.data.transPwd;
                            }

                        }
                    }
                });
    }

    /**
     * Id of the default bank account. It is set by getbk and sent with the withdrawal.
     */
    private String bank_id;

    /**
     * 提现订单提交
     */
    private void orderSubmit(String psw) {
        // The body carries the raw amount text and the bank id. The MD5 of the entered password
        // and the policy id go in the query string, and the device time zone id goes in a header.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("bank_id", bank_id);
        hashMap.put("money", ed_cc.getText().toString());
        String jsonStr = JSON.toJSONString(hashMap);
        OkHttpUtils.postString()
                .url("https://api.shop.example/api/withdraw/sendWithdraw" + "?tranPwd=" + Md5Util.get(psw) + "" + "&policyId=" + policyId)
                .addHeader("zoneId", TimeZone.getDefault().getID())
                .addHeader("token", SharedPreferenceHelper.getToken(SellCCActivity.this))
                .content(jsonStr)
                .build()
                .execute(new AjaxCallback<BaseSellResponse<SendWith>>() {
                    @Override
                    public void onResponse(BaseSellResponse<SendWith> response, int i) {
                        // On success the order details are sent as analytics events, the server
                        // message is shown and the screen closes. Otherwise the server message is
                        // shown and the screen stays open.
                        if (response != null && response.code == 0) {
                            SendWith data = response.data;
                            Map<String, Object> properties = new HashMap<>();
                            properties.put("amount",data.amount);
                            properties.put("money",data.money);
                            properties.put("order_no",data.orderNo);//订单号
                            properties.put("bank_name",data.bankname);//银行名称
                            properties.put("add_time",data.addtime);//创建时间
                            properties.put("name",data.name);//名字
                            properties.put("bank_no",data.cardno);//卡号
                            AnalysysAgent.track(mContext, "TransferSucceed", properties);
                            AnalysysAgent.track(mContext, "SubmitTransfer");
                            ToastUtil.showToast(SellCCActivity.this, response.msg);
                            finish();
                        } else if (response != null) {
                            ToastUtil.showToast(SellCCActivity.this, response.msg);
                        }
                    }
                });


    }

    /**
     * Binds the views and wires the chat, sell and bank controls. It must run before any code that
     * touches these fields.
     */
    public void initView() {
        tv_racc = (TextView) findViewById(R.id.tv_racc);
        ed_cc = (EditText) findViewById(R.id.ed_cc);
        tv_miaos = (TextView) findViewById(R.id.tv_miaos);
        tv_fanw = (TextView) findViewById(R.id.tv_fanw);
        tv_cc = (TextView) findViewById(R.id.tv_cc);

        tv_bk_ome = (TextView) findViewById(R.id.tv_bk_ome);
        iv_bk_one = (ImageView) findViewById(R.id.iv_bk_one);
        tv_bk_two = (TextView) findViewById(R.id.tv_bk_two);
        tv_bk_three = (TextView) findViewById(R.id.tv_bk_three);
        tv_bk_four = (TextView) findViewById(R.id.tv_bk_four);
        iv_countryImg = (ImageView) findViewById(R.id.iv_countryImg);

        head_iv = (ImageView) findViewById(R.id.head_iv);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_jiaoyi = (TextView) findViewById(R.id.tv_jiaoyi);
        tv_transactions = (TextView) findViewById(R.id.tv_transactions);
        tv_chat = (TextView) findViewById(R.id.tv_chat);
        content_rv = (RecyclerView) findViewById(R.id.content_rv);


        tv_chushou = (TextView) findViewById(R.id.tv_chushou);
        tv_rate = (TextView) findViewById(R.id.tv_rate);
        ll_tradeDesc = (LinearLayout) findViewById(R.id.ll_tradeDesc);
        tv_tradeDesc = (TextView) findViewById(R.id.tv_tradeDesc);
        // The trade description block is shown only when the "tradeDesc" extra is non-empty.
        if(getIntent().getStringExtra("tradeDesc")!=null&&!getIntent().getStringExtra("tradeDesc").equals("")){
            tv_tradeDesc.setText(getIntent().getStringExtra("tradeDesc"));
            ll_tradeDesc.setVisibility(View.VISIBLE);
        }else {
            ll_tradeDesc.setVisibility(View.GONE);
        }
        // This rate text reads the "curRate" extra directly, with a default of 0, rather than
        // using the curRate field.
        tv_rate.setText("Rate: "+cccc + SeplUtil.subZeroAndDot("" + getIntent().getDoubleExtra("curRate", 0)));
        tv_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.showLoadingDialog();
                // The chat button first asks the sellBind endpoint for the counterpart's chat id,
                // which comes back in response.data.
                OkHttpUtils.get()
                        .addHeader(
                                "token",
                                com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.getToken(
                                        mContext))
                        .url("https://api.shop.example/api/order/sellBind")
                        .addParams("companyUserId", String.valueOf(getIntent().getIntExtra("companyUserId", 0)))
                        .build()
                        .execute(new com.tencent.qcloud.tuikit.tuichat.net.AjaxCallback<BaseData2Response>() {
                            @Override
                            public void onResponse(BaseData2Response response, int i) {
                                Map<String, Object> businessID = new HashMap<>();
                                businessID.put("businessID",
                                        "to_qrySales");
                                String jsonStrs = JSON.toJSONString(businessID);
                                // A custom one-to-one message whose JSON payload has businessID
                                // "to_qrySales" is sent to that id. Only after it succeeds is the
                                // chat screen opened.
                                V2TIMManager.getInstance().sendC2CCustomMessage(jsonStrs.getBytes(), response.data, new V2TIMValueCallback<V2TIMMessage>() {
                                    @Override
                                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                                        // The chat screen opens from a new thread about 500 ms
                                        // after the send succeeds. If the sleep is interrupted, a
                                        // RuntimeException is thrown.
                                        new Thread() {
                                            @Override
                                            public void run() {
                                                super.run();
                                                try {
                                                    Thread.sleep(500);
                                                } catch (InterruptedException e) {
                                                    throw new RuntimeException(e);
                                                }
                                                // The loading dialog is closed on every path: send
                                                // success, send failure and request error.
                                                mContext.dismissLoadingDialog();
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("chatType", 1);
                                                bundle.putString("chatId", response.data);
                                                // The chat is opened as a one-to-one chat (chatType
                                                // 1) with the returned id and the counterpart's
                                                // nickname.
                                                bundle.putString("chatName", getIntent().getStringExtra("nickname"));
                                                TUICore.startActivity("TUIC2CChatActivity", bundle);
                                            }
                                        }.start();


                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                        mContext.dismissLoadingDialog();
                                    }
                                });

                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                super.onError(call, e, id);
                                dismissLoadingDialog();
                            }
                        });
            }
        });

        try {
            // The avatar is center-cropped and then given rounded corners. An
            // IllegalArgumentException from Glide is only logged, so the rest of initView still
            // runs.
            RequestBuilder transform = Glide.with(getApplication()).load(getIntent().getStringExtra("headImg"))
                    .transform(new CenterCrop(), new GlideRoundTransform(5));
            transform.into(head_iv);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        tv_name.setText(getIntent().getStringExtra("nickname"));
        tv_chushou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The button is disabled and a loading dialog is shown. Every exit path below
                // restores both, either before it returns or in a network callback.
                tv_chushou.setClickable(false);
                mContext.showLoadingDialog();
                // The balance check runs only for a non-empty amount. For example, 300 against a
                // racc of 250.5 stops here.
                if (!ed_cc.getText().toString().equals("") && Integer.parseInt(ed_cc.getText().toString()) > racc) {
                    ToastUtil.showToast(SellCCActivity.this, "Insufficient Balance");
                    mContext.dismissLoadingDialog();
                    tv_chushou.setClickable(true);
                    return;
                }
                // bank becomes "Y" only when getbk has found a default account. Its initial "" and
                // "N" both block the sale.
                if (!bank.equals("Y")) {
                    ToastUtil.showToast(SellCCActivity.this, "Please select a withdrawal account");
                    mContext.dismissLoadingDialog();
                    tv_chushou.setClickable(true);
                    return;
                }
                // With no transaction password, the dialog leads to TransactionPassWordActivity.
                // getTransPwd picks up the new password on resume.
                if (transPwd.equals("")) {
                    mContext.dismissLoadingDialog();
                    tv_chushou.setClickable(true);
                    sellTpDialog = new SellCcTpDialog(SellCCActivity.this, "Please set the transaction password first", new SellCcTpDialog.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(mContext, TransactionPassWordActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                    sellTpDialog.show();
                } else {
                    // With a password known, the server is asked whether a phone number is bound
                    // before the payment popup may open.
                    OkHttpUtils.post()
                            .url("https://api.shop.example/api/appConfig/phoneBind")
                            .addHeader("token", SharedPreferenceHelper.getToken(SellCCActivity.this))
                            .build()
                            .execute(new AjaxCallback<BaseBindResponse>() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    super.onError(call, e, id);
                                    mContext.dismissLoadingDialog();
                                    tv_chushou.setClickable(true);
                                }

                                @Override
                                public void onResponse(BaseBindResponse response, int i) {
                                    // A non-zero code only restores the button and dialog, and the
                                    // sale goes no further.
                                    if (response.code == 0) {
                                        if (!response.bind) {
                                            // For an unbound phone, the loading state is cleared
                                            // before the dialog appears. The number entered is
                                            // saved through modifyPhone, and the same range checks
                                            // as the bound path then decide whether the popup
                                            // opens.
                                            mContext.dismissLoadingDialog();
                                            tv_chushou.setClickable(true);
                                            sellPhoneDialog = new SellPhoneDialog(SellCCActivity.this, "Enter your correct phone number please", new SellPhoneDialog.DialogCallback() {
                                                @Override
                                                public void onConfirm(String mobile) {
                                                    OkHttpUtils.post()
                                                            .url("https://api.shop.example/api/appConfig/modifyPhone")
                                                            .addHeader("token", SharedPreferenceHelper.getToken(SellCCActivity.this))
                                                            .addParams("telPhone", mobile)
                                                            .build()
                                                            .execute(new AjaxCallback<BaseResponse>() {

                                                                @Override
                                                                public void onResponse(BaseResponse response, int i) {
                                                                    if (response != null && response.code == 0) {
                                                                        // These are the same min/max checks as in the bound
                                                                        // path: only an amount from fruits[0] to fruits[1]
                                                                        // inclusive reaches showPopupWindow.
                                                                        if (!ed_cc.getText().toString().equals("")) {
                                                                            if (Integer.parseInt(ed_cc.getText().toString()) < Integer.parseInt(fruits[0])) {
                                                                                ToastUtil.showToast(SellCCActivity.this, "Please select a withdrawal account");

                                                                            } else if (Integer.parseInt(ed_cc.getText().toString()) > Integer.parseInt(fruits[1])) {
                                                                                ToastUtil.showToast(SellCCActivity.this, "Insufficient Balance！");

                                                                            } else {
                                                                                showPopupWindow();

                                                                            }
                                                                        } else {
                                                                            ToastUtil.showToast(SellCCActivity.this, "Please select a withdrawal account");

                                                                        }

                                                                    } else {
                                                                        // A failed phone update shows the server's message
                                                                        // and does not open the payment popup.
                                                                        ToastUtil.showToast(SellCCActivity.this, response.msg);
                                                                    }
                                                                }
                                                            });

                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                            sellPhoneDialog.show();
                                        } else {
                                            // For an already bound phone, an amount inside the
                                            // range opens the password popup. For example, with a
                                            // range of 100-500, 100 and 500 both pass and 501 does
                                            // not.
                                            if (!ed_cc.getText().toString().equals("")) {
                                                if (Integer.parseInt(ed_cc.getText().toString()) < Integer.parseInt(fruits[0])) {
                                                    ToastUtil.showToast(SellCCActivity.this, "Please select a withdrawal account");

                                                } else if (Integer.parseInt(ed_cc.getText().toString()) > Integer.parseInt(fruits[1])) {
                                                    ToastUtil.showToast(SellCCActivity.this, "Insufficient Balance！");

                                                } else {
                                                    showPopupWindow();

                                                }
                                            } else {
                                                ToastUtil.showToast(SellCCActivity.this, "Please select a withdrawal account");

                                            }
                                            // The button and loading dialog are restored whether
                                            // or not the popup was opened.
                                            mContext.dismissLoadingDialog();
                                            tv_chushou.setClickable(true);
                                        }
                                    } else {
                                        mContext.dismissLoadingDialog();
                                        tv_chushou.setClickable(true);
                                    }
                                }
                            });
                }
            }
        });
        // Both bank rows lead to the bank account screen through onClick. getbk decides which of
        // the two is visible.
        ll_bk_a = (LinearLayout) findViewById(R.id.ll_bk_a);
        ll_add_bank = (LinearLayout) findViewById(R.id.ll_add_bank);
        ll_bk_a.setOnClickListener(this);
        ll_add_bank.setOnClickListener(this);
    }
/**
 * "Y" when getbk found a default bank account, "N" when it found none, and "" before any reply.
 */
private String bank="";
    private int policyId;
    /**
     * The user's balance from queryUser. It stays 0 until that reply arrives.
     */
    double racc = 0.0;
    /**
     * The number of decimal places for payouts, rounded up. It is set from the intent in getData.
     */
    int scale = 0;
    public String cardType;
    public String country;

    /**
     * Loads the default bank account for the country from the intent. If one exists, the card view
     * is filled in and shown and bank_id is set. If not, the add-bank row is shown. A non-zero
     * code leaves the earlier state as it was.
     */
    public void getbk() {
        OkHttpUtils.post()
                .url("https://api.shop.example/api/user/bank/bindDef")
                .addParams("bankCountry", country)
                .addHeader("token", SharedPreferenceHelper.getToken(SellCCActivity.this))
                .build()
                .execute(new AjaxCallback<BaseDataResponse<BankBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<BankBean> response, int i) {
                        if (response.code == 0) {
                            if (response.data != null) {
                                bean = response.data;
                                tv_bk_ome.setText(bean.bankname);
                                tv_bk_two.setText(bean.cardno);
                                tv_bk_four.setText(bean.name);

                                try {
                                    RequestBuilder transform = Glide.with(getApplication()).load(bean.bankImg)
                                            .transform(new CenterCrop(), new GlideRoundTransform(5));
                                    transform.into(iv_bk_one);
                                    RequestBuilder transform1 = Glide.with(getApplication()).load(bean.countryImg)
                                            .transform(new CenterCrop(), new GlideRoundTransform(1));
                                    transform1.into(iv_countryImg);

                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                                // bank_id and bank are set together, so once bank is "Y" the
                                // withdrawal has an account id to send.
                                bank_id = bean.id + "";
                                ll_bk_a.setVisibility(View.VISIBLE);
                                ll_add_bank.setVisibility(View.GONE);
                                bank = "Y";
                            } else {
                                ll_bk_a.setVisibility(View.GONE);
                                ll_add_bank.setVisibility(View.VISIBLE);
                                bank = "N";
                            }
                        }
                    }
                });
    }

    /**
     * Opens a full-screen password popup over the sell button and dims the activity window to half
     * opacity until the popup is dismissed.
     */
    public void showPopupWindow() {
        //加载布局
        popView = View.inflate(this, R.layout.pop_window, null);
        //配置 PopupWindow
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        pv_pop = (PayView) popView.findViewById(R.id.pv_pop_win);
        pv_pop.getTitle().setText("");
        // The popup gets a background of color 0, which is fully transparent, together with
        // outside-touch dismissal and focus, so the PayView can take keyboard input.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(00));
        //设置 PopupWindow 外部区域是否可触摸
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        //设置屏幕透明度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        // Every way the popup can close brings the window back to full opacity, including the
        // dismiss calls after submitting or from onClick.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams peo = getWindow().getAttributes();
                peo.alpha = 1.0f;
                getWindow().setAttributes(peo);
            }
        });

        // The content is measured with zero measure specs, which means no size limit, to get its
        // natural height. That height is then used as the negative y offset when the popup is
        // shown.
        mPopupWindow.getContentView().measure(0, 0);
        int height = mPopupWindow.getContentView().getMeasuredHeight();  //获取测量后的高度
        mPopupWindow.setAnimationStyle(R.style.main_menu_photo_anim);

        try {

            mPopupWindow.showAtLocation(tv_chushou, Gravity.BOTTOM, 0, -height);
            mPopupWindow.setClippingEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A complete, non-empty password submits the order and then closes the popup. An empty
        // result does nothing.
        pv_pop.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                if (pv_pop.getPassword() != null && !"".equals(pv_pop.getPassword())) {
                    orderSubmit(pv_pop.getPassword());
                    mPopupWindow.dismiss();
                }
            }
        });
        // Cancel and forgot-password are handled by this activity's onClick, which uses their view
        // ids.
        pv_pop.getCancel().setOnClickListener(this);
        pv_pop.getForgetPsw().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The bank rows close any open popup before opening BankAccountActivity for the same
        // country. getbk reloads the chosen account on resume.
        switch (v.getId()) {
            case R.id.ll_bk_a:
            case R.id.ll_add_bank:
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                Intent intent = new Intent(this, BankAccountActivity.class);
                intent.putExtra("country", country);
                startActivity(intent);
                break;
            case R.id.iv_pay_back:
                mPopupWindow.dismiss();
                break;
            // Forgot password records an analytics event, opens the password screen with the
            // "username" extra, and closes the popup.
            case R.id.tv_pay_forgetPwd:
                AnalysysAgent.track(mContext, "Clickftp");
                Intent intent1 = new Intent(this, TransactionPassWordActivity.class);
                intent1.putExtra("username", getIntent().getStringExtra("username"));
                startActivity(intent1);
                mPopupWindow.dismiss();

                break;
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void onResume() {
        // Each resume, including the first, reloads the transaction password, the default bank
        // account and comment page 1. This needs mRefreshLayout to have been set by getData
        // already.
        super.onResume();
        getTransPwd();
        getbk();
        getComment(mRefreshLayout, true, 1);

    }
}
