/*
 * Shows the signed-in user's account: the CC balance, its value converted at the chosen country's
 * rate, the frozen and summed amounts, and a paged list of withdrawals that can be filtered by
 * status. onResume, or setUserVisibleHint after the first resume, starts two loads when a token is
 * stored: getActiveList fetches page 1 of the list, and getUserVIP fetches the rates and then the
 * user's figures. The shared status field carries the filter chosen in the picker dialog or popup
 * into every list request, and mCurrentPage tracks paging. The country popup saves the chosen
 * code, reports it to the server and calls getUserVIP again, which reads the saved code.
 */
package cola.uniapp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.NumberUtil;

import cola.uniapp.AppManager;
import cola.uniapp.MainAppActivity;
import cola.uniapp.R;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.base.BaseFragment;
import cola.uniapp.base.BaseListResponse;
import cola.uniapp.bean.ConstantsBean;
import cola.uniapp.bean.PageBean;
import cola.uniapp.bean.RateBean;
import cola.uniapp.bean.RateConfig;
import cola.uniapp.bean.UserInfoBean;
import cola.uniapp.bean.WithdrawBean;
import cola.uniapp.dialog.LoginDialog;
import cola.uniapp.glide.GlideRoundTransform;
import cola.uniapp.layoutmanager.PickerLayoutManager;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.activity.OfferListActivity;
import cola.uniapp.ui.activity.UserTransactionRecordsActivity;
import cola.uniapp.ui.adapter.CountryAccountListAdapter;
import cola.uniapp.ui.adapter.SetChargeRecyclerAdapter;
import cola.uniapp.ui.adapter.WithdrawListAdapter;
import cola.uniapp.utils.SeplUtil;
import cola.uniapp.view.MRefreshHeader;

import com.analysys.AnalysysAgent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

/**
 * 个人账户页面
 */
public class PersonalAccountFragment extends BaseFragment {
    /**
     * Tapping this icon toggles acc, which switches the five amount views between their cached t_*
     * strings and asterisks.
     */
    private ImageView iv_acc;
    private TextView tv_no_Details;
    private TextView tv_search;

    private TextView tv_one;

    private ImageView iv_no_wifi;
    RecyclerView mContentRv;
    private WithdrawListAdapter mAdapter;
    /**
     * Rows gathered across all loaded pages; a refresh replaces them and a load-more appends to
     * them, and the whole list is passed to the adapter each time.
     */
    private List<WithdrawBean> mFocusBeans = new ArrayList<>();


    private LinearLayout ll_transfer;

    private TextView tv_two;
    private LinearLayout ll_country;
    private ImageView iv_country;
    private ImageView iv_country_up;
    private TextView tv_three;
    private TextView tv_four;
    private TextView tv_five;
    private TextView tv_six;

    private TextView tv_constants;

    /**
     * Set by showPop and cleared by closePopupWindow, so each showPop call builds a new popup.
     */
    private PopupWindow pop;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Rate entries from the last getCountry response; the country popup's click handler reads and
     * flags this same list.
     */
    private List<RateConfig> mRateBeans = new ArrayList<>();

    private PopupWindow popCountry;
    /**
     * Highest page loaded so far; load-more asks for mCurrentPage + 1, and the value only advances
     * when that page comes back non-empty, so a failed or empty load-more retries the same page
     * next time.
     */
    private int mCurrentPage = 1;
    /**
     * Filter sent as the "status" parameter of every list request: "" for all, "1" success, "2"
     * failure, "4" returned.
     */
    String status = "";
    private CountryAccountListAdapter CountAdapter;
    /**
     * Country code of the last entry chosen or marked as current in the country popup.
     */
    private String code = "";
    SetChargeRecyclerAdapter adapter;
    /**
     * Options shown by the picker dialog; rebuilt each time the dialog opens, and indexed by the
     * picker's selected position.
     */
    List<String> beans;
    /**
     * Option last reported by the picker; confirm maps it to status, and a value matching no
     * option (initially "") leaves status unchanged.
     */
    private String mOptionSelectStr = "";
    private AnimationDrawable mAnimPull;

    /**
     * Set true in onResume; setUserVisibleHint loads nothing and shows no login prompt until this
     * is set.
     */
    boolean help = false;

