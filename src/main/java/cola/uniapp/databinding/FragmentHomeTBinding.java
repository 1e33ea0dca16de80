/*
 * Binds the fragment_home_t layout to typed, non-null references for its RelativeLayout root and
 * thirty-eight of its descendant views. Callers can inflate the layout through either inflate
 * method, and both end in bind. Callers can also pass an already inflated hierarchy straight to
 * bind. bind looks up each ID in a fixed order and calls the private constructor only once every
 * lookup has succeeded, so a returned binding never holds a null field. The first ID that cannot
 * be found stops the bind with a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cola.uniapp.R;
import cola.uniapp.tab.TabPagerLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeTBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it receives to RelativeLayout only after all
   * lookups succeed, so a hierarchy rooted in another type fails there with a ClassCastException
   * rather than with the missing-ID error.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are the found views themselves, so changes made through them show in the
   * displayed layout.
   */
  @NonNull
  public final ViewPager contentVp;

  @NonNull
  public final TextView daysTv;

  @NonNull
  public final TextView hoursTv;

  /**
   * ivCc1 to ivCc4 sit beside tvCc1 to tvCc4 and tvCcName1 to tvCcName4 as four numbered sets, and
   * bind resolves each member separately, so a layout lacking any one of those twelve IDs fails to
   * bind.
   */
  @NonNull
  public final ImageView ivCc1;

  @NonNull
  public final ImageView ivCc2;

  @NonNull
  public final ImageView ivCc3;

  @NonNull
  public final ImageView ivCc4;

  /**
   * ivCcGou1 to ivCcGou4 are ImageViews, while vCcGou2 to vCcGou4 further down are typed as plain
   * View and have no member numbered 1.
   */
  @NonNull
  public final ImageView ivCcGou1;

  @NonNull
  public final ImageView ivCcGou2;

  @NonNull
  public final ImageView ivCcGou3;

  @NonNull
  public final ImageView ivCcGou4;

  @NonNull
  public final ImageView ivChoujiang;

  @NonNull
  public final ImageView ivHeadimg;

  @NonNull
  public final ImageView ivHeadimg2;

  @NonNull
  public final ImageView ivJp;

  @NonNull
  public final ImageView ivKetuod;

  @NonNull
  public final ImageView ivYijianmak;

  @NonNull
  public final RelativeLayout llKefu;

  @NonNull
  public final LinearLayout llXinshou;

  @NonNull
  public final Banner mainBanner;

  @NonNull
  public final TextView minutesTv;

  /**
   * FragmentInProgressListBinding also looks up the refreshLayout ID, but each binding searches
   * only inside its own root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final TabPagerLayout tabpager;

  @NonNull
  public final TextView tvCc1;

  @NonNull
  public final TextView tvCc2;

  @NonNull
  public final TextView tvCc3;

  @NonNull
  public final TextView tvCc4;

  @NonNull
  public final TextView tvCcName1;

  @NonNull
  public final TextView tvCcName2;

  @NonNull
  public final TextView tvCcName3;

  @NonNull
  public final TextView tvCcName4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvVip;

  /**
   * Typed as View, so only the base View API is available without a cast, whatever subclass the
   * layout declares.
   */
  @NonNull
  public final View vCcGou2;

  @NonNull
  public final View vCcGou3;

  @NonNull
  public final View vCcGou4;

  /**
   * Parameters arrive in the same order bind passes them. Swapping two arguments of the same type,
   * such as tvCc1 and tvCc2, would still compile but would bind the fields to the wrong views.
   */
  private FragmentHomeTBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager contentVp,
      @NonNull TextView daysTv, @NonNull TextView hoursTv, @NonNull ImageView ivCc1,
      @NonNull ImageView ivCc2, @NonNull ImageView ivCc3, @NonNull ImageView ivCc4,
      @NonNull ImageView ivCcGou1, @NonNull ImageView ivCcGou2, @NonNull ImageView ivCcGou3,
      @NonNull ImageView ivCcGou4, @NonNull ImageView ivChoujiang, @NonNull ImageView ivHeadimg,
      @NonNull ImageView ivHeadimg2, @NonNull ImageView ivJp, @NonNull ImageView ivKetuod,
      @NonNull ImageView ivYijianmak, @NonNull RelativeLayout llKefu,
      @NonNull LinearLayout llXinshou, @NonNull Banner mainBanner, @NonNull TextView minutesTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView secondsTv,
      @NonNull TabPagerLayout tabpager, @NonNull TextView tvCc1, @NonNull TextView tvCc2,
      @NonNull TextView tvCc3, @NonNull TextView tvCc4, @NonNull TextView tvCcName1,
      @NonNull TextView tvCcName2, @NonNull TextView tvCcName3, @NonNull TextView tvCcName4,
      @NonNull TextView tvName, @NonNull TextView tvSearch, @NonNull TextView tvVip,
      @NonNull View vCcGou2, @NonNull View vCcGou3, @NonNull View vCcGou4) {
    this.rootView = rootView;
    this.contentVp = contentVp;
    this.daysTv = daysTv;
    this.hoursTv = hoursTv;
    this.ivCc1 = ivCc1;
    this.ivCc2 = ivCc2;
    this.ivCc3 = ivCc3;
    this.ivCc4 = ivCc4;
    this.ivCcGou1 = ivCcGou1;
    this.ivCcGou2 = ivCcGou2;
    this.ivCcGou3 = ivCcGou3;
    this.ivCcGou4 = ivCcGou4;
    this.ivChoujiang = ivChoujiang;
    this.ivHeadimg = ivHeadimg;
    this.ivHeadimg2 = ivHeadimg2;
    this.ivJp = ivJp;
    this.ivKetuod = ivKetuod;
    this.ivYijianmak = ivYijianmak;
    this.llKefu = llKefu;
    this.llXinshou = llXinshou;
    this.mainBanner = mainBanner;
    this.minutesTv = minutesTv;
    this.refreshLayout = refreshLayout;
    this.secondsTv = secondsTv;
    this.tabpager = tabpager;
    this.tvCc1 = tvCc1;
    this.tvCc2 = tvCc2;
    this.tvCc3 = tvCc3;
    this.tvCc4 = tvCc4;
    this.tvCcName1 = tvCcName1;
    this.tvCcName2 = tvCcName2;
    this.tvCcName3 = tvCcName3;
    this.tvCcName4 = tvCcName4;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
    this.tvVip = tvVip;
    this.vCcGou2 = vCcGou2;
    this.vCcGou3 = vCcGou3;
    this.vCcGou4 = vCcGou4;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached, so the caller must add getRoot() to a container,
   * and the root's layout_ attributes are not turned into layout parameters during inflation.
   */
  @NonNull
  public static FragmentHomeTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null because addView is called
   * on it directly. Otherwise the call throws a NullPointerException after the layout has already
   * been inflated.
   */
  @NonNull
  public static FragmentHomeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent. parent is
    // still supplied so the root gets layout parameters built for that container.
    View view = inflater.inflate(R.layout.fragment_home_t, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // Binding runs after any attach, so a failed lookup throws while the view is already a child
    // of parent.
    return bind(view);
  }

  /**
   * Works on any hierarchy holding the fragment_home_t views, not only one made by inflate.
   */
  @NonNull
  public static FragmentHomeTBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks to the code after this labeled block and skips the constructor.
    // The block ends in a return, so reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.content_vp;
      // findChildViewById searches below rootView and yields null when no view with that ID exists
      // there.
      ViewPager contentVp = ViewBindings.findChildViewById(rootView, id);
      if (contentVp == null) {
        break missingId;
      }

      // Example: if content_vp is found but days_tv is not, id is R.id.days_tv at the break and
      // the exception names days_tv. No lookup after the first failure is attempted.
      id = R.id.days_tv;
      TextView daysTv = ViewBindings.findChildViewById(rootView, id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.hours_tv;
      TextView hoursTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.iv_cc1;
      ImageView ivCc1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCc1 == null) {
        break missingId;
      }

      id = R.id.iv_cc2;
      ImageView ivCc2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCc2 == null) {
        break missingId;
      }

      id = R.id.iv_cc3;
      ImageView ivCc3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCc3 == null) {
        break missingId;
      }

      id = R.id.iv_cc4;
      ImageView ivCc4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCc4 == null) {
        break missingId;
      }

      id = R.id.iv_cc_gou1;
      ImageView ivCcGou1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCcGou1 == null) {
        break missingId;
      }

      id = R.id.iv_cc_gou2;
      ImageView ivCcGou2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCcGou2 == null) {
        break missingId;
      }

      id = R.id.iv_cc_gou3;
      ImageView ivCcGou3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCcGou3 == null) {
        break missingId;
      }

      id = R.id.iv_cc_gou4;
      ImageView ivCcGou4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCcGou4 == null) {
        break missingId;
      }

      id = R.id.iv_choujiang;
      ImageView ivChoujiang = ViewBindings.findChildViewById(rootView, id);
      if (ivChoujiang == null) {
        break missingId;
      }

      id = R.id.iv_headimg;
      ImageView ivHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadimg == null) {
        break missingId;
      }

      id = R.id.iv_headimg2;
      ImageView ivHeadimg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadimg2 == null) {
        break missingId;
      }

      id = R.id.iv_jp;
      ImageView ivJp = ViewBindings.findChildViewById(rootView, id);
      if (ivJp == null) {
        break missingId;
      }

      id = R.id.iv_ketuod;
      ImageView ivKetuod = ViewBindings.findChildViewById(rootView, id);
      if (ivKetuod == null) {
        break missingId;
      }

      id = R.id.iv_yijianmak;
      ImageView ivYijianmak = ViewBindings.findChildViewById(rootView, id);
      if (ivYijianmak == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      RelativeLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_xinshou;
      LinearLayout llXinshou = ViewBindings.findChildViewById(rootView, id);
      if (llXinshou == null) {
        break missingId;
      }

      id = R.id.main_banner;
      // The generic lookup is cast to Banner on assignment, so a different view type under
      // main_banner fails here with a ClassCastException rather than taking the null path.
      Banner mainBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBanner == null) {
        break missingId;
      }

      id = R.id.minutes_tv;
      TextView minutesTv = ViewBindings.findChildViewById(rootView, id);
      if (minutesTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.seconds_tv;
      TextView secondsTv = ViewBindings.findChildViewById(rootView, id);
      if (secondsTv == null) {
        break missingId;
      }

      id = R.id.tabpager;
      TabPagerLayout tabpager = ViewBindings.findChildViewById(rootView, id);
      if (tabpager == null) {
        break missingId;
      }

      id = R.id.tv_cc1;
      TextView tvCc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCc1 == null) {
        break missingId;
      }

      id = R.id.tv_cc2;
      TextView tvCc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCc2 == null) {
        break missingId;
      }

      id = R.id.tv_cc3;
      TextView tvCc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCc3 == null) {
        break missingId;
      }

      id = R.id.tv_cc4;
      TextView tvCc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCc4 == null) {
        break missingId;
      }

      id = R.id.tv_cc_name1;
      TextView tvCcName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCcName1 == null) {
        break missingId;
      }

      id = R.id.tv_cc_name2;
      TextView tvCcName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCcName2 == null) {
        break missingId;
      }

      id = R.id.tv_cc_name3;
      TextView tvCcName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCcName3 == null) {
        break missingId;
      }

      id = R.id.tv_cc_name4;
      TextView tvCcName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCcName4 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.v_cc_gou2;
      View vCcGou2 = ViewBindings.findChildViewById(rootView, id);
      if (vCcGou2 == null) {
        break missingId;
      }

      id = R.id.v_cc_gou3;
      View vCcGou3 = ViewBindings.findChildViewById(rootView, id);
      if (vCcGou3 == null) {
        break missingId;
      }

      id = R.id.v_cc_gou4;
      View vCcGou4 = ViewBindings.findChildViewById(rootView, id);
      if (vCcGou4 == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups succeeded.
      return new FragmentHomeTBinding((RelativeLayout) rootView, contentVp, daysTv, hoursTv, ivCc1,
          ivCc2, ivCc3, ivCc4, ivCcGou1, ivCcGou2, ivCcGou3, ivCcGou4, ivChoujiang, ivHeadimg,
          ivHeadimg2, ivJp, ivKetuod, ivYijianmak, llKefu, llXinshou, mainBanner, minutesTv,
          refreshLayout, secondsTv, tabpager, tvCc1, tvCc2, tvCc3, tvCc4, tvCcName1, tvCcName2,
          tvCcName3, tvCcName4, tvName, tvSearch, tvVip, vCcGou2, vCcGou3, vCcGou4);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // can be read without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
