/*
 * Shows a user's homepage. The top holds a profile header with avatar, nickname, intro, order
 * count and total amount, and below it is a paged list of feedback comments. initView binds the
 * views, wires pull-to-refresh and load-more to getActiveList, and posts the profile request keyed
 * by the "chatId" intent extra. The profile response fills the header and decides whether the
 * intro is long enough to be tapped open in a popup. Comments are fetched ten per page into the
 * shared commentBeanList, and onResume reloads the first page each time the activity comes to the
 * foreground.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuichat.base.BaseDataResponse;
import com.tencent.qcloud.tuikit.tuichat.base.BaseListResponse;
import com.tencent.qcloud.tuikit.tuichat.bean.CommentBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CompanyBean;
import com.tencent.qcloud.tuikit.tuichat.bean.PageBean;
import com.tencent.qcloud.tuikit.tuichat.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.tencent.qcloud.tuikit.tuichat.net.AjaxCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

public class UserHomepageActivity extends BaseActivity implements View.OnClickListener {
    RecyclerView mContentRv;
    private ImageView iv_no_wifi, iv_name, iv_name_bg, iv_head,iv_name_intro;
    private TextView tv_Transaction,tv_Amount,tv_name,tv_name_intro,tv_no_Details;
    private FrameLayout fl_left;
    String cardId,currency;
    private String nickname;
    private CommentOffERListAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private AnimationDrawable mAnimPull;
    /**
     * Holds every comment loaded since the last refresh; it is cleared only when a refresh gets a
     * non-empty page, and the whole list is handed to the adapter after each page.
     */
    private List<CommentBean> commentBeanList = new ArrayList<>();
    /**
     * Last page successfully loaded: reset to 1 on refresh and raised by one only after a
     * non-empty load-more response, so a failed or empty load-more asks for the same page next
     * time.
     */
    private int mCurrentPage = 1;
    /**
     * Popup currently open, or null once closePopupWindow has dismissed it.
     */
    private PopupWindow pop;
    public double initRate = 1.0;
    private String intro;
    /**
     * True when the intro was measured wider than its TextView; the intro click handler ignores
     * taps while it is false.
     */
    public boolean tro = false;
    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_user_homepage);
    }

    @Override
    protected void onContentAdded() {
        needHeader(false);
        initView();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initView();
    }
    public void initView() {
        fl_left = findViewById(R.id.fl_left);
        iv_name = findViewById(R.id.iv_name);
        tv_name = findViewById(R.id.tv_name);
        tv_Transaction = findViewById(R.id.tv_Transaction);
        tv_Amount = findViewById(R.id.tv_Amount);
        iv_name_bg = findViewById(R.id.iv_name_bg);
        tv_name_intro = findViewById(R.id.tv_name_intro);
        iv_name_intro = findViewById(R.id.iv_name_intro);
        iv_head = findViewById(R.id.iv_head);


        fl_left.setOnClickListener(this);
        iv_head.setImageResource(R.drawable.ic_clip_name_wwww);

        tv_name_intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the popup swaps the arrow to the up icon; the dismiss listener in
                // showPop puts the down icon back.
                if (!tro) {
                    return;
                }
                showPop();
                Drawable drawable = ContextCompat.getDrawable(UserHomepageActivity.this, R.drawable.ic_frame_up);
                tv_name_intro.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        });



        mContentRv = findViewById(R.id.content_rv);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        // Refresh always restarts at page 1, while load-more asks for the page after mCurrentPage,
        // e.g. page 3 after two pages have loaded.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getActiveList(refreshLayout,true,1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getActiveList(refreshLayout,false,mCurrentPage + 1);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        iv_no_wifi = findViewById(R.id.iv_no_wifi);
        mContentRv.setLayoutManager(manager);
        // A new adapter is created on each initView call, so after onNewIntent the list stays
        // empty until the next getActiveList response fills it.
        mAdapter = new CommentOffERListAdapter(mContext);
        mContentRv.setAdapter(mAdapter);

        // The "chatId" extra must be present here, since toString is called on it directly.
        OkHttpUtils.post().url("https://api.example/api/company/user/queryBuyerHomePage")
                .addHeader("token", SharedPreferenceHelper.getToken(this))
                .addParams("username",getIntent().getStringExtra("chatId").toString()).build().execute(new AjaxCallback<BaseDataResponse<CompanyBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<CompanyBean> response, int id) {
                        // Only code 0 counts as success; any other response leaves the header
                        // views as they were.
                        if (response != null && response.code == 0) {
                            CompanyBean data = response.data;
                            tv_name.setText(data.nickname);
                            nickname = data.nickname;
                            // Images are skipped while the activity is finishing, and Glide gets
                            // the application context so the loads are not bound to this
                            // activity's lifecycle.
                            if (!UserHomepageActivity.this.isFinishing()) {
                                try {
                                    Glide.with(getApplicationContext()).load(data.headImg).transform(new CenterCrop(), new GlideRoundTransform(38)).into(iv_name);
                                    Glide.with(getApplicationContext()).load(data.headImg).transform(new CenterCrop(), new GlideRoundTransform(0)).into(iv_name_bg);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                            }
                            intro = data.intro;
                            if (StringUtils.isBlank(intro)){
                                tv_name_intro.setVisibility(View.GONE);
                            }else {
                                tv_name_intro.setText(data.intro);
                                // The check runs right after setText; if the view has not been
                                // laid out yet its width is 0, so any non-empty intro counts as
                                // overflowing.
                                if (isTextOverflowing(tv_name_intro, intro)) {
                                    Drawable drawable = ContextCompat.getDrawable(UserHomepageActivity.this, R.drawable.ic_frame_d);
                                    tv_name_intro.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                    tro = true;
                                } else {
                                    tv_name_intro.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                    tro = false;
                                }
                                tv_name_intro.setVisibility(View.VISIBLE);
                            }
                            tv_Transaction.setText(data.orderNum);
                            tv_Amount.setText(data.totalAmount+"");
                        }
                    }
                });

    }
    /**
     * Measures the whole string as one line with the view's Paint and compares it to the full view
     * width, padding included. For example, text measuring 480 px in a 400 px view returns true.
     */
    public boolean isTextOverflowing(TextView textView, String fullText) {
        Paint paint = textView.getPaint();
        float fullTextWidth = paint.measureText(fullText);
        return fullTextWidth > textView.getWidth();
    }
    //获取评价列表
    private void getActiveList(RefreshLayout refreshLayout, boolean isRefresh, int pageNumber) {
        // Requests pages of 10; the size checks in onResponse compare against the same 10, so both
        // must change together.
        OkHttpUtils.post().url("https://api.example/api/comment/queFeedbackByComUser")
                .addHeader("token", SharedPreferenceHelper.getToken(this))
                .addParams("username",getIntent().getStringExtra("chatId")).addParams("pageNumber", pageNumber + "").addParams("pageSize", "10").build().execute(new AjaxCallback<BaseListResponse<PageBean<CommentBean>>>() {

                    @Override
                    public void onResponse(BaseListResponse<PageBean<CommentBean>> response, int id) {
                        // An empty page is routed to the else branch, the same as a failed
                        // response.
                        if (response != null && response.code== 0 && response.data!=null && response.data.list!=null && response.data.list.size()>0) {
                            iv_no_wifi.setVisibility(View.GONE);
                            mContentRv.setVisibility(View.VISIBLE);
                            PageBean<CommentBean> data = response.data;
                            if (data != null) {
                                List<CommentBean> list = data.list;
                                if(list!=null) {
                                    int size = list.size();
                                    // A refresh replaces the accumulated list. Load-more is
                                    // switched back on only when a full page of 10 arrives, since
                                    // a short page below turns it off.
                                    if (isRefresh) {
                                        mCurrentPage = 1;
                                        commentBeanList.clear();
                                        commentBeanList.addAll(list);
                                        mAdapter.loadData(commentBeanList);
                                        refreshLayout.finishRefresh();
                                        if (size >= 10) {
                                            refreshLayout.setEnableLoadMore(true);
                                        }
                                    } else {
                                        // Load-more appends to the existing list, and the page
                                        // counter moves only here, after data actually arrived.
                                        mCurrentPage += 1;
                                        commentBeanList.addAll(list);
                                        mAdapter.loadData(commentBeanList);
                                        if (size >= 10) {
                                            refreshLayout.finishLoadMore();
                                        }
                                    }

                                    // A page shorter than 10 marks the end for both refresh and
                                    // load-more. With 23 comments, pages return 10, 10 and 3, and
                                    // the third load stops further loading.
                                    if (size < 10) {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            }
                        } else {
                            // An empty or failed first page replaces the list with the no_wifi
                            // image. An empty load-more only stops the spinner and keeps the items
                            // already shown.
                            if (isRefresh) {
                                try {
                                    Glide.with(getApplicationContext()).load(R.drawable.no_wifi).into(iv_no_wifi);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                iv_no_wifi.setVisibility(View.VISIBLE);
                                mContentRv.setVisibility(View.GONE);

                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error stops the spinner and leaves the list and page counter
                        // unchanged.
                        super.onError(call, e, id);
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }

                    }
                });
    }
    /**
     * Builds a popup holding the full intro, dims the whole activity window to alpha 0.5 while it
     * is open, and sizes it to the screen width minus 140 px.
     */
    private void showPop() {
        View vi = View.inflate(mContext, R.layout.layout_home_bottom, null);
        TextView textView = vi.findViewById(R.id.tv_intro);
        textView.setText(intro);
        //1.构造一个popupWindow，参数依次是加载的View，宽高
        pop = new PopupWindow(vi, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // The transparent background works together with outside-touchable and focusable, so a tap
        // outside the popup or the back key dismisses it.
        pop.setBackgroundDrawable(new ColorDrawable(0));

        pop.setOutsideTouchable(true);

        pop.setFocusable(true);

        WindowManager windowManager = getWindowManager();
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.alpha = (float) 0.5;
        getWindow().setAttributes(lp);

        pop.setWidth(width - 140);

        // The dismiss listener also resets the intro arrow to the down icon, matching its state
        // before the tap.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                Drawable drawable = ContextCompat.getDrawable(UserHomepageActivity.this, R.drawable.ic_frame_d);
                tv_name_intro.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        // Anchored 20 px below the intro text.
        pop.showAsDropDown(tv_name_intro, 0, 20);

        pop.setClippingEnabled(true);

        // Tapping the intro text inside the popup closes it through closePopupWindow, which fires
        // the dismiss listener above.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                //响应点击事件
                if (id == R.id.tv_intro) {
                    closePopupWindow();
                }
            }
        });
    }

    /**
     * Does nothing when no popup is showing; clearing pop means the next showPop builds a fresh
     * window.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back frame is registered with this listener, so any other id is ignored.
        if (v.getId() == R.id.fl_left) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getActiveList(mRefreshLayout,true,1);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
