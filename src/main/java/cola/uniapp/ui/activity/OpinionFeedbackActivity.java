/*
 * Shows a feedback form with a text box, a grid of up to nine pictures and a paged list of the
 * user's earlier feedback. Picked or shot images are uploaded to Tencent COS with temporary
 * credentials fetched from the backend into tmpTokenBean. Each successful upload rewrites the
 * picked item's path to its access URL, appends it to selectList and posts a message to myHandler,
 * which refreshes the grid and the n/9 counter. The submit button joins the selectList paths with
 * commas into cardImg and posts them with the text. The history list is fetched ten items per page
 * by getComment, driven by pull-to-refresh, load-more and onResume, and mCurrentPage tracks the
 * last page appended.
 */
package cola.uniapp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.base.BaseListResponse;
import cola.uniapp.bean.ConstantsBean;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.adapter.FeedbackListAdapter;
import cola.uniapp.utils.FullyGridLayoutManager;
import cola.uniapp.utils.GlideEngine;
import cola.uniapp.utils.ToastUtil;

import com.bumptech.glide.Glide;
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
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.tuikit.tuichat.bean.FeedbackBean;
import com.tencent.qcloud.tuikit.tuichat.bean.PageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.TmpTokenBean;
import com.tencent.qcloud.tuikit.tuichat.config.Constant;
import com.tencent.qcloud.tuikit.tuichat.ui.GridImageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.ImgActivity;
import com.tencent.qcloud.tuikit.tuichat.utils.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * All view lookups and listeners are set in onContentAdded, so the view fields below stay null
 * until it has run.
 */
public class OpinionFeedbackActivity extends BaseActivity {
    private EditText ed_cc;
    private TextView tv_img;
    private TextView tv_register;
    private ImageView iv_no_wifi;
    private RecyclerView mContentRv;
    private SmartRefreshLayout mRefreshLayout;
    private TextView tv_no_Details;

    /**
     * Built once in onContentAdded and reused by every upload in onActivityResult; credentials are
     * attached to each request, not to this manager.
     */
    public TransferManager transferManager;
    /**
     * Accumulated history items: cleared and refilled on a refresh, appended to on load-more, and
     * handed to commentListAdapter.loadData after each change.
     */
    private List<FeedbackBean> commentBeanList = new ArrayList<FeedbackBean>();
    private FeedbackListAdapter commentListAdapter;
    /**
     * Number of the last history page appended; load-more asks for mCurrentPage + 1, and the value
     * only moves when a non-empty page arrives.
     */
    private int mCurrentPage = 1;
    private AnimationDrawable mAnimPull;

    private PopupWindow pop;
    private RecyclerView mRecyclerView;
    private GridImageAdapter adapter;
    /**
     * Also caps the grid through setSelectMax, while the counter text writes the same 9 directly.
     */
    private int maxSelectNum = 9;// 可选择的图片数
    /**
     * Holds the images that finished uploading, each with its path replaced by the COS access URL;
     * the grid adapter displays this list and submit builds cardImg from it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Comma-joined image URLs, rebuilt from selectList on submit and in OnD and appended to as
     * each upload succeeds; for URLs u1 and u2 it reads "u1,u2".
     */
    private String cardImg = "";

    /**
     * Starts as an empty bean, not null, so the null checks in onActivityResult only stop an
     * upload after a token response with code 0 carried null data.
     */
    public TmpTokenBean tmpTokenBean = new TmpTokenBean();

    private String commentImg = "a,b,c,d,e,f,g,h,i";

