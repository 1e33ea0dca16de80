/*
 * Renders a list of share targets, each an icon and a title, and turns a tap on an icon into a
 * share to, or a launch of, another installed app. loadData supplies the bean list together with
 * the invite code, and the click handler appends that code to the shared text. On each tap,
 * isAppInstalled checks the bean's options package. Two package names get a plain-text ACTION_SEND
 * aimed at that package, two others get either the package's launch intent or an ACTION_VIEW of
 * the bean's content, and any other installed package also gets the plain-text send. A package
 * that is not installed produces a toast naming the bean's title.
 */
package cola.uniapp.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.InviteFriendsBean;
import cola.uniapp.glide.GlideRoundTransform;
import cola.uniapp.utils.ToastUtil;

import com.analysys.AnalysysAgent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.util.ArrayList;
import java.util.List;

public class InviteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private BaseActivity mContext;
    /**
     * Starts as an empty list so getItemCount returns 0 before loadData runs. loadData replaces
     * this reference, and a null list also yields a count of 0.
     */
    private List<InviteFriendsBean> mBeans = new ArrayList<>();
    /**
     * Invite code appended to the end of the share text; it stays null until loadData is called.
     */
    private String scode;


    public InviteListAdapter(BaseActivity context){
        this.mContext = context;
    }

    /**
     * Replaces the list and the code together, then redraws every row, since any position may now
     * hold a different bean.
     */
    public void loadData(List<InviteFriendsBean> mBeans,String scode){
        this.mBeans = mBeans;
        this.scode = scode;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_invite, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // For a null entry the whole body is skipped, so the recycled row keeps whatever views and
        // listener it was last bound with.
        final InviteFriendsBean bean = mBeans.get(position);
        final MyViewHolder myHolder = (MyViewHolder) holder;
        if (bean!=null){
            if (mContext != null) {
                try {
                    // Loads through the application-wide Glide instance. FitCenter scales the icon
                    // to fit inside the view, then the rounded transform applies a radius of 5. An
                    // IllegalArgumentException is printed and the title is still set.
                    Glide.with(AppManager.getInstance()).load(bean.attribute).transform(new FitCenter(), new GlideRoundTransform(5)).into(myHolder.iv_name);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            myHolder.tv_name.setText(bean.title);
            myHolder.iv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at tap time, not bind time, so an app installed or removed while the
                    // list is shown is handled correctly. options must be non-null, because equals
                    // is called on it below.
                    boolean isTrue = isAppInstalled(bean.options);
                    // Records the analytics event on every tap, whether or not the target app is
                    // installed.
                    AnalysysAgent.track(mContext,"ShareMethod");//分享的来源
                    // These two packages always get the plain-text share. Their check comes before
                    // the other branch, so they never reach the launch or view paths.
                    if (bean.options.equals("com.facebook.katana")||bean.options.equals("com.twitter.android")){
                        if (isTrue){
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            String shareContent = "Example Store The safest, fastest and most authoritative trading platform can be rewarded by invitation. Click：https://trade.example/#/home?scode=" + scode;
                            intent.putExtra(Intent.EXTRA_TEXT, shareContent);
                            // setPackage limits resolution to that one app. If it has no matching
                            // activity, startActivity throws and the catch below only prints the
                            // error.
                            intent.setPackage(bean.options);
                            if (mContext != null) {
                                try {
                                    mContext.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }else {
                            ToastUtil.showToast(mContext, "You haven't installed " + bean.title + " yet.");
                        }
                    }else {
                        if (isTrue){
                            // Of the installed packages outside the first pair, these two are not
                            // sent text: one is simply launched, and the other opens the bean's
                            // content as a URI.
                            if (bean.options.equals("com.instagram.android")||bean.options.equals("org.telegram.messenger")){
                                try {
                                    Intent intent;
                                    if (bean.options.equals("org.telegram.messenger")){
                                        PackageManager packageManager = mContext.getPackageManager();
                                        intent = new Intent();
                                        // Overwrites the empty Intent made just above.
                                        // getLaunchIntentForPackage returns null when the package
                                        // has no launcher activity, and then the tap does nothing.
                                        intent = packageManager.getLaunchIntentForPackage(bean.options);
                                        if (intent != null){
                                            if (mContext != null) {
                                                try {
                                                    mContext.startActivity(intent);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }else {
                                        // The bean's content is parsed as a URI. If no app handles
                                        // ACTION_VIEW for it, the inner catch prints the
                                        // exception, so the outer ActivityNotFoundException catch
                                        // is not reached from here.
                                        Uri uri = Uri.parse(bean.content);
                                        intent = new Intent(Intent.ACTION_VIEW, uri);
                                        if (mContext != null) {
                                            try {
                                                mContext.startActivity(intent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                } catch (ActivityNotFoundException ignored) {
                                }
                            }else {
                                // Any other installed package falls back to the same plain-text
                                // share used for the first pair.
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                String shareContent = "Example Store The safest, fastest and most authoritative trading platform can be rewarded by invitation. Click：https://trade.example/#/home?scode=" + scode;
                                intent.putExtra(Intent.EXTRA_TEXT, shareContent);
                                intent.setPackage(bean.options);
                                if (mContext != null) {
                                    try {
                                        mContext.startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }else {
                            ToastUtil.showToast(mContext, "You haven't installed " + bean.title + " yet.");
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns true when PackageManager finds package info for the name and false on
     * NameNotFoundException. GET_ACTIVITIES only widens what is fetched; the result depends only
     * on whether the lookup succeeds.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = mContext.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }


    /**
     * Looks up the icon and title views once per inflated item_invite row, so binds reuse them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_name;
        TextView tv_name;
        MyViewHolder(View itemView) {
            super(itemView);
            iv_name = itemView.findViewById(R.id.iv_name);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
