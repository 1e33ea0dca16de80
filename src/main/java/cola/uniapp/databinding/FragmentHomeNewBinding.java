/*
 * Binds the fragment_home_new layout, whose root is a RelativeLayout, to typed fields in the same
 * way as the other home binding. inflate builds the tree and optionally attaches it, then bind
 * finds every required child by id and either constructs the object or throws NullPointerException
 * naming the first missing id. Besides framework views, the tree must contain two ViewPagers, two
 * RecyclerViews, two of the app's TabPagerLayout views and a SmartRefreshLayout. head_iv_new and
 * tv_name are looked up here too, but each binding searches only beneath the root it was given.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cola.uniapp.R;
import cola.uniapp.tab.TabPagerLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so getRoot is the shared way to reach the top-level view.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ViewPager contentFun;
    @NonNull
    public final ViewPager contentVp;
    @NonNull
    public final ImageView headIvNew;
    @NonNull
    public final ImageView ivHeadimg;
    @NonNull
    public final ImageView ivJp;
    @NonNull
    public final ImageView ivSiftNew;
    @NonNull
    public final ImageView ivSupere;
    @NonNull
    public final ImageView ivSupereSell;
    @NonNull
    public final LinearLayout llBannerFun;
    /**
     * The declared type, not the name prefix, decides what bind accepts: llKefu is a
     * RelativeLayout, and rlErate and rlQsales below are ImageViews.
     */
    @NonNull
    public final RelativeLayout llKefu;
    /**
     * bind only checks that a SmartRefreshLayout exists under refreshLayout; it sets nothing up on
     * it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView rlErate;
    @NonNull
    public final ImageView rlQsales;
    @NonNull
    public final RelativeLayout rlSupere;
    @NonNull
    public final RecyclerView rvBanner;
    @NonNull
    public final RecyclerView rvIndexFun;
    /**
     * tabpager and tpFun are separate TabPagerLayout instances under different ids. Nothing here
     * links either one to contentVp or contentFun, so pairing them is left to the caller.
     */
    @NonNull
    public final TabPagerLayout tabpager;
    @NonNull
    public final TabPagerLayout tpFun;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSupere;

    /**
     * Stores the twenty references as given; bind, its only caller, passes them only after
     * checking that each one is non-null.
     */
    private FragmentHomeNewBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager contentFun,
                                   @NonNull ViewPager contentVp, @NonNull ImageView headIvNew,
                                   @NonNull ImageView ivHeadimg, @NonNull ImageView ivJp,
                                   @NonNull ImageView ivSiftNew, @NonNull ImageView ivSupere,
                                   @NonNull ImageView ivSupereSell, @NonNull LinearLayout llBannerFun,
                                   @NonNull RelativeLayout llKefu, @NonNull SmartRefreshLayout refreshLayout,
                                   @NonNull ImageView rlErate, @NonNull ImageView rlQsales,
                                   @NonNull RelativeLayout rlSupere, @NonNull RecyclerView rvBanner,
                                   @NonNull RecyclerView rvIndexFun, @NonNull TabPagerLayout tabpager,
                                   @NonNull TabPagerLayout tpFun, @NonNull TextView tvName,
                                   @NonNull TextView tvSupere) {
        this.rootView = rootView;
        this.contentFun = contentFun;
        this.contentVp = contentVp;
        this.headIvNew = headIvNew;
        this.ivHeadimg = ivHeadimg;
        this.ivJp = ivJp;
        this.ivSiftNew = ivSiftNew;
        this.ivSupere = ivSupere;
        this.ivSupereSell = ivSupereSell;
        this.llBannerFun = llBannerFun;
        this.llKefu = llKefu;
        this.refreshLayout = refreshLayout;
        this.rlErate = rlErate;
        this.rlQsales = rlQsales;
        this.rlSupere = rlSupere;
        this.rvBanner = rvBanner;
        this.rvIndexFun = rvIndexFun;
        this.tabpager = tabpager;
        this.tpFun = tpFun;
        this.tvName = tvName;
        this.tvSupere = tvSupere;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent. The parent given to the inflater only
     * supplies LayoutParams, because attaching is done afterwards with addView.
     */
    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeNewBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress so the final throw can name whichever view was missing.
        int id;
        missingId:
        {
            // Lookups follow the alphabetical field order, so when several views are missing the
            // one reported is the first in that order. For example, with content_vp and tv_Supere
            // both absent, content_vp is named.
            id = R.id.content_fun;
            ViewPager contentFun = ViewBindings.findChildViewById(rootView, R.id.content_fun);
            if (contentFun != null) {
                id = R.id.content_vp;
                ViewPager contentVp = ViewBindings.findChildViewById(rootView, R.id.content_vp);
                if (contentVp != null) {
                    // R.id.head_iv_new is a single int shared by both home layouts. The search
                    // stays beneath this rootView, so a view with that id elsewhere is not picked
                    // up.
                    id = R.id.head_iv_new;
                    ImageView headIvNew = ViewBindings.findChildViewById(rootView, R.id.head_iv_new);
                    if (headIvNew != null) {
                        id = R.id.iv_headimg;
                        ImageView ivHeadimg = ViewBindings.findChildViewById(rootView, R.id.iv_headimg);
                        if (ivHeadimg != null) {
                            id = R.id.iv_jp;
                            ImageView ivJp = ViewBindings.findChildViewById(rootView, R.id.iv_jp);
                            if (ivJp != null) {
                                id = R.id.iv_sift_new;
                                ImageView ivSiftNew = ViewBindings.findChildViewById(rootView, R.id.iv_sift_new);
                                if (ivSiftNew != null) {
                                    // Id names such as iv_Supere keep a capital letter; R.id
                                    // identifiers are case-sensitive, so the layout must spell
                                    // them exactly this way.
                                    id = R.id.iv_Supere;
                                    ImageView ivSupere = ViewBindings.findChildViewById(rootView, R.id.iv_Supere);
                                    if (ivSupere != null) {
                                        id = R.id.iv_Supere_sell;
                                        ImageView ivSupereSell = ViewBindings.findChildViewById(rootView, R.id.iv_Supere_sell);
                                        if (ivSupereSell != null) {
                                            id = R.id.ll_banner_fun;
                                            LinearLayout llBannerFun = ViewBindings.findChildViewById(rootView, R.id.ll_banner_fun);
                                            if (llBannerFun != null) {
                                                id = R.id.ll_kefu;
                                                RelativeLayout llKefu = ViewBindings.findChildViewById(rootView, R.id.ll_kefu);
                                                if (llKefu != null) {
                                                    id = R.id.refreshLayout;
                                                    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
                                                    if (refreshLayout != null) {
                                                        id = R.id.rl_erate;
                                                        ImageView rlErate = ViewBindings.findChildViewById(rootView, R.id.rl_erate);
                                                        if (rlErate != null) {
                                                            id = R.id.rl_qsales;
                                                            ImageView rlQsales = ViewBindings.findChildViewById(rootView, R.id.rl_qsales);
                                                            if (rlQsales != null) {
                                                                id = R.id.rl_Supere;
                                                                RelativeLayout rlSupere = ViewBindings.findChildViewById(rootView, R.id.rl_Supere);
                                                                if (rlSupere != null) {
                                                                    id = R.id.rv_banner;
                                                                    // rv_banner and rv_index_fun must be androidx
                                                                    // RecyclerView instances; no adapter or layout
                                                                    // manager is attached here.
                                                                    RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, R.id.rv_banner);
                                                                    if (rvBanner != null) {
                                                                        id = R.id.rv_index_fun;
                                                                        RecyclerView rvIndexFun = ViewBindings.findChildViewById(rootView, R.id.rv_index_fun);
                                                                        if (rvIndexFun != null) {
                                                                            id = R.id.tabpager;
                                                                            TabPagerLayout tabpager = ViewBindings.findChildViewById(rootView, R.id.tabpager);
                                                                            if (tabpager != null) {
                                                                                id = R.id.tp_fun;
                                                                                TabPagerLayout tpFun = ViewBindings.findChildViewById(rootView, R.id.tp_fun);
                                                                                if (tpFun != null) {
                                                                                    id = R.id.tv_name;
                                                                                    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                                                                    if (tvName != null) {
                                                                                        id = R.id.tv_Supere;
                                                                                        TextView tvSupere = ViewBindings.findChildViewById(rootView, R.id.tv_Supere);
                                                                                        // Reaching this body means all twenty lookups found
                                                                                        // a view.
                                                                                        if (tvSupere != null) {
                                                                                            // The root is cast to RelativeLayout only after
                                                                                            // every child was found. A layout with another root
                                                                                            // type fails with ClassCastException instead of the
                                                                                            // missing-view message.
                                                                                            return new FragmentHomeNewBinding((RelativeLayout) rootView,
                                                                                                    contentFun, contentVp, headIvNew, ivHeadimg, ivJp,
                                                                                                    ivSiftNew, ivSupere, ivSupereSell, llBannerFun, llKefu,
                                                                                                    refreshLayout, rlErate, rlQsales, rlSupere, rvBanner,
                                                                                                    rvIndexFun, tabpager, tpFun, tvName, tvSupere);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup. getResourceName turns the int in id into a name of
        // the form package:id/entry for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
