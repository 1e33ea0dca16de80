/*
 * Runs a screen for selling a card to one counterpart account, either as a new order or as an edit
 * of an existing one. Card data comes either from an order lookup or from the intent extras, and
 * init() then builds the form: code rows, an image grid, and a face value that is typed or picked
 * from fixed steps. Every change to the face value recomputes the CC figures from curRate, the VIP
 * fraction and the local rate that getRate fetches. The sell button validates the form, asks the
 * server for usable coupons and opens the summary popup built by showPopCoupons, whose confirm
 * button calls orderSubmit; that method posts the order, sends a custom IM message and opens the
 * chat. Picked images are uploaded to object storage with a temporary token fetched at start, and
 * the resulting URLs are appended to cardImg.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.alibaba.fastjson.JSON;
import com.analysys.AnalysysAgent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuichat.base.BaseData2Response;
import com.tencent.qcloud.tuikit.tuichat.base.BaseDataResponse;
import com.tencent.qcloud.tuikit.tuichat.base.BaseListResponse;
import com.tencent.qcloud.tuikit.tuichat.bean.CanUseListBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CodeBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CodeImgBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CommentBean;
import com.tencent.qcloud.tuikit.tuichat.bean.PageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.QueByOrderNoBean;
import com.tencent.qcloud.tuikit.tuichat.bean.RateBean;
import com.tencent.qcloud.tuikit.tuichat.bean.RateConfig;
import com.tencent.qcloud.tuikit.tuichat.bean.SellBean;
import com.tencent.qcloud.tuikit.tuichat.bean.TmpTokenBean;
import com.tencent.qcloud.tuikit.tuichat.config.Constant;
import com.tencent.qcloud.tuikit.tuichat.config.QServiceCfg;
import com.tencent.qcloud.tuikit.tuichat.dialog.SellCardDialog;
import com.tencent.qcloud.tuikit.tuichat.dialog.VIPDialog;
import com.tencent.qcloud.tuikit.tuichat.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.tencent.qcloud.tuikit.tuichat.net.AjaxCallback;
import com.tencent.qcloud.tuikit.tuichat.util.SeplUtil;
import com.tencent.qcloud.tuikit.tuichat.utils.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.utils.FullyGridLayoutManager;
import com.tencent.qcloud.tuikit.tuichat.utils.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.utils.ImageGetterUtils;
import com.tencent.qcloud.tuikit.tuichat.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * All state lives in fields because the network, IM and upload callbacks read and write it after
 * the calls that started them have returned. init() can run more than once on the same instance,
 * since onNewIntent calls it again, and each run re-binds the views, adapters and listeners.
 */
public class SellCardActivity extends BaseActivity {
    /**
     * TextView 关联
     */
    private EditText ed_cc;
    /**
     * tv_oa, tv_vlb, tv_Total, tv_new_use, tv_new_cc, tv_Currently_cc, tv_Currently_cccc and
     * tv_Currently_Amount are not views of the activity layout. showPopCoupons binds them each
     * time it inflates the coupon popup, so they stay null until the first popup and then point at
     * the newest one.
     */
    private TextView tv_oa, tv_n, tv_cc, tv_Razer, tv_bouns, tv_jiangl, tv_chushou,
            tv_stepFlag, tv_miaos, tv_racc, tv_transactions, tv_name, tv_jiaoyi,
            tv_description, tv_fanw, tv_currency, tv_vip, tv_new_use, tv_new_cc,
            tv_Currently_cc, tv_Currently_cccc, tv_vlb, tv_Total, tv_im, tv_Currently_Amount;

    /**
     * ImageView 关联
     **/
    private ImageView head_iv, iv_stepFlag, iv_Currently_Amount;

    /**
     * RecyclerView 关联
     **/
    private RecyclerView mRecyclerView, cRecyclerView;

    /**
     * RelativeLayout 关联
     **/
    private RelativeLayout rl_Currently;

    /**
     * Adapter
     **/
    private SellCardListAdapter mAdapter;
    private CommentSellCardListAdapter commentListAdapter;
    private CanUseListAdapter CanAdapter;
    private GridImageAdapter adapter;
    /**
     * Both adapters are created anew each time showPopCoupons inflates the popup, so they only
     * show the codes and images of that popup.
     */
    private CodeListAdapter codeListAdapter;
    private CodeImgListAdapter codeImgListAdapter;


    /**
     * Caps the image grid through setSelectMax, and the gallery picker is told maxSelectNum minus
     * the images already chosen. For example, with 4 images already picked, the picker allows 5
     * more.
     */
    private int maxSelectNum = 9;
    /**
     * Images in the grid. Once uploaded, each entry's path is the remote access URL, and the sell
     * button joins these paths into cardImg. checkPermission empties this list at the start of
     * every init().
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Holds all comment pages loaded so far; a refresh replaces it and load-more appends to it.
     */
    private List<CommentBean> commentBeanList = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * One SellBean per card-code row in cRecyclerView. init() rebuilds it, and blank codes are
     * skipped when the sell button joins the rows.
     */
    List<SellBean> data = new ArrayList<>();
    /**
     * Coupons returned by the latest canUseList call. cons indexes into this list, and orderSubmit
     * takes couponId from it.
     */
    List<CanUseListBean> mFocusBeans = new ArrayList<>();
    public double ghanaRate = 0;
    public double ghanActualRate = 0;
    /**
     * Local money per CC for the user's country, set by getRate. Until that response arrives it
     * stays 0, so the local-currency line shows about 0.
     */
    public double initRate = 0;
    /**
     * Label of the local currency, taken from the same rate entry as initRate.
     */
    public String title_c = "";
    public double cmsRate = 0;
    /**
     * CC paid per unit of face value. On the extras path it defaults to 1 when the extra is
     * missing, so 1 unit equals 1 CC.
     */
    public double curRate = 0;
    /**
     * VIP bonus as a fraction of the base CC, rounded to 3 decimals in getUserVIP. A value of 0.02
     * adds 2% of the base amount.
     */
    public double vip = 0;
    /**
     * VIP title text; it prefixes the award label and is passed to VIPDialog.
     */
    public String vipdengji = "";
    /**
     * Set by getRate from the matched rate entry. The figure code rounds to scale places when it
     * is above 2 and to 2 places otherwise; getRate's own prefill compares it with 0 instead.
     */
    public int scale; // 支持小数点后几位

    /**
     * pop is the photo-source sheet from showPop; popCoupons is the order summary from
     * showPopCoupons. Each replaces the window alpha with 0.5 and restores it to 1 on dismiss.
     */
    private PopupWindow pop, popCoupons;
    private SellCardDialog sellCardDialog;
    private QServiceCfg mQServiceCfg;
    /**
     * Comma-joined card codes. It comes from the order when editing, and the sell button rebuilds
     * it from the data rows; showPopCoupons splits it again for display.
     */
    private String cardJson = "";
    /**
     * Comma-joined image URLs. Each finished upload appends its URL, and the sell button rebuilds
     * the string from selectList before it is used.
     */
    private String cardImg = "";
    private String icon = "";
    private LinearLayout ll_lip;
    /**
     * Replaced on both loading paths before init() sends it to sellBind, to the comment query and
     * to the homepage screen.
     */
    private String companyUserId = "45";
    /**
     * Number of the last comment page merged. Load-more asks for mCurrentPage + 1, and the counter
     * advances only when that page comes back non-empty.
     */
    private int mCurrentPage = 1;
    private String description = "";
    /**
     * When true, the face value is chosen from the stepped picker and ed_cc is hidden. On the
     * extras path it defaults to true when the extra is missing.
     */
    private boolean stepFlag = false;
    /**
     * Increment between stepped face values; on the extras path it defaults to 1.
     */
    private int step = 0;
    /**
     * cardType is the "min-max" face-value range that init() splits on "-". cType "0" shows ll_lip
     * and the "Gift Card" title, and cType "1" lets the sell button skip the code-or-image
     * requirement.
     */
    public String cardType, title, cType, currency;
    /**
     * bind is the IM user ID of the counterpart; when it is blank, the code asks sellBind for one.
     * policyId is sent to the coupon lookups and to the coupon list screen.
     */
    private String bind, policyId;
    /**
     * Number of step increments between min and max. Being a field, it keeps its value across
     * init() runs.
     */
    int steps = 0;
    /**
     * "1" shows tv_Razer; any other value hides it. The order path sets it to "0".
     */
    private String cardHeight = "";
    /**
     * When true and the base CC reaches 200, the figures add an extra 1% of the base; init() sets
     * it to false.
     */
    private boolean bouns = false;
    private String custom = "";
    /**
     * A non-empty value means an existing order is being edited. It selects order-based prefill,
     * the title without a prefix, and the editOrder endpoint in orderSubmit.
     */
    private String orderNo = "";
    /**
     * Order data from queByOrderNo. Its non-empty fields win over the intent extras in init(),
     * getRate and orderSubmit; an empty bean means nothing is prefilled.
     */
    private QueByOrderNoBean byOrderNoBean = new QueByOrderNoBean();
    /**
     * Index of the chosen coupon in mFocusBeans, or -1 or -2 for the no-coupon states that
     * onResume handles. It is public and static, so code outside this class can set it;
     * showPopCoupons resets it to 0.
     */
    public static int cons = 0;

    /**
     * Built once in onContentAdded; every image upload goes through it.
     */
    public TransferManager transferManager;
    /**
     * Time of the last accepted sell tap, used for the one-second guard. It is seeded at creation,
     * so a sell tap in the first second after the screen opens is ignored.
     */
    public long ck;
    /**
     * Temporary storage credentials from getTmpToken. It starts as an empty bean, and uploads
     * return early while the required fields are blank.
     */
    public TmpTokenBean tmpTokenBean = new TmpTokenBean();

    /**
     * Counterpart IM name and display name. They are taken from the order when present and
     * otherwise from the extras; orderSubmit sets them again on success.
     */
    String username = "";
    String nickname = "";

    /**
     * The grid's add tile opens the album/camera sheet from showPop.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showPop();
        }
    };
    /**
     * VIP award in CC at 2 decimals from the last figure computation. It is shown as "+…CC" in the
     * popup, and empty input sets it to 0.
     */
    private BigDecimal convip;
    /**
     * Base CC, face value × curRate at 2 decimals, from the last figure computation; the popup
     * shows it as the order amount.
     */
    private BigDecimal oa;
    /**
     * Set to "conpon" when the popup opens the coupon list, so the next onResume knows to redraw
     * the coupon row and total. onResume clears it again.
     */
    private String conpon = "";
    /**
     * Codes split from cardJson for the popup's code list; showPopCoupons refills it on each call.
     */
    private List<CodeBean> codeBeans = new ArrayList<>();
    private List<CodeImgBean> codeImgBeans = new ArrayList<>();