    /**
     * Builds a bottom sheet with album, camera and cancel choices and dims the activity window to
     * half opacity while it shows. The dismiss listener restores full opacity, and every button
     * ends in closePopupWindow, so each choice undoes the dimming.
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout values, so the sheet spans the
        // width and sizes itself to its content.
        pop = new PopupWindow(bottomView, -1, -2);
        // The non-null background together with outside-touchable lets a tap outside dismiss the
        // sheet, which runs the same listener that restores the window alpha.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        //设置背景颜色变暗
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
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

        //测量弹窗高度
        bottomView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measuring with no constraints gives the content's natural height, which becomes the
        // negative vertical offset of showAtLocation.
        int popupHeight = bottomView.getMeasuredHeight();
        pop.setAnimationStyle(R.style.main_menu_photo_anim); //设置动画，在style里自定义
        //设置在特定位置（底部，横向偏移，纵向偏移）处弹出
        pop.showAtLocation(mRecyclerView, Gravity.BOTTOM, 0, -popupHeight);

        pop.setClippingEnabled(true);

        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_album) {
                    // On API 33 and above the system picker is started with request code 909,
                    // which onActivityResult handles by compressing and uploading one image. Older
                    // versions use PictureSelector and land in the CHOOSE_REQUEST branch, limited
                    // to the free slots: with 3 images already in selectList, up to 6 can be
                    // picked.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Intent intentPick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intentPick, 909);
                    } else {
                        // 进入相册
                        PictureSelector.create(OpinionFeedbackActivity.this)
                                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .maxSelectNum(maxSelectNum - selectList.size())// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                                .imageSpanCount(4)// 每行显示个数
                                .isCamera(false)
                                .isZoomAnim(true)
                                .isEnableCrop(false)// 是否裁剪
                                .isCompress(true)// 是否压缩
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                } else if (id == R.id.tv_camera) {
                    // 单独拍照
                    PictureSelector.create(OpinionFeedbackActivity.this)
                            .openCamera(PictureMimeType.ofImage())// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                }
                // Runs for all three buttons, so cancel needs no branch of its own.
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);

    }

    /**
     * Nulls pop after dismissing, so a second call does nothing; after an outside-tap dismissal
     * isShowing is false and the call also does nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Given to GridImageAdapter at construction; when the adapter reports an add-picture click,
     * the chooser sheet opens.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showPop();
        }
    };

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_opinion_feedback);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Sets up the COS upload stack, requests a temporary token, wires the text box, submit button,
     * history list and image grid, then loads history page 1. The token request is asynchronous,
     * so tmpTokenBean keeps its initial empty bean until the response arrives.
     */
    @Override
    protected void onContentAdded() {
        setTitle("Opinion Feedback");


        ////配置1 new 一个 CosXmlServiceConfig 对象，设置地域、是否支持https等参数
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .isHttps(true) // 使用 https 请求
                .setAppidAndRegion("YOUR_APP_ID", Constant.TENCENT_CLOUD_REGION)
                .setDebuggable(false)
                .builder();

        ///配置2 new 一个 CosXmlService 对象 , 参数为配置与上下文
        CosXmlSimpleService cosXmlSimpleService = new CosXmlSimpleService(mContext, serviceConfig);

        ///配置3 new 一个 TransferConfig 对象, 使用默认传输配置
        TransferConfig transferConfig = new TransferConfig.Builder().build();

        ///配置4 new 一个 TransferManager 对象 , 参数为上述两个对象
        transferManager = new TransferManager(cosXmlSimpleService, transferConfig);

        // A response with code 0 replaces tmpTokenBean with response.data; any other code or a
        // null response keeps the current bean.
        OkHttpUtils.get()
                .url("https://api.example/api/filemgr/getTmpToken")
                .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                .build().execute(new AjaxCallback<BaseDataResponse<TmpTokenBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<TmpTokenBean> response, int id) {
                        if (response != null) {
                            if (response.code == 0) {
                                tmpTokenBean = response.data;
                            }
                        }
                    }
                });

        ed_cc = findViewById(R.id.ed_cc);
        tv_register = findViewById(R.id.tv_register);
        tv_img = findViewById(R.id.tv_img);
        iv_no_wifi = findViewById(R.id.iv_no_wifi);

        // 输入框滚动到边界时把触摸事件交还给父布局
        ed_cc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // canVerticalScroll is true when the text cannot scroll further down, and
                // canHorizontalScroll is true when it cannot scroll further up.
                boolean canVerticalScroll = !v.canScrollVertically(1);
                boolean canHorizontalScroll = !v.canScrollVertically(-1);
                // At the bottom on a press, or at the top on a release, the parent may take the
                // gesture; otherwise the parent is barred from intercepting, so drags scroll the
                // text box itself. Returning false lets the EditText still handle the event.
                if ((canVerticalScroll && event.getAction() == MotionEvent.ACTION_DOWN) ||
                        (canHorizontalScroll && event.getAction() == MotionEvent.ACTION_UP)) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        mContentRv = findViewById(R.id.content_rv);
        mRefreshLayout = findViewById(R.id.refreshLayout);

        // Pull-to-refresh reloads page 1 and replaces the list.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getComment(refreshLayout, true, 1);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one appended; getComment advances mCurrentPage
                // only once that page arrives with items.
                getComment(refreshLayout, false, mCurrentPage + 1);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mContentRv.setLayoutManager(layoutManager);
        commentListAdapter = new FeedbackListAdapter(this);
        mContentRv.setAdapter(commentListAdapter);
        mContentRv.setNestedScrollingEnabled(false);


        ed_cc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The submit button's background switches with whether the trimmed text is non-empty,
            // the same check the submit handler makes before posting.
            @Override
            public void afterTextChanged(Editable s) {

                if (!ed_cc.getText().toString().trim().equals("")) {
                    tv_register.setBackground(getDrawable(R.drawable.shape_login));
                } else {
                    tv_register.setBackground(getDrawable(R.drawable.shape_login_t50));
                }

            }
        });

        tv_register.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The loading dialog opens before any check, so each exit closes it: the
                // blank-text branch at once, the request callbacks on response or error.
                showLoadingDialog();
                // Rebuilt from selectList here, so cardImg holds the URLs of the images currently
                // in the grid, in list order.
                cardImg = "";
                //获取图片
                if (selectList.size() > 0) {

                    for (int i = 0; i < selectList.size(); i++) {
                        if (cardImg.equals("")) {
                            cardImg = selectList.get(i).getPath();
                        } else {
                            cardImg = cardImg + "," + selectList.get(i).getPath();
                        }
                    }
                }
                // Blank text after trimming sends nothing; images alone are not submitted.
                if (!ed_cc.getText().toString().trim().equals("")) {

                    // The posted comment is the untrimmed text, and commentImg is the comma-joined
                    // URL string, empty when no image was added.
                    OkHttpUtils.post()
                            .url("https://api.example/api/feedBack/submit")
                            .addHeader("token", SharedPreferenceHelper.getToken(OpinionFeedbackActivity.this))
                            .addParams("comment", ed_cc.getText().toString())
                            .addParams("commentImg", cardImg)
                            .addHeader("source", "Android")
                            .build().execute(new AjaxCallback<BaseDataResponse<List<ConstantsBean>>>() {
                                @Override
                                public void onResponse(BaseDataResponse<List<ConstantsBean>> response, int id) {
                                    dismissLoadingDialog();
                                    if (response != null) {
                                        if (response.code == 0) {
                                            // Only code 0 closes the screen, but the server
                                            // message is toasted for every non-null response,
                                            // success included.
                                            finish();
                                        }

                                        ToastUtil.showToast(OpinionFeedbackActivity.this, response.msg);
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    super.onError(call, e, id);
                                    // On error the base callback runs first, then the dialog
                                    // closes, and the screen stays open.
                                    dismissLoadingDialog();
                                }
                            });
                } else {
                    dismissLoadingDialog();
                }

            }
        });

        // The grid shows four pictures per row and is given selectList; the upload callbacks
        // append to selectList and call setList again.
        mRecyclerView = findViewById(R.id.rl_zheny_d);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // A non-empty list is required before get(position); the media type derived from
                // the stored path picks the preview.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPath();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        // On API 33 and above the single image at position opens in ImgActivity
                        // through the "img" extra; older versions preview the whole list starting
                        // at position with PictureSelector.
                        case 1:
                            // 预览图片
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                Intent intent = new Intent(mContext, ImgActivity.class);
                                intent.putExtra("img", selectList.get(position).getPath());
                                mContext.startActivity(intent);
                            } else {
                                PictureSelector.create(OpinionFeedbackActivity.this).externalPicturePreview(position, selectList, 0);
                            }
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(OpinionFeedbackActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(OpinionFeedbackActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            // Rebuilds cardImg from whatever remains in selectList and updates the counter;
            // cardImg is only reset when the list is non-empty, and submit rebuilds it anyway.
            @Override
            public void OnD(int position, View v) {
                if (selectList.size() > 0) {
                    cardImg = "";

                    for (int i = 0; i < selectList.size(); i++) {
                        if (cardImg.equals("")) {
                            cardImg = selectList.get(i).getPath();
                        } else {
                            cardImg = cardImg + "," + selectList.get(i).getPath();
                        }
                    }
                }

                // The counter reads list size over nine, for example 4/9 when four images remain.
                tv_img.setText(selectList.size() + "/9");
            }
        });

        // The first history load goes through the refresh path, so it resets mCurrentPage and the
        // list.
        getComment(mRefreshLayout, true, 1);
    }


    /**
     * Acts only on RESULT_OK. CHOOSE_REQUEST uploads each picked image directly, while request 909
     * compresses the one system-picked image first and then uploads it. Both use the credentials
     * held in tmpTokenBean at the time of the call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {


            // A new token is requested on each accepted result, but the call is asynchronous, so
            // the uploads started below use the bean already held and the new one serves later
            // uploads.
            OkHttpUtils.get()
                    .url("https://api.example/api/filemgr/getTmpToken")
                    .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                    .build().execute(new AjaxCallback<BaseDataResponse<TmpTokenBean>>() {
                        @Override
                        public void onResponse(BaseDataResponse<TmpTokenBean> response, int id) {
                            if (response != null) {
                                if (response.code == 0) {
                                    tmpTokenBean = response.data;
                                }
                            }
                        }
                    });

            //选择图片
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {

                // Returns without uploading when an earlier token response carried null data.
                if (tmpTokenBean == null) {
                    return;
                }
                List<LocalMedia> images;
                // Each LocalMedia path is resolved to a local file for upload and later
                // overwritten with the access URL.
                images = PictureSelector.obtainMultipleResult(data);
                if (images.size() > 0) {
                    showLoadingDialog();
                    // A one-element array lets the anonymous callbacks count finished uploads, and
                    // all increments happen inside runOnUiThread; with three images, the dialog
                    // closes when the third success arrives.
                    final int[] uploaded = new int[]{0};
                    for (int i = 0; i < images.size(); i++) {
                        LocalMedia media = images.get(i);
                        // Object key is the user name followed by the current milliseconds and the
                        // image's index in the pick. For example, the first image of user "amy" at
                        // 123456 ms gives "/app-imgs/amy123456_0.jpg".
                        String cosPath = "/app-imgs/" + com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.getUserName(mContext) + System.currentTimeMillis() + "_" + i + ".jpg"; //即对象在 COS 上的最终路径(示例为 /picture.jpg)
                        // The picked path is parsed as a Uri and resolved to a file path the COS
                        // SDK can read.
                        String srcPath = FileUtil.getPathAbove19(mContext, Uri.parse(images.get(i).getPath())); //本地文件的绝对路径(示例为 /storage/emulated/0/test.jpg)
                        PutObjectRequest putObjectRequest = new PutObjectRequest("YOUR_BUCKET_NAME", cosPath, srcPath);
                        // Credentials are built for this request from the bean's secret id, key,
                        // session token and validity window, then attached to it.
                        SessionQCloudCredentials sessionQCloudCredentials = new SessionQCloudCredentials(tmpTokenBean.tmpSecretId, tmpTokenBean.tmpSecretKey, tmpTokenBean.sessionToken, tmpTokenBean.startTime, tmpTokenBean.expiredTime);
                        putObjectRequest.setCredential(sessionQCloudCredentials);
                        transferManager.upload(putObjectRequest, null).setCosXmlResultListener(new CosXmlResultListener() {
                            @Override
                            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                                // The result is cast to the upload-task result to read accessUrl,
                                // the URL of the uploaded object.
                                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                                Log.e("腾讯云success", "腾讯云success =  " + cOSXMLUploadTaskResult.accessUrl);
                                // The SDK calls back on its own threads, so selectList, cardImg and the dialog are
                                // changed on the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Overwriting the path means selectList, and therefore
                                        // cardImg at submit, holds remote URLs instead of local
                                        // files.
                                        media.setPath(cOSXMLUploadTaskResult.accessUrl);
                                        selectList.add(media);
                                        adapter.setList(selectList);

                                        if (cardImg.equals("")) {
                                            cardImg = cOSXMLUploadTaskResult.accessUrl;
                                        } else {
                                            cardImg = cardImg + "," + cOSXMLUploadTaskResult.accessUrl;
                                        }

                                        // The dialog closes when every upload of the batch has succeeded.
                                        // It also closes in onFail for any single upload.
                                        uploaded[0]++;
                                        if (uploaded[0] == images.size()) {
                                            dismissLoadingDialog();
                                        }


                                        // obj 1 reaches myHandler, which matches it as the string
                                        // "1" and refreshes the counter and both adapters.
                                        Message msg = new Message();
                                        msg.obj = 1;
                                        myHandler.sendMessage(msg);
                                    }
                                });
                            }

                            @Override
                            public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {

                                // When clientException is null, the service exception is logged
                                // instead. The dialog closes on the first failure of a batch,
                                // while other uploads may still be running and still add their
                                // results when they succeed.
                                Log.e("腾讯云success", "腾讯云fail: " + request.toString());
                                if (clientException != null) {
                                    Log.e("腾讯云success", "腾讯云fail: " + clientException.errorCode);
                                    clientException.printStackTrace();
                                } else {
                                    serviceException.printStackTrace();
                                    Log.e("腾讯云success", "腾讯云fail: " + serviceException.getMessage());
                                }

                                dismissLoadingDialog();
                            }
                        });
                    }
                }
            } else if (requestCode == 909) {

                if (tmpTokenBean == null) {
                    return;
                }
                // Utils.getRealPath turns the picker's result intent into a file path, which is
                // stored as the media's cut path and used as the upload source.
                String filePath = Utils.getRealPath(this, data);
                LocalMedia media = new LocalMedia();

                media.setCutPath(filePath);

                showLoadingDialog();
                // Luban compresses asynchronously and reports through the listener; ignoreBy(50)
                // leaves files under 50 KB uncompressed.
                Luban.with(mContext)
                        .load(filePath)
                        .ignoreBy(50)
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                                // 压缩开始前调用
                            }

                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功后调用，上传图片到腾讯云

                                String cosPath = "/app-imgs/" + com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.getUserName(mContext) + System.currentTimeMillis() + ".jpg"; //即对象在 COS 上的最终路径(示例为 /picture.jpg)
                                // Only one image comes through this path, so the key has no index
                                // suffix: the user name, the current milliseconds, then .jpg.
                                PutObjectRequest putObjectRequest = new PutObjectRequest("YOUR_BUCKET_NAME", cosPath, filePath);
                                SessionQCloudCredentials sessionQCloudCredentials = new SessionQCloudCredentials(tmpTokenBean.tmpSecretId, tmpTokenBean.tmpSecretKey, tmpTokenBean.sessionToken, tmpTokenBean.startTime, tmpTokenBean.expiredTime);
                                putObjectRequest.setCredential(sessionQCloudCredentials);

                                transferManager.upload(putObjectRequest, null).setCosXmlResultListener(new CosXmlResultListener() {
                                    @Override
                                    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                                        COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                                        // Here the dialog closes as soon as this single upload
                                        // succeeds, before the list is updated.
                                        dismissLoadingDialog();
                                        Log.e("腾讯云success", "腾讯云success =  " + cOSXMLUploadTaskResult.accessUrl);
                                        media.setPath(cOSXMLUploadTaskResult.accessUrl);
                                        selectList.add(media);
                                        adapter.setList(selectList);

                                        if (cardImg.equals("")) {
                                            cardImg = cOSXMLUploadTaskResult.accessUrl;
                                        } else {
                                            cardImg = cardImg + "," + cOSXMLUploadTaskResult.accessUrl;
                                        }

                                        // The same refresh message as the multi-image path, so the
                                        // counter and both adapters update.
                                        Message msg = new Message();
                                        msg.obj = 1;
                                        myHandler.sendMessage(msg);
                                    }

                                    @Override
                                    public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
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
                                // A compression error closes the dialog and uploads nothing.
                                dismissLoadingDialog();
                            }
                        }).launch();
            }
        }
    }

    //    发送消息，刷新
    Handler myHandler = new Handler() {
        // The no-argument Handler is created during field initialisation, so it binds to the
        // looper of the thread building the activity and runs handleMessage there. The upload
        // callbacks post here to refresh views, and any obj other than 1 is ignored.
        public void handleMessage(Message msg) {   //上传完成后在主线程刷新界面
            switch (msg.obj.toString()) {
                case "1":
                    // The counter uses the selectList size, so it shows 3/9 after three uploads.
                    tv_img.setText(selectList.size() + "/9");
                    adapter.notifyDataSetChanged();
                    commentListAdapter.notifyDataSetChanged();
                    break;


                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Reloads page 1 each time the activity resumes, resetting the history list and mCurrentPage
     * through the refresh path.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getComment(mRefreshLayout, true, 1);

    }

    /**
     * Fetches one page of ten feedback items and applies it by mode: a refresh replaces the list
     * and resets mCurrentPage to 1, load-more appends and advances mCurrentPage. refreshlayout is
     * the layout whose refresh or load-more state gets finished. On a refresh, an empty page,
     * missing data, a non-zero code or a null response shows the no-wifi image and hides the list;
     * on load-more they only finish loading.
     */
    private void getComment(RefreshLayout refreshlayout, boolean isRefresh, int pageNumber) {
        OkHttpUtils.post()
                .url("https://api.example/api/feedBack/myFeedback")
                .addHeader("token", SharedPreferenceHelper.getToken(this))
                .addParams("pageNumber", pageNumber + "")
                .addParams("pageSize", 10 + "")
                .build().execute(new AjaxCallback<BaseListResponse<PageBean<FeedbackBean>>>() {
                    @Override
                    public void onResponse(BaseListResponse<PageBean<FeedbackBean>> response, int id) {
                        if (response != null) {
                            if (response.code == 0) {
                                if (response.data != null) {
                                    // A non-empty page shows the list; an empty one returns here
                                    // without touching mCurrentPage or the items.
                                    if (response.data.list != null && response.data.list.size() > 0) {
                                        iv_no_wifi.setVisibility(View.GONE);
                                        mContentRv.setVisibility(View.VISIBLE);
                                    } else {

                                        if (isRefresh) {
                                            refreshlayout.finishRefresh();
                                            try {
                                                Glide
                                                        .with(getApplicationContext())
                                                        .load(R.mipmap.no_wifi)
                                                        .into(iv_no_wifi);
                                            } catch (IllegalArgumentException e) {
                                                e.printStackTrace();
                                            }
                                            iv_no_wifi.setVisibility(View.VISIBLE);
                                            mContentRv.setVisibility(View.GONE);
                                        } else {
                                            refreshlayout.finishLoadMore();
                                        }

                                        return;
                                    }

                                    PageBean<FeedbackBean> pageBean = response.data;
                                    if (pageBean == null) return;
                                    List<FeedbackBean> commentBeans = pageBean.list;
                                    if (commentBeans == null) return;
                                    // With ten items per page, a full page means more may follow.
                                    // For 25 items: page 1 brings 10 and enables load-more, page 2
                                    // brings 10, and page 3 brings 5, sets mCurrentPage to 3 and
                                    // marks no more data.
                                    int dataNum = commentBeans.size();
                                    if (isRefresh) {
                                        mCurrentPage = 1;
                                        commentBeanList.clear();
                                        commentBeanList.addAll(commentBeans);
                                        commentListAdapter.loadData(commentBeanList);
                                        refreshlayout.finishRefresh();
                                        if (dataNum >= 10) {
                                            refreshlayout.setEnableLoadMore(true);
                                        }
                                    } else {
                                        mCurrentPage++;
                                        commentBeanList.addAll(commentBeans);
                                        commentListAdapter.loadData(commentBeanList);
                                        // A full page finishes load-more normally; a short one
                                        // falls through to finishLoadMoreWithNoMoreData below.
                                        if (dataNum >= 10)
                                            refreshlayout.finishLoadMore();
                                    }
                                    // Applies to both modes, so a refresh that returns fewer than
                                    // ten items also stops further loading.
                                    if (dataNum < 10) {
                                        refreshlayout.finishLoadMoreWithNoMoreData();
                                    }
                                } else {
                                    if (isRefresh) {
                                        refreshlayout.finishRefresh();
                                        try {
                                            Glide
                                                    .with(getApplicationContext())
                                                    .load(R.mipmap.no_wifi)
                                                    .into(iv_no_wifi);
                                        } catch (IllegalArgumentException e) {
                                            e.printStackTrace();
                                        }
                                        iv_no_wifi.setVisibility(View.VISIBLE);
                                        mContentRv.setVisibility(View.GONE);
                                    } else {
                                        refreshlayout.finishLoadMore();
                                    }
                                }
                            } else {

                                if (isRefresh) {
                                    refreshlayout.finishRefresh();
                                    try {
                                        Glide
                                                .with(getApplicationContext())
                                                .load(R.mipmap.no_wifi)
                                                .into(iv_no_wifi);
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    }
                                    iv_no_wifi.setVisibility(View.VISIBLE);
                                    mContentRv.setVisibility(View.GONE);
                                } else {
                                    refreshlayout.finishLoadMore();
                                }
                            }
                        } else {

                            if (isRefresh) {
                                refreshlayout.finishRefresh();
                                try {
                                    Glide
                                            .with(getApplicationContext())
                                            .load(R.mipmap.no_wifi)
                                            .into(iv_no_wifi);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                                iv_no_wifi.setVisibility(View.VISIBLE);
                                mContentRv.setVisibility(View.GONE);
                            } else {
                                refreshlayout.finishLoadMore();
                            }
                        }
                    }


                    // Errors only stop the refresh or load-more spinner; the list and the
                    // empty-state image keep their current state.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (isRefresh) {
                            refreshlayout.finishRefresh();
                        } else {
                            refreshlayout.finishLoadMore();
                        }
                    }
                });

    }


}