    /**
     * The only job type passed to showOptionDialog; setDialogView fills the status options only
     * for this value.
     */
    private final int JOB = 0;
    boolean one = true;
    boolean two = true;

    @Override
    protected int initLayout() {
        return R.layout.fragment_personal_account;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ImageView iv_Detailed_record = view.findViewById(R.id.iv_search);
        iv_Detailed_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UserTransactionRecordsActivity.class);
                startActivity(intent);
                AnalysysAgent.track(mContext, "Entry");
            }
        });

        tv_search = view.findViewById(R.id.tv_search);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionDialog(JOB);
            }
        });
        iv_no_wifi = view.findViewById(R.id.iv_no_wifi);
        mContentRv = view.findViewById(R.id.content_rv);
        iv_acc = view.findViewById(R.id.iv_acc);

        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new MRefreshHeader(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh always asks for page 1, which replaces the whole list in
                // getActiveList.
                getActiveList(refreshlayout, true, 1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for the page after the last loaded one; see mCurrentPage for when it
                // advances.
                getActiveList(refreshlayout, false, mCurrentPage + 1);
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mContentRv.setLayoutManager(mLayoutManager);
        mAdapter = new WithdrawListAdapter(mContext);
        mContentRv.setAdapter(mAdapter);


        ll_transfer = view.findViewById(R.id.ll_transfer);
        ll_country = view.findViewById(R.id.ll_country);
        iv_country = view.findViewById(R.id.iv_country);
        iv_country_up = view.findViewById(R.id.iv_country_up);
        ll_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, OfferListActivity.class);
                startActivity(intent);
                AnalysysAgent.track(mContext, "TransferOut");

            }
        });
        tv_one = view.findViewById(R.id.tv_one);
        tv_two = view.findViewById(R.id.tv_two);
        tv_three = view.findViewById(R.id.tv_three);
        tv_four = view.findViewById(R.id.tv_four);
        tv_five = view.findViewById(R.id.tv_five);
        tv_six = view.findViewById(R.id.tv_six);

        // Receives the withdrawDesc text fetched by getDesc.
        tv_constants = view.findViewById(R.id.tv_constantsss);


        getDesc();
        iv_acc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // acc starts false, so amounts appear masked until the user taps; unmasking shows
                // the cached t_* strings, which stay empty until getUserVIP has succeeded.
                if (acc) {
                    iv_acc.setImageResource(R.mipmap.ic_acc_no);
                    acc = false;
                    tv_six.setText("*****");
                    tv_three.setText("*************");
                    tv_four.setText("****");
                    tv_five.setText("******");
                    tv_two.setText("*****");
                } else {
                    iv_acc.setImageResource(R.mipmap.ic_acc_yes);
                    acc = true;
                    tv_six.setText(t_six);
                    tv_three.setText(t_three);
                    tv_four.setText(t_four);
                    tv_five.setText(t_five);
                    tv_two.setText(t_two);
                }
            }
        });

        tv_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog opened here is dismissed in every getCountry callback branch.
                mContext.showLoadingDialog();
                getCountry();
            }
        });

    }

    /**
     * Requests the constants group with code "txt" and shows the content of the entry coded
     * withdrawDesc; the loop checks every entry, so if several match, the last one's text stays on
     * screen.
     */
    private void getDesc() {
        OkHttpUtils.post().url("https://backend.example/api/config/constants").
                addParams("code", "txt")
                .addHeader("channel", "google")
                .addHeader("_local_language", "en_US").build().
                execute(new AjaxCallback<BaseDataResponse<List<ConstantsBean>>>() {

                    @Override
                    public void onResponse(BaseDataResponse<List<ConstantsBean>> response, int id) {
                        if (response != null && response.code == 0) {
                            List<ConstantsBean> beans = new ArrayList<>();
                            beans = response.data;
                            if (beans.size() > 0) {
                                for (int i = 0; i < beans.size(); i++) {
                                    if (beans.get(i).code.equals("withdrawDesc")) {
                                        String desc = beans.get(i).content;
                                        tv_constants.setText(desc);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Rate of the stored country, default 1; overwritten by each getUserVIP response that contains
     * a matching rate entry.
     */
    public double initRate = 1;

    /**
     * Two chained requests: the rate list first, then the user's figures, fetched only when an
     * entry matches the stored country. The inner callback combines the matched rateConfig with
     * the user data into the cached t_* strings and writes them, masked or not, to the views. With
     * no matching entry or no rate list, nothing on screen changes.
     */
    private void getUserVIP() {
        OkHttpUtils
                .post()
                .url("https://backend.example/api/withdraw/rate")
                .addHeader("channel", "google")
                .addHeader("_local_language", "en_US")
                .build()
                .execute(new AjaxCallback<BaseDataResponse<RateBean>>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(BaseDataResponse<RateBean> response, int id) {
                        if (response != null && response.code == 0) {
                            // With no stored country, "lagos" is the code matched against the rate
                            // entries.
                            String country = Optional.ofNullable(SharedPreferenceHelper.getCountry(mContext)).orElse("lagos");
                            if (response.data.rateConfig == null)
                                return;
                            // Only the first entry with the matching code is used; later entries
                            // with the same code are ignored.
                            Optional<RateConfig> first = response.data.rateConfig.stream().filter(g -> g.code.equals(country)).findFirst();
                            if (first.isPresent()) {
                                RateConfig rateConfig = first.get();
                                initRate = first.get().value;
                                OkHttpUtils
                                        .post()
                                        .url("https://backend.example/api/appConfig/queryUser")
                                        .addHeader("token", cola.uniapp.helper.SharedPreferenceHelper.getToken(AppManager.getInstance()))
                                        .addHeader("channel", "google")
                                        .addHeader("_local_language", "en_US")
                                        .build()
                                        .execute(new AjaxCallback<BaseDataResponse<UserInfoBean>>() {
                                            @RequiresApi(api = Build.VERSION_CODES.N)
                                            @Override
                                            public void onResponse(BaseDataResponse<UserInfoBean> response, int id) {
                                                if (response != null && response.code == 0) {
                                                    // Total is the decimal sum of balance and frozen
                                                    // amount; for example, 10.5 and 2 give 12.5, which
                                                    // later becomes t_six.
                                                    totalAmount = String.valueOf(NumberUtil.add(response.data.balance, response.data.freezeAmount));
                                                    try {
                                                        Glide.with(mContext)
                                                                .load(rateConfig.img)
                                                                .transform(new FitCenter(),
                                                                        new GlideRoundTransform(1))
                                                                .into(iv_country);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                    // The header shows the rate's title and value, with
                                                    // the value passed through SeplUtil.subZeroAndDot as
                                                    // text.
                                                    tv_one.setText("1CC≈" + rateConfig.title + SeplUtil.subZeroAndDot(rateConfig.value + ""));
                                                    // Refreshes the eye icon so it matches the current
                                                    // acc state after every reload.
                                                    if (acc)
                                                        iv_acc.setImageResource(R.mipmap.ic_acc_yes);
                                                    else
                                                        iv_acc.setImageResource(R.mipmap.ic_acc_no);

                                                    t_two = response.data.balance + " CC";

                                                    String balance = response.data.balance;
                                                    // The balance is parsed once here and feeds both
                                                    // conversion paths below.
                                                    double b = Double.parseDouble(balance);

                                                    // The product is formed in decimal from the two
                                                    // values, so the cut to rateConfig.scale digits
                                                    // keeps every digit a decimal product has. For
                                                    // example, balance 12.5 at rate 3.7 gives 46.25,
                                                    // shown as 46.2 at scale 1. Rounding is always
                                                    // down, so the converted amount is never overstated.
                                                    BigDecimal bigDecimal0 = BigDecimal.valueOf(initRate).multiply(BigDecimal.valueOf(b));
                                                    String format0 = bigDecimal0.setScale(rateConfig.scale, BigDecimal.ROUND_DOWN) + "";
                                                    // Used only when the scale is 0; the cast drops the
                                                    // fraction of the double product, so balance 12.5 at
                                                    // rate 3.7 shows 46.
                                                    long v = (long) (b * initRate);
                                                    // A positive scale takes the decimal result from
                                                    // format0; a zero scale takes the whole-number v.
                                                    if (rateConfig.scale > 0)
                                                        t_three = "≈ " + rateConfig.title + " " + SeplUtil.subZeroAndDot(format0);
                                                    else
                                                        t_three = "≈ " + rateConfig.title + " " + v;

                                                    t_four = response.data.freezeAmount + " CC";

                                                    // sumAmount is rounded up to two places: "10.001"
                                                    // becomes 10.01 and "10.5" becomes 10.50.
                                                    BigDecimal bigDecimal1 = new BigDecimal(response.data.sumAmount);
                                                    String format = bigDecimal1.setScale(2, BigDecimal.ROUND_UP) + "";
                                                    t_five = format + " CC";
                                                    t_six = totalAmount + " CC";
                                                    // Writes the new figures right away, keeping the
                                                    // current mask state so a reload never reveals
                                                    // hidden amounts.
                                                    if (acc) {
                                                        tv_six.setText(t_six);
                                                        tv_three.setText(t_three);
                                                        tv_four.setText(t_four);
                                                        tv_five.setText(t_five);
                                                        tv_two.setText(t_two);
                                                    } else {
                                                        tv_six.setText("*****");
                                                        tv_three.setText("*************");
                                                        tv_four.setText("****");
                                                        tv_five.setText("******");
                                                        tv_two.setText("*****");
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    }
                });
    }

    /**
     * Opens a bottom dialog holding the status picker; tapping outside does not close it, so it
     * closes only through cancel or confirm.
     */
    private void showOptionDialog(int jobType) {

        Dialog mDialog = new Dialog(mContext, R.style.DialogStyle_Dark_Background);

        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_set_charge_layout,
                null);
        setDialogView(view, mDialog, jobType, "");

        mDialog.setContentView(view);
        Point outSize = new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(outSize);

        Window mDialogWindow = mDialog.getWindow();

        if (mDialogWindow != null) {
            WindowManager.LayoutParams attributes = mDialogWindow.getAttributes();
            // The width is taken from the screen size so the dialog spans the full display.
            attributes.width = outSize.x;

            mDialogWindow.setGravity(Gravity.BOTTOM);
        }
        mDialog.setCanceledOnTouchOutside(false);

        // The dialog is not shown once the host activity is finishing, since a dialog has no valid
        // window to attach to then.
        if (!mContext.isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Fills the picker for the job type, stores each reported selection in mOptionSelectStr, and
     * on confirm maps that choice to status and reloads the list from page 1.
     */
    private void setDialogView(View view, final Dialog mDialog, final int jobType, final String o) {
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        beans = new ArrayList<>();
        // Options are listed only for JOB; any other job type leaves the picker empty.
        if (jobType == JOB) {
            beans.add("WHOLE");
            beans.add("SUCCESS");
            beans.add("FAILURE");
            beans.add("RETURNED");
        }

        adapter = new SetChargeRecyclerAdapter(mContext);
        RecyclerView mContentRv = view.findViewById(R.id.content_rv);
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(mContext, mContentRv, LinearLayoutManager.VERTICAL, false, 5, 0.8f, true);
        mContentRv.setLayoutManager(pickerLayoutManager);
        mContentRv.setAdapter(adapter);
        adapter.loadData(beans);
        pickerLayoutManager.setOnSelectedViewListener(new PickerLayoutManager.OnSelectedViewListener() {
            @Override
            public void onSelectedView(View view, int position) {
                // The position reported by the picker indexes into beans, so both must hold the
                // same list in the same order.
                mOptionSelectStr = beans.get(position);
            }
        });
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mapping is WHOLE to "" (all), SUCCESS to "1", FAILURE to "2", RETURNED to "4";
                // any other string keeps the previous status.
                if (jobType == JOB) {
                    if (StringUtils.equals(mOptionSelectStr, "WHOLE")) {
                        status = "";
                    } else if (StringUtils.equals(mOptionSelectStr, "SUCCESS")) {
                        status = "1";
                    } else if (StringUtils.equals(mOptionSelectStr, "FAILURE")) {
                        status = "2";
                    } else if (StringUtils.equals(mOptionSelectStr, "RETURNED")) {
                        status = "4";
                    }
                }
                mDialog.dismiss();
                Log.e("RETURNED", status);
                // Reloads through the fragment's refresh layout, so page 1 under the new filter
                // replaces the list and resets paging.
                getActiveList(mRefreshLayout, true, 1);
            }

        });

    }

    /**
     * Popup status filter anchored under tv_search; it highlights the option for the current
     * status and dims the window to 0.9 alpha while open, and the dismiss listener restores alpha
     * 1.0.
     */
    private void showPop() {
        View bottomView = View.inflate(getContext(), R.layout.layout_acc_bottom, null);
        TextView tv_Order = bottomView.findViewById(R.id.tv_Order);
        TextView tv_success = bottomView.findViewById(R.id.tv_success);
        TextView tv_failure = bottomView.findViewById(R.id.tv_failure);
        TextView tv_canceled = bottomView.findViewById(R.id.tv_canceled);

        if (StringUtils.equals(status, "")) {
            tv_Order.setBackgroundResource(R.drawable.shape_login);
            tv_Order.setTextColor(0xffffffff);

        } else if (StringUtils.equals(status, "1")) {
            tv_success.setBackgroundResource(R.drawable.shape_login);
            tv_success.setTextColor(0xffffffff);

        } else if (StringUtils.equals(status, "2")) {
            tv_failure.setBackgroundResource(R.drawable.shape_login);
            tv_failure.setTextColor(0xffffffff);

        } else if (StringUtils.equals(status, "4")) {
            tv_canceled.setBackgroundResource(R.drawable.shape_login);
            tv_canceled.setTextColor(0xffffffff);

        }
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable());//这样才能点击外部使其消失
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.9f;
        getActivity().getWindow().setAttributes(lp);
        // This fixed width in pixels replaces the MATCH_PARENT width given to the constructor.
        pop.setWidth(600);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        pop.showAsDropDown(tv_search);
        pop.setClippingEnabled(true);

        View.OnClickListener itemOnclce = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_Order) {
                    status = "";
                } else if (id == R.id.tv_success) {
                    status = "1";
                } else if (id == R.id.tv_failure) {
                    status = "2";
                } else if (id == R.id.tv_canceled) {
                    status = "4";
                }
                // Any option reloads page 1 with the new status before the popup is closed and its
                // reference cleared.
                getActiveList(mRefreshLayout, true, 1);
                closePopupWindow();
            }

        };

        tv_Order.setOnClickListener(itemOnclce);
        tv_success.setOnClickListener(itemOnclce);
        tv_failure.setOnClickListener(itemOnclce);
        tv_canceled.setOnClickListener(itemOnclce);
    }

    /**
     * Dropdown of rate entries under ll_country, marking the stored country as selected. A click
     * flags the chosen row, stores and reports the code if it changed, closes the popup and
     * refreshes the header through getUserVIP. Dismissal restores window alpha and the arrow icon.
     */
    private void showPopCountry(List<RateConfig> rateBeans) {
        View bottomView = View.inflate(getContext(), R.layout.layout_country_acc_bottom, null);
        RecyclerView content_rv = bottomView.findViewById(R.id.content_rv);

        popCountry = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popCountry.setBackgroundDrawable(new ColorDrawable());//这样才能点击外部使其消失
        popCountry.setOutsideTouchable(true);
        popCountry.setFocusable(true);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.9f;
        getActivity().getWindow().setAttributes(lp);
        popCountry.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popCountry.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
                iv_country_up.setImageResource(R.mipmap.ic_phone_up);
            }
        });
        // Drops the popup 20 pixels below the country row.
        popCountry.showAsDropDown(ll_country, 0, 20);
        popCountry.setClippingEnabled(true);

        content_rv.setLayoutManager(new LinearLayoutManager(mContext));
        CountAdapter = new CountryAccountListAdapter(mContext);
        content_rv.setAdapter(CountAdapter);
        CountAdapter.setOnItemClickListener(new CountryAccountListAdapter.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onItemClick(int possition, View view) {
                // Exactly one entry, the clicked position, ends with count true; the adapter is
                // reloaded on every loop pass, and the last reload shows the final flags.
                for (int i = 0; i < mRateBeans.size(); i++) {
                    if (possition == i) {
                        mRateBeans.get(i).count = true;
                    } else {
                        mRateBeans.get(i).count = false;
                    }
                    CountAdapter.loadData(mRateBeans);
                }
                code = mRateBeans.get(possition).code;
                // Choosing the country that is already stored only closes the popup; a new one is
                // saved locally, flagged on MainAppActivity.country and sent to the server.
                if (StringUtils.equals(code, SharedPreferenceHelper.getCountry(mContext))) {
                    closePopupCountryWindow();
                } else {
                    SharedPreferenceHelper.setCountry(mContext, code);
                    MainAppActivity.country = "country";
                    closePopupCountryWindow();
                    getChangeCountry(code);
                }
                // Runs in both branches and reads the country now stored, so the header rate and
                // converted balance follow the choice.
                getUserVIP();
            }
        });

        // Flags the entry whose code equals the stored country and records that code; with an
        // empty or null list, the adapter gets no data.
        if (rateBeans != null && rateBeans.size() > 0) {
            for (int i = 0; i < rateBeans.size(); i++) {
                if (StringUtils.equals(rateBeans.get(i).code, SharedPreferenceHelper.getCountry(mContext))) {
                    rateBeans.get(i).count = true;
                    code = rateBeans.get(i).code;
                } else {
                    rateBeans.get(i).count = false;
                }
            }
            CountAdapter.loadData(rateBeans);
        }
    }

    // Reports the newly selected country to the server
    private void getChangeCountry(String code) {
        // The response body is ignored; the country was already saved locally before this call, so
        // a failed request does not undo the local choice.
        OkHttpUtils
                .get()
                .url("https://backend.example/api/appConfig/changeCountry")
                .addParams("country", code)
                .addHeader("token", cola.uniapp.helper.SharedPreferenceHelper.getToken(AppManager.getInstance()))
                .addHeader("channel", "google")
                .addHeader("_local_language", "en_US")
                .build()
                .execute(new AjaxCallback<BaseDataResponse<RateBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<RateBean> response, int id) {
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * Fetches the rate list, replaces mRateBeans with it (left empty if the list is null), flips
     * the arrow icon and opens the country popup; the error path and both response branches
     * dismiss the loading dialog.
     */
    private void getCountry() {
        OkHttpUtils
                .post()
                .url("https://backend.example/api/withdraw/rate")
                .addHeader("channel", "google")
                .addHeader("_local_language", "en_US")
                .build()
                .execute(new AjaxCallback<BaseDataResponse<RateBean>>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        mContext.dismissLoadingDialog();
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(BaseDataResponse<RateBean> response, int id) {
                        if (response != null && response.code == 0) {
                            mRateBeans.clear();
                            if (response.data.rateConfig != null)
                                mRateBeans.addAll(response.data.rateConfig);
                            iv_country_up.setImageResource(R.mipmap.ic_phone_d);
                            showPopCountry(mRateBeans);
                            mContext.dismissLoadingDialog();
                        } else {
                            mContext.dismissLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Dismisses and forgets the popup only while it is showing; a popup that exists but is not
     * showing keeps its reference.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    public void closePopupCountryWindow() {
        if (popCountry != null && popCountry.isShowing()) {
            popCountry.dismiss();
            popCountry = null;
        }
    }

    /**
     * Loads one page of ten withdrawals under the current status. An empty or failed response
     * clears the list and shows the empty image on refresh, and on load-more only ends the loading
     * state. Otherwise a refresh replaces the rows and a load-more appends them; a page under ten
     * rows marks the end. For example, 10 rows on page 1 enable load-more, and a page 2 of 3 rows
     * is appended, sets mCurrentPage to 2 and stops paging.
     */
    private void getActiveList(RefreshLayout refreshlayout, boolean isRefresh, int pageIndex) {
        OkHttpUtils
                .post()
                .url("https://backend.example/api/withdraw/list")
                .addHeader("token", cola.uniapp.helper.SharedPreferenceHelper.getToken(AppManager.getInstance()))
                .addParams("status", status)
                .addParams("pageNumber", pageIndex + "")
                .addParams("pageSize", "10")
                .addHeader("channel", "google")
                .addHeader("_local_language", "en_US")
                .build()
                .execute(new AjaxCallback<BaseListResponse<PageBean<WithdrawBean>>>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Both paths must end the loading animation, or the header or footer keeps
                        // spinning.
                        if (isRefresh) {
                            refreshlayout.finishRefresh();
                        } else {
                            refreshlayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(BaseListResponse<PageBean<WithdrawBean>> response, int id) {
                        // Null data, a non-zero code and an empty page are all handled alike; on
                        // load-more, mCurrentPage is left unchanged.
                        if (response == null || response.code != 0 || response.data == null || response.data.list == null || response.data.list.size() <= 0) {
                            if (isRefresh) {
                                mFocusBeans.clear();
                                mAdapter.notifyDataSetChanged();
                                try {
                                    Glide.with(AppManager.getInstance()).load(R.mipmap.no_order).into(iv_no_wifi);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                iv_no_wifi.setVisibility(View.VISIBLE);
                                mContentRv.setVisibility(View.GONE);
                                refreshlayout.finishRefresh();
                            } else {
                                refreshlayout.finishLoadMore();
                            }
                            return;
                        }
                        PageBean<WithdrawBean> data = response.data;
                        if (data != null && data.list != null ) {
                            int recordCount = data.list.size();
                            iv_no_wifi.setVisibility(View.GONE);
                            mContentRv.setVisibility(View.VISIBLE);
                            if (isRefresh) {
                                // A refresh resets paging, so the next load-more asks for page 2.
                                mCurrentPage = 1;
                                mFocusBeans.clear();
                                mFocusBeans.addAll(data.list);
                                mAdapter.loadData(mFocusBeans);
                                refreshlayout.finishRefresh();
                                // Load-more is switched back on only after a full page; a short
                                // page is ended below with no-more-data instead.
                                if (recordCount >= 10) {
                                    refreshlayout.setEnableLoadMore(true);
                                }
                            } else {
                                mCurrentPage++;
                                mFocusBeans.addAll(data.list);
                                mAdapter.loadData(mFocusBeans);
                                // A full page ends loading normally; a short page is ended by the
                                // no-more-data call below.
                                if (recordCount >= 10) {
                                    refreshlayout.finishLoadMore();
                                }
                            }
                            if (recordCount < 10) {
                                refreshlayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                    }
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Sum of balance and frozen amount from the last user-data response, shown as t_six.
     */
    String totalAmount = "";
    /**
     * Starts false, so amounts appear masked on first display; shared by the eye toggle and
     * getUserVIP.
     */
    private boolean acc = false;

    @Override
    public void onResume() {
        super.onResume();
        Log.e("setUserVisibleHint", "PersonalAccountFragment" + "+" + "onResume");

        help = true;

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (cola.uniapp.helper.SharedPreferenceHelper.getToken(AppManager.getInstance()) != null && !cola.uniapp.helper.SharedPreferenceHelper.getToken(AppManager.getInstance()).equals("")) {
            getActiveList(mRefreshLayout, true, 1);
            getUserVIP();
        }
    }

    private LoginDialog loginDialog;

    /**
     * Tracks the "account" event on every show. After the first resume, a stored token reloads the
     * list and figures; otherwise a login dialog appears, whose confirm calls AppManager exit and
     * whose cancel moves the main pager to item 0.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("setUserVisibleHint", "PersonalAccountFragment" + isVisibleToUser);
        if (isVisibleToUser) {
            AnalysysAgent.track(mContext, "account");
            if (help) {
                if (cola.uniapp.helper.SharedPreferenceHelper.getToken(AppManager.getInstance()) != null && !cola.uniapp.helper.SharedPreferenceHelper.getToken(AppManager.getInstance()).equals("")) {
                    getActiveList(mRefreshLayout, true, 1);
                    getUserVIP();
                } else {
                    loginDialog = new LoginDialog(mContext, "please log in first", new LoginDialog.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            AppManager.getInstance().exit("",true);

                        }

                        @Override
                        public void onCancel() {
                            MainAppActivity.content_vp.setCurrentItem(0);
                        }
                    });
                    loginDialog.show();
                }
            }
        }

    }

    /**
     * Display strings built by getUserVIP and restored when amounts are unmasked; all are empty
     * until the first successful load.
     */
    private String t_two = "", t_three = "", t_four = "", t_five = "", t_six = "";
}
