/*
 * Shows one order's details and its dispute history, and lets the user open a chat with the
 * order's user, confirm a dispute result, or file a dispute with uploaded images. On creation it
 * builds a COS transfer manager and starts a temporary upload token fetch; initView then reads the
 * order id, and getinit queries the order. A successful order answer fills the header and chains
 * into initdata, which queries the dispute records and hands them to initdata2, which draws the
 * dispute panels, appends the status timeline to mFocusBeans and wires the click handlers. Picked
 * images come back through onActivityResult, are uploaded with the temporary credentials, and
 * their URLs are joined into cardImg, which the dispute submit sends. Every reload clears
 * mFocusBeans before calling getinit, because initdata2 only ever appends to it.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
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
import com.tencent.qcloud.tuikit.tuichat.bean.DisputeBean;
import com.tencent.qcloud.tuikit.tuichat.bean.GrBean;
import com.tencent.qcloud.tuikit.tuichat.bean.OrderBean;
import com.tencent.qcloud.tuikit.tuichat.bean.OrderListBean;
import com.tencent.qcloud.tuikit.tuichat.bean.TmpTokenBean;
import com.tencent.qcloud.tuikit.tuichat.config.Constant;
import com.tencent.qcloud.tuikit.tuichat.dialog.SellCardDialog;
import com.tencent.qcloud.tuikit.tuichat.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.tencent.qcloud.tuikit.tuichat.net.AjaxCallback;
import com.tencent.qcloud.tuikit.tuichat.util.SeplUtil;
import com.tencent.qcloud.tuikit.tuichat.utils.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.utils.FullyGridLayoutManager;
import com.tencent.qcloud.tuikit.tuichat.utils.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Gets mContext, the loading dialog calls, inflate and setTitle from BaseActivity, and fills the
 * hooks it declares: getContentView for the layout, onContentAdded for setup and
 * isImmersionBarEnabled.
 */
