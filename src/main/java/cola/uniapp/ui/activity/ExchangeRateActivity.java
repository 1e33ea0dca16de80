/*
 * Converts an entered face value into a local amount using rates fetched from a server, and shows
 * a paged list of card rates that reloads every minute. On start it requests the rate config for
 * the stored country and the card type list together; views are bound in initView only after a
 * matching config arrives. Confirming a card type in a bottom picker dialog requests that type's
 * currencies, and confirming a currency sets init_rate and cur_rate, which the amount field's
 * watcher multiplies with the typed value. A Timer posts to a main-thread Handler each minute to
 * reload page one, and onDestroy cancels it.
 */
package cola.uniapp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.MainAppActivity;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.bean.CardCurrencyBean;
import cola.uniapp.bean.CardTypeBean;
import cola.uniapp.bean.RateBean;
import cola.uniapp.bean.RateConfig;
import cola.uniapp.layoutmanager.PickerLayoutManager;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.adapter.ExchangRateListAdapter;
import cola.uniapp.ui.adapter.SetChargeRecyclerAdapter;
import cola.uniapp.utils.ToastUtil;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

public class ExchangeRateActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_card_type;
    private TextView tv_currency;
    /**
     * Card type id confirmed in the picker; 0 means none, which skips the currency request and
     * makes Sell only close the screen.
     */
    public  int id = 0;
    private  RelativeLayout rl_card_type;
    private  RelativeLayout rl_currency;
    private ImageView iv_no_wifi;
    private EditText ed_fv;
    private TextView tv_cc;
    private LinearLayout ll_Sell;
    /**
     * Text placed before the converted amount, taken from the matching rate config's title.
     */
    public String title_c="";
    /**
     * Rate of the confirmed currency; reset to 0 on every card type confirm, and the amount
     * watcher shows 0 while it is not positive.
     */
    public double init_rate;
    /**
     * Second factor of the conversion; unlike init_rate it is not reset when the card type
     * changes.
     */
    public double cur_rate;
    private final static int CUR = 0;
    /**
     * Card types from getData; stays empty if that request fails, so the card type row opens
     * nothing.
     */
    List<CardTypeBean> list = new ArrayList<>();
    /**
     * Currencies for the chosen card type; set to null on card type confirm and replaced when
     * getCountry answers.
     */
    List<CardCurrencyBean> currencyBeanList = new ArrayList<>();
    /**
     * Titles shown in the card type picker, shared by its selection listener, search watcher and
     * adapter.
     */
    List<String> beans;
    List<String> beans1;
    SetChargeRecyclerAdapter adapter,adapter1;
    private String mOptionSelectStr = "";
    private String mOptionC = "";
    /**
     * Decimal places for the converted amount; 0 selects whole-number rounding instead.
     */
    public int scale=0;
    public RateConfig rateConfig;
    /**
     * Rows gathered across all loaded pages; cleared on refresh, appended on load more.
     */
    private List<CardCurrencyBean> mFocusBeans = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mContentRv;
    private ExchangRateListAdapter mAdapter;
    /**
     * Last page loaded successfully; the next load more asks for this plus one.
     */
    private int mCurrentPage = 1;
    /**
     * Dialog type both pickers are opened with; their confirm and fill steps act only when type
     * equals it.
     */
    private final static int JOB = 0;
    Timer timer;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_exchange_rate);
    }

    /**
     * Both requests start at once; card types land in list whenever they arrive, while views exist
     * only once getCountryV succeeds.
     */
    @Override
    protected void onContentAdded() {
        setTitle("Exchange Rate");
        getCountryV();
        getData();

    }

    /**
     * POSTs for the rate configs and keeps the one whose code equals the stored country, copying
     * its title and scale before binding the views.
     */
    private void getCountryV() {
        String url ="https://api.exchange.example/api/withdraw/rate";
        OkHttpUtils.post().url(url).build().execute(new AjaxCallback<BaseDataResponse<RateBean>>(){

            @Override
            public void onResponse(BaseDataResponse<RateBean> response, int id) {
                // On a null or non-zero response the rest of the screen is never initialised.
                if (response==null|| response.code !=0){
                    return;
                }
                try {
                    // Falls back to "lagos" when no country is stored.
                    String flag = Optional.ofNullable(SharedPreferenceHelper.getCountry(mContext)).orElse("lagos");
                    // get() throws NoSuchElementException when no config code matches; the empty
                    // catch swallows it, so initView is not called.
                    RateConfig config = response.data.rateConfig.stream().filter(item -> item.code.equals(flag)).findFirst().get();
                    title_c=config.title;
                    scale=config.scale;
                    rateConfig=config;
                    // The only call to initView, so view binding and the refresh timer both wait
                    // on this response.
                    initView();
                }catch (Exception e){

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
    /**
     * GETs every card type for the first picker; a failed response leaves the previous list in
     * place.
     */
    private void getData() {

        String url ="https://api.exchange.example/api/cardtype/selectCard";
        OkHttpUtils.get().url(url).build().execute(new AjaxCallback<BaseDataResponse<List<CardTypeBean>>>(){

            @Override
            public void onResponse(BaseDataResponse<List<CardTypeBean>> response, int id) {
                if (response==null || response.code !=0){
                    return;
                }
                list=response.data;
            }
        });
    }
    /**
     * GETs the currencies for card type id, sending the stored country as a header.
     */
    private void getCountry(int id) {
        String url ="https://api.exchange.example/api/cardtype/selectCurreny";
        OkHttpUtils.get().url(url).addParams("cid",""+id).addHeader("country",SharedPreferenceHelper.getCountry(mContext)).build().execute(new AjaxCallback<BaseDataResponse<List<CardCurrencyBean>>>(){

            @Override
            public void onResponse(BaseDataResponse<List<CardCurrencyBean>> response, int id1) {
                if (response==null || response.code !=0){
                    return;
                }
                // Until this arrives currencyBeanList is null, so tapping the currency row shows
                // the "No currency supported" toast.
                currencyBeanList=response.data;
            }
        });
    }
    /**
     * Loads one page of 100 rows; isLoadAll true replaces everything from page 1, false appends
     * page interceptLevel. Example: 100 rows on refresh then 37 on load more leaves 137 rows,
     * mCurrentPage 2 and no more data.
     */
    private void getActiveList(RefreshLayout refreshlayout, boolean isLoadAll, int interceptLevel) {
        String url ="https://api.exchange.example/api/cardtype/ctPage";
        OkHttpUtils.post().url(url).addParams("pageNumber", interceptLevel+"").addParams("pageSize", 100+"")
                .addHeader("country", SharedPreferenceHelper.getCountry(mContext))
                .build().execute(new AjaxCallback<BaseDataResponse<List<CardCurrencyBean>>>() {

            @Override
            public void onResponse(BaseDataResponse<List<CardCurrencyBean>> response, int id) {
                // A failed or empty refresh swaps the list for the no_wifi image; a failed or
                // empty load more only ends its spinner.
                if (response==null || response.code !=0 || response.data==null || response.data.size()<=0){
                    if (isLoadAll){
                        try {
                            Glide
                                    .with(getApplicationContext())
                                    .load(R.mipmap.no_wifi)
                                    .into(iv_no_wifi);
                        }catch (IllegalArgumentException e){
                            e.printStackTrace();
                        }
                        iv_no_wifi.setVisibility(View.VISIBLE);
                        mContentRv.setVisibility(View.GONE);
                        refreshlayout.finishRefresh();
                    }else{
                        refreshlayout.finishLoadMore();
                    }
                    return;
                }
                iv_no_wifi.setVisibility(View.GONE);
                mContentRv.setVisibility(View.VISIBLE);
                List<CardCurrencyBean> beans = response.data;
                if (beans != null) {
                    int size = beans.size();
                    if (isLoadAll) {
                        // A refresh always restarts paging from page 1.
                        mCurrentPage = 1;
                        mFocusBeans.clear();
                        mFocusBeans.addAll(beans);
                        mAdapter.loadData(mFocusBeans,rateConfig);
                        refreshlayout.finishRefresh();
                        // Load more is enabled only after a full page, since a shorter page is the
                        // last one.
                        if (size>=100){
                            refreshlayout.setEnableLoadMore(true);
                        }
                    } else {
                        // The counter moves only on success, so a failed load more asks for the
                        // same page next time.
                        mCurrentPage++;
                        mFocusBeans.addAll(beans);
                        mAdapter.loadData(mFocusBeans,rateConfig);
                        // A full page just ends the spinner; a short page is closed below with
                        // no-more-data instead.
                        if (size>=100) {
                            refreshlayout.finishLoadMore();
                        }
                    }
                    if (size<100){
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
            // Stops whichever indicator this call started so the layout is not left spinning.
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (isLoadAll){
                    refreshlayout.finishRefresh();
                }else{
                    refreshlayout.finishLoadMore();
                }
            }


        });
    }

    /**
     * Binds views and listeners, attaches the list adapter, installs the amount watcher and starts
     * the minute timer; it runs once, from the rate config response.
     */
    public void initView() {
        rl_card_type=findViewById(R.id.rl_card_type);
        rl_currency=findViewById(R.id.rl_currency);
        tv_card_type=findViewById(R.id.tv_card_type);
        tv_currency=findViewById(R.id.tv_currency);
        tv_cc=findViewById(R.id.tv_cc);
        mContentRv = findViewById(R.id.content_rv);
        iv_no_wifi = findViewById(R.id.iv_no_wifi);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        ed_fv=findViewById(R.id.ed_fv);
        ll_Sell=findViewById(R.id.ll_Sell);
        rl_card_type.setOnClickListener(this);
        rl_currency.setOnClickListener(this);
        ll_Sell.setOnClickListener(this);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pulling down reloads page 1 and replaces the rows.
                getActiveList(refreshlayout, true, 1);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for the page after the last successful one.
                getActiveList(refreshlayout, false, mCurrentPage + 1);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mContentRv.setLayoutManager(linearLayoutManager);
        mAdapter = new ExchangRateListAdapter(mContext);
        mContentRv.setAdapter(mAdapter);
        ed_fv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows 0 instead of converting.
                if (s.length()>0){
                    // init_rate stays 0 after a card type confirm until a currency is confirmed.
                    if (init_rate>0) {
                        // Example: fv 50, init_rate 2.0, cur_rate 1.5 gives d 150.0; scale 2
                        // formats "150.00", which subZeroAndDot trims to "150", while scale 0
                        // shows the rounded long 150.
                        int fv = Integer.parseInt(ed_fv.getText().toString());
                        double d = fv * init_rate * cur_rate;
                        // Used only when scale is 0; Math.round rounds half up, so 12.5 becomes
                        // 13.
                        long l = Math.round(fv * init_rate * cur_rate);

                        if (scale > 0) {
                            Formatter formatter = new Formatter().format("%." + scale + "f", d);
                            tv_cc.setText(title_c + " " + subZeroAndDot(formatter + ""));
                        } else {
                            tv_cc.setText(title_c + " " + l);
                        }
                    }else{
                        tv_cc.setText(title_c + " 0" );
                    }
                }else{
                    tv_cc.setText(title_c + " 0" );
                }
            }
        });
        // Reload the rate list right away and then once a minute
        timer = new Timer();
        // First run with no delay, then every 60000 milliseconds.
        timer.schedule(new TimerTask(){
            public void run(){
                // run executes on the Timer thread, so it posts to myHandler rather than touching
                // views directly.
                Message message = new Message();
                message.obj =  1;
                myHandler.sendMessage(message);
            }
        },0,1000*60);
    }
    /**
     * Created with no looper argument while the activity is built, so it runs on the main thread;
     * each tick shows 0 and reloads page 1 through the refresh path.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            tv_cc.setText(title_c + " 0" );
            getActiveList(mRefreshLayout, true, 1);
        }
    };
    /**
     * Trims trailing zeros and then a trailing dot, only when a dot appears after the first
     * character. Example: "150.00" becomes "150." then "150", "12.50" becomes "12.5", and "100"
     * has no dot and is left as is.
     */
    public String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The picker opens only when card types have loaded, but the amount field is cleared
            // either way.
            case R.id.rl_card_type:
                if (list!=null ) {
                    if (list.size()>0) {
                        showOptionDialog(JOB);
                    }
                }
                ed_fv.setText("");
                break;
            // A null list means no card type answer yet and an empty one means the type has no
            // currencies; either way the amount field is cleared.
            case R.id.rl_currency:
                if (currencyBeanList!=null ) {
                    if (currencyBeanList.size()>0) {
                        showOption1Dialog(JOB);
                    }else{
                        ToastUtil.showToast(this,"Please select the card type first");
                    }
                }else{
                    ToastUtil.showToast(this,"No currency supported");
                }
                ed_fv.setText("");
                break;
            // Stores the chosen card type id through the app's own helper and opens the main
            // screen when one is chosen; the activity finishes in both cases.
            case R.id.ll_Sell:
                if (id>0){
                    cola.uniapp.helper.SharedPreferenceHelper.setId(this,id);
                    startActivity(new Intent(this, MainAppActivity.class));
                }
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * Builds the card type picker as a full-width dialog at the bottom, not cancelled by outside
     * touches, and shows it only while the activity is not finishing.
     */
    private void showOptionDialog(int type) {
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.dialog_rate_layout, null);
        setDialogView(view, mDialog, type, "");
        mDialog.setContentView(view);
        //获取屏幕宽度
        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSize);
        //设置dialog宽度
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = outSize.x;
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        mDialog.setCanceledOnTouchOutside(false);
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Fills the picker with card type titles and preselects the first; the search box filters
     * titles case-insensitively, and confirm writes the title, clears currency state and looks up
     * the id.
     */
    private void setDialogView(@NonNull View view, Dialog mDialog, final int type, String selectItem) {
        ImageView cancelIv = view.findViewById(R.id.cancel_iv);
        EditText ed_sea = view.findViewById(R.id.ed_sea);
        cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        beans = new ArrayList<>();
        if (type == JOB) {
            for (int i=0;i<list.size();i++){
                beans.add(list.get(i).title);
            }
        }
        adapter = new SetChargeRecyclerAdapter(this);
        RecyclerView contentRv = view.findViewById(R.id.content_rv);
        ImageView iv_no_wifi = view.findViewById(R.id.iv_no_wifi);
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(this, contentRv, LinearLayoutManager.VERTICAL, false, 5, 0.8f, true);
        contentRv.setLayoutManager(pickerLayoutManager);
        contentRv.setAdapter(adapter);
        adapter.loadData(beans);
        pickerLayoutManager.setOnSelectedViewListener(new PickerLayoutManager.OnSelectedViewListener() {
            @Override
            public void onSelectedView(View view, int position) {
                // The selection is kept as a title, so the id is found by comparing titles at
                // confirm time.
                mOptionSelectStr = beans.get(position);
            }
        });
        if (beans.size() > 0) {
            mOptionSelectStr = beans.get(0);
            contentRv.setVisibility(View.VISIBLE);
        } else {
            mOptionSelectStr = "";
            contentRv.setVisibility(View.GONE);
            mDialog.dismiss();
        }
        TextView confirmTv = view.findViewById(R.id.confirm_tv);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if (type == JOB) {
                    tv_card_type.setText(mOptionSelectStr);
                    if (StringUtils.isBlank(mOptionSelectStr)) {
                        tv_card_type.setVisibility(View.GONE);
                    } else {
                        tv_card_type.setVisibility(View.VISIBLE);
                    }
                    tv_currency.setVisibility(View.GONE);
                    // Clearing these means a later currency choice must come from the new card
                    // type's list, and the amount shows 0 until then.
                    init_rate=0;
                    currencyBeanList=null;
                    id=0;
                    // The first card type whose title equals the selection supplies the id; with
                    // no match id stays 0 and no currencies are requested.
                    for (int i=0;i<list.size();i++){
                        if (list.get(i).title.equals(mOptionSelectStr)){
                            id=list.get(i).id;
                            break;
                        }
                    }
                    if (id>0)
                    getCountry(id);
                }
                mDialog.dismiss();
            }
        });
        ed_sea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length()>0){
                    // A non-empty query keeps titles containing it in any case, for example "am"
                    // matches "Amazon" and "STEAM".
                    beans.clear();
                    for (int i=0;i<list.size();i++){
                        if (list.get(i).title.toLowerCase().contains(s.toString().toLowerCase())){
                            beans.add(list.get(i).title);
                        }
                    }
                    adapter.loadData(beans);
                }else{
                    beans.clear();
                    for (int i=0;i<list.size();i++){
                        beans.add(list.get(i).title);
                    }
                    adapter.loadData(beans);
                }
                if (beans.size() > 0) {
                    contentRv.setVisibility(View.VISIBLE);
                    // After each filter the first match becomes the selection even if the user
                    // never scrolls the picker.
                    mOptionSelectStr = beans.get(0);
                } else {
                    contentRv.setVisibility(View.GONE);
                    mOptionSelectStr = "";
                }
            }
        });
    }
    /**
     * Same bottom full-width dialog as the card type picker, filled with the currencies of the
     * chosen card type instead.
     */
    private void showOption1Dialog(int type) {
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.dialog_rate_layout, null);
        setDialog1View(view, mDialog, type, "");
        mDialog.setContentView(view);
        //获取屏幕宽度
        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSize);
        //设置dialog宽度
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = outSize.x;
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        mDialog.setCanceledOnTouchOutside(false);
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Fills the picker with currency names and preselects the first; confirm copies both rates
     * from the matching currency, and search filters like the card type picker.
     */
    private void setDialog1View(@NonNull View view, Dialog mDialog, final int type, String selectItem) {
        ImageView cancelIv = view.findViewById(R.id.cancel_iv);
        EditText ed_sea = view.findViewById(R.id.ed_sea);
        cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        beans1 = new ArrayList<>();
        if (type == JOB) {
            for (int i=0;i<currencyBeanList.size();i++){
                beans1.add(currencyBeanList.get(i).currency);
            }
        }
        adapter1 = new SetChargeRecyclerAdapter(this);
        RecyclerView contentRv = view.findViewById(R.id.content_rv);
        ImageView iv_no_wifi = view.findViewById(R.id.iv_no_wifi);
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(this, contentRv, LinearLayoutManager.VERTICAL, false, 5, 0.8f, true);
        contentRv.setLayoutManager(pickerLayoutManager);
        contentRv.setAdapter(adapter1);
        adapter1.loadData(beans1);
        pickerLayoutManager.setOnSelectedViewListener(new PickerLayoutManager.OnSelectedViewListener() {
            @Override
            public void onSelectedView(View view, int position) {
                mOptionC = beans1.get(position);
            }
        });
        if (beans1.size() > 0) {
            mOptionC = beans1.get(0);
            contentRv.setVisibility(View.VISIBLE);
        } else {
            mOptionC = "";
            contentRv.setVisibility(View.GONE);
            mDialog.dismiss();
        }
        TextView confirmTv = view.findViewById(R.id.confirm_tv);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if (type == JOB) {
                    tv_currency.setText(mOptionC);
                    if (StringUtils.isBlank(mOptionC)) {
                        tv_currency.setVisibility(View.GONE);
                    } else {
                        tv_currency.setVisibility(View.VISIBLE);
                    }
                    // The first currency whose name equals the selection supplies both rates; with
                    // no match the earlier rates remain in place.
                    for (int i=0;i<currencyBeanList.size();i++){
                        if (currencyBeanList.get(i).currency.equals(mOptionC)){
                            init_rate=currencyBeanList.get(i).init_rate;
                            cur_rate=currencyBeanList.get(i).cur_rate;
                            break;
                        }
                    }
                }
                mDialog.dismiss();
            }
        });
        ed_sea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters currency names with the same case-insensitive contains test as the card
                // type search.
                if (s.length()>0){
                    beans1.clear();
                    for (int i=0;i<currencyBeanList.size();i++){
                        if (currencyBeanList.get(i).currency.toLowerCase().contains(s.toString().toLowerCase())){
                            beans1.add(currencyBeanList.get(i).currency);
                        }
                    }
                    adapter1.loadData(beans1);
                }else{
                    beans1.clear();
                    for (int i=0;i<currencyBeanList.size();i++){
                        beans1.add(currencyBeanList.get(i).currency);
                    }
                    adapter1.loadData(beans1);
                }
                if (beans1.size() > 0) {
                    contentRv.setVisibility(View.VISIBLE);
                    // As in the card type picker, the first filtered currency becomes the
                    // selection that confirm will use.
                    mOptionC = beans1.get(0);
                } else {
                    contentRv.setVisibility(View.GONE);
                    mOptionC = "";
                }
            }
        });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }


    /**
     * Cancelling the timer stops further ticks from posting reloads after the activity is gone;
     * the null check covers a screen where initView never ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
    }
}
