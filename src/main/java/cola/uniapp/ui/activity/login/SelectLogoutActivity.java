/*
 * Lets a signed-in user pick one of four logout reasons, add a remark and up to three photos, and
 * send an account log-off request. Photos come from a bottom popup (the system picker on Android
 * 13+, PictureSelector otherwise, or the camera). They are uploaded to COS object storage with
 * temporary credentials fetched from the backend, and the returned access URLs are kept in
 * selectList and joined into cardImg. onClick stores the chosen reason in source and, on submit,
 * posts reason, remark, photo URLs and the current time as JSON. A success code exits the app and
 * clears the stored token.
 */
package cola.uniapp.ui.activity.login;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.UserInfoBean;
import cola.uniapp.utils.ToastUtil;

import com.alibaba.fastjson.JSON;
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
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.tuikit.tuichat.base.BaseDataResponse;
import com.tencent.qcloud.tuikit.tuichat.bean.TmpTokenBean;
import com.tencent.qcloud.tuikit.tuichat.config.Constant;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.tencent.qcloud.tuikit.tuichat.net.AjaxCallback;
import com.tencent.qcloud.tuikit.tuichat.ui.GridImageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.ImgActivity;
import com.tencent.qcloud.tuikit.tuichat.utils.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.utils.FullyGridLayoutManager;
import com.tencent.qcloud.tuikit.tuichat.utils.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SelectLogoutActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_cb_1;
    private ImageView iv_cb_2;
    private ImageView iv_cb_3;
    private ImageView iv_cb_4;
    private EditText ed_cc;
    private RecyclerView rl_zheny_d;
    private TextView tv_login;
    /**
     * Same RecyclerView as rl_zheny_d, looked up again in onContentAdded. It hosts the photo grid
     * that adapter renders.
     */
    private RecyclerView mRecyclerView;
    private GridImageAdapter adapter;
    /**
     * Built in onContentAdded and shared by both upload paths in onActivityResult, so it must
     * exist before any picker result arrives.
     */
    public TransferManager transferManager;
    //选择的图片
    private List<LocalMedia> selectList = new ArrayList<>();

    //选择的图片的最大张数
    private int maxSelectNum = 3;
    //弹出框
    private PopupWindow pop;
    /**
     * Comma-joined access URLs of the photos, for example "u1,u2". It is rebuilt from selectList
     * on submit and on OnD, and appended to after each successful upload.
     */
    private String cardImg = "";
    /**
     * Reason code "0" to "3" set by the checkbox rows. An empty string means no reason is chosen
     * yet, and submit does nothing until one is.
     */
    private String source = "";
    private LinearLayout ll_logout1;
    private LinearLayout ll_logout2;
    private LinearLayout ll_logout3;
    private LinearLayout ll_logout4;


    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_select_logout);
    }

    @Override
    protected void onContentAdded() {
        // Sets up the upload client, starts fetching temporary credentials, then wires the views
        // and the photo grid. The credential request is asynchronous, so tmpTokenBean stays empty
        // until its response arrives.
        setTitle("Select the reason for logout");
        // The service config uses https and the region from Constant, with SDK logging off. The
        // resulting TransferManager signs each request with the per-request credential set in
        // onActivityResult.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .isHttps(true)                               //使用 https 请求, 默认 http 请求
                .setAppidAndRegion("YOUR_APP_ID", Constant.TENCENT_CLOUD_REGION)     //设置默认的地域和账户的 appid
                .setDebuggable(false)                         //关闭日志
                .builder();
        //初始化 COS Service
        CosXmlSimpleService cosXmlService = new CosXmlSimpleService(mContext, serviceConfig);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        //初始化 TransferManager
        transferManager = new TransferManager(cosXmlService, transferConfig);
        // Fetches temporary storage credentials with the user's token. Only a response with code 0
        // replaces tmpTokenBean; other codes and null responses leave the previous bean in place.
        OkHttpUtils.get().
                url("https://backend.example/api/filemgr/getTmpToken").
                addHeader("token", SharedPreferenceHelper.getToken(mContext))
                .build()
                .execute(new AjaxCallback<BaseDataResponse<TmpTokenBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<TmpTokenBean> response, int id) {
                        if (response != null) {
                            if (response.code == 0) {
                                tmpTokenBean = response.data;
                            }
                        }
                    }
                });
        // initView must run first because onClick later uses tv_login and the checkbox views it
        // assigns.
        initView();
        mRecyclerView = findViewById(R.id.rl_zheny_d);
        // Three-column grid. The adapter shares the selectList instance and limits the grid to
        // maxSelectNum entries, so the add tile can show the popup through onAddPicClickListener.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Previews the tapped photo according to its MIME type. Video and audio use
                // PictureSelector's external players. Images on SDK 33+ open ImgActivity with the
                // path in the "img" extra, and older versions use PictureSelector's preview
                // starting at that position.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);

                    switch (PictureMimeType.getMimeType(media.getPath())) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(SelectLogoutActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(SelectLogoutActivity.this).externalPictureAudio(media.getPath());
                            break;
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            if (Build.VERSION.SDK_INT >= 33) {
                                Intent intent = new Intent(mContext, ImgActivity.class);
                                intent.putExtra("img", selectList.get(position).getPath());
                                mContext.startActivity(intent);
                            } else {
                                PictureSelector.create(SelectLogoutActivity.this)
                                        .externalPicturePreview(position, selectList, 0);
                            }
                            break;
                    }
                }
            }

            @Override
            public void OnD(int position, View v) {
                // Rebuilds cardImg from every remaining entry in selectList, so the string matches
                // the grid after an item is removed. For example, paths "a", "b", "c" give
                // "a,b,c". If the list is empty the block is skipped and cardImg keeps its old
                // value.
                if (selectList.size() > 0) {
                    cardImg = "";
                    for (int i = 0; i < selectList.size(); i++) {
                        if (cardImg.equals("")) {
                            cardImg = selectList.get(i).getPath();

                        } else {
                            cardImg += "," + selectList.get(i).getPath();
                        }
                    }
                }
            }
        });
    }

    /**
     * 显示 底部弹出框
     */
    private void showPop() {
        // Builds a fresh bottom popup each time it is shown, with album, camera and cancel
        // entries. It dims the activity window to alpha 0.5 while the popup is open.
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable plus outside-touchable lets a tap outside the popup dismiss it,
        // which triggers the listener that restores the window alpha.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));//透明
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
        // The content view is measured before it is shown so its height can serve as the vertical
        // offset in showAtLocation below.
        pop.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = pop.getContentView().getMeasuredHeight();// 弹窗内容的高度
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(mRecyclerView, Gravity.BOTTOM, 0, -popupHeight);
        pop.setClippingEnabled(true);
        View.OnClickListener itemOnclick = new View.OnClickListener() {
            public void onClick(View v) {
                // Every click, cancel included, closes the popup after any picker is launched.
                // That dismiss also restores the window alpha.
                switch (v.getId()) {
                    case R.id.tv_album:
                        // On Android 13+ the system picker returns one image under request code
                        // 909. Older versions use PictureSelector's gallery with compression
                        // enabled, allowing up to maxSelectNum images under request code 188.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(pickIntent, 909);
                        } else {
                            PictureSelector.create(SelectLogoutActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(maxSelectNum)
                                    .minSelectNum(1)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .imageSpanCount(4)
                                    .isCamera(false)
                                    .isZoomAnim(true)
                                    .isEnableCrop(false)
                                    .isCompress(true)
                                    .minimumCompressSize(100)
                                    .forResult(188);
                        }
                        break;
                    case R.id.tv_camera:
                        // The camera result comes back with PictureConfig.CHOOSE_REQUEST as its
                        // request code and is handled by whichever branch in onActivityResult
                        // matches that code.
                        PictureSelector.create(SelectLogoutActivity.this).openCamera(PictureMimeType.ofImage()).forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(itemOnclick);
        mCamera.setOnClickListener(itemOnclick);
        mCancel.setOnClickListener(itemOnclick);
    }

    /**
     * 关闭弹窗
     */
    public void closePopupWindow() {
        // Clearing pop after dismissing means a second call does nothing, and the next showPop
        // always builds a new window.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * 点击添加图片
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showPop();
        }
    };
    /**
     * Created during field initialisation on the UI thread, so handleMessage and
     * notifyDataSetChanged run there even when the message is sent from an upload callback. The
     * message payload is not used to decide anything.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.obj.toString();
            adapter.notifyDataSetChanged();
        }
    };
    /**
     * Starts as an empty bean, so tmpSecretId is blank and uploads are skipped until a token
     * response with code 0 arrives. It can become null if such a response carries no data, which
     * the null checks in onActivityResult handle.
     */
    public TmpTokenBean tmpTokenBean = new TmpTokenBean();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result starts another credential fetch. The checks below run at once and
        // therefore see whatever token the last completed response stored.
        if (resultCode == RESULT_OK) {
            OkHttpUtils.get().
                    url("https://backend.example/api/filemgr/getTmpToken").
                    addHeader("token", cola.uniapp.helper.SharedPreferenceHelper.getToken(mContext))
                    .build()
                    .execute(new cola.uniapp.net.AjaxCallback<cola.uniapp.base.BaseDataResponse<TmpTokenBean>>() {
                        @Override
                        public void onResponse(cola.uniapp.base.BaseDataResponse<TmpTokenBean> response, int id) {
                            if (response != null) {
                                if (response.code == 0) {
                                    tmpTokenBean = response.data;
                                }
                            }
                        }
                    });
            if (requestCode == 188) {
                if (tmpTokenBean == null) {
                    return;
                }
                if (StringUtils.isBlank(tmpTokenBean.tmpSecretId)) {
                    return;
                }
                // Handles the PictureSelector multi-pick. Each image is uploaded separately, and
                // the loading dialog is shown once for the whole batch.
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (images.size() > 0) {
                    showLoadingDialog();
                    // The counter lives in a one-element array so the anonymous callbacks can
                    // change it. It counts successful uploads only.
                    final int[] uploaded = new int[]{0};
                    for (int i = 0; i < images.size(); i++) {
                        LocalMedia media = images.get(i);
                        // Object key is the prefix, user name, current millis, the image's index in
                        // the pick and ".jpg". For example, the first image of user "amy" at
                        // 1234567890123 gives "/app-imgs/amy1234567890123_0.jpg".
                        String cosPath = "/app-imgs/" + SharedPreferenceHelper.getUserName(mContext) + System.currentTimeMillis() + "_" + i + ".jpg"; //对象在存储桶中的位置标识符，即称对象键。
                        //上传本地文件
                        String path = FileUtil.getPathAbove19(mContext, Uri.parse(images.get(i).getPath()));
                        PutObjectRequest putObjectRequest = new PutObjectRequest("YOUR_BUCKET_NAME", cosPath, path);
                        // Each request carries the session credentials from tmpTokenBean,
                        // including its start and expiry times, rather than a key held by the
                        // service.
                        putObjectRequest.setCredential(new SessionQCloudCredentials(tmpTokenBean.tmpSecretId, tmpTokenBean.tmpSecretKey, tmpTokenBean.sessionToken, tmpTokenBean.startTime, tmpTokenBean.expiredTime));
                        transferManager.upload(putObjectRequest, null).setCosXmlResultListener(new CosXmlResultListener() {
                            @Override
                            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                                COSXMLUploadTask.COSXMLUploadTaskResult uploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                                // The SDK calls back on its own threads, so selectList, cardImg and the dialog are
                                // changed on the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // After upload the media's path is replaced by the remote
                                        // access URL. selectList and cardImg therefore hold URLs,
                                        // which is what submit sends as imgRemark.
                                        media.setPath(uploadTaskResult.accessUrl);
                                        selectList.add(media);
                                        adapter.setList(selectList);
                                        if (cardImg.equals("")) {
                                            cardImg = uploadTaskResult.accessUrl;
                                        } else {
                                            cardImg += "," + uploadTaskResult.accessUrl;
                                        }
                                        // The dialog is closed once every upload has succeeded, or by any
                                        // failure.
                                        uploaded[0]++;
                                        if (uploaded[0] == images.size()) {
                                            dismissLoadingDialog();
                                        }
                                        // The refresh message goes through myHandler, which calls
                                        // notifyDataSetChanged so the grid shows the new entry.
                                        Message message = new Message();
                                        message.obj = 1;
                                        myHandler.sendMessage(message);
                                    }
                                });
                            }

                            @Override
                            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                                // Exactly one of the two exceptions is expected to be set, so
                                // whichever is present is printed before the dialog is closed.
                                if (exception != null) {
                                    exception.printStackTrace();
                                } else {
                                    serviceException.printStackTrace();
                                }
                                dismissLoadingDialog();
                            }
                        });
                    }
                }
            } else if (requestCode == 909) {
                // Handles the single image from the system picker. Its real file path is resolved
                // from the Intent, kept as the cut path, and compressed with Luban before the
                // upload starts.
                if (tmpTokenBean == null) {
                    return;
                }
                if (StringUtils.isBlank(tmpTokenBean.tmpSecretId)) {
                    return;
                }
                String realPath = Utils.getRealPath(SelectLogoutActivity.this, data);
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCutPath(realPath);
                showLoadingDialog();
                // Files under the ignoreBy threshold of 50 are not compressed. The upload starts
                // only from onSuccess, and onError just closes the dialog.
                Luban.with(mContext)
                        .load(realPath)
                        .ignoreBy(50)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // The object key here has no index suffix, since only one image is
                                // uploaded. For example, user "amy" at 1234567890123 gives
                                // "/app-imgs/amy1234567890123.jpg".
                                String cosPath = "/app-imgs/" + SharedPreferenceHelper.getUserName(mContext) + System.currentTimeMillis() + ".jpg"; //对象在存储桶中的位置标识符，即称对象键。
                                //上传本地文件
                                PutObjectRequest putObjectRequest = new PutObjectRequest("YOUR_BUCKET_NAME", cosPath, realPath);
                                putObjectRequest.setCredential(new SessionQCloudCredentials(tmpTokenBean.tmpSecretId, tmpTokenBean.tmpSecretKey, tmpTokenBean.sessionToken, tmpTokenBean.startTime, tmpTokenBean.expiredTime));
                                transferManager.upload(putObjectRequest, null).setCosXmlResultListener(new CosXmlResultListener() {
                                    @Override
                                    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                                        COSXMLUploadTask.COSXMLUploadTaskResult uploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                                        // Only one upload is in flight on this path, so the dialog
                                        // is closed on the first success or failure without
                                        // counting.
                                        dismissLoadingDialog();
                                        // As in the multi-pick path, the stored path becomes the
                                        // remote URL and is appended to both selectList and
                                        // cardImg.
                                        localMedia.setPath(uploadTaskResult.accessUrl);
                                        selectList.add(localMedia);
                                        adapter.setList(selectList);
                                        if (cardImg.equals("")) {
                                            cardImg = uploadTaskResult.accessUrl;
                                        } else {
                                            cardImg += "," + uploadTaskResult.accessUrl;
                                        }
                                        Message message = new Message();
                                        message.obj = 1;
                                        myHandler.sendMessage(message);
                                    }

                                    @Override
                                    public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                                        dismissLoadingDialog();
                                        if (exception != null) {
                                            exception.printStackTrace();
                                        } else {
                                            serviceException.printStackTrace();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissLoadingDialog();
                            }
                        }).launch();
            }
        }
    }

    /**
     * Binds the views and routes every checkbox, every reason row and the submit button to
     * onClick. Each reason row and its checkbox share one case there, so tapping either has the
     * same effect.
     */
    public void initView() {
        iv_cb_1 = (ImageView) findViewById(R.id.iv_cb_1);
        iv_cb_2 = (ImageView) findViewById(R.id.iv_cb_2);
        iv_cb_3 = (ImageView) findViewById(R.id.iv_cb_3);
        iv_cb_4 = (ImageView) findViewById(R.id.iv_cb_4);
        ed_cc = (EditText) findViewById(R.id.ed_cc);
        rl_zheny_d = (RecyclerView) findViewById(R.id.rl_zheny_d);
        tv_login = (TextView) findViewById(R.id.tv_login);
        iv_cb_1.setOnClickListener(this);
        iv_cb_2.setOnClickListener(this);
        iv_cb_3.setOnClickListener(this);
        iv_cb_4.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        ll_logout1 = (LinearLayout) findViewById(R.id.ll_logout1);
        ll_logout2 = (LinearLayout) findViewById(R.id.ll_logout2);
        ll_logout3 = (LinearLayout) findViewById(R.id.ll_logout3);
        ll_logout4 = (LinearLayout) findViewById(R.id.ll_logout4);
        ll_logout1.setOnClickListener(this);
        ll_logout2.setOnClickListener(this);
        ll_logout3.setOnClickListener(this);
        ll_logout4.setOnClickListener(this);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // The four reason cases differ only in the code stored in source and which checkbox shows
        // the ticked icon. Each also switches the submit button to the red background.
        switch (v.getId()) {
            case R.id.iv_cb_1:
            case R.id.ll_logout1:
                source = "0";
                tv_login.setBackgroundResource(R.drawable.shape_login_red);
                iv_cb_1.setImageResource(R.mipmap.ic_ckbox_t);
                iv_cb_2.setImageResource(R.mipmap.ic_ckbox_f);
                iv_cb_3.setImageResource(R.mipmap.ic_ckbox_f);
                iv_cb_4.setImageResource(R.mipmap.ic_ckbox_f);
                break;
            case R.id.iv_cb_2:
            case R.id.ll_logout2:
                source = "1";
                iv_cb_1.setImageResource(R.mipmap.ic_ckbox_f);
                iv_cb_2.setImageResource(R.mipmap.ic_ckbox_t);
                iv_cb_3.setImageResource(R.mipmap.ic_ckbox_f);
                iv_cb_4.setImageResource(R.mipmap.ic_ckbox_f);
                tv_login.setBackgroundResource(R.drawable.shape_login_red);
                break;
            case R.id.iv_cb_3:
            case R.id.ll_logout3:
                source = "2";
                iv_cb_1.setImageResource(R.mipmap.ic_ckbox_f);
                iv_cb_2.setImageResource(R.mipmap.ic_ckbox_f);
                iv_cb_3.setImageResource(R.mipmap.ic_ckbox_t);
                iv_cb_4.setImageResource(R.mipmap.ic_ckbox_f);
                tv_login.setBackgroundResource(R.drawable.shape_login_red);
                break;
            case R.id.iv_cb_4:
            case R.id.ll_logout4:
                source = "3";
                iv_cb_1.setImageResource(R.mipmap.ic_ckbox_f);
                iv_cb_2.setImageResource(R.mipmap.ic_ckbox_f);
                iv_cb_3.setImageResource(R.mipmap.ic_ckbox_f);
                iv_cb_4.setImageResource(R.mipmap.ic_ckbox_t);
                tv_login.setBackgroundResource(R.drawable.shape_login_red);
                break;
            case R.id.tv_login:
                // Without a chosen reason, submit does nothing: no request is sent and no message
                // is shown.
                if (source.equals("")) {
                    return;
                }
                // cardImg is rebuilt from selectList right before sending, so it always matches
                // the photos currently in the grid. With no photos it is sent as an empty string.
                cardImg = "";
                if (selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (cardImg.equals("")) {
                            cardImg = selectList.get(i).getPath();

                        } else {
                            cardImg += "," + selectList.get(i).getPath();
                        }
                    }
                }
                // The body is a flat JSON object. offTime is the current epoch milliseconds as a
                // string, reason is the code "0" to "3", imgRemark holds the comma-joined URLs,
                // and remark holds the typed text.
                Map map = new HashMap();
                map.put("offTime", System.currentTimeMillis() + "");
                map.put("reason", source);
                map.put("imgRemark", cardImg);
                map.put("remark", ed_cc.getText().toString());
                String jsonStr = JSON.toJSONString(map);
                OkHttpUtils.postString().addHeader("token", cola.uniapp.helper.SharedPreferenceHelper.getToken(mContext)).url("https://backend.example/api/config/logOff").content(jsonStr)
                        .build().execute(new cola.uniapp.net.AjaxCallback<cola.uniapp.base.BaseDataResponse<UserInfoBean>>() {
                    @Override
                    public void onResponse(cola.uniapp.base.BaseDataResponse<UserInfoBean> response, int id) {
                        // On code 0 the app is exited through AppManager and the stored token is
                        // cleared. The server message is shown as a toast for any non-null
                        // response, success or not.
                        if (response != null) {
                            if (response.code == 0) {
                                AppManager.getInstance().exit("", true);
                                cola.uniapp.helper.SharedPreferenceHelper.setToken(getApplicationContext(), "");
                            }
                            ToastUtil.showToast(SelectLogoutActivity.this, response.msg);
                        }

                    }
                });
                break;
        }
    }
}
