/*
 * Abstract base screen that wraps each subclass in a shared layout: a header with a back area, a
 * title and a right text, above a content frame. onCreate fixes the order of setup: theme,
 * registration with ActivityManager, the refresh labels, optional full screen, base layout, system
 * bars, then initView, the subclass view from getContentView, initSubView and finally
 * onContentAdded, so subclass hooks can use the header fields. It also owns a loading dialog,
 * records whether the screen is in front, cancels tagged network requests on destroy, and hides
 * the soft keyboard when a touch lands outside the focused EditText.
 */
package cola.uniapp.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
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

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import cola.uniapp.R;
import cola.uniapp.ui.activity.GetCouponsActivity;
import cola.uniapp.utils.ActivityManager;
import cola.uniapp.utils.DialogUtil;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Set to this in onCreate; the click handlers and keyboard hiding use it as the Context.
     */
    protected BaseActivity mContext;
    /**
     * True between onResume and onPause.
     */
    private boolean mIsActivityFront = false;
    /**
     * Created once in initView by DialogUtil, then shown or dismissed only through the two
     * loading-dialog methods.
     */
    private Dialog mDialogLoading;
    /** 包裹头部标题的布局 */
    protected View mHeadLayout;
    /** 根布局 */
    protected RelativeLayout mBaseLayout;
    /** 包裹左边返回按钮的布局 */
    protected View mLeftFl;
    /** 头部分割线 */
    protected View mHeadLineV;
    protected ImageView mLeftIv;
    protected TextView mTvTitle;
    protected TextView mRightTv;

    protected FrameLayout mBaseContent;

    /**
     * Created only when isImmersionBarEnabled returns true and the screen is not full screen,
     * which is why onDestroy checks it for null.
     */
    protected ImmersionBar mImmersionBar;

    /** 子类去实现 */
    protected abstract View getContentView();

    /** content 添加后执行 */
    protected abstract void onContentAdded();

    /** 页面类名与页面名称的对应表 */
    Map<String,String> map = new HashMap<>(4);

    /**
     * Each instance fills its own table mapping simple class names to page labels for onCreate to
     * log; classes that are not in the table log nothing.
     */
    public BaseActivity() {
        // 常数初始化
        map.put("SplashActivity", "启动");
        map.put("MainAppActivity", "主页");
        map.put("RegisterActivity", "注册");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate so that the window is built with it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        // 添加到管理
        ActivityManager.getInstance().addActivity(this);
        // The lookup uses the simple class name: a subclass named RegisterActivity logs its label,
        // while MainActivity has no entry and logs nothing.
        String strName = this.getClass().getSimpleName();
        String ret = map.get(strName);
        // 输出当前页面名称
        if (!Objects.isNull(ret)){
            Log.e("BaseActivity",ret);
        }
        // 定制SmartRefreshLayout下拉刷新
        ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(R.string.zhengzaishuaxin);
        ClassicsHeader.REFRESH_HEADER_LOADING = getString(R.string.zhengzaijiazhai);
        ClassicsHeader.REFRESH_HEADER_RELEASE = getString(R.string.shifangshuaxin);
        ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.shuanxinwancheng);
        ClassicsHeader.REFRESH_HEADER_FAILED = getString(R.string.shuaxinshibai);
        // 定制SmartRefreshLayout上拉刷新
        ClassicsFooter.REFRESH_FOOTER_RELEASE = getString(R.string.shifanglijijiazhai);
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = getString(R.string.zhengzaishuaxin);
        ClassicsFooter.REFRESH_FOOTER_LOADING = getString(R.string.zhengzaijiazhai);
        ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.jiazhaiwancheng);
        ClassicsFooter.REFRESH_FOOTER_FAILED = getString(R.string.jiazhaoshibai);
        //初始化
        mContext = this;
        // 是否支持全屏
        boolean supportFullScreen = supportFullScreen();
        // requestWindowFeature is rejected once content has been set, which is why this block
        // comes before setContentView.
        if (supportFullScreen) {
            //去除主题设置的标题栏
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // 全屏设置
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // 设置显示
        setContentView(R.layout.base_activity_base);
        // Status bar styling applies only outside full screen.
        if (!supportFullScreen) {
            // 设置系统栏
            setStatusBarStyle();
        }
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // initView looks up views from base_activity_base, so it must come after setContentView;
        // getContentView and onContentAdded come after it and may rely on those fields.
        initView();
        // 添加内容view
        addIntoContent(getContentView());
        // 实现其他view的findViewById等操作方法
        initSubView();
        onContentAdded();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 夜间与日间模式跟随系统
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
        // Requests sent through OkHttpUtils with this activity as their tag are cancelled, and the
        // dialog dismiss is posted to the UI thread, so it may run after super.onDestroy.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        // 取消本页面的网络请求
        OkHttpUtils.getInstance().cancelTag(this);
        ActivityManager.getInstance().removeActivity(this);
        dismissLoadingDialog();
        super.onDestroy();
    }

    private void initView() {
        // The dialog is only created here, not shown.
        mDialogLoading = DialogUtil.showLoadingDialog(this);
        mBaseLayout = findViewById(R.id.base_layout);
        mBaseContent = findViewById(R.id.base_content);
        mHeadLayout = findViewById(R.id.head);
        mLeftFl = findViewById(R.id.left_fl);
        mLeftIv = findViewById(R.id.left_image);
        mTvTitle = findViewById(R.id.middle_title);
        mRightTv = findViewById(R.id.right_text);
        // The back area finishes only this screen.
        mLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // In every subclass, tapping the right header text opens GetCouponsActivity with the extra
        // "Coupons" set to "Coupons".
        mRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GetCouponsActivity.class);
                intent.putExtra("Coupons","Coupons");
                startActivity(intent);
            }
        });
    }

    /**
     * A null view only prints a stack trace and leaves the frame empty. When attachMergeLayout
     * returns true nothing is added, and the subclass builds its own views. Otherwise the frame is
     * cleared first, so it holds exactly one content child.
     */
    private void addIntoContent(final View contentView) {
        if (contentView == null) {
            try {
                throw new Exception("content view can not be null");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (!attachMergeLayout()) {
                mBaseContent.removeAllViews();
                mBaseContent.addView(contentView);
            }
        }
    }

    protected void initSubView(){}

    /**
     * 子类是否需要关联合并布局
     * 关联后需要自己写初始化view操作
     */
    protected boolean attachMergeLayout() {
        return false;
    }

    protected View inflate(int resId) {
        // Without a parent, the inflated root gets no layout params, so its layout_* attributes
        // are dropped.
        return LayoutInflater.from(this).inflate(resId, null);
    }

    protected View inflate(int resId, ViewGroup parent) {
        // With a non-null parent the layout is attached to it, and the parent, not the inflated
        // root, is returned.
        return LayoutInflater.from(this).inflate(resId, parent);
    }

    /**
     * 是否显示标题
     */
    protected final void needHeader(boolean need) {
       // GONE removes the header from layout, so the content moves up into its space.
       if (need)
                mHeadLayout.setVisibility(View.VISIBLE);
           else{
                mHeadLayout.setVisibility(View.GONE);
       }
    }

    /**
     * 支持全屏
     */
    protected boolean supportFullScreen() {
        return false;
    }

    @Override
    public final void setTitle(int stringId) {
        // Ids of zero or below hide the title; positive ids are resolved and passed on to
        // setTitle(CharSequence).
        if (stringId > 0) {
            setTitle(getResources().getText(stringId));
        } else {
            mTvTitle.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Null or empty text makes the title INVISIBLE, so it still keeps its space in the header.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
            mTvTitle.setVisibility(View.VISIBLE);
        } else {
            mTvTitle.setVisibility(View.INVISIBLE);
        }
    }

    public void setBackVisibility(int visibility) {
        mLeftFl.setVisibility(visibility);
    }

    /**
     * 子类可重写该方法配置不一样的沉浸式标题栏
     *
     */
    protected void setStatusBarStyle() {
        // Without ImmersionBar, only the light-status-bar flag is set, giving dark icons. With it,
        // the font is darkened, the navigation bar is made white, and init applies these settings.
        if (!isImmersionBarEnabled()) {
            //设置状态栏字体与图标为暗色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            mImmersionBar = ImmersionBar.with(this);
            // 状态栏字体和图标颜色为深色
            mImmersionBar.statusBarDarkFont(true);
            // 设置系统栏颜色
            mImmersionBar.navigationBarColor(R.color.white);
            // 初始化
            mImmersionBar.init();
        }
    }

    /** 子类可重写配置不一样的沉浸式标题栏 */
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /** 子类可重写配置不一样的沉浸式标题栏颜色 */
    protected int getStatusBarColor() {
        // Resolves the id from getStatusBarColorResId, so a subclass can override just the
        // resource.
        return getColor(getStatusBarColorResId());
    }

    /**
     * 子类可重写配置不一样的沉浸式状态栏颜色资源id
     * 默认白色
     */
    protected int getStatusBarColorResId() {
        return R.color.white;
    }

    public void showLoadingDialog() {
        try {
            // The conditions are checked on the calling thread and show is posted to the UI
            // thread, so this can be called from background callbacks; a finishing screen, a
            // missing dialog or one already showing makes the call do nothing.
            if (!isFinishing() && mDialogLoading != null && !mDialogLoading.isShowing()) {
                runOnUiThread(new Runnable() {
                    @Override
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
            // Only a showing dialog is dismissed, and the dismiss itself runs on the UI thread.
            if (mDialogLoading != null && mDialogLoading.isShowing()) {
                runOnUiThread(new Runnable() {
                    @Override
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



    /**
     * 设置文本内容
     *
     * @param stringId
     *         文本内容资源ID
     */
    protected void setRightText(int stringId) {
        // Ids of zero or below leave the right text as it is, whereas setRightText1 hides it for
        // empty text.
        if (stringId > 0) {
            mRightTv.setVisibility(View.VISIBLE);
            mRightTv.setText(stringId);
        }
    }

    /**
     * 设置文本内容
     *
     * @param text
     *         文本内容
     */
    protected void setRightText1(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            mRightTv.setText(text);
            mRightTv.setVisibility(View.VISIBLE);
        } else {
            mRightTv.setVisibility(View.INVISIBLE);
        }
    }

    /** 点击空白区域 软键盘消失代码 */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first press of a gesture is checked, and the event is always passed on, so the
        // touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(mContext, Objects.requireNonNull(v).getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * @param v
     *         v
     * @param event
     *         event
     * @return case
     */
    /*-- 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘 -*/
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // A focus that is null or not an EditText returns false, so requireNonNull in
        // dispatchTouchEvent only ever sees an EditText. Example: an EditText at window position
        // (100, 200) sized 300 by 50 spans x 100 to 400 and y 200 to 250. A touch at (150, 220) is
        // inside and returns false; one at (50, 220) returns true. Touches on the edges count as
        // outside because the comparisons are strict.
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * @param context
     *         context
     * @param token
     *         token
     */
    /*-- 隐藏软键盘 -*/
    public static void hideKeyboard(Activity context, IBinder token) {
        // A null token does nothing; HIDE_NOT_ALWAYS leaves the keyboard open only if it was shown
        // with SHOW_FORCED.
        if (token != null) {
            InputMethodManager im = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(im).hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