public class InProgressOrderDetailsActivity extends BaseActivity {
    /**
     * Reason field of the dispute form dialog. It is assigned only when that dialog is built, and
     * the add-picture listener reads it to hide the keyboard, so that listener assumes the form
     * has been opened at least once.
     */
    private EditText et_phone;
    /**
     * Image grid inside the dispute form dialog; showPop also uses it as the anchor view for the
     * picture-source popup, so it must be set by the form before showPop runs.
     */
    private RecyclerView mRecyclerView;
    /**
     * Backs the dispute form's image grid with selectList. The upload callbacks and myHandler
     * refresh it, so they rely on the form having been opened, which is the only place it is
     * created.
     */
    private GridImageAdapter adapter;
    /**
     * Status timeline shown in rl_liuc through mAdapter. initdata2 appends entries and never
     * clears the list, so each path that reloads the page clears it first; otherwise entries would
     * repeat.
     */
    private List<DisputeBean> mFocusBeans = new ArrayList<>();
    /**
     * rl_liuc hosts the status timeline list; initView gives it a vertical linear layout before
     * initdata2 sets its adapter.
     */
    private RecyclerView rl_liuc, rl_zheny, rl_photo;
    /**
     * Shared by showPop1 and showPop, so it always refers to the popup shown most recently;
     * closePopupWindow dismisses that one and nulls the field.
     */
    private PopupWindow pop;
    /**
     * Upper bound passed both to the gallery picker and to the dispute form's image grid, so the
     * picker cannot return more images than the grid accepts in one pick.
     */
    private int maxSelectNum = 9;
    /**
     * Images attached to the dispute being written. checkPermission clears it when the screen
     * starts; every successful upload appends its LocalMedia with the path replaced by the
     * uploaded URL, and the gallery picker receives it as its preselection.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private TextView tv_dj, tv_lpk, tv_mz, tv_jsje, tv_jdje, tv_ddbh, tv_xq, tv_kz, tv_yy, tv_hblx, tv_zsje, tv_Dollar, tv_amount, tv_Dollar3, tv_amount3, tv_kz3, tv_payment_amount, tv_payment_amount3, tv_Details, tv_Details2, tv_Details3, tv_Details4, tv_name, tv_dispute, tv_dispute3, tv_Detailss, tv_Detailss2, tv_Detailss3, tv_Detailss4;

    private TextView tv_Chatting;
    /**
     * Order id from the launching intent; it is sent as orderId in both the order query and the
     * dispute query, so both answers describe the same order.
     */
    private String id_2;
    private LinearLayout ll_payment_amount, ll_payment_amount3;
    /**
     * cv_kaz holds the first dispute record's panel and cv_kaz3 the second's; initdata2 shows the
     * second only when two records exist.
     */
    private CardView cv_kaz, cv_kaz3, cv_zheny;
    private ImageView head_iv, iv_fz;
    /**
     * Comma-joined URLs of the uploaded dispute images, in the order the uploads finished. Empty
     * means no upload has succeeded yet, which blocks the dispute submit. Example: after uploads
     * returning u1 and then u2 it holds "u1,u2".
     */
    private String cardImg = "";
    /**
     * Latest order returned by getinit; showPop1 and the chat step after a first dispute read it,
     * so both assume getinit has succeeded at least once.
     */
    private OrderBean orderBean;
    private TextView tv_fileRemark;
    private GridView gv_fileRemark;
    private CardView cv_fileRemark;
    /**
     * Chat peer id copied from the order's u field. It stays empty until getinit succeeds, and the
     * chat button ignores taps while it is empty.
     */
    private String username = "";
    private TextView tv_yhnr1;
    /**
     * Display name of the same user, passed as the chat title when the chat screen opens.
     */
    private String nickname = "";
    private TextView tv_Other_Rewards1;
    /**
     * Dispute stage flag passed to DisputeListAdapter.loadData: "1" while no dispute record
     * exists, "2" with one record, empty with two. A dispute submitted while it is "1" also sends
     * an order card to the chat peer and closes the screen.
     */
    private String zhenyi = "1";
    /**
     * Each list here feeds one grid adapter: imageIds5 the order's file URLs, imageIds1 and
     * imageIds2 the first dispute's images and failure images, imageIds3 and imageIds4 the same
     * for the second dispute, and imageIds the order items in the details popup.
     */
    private List<GrBean> imageIds5 = new ArrayList<>();
    private List<GrBean> imageIds1 = new ArrayList<>();
    private List<GrBean> imageIds2 = new ArrayList<>();
    private List<GrBean> imageIds3 = new ArrayList<>();
    private List<GrBean> imageIds4 = new ArrayList<>();
    private List<GrBean> imageIds = new ArrayList<>();
    private GridView gv_photo, gv_photo2, gv_photo3, gv_photo4;
    /**
     * Built once in onContentAdded and reused for every image upload this screen starts.
     */
    public TransferManager transferManager;
    /**
     * Temporary storage credentials for uploads. A successful token fetch replaces the whole bean,
     * possibly with null when the answer has no data; onActivityResult skips uploading while it is
     * null or its secret id is blank.
     */
    public TmpTokenBean tmpTokenBean = new TmpTokenBean();
    /**
     * Add-picture tap in the dispute form grid. It forces the keyboard hidden for the window and
     * for et_phone, then opens the picture-source chooser; et_phone and the chooser's anchor both
     * come from the open form.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Setting the window's soft input mode keeps the keyboard from reappearing when the
            // popup takes focus; the next call hides the keyboard already shown.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); // 强制隐藏键盘
            imm.hideSoftInputFromWindow(et_phone.getWindowToken(), 0);
            showPop();
        }
    };
    /**
     * Timeline adapter. initdata2 creates a new one on each run with the current order status, so
     * a reload replaces the old adapter instead of updating it.
     */
    private DisputeListAdapter mAdapter;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_inprogress_order_details);
    }

    /**
     * Prepares the upload pipeline, then the views. It builds an HTTPS COS service for the
     * configured region, wraps it in a TransferManager, and starts an asynchronous fetch of the
     * temporary token. initView runs without waiting for that fetch, so the token is only there
     * once its answer has arrived; onActivityResult fetches it again on each pick.
     */
    @Override
    protected void onContentAdded() {
        setTitle("Order Details");
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .isHttps(true)
                .setAppidAndRegion("YOUR_APP_ID", Constant.TENCENT_CLOUD_REGION)
                .setDebuggable(false)
                .builder();
        // The service is created with mContext; TransferManager takes it with the default transfer
        // settings and handles the upload tasks created later.
        CosXmlSimpleService cosXmlService = new CosXmlSimpleService(mContext, serviceConfig);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        transferManager = new TransferManager(cosXmlService, transferConfig);
        // The token request carries the login token saved in shared preferences as its token
        // header, like every other request on this screen.
        OkHttpUtils.get()
                .url("https://api.example/api/filemgr/getTmpToken")
                .addHeader("token", SharedPreferenceHelper.getToken(this.mContext))
                .build()
                .execute(new AjaxCallback<BaseDataResponse<TmpTokenBean>>() {

                    @Override
                    public void onResponse(BaseDataResponse<TmpTokenBean> response, int id) {
                        // Only a code-0 answer replaces the token; a null response, an error or
                        // another code keeps the previous bean.
                        if (response != null) {
                            if (response.code == 0) {
                                tmpTokenBean = response.data;
                            }
                        }
                    }
                });
        // Runs after the transfer manager exists, so any upload path reached from the views finds
        // it set.
        initView();

    }

    /**
     * Asks for media and camera permissions when the screen starts. From API 33 the storage
     * permissions no longer grant media access, so it requests READ_MEDIA_IMAGES,
     * READ_MEDIA_VIDEO, READ_MEDIA_AUDIO and CAMERA every time; below that it requests storage
     * read and write and camera only when any of the three is missing. Both paths use request code
     * 100 and reset selectList.
     */
    protected void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            selectList.clear();
            Log.e("checkPermission","checkPermission");
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.CAMERA},
                    100);
        } else {
            selectList.clear();
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        100);
            }
        }
    }

    /**
     * Binds the views, starts the order query and wires the chat button. The order id must arrive
     * as the "id" intent extra; it is logged and then sent by both queries. The order answer is
     * handled in a later callback, so the file remark views found after getinit are already bound
     * when initdata2 fills them.
     */
    public void initView() {
        checkPermission();
        Intent intent = getIntent();
        id_2 = intent.getStringExtra("id");
        Log.e("id", id_2);
        tv_dj = findViewById(R.id.tv_dj);
        tv_lpk = findViewById(R.id.tv_lpk);
        tv_mz = findViewById(R.id.tv_mz);
        tv_jsje = findViewById(R.id.tv_jsje);
        tv_jdje = findViewById(R.id.tv_jdje);
        tv_yhnr1 = findViewById(R.id.tv_yhnr1);
        tv_Other_Rewards1 = findViewById(R.id.tv_Other_Rewards1);
        tv_ddbh = findViewById(R.id.tv_ddbh);
        iv_fz = findViewById(R.id.iv_fz);
        tv_xq = findViewById(R.id.tv_xq);
        tv_kz = findViewById(R.id.tv_kz);
        cv_kaz = findViewById(R.id.cv_kaz);
        rl_liuc = findViewById(R.id.rl_liuc);
        tv_yy = findViewById(R.id.tv_yy);
        tv_hblx = findViewById(R.id.tv_hblx);
        tv_zsje = findViewById(R.id.tv_zsje);
        rl_zheny = findViewById(R.id.rl_zheny);
        head_iv = findViewById(R.id.head_iv);
        tv_name = findViewById(R.id.tv_name);
        cv_zheny = findViewById(R.id.cv_zheny);
        tv_dispute = findViewById(R.id.tv_dispute);
        tv_Dollar = findViewById(R.id.tv_Dollar);
        tv_amount = findViewById(R.id.tv_amount);
        gv_photo = findViewById(R.id.gv_photo);
        tv_Details = findViewById(R.id.tv_Details);
        gv_photo2 = findViewById(R.id.gv_photo2);
        tv_Details2 = findViewById(R.id.tv_Details2);
        tv_payment_amount = findViewById(R.id.tv_payment_amount);
        tv_dispute3 = findViewById(R.id.tv_dispute3);
        tv_Dollar3 = findViewById(R.id.tv_Dollar3);
        tv_amount3 = findViewById(R.id.tv_amount3);
        tv_kz3 = findViewById(R.id.tv_kz3);
        gv_photo3 = findViewById(R.id.gv_photo3);
        tv_Details3 = findViewById(R.id.tv_Details3);
        gv_photo4 = findViewById(R.id.gv_photo4);
        tv_Details4 = findViewById(R.id.tv_Details4);
        tv_payment_amount3 = findViewById(R.id.tv_payment_amount3);
        cv_kaz3 = findViewById(R.id.cv_kaz3);
        tv_Chatting = findViewById(R.id.tv_Chatting);
        tv_Detailss = findViewById(R.id.tv_Detailss);
        tv_Detailss2 = findViewById(R.id.tv_Detailss2);
        tv_Detailss3 = findViewById(R.id.tv_Detailss3);
        tv_Detailss4 = findViewById(R.id.tv_Detailss4);
        ll_payment_amount = findViewById(R.id.ll_payment_amount);
        ll_payment_amount3 = findViewById(R.id.ll_payment_amount3);
        // Same view as rl_liuc; it needs a layout manager before initdata2 attaches the timeline
        // adapter, or the list would draw nothing.
        RecyclerView myList = (RecyclerView) findViewById(R.id.rl_liuc);
        myList.setLayoutManager(new LinearLayoutManager(this));
        // Started before the chat button is wired; taps that come before the order answer find
        // username empty and do nothing.
        getinit();
        // Tapping Chatting first sends the order's user a custom message and opens the chat only
        // after the send succeeds.
        tv_Chatting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // username stays empty until getinit copies it from the order, so early taps are
                // ignored.
                if (!username.equals("")) {
                    mContext.showLoadingDialog();
                // The message body is the JSON object {"businessID":"to_qrySales"}, sent as raw
                // bytes of the JSON string.
                Map<String, Object> map=new HashMap<>();
                map.put("businessID","to_qrySales");
                String json= JSON.toJSONString(map);
                V2TIMManager.getInstance().sendC2CCustomMessage(json.getBytes(), username, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        // After a successful send, a new thread waits 500 ms, then dismisses the
                        // loading dialog and opens the chat screen; a send error skips the chat.
                        new Thread(){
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
                                // The chat screen is opened by name through TUICore with chatType
                                // 1, the peer id from username and the title from nickname.
                                bundle.putInt("chatType", 1);
                                bundle.putString("chatId", username);
                                bundle.putString("chatName", nickname);

                                TUICore.startActivity("TUIC2CChatActivity", bundle);
                            }
                        }.start();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // A failed send only hides the loading dialog; the user stays on this
                        // screen.
                        mContext.dismissLoadingDialog();
                    }
                });
            }
            }
        });
        // The file remark card views used by initdata2 to show the order's remark and attached
        // file images.
        tv_fileRemark = findViewById(R.id.tv_fileRemark);
        gv_fileRemark = findViewById(R.id.gv_fileRemark);
        cv_fileRemark = findViewById(R.id.cv_fileRemark);
    }


    /**
     * Queries the order by id_2. On code 0 it stores orderBean, fills the user's name and avatar,
     * copies username and nickname, and then calls initdata, so the dispute query always runs
     * after the order is known. Any exception thrown while doing this is caught and dropped,
     * leaving the screen as far as it got; a null response or another code changes nothing.
     */
    private void getinit() {
        OkHttpUtils.get()
                .addHeader("token", SharedPreferenceHelper.getToken(this))
                .url("https://api.example/api/order/queryByOrder")
                .addParams("orderId", id_2)
                .build()
                .execute(new AjaxCallback<BaseDataResponse<OrderBean>>() {

                    @Override
                    public void onResponse(BaseDataResponse<OrderBean> response, int id) {
                        if (response != null) {
                            if (response.code == 0) {
                                // Stored before the views are filled so showPop1 and the dispute
                                // submit can read the same order later.
                                orderBean = response.data;
                                try {
                                    tv_name.setText(orderBean.u.nickname);
                                    // The answer may arrive after the user has left; Glide is not
                                    // started for a finishing activity. The avatar is
                                    // center-cropped and rounded with a radius value of 8.
                                    if (!isFinishing()) {
                                        Glide.with(getApplicationContext()).load(orderBean.u.headImg).
                                                transform(new CenterCrop(), new GlideRoundTransform(8))
                                                .into(head_iv);
                                    }
                                    // These two values drive the chat button and the chat opened
                                    // after a first dispute.
                                    username = orderBean.u.username;
                                    nickname = orderBean.u.nickname;
                                    // Passes the freshly parsed order, the same object as
                                    // orderBean, on to the dispute query.
                                    initdata(response.data);
                                } catch (Exception e) {

                                }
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
     * Fills the dispute panels from up to two dispute records, then builds the status timeline,
     * binds the order fields and sets the click handlers. lists is null when no record exists.
     * Only one or two records are drawn; any other count skips the dispute panels and dispute
     * entries while still building the order part of the timeline. Example: order status "2" with
     * one record of status "1" gives To Submit, Processing, Completed, Dispute, Reviewing.
     */
    private void initdata2(List<OrderListBean> lists, OrderBean orderBeanList) {
        if (lists != null) {
            if (lists.size() > 0) {
                // One record: panel one shows it, the second panel is hidden, and zhenyi becomes
                // "2".
                if (lists.size() == 1) {
                    zhenyi = "2";
                    // remark is the user's dispute reason for this record.
                    tv_dispute.setText(lists.get(0).remark);
                    // Both dispute panels show the order's face value with its currency and the
                    // order's give amount in CC, not figures from the dispute record.
                    tv_Dollar.setText(SeplUtil.subZeroAndDot(orderBeanList.faceVal) + " " + orderBeanList.currency);
                    tv_amount.setText(SeplUtil.subZeroAndDot(orderBeanList.giveAmount) + " CC");
                    // The failure description and its label are shown or hidden together; the
                    // result text, its label and the payment amount row below follow the same
                    // pairing.
                    if (lists.get(0).failDesc != null && !lists.get(0).failDesc.equals("")) {
                        tv_Details.setText(lists.get(0).failDesc);
                        tv_Details.setVisibility(View.VISIBLE);
                        tv_Detailss.setVisibility(View.VISIBLE);
                    } else {
                        tv_Details.setVisibility(View.GONE);
                        tv_Detailss.setVisibility(View.GONE);
                    }
                    if (lists.get(0).result != null && !lists.get(0).result.equals("")) {
                        tv_Details2.setText(lists.get(0).result);
                        // The payment amount comes from the dispute record, unlike the amounts
                        // above it, and is shown only when a result exists.
                        tv_payment_amount.setText(SeplUtil.subZeroAndDot(lists.get(0).amount) + " CC");
                        tv_Details2.setVisibility(View.VISIBLE);
                        tv_Detailss2.setVisibility(View.VISIBLE);
                        ll_payment_amount.setVisibility(View.VISIBLE);
                    } else {
                        tv_Details2.setVisibility(View.GONE);
                        tv_Detailss2.setVisibility(View.GONE);
                        ll_payment_amount.setVisibility(View.GONE);
                    }
                    cv_kaz.setVisibility(View.VISIBLE);
                    cv_kaz3.setVisibility(View.GONE);
                    // Image fields hold comma-separated URLs; "a,b" becomes two GrBean entries in
                    // imageIds1. This branch hides the grid only for null, while the two-record
                    // branch also hides it for an empty string.
                    if (lists.get(0).img != null) {
                        imageIds1.clear();
                        String[] strs = lists.get(0).img.split(",");
                        for (int i = 0; i < strs.length; i++) {
                            GrBean grBean = new GrBean();
                            grBean.cardImg = strs[i];
                            imageIds1.add(grBean);
                        }
                        // A new adapter is set on each run so the grid rereads imageIds1 after it
                        // was refilled.
                        ImageAdapter1 adapter1 = new ImageAdapter1();
                        gv_photo.setAdapter(adapter1);
                        gv_photo.setVisibility(View.VISIBLE);
                    } else {
                        gv_photo.setVisibility(View.GONE);
                    }
                    // Failure images of the same record go to imageIds2 and the second grid, under
                    // the same null rule.
                    if (lists.get(0).failImg != null) {
                        imageIds2.clear();
                        String[] strs = lists.get(0).failImg.split(",");
                        for (int i = 0; i < strs.length; i++) {
                            GrBean grBean = new GrBean();
                            grBean.cardImg = strs[i];
                            imageIds2.add(grBean);
                        }
                        ImageAdapter2 adapter2 = new ImageAdapter2();
                        gv_photo2.setAdapter(adapter2);
                        gv_photo2.setVisibility(View.VISIBLE);
                    } else {
                        gv_photo2.setVisibility(View.GONE);
                    }
                } else if (lists.size() == 2) {
                    zhenyi = "";
                    tv_dispute.setText(lists.get(0).remark);
                    tv_Dollar.setText(SeplUtil.subZeroAndDot(orderBeanList.faceVal) + " " + orderBeanList.currency);
                    tv_amount.setText(SeplUtil.subZeroAndDot(orderBeanList.giveAmount) + " CC");
                    if (lists.get(0).failDesc != null && !lists.get(0).failDesc.equals("")) {
                        tv_Details.setText(lists.get(0).failDesc);
                        tv_Details.setVisibility(View.VISIBLE);
                        tv_Detailss.setVisibility(View.VISIBLE);
                    } else {
                        tv_Details.setVisibility(View.GONE);
                        tv_Detailss.setVisibility(View.GONE);
                    }
                    if (lists.get(0).result != null && !lists.get(0).result.equals("")) {
                        tv_Details2.setText(lists.get(0).result);
                        tv_payment_amount.setText(SeplUtil.subZeroAndDot(lists.get(0).amount) + " CC");
                        ll_payment_amount.setVisibility(View.VISIBLE);
                        tv_Details2.setVisibility(View.VISIBLE);
                        tv_Detailss2.setVisibility(View.VISIBLE);
                    } else {
                        tv_Details2.setVisibility(View.GONE);
                        tv_Detailss2.setVisibility(View.GONE);
                        ll_payment_amount.setVisibility(View.GONE);
                    }
                    // The second record follows the same rules as the first, drawn into the views
                    // suffixed 3 and 4 and the grids backed by imageIds3 and imageIds4.
                    tv_dispute3.setText(lists.get(1).remark);
                    tv_Dollar3.setText(SeplUtil.subZeroAndDot(orderBeanList.faceVal) + " " + orderBeanList.currency);
                    tv_amount3.setText(SeplUtil.subZeroAndDot(orderBeanList.giveAmount) + " CC");
                    if (lists.get(1).failDesc != null && !lists.get(1).failDesc.equals("")) {
                        tv_Details3.setText(lists.get(1).failDesc);
                        tv_Details3.setVisibility(View.VISIBLE);
                        tv_Detailss3.setVisibility(View.VISIBLE);
                    } else {
                        tv_Details3.setVisibility(View.GONE);
                        tv_Detailss3.setVisibility(View.GONE);
                    }
                    if (lists.get(1).result != null && !lists.get(1).result.equals("")) {
                        tv_Details4.setText(lists.get(1).result);
                        tv_payment_amount3.setText(SeplUtil.subZeroAndDot(lists.get(1).amount) + " CC");
                        ll_payment_amount3.setVisibility(View.VISIBLE);
                        tv_Details4.setVisibility(View.VISIBLE);
                        tv_Detailss4.setVisibility(View.VISIBLE);
                    } else {
                        tv_Details4.setVisibility(View.GONE);
                        tv_Detailss4.setVisibility(View.GONE);
                        ll_payment_amount3.setVisibility(View.GONE);
                    }
                    cv_kaz.setVisibility(View.VISIBLE);
                    cv_kaz3.setVisibility(View.VISIBLE);
                    // From here both records need a non-null, non-empty field before their grid is
                    // shown; otherwise that grid is hidden.
                    if (lists.get(0).img != null && !lists.get(0).img.equals("")) {
                        imageIds1.clear();
                        String[] strs = lists.get(0).img.split(",");
                        for (int i = 0; i < strs.length; i++) {
                            GrBean grBean = new GrBean();
                            grBean.cardImg = strs[i];
                            imageIds1.add(grBean);
                        }
                        ImageAdapter1 adapter1 = new ImageAdapter1();
                        gv_photo.setAdapter(adapter1);
                        gv_photo.setVisibility(View.VISIBLE);
                    } else {
                        gv_photo.setVisibility(View.GONE);
                    }
                    if (lists.get(0).failImg != null && !lists.get(0).failImg.equals("")) {
                        imageIds2.clear();
                        String[] strs = lists.get(0).failImg.split(",");
                        for (int i = 0; i < strs.length; i++) {
                            GrBean grBean = new GrBean();
                            grBean.cardImg = strs[i];
                            imageIds2.add(grBean);
                        }
                        ImageAdapter2 adapter2 = new ImageAdapter2();
                        gv_photo2.setAdapter(adapter2);
                        gv_photo2.setVisibility(View.VISIBLE);
                    } else {
                        gv_photo2.setVisibility(View.GONE);
                    }
                    if (lists.get(1).img != null && !lists.get(1).img.equals("")) {
                        imageIds3.clear();
                        String[] strs = lists.get(1).img.split(",");
                        for (int i = 0; i < strs.length; i++) {
                            GrBean grBean = new GrBean();
                            grBean.cardImg = strs[i];
                            imageIds3.add(grBean);
                        }
                        ImageAdapter3 adapter3 = new ImageAdapter3();
                        gv_photo3.setAdapter(adapter3);
                        gv_photo3.setVisibility(View.VISIBLE);
                    } else {
                        gv_photo3.setVisibility(View.GONE);
                    }
                    if (lists.get(1).failImg != null && !lists.get(1).failImg.equals("")) {
                        imageIds4.clear();
                        String[] strs = lists.get(1).failImg.split(",");
                        for (int i = 0; i < strs.length; i++) {
                            GrBean grBean = new GrBean();
                            grBean.cardImg = strs[i];
                            imageIds4.add(grBean);
                        }
                        ImageAdapter4 adapter4 = new ImageAdapter4();
                        gv_photo4.setAdapter(adapter4);
                        gv_photo4.setVisibility(View.VISIBLE);
                    } else {
                        gv_photo4.setVisibility(View.GONE);
                    }
                }
            }
        }

        // The details link opens showPop1, which reads orderBean, the same order this method
        // received.
        tv_xq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop1();
            }
        });
        // Every timeline begins with two entries: To Submit at the order's addtime, then
        // Processing at processTime, or at addtime when processTime is not positive. Example:
        // addtime 1000 and processTime 0 give both entries the time 1000.
        for (int i = 0; i < 2; i++) {
            DisputeBean bean = new DisputeBean();
            if (i == 0) {
                bean.time = orderBeanList.addtime;
                bean.name = "To Submit";
            } else {
                if (orderBeanList.processTime > 0) {
                    bean.time = orderBeanList.processTime;
                } else {
                    bean.time = orderBeanList.addtime;
                }
                bean.name = "Processing";
            }
            mFocusBeans.add(bean);
        }
        // The order status picks the next entry: "2" Completed, "4" Failed, "3" Canceled, anything
        // else Finalized. Only "2" and "4" go on to add dispute entries. A non-null fileRemark is
        // appended in parentheses, as in Completed(note).
        if (orderBeanList.status.equals("2")) {
            DisputeBean bean2 = new DisputeBean();
            if (orderBeanList.fileRemark == null) {
                bean2.time = orderBeanList.completeTime;
                bean2.name = "Completed";
            } else {
                bean2.time = orderBeanList.completeTime;
                bean2.name = "Completed(" + orderBeanList.fileRemark + ")";
            }
            mFocusBeans.add(bean2);

            // One bean per possible dispute step; only the beans a branch adds appear, in the
            // order they are added.
            DisputeBean bean3 = new DisputeBean();
            DisputeBean bean4 = new DisputeBean();
            DisputeBean bean5 = new DisputeBean();
            DisputeBean bean6 = new DisputeBean();
            DisputeBean bean7 = new DisputeBean();
            DisputeBean bean8 = new DisputeBean();

            // With one record, its status sets how far the dispute entries go: "0" adds Dispute,
            // "1" adds Reviewing at checkTime, "2" adds Confirmed at finishTime. Any other status
            // adds no dispute entries.
            if (lists != null) {
                if (lists.size() == 1) {
                    if (lists.get(0).status.equals("0")) {
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                    } else if (lists.get(0).status.equals("1")) {
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                        bean4.time = lists.get(0).checkTime;
                        bean4.name = "Reviewing";
                        mFocusBeans.add(bean4);
                    } else if (lists.get(0).status.equals("2")) {
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                        bean4.time = lists.get(0).checkTime;
                        bean4.name = "Reviewing";
                        mFocusBeans.add(bean4);
                        bean5.time = lists.get(0).finishTime;
                        bean5.name = "Confirmed";
                        mFocusBeans.add(bean5);
                    }
                } else if (lists.size() == 2) {
                    if (lists.get(1).status.equals("0")) {
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                    } else if (lists.get(1).status.equals("1")) {
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                        bean4.time = lists.get(0).checkTime;
                        bean4.name = "Reviewing";
                        mFocusBeans.add(bean4);
                    } else if (lists.get(1).status.equals("2")) {
                        Log.e("orderListBean", "orderListBean2");
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                        bean4.time = lists.get(0).checkTime;
                        bean4.name = "Reviewing";
                        mFocusBeans.add(bean4);
                        bean5.time = lists.get(0).finishTime;
                        bean5.name = "Confirmed";
                        mFocusBeans.add(bean5);
                    } else if (lists.get(1).status.equals("3")) {
                        Log.e("orderListBean", "orderListBean3");
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                        bean4.time = lists.get(0).checkTime;
                        bean4.name = "Reviewing";
                        mFocusBeans.add(bean4);
                        bean6.time = lists.get(1).addtime;
                        bean6.name = "Re-Dispute";
                        mFocusBeans.add(bean6);
                    } else if (lists.get(1).status.equals("4")) {
                        Log.e("orderListBean", "orderListBean4");
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                        bean4.time = lists.get(0).checkTime;
                        bean4.name = "Reviewing";
                        bean6.time = lists.get(1).addtime;
                        bean6.name = "Re-Dispute";
                        mFocusBeans.add(bean6);
                    } else if (lists.get(1).status.equals("5")) {
                        Log.e("orderListBean", "orderListBean4");
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                        bean4.time = lists.get(0).checkTime;
                        bean4.name = "Reviewing";
                        mFocusBeans.add(bean4);
                        if (lists.get(0).finishTime > 0) {
                            bean5.time = lists.get(0).finishTime;
                            bean5.name = "Confirmed";
                            mFocusBeans.add(bean5);
                        }
                        bean6.time = lists.get(1).addtime;
                        bean6.name = "Re-Dispute";
                        mFocusBeans.add(bean6);
                        bean7.time = lists.get(1).checkTime;
                        bean7.name = "Intervening";
                        mFocusBeans.add(bean7);
                    } else if (lists.get(1).status.equals("6")) {
                        Log.e("orderListBean", "orderListBean6");
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                        bean4.time = lists.get(0).checkTime;
                        bean4.name = "Reviewing";
                        mFocusBeans.add(bean4);
                        bean6.time = lists.get(1).addtime;
                        bean6.name = "Re-Dispute";
                        mFocusBeans.add(bean6);
                        bean7.time = lists.get(1).checkTime;
                        bean7.name = "Intervening";
                        mFocusBeans.add(bean7);
                        bean8.time = lists.get(1).finishTime;
                        bean8.name = "Finalized";
                        mFocusBeans.add(bean8);
                    } else if (lists.get(1).status.equals("7")) {
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                        bean4.time = lists.get(0).checkTime;
                        bean4.name = "Reviewing";
                        mFocusBeans.add(bean4);
                        bean6.time = lists.get(1).addtime;
                        bean6.name = "Re-Dispute";
                        mFocusBeans.add(bean6);
                        bean7.time = lists.get(1).checkTime;
                        bean7.name = "Intervening";
                        mFocusBeans.add(bean7);
                        bean8.time = lists.get(1).finishTime;
                        bean8.name = "Finalized";
                        mFocusBeans.add(bean8);
                    }
                }
            }

        } else if (orderBeanList.status.equals("4")) {
            DisputeBean bean2 = new DisputeBean();
            if (orderBeanList.fileRemark == null) {
                bean2.time = orderBeanList.completeTime;
                bean2.name = "Failed";
            } else {
                bean2.time = orderBeanList.completeTime;
                bean2.name = "Failed(" + orderBeanList.fileRemark + ")";
            }
            mFocusBeans.add(bean2);

            DisputeBean bean3 = new DisputeBean();
            DisputeBean bean4 = new DisputeBean();
            DisputeBean bean5 = new DisputeBean();
            DisputeBean bean6 = new DisputeBean();
            DisputeBean bean7 = new DisputeBean();
            DisputeBean bean8 = new DisputeBean();

            if (lists != null) {
                if (lists.size() == 1) {
                    if (lists.get(0).status.equals("0")) {
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                    } else if (lists.get(0).status.equals("1")) {
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                        bean4.time = lists.get(0).checkTime;
                        bean4.name = "Reviewing";
                        mFocusBeans.add(bean4);
                    } else if (lists.get(0).status.equals("2")) {
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                        bean4.time = lists.get(0).checkTime;
                        bean4.name = "Reviewing";
                        mFocusBeans.add(bean4);
                        bean5.time = lists.get(0).finishTime;
                        bean5.name = "Confirmed";
                        mFocusBeans.add(bean5);
                    }
                } else if (lists.size() == 2) {
                    if (lists.get(1).status.equals("0")) {
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                    } else if (lists.get(1).status.equals("1")) {
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                        bean4.time = lists.get(0).checkTime;
                        bean4.name = "Reviewing";
                        mFocusBeans.add(bean4);
                    } else if (lists.get(1).status.equals("2")) {
                        Log.e("orderListBean", "orderListBean2");
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                        bean4.time = lists.get(0).checkTime;
                        bean4.name = "Reviewing";
                        mFocusBeans.add(bean4);
                        bean5.time = lists.get(0).finishTime;
                        bean5.name = "Confirmed";
                        mFocusBeans.add(bean5);
                    } else if (lists.get(1).status.equals("3")) {
                        Log.e("orderListBean", "orderListBean3");
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                        bean4.time = lists.get(0).checkTime;
                        bean4.name = "Reviewing";
                        mFocusBeans.add(bean4);
                        bean6.time = lists.get(1).addtime;
                        bean6.name = "Re-Dispute";
                        mFocusBeans.add(bean6);
                    } else if (lists.get(1).status.equals("4")) {
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                        bean4.time = lists.get(0).checkTime;
                        bean4.name = "Reviewing";
                        bean6.time = lists.get(1).addtime;
                        bean6.name = "Re-Dispute";
                        mFocusBeans.add(bean6);
                    } else if (lists.get(1).status.equals("5")) {
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                        bean4.time = lists.get(0).checkTime;
                        bean4.name = "Reviewing";
                        mFocusBeans.add(bean4);
                        if (lists.get(0).finishTime > 0) {
                            bean5.time = lists.get(0).finishTime;
                            bean5.name = "Confirmed";
                            mFocusBeans.add(bean5);
                        }
                        bean6.time = lists.get(1).addtime;
                        bean6.name = "Re-Dispute";
                        mFocusBeans.add(bean6);
                        bean7.time = lists.get(1).checkTime;
                        bean7.name = "Intervening";
                        mFocusBeans.add(bean7);
                    } else if (lists.get(1).status.equals("6")) {
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                        bean4.time = lists.get(0).checkTime;
                        bean4.name = "Reviewing";
                        mFocusBeans.add(bean4);
                        bean6.time = lists.get(1).addtime;
                        bean6.name = "Re-Dispute";
                        mFocusBeans.add(bean6);
                        bean7.time = lists.get(1).checkTime;
                        bean7.name = "Intervening";
                        mFocusBeans.add(bean7);
                        bean8.time = lists.get(1).finishTime;
                        bean8.name = "Finalized";
                        mFocusBeans.add(bean8);
                    } else if (lists.get(1).status.equals("7")) {
                        bean3.time = lists.get(0).addtime;
                        bean3.name = "Dispute";
                        mFocusBeans.add(bean3);
                        bean4.time = lists.get(0).checkTime;
                        bean4.name = "Reviewing";
                        mFocusBeans.add(bean4);
                        bean6.time = lists.get(1).addtime;
                        bean6.name = "Re-Dispute";
                        mFocusBeans.add(bean6);
                        bean7.time = lists.get(1).checkTime;
                        bean7.name = "Intervening";
                        mFocusBeans.add(bean7);
                        bean8.time = lists.get(1).finishTime;
                        bean8.name = "Finalized";
                        mFocusBeans.add(bean8);
                    }
                }
            }
        } else if (orderBeanList.status.equals("3")) {
            DisputeBean bean = new DisputeBean();
            bean.time = orderBeanList.completeTime;
            bean.name = "Canceled";
            mFocusBeans.add(bean);
        } else {
            DisputeBean bean = new DisputeBean();
            bean.time = orderBeanList.completeTime;
            bean.name = "Finalized";
            mFocusBeans.add(bean);
        }
        // Header fields. The amounts are written only when present, so a missing value keeps
        // whatever text the layout holds.
        tv_dj.setText(orderBeanList.vipLevel);
        tv_lpk.setText(orderBeanList.title);
        tv_ddbh.setText(orderBeanList.orderNo);
        if (orderBeanList.faceVal != null && !orderBeanList.faceVal.equals("")) {
            tv_mz.setText(SeplUtil.subZeroAndDot(orderBeanList.faceVal) + " " + orderBeanList.currency);
        }
        if (orderBeanList.orderAmount != null && !"".equals(orderBeanList.orderAmount)) {
            tv_jdje.setText(SeplUtil.subZeroAndDot(orderBeanList.orderAmount) + "CC");
        }
        if (orderBeanList.giveAmount != null && !"".equals(orderBeanList.giveAmount)) {
            tv_jsje.setText(SeplUtil.subZeroAndDot(orderBeanList.giveAmount) + "CC");
        }
        // The coupon line needs both orderRemark and couponAmount, otherwise it shows "-"; with
        // both it reads remark(+amountCC).
        if (StringUtils.isBlank(orderBeanList.orderRemark) || StringUtils.isBlank(orderBeanList.couponAmount)) {
            tv_yhnr1.setText("-");
        } else {
            tv_yhnr1.setText(orderBeanList.orderRemark + "(+" + SeplUtil.subZeroAndDot(orderBeanList.couponAmount) + "CC)");
        }
        // The reward line needs both award and vipLevel, otherwise "-"; with both it reads
        // +awardCC(vipLevel).
        if (StringUtils.isBlank(orderBeanList.award) || StringUtils.isBlank(orderBeanList.vipLevel)) {
            tv_Other_Rewards1.setText("-");
        } else {
            tv_Other_Rewards1.setText("+" + SeplUtil.subZeroAndDot(orderBeanList.award) + "CC" + "(" + orderBeanList.vipLevel + ")");
        }
        // The file card is shown when either the remark or the file URLs exist, and each part is
        // filled only when its own field is present.
        if ((orderBeanList.fileRemark != null && !"".equals(orderBeanList.fileRemark)) || (orderBeanList.fileUrl != null && !"".equals(orderBeanList.fileUrl))) {
            cv_fileRemark.setVisibility(View.VISIBLE);
            if (orderBeanList.fileRemark != null && !"".equals(orderBeanList.fileRemark)) {
                tv_fileRemark.setText(orderBeanList.fileRemark);
            }
            if (orderBeanList.fileUrl != null && !"".equals(orderBeanList.fileUrl)) {
                // fileUrl is comma-separated like the dispute image fields; imageIds5 is cleared
                // and refilled so a reload does not keep old entries.
                imageIds5.clear();
                String[]strings=orderBeanList.fileUrl.split(",");
                for (int i = 0; i < strings.length; i++) {
                    GrBean grBean = new GrBean();
                    grBean.cardImg = strings[i];
                    imageIds5.add(grBean);
                }
                ImageAdapter5 adapter5 = new ImageAdapter5();
                gv_fileRemark.setAdapter(adapter5);
            }
        } else {
            cv_fileRemark.setVisibility(View.GONE);
        }

        // The copy icon places the order number on the clipboard as plain text labelled Name and
        // confirms with a toast.
        iv_fz.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View view) {
                                         ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                         ClipData clip = ClipData.newPlainText("Name", orderBeanList.orderNo);
                                         clipboard.setPrimaryClip(clip);
                                         ToastUtil.showToast(InProgressOrderDetailsActivity.this, "The Copy Succeed");
                                     }
                                 }
        );
        // The adapter receives the order status, then the timeline and zhenyi; its item clicks
        // report a status string that picks one of the two actions below.
        mAdapter = new DisputeListAdapter(mContext, orderBeanList.status);
        rl_liuc.setAdapter(mAdapter);
        mAdapter.loadData(mFocusBeans, zhenyi);
        mAdapter.setItemOnClickListener(new DisputeListAdapter.ItemOnClickListener() {
            @Override
            public void onClick(View view, int position, String status) {
                // Status "1" asks for confirmation, then affirms the most recent dispute: the
                // second record's id when two exist, else the first's.
                if (status.equals("1")) {
                    SellCardDialog sellCardDialog = new SellCardDialog(mContext, "Are you sure of the results", new SellCardDialog.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            String json;
                            // lists is the parameter captured from the initdata2 call that built
                            // this timeline, so the id comes from the records present at that
                            // time.
                            if (lists.size() > 1) {
                                json = "" + lists.get(1).id;
                            } else {
                                json = "" + lists.get(0).id;
                            }
                            // The affirm call sends the id as a form parameter. On code 0 the
                            // timeline is cleared and the whole page reloaded through getinit;
                            // otherwise the server's message is shown.
                            OkHttpUtils.post()
                                    .url("https://api.example/api/dispute/affirm")
                                    .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                                    .addParams("id", json)
                                    .build()
                                    .execute(new AjaxCallback<BaseData2Response>() {
                                        @Override
                                        public void onResponse(BaseData2Response response, int id) {
                                            if (response != null && response.code == 0) {
                                                mFocusBeans.clear();
                                                getinit();
                                            } else if (response != null) {
                                                ToastUtil.showToast(mContext, response.msg);
                                            }
                                        }

                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            super.onError(call, e, id);
                                        }
                                    });

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    if (!isFinishing()) {
                        sellCardDialog.show();
                    }

                } else if (status.equals("2")) {
                    AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                    View contentView = View.inflate(mContext, R.layout.dailog_dispute, null);
                    // The view is set with zero spacing on all sides so the layout fills the
                    // dialog.
                    dialog.setView(contentView, 0, 0, 0, 0);
                    mRecyclerView = contentView.findViewById(R.id.rl_zheny_d);
                    et_phone = contentView.findViewById(R.id.et_phone);
                    LinearLayout ll_pop = contentView.findViewById(R.id.ll_pop);
                    TextView tv_hblx_d = contentView.findViewById(R.id.tv_hblx_d);
                    TextView tv_zsje_d = contentView.findViewById(R.id.tv_zsje_d);
                    TextView tv_Cancel = contentView.findViewById(R.id.tv_Cancel);
                    TextView tv_Confirm = contentView.findViewById(R.id.tv_Confirm);
                    // The form repeats the order's face value with its currency and, when present,
                    // the give amount.
                    tv_hblx_d.setText(SeplUtil.subZeroAndDot(orderBeanList.faceVal) + " " + orderBeanList.currency);
                    if (orderBeanList.giveAmount != null && !"".equals(orderBeanList.giveAmount)) {
                        tv_zsje_d.setText(SeplUtil.subZeroAndDot(orderBeanList.giveAmount) + " CC");
                    }
                    // Tapping the form's background hides the keyboard.
                    ll_pop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); // 强制隐藏键盘
                            imm.hideSoftInputFromWindow(et_phone.getWindowToken(), 0);
                        }
                    });
                    tv_Cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    tv_Confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A reason and at least one uploaded image URL are both required;
                            // cardImg fills only when an upload succeeds, not when a picture is
                            // merely picked.
                            if (et_phone.getText().toString().equals("")) {
                                ToastUtil.showToast(mContext, "Please enter the reason for the dispute");
                                return;
                            }
                            if (cardImg.equals("")) {
                                ToastUtil.showToast(mContext, "Please upload a picture ");
                                return;
                            }
                            // The body is JSON with orderId, img holding cardImg's comma-joined
                            // URLs, and remark; it goes as a string body, unlike the form-encoded
                            // affirm call.
                            Map<String, Object> map = new HashMap<>();
                            map.put("orderId", orderBeanList.id + "");
                            map.put("img", cardImg);
                            map.put("remark", et_phone.getText().toString());
                            String json = JSON.toJSONString(map);
                            OkHttpUtils.postString()
                                    .url("https://api.example/api/dispute/submit")
                                    .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                                    .content(json)
                                    .build()
                                    .execute(new AjaxCallback<BaseData2Response>() {
                                        @Override
                                        public void onResponse(BaseData2Response response, int id) {
                                            if (response != null && response.code == 0) {
                                                // For a first dispute (zhenyi "1"), the order is
                                                // queried again and sent to the chat peer as a
                                                // my_order_card custom message; later disputes just
                                                // clear the timeline and reload.
                                                if (zhenyi.equals("1")) {
                                                    OkHttpUtils.get()
                                                            .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                                                            .url("https://api.example/api/order/queryByOrder")
                                                            .addParams("orderId", orderBeanList.id + "")
                                                            .build()
                                                            .execute(new AjaxCallback<BaseDataResponse<OrderBean>>() {

                                                                @Override
                                                                public void onResponse(BaseDataResponse<OrderBean> orderResponse, int id) {
                                                                    if (orderResponse != null) {
                                                                        if (orderResponse.code == 0) {
                                                                            OrderBean orderCard = orderResponse.data;
                                                                            // Only the copy placed in the message gets status
                                                                            // "9"; orderBean and the screen are not changed.
                                                                            orderCard.status = "9";
                                                                            Map<String, Object> map = new HashMap<>();
                                                                            // The message nests the order as a JSON string under
                                                                            // text, next to businessID, and the whole map is
                                                                            // serialized again as the message body.
                                                                            map.put("text", JSONObject.toJSONString(orderCard));
                                                                            map.put("businessID", "my_order_card");
                                                                            String json = JSON.toJSONString(map);
                                                                            V2TIMManager.getInstance().sendC2CCustomMessage(json.getBytes(), orderBean.u.username, new V2TIMValueCallback<V2TIMMessage>() {
                                                                                @Override
                                                                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                                                                    // After a successful send, a new thread waits 500
                                                                                    // ms, opens the chat with the order's user, and then
                                                                                    // shows the submit message and closes this screen on
                                                                                    // the UI thread.
                                                                                    new Thread() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            super.run();
                                                                                            try {
                                                                                                Thread.sleep(500);
                                                                                            } catch (InterruptedException e) {
                                                                                                throw new RuntimeException(e);
                                                                                            }
                                                                                            // json here is the message body built above, logged
                                                                                            // as sent.
                                                                                            Log.e("sendC2CCustomMessage", json);

                                                                                            Bundle bundle = new Bundle();
                                                                                            bundle.putInt("chatType", 1);
                                                                                            bundle.putString("chatId", orderBean.u.username);
                                                                                            bundle.putString("chatName", orderBean.u.nickname);

                                                                                            TUICore.startActivity("TUIC2CChatActivity", bundle);
                                                                                            // A toast needs a looper thread: toast and finish go back to the main thread.
                                                                                            runOnUiThread(new Runnable() {
                                                                                                @Override
                                                                                                public void run() {
                                                                                                    // response is the submit answer from the outer
                                                                                                    // callback, so the toast shows its message, not the
                                                                                                    // order query's.
                                                                                                    ToastUtil.showToast(mContext, response.msg);
                                                                                                    finish();
                                                                                                }
                                                                                            });
                                                                                        }
                                                                                    }.start();
                                                                                }

                                                                                @Override
                                                                                public void onError(int code, String desc) {
                                                                                    // A failed send is only logged; the form is already
                                                                                    // dismissed and this screen stays open.
                                                                                    Log.e("sendC2CCustomMessage", json);
                                                                                }
                                                                            });
                                                                        }
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(Call call, Exception e, int id) {
                                                                    super.onError(call, e, id);
                                                                }
                                                            });
                                                } else {
                                                    // The timeline must be cleared before the reload
                                                    // because initdata2 appends to it.
                                                    mFocusBeans.clear();
                                                    getinit();
                                                }
                                                // The form closes as soon as the submit succeeds,
                                                // before the follow-up query or reload has answered;
                                                // on failure it stays open with the server's
                                                // message.
                                                dialog.dismiss();
                                            } else if (response != null) {
                                                ToastUtil.showToast(mContext, response.msg);
                                            }
                                        }
                                    });
                        }
                    });

                    // The form's grid uses three vertical columns.
                    FullyGridLayoutManager manager = new FullyGridLayoutManager(InProgressOrderDetailsActivity.this, 3,
                            GridLayoutManager.VERTICAL, false);

                    mRecyclerView.setLayoutManager(manager);
                    // A new adapter is made each time the form opens, but it is given the shared
                    // selectList, so images uploaded earlier stay in the grid, just as their URLs
                    // stay in cardImg.
                    adapter = new GridImageAdapter(InProgressOrderDetailsActivity.this, onAddPicClickListener);
                    adapter.setList(selectList);
                    adapter.setSelectMax(maxSelectNum);
                    mRecyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, View v) {
                            // A tap previews the tapped item; the viewer is chosen from the media
                            // type worked out from its path, which after upload is the uploaded
                            // URL.
                            if (selectList.size() > 0) {
                                LocalMedia media = selectList.get(position);
                                String pictureType = media.getPath();
                                int mediaType = PictureMimeType.getMimeType(pictureType);
                                switch (mediaType) {
                                    case PictureConfig.TYPE_VIDEO:
                                        // 预览视频
                                        PictureSelector.create(InProgressOrderDetailsActivity.this).externalPictureVideo(media.getPath());
                                        break;
                                    case PictureConfig.TYPE_AUDIO:
                                        // 预览音频
                                        PictureSelector.create(InProgressOrderDetailsActivity.this).externalPictureAudio(media.getPath());
                                        break;
                                    case PictureConfig.TYPE_IMAGE:
                                        // 预览图片
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            Intent intent = new Intent(mContext, ImgActivity.class);
                                            intent.putExtra("img", selectList.get(position).getPath());
                                            mContext.startActivity(intent);
                                        } else {
                                            PictureSelector.create(InProgressOrderDetailsActivity.this).externalPicturePreview(position, selectList, 0);
                                        }
                                        break;
                                }
                            }
                        }

                        @Override
                        public void OnD(int position, View v) {

                        }
                    });
                    if (!isFinishing()) {
                        dialog.show();
                    }
                }
            }
        });


    }

    /**
     * Hides the keyboard with HIDE_NOT_ALWAYS, which leaves it open when the user showed it
     * explicitly.
     */
    private void hideSoftInput(EditText editText) {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Shows the full order details in a bottom popup built from orderBean, so it needs getinit to
     * have succeeded. While the popup is open the window is dimmed to half opacity; dismissing it
     * restores full opacity.
     */
    private void showPop1() {
        View contentView = View.inflate(this, R.layout.pop_order_detail, null);
        TextView tv_Buyer = contentView.findViewById(R.id.tv_Buyer);
        TextView tv_Order_number = contentView.findViewById(R.id.tv_Order_number);
        TextView tv_Gift_cards = contentView.findViewById(R.id.tv_Gift_cards);
        TextView tv_Membership_grade = contentView.findViewById(R.id.tv_Membership_grade);
        TextView tv_Currency = contentView.findViewById(R.id.tv_Currency);
        TextView tv_Face_value = contentView.findViewById(R.id.tv_Face_value);
        TextView tv_Settlement_amount = contentView.findViewById(R.id.tv_Settlement_amount);
        TextView tv_Creation_time = contentView.findViewById(R.id.tv_Creation_time);
        TextView tv_Card_type = contentView.findViewById(R.id.tv_Card_type);
        TextView tv_Code = contentView.findViewById(R.id.tv_Code);
        TextView tv_yhnr = contentView.findViewById(R.id.tv_yhnr);
        TextView tv_Other_Rewards = contentView.findViewById(R.id.tv_Other_Rewards);
        LinearLayout ll_gv = contentView.findViewById(R.id.ll_gv);
        GridView gridView = contentView.findViewById(R.id.gridView);
        LinearLayout ll_code = contentView.findViewById(R.id.ll_code);
        tv_Buyer.setText(orderBean.u.nickname);
        tv_Order_number.setText(orderBean.orderNo);
        tv_Gift_cards.setText(orderBean.title);
        tv_Membership_grade.setText(orderBean.vipLevel);
        tv_Currency.setText(orderBean.currency);
        // Same coupon and reward rules as the header, except the reward text has a space before
        // the parenthesis.
        if (StringUtils.isBlank(orderBean.orderRemark) || StringUtils.isBlank(orderBean.couponAmount)) {
            tv_yhnr.setText("-");
        } else {
            tv_yhnr.setText(orderBean.orderRemark + "(+" + SeplUtil.subZeroAndDot(orderBean.couponAmount) + "CC)");
        }
        if (StringUtils.isBlank(orderBean.award) || StringUtils.isBlank(orderBean.vipLevel)) {
            tv_Other_Rewards.setText("-");
        } else {
            tv_Other_Rewards.setText("+" + SeplUtil.subZeroAndDot(orderBean.award) + "CC (" + orderBean.vipLevel + ")");
        }
        tv_Face_value.setText(SeplUtil.subZeroAndDot(orderBean.faceVal) + " " + orderBean.currency);
        tv_Settlement_amount.setText(SeplUtil.subZeroAndDot(orderBean.giveAmount) + "CC");

        // The card code row appears only when cardJson is non-empty.
        if (orderBean.cardJson != null && !orderBean.cardJson.equals("")) {
            tv_Code.setText(orderBean.cardJson);
            ll_code.setVisibility(View.VISIBLE);
        } else {
            ll_code.setVisibility(View.GONE);
        }
        // addtime is treated as epoch milliseconds and formatted in the device's default time
        // zone; a value of 0 or less leaves the creation time blank.
        String time = "";
        if (orderBean.addtime > 0) {
            Date date = new Date(orderBean.addtime);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            time = simpleDateFormat.format(date);
        }
        tv_Creation_time.setText(time);
        // cType "0" shows Gift Card; every other value shows Transfer Accounts.
        if (orderBean.cType.equals("0")) {
            tv_Card_type.setText("Gift Card");
        } else {
            tv_Card_type.setText("Transfer Accounts");
        }
        // The item grid shows only when the item list is non-empty and its first entry has a
        // non-empty image URL. imageIds is refilled before the adapter is set so the grid reads
        // the current items.
        if (orderBean.item != null) {
            if (orderBean.item.size() > 0) {
                imageIds.clear();
                imageIds.addAll(orderBean.item);
                ImageAdapter adapter = new ImageAdapter();
                gridView.setAdapter(adapter);
                if (!"".equals(imageIds.get(0).cardImg)) {
                    ll_gv.setVisibility(View.VISIBLE);
                } else {
                    ll_gv.setVisibility(View.GONE);
                }
            } else {
                ll_gv.setVisibility(View.GONE);
            }
        } else {
            ll_gv.setVisibility(View.GONE);
        }

        // Full width and content height. Being focusable with outside touches enabled, it closes
        // on an outside tap, and its dismiss listener then restores the window's opacity.
        pop = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        //设置pop关闭监听，用于改变背景透明度
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // The content is measured without limits only to get its height, which is used as the y
        // offset of the bottom-anchored popup.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //将要弹出的popupWindow的高度
        int popupHeight = pop.getContentView().getMeasuredHeight();
        //启用动画效果
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        //x,y便宜值是指将当前pop在x轴方向偏移x距离，在y轴方向偏移y距离
        pop.showAtLocation(contentView, Gravity.BOTTOM, 0, -popupHeight);
        pop.setClippingEnabled(true);

    }

    /**
     * Queries the dispute records for id_2 and passes them to initdata2 with the order. A null or
     * empty list is passed as null, so initdata2 draws no dispute panels. A null response or
     * another code stops here, leaving the timeline and the order fields drawn by initdata2
     * unfilled.
     */
    private void initdata(OrderBean orderBeanList) {

        OkHttpUtils.get()
                .addHeader("token", SharedPreferenceHelper.getToken(this))
                .url("https://api.example/api/dispute/detail")
                .addParams("orderId", id_2)
                .build()
                .execute(new AjaxCallback<BaseListResponse<List<OrderListBean>>>() {

                    @Override
                    public void onResponse(BaseListResponse<List<OrderListBean>> response, int id) {
                        if (response != null) {
                            if (response.code == 0) {

                                if (response.data == null) {
                                    initdata2(null, orderBeanList);
                                } else {
                                    if (response.data.size() > 0) {
                                        initdata2(response.data, orderBeanList);
                                    } else {
                                        initdata2(null, orderBeanList);
                                    }
                                }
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
     * Opens the album, camera or cancel chooser at the bottom of the screen. It anchors to
     * mRecyclerView, the dispute form's grid, so it is reached only through the add-picture button
     * of an open form.
     */
    private void showPop() {        //设置弹出框的布局,
        View contentView = LayoutInflater.from(InProgressOrderDetailsActivity.this).inflate(R.layout.layout_bottom_dialog, null);

        TextView tv_album = contentView.findViewById(R.id.tv_album);
        TextView tv_camera = contentView.findViewById(R.id.tv_camera);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        // 新建popupwindow,并设置弹窗实体做参数
        pop = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Same dimming and restore as in showPop1, applied to the whole window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        //设置pop关闭监听，用于改变背景透明度
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = pop.getContentView().getMeasuredHeight();
        //启用动画效果
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        //x,y便宜值是指将当前pop在x轴方向偏移x距离，在y轴方向偏移y距离
        pop.showAtLocation(mRecyclerView, Gravity.BOTTOM, 0, -popupHeight);
        pop.setClippingEnabled(true);

        //三个控件共用一个监听
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Album: on API 33 and above the system picker returns one image with request code
                // 909; below, PictureSelector allows up to maxSelectNum images, preselects
                // selectList, compresses them, and returns with code 188.
                if (id == R.id.tv_album) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 909);

                    } else {
                        PictureSelector.create(InProgressOrderDetailsActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .imageSpanCount(4)
                                .isCamera(true)
                                .isZoomAnim(true)
                                .isEnableCrop(false)
                                .isCompress(true)
                                .minimumCompressSize(100)
                                .selectionData(selectList)
                                .forResult(188);
                    }
                } else if (id == R.id.tv_camera) {

                    // Camera capture also returns with code 188 and compresses the photo.
                    PictureSelector.create(InProgressOrderDetailsActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .isCompress(true)
                            .forResult(188);
                } else if (id == R.id.tv_cancel) {

                }
                // Every choice, including cancel, closes the chooser; picker results arrive later
                // through onActivityResult.
                closePopupWindow();
            }
        };
        tv_album.setOnClickListener(listener);
        tv_camera.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    /**
     * pop is nulled after dismissing, so a second call does nothing until another popup is shown.
     */
    public void closePopupWindow() {
        if (null != pop && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Uploads images returned by either picker; only RESULT_OK is handled. Each call starts a
     * fresh token fetch, but its answer arrives later, so uploads started in this call use the
     * token already held and the refreshed one serves the next pick. The
     * PictureConfig.CHOOSE_REQUEST branch may hold several images; the 909 branch holds one
     * system-picked image that is compressed before upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            OkHttpUtils.get()
                    .url("https://api.example/api/filemgr/getTmpToken")
                    .addHeader("token", SharedPreferenceHelper.getToken(this.mContext))
                    .build()
                    .execute(new AjaxCallback<BaseDataResponse<TmpTokenBean>>() {

                        @Override
                        public void onResponse(BaseDataResponse<TmpTokenBean> response, int id) {
                            if (response != null) {
                                if (response.code == 0) {
                                    Log.e("getTmpToken", String.valueOf(response.data));
                                    tmpTokenBean = response.data;
                                }
                            }
                        }
                    });
            // Without a token holding a non-blank secret id the picked images are dropped without
            // a message.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                if (tmpTokenBean == null) {
                    return;
                }
                if (StringUtils.isBlank(tmpTokenBean.tmpSecretId)) {
                    return;
                }
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // 多选
                if (images.size() > 0) {
                    showLoadingDialog();
                    // uploaded counts successful uploads in a one-element array so the callbacks
                    // can change it. The loading dialog closes when it equals the number of picked
                    // images; with three images it closes on the third success.
                    final int[] uploaded = new int[]{0};
                    for (int i = 0; i < images.size(); i++) {
                        //直接上传
                        LocalMedia media = images.get(i);
                        // Every upload goes to this one bucket; only the object key changes per
                        // image.
                        String bucket = "example-bucket-YOUR_APP_ID";
                        // The object key is the user name followed by the current millis and the
                        // image's index in the pick. For the first image of user "u1" at millis
                        // 1234 it becomes "/app-imgs/u11234_0.jpg".
                        String cosPath = "/app-imgs/" + SharedPreferenceHelper.getUserName(mContext) + System.currentTimeMillis() + "_" + i + ".jpg"; //格式如 cosPath = "test.txt";
                        // The picker's path is parsed as a Uri and resolved to a file path that
                        // the upload request reads from.
                        String srcPath = FileUtil.getPathAbove19(mContext, Uri.parse(images.get(i).getPath()));
                        PutObjectRequest request = new PutObjectRequest(bucket, cosPath, srcPath);
                        //create SessionQCloudCredentials
                        SessionQCloudCredentials credentialProvider = new SessionQCloudCredentials(
                                tmpTokenBean.tmpSecretId,
                                tmpTokenBean.tmpSecretKey,
                                tmpTokenBean.sessionToken,
                                tmpTokenBean.startTime,
                                tmpTokenBean.expiredTime);
                        request.setCredential(credentialProvider);
                        // All uploads are started in this loop without waiting, so their results
                        // arrive independently and URLs join cardImg in completion order, not pick
                        // order.
                        COSXMLUploadTask cosxmlTask = transferManager.upload(request, null);
                        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
                            @Override
                            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                                Log.e("腾讯云success", "腾讯云success =  " + cOSXMLUploadTaskResult.accessUrl);
                                // The SDK calls back on its own threads, so selectList, cardImg and the
                                // dialog are changed on the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The media's path becomes the uploaded URL before it
                                        // joins selectList, so the grid and its preview use the
                                        // remote image.
                                        media.setPath(cOSXMLUploadTaskResult.accessUrl);
                                        selectList.add(media);
                                        adapter.setList(selectList);
                                        // The first URL starts cardImg; each later URL is appended
                                        // after a comma, giving the format the submit sends.
                                        if (cardImg.equals("")) {
                                            cardImg = cOSXMLUploadTaskResult.accessUrl;
                                        } else {
                                            cardImg = cardImg + "," + cOSXMLUploadTaskResult.accessUrl;
                                        }
                                        uploaded[0]++;
                                        if (uploaded[0] == images.size()) {
                                            dismissLoadingDialog();
                                        }
                                    }
                                });
                                // myHandler also refreshes the grid adapter.
                                Message message = new Message();
                                message.obj = 1;
                                myHandler.sendMessage(message);

                            }

                            @Override
                            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                                Log.e("腾讯云success", "腾讯云fail: " + request.toString());
                                if (clientException != null) {
                                    Log.e("腾讯云success", "腾讯云fail: " + clientException.errorCode);
                                    clientException.printStackTrace();
                                } else {
                                    serviceException.printStackTrace();
                                    Log.e("腾讯云success", "腾讯云fail: " + serviceException.getMessage());
                                }
                                // Any failure closes the loading dialog, even while other uploads
                                // are still running; the failed image is not added to selectList
                                // or cardImg.
                                dismissLoadingDialog();
                            }
                        });
                    }
                }
            } else if(requestCode == 909){
                // Same token check as the other branch: without a usable token the picked image is
                // dropped.
                if (tmpTokenBean == null) {
                    return;
                }
                if (StringUtils.isBlank(tmpTokenBean.tmpSecretId)) {
                    return;
                }
                Uri selectedImage = data.getData();

                String realPath = Utils.getRealPath(this,data);

                // The LocalMedia keeps the content Uri as its path and the resolved real path as
                // its cut path until the upload replaces the path with the URL.
                LocalMedia media = new LocalMedia();
                media.setPath(selectedImage.toString());
                media.setCutPath(realPath);

                showLoadingDialog();


                // Compression runs first; the upload starts only after Luban reports success, and
                // a compression error just closes the loading dialog.
                Luban.with(mContext)
                        .load(realPath)
                        .ignoreBy(50) // 忽略不压缩图片的大小,单位为kb
                        .setCompressListener(new OnCompressListener() {   // 设置回调
                            @Override
                            public void onStart() {
                                // 压缩开始前调用，可以在方法内启动 loading UI
                            }

                            @Override
                            public void onSuccess(File files) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                String bucket = "example-bucket-YOUR_APP_ID";
                                // The key is the user name followed by the current millis, with no
                                // index suffix since this branch uploads a single image.
                                String cosPath = "/app-imgs/" + SharedPreferenceHelper.getUserName(mContext) + System.currentTimeMillis() + ".jpg"; //格式如 cosPath = "test.txt";
                                PutObjectRequest request = new PutObjectRequest(bucket, cosPath, realPath);
                                //create SessionQCloudCredentials
                                SessionQCloudCredentials credentialProvider = new SessionQCloudCredentials(
                                        tmpTokenBean.tmpSecretId,
                                        tmpTokenBean.tmpSecretKey,
                                        tmpTokenBean.sessionToken,
                                        tmpTokenBean.startTime,
                                        tmpTokenBean.expiredTime);
                                request.setCredential(credentialProvider);
                                // Uses the same shared TransferManager as the multi-image branch.
                                COSXMLUploadTask cosxmlTask = transferManager.upload(request, null);
                                cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
                                    @Override
                                    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                                        COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                                        dismissLoadingDialog();
                                        Log.e("腾讯云success", "腾讯云success =  " + cOSXMLUploadTaskResult.accessUrl);
                                        // The URL replaces the content Uri as the media's path
                                        // before it joins selectList.
                                        media.setPath(cOSXMLUploadTaskResult.accessUrl);
                                        selectList.add(media);
                                        adapter.setList(selectList);
                                        // The URL is joined into cardImg with the same comma rule
                                        // as the multi-image branch.
                                        if (cardImg.equals("")) {
                                            cardImg = cOSXMLUploadTaskResult.accessUrl;
                                        } else {
                                            cardImg = cardImg + "," + cOSXMLUploadTaskResult.accessUrl;
                                        }
                                        Message message = new Message();
                                        message.obj = 1;
                                        myHandler.sendMessage(message);

                                    }

                                    @Override
                                    public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                                        // A failure closes the loading dialog and leaves
                                        // selectList and cardImg as they were.
                                        dismissLoadingDialog();
                                        Log.e("腾讯云success", "腾讯云fail: " + request.toString());
                                        if (clientException != null) {
                                            Log.e("腾讯云success", "腾讯云fail: " + clientException.errorCode);
                                            clientException.printStackTrace();
                                        } else {
                                            serviceException.printStackTrace();
                                            Log.e("腾讯云success", "腾讯云fail: " + serviceException.getMessage());
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                                dismissLoadingDialog();
                                Log.e("CHOOSE_REQUEST", "compress fail", e);
                            }
                        }).launch();
                // These logs run right after compression is launched, so the count does not yet
                // include this image.
                Log.d("CHOOSE_REQUEST","multiple current Uri:"+ selectList.size());
                Log.d("CHOOSE_REQUEST","multiple current Uri:"+ selectedImage.getPath());
            }
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        // Turns on the base class's immersion bar handling for this screen.
        return true;
    }

    /**
     * Created with the activity, so it is bound to the looper of the thread that builds the
     * activity. Each message only refreshes the dispute grid adapter; the message content does not
     * change what it does.
     */
    Handler myHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //得到消息后在这里进行对应的操作
            String showContent = msg.obj.toString();
            // adapter exists only once the dispute form has opened, which is the only path that
            // starts uploads and sends these messages.
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Grid adapter over imageIds in the details popup. It reuses row views, loads each URL with
     * Glide into the item image, showing an error drawable when loading fails, and opens
     * ImgActivity with that URL on tap. getItem and getItemId return fixed values, so only the
     * position identifies an item.
     */
    public class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return imageIds.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View gridView;
            // A recycled view is reused as offered; the image and click listener are set again
            // every time, so a recycled row shows and opens the entry at its new position.
            if (convertView == null) {
                gridView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.grid_item, parent, false);

            } else {
                gridView = convertView;
            }
            ImageView imageView = gridView.findViewById(R.id.imageView);
            // Glide is bound to the application context and is not started once the activity is
            // finishing; images are center-cropped and rounded with a radius value of 1.
            if (!isFinishing()) {
                Glide.with(getApplicationContext()).load(imageIds.get(position).cardImg)
                        .error(R.drawable.ic_gola_no).
                        transform(new CenterCrop(), new GlideRoundTransform(1))
                        .into(imageView);
            }
            // The position is captured per bind, so the tap opens the URL at that position in
            // imageIds at tap time.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ImgActivity.class);
                    intent.putExtra("img", imageIds.get(position).cardImg);
                    mContext.startActivity(intent);
                }
            });
            return gridView;
        }
    }
    /**
     * Same grid behaviour over imageIds1, the first dispute record's images, without an error
     * drawable.
     */
    public class ImageAdapter1 extends BaseAdapter {

        @Override
        public int getCount() {
            return imageIds1.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View gridView;
            if (convertView == null) {
                gridView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.grid_item, parent, false);

            } else {
                gridView = convertView;
            }
            ImageView imageView = gridView.findViewById(R.id.imageView);
            if (!isFinishing()) {
                Glide.with(getApplicationContext()).load(imageIds1.get(position).cardImg)
                        .transform(new CenterCrop(), new GlideRoundTransform(1))
                        .into(imageView);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ImgActivity.class);
                    intent.putExtra("img", imageIds1.get(position).cardImg);
                    mContext.startActivity(intent);
                }
            });
            return gridView;
        }
    }
    /**
     * Same grid behaviour over imageIds2, the first dispute record's failure images.
     */
    public class ImageAdapter2 extends BaseAdapter {

        @Override
        public int getCount() {
            return imageIds2.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View gridView;
            if (convertView == null) {
                gridView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.grid_item, parent, false);

            } else {
                gridView = convertView;
            }
            ImageView imageView = gridView.findViewById(R.id.imageView);
            if (!isFinishing()) {
                Glide.with(getApplicationContext()).load(imageIds2.get(position).cardImg)
                        .transform(new CenterCrop(), new GlideRoundTransform(1))
                        .into(imageView);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ImgActivity.class);
                    intent.putExtra("img", imageIds2.get(position).cardImg);
                    mContext.startActivity(intent);
                }
            });
            return gridView;
        }
    }
    /**
     * Same grid behaviour over imageIds3, the second dispute record's images.
     */
    public class ImageAdapter3 extends BaseAdapter {

        @Override
        public int getCount() {
            return imageIds3.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View gridView;
            if (convertView == null) {
                gridView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.grid_item, parent, false);

            } else {
                gridView = convertView;
            }
            ImageView imageView = gridView.findViewById(R.id.imageView);
            if (!isFinishing()) {
                Glide.with(getApplicationContext()).load(imageIds3.get(position).cardImg)
                        .transform(new CenterCrop(), new GlideRoundTransform(1))
                        .into(imageView);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ImgActivity.class);
                    intent.putExtra("img", imageIds3.get(position).cardImg);
                    mContext.startActivity(intent);
                }
            });
            return gridView;
        }
    }
    /**
     * Same grid behaviour over imageIds4, the second dispute record's failure images.
     */
    public class ImageAdapter4 extends BaseAdapter {

        @Override
        public int getCount() {
            return imageIds4.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View gridView;
            if (convertView == null) {
                gridView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.grid_item, parent, false);

            } else {
                gridView = convertView;
            }
            ImageView imageView = gridView.findViewById(R.id.imageView);
            if (!isFinishing()) {
                Glide.with(getApplicationContext()).load(imageIds4.get(position).cardImg)
                        .transform(new CenterCrop(), new GlideRoundTransform(1))
                        .into(imageView);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ImgActivity.class);
                    intent.putExtra("img", imageIds4.get(position).cardImg);
                    mContext.startActivity(intent);
                }
            });
            return gridView;
        }
    }
    /**
     * Same grid behaviour over imageIds5, the order's file URLs shown in the file remark card.
     */
    public class ImageAdapter5 extends BaseAdapter {

        @Override
        public int getCount() {
            return imageIds5.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View gridView;
            if (convertView == null) {
                gridView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.grid_item, parent, false);

            } else {
                gridView = convertView;
            }
            ImageView imageView = gridView.findViewById(R.id.imageView);
            if (!isFinishing()) {
                Glide.with(getApplicationContext()).load(imageIds5.get(position).cardImg)
                        .transform(new CenterCrop(), new GlideRoundTransform(1))
                        .into(imageView);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ImgActivity.class);
                    intent.putExtra("img", imageIds5.get(position).cardImg);
                    mContext.startActivity(intent);
                }
            });
            return gridView;
        }
    }
}
