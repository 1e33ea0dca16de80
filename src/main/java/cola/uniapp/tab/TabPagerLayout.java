/*
 * Horizontally scrolling tab bar driven by a ViewPager. init(ViewPager) adds one view per page
 * that has a holder in the TabFragmentAdapter, tags each view with its page position and listens
 * for page changes. Page changes and tab clicks both end in setSelected. setSelected marks the
 * matching child, moves the pager, calls unSelected on the previous holder and onSelected on the
 * new one, then scrolls the tab toward the middle.
 */
package cola.uniapp.tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Tab标签：
 * itemView为标签View
 */
public class TabPagerLayout extends HorizontalScrollView implements ViewGroup.OnHierarchyChangeListener , View.OnClickListener {


    /**
     * The scroll view's only child, holding every tab. Holders inflate against it through
     * getViewGroup so their layout params suit a LinearLayout.
     */
    private LinearLayout linearLayout;
    /**
     * Page position of the holder last styled as selected, or -1 before any selection. setSelected
     * uses it to skip repeats and to find the holder to unselect.
     */
    private int currentSelected=-1;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public TabPagerLayout(Context context) {
        super(context);
        init();
    }

    public TabPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setScrollBarSize(0);
        setHorizontalScrollBarEnabled(false);
        // With fill viewport, the inner row stretches to this view's width when the tabs are
        // narrower, so setGravity can place them.
        setFillViewport(true);
        setClipChildren(false);

        this.linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.LEFT);

        FrameLayout.LayoutParams inner = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        linearLayout.setOnHierarchyChangeListener(this);
        // super.addView is required here because addView below redirects children into
        // linearLayout.
        super.addView(linearLayout, inner);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Rebuilds the tabs from the adapter. Each call replaces the page listener on the pager.
     */
    public final void init(ViewPager viewPager){
        // Resetting stops the final setSelected call from being skipped when the pager's current
        // item equals the previous selection.
        currentSelected=-1;
        if(this.viewPager!=null){
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager=viewPager;
        pageChangeListener=new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                setSelected(position);
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        linearLayout.removeAllViews();
        // Without a TabFragmentAdapter the bar stays empty, but the page listener is still
        // attached.
        if(!(viewPager.getAdapter() instanceof TabFragmentAdapter)){
            return;
        }
        TabFragmentAdapter adapter = (TabFragmentAdapter) viewPager.getAdapter();
        int size=adapter.getCount();
        for(int i=0;i<size;i++){
            FragmentParam fragmentParam= adapter.getFragmentParam(i);
            TabPagerViewHolder tabPagerViewHolder= fragmentParam.getViewHolder();
            // Pages without a holder get no tab, so a child's index can differ from its page
            // position.
            if(tabPagerViewHolder!=null){
                // The tag holds the page position that onClick reads back. setSelected matches
                // this tag to the page position.
                tabPagerViewHolder.itemView.setTag(i);
                addView(tabPagerViewHolder.itemView);
                tabPagerViewHolder.init(fragmentParam.getName());
            }
        }
        setSelected(this.viewPager.getCurrentItem());
    }

    @Override
    public void addView(View child) {
        // HorizontalScrollView takes only one child, so tabs added here go into the inner row
        // instead.
        linearLayout.addView(child);
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        //不支持
    }


    public final void setGravity(int gravityType){
        linearLayout.setGravity(gravityType);
    }

    private void setSelected(int selected){
        if(currentSelected==selected||selected<0){
            return;
        }
        int childSize=linearLayout.getChildCount();
        View childFinal=null;
        for(int i=0;i<childSize;i++){
            View child=linearLayout.getChildAt(i);
            child.setSelected(Integer.valueOf(selected).equals(child.getTag()));
            if(Integer.valueOf(selected).equals(child.getTag())){
                childFinal=child;
            }
        }
        // Changing the pager's page can notify the listener installed by init, which calls back
        // into this method before currentSelected is updated below.
        this.viewPager.setCurrentItem(selected);
        Log.e("LabelViewHolder","currentSelected="+currentSelected);
        Log.e("LabelViewHolder","childSize="+linearLayout.getChildCount());
        Log.e("LabelViewHolder","selected="+selected);
        if(!(viewPager.getAdapter() instanceof TabFragmentAdapter)){
            return;
        }
        TabFragmentAdapter adapter= (TabFragmentAdapter) this.viewPager.getAdapter();
        if(currentSelected>=0){
            TabPagerViewHolder oldHolder=adapter.getFragmentParam(currentSelected).getViewHolder();
            if(oldHolder!=null){
                oldHolder.unSelected();
            }
        }
        TabPagerViewHolder newHolder=adapter.getFragmentParam(selected).getViewHolder();
        if(newHolder!=null){
            newHolder.onSelected();
        }
        currentSelected=selected;


        // 将选中的标签滚动到居中位置
        final View finalSelectedView=childFinal;
        // The scroll runs after this call returns, using the child's position at that time. For
        // example, left 300, width 100 and bar width 400 give 300+50-200 = 150, which puts the
        // tab's centre in the middle.
        post(new Runnable() {
            @Override
            public void run() {
                requestLayout();
                if (finalSelectedView != null) {
                    smoothScrollTo(finalSelectedView.getLeft() + finalSelectedView.getWidth() / 2 - getWidth() / 2, 0);
                }
            }
        });
    }

    @SuppressLint("NewApi")
    @Override
    public void onChildViewAdded(View parent, View child) {
        // Runs for each view added to linearLayout. A child without an id gets a generated one,
        // and every child gets this layout as its click listener.
        if (child.getId() == View.NO_ID) {
            child.setId(View.generateViewId());
        }

        child.setOnClickListener(this);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }

    @Override
    public void onClick(View v) {
        // The holder's own click callback runs before the tab is selected.
        int currentSelected=(int)v.getTag();
        TabFragmentAdapter adapter = (TabFragmentAdapter) viewPager.getAdapter();
        if(adapter!=null){
            adapter.getFragmentParam(currentSelected).getViewHolder().onClick();
        }
        setSelected(currentSelected);
    }

    public ViewGroup getViewGroup(){
        return linearLayout;
    }
}
