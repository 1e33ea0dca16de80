/*
 * Shows a user homepage with a profile header fetched once per initView and a paged comment list
 * below it. initView runs from onContentAdded and again from onNewIntent after the new intent is
 * stored, so the "chatId" and "super" extras always come from the latest intent. It binds the
 * views, creates mAdapter and mRefreshLayout, wires the listeners and posts the header request.
 * getActiveList fills commentBeanList and advances mCurrentPage; pull-to-refresh, load-more and
 * every onResume call it, and it uses the adapter and refresh layout that initView created. The
 * header response sets intro and tro, which decide whether tapping the intro opens the popup built
 * by showPop.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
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

public class UserOneHomepageActivity  extends BaseActivity implements View.OnClickListener {

    /**
     * Replaced on every initView call; after each page arrives it is handed the whole accumulated
     * commentBeanList, not only the new page.
     */
    private CommentOneListAdapter mAdapter;
    /**
     * Holds the comments of every page loaded so far. A refresh clears it and a load-more appends
     * to it.
     */
    private List<CommentBean> commentBeanList = new ArrayList<>();
      private SmartRefreshLayout mRefreshLayout;
    String cardId,currency;
    /**
     * Number of the last page that returned comments. Load-more asks for mCurrentPage + 1, and the
     * value changes only inside a response that carries items.
     */
    private int mCurrentPage = 1;
    /**
     * The popup currently on screen. showPop builds a new one each time and closePopupWindow sets
     * it back to null.
     */
    private PopupWindow pop;
    public double initRate = 1.0;
    /**
     * Set by the header response when the intro is wider than its TextView; the intro click does
     * nothing while it is false.
     */
    public boolean tro = false;
    private ImageView iv_super,iv_name;
    private FrameLayout fl_left;
    /**
     * intro keeps the latest header intro so that showPop can show the full text in the popup.
     */
    private String nickname,intro;
    private TextView tv_name,tv_Transaction,tv_Amount,tv_name_intro;
    private ImageView iv_name_bg,iv_name_intro;
    private ImageView iv_head;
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
        // Storing the new intent first is what makes initView and getActiveList read the new
        // "chatId" instead of the one the activity started with.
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
        iv_super = findViewById(R.id.iv_super);
        tv_name_intro = findViewById(R.id.tv_name_intro);
        iv_name_intro = findViewById(R.id.iv_name_intro);
        iv_head = findViewById(R.id.iv_head);
        fl_left.setOnClickListener(this);
        // iv_head always shows this fixed drawable. The fetched avatar goes to iv_name and
        // iv_name_bg instead.
        iv_head.setImageResource(R.drawable.ic_clip_name_www);
        // Any non-blank "super" extra shows the badge. UserlimitsActivity sends it only for users
        // whose prop is "1".
        if(StringUtils.isNotBlank(getIntent().getStringExtra("super"))){
            iv_super.setVisibility(View.VISIBLE);
        }else {
            iv_super.setVisibility(View.GONE);
        }
        RecyclerView contentRv = findViewById(R.id.content_rv);
        tv_name_intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens only when the intro did not fit on one line.
                if(!tro)return;
                showPop();
                // The arrow points up while the popup is open, and the popup's dismiss listener
                // swaps it back to the down arrow.
                Drawable img_off = ContextCompat.getDrawable(UserOneHomepageActivity.this, R.drawable.ic_frame_up);
                tv_name_intro.setCompoundDrawablesWithIntrinsicBounds(null,null,img_off,null); //设置到控件中
            }
        });
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always asks for page 1, whatever mCurrentPage holds.
                getActiveList(refreshlayout, true, 1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // mCurrentPage is raised only when a page succeeds, so a failed or empty load-more
                // asks for the same page next time.
                getActiveList(refreshlayout, false, mCurrentPage + 1);
            }
        });
        contentRv.setLayoutManager(new LinearLayoutManager(this));
        contentRv.setAdapter(mAdapter = new CommentOneListAdapter(mContext));
        // Posts the chat partner's username with the stored token; the header views change only
        // when this request succeeds.
        OkHttpUtils.post().url("https://api.backend.example/api/company/user/queryBuyerHomePage")
                .addHeader("token", SharedPreferenceHelper.getToken(this))
                .addParams("username",getIntent().getStringExtra("chatId").toString())
                .build()
                .execute(new AjaxCallback<BaseDataResponse<CompanyBean>>() {
                    @Override
                    public void onResponse(final BaseDataResponse<CompanyBean> response, int id) {
                        if(response!=null) {
                            // A null response or a non-zero code leaves the header as it was.
                            if (response.code == 0) {
                                CompanyBean bean = response.data;
                                tv_name.setText(bean.nickname);
                                nickname =bean.nickname;
                                // Glide is skipped once the activity is finishing. Loading through
                                // the application context keeps the request from depending on this
                                // activity's lifecycle.
                                if (!isFinishing()) {
                                    try {
                                        // The same image is loaded twice, into iv_name with
                                        // GlideRoundTransform(38) and into the background
                                        // iv_name_bg with GlideRoundTransform(0).
                                        Glide.with(UserOneHomepageActivity.this.getApplicationContext()).load(bean.headImg).transform(new CenterCrop(), new GlideRoundTransform(38)).into(iv_name);
                                        Glide.with(UserOneHomepageActivity.this.getApplicationContext()).load(bean.headImg).transform(new CenterCrop(), new GlideRoundTransform(0)).into(iv_name_bg);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                                intro = bean.intro;
                                // A blank intro hides the intro line completely.
                                if (StringUtils.isBlank(intro)) {
                                    tv_name_intro.setVisibility(View.GONE);
                                } else {
                                    tv_name_intro.setText(bean.intro);
                                    // Example: text that measures 600 px in a view 500 px wide
                                    // counts as overflowing, so it gets the down-arrow drawable
                                    // and tro becomes true.
                                    if(isTextOverflowing(tv_name_intro,intro)){
                                        Drawable img_off = ContextCompat.getDrawable(UserOneHomepageActivity.this, R.drawable.ic_frame_d);
                                        tv_name_intro.setCompoundDrawablesWithIntrinsicBounds(null,null,img_off,null); //设置到控件中
                                        tro = true;
                                    }else {
                                        tv_name_intro.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null); //设置到控件中
                                        tro = false;
                                    }
                                    tv_name_intro.setVisibility(View.VISIBLE);
                                }
                                tv_Transaction.setText(bean.orderNum);
                                // The amount is turned into text by string concatenation before it
                                // is shown.
                                tv_Amount.setText(""+bean.totalAmount);
                            }
                        }
                    }
                });
    }
    /**
     * Measures the whole string as one line with the view's own Paint and compares it to the
     * view's current width. Padding and compound drawables are not subtracted.
     */
    public boolean isTextOverflowing(TextView textView, String text) {
        Paint paint = textView.getPaint();
        float textWidth = paint.measureText(text);
        int textViewWidth = textView.getWidth();
        return textWidth > textViewWidth;
    }

    private void showPop() {
        // The popup's own TextView shows the full intro that the header line may cut off.
        View bottomView = View.inflate(mContext, R.layout.layout_home_bottom, null);//加载的popupWindow
        TextView tv_intro = bottomView.findViewById(R.id.tv_intro);
        tv_intro.setText(intro);
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//加载后PopupWindow的宽高
        // The transparent background, together with outside-touchable and focusable, lets a tap
        // outside the popup or the back key dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager windowManager = this.getWindowManager();
        int screenwith1 = windowManager.getDefaultDisplay().getWidth();
        int screenheight = windowManager.getDefaultDisplay().getHeight();
        // Dims the whole activity window to half opacity while the popup is shown; onDismiss sets
        // it back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();//控制弹出PopupWindow时背景的透明度
        lp.alpha = 0.5f;
        this.getWindow().setAttributes(lp);
        // The popup is 140 px narrower than the screen; on a 1080 px wide display that is 940 px.
        pop.setWidth(screenwith1-140);
        // Runs however the popup is closed (outside tap, back key or closePopupWindow), so the
        // arrow and the window alpha are always restored.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable img_off = ContextCompat.getDrawable(UserOneHomepageActivity.this, R.drawable.ic_frame_d);
                tv_name_intro.setCompoundDrawablesWithIntrinsicBounds(null,null,img_off,null); //设置到控件中
                WindowManager.LayoutParams lp = UserOneHomepageActivity.this.getWindow().getAttributes();
                lp.alpha = 1f;
                UserOneHomepageActivity.this.getWindow().setAttributes(lp);

            }
        });
        // Anchored under the intro line and shifted 20 px further down.
        pop.showAsDropDown(tv_name_intro, 0, 20);
        pop.setClippingEnabled(true);
        // Tapping the intro text inside the popup closes it.
        tv_intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int id = view.getId();
                if (id == R.id.tv_intro) {
                    closePopupWindow();
                }
            }
        });

    }
    /**
     * Dismisses only a popup that is showing, then drops the reference, so calling it twice does
     * nothing the second time.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }
    /**
     * Requests one page of 10 comments for the chat partner. Every branch ends with finishRefresh,
     * finishLoadMore or the no-more-data call, so the refresh layout never stays stuck in its
     * loading state.
     */
    private void getActiveList(final RefreshLayout refreshlayout, boolean isRefresh, int page) {
        OkHttpUtils.post().url("https://api.backend.example/api/comment/queFeedbackByComUser")
                .addHeader("token", SharedPreferenceHelper.getToken(this))
                .addParams("username",getIntent().getStringExtra("chatId"))
                .addParams("pageNumber","" + page)
                .addParams("pageSize", "10")
                .build()
                .execute(new AjaxCallback<BaseListResponse<PageBean<CommentBean>>>() {
                    @Override
                    public void onResponse(BaseListResponse<PageBean<CommentBean>> response, int id) {
                        if (response != null && response.code == 0) {
                            // An empty or missing page only stops the spinner. The list and
                            // mCurrentPage are unchanged, so a refresh that comes back empty keeps
                            // the old comments on screen.
                            if(response.data == null || response.data.list == null || response.data.list.size() <= 0) {

                                if(isRefresh) {
                                    refreshlayout.finishRefresh();
                                }else {
                                    refreshlayout.finishLoadMore();
                                }
                                return ;
                            }
                            PageBean<CommentBean> data = response.data;
                            if (data != null) {
                                List<CommentBean> list = data.list;
                                if (list != null) {
                                    int listSize = list.size();
                                    // A refresh resets the page to 1 and replaces the list.
                                    // Load-more is turned back on only when a full page of 10
                                    // comes back.
                                    if (isRefresh) {
                                        mCurrentPage = 1;
                                        commentBeanList.clear();
                                        commentBeanList.addAll(list);
                                        mAdapter.loadData(commentBeanList);
                                        refreshlayout.finishRefresh();
                                        if (listSize >= 10) {
                                            refreshlayout.setEnableLoadMore(true);
                                        }
                                    } else {
                                        // Example: mCurrentPage 1, load-more asks for page 2, and
                                        // 10 items come back, so mCurrentPage becomes 2 and the
                                        // next load-more asks for page 3.
                                        mCurrentPage ++;
                                        commentBeanList.addAll(list);
                                        mAdapter.loadData(commentBeanList);
                                        if (listSize >= 10) {
                                            refreshlayout.finishLoadMore();
                                        }
                                    }
                                    // A short page marks the end of the list. A refresh that
                                    // returns 4 items shows them and stops further loading; a
                                    // load-more that returns 3 appends them and stops.
                                    if (listSize < 10) {
                                        refreshlayout.finishLoadMoreWithNoMoreData();
                                    }

                                } else {

                                    if(isRefresh) {
                                        refreshlayout.finishRefresh();
                                    }else {
                                        refreshlayout.finishLoadMore();
                                    }
                                }

                            } else {
                                if(isRefresh) {
                                    refreshlayout.finishRefresh();
                                }else {
                                    refreshlayout.finishLoadMore();
                                }
                            }
                        } else {
                            if(isRefresh) {
                                refreshlayout.finishRefresh();
                            }else {
                                refreshlayout.finishLoadMore();
                            }
                        }
                    }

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
    @Override
    public void onClick(View v) {
        // The back frame closes the screen.
        if (v.getId() == R.id.fl_left) {
            finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads page 1. It relies on mRefreshLayout having been set by
        // initView.
        getActiveList(mRefreshLayout, true, 1);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }


}