    /**
     * Whether the popup's full code list is expanded; it only toggles when there is more than one
     * code.
     */
    private boolean code = false;


    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_sell_card);
    }

    @Override
    protected void onContentAdded() {
        // Seeds the double-tap guard of the sell button; see ck.
        ck = System.currentTimeMillis();
        // The storage client is configured for the app's region over HTTPS. The transfer manager
        // built on it takes the credentials from each PutObjectRequest rather than from this
        // config.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                //设置存储桶所在的地域
                .setAppidAndRegion("YOUR_COS_APP_ID", Constant.TENCENT_CLOUD_REGION)
                .isHttps(true) //使用 HTTPS 请求
                .setDebuggable(false)
                .builder();

        CosXmlSimpleService service = new CosXmlSimpleService(this, serviceConfig);

        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // TransferManager wraps the simple service with default transfer settings;
        // onActivityResult uses it for every upload.
        transferManager = new TransferManager(service, transferConfig);


        // Fetches the temporary upload credentials. Only a code-0 response replaces tmpTokenBean;
        // on any other outcome the empty bean stays, and both upload paths in onActivityResult
        // return without uploading.
        OkHttpUtils.get()
                .url("https://api.example/api/filemgr/getTmpToken")
                .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                .build()
                .execute(new AjaxCallback<BaseDataResponse<TmpTokenBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<TmpTokenBean> response, int id) {
                        if (response != null && response.code == 0) {
                            tmpTokenBean = response.data;
                            Log.e("getTmpToken", "temporary token received");
                        }
                    }
                });


        // Two ways to load: with an order number, the fields come from the server and init() runs
        // from the response; otherwise they come from the extras and init() runs at once.
        orderNo = getIntent().getStringExtra("orderNo");
        if (orderNo != null && !"".equals(orderNo)) {
            // init() runs only on a code-0 response. On an error or another code it never runs, so
            // none of the form views or listeners are set up.
            OkHttpUtils.get()
                    .url("https://api.example/api/order/queByOrderNo?orderNo=" + orderNo)
                    .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                    .build()
                    .execute(new AjaxCallback<BaseDataResponse<QueByOrderNoBean>>() {
                        @Override
                        public void onResponse(BaseDataResponse<QueByOrderNoBean> response, int id) {
                            if (response != null && response.code == 0) {
                                byOrderNoBean = response.data;
                                title = byOrderNoBean.cTitle;
                                curRate = byOrderNoBean.curRate;
                                cardType = byOrderNoBean.cardType;
                                cType = byOrderNoBean.cType;
                                currency = byOrderNoBean.currency;
                                companyUserId = byOrderNoBean.companyUserId;
                                description = byOrderNoBean.description;
                                // An edited order always hides tv_Razer, because only "1" shows
                                // it.
                                cardHeight = "0";
                                stepFlag = byOrderNoBean.stepFlag;
                                step = byOrderNoBean.step;
                                cardImg = byOrderNoBean.cardImg;
                                cardJson = byOrderNoBean.cardJson;
                                icon = byOrderNoBean.icon;
                                policyId = byOrderNoBean.policyId;
                                // An empty bind makes init() fire a sellBind request, and the chat
                                // button looks the counterpart up again instead of using a stored
                                // ID.
                                bind = "";
                                init();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            Log.e("Exception", "" + e);

                        }
                    });
        } else {
            // Extras missing from the intent get these defaults: curRate 1, stepFlag true and step
            // 1. The string extras become null, and cardType must be present because init() splits
            // it.
            curRate = getIntent().getDoubleExtra("curRate", 1);
            cardType = getIntent().getStringExtra("cardType");
            cType = getIntent().getStringExtra("cType");
            currency = getIntent().getStringExtra("currency");
            companyUserId = getIntent().getStringExtra("companyUserId");
            description = getIntent().getStringExtra("description");
            cardHeight = getIntent().getStringExtra("cardHeight");
            stepFlag = getIntent().getBooleanExtra("stepFlag", true);
            step = getIntent().getIntExtra("step", 1);
            title = getIntent().getStringExtra("title");
            icon = getIntent().getStringExtra("icon");
            policyId = getIntent().getStringExtra("policyId");
            bind = getIntent().getStringExtra("bind");
            init();
        }
    }

    /**
     * Same two loading paths as onContentAdded. The extras path drops an order loaded before and
     * the amount typed or prefilled for the last card, so init() prefills none of its codes,
     * images, face value or seller fields.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent matters because init(), getRate and orderSubmit read
        // nickname, username, headImg, orderNum, transactions, policyId and title through
        // getIntent().
        setIntent(intent);
        orderNo = intent.getStringExtra("orderNo");
        if (orderNo != null && !"".equals(orderNo)) {
            OkHttpUtils.get()
                    .url("https://api.example/api/order/queByOrderNo?orderNo=" + orderNo)
                    .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                    .build()
                    .execute(new AjaxCallback<BaseDataResponse<QueByOrderNoBean>>() {
                        @Override
                        public void onResponse(BaseDataResponse<QueByOrderNoBean> response, int id) {
                            if (response != null && response.code == 0) {
                                byOrderNoBean = response.data;
                                title = byOrderNoBean.cTitle;
                                curRate = byOrderNoBean.curRate;
                                cardType = byOrderNoBean.cardType;
                                cType = byOrderNoBean.cType;
                                currency = byOrderNoBean.currency;
                                companyUserId = byOrderNoBean.companyUserId;
                                description = byOrderNoBean.description;
                                cardHeight = "0";
                                stepFlag = byOrderNoBean.stepFlag;
                                step = byOrderNoBean.step;
                                cardImg = byOrderNoBean.cardImg;
                                cardJson = byOrderNoBean.cardJson;
                                icon = byOrderNoBean.icon;
                                policyId = byOrderNoBean.policyId;
                                bind = "";
                                init();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            Log.e("Exception", "" + e);

                        }
                    });
        } else {
            byOrderNoBean = new QueByOrderNoBean();
            // ed_cc is bound only inside init(), so it is still null if no init() has run yet, for
            // example after a failed order lookup.
            if (ed_cc != null)
                ed_cc.setText("");
            curRate = intent.getDoubleExtra("curRate", 1);
            cardType = intent.getStringExtra("cardType");
            cType = intent.getStringExtra("cType");
            currency = intent.getStringExtra("currency");
            companyUserId = intent.getStringExtra("companyUserId");
            description = intent.getStringExtra("description");
            cardHeight = intent.getStringExtra("cardHeight");
            stepFlag = intent.getBooleanExtra("stepFlag", true);
            step = intent.getIntExtra("step", 1);
            title = intent.getStringExtra("title");
            icon = intent.getStringExtra("icon");
            policyId = intent.getStringExtra("policyId");
            bind = intent.getStringExtra("bind");
            init();
        }
    }

    /**
     * Builds and binds the whole form from the fields set by the loading paths. The order of steps
     * matters: selectList is cleared by checkPermission before the order's images are added, and
     * getUserVIP starts getRate only after ed_cc and the figure views have been bound.
     */
    private void init() {


        // Sends the bind request without reading the reply. The chat button and orderSubmit send
        // the same request again and use its data as the IM user ID.
        if (StringUtils.isBlank(bind)) {
            OkHttpUtils.get()
                    .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                    .url("https://api.example/api/order/sellBind")
                    .addParams("companyUserId", companyUserId)
                    .build()
                    .execute(new AjaxCallback<BaseDataResponse>() {
                        @Override
                        public void onResponse(BaseDataResponse response, int id) {
                        }

                    });
        }


        // Besides asking for media permissions, this call empties selectList, so images from an
        // earlier init() run are dropped from the grid.
        checkPermission();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        ll_lip = findViewById(R.id.ll_lip);
        // Edited orders use the order title as is; new sales get a "Sell … Gift Card" title when
        // cType is "0" and "Sell …" otherwise.
        if (orderNo != null && !"".equals(orderNo)) {
            setTitle(title);
            if (StringUtils.equals(cType, "0")) {
                ll_lip.setVisibility(View.VISIBLE);
            } else {
                ll_lip.setVisibility(View.GONE);
            }
        } else {
            if (StringUtils.equals(cType, "0")) {
                setTitle("Sell " + title + " Gift Card");
                ll_lip.setVisibility(View.VISIBLE);
            } else {
                setTitle("Sell " + title);
                ll_lip.setVisibility(View.GONE);
            }
        }

        // 面值范围，格式为 "最小值-最大值"
        String[] limits = cardType.split("-");

        // Vertical list of editable code rows, fed from data.
        cRecyclerView = findViewById(R.id.rl_zheny_c);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        cRecyclerView.setLayoutManager(linearLayoutManager);
        // 设置RecyclerView的适配器
        cRecyclerView.setAdapter(mAdapter = new SellCardListAdapter(mContext));

        RecyclerView textRefresh = findViewById(R.id.content_rv);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-to-refresh reloads page 1 and replaces the comment list.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getComment(refreshLayout, true, 1);
            }
        });
        // Load-more asks for the page after mCurrentPage; getComment advances the counter only if
        // that page has rows.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getComment(refreshLayout, false, mCurrentPage + 1);
            }
        });
        textRefresh.setLayoutManager(new LinearLayoutManager(this));
        textRefresh.setAdapter(commentListAdapter = new CommentSellCardListAdapter(mContext));

        // Starts with one blank row for a new sale, or with one row per code of the order. For
        // example, cardJson "A1,B2" gives two rows, A1 and B2.
        data.clear();
        if (byOrderNoBean.cardJson == null || "".equals(byOrderNoBean.cardJson)) {
            SellBean mSellBean = new SellBean();
            mSellBean.setCode("");
            data.add(mSellBean);
            mAdapter.loadData(data);
        } else {
            String[] codes = byOrderNoBean.cardJson.split(",");
            for (int i = 0; i < codes.length; i++) {
                SellBean mSellBean = new SellBean();
                String cardCode = codes[i];
                mSellBean.setCode(cardCode);
                data.add(mSellBean);
                mAdapter.loadData(data);
            }
        }

        mAdapter.setOnItemClickListener(new SellCardListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Tapping the last row adds a blank row below it; tapping any other row asks the
                // adapter to remove it. At index 8, the ninth row, tapping removes instead, which
                // caps the list at 9 rows. With 3 rows, tapping row 2 adds a fourth and tapping
                // row 0 removes the first.
                if (position >= (data.size() - 1) && position != 8) {
                    SellBean mSellBean = new SellBean();
                    mSellBean.setCode("");
                    data.add(mSellBean);
                    mAdapter.loadData(data);
                } else {
                    mAdapter.removeData(position);
                }

            }
        });


        mRecyclerView = findViewById(R.id.rl_zheny_d);

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // Three-column grid over selectList, with its add tile wired to onAddPicClickListener.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        // An edited order's image URLs are put into selectList as media paths, so they appear in
        // the grid and go back into cardImg when the sell button rebuilds it.
        if (byOrderNoBean.cardImg != null && !"".equals(byOrderNoBean.cardImg)) {
            String[] images = byOrderNoBean.cardImg.split(",");
            for (int i = 0; i < images.length; i++) {
                LocalMedia media = new LocalMedia();
                String path = images[i];
                media.setPath(path);
                selectList.add(media);
                mAdapter.loadData(data);
            }
        }

        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Previews by the file type detected from the path: video and audio go to the
                // picker library's external players, and images go to a preview.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int mimeType = PictureMimeType.getMimeType(media.getPath());
                    switch (mimeType) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(SellCardActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(SellCardActivity.this).externalPictureAudio(media.getPath());
                            break;
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // From API 33 on, images open in ImgActivity with just this path
                                // instead of the library's preview pager.
                                Intent intent = new Intent(mContext, ImgActivity.class);
                                intent.putExtra("img", selectList.get(position).getPath());
                                mContext.startActivity(intent);
                            } else {
                                PictureSelector.create(SellCardActivity.this).externalPicturePreview(position, selectList, 0);
                            }
                            break;
                    }

                }
            }

            @Override
            public void OnD(int position, View v) {
                // Rebuilds cardImg from the remaining selectList paths in list order. The sell
                // button rebuilds it again before it is used.
                if (selectList.size() > 0) {
                    cardImg = "";
                    for (int i = 0; i < selectList.size(); i++) {
                        if (cardImg.equals(""))
                            cardImg = selectList.get(i).getPath();
                        else
                            cardImg = cardImg + "," + selectList.get(i).getPath();
                    }
                }
            }
        });

        tv_chushou = findViewById(R.id.tv_chushou);
        head_iv = findViewById(R.id.head_iv);
        tv_name = findViewById(R.id.tv_name);
        tv_jiaoyi = findViewById(R.id.tv_jiaoyi);
        tv_miaos = findViewById(R.id.tv_miaos);
        tv_fanw = findViewById(R.id.tv_fanw);
        tv_currency = findViewById(R.id.tv_currency);
        tv_transactions = findViewById(R.id.tv_transactions);
        tv_description = findViewById(R.id.tv_description);
        tv_stepFlag = findViewById(R.id.tv_stepFlag);
        iv_stepFlag = findViewById(R.id.iv_stepFlag);
        tv_Razer = findViewById(R.id.tv_Razer);
        tv_bouns = findViewById(R.id.tv_bouns);

        // tv_Razer shows only when cardHeight is exactly "1"; null or any other value hides it.
        if (StringUtils.equals(cardHeight, "1")) {
            tv_Razer.setVisibility(View.VISIBLE);
        } else {
            tv_Razer.setVisibility(View.GONE);
        }
        // Reset on every init(); the figure code adds the 1% bonus only when this is true.
        bouns = false;
        tv_currency.setText(currency);
        tv_fanw.setText("Limits " + cardType);

        // A description is rendered as HTML, with inline images loaded by ImageGetterUtils, unless
        // it is null, empty or the literal text "null".
        if (description != null && !description.equals("null") && !description.equals("")) {
            tv_description.setText(Html.fromHtml(description, new ImageGetterUtils.MyImageGetter(mContext, tv_description), null));
            //设置TextView可滚动
            tv_description.setMovementMethod(ScrollingMovementMethod.getInstance());
            tv_description.setVisibility(View.VISIBLE);
        } else {
            tv_description.setVisibility(View.GONE);
        }

        // Seller name, trade count and shared-trade count come from the order when it has them,
        // and otherwise from the intent extras.
        if (byOrderNoBean.nickname != null && !"".equals(byOrderNoBean.nickname))
            tv_name.setText(byOrderNoBean.nickname);
        else
            tv_name.setText(getIntent().getStringExtra("nickname"));
        if (byOrderNoBean.orderNum != null && !"".equals(byOrderNoBean.orderNum))
            tv_jiaoyi.setText("Number of transactions " + byOrderNoBean.orderNum);
        else
            tv_jiaoyi.setText("Number of transactions " + getIntent().getStringExtra("orderNum"));
        if (byOrderNoBean.transactions != null && !"".equals(byOrderNoBean.transactions))
            tv_transactions.setText("Traded " + byOrderNoBean.transactions + " times with him");
        else
            tv_transactions.setText("Traded " + getIntent().getStringExtra("transactions") + " times with him");
        // The avatar is loaded through the application context only while the activity is not
        // finishing; any exception from Glide is caught and printed.
        try {
            if (byOrderNoBean.headImg != null && !"".equals(byOrderNoBean.headImg)) {
                if (!isFinishing())
                    Glide.with(getApplicationContext()).load(byOrderNoBean.headImg).transform(new CenterCrop(), new GlideRoundTransform(5)).into(head_iv);
            } else {
                if (!isFinishing())
                    Glide.with(getApplicationContext()).load(getIntent().getStringExtra("headImg")).transform(new CenterCrop(), new GlideRoundTransform(5)).into(head_iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        head_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The homepage gets the counterpart's IM name as chatId, chosen as order first and
                // extras second, together with companyUserId and the title.
                Intent intent = new Intent(mContext, PersonalHomepageActivity.class);
                if (byOrderNoBean.username != null && !"".equals(byOrderNoBean.username))
                    intent.putExtra("chatId", byOrderNoBean.username);
                else
                    intent.putExtra("chatId", getIntent().getStringExtra("username"));
                intent.putExtra("companyUserId", "" + companyUserId);
                intent.putExtra("title", title);
                mContext.startActivity(intent);
            }
        });


        ed_cc = findViewById(R.id.ed_cc);
        tv_cc = findViewById(R.id.tv_cc);
        tv_n = findViewById(R.id.tv_n);
        tv_racc = findViewById(R.id.tv_racc);
        tv_jiangl = findViewById(R.id.tv_jiangl);
        tv_vip = findViewById(R.id.tv_vip);
        tv_im = findViewById(R.id.tv_im);
        // Shows the exchange rate; with curRate 0.8 this reads "1≈0.8CC".
        tv_racc.setText("1" + "≈" + curRate + "CC");

        List<String> stringList = new ArrayList<>();
        int faceValue;
        // Stepped mode hides the typed field and offers min, min+step, … in a picker. Typed mode
        // leaves the picker label empty, so the sell button relies on ed_cc.
        if (stepFlag) {   //递增 交易额
            tv_stepFlag.setVisibility(View.VISIBLE);
            iv_stepFlag.setVisibility(View.VISIBLE);
            ed_cc.setVisibility(View.GONE);
            // Integer division counts the full steps in the range, and both limits must be integer
            // strings or parsing throws. For example, "50-200" with step 50 gives steps 3 and
            // choices 50, 100, 150, 200; with step 40 it gives steps 3 and choices 50, 90, 130,
            // 170.
            if (step > 0)
                steps = (Integer.valueOf(limits[1]) - Integer.valueOf(limits[0])) / step;
            else
                steps = 0;

            faceValue = Integer.parseInt(limits[0]);
            stringList.add(faceValue + "");
        } else {
            tv_stepFlag.setVisibility(View.GONE);
            iv_stepFlag.setVisibility(View.GONE);
            ed_cc.setVisibility(View.VISIBLE);
            faceValue = 0;
        }
        // Each pass adds one step and clamps the result at the maximum, then adds it as a choice
        // after min.
        if (steps > 0) {
            for (int i = 0; i < steps; i++) {
                faceValue = faceValue + step;
                if (faceValue > Integer.parseInt(limits[1])) {
                    faceValue = Integer.parseInt(limits[1]);
                }
                stringList.add(faceValue + "");
            }
        }

        tv_stepFlag.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The picker lists the choices built in this init() run, starting at the first;
                // picking one sends its label to showFigures.
                OptionPicker picker = new OptionPicker(SellCardActivity.this, stringList.toArray(new String[stringList.size()]));
                picker.setOffset(2);
                picker.setSelectedIndex(0);
                picker.setTextSize(11);
                //设置选项颜色
                picker.setTextColor(getResources().getColor(R.color.black));
                picker.setCancelText(R.string.Cancel);
                picker.setSubmitText(R.string.Confirm);
                //修改文字颜色
                picker.setSubmitTextColor(getResources().getColor(R.color.appcolor));
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String option) {
                        showFigures(option);
                    }

                    // Recomputes every figure for the chosen step value.
                    // Base = amount × curRate, and total = base + base × vip, plus base × 0.01
                    // when bouns is set and base reaches 200. Example: amount 100, curRate 0.8,
                    // vip 0.02 gives base 80, award 1.60 and total 81.60 CC. oa and convip keep
                    // 80.00 and 1.60 for the coupon popup.
                    private void showFigures(String option) {
                        tv_stepFlag.setText(option);
                        double amount = Double.parseDouble(option);
                        double total;
                        // The bonus applies only when bouns is true and the base (amount ×
                        // curRate) is at least 200 CC. For example, amount 250 at curRate 0.8
                        // gives a base of exactly 200, which qualifies.
                        if (amount * curRate >= 200 && bouns) {
                            total = (amount * curRate) * 1.01 + (amount * curRate) * vip;
                            tv_bouns.setVisibility(View.VISIBLE);
                        } else {
                            total = (amount * curRate) + (amount * curRate) * vip;
                            tv_bouns.setVisibility(View.GONE);
                        }
                        BigDecimal totalDecimal = new BigDecimal(total);
                        double vipa;
                        BigDecimal vipDecimal = new BigDecimal((amount * curRate) * vip);
                        // For currencies with more than 2 decimals, total and award are rounded to
                        // scale places first. The CC line is always shown at 2 decimals, and the
                        // local line is total × initRate rounded to the same places.
                        if (scale > 2) {
                            total = totalDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
                            vipa = vipDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
                            double local = total * initRate;
                            double localRounded = new BigDecimal(local).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
                            tv_cc.setText(new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
                            tv_n.setText("≈" + SeplUtil.subZeroAndDot(localRounded + "") + " " + title_c);
                        } else {
                            total = totalDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            vipa = vipDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            double local = total * initRate;
                            double localRounded = new BigDecimal(local).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            tv_cc.setText(new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
                            tv_n.setText("≈" + SeplUtil.subZeroAndDot(localRounded + "") + " " + title_c);
                        }
                        // The award label and convip use the VIP part only; the 1% bonus is not
                        // part of the award.
                        tv_jiangl.setText(vipdengji + " award +" + new BigDecimal(vipa).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
                        convip = new BigDecimal(vipa).setScale(2, BigDecimal.ROUND_HALF_UP);
                        oa = new BigDecimal((amount * curRate)).setScale(2, BigDecimal.ROUND_HALF_UP);
                        tv_jiangl.setVisibility(View.VISIBLE);
                    }
                });
                picker.show();
            }
        });


        // Must run after the figure views are bound, because it starts getRate, whose response may
        // prefill ed_cc.
        getUserVIP();
        tv_vip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Shows the VIP dialog for the current title.
                VIPDialog dialog = new VIPDialog(SellCardActivity.this, vipdengji);
                dialog.show();
            }
        });

        // The counterpart's IM name comes from the order when it has one, and otherwise from the
        // intent extras.
        if (byOrderNoBean.username != null && !"".equals(byOrderNoBean.username))
            username = byOrderNoBean.username;
        else
            username = getIntent().getStringExtra("username");
        tv_im.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The loading dialog stays up until the chat opens or the IM or bind call reports
                // an error.
                mContext.showLoadingDialog();
                // With a known bind, a "to_qrySales" custom message goes straight to that IM user;
                // otherwise sellBind is asked first for the user ID.
                if (StringUtils.isNotBlank(bind)) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("businessID", "to_qrySales");
                    String json = JSON.toJSONString(map);
                    V2TIMManager.getInstance().sendC2CCustomMessage(json.getBytes(), bind, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage message) {
                            // After a successful send, a worker thread waits 500 ms and then, from
                            // that same worker thread, closes the dialog and starts the C2C chat
                            // with the counterpart's display name.
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    try {
                                        Thread.sleep(500);
                                    } catch (InterruptedException e) {
                                        throw new RuntimeException(e);
                                    }
                                    mContext.dismissLoadingDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("chatType", 1);
                                    bundle.putString("chatId", bind);
                                    if (byOrderNoBean.nickname != null && !"".equals(byOrderNoBean.nickname))
                                        bundle.putString("chatName", byOrderNoBean.nickname);
                                    else
                                        bundle.putString("chatName", getIntent().getStringExtra("nickname"));
                                    TUICore.startActivity("TUIC2CChatActivity", bundle);
                                }
                            }.start();

                        }

                        @Override
                        public void onError(int code, String desc) {
                            mContext.dismissLoadingDialog();
                            Log.e("showLoadingDialog", desc + "" + code);
                        }
                    });
                } else {
                    // The returned ID is used for this tap only and is not stored in bind, so each
                    // tap without a bind repeats the lookup.
                    OkHttpUtils.get()
                            .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                            .url("https://api.example/api/order/sellBind")
                            .addParams("companyUserId", companyUserId)
                            .build()
                            .execute(new AjaxCallback<BaseData2Response>() {
                                @Override
                                public void onResponse(BaseData2Response response, int id) {
                                    Map<String, Object> map = new HashMap<String, Object>();
                                    map.put("businessID", "to_qrySales");
                                    String json = JSON.toJSONString(map);
                                    // response.data from sellBind is the IM user ID that receives
                                    // the message and later becomes the chatId.
                                    V2TIMManager.getInstance().sendC2CCustomMessage(json.getBytes(), response.data, new V2TIMValueCallback<V2TIMMessage>() {
                                        @Override
                                        public void onSuccess(V2TIMMessage message) {
                                            new Thread() {
                                                @Override
                                                public void run() {
                                                    super.run();
                                                    try {
                                                        Thread.sleep(500);
                                                    } catch (InterruptedException e) {
                                                        throw new RuntimeException(e);
                                                    }
                                                    mContext.dismissLoadingDialog();
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("chatType", 1);
                                                    bundle.putString("chatId", response.data);
                                                    if (byOrderNoBean.nickname != null && !"".equals(byOrderNoBean.nickname))
                                                        bundle.putString("chatName", byOrderNoBean.nickname);
                                                    else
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
            }
        });

        // Recomputes the figures on every keystroke. A lone "." counts as empty input.
        ed_cc.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input, or a lone ".", shows zeros and sets convip to 0 but leaves oa as it
                // was.
                if (!StringUtils.equalsAny(ed_cc.getText().toString(), "", ".")) {
                    // Any other input is parsed as a double, so text such as "1." parses as 1, and
                    // the figures below depend on which side of the limits it falls.
                    tv_jiangl.setVisibility(View.VISIBLE);
                    double ed = Double.parseDouble(ed_cc.getText().toString());
                    double amount;
                    double vipa;
                    double total;
                    // Below the minimum, a warning is shown but the figures are still computed,
                    // without the 1% bonus. For example, with limits 50-200, typing 30 shows "more
                    // than 50" and still fills in 30 × curRate.
                    if (ed < Integer.parseInt(limits[0])) {
                        tv_miaos.setText("Amount should be more than  " + limits[0] + " " + currency);
                        tv_miaos.setVisibility(View.VISIBLE);
                        amount = Double.parseDouble(ed_cc.getText().toString());
                        total = (amount * curRate) + (amount * curRate) * vip;
                        BigDecimal totalDecimal = new BigDecimal(total);
                        BigDecimal vipDecimal = new BigDecimal((amount * curRate) * vip);
                        if (scale > 2) {
                            total = totalDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
                            vipa = vipDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
                            double local = total * initRate;
                            double localRounded = new BigDecimal(local).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
                            tv_cc.setText(new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
                            tv_n.setText("≈" + SeplUtil.subZeroAndDot(localRounded + "") + " " + title_c);
                        } else {
                            total = totalDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            vipa = vipDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            double local = total * initRate;
                            // In this branch the total is rounded to 2 places, while the local
                            // figure is rounded to scale places.
                            double localRounded = new BigDecimal(local).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
                            tv_cc.setText(new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
                            tv_n.setText("≈" + SeplUtil.subZeroAndDot(localRounded + "") + " " + title_c);
                        }
                        tv_jiangl.setText(vipdengji + " award +" + new BigDecimal(vipa).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
                        convip = new BigDecimal(vipa).setScale(2, BigDecimal.ROUND_HALF_UP);
                        oa = new BigDecimal((amount * curRate)).setScale(2, BigDecimal.ROUND_HALF_UP);
                    } else if (ed > Integer.parseInt(limits[1])) {
                        // Above the maximum, the handling mirrors the below-minimum branch, with
                        // the upper limit in the warning.
                        tv_miaos.setText("Amount should be less than  " + limits[1] + " " + currency);
                        tv_miaos.setVisibility(View.VISIBLE);
                        amount = Double.parseDouble(ed_cc.getText().toString());
                        total = (amount * curRate) + (amount * curRate) * vip;
                        BigDecimal totalDecimal = new BigDecimal(total);
                        BigDecimal vipDecimal = new BigDecimal((amount * curRate) * vip);
                        if (scale > 2) {
                            total = totalDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
                            vipa = vipDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
                            double local = total * initRate;
                            double localRounded = new BigDecimal(local).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
                            tv_cc.setText(new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
                            tv_n.setText("≈" + SeplUtil.subZeroAndDot(localRounded + "") + " " + title_c);
                        } else {
                            total = totalDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            vipa = vipDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            double local = total * initRate;
                            double localRounded = new BigDecimal(local).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
                            tv_cc.setText(new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
                            tv_n.setText("≈" + SeplUtil.subZeroAndDot(localRounded + "") + " " + title_c);
                        }
                        tv_jiangl.setText(vipdengji + " award +" + new BigDecimal(vipa).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
                        convip = new BigDecimal(vipa).setScale(2, BigDecimal.ROUND_HALF_UP);
                        oa = new BigDecimal((amount * curRate)).setScale(2, BigDecimal.ROUND_HALF_UP);
                    } else {
                        // In range, the warning is hidden and the bonus rule applies, the same as
                        // in showFigures.
                        Log.e("initRate", "initRate=" + initRate);
                        tv_miaos.setVisibility(View.GONE);
                        amount = Double.parseDouble(ed_cc.getText().toString());
                        // For example, amount 100, curRate 0.8 and vip 0.02 give base 80, total
                        // 81.6, and "81.60CC" on screen.
                        if (amount * curRate >= 200 && bouns) {
                            total = (amount * curRate) * 1.01 + (amount * curRate) * vip;
                            tv_bouns.setVisibility(View.VISIBLE);
                        } else {
                            total = (amount * curRate) + (amount * curRate) * vip;
                            tv_bouns.setVisibility(View.GONE);
                        }
                        Log.e("initRate", "c=" + total);

                        BigDecimal totalDecimal = new BigDecimal(total);
                        BigDecimal vipDecimal = new BigDecimal((amount * curRate) * vip);
                        if (scale > 2) {
                            total = totalDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
                            vipa = vipDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
                            double local = total * initRate;
                            double localRounded = new BigDecimal(local).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
                            tv_cc.setText(new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
                            tv_n.setText("≈" + SeplUtil.subZeroAndDot(localRounded + "") + " " + title_c);
                        } else {
                            total = totalDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            vipa = vipDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            double local = total * initRate;
                            double localRounded = new BigDecimal(local).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
                            tv_cc.setText(new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
                            tv_n.setText("≈" + SeplUtil.subZeroAndDot(localRounded + "") + " " + title_c);
                        }
                        tv_jiangl.setText(vipdengji + " award +" + new BigDecimal(vipa).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
                        convip = new BigDecimal(vipa).setScale(2, BigDecimal.ROUND_HALF_UP);
                        oa = new BigDecimal((amount * curRate)).setScale(2, BigDecimal.ROUND_HALF_UP);
                    }
                } else {
                    tv_cc.setText("0CC");
                    tv_n.setText("≈0 " + title_c);
                    tv_jiangl.setText(vipdengji + " award +0CC");
                    convip = BigDecimal.valueOf(0);
                    tv_miaos.setVisibility(View.GONE);
                    tv_jiangl.setVisibility(View.GONE);
                }
            }
        });

        tv_chushou.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (System.currentTimeMillis() < ck + 1000) {
                    return;
                }
                // For example, taps at t and t + 600 ms: the second returns early, and only a tap
                // 1000 ms or more after the last accepted one goes through.
                ck = System.currentTimeMillis();


                showLoadingDialog();

                // Both strings are rebuilt from scratch, so codes or URLs that were removed in the
                // UI do not carry over.
                cardJson = "";
                cardImg = "";
                if (selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (cardImg.equals(""))
                            cardImg = selectList.get(i).getPath();
                        else
                            cardImg = cardImg + "," + selectList.get(i).getPath();
                    }
                }
                // Blank rows are skipped without leaving empty slots. For example, rows "A", ""
                // and "B" give "A,B", and a blank first row is skipped so the next code becomes
                // the first.
                if (data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (cardJson.equals("")) {
                            if (!StringUtils.isBlank(data.get(i).code))
                                cardJson = data.get(i).code;
                        } else {
                            if (!StringUtils.isBlank(data.get(i).code))
                                cardJson = cardJson + "," + data.get(i).code;
                        }
                    }
                }
                // Only cType "1" may be sold without a code or an image; every other type needs at
                // least one of the two.
                if (!cType.equals("1")) {
                    if (cardJson.equals("") && cardImg.equals("")) {
                        ToastUtil.showToast(SellCardActivity.this, "Please fill in the code or upload image");
                        dismissLoadingDialog();
                        return;
                    }
                }
                // A typed amount takes priority. The picker value is used only when ed_cc is
                // empty or holds a lone ".".
                if (!StringUtils.equalsAny(ed_cc.getText().toString(), "", ".")) {
                    // The range check includes both ends. For example, with limits 50-200, the
                    // values 50 and 200 pass while 49.9 and 200.5 fail.
                    if (Double.parseDouble(ed_cc.getText().toString()) >= Integer.parseInt(limits[0]) && Double.parseDouble(ed_cc.getText().toString()) <= Double.parseDouble(limits[1])) {
                        // The typed amount goes to the coupon lookup as typed. Any reply opens the
                        // popup, and only a transport error closes the dialog without one.
                        OkHttpUtils.get()
                                .url("https://api.example/api/coupon/canUseList")
                                .addHeader("token", SharedPreferenceHelper.getToken(getApplicationContext()))
                                .addParams("policyId", policyId)
                                .addParams("faceValue", ed_cc.getText().toString())
                                .build()
                                .execute(new AjaxCallback<BaseListResponse<List<CanUseListBean>>>() {

                                    @Override
                                    public void onResponse(BaseListResponse<List<CanUseListBean>> response, int id) {
                                        if (response != null && response.code == 0 && response.data != null) {
                                            List<CanUseListBean> list = response.data;
                                            // A non-empty list replaces mFocusBeans; an empty
                                            // list, or a reply with an error code, opens the popup
                                            // with null, which clears mFocusBeans there.
                                            if (list.size() > 0) {
                                                mFocusBeans.clear();
                                                mFocusBeans.addAll(list);
                                                System.currentTimeMillis();
                                                showPopCoupons(list, ed_cc.getText().toString());
                                            } else {
                                                showPopCoupons(null, ed_cc.getText().toString());
                                            }
                                        } else {
                                            showPopCoupons(null, ed_cc.getText().toString());
                                        }

                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        super.onError(call, e, id);
                                        dismissLoadingDialog();
                                    }
                                });
                    } else {
                        // The same range split as above: the toast names the limit that was
                        // crossed.
                        dismissLoadingDialog();
                        if (Double.parseDouble(ed_cc.getText().toString()) < Integer.parseInt(limits[0])) {
                            ToastUtil.showToast(SellCardActivity.this, "Amount should be more than  " + limits[0] + " " + currency);
                        } else if (Double.parseDouble(ed_cc.getText().toString()) > Integer.parseInt(limits[1])) {
                            ToastUtil.showToast(SellCardActivity.this, "Amount should be less than  " + limits[1] + " " + currency);
                        }
                    }
                } else {
                    // With an empty typed field, stepped mode needs a value picked first; in typed
                    // mode the face value is missing altogether.
                    if (stepFlag) {
                        if (tv_stepFlag.getText().toString().equals("")) {
                            ToastUtil.showToast(SellCardActivity.this, "please fill in the face value");
                            dismissLoadingDialog();
                            return;
                        }
                        // The picker label goes to the lookup as the face value, and the popup
                        // opens the same way as in the typed branch.
                        OkHttpUtils.post()
                                .url("https://api.example/api/coupon/canUseList")
                                .addHeader("token", SharedPreferenceHelper.getToken(getApplicationContext()))
                                .addParams("policyId", policyId)
                                .addParams("faceValue", tv_stepFlag.getText().toString())
                                .build()
                                .execute(new AjaxCallback<BaseListResponse<List<CanUseListBean>>>() {
                                    @Override
                                    public void onResponse(BaseListResponse<List<CanUseListBean>> response, int id) {
                                        if (response != null && response.code == 0 && response.data != null) {
                                            if (response.data.size() > 0) {
                                                List<CanUseListBean> list = response.data;
                                                if (list != null) {
                                                    int size = list.size();
                                                    mFocusBeans.clear();
                                                    mFocusBeans.addAll(list);
                                                    if (size > 0) {
                                                        showPopCoupons(list, tv_stepFlag.getText().toString());
                                                    } else {
                                                        showPopCoupons(null, tv_stepFlag.getText().toString());
                                                    }

                                                }

                                            } else {
                                                showPopCoupons(null, tv_stepFlag.getText().toString());
                                            }
                                        } else {
                                            showPopCoupons(null, tv_stepFlag.getText().toString());
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        super.onError(call, e, id);
                                        dismissLoadingDialog();
                                    }
                                });
                    } else {
                        ToastUtil.showToast(SellCardActivity.this, "please fill in the face value");
                        dismissLoadingDialog();
                        return;
                    }
                }
            }
        });
        // Loads the first page of comments right after the form is ready.
        getComment(mRefreshLayout, true, 1);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从优惠券列表返回后刷新所选优惠券与合计
        if (!conpon.equals("")) {
            // Clearing the marker makes only the first resume after the coupon list redraw the
            // popup; later resumes skip it.
            conpon = "";
            double ed = 0;

            // The coupon rows are redrawn from the coupons cached at popup time and from cons as
            // it stands now.
            if (mFocusBeans != null && mFocusBeans.size() > 0) {
                // The face value is read back from the same view the sell button used: ed_cc when
                // it holds an amount, or else the picker label. It must still hold a parseable
                // number here.
                if (StringUtils.equalsAny(ed_cc.getText().toString(), "", ".")) {
                    ed = Double.parseDouble(tv_stepFlag.getText().toString());
                } else
                    ed = Double.parseDouble(ed_cc.getText().toString());

                // The total is rebuilt from the same inputs the popup used: base plus VIP share,
                // rounded to 2 places. The chosen coupon is added below.
                double total = (ed * curRate) + (ed * curRate) * vip;
                BigDecimal totalDecimal = new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP);
                double value = totalDecimal.doubleValue();

                String neww;

                double addc = 0;
                // The bonus is added as 1% of the base, computed separately so it can be added
                // again to coupon totals below.
                if (ed * curRate >= 200 && bouns) {
                    addc = (ed * curRate) * 0.01;
                    BigDecimal bonusTotal;
                    bonusTotal = new BigDecimal(addc + total).setScale(2, BigDecimal.ROUND_HALF_UP);
                    value = bonusTotal.doubleValue();
                    neww = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC";
                } else {
                    neww = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC";
                }

                // cons -2 shows "Not in Use" and the total without a coupon.
                if (cons == -2) {
                    rl_Currently.setVisibility(View.GONE);
                    tv_Currently_cc.setText("Not in Use");
                    tv_Currently_cc.setTextColor(0xFF333333);
                    tv_Currently_cc.setVisibility(View.VISIBLE);
                    tv_Currently_cccc.setVisibility(View.GONE);
                    tv_Total.setText(neww);
                } else if (cons == -1) {
                    // cons -1 shows the tv_Currently_cccc text and the total without a coupon.
                    rl_Currently.setVisibility(View.GONE);
                    tv_Currently_cccc.setVisibility(View.VISIBLE);
                    tv_Currently_cc.setVisibility(View.GONE);
                    tv_Total.setText(neww);
                } else {
                    // Any other cons is an index into mFocusBeans and must lie within it.
                    rl_Currently.setVisibility(View.VISIBLE);
                    tv_Currently_cc.setVisibility(View.VISIBLE);
                    tv_Currently_cccc.setVisibility(View.GONE);
                    // A type "0" coupon is a percentage coupon, whose CC value comes from
                    // couponAmount; any other type is a cash voucher valued by amount. For
                    // example, total 81.6 plus a couponAmount of "5" shows "86.60CC".
                    if (StringUtils.equals(mFocusBeans.get(cons).type, "0")) {
                        tv_Currently_cc.setText("+" + mFocusBeans.get(cons).couponAmount + "cc");
                        tv_Currently_cc.setTextColor(0xFFFFA400);
                        iv_Currently_Amount.setImageResource(R.drawable.ic_cou_sell_s);
                        tv_Currently_Amount.setText("Amount +" + SeplUtil.subZeroAndDot(mFocusBeans.get(cons).percent + "") + "%");
                        rl_Currently.setBackgroundResource(R.drawable.shape_cou_sell_c);
                        value = Double.parseDouble(mFocusBeans.get(cons).couponAmount);
                        if (ed * curRate >= 200 && bouns)
                            total = total + value + addc;
                        else
                            total = total + value;
                        totalDecimal = new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP);
                        value = totalDecimal.doubleValue();
                        tv_Total.setText(new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
                    } else {
                        // Cash vouchers add their amount string, which must be a parseable number.
                        tv_Currently_cc.setText("+" + mFocusBeans.get(cons).amount + "cc");
                        tv_Currently_cc.setTextColor(0xFFFFA400);
                        tv_Currently_Amount.setText("Cash Voucher");
                        iv_Currently_Amount.setImageResource(R.drawable.ic_cou_sell_cc);
                        rl_Currently.setBackgroundResource(R.drawable.shape_cou_sell);
                        value = Double.parseDouble(mFocusBeans.get(cons).amount);
                        if (ed * curRate >= 200 && bouns)
                            total = total + value + addc;
                        else
                            total = total + value;

                        totalDecimal = new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP);
                        value = totalDecimal.doubleValue();
                        tv_Total.setText(new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
                    }
                }
            } else {
                // With no cached coupons, the row reads "Currently Unavailable" and the total is
                // left as it was.
                tv_Currently_cc.setVisibility(View.VISIBLE);
                tv_Currently_cccc.setVisibility(View.GONE);
                rl_Currently.setVisibility(View.GONE);
                tv_Currently_cc.setText("Currently Unavailable");
                tv_Currently_cc.setTextColor(0xFFaaaaaa);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears only this instance's stepped-mode flag.
        stepFlag = false;
    }


    /**
     * Loads one page of 10 comments about companyUserId into the list under the refresh layout.
     * isRefresh decides whether the page replaces or extends commentBeanList, and pageNum is the
     * page asked for.
     */
    private void getComment(RefreshLayout refreshLayout, boolean isRefresh, int pageNum) {
        OkHttpUtils.post()
                .url("https://api.example/api/comment/queFeedbackByComUser")
                .addHeader("token", SharedPreferenceHelper.getToken(this))
                .addParams("companyUserId", companyUserId)
                .addParams("pageNumber", pageNum + "")
                .addParams("pageSize", "10")
                .build()
                .execute(new AjaxCallback<BaseListResponse<PageBean<CommentBean>>>() {

                    @Override
                    public void onResponse(BaseListResponse<PageBean<CommentBean>> response, int id) {
                        // A page with no rows, or a failed reply, only ends the spinner; the page
                        // counter and the list stay as they were.
                        if (response != null && response.code == 0 && response.data != null && response.data.list != null && response.data.list.size() > 0) {
                            PageBean<CommentBean> page = response.data;
                            if (page != null) {
                                List<CommentBean> list = page.list;
                                if (list != null) {
                                    int size = list.size();
                                    // A refresh resets the page counter and re-enables load-more
                                    // when the page was full.
                                    if (isRefresh) {
                                        mCurrentPage = 1;
                                        commentBeanList.clear();
                                        commentBeanList.addAll(list);
                                        commentListAdapter.loadData(commentBeanList);
                                        refreshLayout.finishRefresh();
                                        // 完成刷新后重新开启加载更多
                                        if (size >= 10) {
                                            refreshLayout.setEnableLoadMore(true);
                                        }
                                    } else {
                                        // For example, a refresh returns 10 rows, so load-more
                                        // stays on; the next page returns 4, so mCurrentPage
                                        // becomes 2, the list holds 14, and load-more is marked as
                                        // finished.
                                        mCurrentPage++; //每获取一次下一页，页码加1
                                        commentBeanList.addAll(list);
                                        commentListAdapter.loadData(commentBeanList);
                                        if (size >= 10) {
                                            refreshLayout.finishLoadMore();
                                        }
                                    }
                                    // A short page means the server has no more rows, so load-more
                                    // is switched off until the next refresh.
                                    if (size < 10) {
                                        //加载完成
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            }
                        } else {
                            // Ends whichever spinner is running, so the layout does not stay stuck
                            // loading.
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    protected void checkPermission() {
        // From API 33 on, the three media-read permissions and the camera are requested on every
        // call, with request code 100. Below that, the request is made only when storage read,
        // storage write or camera is not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            selectList.clear();
            Log.e("checkPermission", "checkPermission");
            // Android 系统版本 13.0 以上
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.CAMERA}, 100);
        } else {
            // selectList is emptied on both branches, whether or not any permission is requested.
            selectList.clear();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 100);
            }
        }
    }

    /**
     * Posts the order with the face value chosen in the popup, then tells the counterpart over IM
     * and opens the chat. The body carries cardImg and cardJson as the sell tap last built them,
     * and cons must still point into mFocusBeans.
     */
    private void orderSubmit(String faceValue) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();

        // Edits send orderNo to editOrder; new sales send the policyId extra from the intent to
        // submit.
        if (orderNo != null && !"".equals(orderNo))
            map.put("orderNo", orderNo);
        else
            map.put("policyId", getIntent().getStringExtra("policyId"));

        // A coupon is attached only when cons is 0 or more and coupons exist, so cons -1 or -2
        // submits without a coupon.
        if (cons >= 0) {
            if (mFocusBeans != null && mFocusBeans.size() > 0)
                map.put("couponId", "" + mFocusBeans.get(cons).id);
        }
        map.put("faceVal", faceValue);
        map.put("cardImg", cardImg);
        map.put("cardJson", cardJson);
        map.put("cType", cType);

        String url;
        if (orderNo != null && !"".equals(orderNo))
            url = "https://api.example/api/order/editOrder";
        else
            url = "https://api.example/api/order/submit";
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString()
                .url(url)
                .addHeader("token", SharedPreferenceHelper.getToken(this))
                .content(json)
                .build().execute(new AjaxCallback<BaseData2Response>() {
                    @Override
                    public void onResponse(BaseData2Response response, int id) {
                        // On success, response.data is the text sent inside the "my_order_card" IM
                        // message.
                        if (response != null && response.code == 0) {
                            // The counterpart's names come from the order when it has a username,
                            // and otherwise from the extras.
                            if (byOrderNoBean.username != null && !"".equals(byOrderNoBean.username)) {
                                username = byOrderNoBean.username;
                                nickname = byOrderNoBean.nickname;
                            } else {
                                username = getIntent().getStringExtra("username");
                                nickname = getIntent().getStringExtra("nickname");
                            }
                            // With a known bind, the message goes straight to it; otherwise
                            // sellBind provides the IM user ID first.
                            if (!StringUtils.isBlank(bind)) {
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("text", response.data);
                                map.put("businessID", "my_order_card");
                                String json = JSON.toJSONString(map);
                                // The message result only matters on error, which closes the
                                // dialog and tracks the description under "SubmitOrderIM"; the
                                // chat opens in either case.
                                V2TIMManager.getInstance().sendC2CCustomMessage(json.getBytes(), bind, new V2TIMValueCallback<V2TIMMessage>() {
                                    @Override
                                    public void onSuccess(V2TIMMessage message) {
                                        new Thread() {
                                            @Override
                                            public void run() {
                                                super.run();
                                            }
                                        }.start();
                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                        dismissLoadingDialog();
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("desc", s);
                                        AnalysysAgent.track(mContext, "SubmitOrderIM", map);
                                    }
                                });
                                // The 500 ms wait runs on whichever thread delivers this HTTP
                                // callback, before the chat opens and this activity finishes.
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    throw new RuntimeException(e);
                                }
                                dismissLoadingDialog();
                                Bundle bundle = new Bundle();
                                bundle.putInt("chatType", 1);
                                bundle.putString("chatId", bind);
                                if (byOrderNoBean.nickname != null && !"".equals(byOrderNoBean.nickname))
                                    bundle.putString("chatName", byOrderNoBean.nickname);
                                else
                                    bundle.putString("chatName", getIntent().getStringExtra("nickname"));
                                TUICore.startActivity("TUIC2CChatActivity", bundle);
                                finish();
                            } else {
                                // The bind lookup runs only after the order has been accepted, and
                                // the chat opens only when it returns a non-blank ID.
                                OkHttpUtils.get()
                                        .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                                        .url("https://api.example/api/order/sellBind")
                                        .addParams("companyUserId", companyUserId)
                                        .build()
                                        .execute(new AjaxCallback<BaseData2Response>() {
                                            @Override
                                            public void onResponse(BaseData2Response response1, int id) {
                                                Map<String, Object> map = new HashMap<String, Object>();
                                                // response is the outer order-submit reply and
                                                // response1 is the bind lookup, so the message text
                                                // is the order data and the recipient is the
                                                // looked-up ID.
                                                map.put("text", response.data);
                                                map.put("businessID", "my_order_card");
                                                String json = JSON.toJSONString(map);
                                                V2TIMManager.getInstance().sendC2CCustomMessage(json.getBytes(), response1.data, new V2TIMValueCallback<V2TIMMessage>() {
                                                    @Override
                                                    public void onSuccess(V2TIMMessage message) {
                                                        new Thread() {
                                                            @Override
                                                            public void run() {
                                                                super.run();
                                                            }
                                                        }.start();
                                                    }

                                                    @Override
                                                    public void onError(int i, String s) {
                                                        dismissLoadingDialog();
                                                        Map<String, Object> map = new HashMap<>();
                                                        map.put("desc", s);
                                                        AnalysysAgent.track(mContext, "SubmitOrderIM", map);
                                                    }
                                                });

                                                if (StringUtils.isNotBlank(response1.data)) {
                                                    try {
                                                        Thread.sleep(500);
                                                    } catch (InterruptedException e) {
                                                        throw new RuntimeException(e);
                                                    }
                                                    dismissLoadingDialog();
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("chatType", 1);
                                                    bundle.putString("chatId", response1.data);
                                                    if (byOrderNoBean.nickname != null && !"".equals(byOrderNoBean.nickname))
                                                        bundle.putString("chatName", byOrderNoBean.nickname);
                                                    else
                                                        bundle.putString("chatName", getIntent().getStringExtra("nickname"));
                                                    TUICore.startActivity("TUIC2CChatActivity", bundle);
                                                    finish();
                                                }

                                            }

                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                super.onError(call, e, id);
                                                dismissLoadingDialog();
                                                AnalysysAgent.track(mContext, "sellBind");
                                            }

                                        });
                            }
                            // Analytics are logged on every accepted order, right after the IM
                            // step starts. The card name is the "title" extra rather than the
                            // title field.
                            Map<String, Object> map1 = new HashMap<>();
                            map1.put("card_commodity", getIntent().getStringExtra("title"));
                            AnalysysAgent.track(mContext, "SubmitOrder", map1);
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("card_commodity", getIntent().getStringExtra("title"));
                            mFirebaseAnalytics.logEvent("SubmitOrderAND", bundle1);

                        } else {
                            // A rejected order shows the server message, when there is a reply,
                            // and leaves the form open for another try.
                            if (response != null) {
                                ToastUtil.showToast(SellCardActivity.this, response.msg);
                            }
                            dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        dismissLoadingDialog();
                        // A transport failure closes the dialog and tracks an "editOrder" event
                        // for both new and edited orders.
                        AnalysysAgent.track(mContext, "editOrder");
                    }
                });

    }

    /**
     * Reads the VIP title and fraction saved in preferences and rounds the fraction to 3 places,
     * so 0.0234 becomes 0.023. It then starts the rate fetch, whose prefill needs vip to be set.
     */
    private void getUserVIP() {
        tv_vip.setText(SharedPreferenceHelper.getTitle(mContext));
        double vipt = SharedPreferenceHelper.getVip(mContext);
        Log.e("queryVip", "vip=" + vipt);
        BigDecimal vipDecimal = new BigDecimal(vipt);
        vip = vipDecimal.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        Log.e("queryVip", "vip=" + vip);
        vipdengji = SharedPreferenceHelper.getTitle(mContext);
        // Chained here so that vip and vipdengji are set before getRate's response computes the
        // prefilled figures.
        getRate();
    }

    /**
     * Fetches the exchange-rate table and keeps the entry for the user's country. For an edited
     * order with a face value, it also prefills the amount and its figures.
     */
    private void getRate() {
        OkHttpUtils.post()
                .url("https://api.example/api/withdraw/rate")
                .build().execute(new AjaxCallback<BaseDataResponse<RateBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<RateBean> response, int id) {
                        if (response != null && response.code == 0) {
                            try {
                                // A missing saved country falls back to the code "lagos".
                                String country = Optional.ofNullable(SharedPreferenceHelper.getCountry(mContext)).orElse("lagos");
                                // If no entry matches, get() throws, and the empty catch leaves
                                // initRate, title_c and scale unchanged, so the local figure stays
                                // at 0.
                                RateConfig item = response.data.rateConfig.stream().filter(config -> config.code.equals(country)).findFirst().get();
                                initRate = item.value;
                                title_c = item.title;
                                scale = item.scale;
                                // A face value of "0" or "0.00" counts as none, and only the local
                                // line is reset.
                                if (byOrderNoBean.faceVal != null && !"0".equals(byOrderNoBean.faceVal) && !"0.00".equals(byOrderNoBean.faceVal)) {
                                    // Setting the text fires ed_cc's watcher, which computes the
                                    // figures once; the block below then computes and shows them
                                    // again.
                                    ed_cc.setText(SeplUtil.subZeroAndDot(byOrderNoBean.faceVal));
                                    double amount = Double.parseDouble(ed_cc.getText().toString());
                                    double total;
                                    if (amount * curRate >= 200 && bouns) {
                                        total = (amount * curRate) * 1.01 + (amount * curRate) * vip;
                                        tv_bouns.setVisibility(View.VISIBLE);
                                    } else {
                                        total = (amount * curRate) + (amount * curRate) * vip;
                                        tv_bouns.setVisibility(View.GONE);
                                    }
                                    BigDecimal totalDecimal = new BigDecimal(total);
                                    double vipa = new BigDecimal((amount * curRate) * vip).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                    // This prefill rounds to scale places whenever scale is above
                                    // 0, while the watcher's threshold is 2.
                                    if (scale > 0) {
                                        total = totalDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
                                        double local = total * initRate;
                                        double localRounded = new BigDecimal(local).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
                                        tv_cc.setText(new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
                                        tv_n.setText("≈" + localRounded + " " + title_c);
                                    } else {
                                        total = totalDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                        double local = total * initRate;
                                        double localRounded = new BigDecimal(local).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                        tv_cc.setText(new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
                                        // With scale 0, the local amount is rounded to 2 places
                                        // and then cast to long, which drops the fraction: 1224.57
                                        // becomes 1224.
                                        tv_n.setText("≈" + (long) localRounded + " " + title_c);
                                    }
                                    tv_jiangl.setText(vipdengji + " award +" + new BigDecimal(vipa).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
                                    convip = new BigDecimal(vipa).setScale(2, BigDecimal.ROUND_HALF_UP);
                                    oa = new BigDecimal((amount * curRate)).setScale(2, BigDecimal.ROUND_HALF_UP);
                                } else {
                                    // Without a prefilled face value, the local line shows zero in
                                    // the fetched currency.
                                    tv_n.setText("≈0 " + title_c);
                                }
                            } catch (Exception e) {

                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                    }
                });
    }

    /**
     * Inflates the order summary popup for face value am. The parameter mFocusBeans shadows the
     * field: null means no coupons were offered. am must parse as a double.
     */
    private void showPopCoupons(List<CanUseListBean> mFocusBeans, String am) {
        // The first coupon starts out as the chosen one each time the popup opens; a selection
        // made in the coupon list changes it before onResume.
        cons = 0;
        View viewContent = View.inflate(this, R.layout.layout_available_coupons_dialog, null);
        RecyclerView rl_con = viewContent.findViewById(R.id.rl_con);
        RecyclerView rl_code = viewContent.findViewById(R.id.rl_code);
        RelativeLayout rl_pop_cou_list = viewContent.findViewById(R.id.rl_pop_cou_list);
        RelativeLayout ll_code = viewContent.findViewById(R.id.ll_code);
        LinearLayout ll_cou_img = viewContent.findViewById(R.id.ll_cou_img);
        // These assignments re-point class fields at this popup's views, so onResume updates the
        // latest popup.
        tv_Currently_cc = viewContent.findViewById(R.id.tv_Currently_cc);
        tv_Currently_cccc = viewContent.findViewById(R.id.tv_Currently_cccc);
        rl_Currently = viewContent.findViewById(R.id.rl_Currently);
        iv_Currently_Amount = viewContent.findViewById(R.id.iv_Currently_Amount);
        tv_Currently_Amount = viewContent.findViewById(R.id.tv_Currently_Amount);
        tv_vlb = viewContent.findViewById(R.id.tv_vlb);
        tv_oa = viewContent.findViewById(R.id.tv_oa);
        tv_new_use = viewContent.findViewById(R.id.tv_new_use);
        tv_new_cc = viewContent.findViewById(R.id.tv_new_cc);
        TextView tv_cardName = viewContent.findViewById(R.id.tv_cardName);
        TextView tv_cardValue = viewContent.findViewById(R.id.tv_cardValue);
        TextView tv_cou_code = viewContent.findViewById(R.id.tv_cou_code);
        TextView tv_im_cou = viewContent.findViewById(R.id.tv_im_cou);
        TextView tv_chushou_cou = viewContent.findViewById(R.id.tv_chushou_cou);
        ImageView iv_icon = viewContent.findViewById(R.id.iv_icon);
        ImageView iv_code_jt = viewContent.findViewById(R.id.iv_code_jt);

        // The card icon is loaded only while the activity is not finishing.
        if (!isFinishing())
            Glide.with(getApplicationContext()).load(icon).transform(new CenterCrop(), new GlideRoundTransform(1)).into(iv_icon);
        tv_Total = viewContent.findViewById(R.id.tv_Total);

        // The popup is full width and focusable and closes on outside touches, while the activity
        // window is dimmed to half alpha.
        popCoupons = new PopupWindow(viewContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popCoupons.setBackgroundDrawable(new ColorDrawable(0));
        popCoupons.setOutsideTouchable(true);
        popCoupons.setFocusable(true);
        WindowManager.LayoutParams lp2 = getWindow().getAttributes();
        lp2.alpha = 0.5f;
        getWindow().setAttributes(lp2);
        // oa and convip come from the last figure computation, whether by ed_cc's watcher,
        // showFigures or the getRate prefill.
        tv_oa.setText(oa + "CC");
        tv_vlb.setText("+" + convip + "CC");
        tv_cardName.setText(title + " Card");
        tv_cardValue.setText(am + " " + currency);

        rl_code.setLayoutManager(new LinearLayoutManager(mContext));
        rl_code.setAdapter(codeListAdapter = new CodeListAdapter(mContext));
        LinearLayoutManager ll = new LinearLayoutManager(mContext);
        ll.setOrientation(RecyclerView.HORIZONTAL);
        rl_con.setLayoutManager(ll);
        rl_con.setAdapter(codeImgListAdapter = new CodeImgListAdapter(mContext));
        // With no codes, the code section is hidden. Otherwise the first code is shown in the
        // header and the full list sits in rl_code.
        if (StringUtils.equals(cardJson, "")) {
            ll_code.setVisibility(View.GONE);
        } else {
            ll_code.setVisibility(View.VISIBLE);
            codeBeans.clear();
            String[] codes = cardJson.split(",");
            for (int i = 0; i < codes.length; i++) {
                CodeBean bean = new CodeBean();
                bean.name = codes[i];
                codeBeans.add(bean);
            }
            if (codeBeans.size() > 0) {
                tv_cou_code.setText(codeBeans.get(0).name);
                codeListAdapter.loadData(codeBeans);
            }
            // The expand arrow is shown only when there is more than one code to expand.
            if (codeBeans.size() == 1) {
                iv_code_jt.setVisibility(View.GONE);
            } else {
                iv_code_jt.setVisibility(View.VISIBLE);
            }
        }

        // Images are listed from cardImg, split on commas, in upload order.
        if (StringUtils.equals(cardImg, "")) {
            ll_cou_img.setVisibility(View.GONE);
        } else {
            ll_cou_img.setVisibility(View.VISIBLE);
            codeImgBeans.clear();
            String[] images = cardImg.split(",");
            for (int i = 0; i < images.length; i++) {
                CodeImgBean bean = new CodeImgBean();
                bean.url = images[i];
                codeImgBeans.add(bean);
            }
            if (codeImgBeans.size() > 0) {
                codeImgListAdapter.loadData(codeImgBeans);
            }
        }
        // Base is am × curRate, plus the VIP share, rounded to 2 places. For example, am 100,
        // curRate 0.8 and vip 0.02 give 81.60CC.
        double ed = Double.parseDouble(am);
        double total = (ed * curRate) + (ed * curRate) * vip;
        BigDecimal totalDecimal = new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP);
        double value = totalDecimal.doubleValue();
        String neww;
        double addc = 0;
        // When the bonus applies, its 1% is shown on its own line and added to the total.
        if (ed * curRate >= 200 && bouns) {
            addc = (ed * curRate) * 0.01;
            BigDecimal bonusDecimal = new BigDecimal(addc).setScale(2, BigDecimal.ROUND_HALF_UP);
            double bonusValue = bonusDecimal.doubleValue();
            tv_new_use.setText("New User awards +1%");
            tv_new_cc.setText("+" + new BigDecimal(bonusValue).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
            tv_new_cc.setVisibility(View.VISIBLE);
            BigDecimal bonusTotal = new BigDecimal(addc + total);
            Log.e("tv_new_use", "" + (addc + total));
            value = bonusTotal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            neww = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC";
        } else {
            tv_new_cc.setVisibility(View.GONE);
            neww = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC";
        }
        // A null list means the coupon lookup failed or returned nothing, so the total is shown
        // without a coupon and the coupons of an earlier lookup are dropped.
        if (mFocusBeans != null) {
            if (cons == -1) {
                rl_Currently.setVisibility(View.GONE);
                tv_Currently_cc.setText("Not in Use");
                tv_Currently_cc.setTextColor(0xFF333333);
                tv_Total.setText(neww);
            } else {
                // The coupon at index cons, 0 here, is shown, and its value is added to the total
                // in the same way onResume adds it.
                rl_Currently.setVisibility(View.VISIBLE);
                if (StringUtils.equals(mFocusBeans.get(cons).type, "0")) {
                    tv_Currently_cc.setText("+" + mFocusBeans.get(cons).couponAmount + "cc");
                    tv_Currently_cc.setTextColor(0xFFFFA400);
                    iv_Currently_Amount.setImageResource(R.drawable.ic_cou_sell_s);
                    tv_Currently_Amount.setText("Amount +" + SeplUtil.subZeroAndDot(mFocusBeans.get(cons).percent + "") + "%");
                    rl_Currently.setBackgroundResource(R.drawable.shape_cou_sell_c);
                    value = Double.parseDouble(mFocusBeans.get(cons).couponAmount);
                    if (ed * curRate >= 200 && bouns)
                        total = total + value + addc;
                    else
                        total = total + value;
                    totalDecimal = new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP);
                    value = totalDecimal.doubleValue();
                    tv_Total.setText(new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
                } else {
                    tv_Currently_cc.setText("+" + mFocusBeans.get(cons).amount + "cc");
                    tv_Currently_cc.setTextColor(0xFFFFA400);
                    tv_Currently_Amount.setText("Cash Voucher");
                    iv_Currently_Amount.setImageResource(R.drawable.ic_cou_sell_cc);
                    rl_Currently.setBackgroundResource(R.drawable.shape_cou_sell);
                    value = Double.parseDouble(mFocusBeans.get(cons).amount);
                    if (ed * curRate >= 200 && bouns)
                        total = total + value + addc;
                    else
                        total = total + value;
                    totalDecimal = new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP);
                    value = totalDecimal.doubleValue();
                    tv_Total.setText(new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP) + "CC");
                }
            }
        } else {
            // No coupons: the field list is emptied so later steps see none, and the total is
            // shown without a coupon.
            this.mFocusBeans.clear();
            rl_Currently.setVisibility(View.GONE);
            tv_Currently_cc.setText("Currently Unavailable");
            tv_Currently_cc.setTextColor(0xFFaaaaaa);
            tv_Total.setText(neww);
        }
        // Restores full window alpha however the popup closes.
        popCoupons.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp2 = getWindow().getAttributes();
                lp2.alpha = 1f;
                getWindow().setAttributes(lp2);
            }
        });
        // Measures the content with unspecified specs to get its height, which is used as the
        // offset when showing it at the bottom.
        popCoupons.getContentView().measure(0, 0);
        int menuHeight = popCoupons.getContentView().getMeasuredHeight();
        popCoupons.setAnimationStyle(R.style.main_menu_photo_anim);
        popCoupons.showAtLocation(mRecyclerView, Gravity.BOTTOM, 0, -menuHeight);
        popCoupons.setClippingEnabled(true);
        dismissLoadingDialog();


        // One handler for the four interactive parts of the popup, told apart by view ID.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the coupon list for this policy and face value. Setting conpon makes the
                // next onResume redraw the coupon row from cons.
                if (v.getId() == R.id.rl_pop_cou_list) {
                    Log.e("rl_pop_cou_list", "rl_pop_cou_list");
                    Intent intent = new Intent(SellCardActivity.this, CouponsSeachListActivity.class);
                    intent.putExtra("policyId", policyId);
                    intent.putExtra("faceValue", am);
                    startActivity(intent);
                    conpon = "conpon";
                } else if (v.getId() == R.id.ll_code) {
                    // With more than one code, each tap toggles the full code list.
                    if (codeBeans.size() > 1) {
                        if (code) {
                            code = false;
                            rl_code.setVisibility(View.GONE);
                        } else {
                            code = true;
                            rl_code.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (v.getId() == R.id.tv_im_cou) {
                    // tv_im_cou only closes the popup; the order is not sent.
                    popCoupons.dismiss();
                } else if (v.getId() == R.id.tv_chushou_cou) {
                    // Disabled until the confirm dialog is cancelled, so the order cannot be
                    // confirmed twice from the same popup.
                    tv_chushou_cou.setClickable(false);
                    sellCardDialog = new SellCardDialog(SellCardActivity.this, "Confirm submission order", new SellCardDialog.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            // The face value submitted is the am that opened this popup, not
                            // whatever the form holds now.
                            orderSubmit(am);
                            popCoupons.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            tv_chushou_cou.setClickable(true);
                        }
                    });
                    sellCardDialog.show();
                }
            }
        };
        rl_pop_cou_list.setOnClickListener(onClick);
        ll_code.setOnClickListener(onClick);
        tv_im_cou.setOnClickListener(onClick);
        tv_chushou_cou.setOnClickListener(onClick);
    }

    /**
     * Shows a bottom sheet to choose album, camera or cancel for adding an image, with the window
     * dimmed while it is open.
     */
    private void showPop() {
        View view = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView btn_Photo = (TextView) view.findViewById(R.id.tv_album);
        TextView btn_Camera = (TextView) view.findViewById(R.id.tv_camera);
        TextView btn_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        // The same popup settings as the coupon popup: full width, focusable and dismissed by an
        // outside touch.
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.getContentView().measure(0, 0);
        int menuHeight = pop.getContentView().getMeasuredHeight();
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(mRecyclerView, Gravity.BOTTOM, 0, -menuHeight);
        pop.setClippingEnabled(true);
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_album) {
                    // 进入相册
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From API 33 on, the system picker is used with request 909, so its
                        // result takes the single-image path in onActivityResult.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 909);
                    } else {
                        // Below API 33, the library gallery allows only the slots still free in
                        // the grid and compresses the picks. Its result arrives under
                        // CHOOSE_REQUEST.
                        PictureSelector.create(SellCardActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum - selectList.size())
                                .minSelectNum(1)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .imageSpanCount(4)
                                .isCamera(true)
                                .isZoomAnim(true)
                                .isEnableCrop(false)
                                .isCompress(true)
                                .minimumCompressSize(100)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                } else if (v.getId() == R.id.tv_camera) {
                    // Camera shots also come back under request 909.
                    PictureSelector.create(SellCardActivity.this).openCamera(PictureMimeType.ofImage()).forResult(909);
                }
                // The sheet closes after any button, including cancel.
                closePopupWindow();
            }
        };
        btn_Photo.setOnClickListener(onClick);
        btn_Camera.setOnClickListener(onClick);
        btn_cancel.setOnClickListener(onClick);

    }

    /**
     * Clearing pop after dismissing makes a second call do nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }


    /**
     * Uploads picked images and appends their URLs to selectList and cardImg. Both paths require a
     * successful result and the temporary token.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Multi-pick uploads need the secret ID, the secret key and the session token; if
                // any is blank, nothing is uploaded.
                if (tmpTokenBean == null)
                    return;
                if (StringUtils.isBlank(tmpTokenBean.tmpSecretId))
                    return;
                if (StringUtils.isBlank(tmpTokenBean.tmpSecretKey))
                    return;
                if (StringUtils.isBlank(tmpTokenBean.sessionToken))
                    return;
                // Each picked image gets its own upload, and the loading dialog covers the whole
                // batch.
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (images.size() > 0) {
                    showLoadingDialog();
                    // The counter lives in an array so the anonymous callbacks can change it. For
                    // example, with 3 images the dialog closes after the third success.
                    final int[] uploaded = new int[]{0};
                    for (int i = 0; i < images.size(); i++) {
                        LocalMedia media = images.get(i);
                        // The object key is built from the user name, the current millisecond and
                        // the image's index in the pick, with a ".jpg" suffix.
                        String ot = ("/app-imgs/"
                                + SharedPreferenceHelper.getUserName(this)
                                + System.currentTimeMillis() + "_" + i + ".jpg");
                        // The picked URI is turned into a file path for the upload request.
                        String path = FileUtil.getPathAbove19(this, Uri.parse(images.get(i).getPath()));
                        // Each upload carries the temporary credentials along with their start and
                        // expiry times.
                        PutObjectRequest putObjectRequest = new PutObjectRequest("YOUR_BUCKET_NAME", ot, path);
                        //设置请求临时密钥信息
                        putObjectRequest.setCredential(new SessionQCloudCredentials(tmpTokenBean.tmpSecretId, tmpTokenBean.tmpSecretKey,
                                tmpTokenBean.sessionToken, tmpTokenBean.startTime, tmpTokenBean.expiredTime));
                        //设置 COSXML 上传结果监听
                        transferManager.upload(putObjectRequest, null).setCosXmlResultListener(new CosXmlResultListener() {
                            @Override
                            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                                COSXMLUploadTask.COSXMLUploadTaskResult result = (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;
                                Log.e("腾讯云success", "腾讯云success =  " + result.accessUrl);
                                // The SDK calls back on its own threads, so selectList, cardImg and the dialog are
                                // changed on the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The media entry's path becomes the remote URL, so the
                                        // grid and the cardImg rebuilt at sell time both hold
                                        // remote URLs.
                                        media.setPath(result.accessUrl);

                                        selectList.add(media);
                                        adapter.setList(selectList);
                                        if (cardImg.equals(""))
                                            cardImg = result.accessUrl;
                                        else
                                            cardImg = cardImg + "," + result.accessUrl;
                                        // The loading dialog closes when every upload has succeeded. Any
                                        // failure also closes it.
                                        uploaded[0]++;
                                        if (uploaded[0] == images.size())
                                            dismissLoadingDialog();

                                        // Signals myHandler to refresh the grid adapter;
                                        // message.obj must not be null because the handler calls
                                        // toString() on it.
                                        Message message = new Message();
                                        message.obj = 1;
                                        myHandler.sendMessage(message);
                                    }
                                });
                            }

                            @Override
                            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                                // A failure toasts and logs the client error code or the service
                                // message, then closes the dialog even if other uploads are still
                                // running.
                                Log.e("腾讯云success", "腾讯云fail: " + cosXmlRequest.toString());
                                if (clientException != null) {
                                    ToastUtil.showToast(mContext, "腾讯云fail: " + clientException.errorCode);
                                    Log.e("腾讯云success", "腾讯云fail: " + clientException.errorCode);
                                    clientException.printStackTrace();
                                } else {
                                    serviceException.printStackTrace();
                                    ToastUtil.showToast(mContext, "腾讯云fail: " + serviceException.getMessage());
                                    Log.e("腾讯云success", "腾讯云fail: " + serviceException.getMessage());
                                }
                                dismissLoadingDialog();
                            }
                        });

                    }
                }


            } else if (requestCode == 909) {
                // This path checks only the secret ID before uploading.
                if (tmpTokenBean == null)
                    return;
                if (StringUtils.isBlank(tmpTokenBean.tmpSecretId))
                    return;
                // The single image's path is read from the result intent and kept as the entry's
                // cut path.
                String realPath = Utils.getRealPath(this, data);
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCutPath(realPath);

                showLoadingDialog();

                // Luban skips compressing files under 50 KB. The upload starts from its success
                // callback, and a compression error only closes the dialog.
                Luban.with(mContext).load(realPath).ignoreBy(50).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // One image per request here, so the key needs no index suffix.
                        String ot = ("/app-imgs/"
                                + SharedPreferenceHelper.getUserName(mContext)
                                + System.currentTimeMillis() + ".jpg");
                        // The request reads the file at realPath; the file argument of this
                        // callback is not used.
                        PutObjectRequest putObjectRequest = new PutObjectRequest("YOUR_BUCKET_NAME", ot, realPath);
                        //设置请求临时密钥信息
                        try {
                            putObjectRequest.setCredential(new SessionQCloudCredentials(tmpTokenBean.tmpSecretId, tmpTokenBean.tmpSecretKey,
                                    tmpTokenBean.sessionToken, tmpTokenBean.startTime, tmpTokenBean.expiredTime));
                            //设置 COSXML 上传结果监听
                            transferManager.upload(putObjectRequest, null).setCosXmlResultListener(new CosXmlResultListener() {
                                @Override
                                public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                                    COSXMLUploadTask.COSXMLUploadTaskResult result = (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;
                                    // Success closes the dialog first, then adds the remote URL to
                                    // selectList and cardImg.
                                    dismissLoadingDialog();
                                    Log.e("腾讯云success", "腾讯云success =  " + result.accessUrl);
                                    localMedia.setPath(result.accessUrl);

                                    selectList.add(localMedia);
                                    adapter.setList(selectList);
                                    if (cardImg.equals(""))
                                        cardImg = result.accessUrl;
                                    else
                                        cardImg = cardImg + "," + result.accessUrl;
                                    // The grid refreshes through myHandler in the same way as on
                                    // the multi-pick path.
                                    Message message = new Message();
                                    message.obj = 1;
                                    myHandler.sendMessage(message);
                                }

                                @Override
                                public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                                    dismissLoadingDialog();
                                    Log.e("腾讯云success", "腾讯云fail: " + cosXmlRequest.toString());
                                    if (clientException != null) {
                                        Log.e("腾讯云success", "腾讯云fail: " + clientException.errorCode);
                                        clientException.printStackTrace();
                                    } else {
                                        serviceException.printStackTrace();
                                        Log.e("腾讯云success", "腾讯云fail: " + serviceException.getMessage());
                                    }
                                }
                            });
                        } catch (Exception e) {
                            // Any exception while setting up the upload closes the dialog and is
                            // printed.
                            dismissLoadingDialog();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error closes the dialog without uploading.
                        dismissLoadingDialog();
                    }
                }).launch();

            }

        }
    }


    /**
     * Created with the default constructor, so it handles messages on the thread that builds the
     * activity. Every message makes the image grid rebind.
     */
    Handler myHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both senders set obj to 1; the value itself is not used beyond toString().
            String ss = msg.obj.toString();
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Turns on the immersive status bar handling that BaseActivity provides.
     */
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
