/*
 * Gives typed, direct references to the views of the fragment_home layout, whose root is a
 * NestedScrollView. Control runs one way: inflate builds the view tree from
 * R.layout.fragment_home, optionally adds it to a parent, and passes the root to bind. bind looks
 * up every required child by id and either builds the binding from all of them or throws
 * NullPointerException naming the first id it could not find. Callers get an instance only through
 * inflate or bind, because the constructor is private. An instance holds only final view
 * references, so it does no work after construction and shares no state with other instances.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;
import cola.uniapp.view.RelativeSwitcherView;

/**
 * Implements ViewBinding so code that needs only the root can treat this class like any other
 * binding through getRoot.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Root of the inflated tree; private so outside code reaches it only through getRoot, which
     * keeps the NestedScrollView type instead of plain View.
     */
    @NonNull
    private final NestedScrollView rootView;
    /**
     * Each public view field is set once in the constructor and is never null once bind succeeds,
     * since bind refuses to construct the object while any lookup returned null.
     */
    @NonNull
    public final ImageView headIv;
    @NonNull
    public final ImageView headIvNew;
    @NonNull
    public final ImageView ivExp;
    @NonNull
    public final ImageView ivExp5;
    @NonNull
    public final ImageView ivInviteFriends;
    @NonNull
    public final ImageView ivMemberCenter;
    @NonNull
    public final ImageView ivVipExp1;
    @NonNull
    public final ImageView ivVipExp2;
    /**
     * Among the ll-prefixed fields, all are framework LinearLayout except llExpVip, which is
     * declared as LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayout llBank;
    @NonNull
    public final LinearLayout llCoupons;
    @NonNull
    public final LinearLayout llCouponsNum;
    /**
     * Typed as the AppCompat LinearLayoutCompat rather than the framework LinearLayout, so the
     * view under ll_exp_vip must be that class or a subclass, or bind fails with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat llExpVip;
    @NonNull
    public final LinearLayout llHelp;
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final LinearLayout llLuckDraw;
    @NonNull
    public final LinearLayout llLuckDrawNum;
    @NonNull
    public final LinearLayout llPrizes;
    @NonNull
    public final LinearLayout llQa;
    @NonNull
    public final LinearLayout llSecurity;
    @NonNull
    public final LinearLayout llSwitcherViewArticle;
    @NonNull
    public final LinearLayout llVipExp2;
    /**
     * bind only finds this ProgressBar; its progress and visibility are left for callers to set.
     */
    @NonNull
    public final ProgressBar pbPri;
    /**
     * All four rl-prefixed fields are framework RelativeLayout; a layout that uses another
     * ViewGroup type under any of those ids breaks bind with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rlExp;
    @NonNull
    public final RelativeLayout rlFeedback;
    @NonNull
    public final RelativeLayout rlSetting;
    @NonNull
    public final RelativeLayout rlVipExp;
    /**
     * Typed with the app's own RelativeSwitcherView, so the layout must declare that class or a
     * subclass under switcherView_article.
     */
    @NonNull
    public final RelativeSwitcherView switcherViewArticle;
    /**
     * TextView fields also accept TextView subclasses such as Button or EditText, because the
     * assignment in bind checks only against TextView.
     */
    @NonNull
    public final TextView tvCouponsNum;
    @NonNull
    public final TextView tvExpNum;
    @NonNull
    public final TextView tvExpZ;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvLuckDrawNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvVipExp1;
    @NonNull
    public final TextView tvVipExp2;

    /**
     * Only stores the references it is given and does no lookup or checking itself; it relies on
     * bind to pass non-null views in the declared parameter order.
     */
    private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView headIv,
                                @NonNull ImageView headIvNew, @NonNull ImageView ivExp,
                                @NonNull ImageView ivExp5, @NonNull ImageView ivInviteFriends,
                                @NonNull ImageView ivMemberCenter, @NonNull ImageView ivVipExp1,
                                @NonNull ImageView ivVipExp2, @NonNull LinearLayout llBank,
                                @NonNull LinearLayout llCoupons, @NonNull LinearLayout llCouponsNum,
                                @NonNull LinearLayoutCompat llExpVip, @NonNull LinearLayout llHelp,
                                @NonNull LinearLayout llLogin, @NonNull LinearLayout llLuckDraw,
                                @NonNull LinearLayout llLuckDrawNum, @NonNull LinearLayout llPrizes,
                                @NonNull LinearLayout llQa, @NonNull LinearLayout llSecurity,
                                @NonNull LinearLayout llSwitcherViewArticle,
                                @NonNull LinearLayout llVipExp2, @NonNull ProgressBar pbPri,
                                @NonNull RelativeLayout rlExp, @NonNull RelativeLayout rlFeedback,
                                @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlVipExp,
                                @NonNull RelativeSwitcherView switcherViewArticle,
                                @NonNull TextView tvCouponsNum, @NonNull TextView tvExpNum,
                                @NonNull TextView tvExpZ, @NonNull TextView tvLogin,
                                @NonNull TextView tvLuckDrawNum, @NonNull TextView tvName,
                                @NonNull TextView tvVipExp1, @NonNull TextView tvVipExp2) {
        // rootView is kept apart from the children, which are all views found beneath it.
        this.rootView = rootView;
        this.headIv = headIv;
        this.headIvNew = headIvNew;
        this.ivExp = ivExp;
        this.ivExp5 = ivExp5;
        this.ivInviteFriends = ivInviteFriends;
        this.ivMemberCenter = ivMemberCenter;
        this.ivVipExp1 = ivVipExp1;
        this.ivVipExp2 = ivVipExp2;
        this.llBank = llBank;
        this.llCoupons = llCoupons;
        this.llCouponsNum = llCouponsNum;
        this.llExpVip = llExpVip;
        this.llHelp = llHelp;
        this.llLogin = llLogin;
        this.llLuckDraw = llLuckDraw;
        this.llLuckDrawNum = llLuckDrawNum;
        this.llPrizes = llPrizes;
        this.llQa = llQa;
        this.llSecurity = llSecurity;
        this.llSwitcherViewArticle = llSwitcherViewArticle;
        this.llVipExp2 = llVipExp2;
        this.pbPri = pbPri;
        this.rlExp = rlExp;
        this.rlFeedback = rlFeedback;
        this.rlSetting = rlSetting;
        this.rlVipExp = rlVipExp;
        this.switcherViewArticle = switcherViewArticle;
        this.tvCouponsNum = tvCouponsNum;
        this.tvExpNum = tvExpNum;
        this.tvExpZ = tvExpZ;
        this.tvLogin = tvLogin;
        this.tvLuckDrawNum = tvLuckDrawNum;
        this.tvName = tvName;
        this.tvVipExp1 = tvVipExp1;
        this.tvVipExp2 = tvVipExp2;
    }

    /**
     * Satisfies ViewBinding; returns the same NestedScrollView on every call, the one passed into
     * bind.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to build
     * LayoutParams from; use the three-argument form when the eventual parent is known.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching; there is no
        // parent here to attach to.
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because the root is added by calling
     * addView on parent directly.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but always attachToRoot false, so LayoutInflater uses parent only to
        // generate the root's LayoutParams and returns the inflated root itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Attaching is done by hand after inflation so that bind receives the layout root, not the
        // parent, in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, but its lookups search only beneath root, so attaching does
        // not change which views are found.
        return bind(root);
    }

    /**
     * Also works on an fragment_home tree that is already inflated. rootView must be a
     * NestedScrollView, or the cast when constructing throws ClassCastException after all the
     * lookups have passed.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step sets it before searching, so when a
        // search returns null the throw below reports that exact id.
        int id;
        // Labeled block around the whole chain. No break targets it, so every path that does not
        // return falls out of the block onto the throw.
        missingId:
        {
            // Lookups run in the order the fields are declared, which is alphabetical by field
            // name, so when several views are missing only the first in that order is named. For
            // example, with both head_iv_new and tv_name absent, the message names head_iv_new.
            id = R.id.head_iv;
            // findChildViewById is generic and its result is assigned to the declared type, so a
            // view of another class under this id throws ClassCastException here instead of
            // yielding null.
            ImageView headIv = ViewBindings.findChildViewById(rootView, R.id.head_iv);
            // Each null check nests the next lookup inside it. A null skips every deeper lookup
            // and leaves id pointing at the view that failed.
            if (headIv != null) {
                id = R.id.head_iv_new;
                ImageView headIvNew = ViewBindings.findChildViewById(rootView, R.id.head_iv_new);
                if (headIvNew != null) {
                    id = R.id.iv_exp;
                    ImageView ivExp = ViewBindings.findChildViewById(rootView, R.id.iv_exp);
                    if (ivExp != null) {
                        id = R.id.iv_exp5;
                        ImageView ivExp5 = ViewBindings.findChildViewById(rootView, R.id.iv_exp5);
                        if (ivExp5 != null) {
                            id = R.id.iv_invite_friends;
                            ImageView ivInviteFriends = ViewBindings.findChildViewById(rootView, R.id.iv_invite_friends);
                            if (ivInviteFriends != null) {
                                id = R.id.iv_member_center;
                                ImageView ivMemberCenter = ViewBindings.findChildViewById(rootView, R.id.iv_member_center);
                                if (ivMemberCenter != null) {
                                    id = R.id.iv_vip_exp1;
                                    ImageView ivVipExp1 = ViewBindings.findChildViewById(rootView, R.id.iv_vip_exp1);
                                    if (ivVipExp1 != null) {
                                        id = R.id.iv_vip_exp2;
                                        ImageView ivVipExp2 = ViewBindings.findChildViewById(rootView, R.id.iv_vip_exp2);
                                        if (ivVipExp2 != null) {
                                            // id is overwritten only after the previous view was
                                            // found, so on failure it never points at a view that
                                            // succeeded.
                                            id = R.id.ll_bank;
                                            LinearLayout llBank = ViewBindings.findChildViewById(rootView, R.id.ll_bank);
                                            if (llBank != null) {
                                                id = R.id.ll_coupons;
                                                LinearLayout llCoupons = ViewBindings.findChildViewById(rootView, R.id.ll_coupons);
                                                if (llCoupons != null) {
                                                    id = R.id.ll_coupons_num;
                                                    LinearLayout llCouponsNum = ViewBindings.findChildViewById(rootView, R.id.ll_coupons_num);
                                                    if (llCouponsNum != null) {
                                                        id = R.id.ll_exp_vip;
                                                        LinearLayoutCompat llExpVip = ViewBindings.findChildViewById(rootView, R.id.ll_exp_vip);
                                                        if (llExpVip != null) {
                                                            id = R.id.ll_help;
                                                            LinearLayout llHelp = ViewBindings.findChildViewById(rootView, R.id.ll_help);
                                                            if (llHelp != null) {
                                                                id = R.id.ll_login;
                                                                LinearLayout llLogin = ViewBindings.findChildViewById(rootView, R.id.ll_login);
                                                                if (llLogin != null) {
                                                                    id = R.id.ll_luck_draw;
                                                                    LinearLayout llLuckDraw = ViewBindings.findChildViewById(rootView, R.id.ll_luck_draw);
                                                                    if (llLuckDraw != null) {
                                                                        id = R.id.ll_luck_draw_num;
                                                                        LinearLayout llLuckDrawNum = ViewBindings.findChildViewById(rootView, R.id.ll_luck_draw_num);
                                                                        if (llLuckDrawNum != null) {
                                                                            id = R.id.ll_prizes;
                                                                            LinearLayout llPrizes = ViewBindings.findChildViewById(rootView, R.id.ll_prizes);
                                                                            if (llPrizes != null) {
                                                                                id = R.id.ll_qa;
                                                                                LinearLayout llQa = ViewBindings.findChildViewById(rootView, R.id.ll_qa);
                                                                                if (llQa != null) {
                                                                                    id = R.id.ll_security;
                                                                                    LinearLayout llSecurity = ViewBindings.findChildViewById(rootView, R.id.ll_security);
                                                                                    if (llSecurity != null) {
                                                                                        // The id name mixes case; R.id names are
                                                                                        // case-sensitive Java identifiers, so the layout
                                                                                        // must use exactly this spelling.
                                                                                        id = R.id.ll_switcherView_article;
                                                                                        LinearLayout llSwitcherViewArticle = ViewBindings.findChildViewById(rootView, R.id.ll_switcherView_article);
                                                                                        if (llSwitcherViewArticle != null) {
                                                                                            id = R.id.ll_vip_exp2;
                                                                                            LinearLayout llVipExp2 = ViewBindings.findChildViewById(rootView, R.id.ll_vip_exp2);
                                                                                            if (llVipExp2 != null) {
                                                                                                // pb_pri must be a ProgressBar or a subclass; a
                                                                                                // SeekBar, for instance, also passes because it
                                                                                                // extends ProgressBar.
                                                                                                id = R.id.pb_pri;
                                                                                                ProgressBar pbPri = ViewBindings.findChildViewById(rootView, R.id.pb_pri);
                                                                                                if (pbPri != null) {
                                                                                                    id = R.id.rl_exp;
                                                                                                    RelativeLayout rlExp = ViewBindings.findChildViewById(rootView, R.id.rl_exp);
                                                                                                    if (rlExp != null) {
                                                                                                        // The id keeps a capital F while the field is
                                                                                                        // rlFeedback. Callers use the field name, and the
                                                                                                        // search uses the id.
                                                                                                        id = R.id.rl_Feedback;
                                                                                                        RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, R.id.rl_Feedback);
                                                                                                        if (rlFeedback != null) {
                                                                                                            id = R.id.rl_setting;
                                                                                                            RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, R.id.rl_setting);
                                                                                                            if (rlSetting != null) {
                                                                                                                id = R.id.rl_vip_exp;
                                                                                                                RelativeLayout rlVipExp = ViewBindings.findChildViewById(rootView, R.id.rl_vip_exp);
                                                                                                                if (rlVipExp != null) {
                                                                                                                    id = R.id.switcherView_article;
                                                                                                                    RelativeSwitcherView switcherViewArticle = ViewBindings.findChildViewById(rootView, R.id.switcherView_article);
                                                                                                                    if (switcherViewArticle != null) {
                                                                                                                        id = R.id.tv_coupons_num;
                                                                                                                        TextView tvCouponsNum = ViewBindings.findChildViewById(rootView, R.id.tv_coupons_num);
                                                                                                                        if (tvCouponsNum != null) {
                                                                                                                            id = R.id.tv_exp_num;
                                                                                                                            TextView tvExpNum = ViewBindings.findChildViewById(rootView, R.id.tv_exp_num);
                                                                                                                            if (tvExpNum != null) {
                                                                                                                                id = R.id.tv_exp_z;
                                                                                                                                TextView tvExpZ = ViewBindings.findChildViewById(rootView, R.id.tv_exp_z);
                                                                                                                                if (tvExpZ != null) {
                                                                                                                                    id = R.id.tv_login;
                                                                                                                                    TextView tvLogin = ViewBindings.findChildViewById(rootView, R.id.tv_login);
                                                                                                                                    if (tvLogin != null) {
                                                                                                                                        id = R.id.tv_luck_draw_num;
                                                                                                                                        TextView tvLuckDrawNum = ViewBindings.findChildViewById(rootView, R.id.tv_luck_draw_num);
                                                                                                                                        if (tvLuckDrawNum != null) {
                                                                                                                                            id = R.id.tv_name;
                                                                                                                                            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                                                                                                                            if (tvName != null) {
                                                                                                                                                id = R.id.tv_vip_exp1;
                                                                                                                                                TextView tvVipExp1 = ViewBindings.findChildViewById(rootView, R.id.tv_vip_exp1);
                                                                                                                                                if (tvVipExp1 != null) {
                                                                                                                                                    id = R.id.tv_vip_exp2;
                                                                                                                                                    TextView tvVipExp2 = ViewBindings.findChildViewById(rootView, R.id.tv_vip_exp2);
                                                                                                                                                    // The last check: reaching its body means all 35
                                                                                                                                                    // lookups returned non-null views.
                                                                                                                                                    if (tvVipExp2 != null) {
                                                                                                                                                        // The cast of the root to NestedScrollView happens
                                                                                                                                                        // only here, after every child was found. A wrong
                                                                                                                                                        // root type therefore surfaces as
                                                                                                                                                        // ClassCastException, not as the missing-view
                                                                                                                                                        // message.
                                                                                                                                                        return new FragmentHomeBinding((NestedScrollView) rootView, headIv,
                                                                                                                                                                headIvNew, ivExp, ivExp5, ivInviteFriends, ivMemberCenter,
                                                                                                                                                                ivVipExp1, ivVipExp2, llBank, llCoupons, llCouponsNum,
                                                                                                                                                                llExpVip, llHelp, llLogin, llLuckDraw, llLuckDrawNum,
                                                                                                                                                                llPrizes, llQa, llSecurity, llSwitcherViewArticle,
                                                                                                                                                                llVipExp2, pbPri, rlExp, rlFeedback, rlSetting, rlVipExp,
                                                                                                                                                                switcherViewArticle, tvCouponsNum, tvExpNum, tvExpZ,
                                                                                                                                                                tvLogin, tvLuckDrawNum, tvName, tvVipExp1, tvVipExp2);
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
        // Reached only when some lookup returned null. getResourceName turns the stored int id
        // into a name of the form package:id/entry, so a missing head_iv gives a message ending in
        // id/head_iv.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
