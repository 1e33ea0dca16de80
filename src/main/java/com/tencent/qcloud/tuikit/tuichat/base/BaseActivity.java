/*
 * Base screen that wraps each subclass's content in a shared layout with a header bar and a
 * content frame. onCreate sets the theme, registers the activity with ActivityManager, configures
 * the window, and inflates the base layout. It then runs initView,
 * addIntoContent(getContentView()), initSubView and onContentAdded, in that order. A loading
 * dialog can be shown or dismissed from any thread. Tapping outside a focused EditText hides the
 * keyboard. onDestroy cancels tagged HTTP requests, unregisters the activity and dismisses the
 * dialog.
 */
package com.tencent.qcloud.tuikit.tuichat.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.utils.ActivityManager;
import com.tencent.qcloud.tuikit.tuichat.utils.DialogUtil;
import com.tencent.qcloud.tuikit.tuichat.utils.SoftHideKeyBoardUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Objects;

public abstract class BaseActivity extends FragmentActivity {

    protected RelativeLayout mBaseLayout;
    protected FrameLayout mBaseContent;
    protected View mHeadLineV;
    protected View mHeadLayout;
    protected View mLeftFl;
    protected ImageView mLeftIv;

    protected TextView mTvTitle;
    protected TextView mRightTv;
    /**
     * Set to this in onCreate before initView runs; dispatchTouchEvent passes it to hideKeyboard.
     */
    protected BaseActivity mContext;
    /**
     * Created once in initView; showLoadingDialog and dismissLoadingDialog only toggle its
     * visibility, posting the change to the UI thread.
     */
    private Dialog mDialogLoading;

    /**
     * True only between onResume and onPause.
     */
    private boolean mIsActivityFront = false;
    protected ImmersionBar mImmersionBar;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate so that it applies to the window and to
        // views created afterwards.
        this.setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(BaseActivity.this);

        // These are static fields of the refresh library, so each onCreate overwrites the labels
        // of every ClassicsHeader and ClassicsFooter in the process with this activity's string
        // resources.
        ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(R.string.zhengzaishuaxin);
        ClassicsHeader.REFRESH_HEADER_LOADING = getString(R.string.zhengzaijiazhai);
        ClassicsHeader.REFRESH_HEADER_RELEASE = getString(R.string.shifangshuaxin);
        ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.shuanxinwancheng);
        ClassicsHeader.REFRESH_HEADER_FAILED = getString(R.string.shuaxinshibai);
        ClassicsFooter.REFRESH_FOOTER_RELEASE = getString(R.string.shifanglijijiazhai);
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = getString(R.string.zhengzaishuaxin);
        ClassicsFooter.REFRESH_FOOTER_LOADING = getString(R.string.zhengzaijiazhai);
        ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.jiazhaiwancheng);
        ClassicsFooter.REFRESH_FOOTER_FAILED = getString(R.string.jiazhaoshibai);
        mContext = this;
        boolean isSupportFullScreen = supportFullScreen();
        // requestWindowFeature must run before setContentView; Android throws if it is requested
        // after content has been added.
        if (isSupportFullScreen){
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The base layout must be in place before initView, which looks up the header, title, back
        // button and content frame inside it.
        setContentView(R.layout.base_activity_base);
        SoftHideKeyBoardUtil.assistActivity(this);

        // Status bar styling is skipped in full-screen mode, where the status bar is hidden.
        if (!isSupportFullScreen) {
            setStatusBarStyle();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮
        // 初始化View
        initView();
        // 初始化内容
        addIntoContent(getContentView());
        // 初始化子类的布局
        initSubView();

        // Runs last, after the content is attached and initSubView has finished, so subclasses can
        // look up views inside their own layout here.
        onContentAdded();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and resets the app-wide default night mode to follow the system
        // setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

        mIsActivityFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsActivityFront = false;
    }

    @Override
    protected void onDestroy() {
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        // Cancels the OkHttpUtils requests that were started with this activity instance as their
        // tag.
        OkHttpUtils.getInstance().cancelTag(this);
        ActivityManager.getInstance().removeActivity(this);
        // The dialog is dismissed before super.onDestroy, while the window it belongs to still
        // exists.
        dismissLoadingDialog();
        super.onDestroy();
    }

    private void initView() {
        mDialogLoading = DialogUtil.showLoadingDialog(this);

        mBaseLayout = (RelativeLayout) findViewById(R.id.base_layout);
        mBaseContent = (FrameLayout) findViewById(R.id.base_content);
        mHeadLayout = findViewById(R.id.head);
        mLeftFl = findViewById(R.id.left_fl);
        mLeftIv = (ImageView) findViewById(R.id.left_image);
        mTvTitle = (TextView) findViewById(R.id.middle_title);
        mRightTv = (TextView) findViewById(R.id.right_text);

        // Tapping the left header area closes the screen.
        mLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 把自己的内容添加到父布局中
     */
    private void addIntoContent(View content) {
        // A null content view only prints a stack trace; onCreate goes on and leaves the content
        // frame empty.
        if (content != null) {
            if (!attachMergeLayout()) {
                // Clearing the frame first keeps the subclass content as its only child.
                mBaseContent.removeAllViews();
                mBaseContent.addView(content);
            }
        } else {
            try {
                throw new Exception("content view can not be null");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 返回界面内容的视图
     */
    protected abstract View getContentView();

    /**
     * 初始化自己的子视图，和加载数据
     */
    protected void initSubView() {
    }

    /**
     * 当内容被添加到父布局之后调用，重写此方法可以获取到内容的layout
     */
    protected abstract void onContentAdded();

    /**
     * 返回true时，内容不会被添加到父布局中
     */
    protected boolean attachMergeLayout() {
        return false;
    }

    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Read only once, at the start of onCreate, so the value must not depend on state set up
     * later.
     */
    protected boolean supportFullScreen() {
        return false;
    }

    protected View inflate(int resId) {
        // With a null root the layout params of the layout's root element are dropped and the view
        // is not attached anywhere.
        return LayoutInflater.from(this).inflate(resId, null);
    }

    protected View inflate(int resId, ViewGroup root) {
        // With a non-null root the inflated view is attached to it, and the root itself is
        // returned rather than the inflated view.
        return LayoutInflater.from(this).inflate(resId, root);
    }

    /**
     * 控制头部是否显示
     */
    protected final void needHeader(boolean needs) {
        if (needs) {
            mHeadLayout.setVisibility(View.VISIBLE);
        } else {
            mHeadLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 设置标题
     */
    @Override
    public final void setTitle(int resid) {
        // Any id of zero or below, for example setTitle(0), hides the title instead of resolving a
        // resource.
        if (resid > 0) {
            setTitle(getResources().getText(resid));
        } else {
            mTvTitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置标题
     */
    @Override
    public void setTitle(CharSequence title) {
        // Null or empty text uses INVISIBLE rather than GONE, so the header keeps its layout
        // space.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
            mTvTitle.setVisibility(View.VISIBLE);
        } else {
            mTvTitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置返回键显示
     */
    public void setBackVisibility(int visibility) {
        // Takes View.VISIBLE, INVISIBLE or GONE and applies it directly to the back area.
        mLeftFl.setVisibility(visibility);
    }

    /**
     * 设置沉浸式
     */
    protected void setStatusBarStyle() {
        if (!isImmersionBarEnabled()) {
            // setSystemUiVisibility replaces the whole flag set with only the light-status-bar
            // flag, which gives dark status icons on API 23 and above.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 设置状态栏
            return;
        }
        // The ImmersionBar created here is released in onDestroy.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    protected @ColorRes
    int getStatusBarColorResId() {
        return R.color.white;
    }

    protected @ColorInt
    int getStatusBarColor() {
        // Resolves whichever resource id a subclass returns from getStatusBarColorResId;
        // Context.getColor requires API 23.
        return getColor(getStatusBarColorResId());
    }


    public void showLoadingDialog() {
        try {
            // Once the activity is finishing no show is attempted, so the dialog cannot reappear
            // on a closing screen.
            if (isFinishing()) {
                return;
            }
            // isShowing is checked on the caller's thread; runOnUiThread runs the show immediately
            // on the UI thread and posts it from any other thread. Any exception is printed and
            // swallowed.
            if (null != mDialogLoading && !mDialogLoading.isShowing()) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            mDialogLoading.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoadingDialog() {
        try {
            // No-op unless the dialog is currently showing; the dismiss itself is posted to the UI
            // thread in the same way as the show.
            if (null != mDialogLoading && mDialogLoading.isShowing()) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            mDialogLoading.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setRightText(int resId) {
        // An id of zero or below leaves the right text unchanged, and it is not hidden.
        if (resId > 0) {
            mRightTv.setVisibility(View.VISIBLE);
            mRightTv.setText(resId);
        }
    }

    /**
     * 关闭键盘事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN; the event is always passed on to super, so the touched view
        // still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                // v is non-null here because isShouldHideKeyboard returns true only for a non-null
                // EditText.
                hideKeyboard(mContext, Objects.requireNonNull(v).getWindowToken());
            }
        }

        return super.dispatchTouchEvent(ev);
    }


    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // A focused view that is null or not an EditText never triggers hiding.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {
                    0, 0
            };
            v.getLocationInWindow(l);
            // The EditText's bounds are built in window coordinates. Example: at (100,200) with
            // size 300x80, x must lie in (100,400) and y in (200,280). A tap at (150,240) returns
            // false, and a tap at (150,300) returns true. Because the comparisons are strict, a
            // tap exactly on an edge counts as outside.
            int left = l[0], top = l[1], bottom = top + v
                    .getHeight(), right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    public static void hideKeyboard(Activity mContext, IBinder token) {
        // A null token, such as from a view not attached to a window, does nothing.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard open if it was shown with SHOW_FORCED.
            Objects.requireNonNull(im).hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
