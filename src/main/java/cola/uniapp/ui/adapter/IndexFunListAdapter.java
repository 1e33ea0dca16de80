/*
 * Renders home-page function tiles as images and turns a tap into navigation chosen by the tile's
 * data. Each tap is first logged for analytics. Tiles with options 1 need a saved token, and
 * without one a login dialog appears instead. The extra field then picks the route: 1 opens a
 * native screen (a sign-in record call for Sign, otherwise an activity found by name), 2 opens an
 * in-app web view at a hash route with the token attached, and 3 opens WhatsApp through a
 * server-supplied link or opens any other external link. A tile titled Invite also gets a badge
 * image.
 */
package cola.uniapp.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.base.BaseSignResponse;
import cola.uniapp.bean.ConstantsBean;
import cola.uniapp.bean.IndexFunBean;
import cola.uniapp.dialog.LoginDialog;
import cola.uniapp.glide.GlideRoundTransform;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.activity.SignActivity;
import cola.uniapp.ui.activity.SonicTestActivity;
import cola.uniapp.utils.ToastUtil;

import com.analysys.AnalysysAgent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

public class IndexFunListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity mContext;
    /**
     * Assigned by loadData without copying; a null list counts as zero items.
     */
    private List<IndexFunBean> mBeans = new ArrayList<>();

    public IndexFunListAdapter(BaseActivity mContext) {
        this.mContext = mContext;
    }

    public void loadData(List<IndexFunBean> mBeans) {
        this.mBeans = mBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_index_fun, parent, false);
        return new IndexFunListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final IndexFunBean req = mBeans.get(position);
        IndexFunListAdapter.MyViewHolder viewHolder = (IndexFunListAdapter.MyViewHolder) holder;
        if (req != null) {
            // An IllegalArgumentException from Glide is printed and the bind carries on, leaving
            // the tile image unset.
            try{
                Glide.with(AppManager.getInstance()).load(req.content).transform(new FitCenter(),new GlideRoundTransform(3)).into(viewHolder.iv_url);
            }catch (IllegalArgumentException e){
                e.printStackTrace();
            }
            // Only the Invite tile shows the badge; StringUtils.equals keeps the comparison
            // null-safe.
            if (StringUtils.equals(req.title,"Invite")){
                try{
                    Glide.with(AppManager.getInstance()).load(R.drawable.ic_ketuod).into(viewHolder.iv_kefu);
                }catch (IllegalArgumentException e){
                    e.printStackTrace();
                }

            }else{
                // Holders are recycled, so both the pending request and the drawable are cleared;
                // without this a non-Invite tile could keep the badge from an earlier Invite row.
                Glide.with(AppManager.getInstance()).clear(viewHolder.iv_kefu);
                viewHolder.iv_kefu.setImageDrawable(null);
            }
            viewHolder.iv_url.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // params is filled on every tap but sent only with h5TilesClick; the Invite
                    // tile logs homepageShare with no properties.
                    Map<String, Object> params = new HashMap<>();
                    params.put("title", req.attribute2);
                    if (StringUtils.equals(req.title,"Invite")){
                        AnalysysAgent.track(mContext, "homepageShare");
                    }else{
                        AnalysysAgent.track(mContext, "h5TilesClick",params);
                    }

                    // Login gate: options 1 combined with a blank or missing token shows the
                    // dialog and skips all the navigation below.
                    if (StringUtils.equals(req.options,"1")&&
                            StringUtils.isBlank(SharedPreferenceHelper.getToken(mContext))){
                        LoginDialog loginDialog = new LoginDialog(mContext, "please log in first", new LoginDialog.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                // Confirming calls AppManager.exit with an empty string and true;
                                // what that does is defined by AppManager.
                                AppManager.getInstance().exit("", true);
                            }
                            @Override
                            public void onCancel() {

                            }
                        });
                        loginDialog.show();
                    }else{
                        Intent intent = null;
                        if (StringUtils.equals(req.extra,"1")){
                            if (StringUtils.equals(req.attribute2,"Sign")){
                                // The Sign tile records a sign-in with signType 1 and the user's
                                // token before any screen opens, so SignActivity gets the server's
                                // results as extras.
                                OkHttpUtils.get().url("https://api.shop.example/api/user/sign/record/addUserSignRecord")
                                        .addParams("signType","1")
                                        .addHeader("token",SharedPreferenceHelper.getToken(mContext))
                                        .build().execute(new AjaxCallback<BaseSignResponse>() {
                                            @Override
                                            public void onResponse(BaseSignResponse response, int id) {
                                                // Code 0 opens SignActivity with data, coupon, hc,
                                                // signDay and topExp copied from the response. Any
                                                // other code toasts response.data when a response
                                                // exists.
                                                if (response!=null&&response.code==0){
                                                    mContext.dismissLoadingDialog();
                                                    Intent intent = new Intent(mContext, SignActivity.class);
                                                    intent.putExtra("data", response.data);
                                                    intent.putExtra("coupon", response.coupon);
                                                    intent.putExtra("hc", response.hc);
                                                    intent.putExtra("signDay", response.signDay);
                                                    intent.putExtra("topExp", response.topExp);
                                                    mContext.startActivity(intent);

                                                    AnalysysAgent.track(mContext, "Click");
                                                }else{
                                                    if (response!=null){
                                                        ToastUtil.showToast(mContext,response.data);
                                                    }
                                                    // dismissLoadingDialog runs on success, failure and
                                                    // network error alike, so a loading dialog from the
                                                    // activity closes on every outcome.
                                                    mContext.dismissLoadingDialog();
                                                }
                                            }
                                            @Override
                                            public void onError(Call call, java.lang.Exception e, int id) {
                                                super.onError(call, e, id);

                                                ToastUtil.showToast(AppManager.getInstance(), "Network error, please check your network!");
                                                mContext.dismissLoadingDialog();
                                            }
                                        });
                            }else{
                                try {
                                    // The activity is found by name: attribute2 Wallet would load
                                    // cola.uniapp.ui.activity.WalletActivity. A name with no such
                                    // class is only printed, and the tap does nothing.
                                    intent = new Intent(mContext, Class.forName("cola.uniapp.ui.activity."+req.attribute2+"Activity"));
                                    mContext.startActivity(intent);
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        }else if (StringUtils.equals(req.extra,"2")){
                            // SonicTestActivity receives the tile title and a URL built from the
                            // web base, a #, the route in attribute2 and the token.
                            intent = new Intent(mContext, SonicTestActivity.class);
                            intent.putExtra("title",req.title);

                            // The token is joined with & when the route already has a query and
                            // with ? otherwise. For example, route /shop?id=3 gives
                            // ...#/shop?id=3&token=..., and route /shop gives ...#/shop?token=....
                            // attribute2 must be non-null here.
                            if (req.attribute2.contains("?")){
                                intent.putExtra("url", "https://web.shop.example#"+req.attribute2+"&token="+ SharedPreferenceHelper.getToken(mContext));
                            }else{
                                intent.putExtra("url", "https://web.shop.example#"+req.attribute2+"?token="+ SharedPreferenceHelper.getToken(mContext));
                            }

                            mContext.startActivity(intent);
                        }else if (StringUtils.equals(req.extra,"3")){
                            // Only the exact title WhatsApp takes the lookup path; other tiles
                            // with extra 3 open attribute2 directly.
                            if (req.title.equals("WhatsApp")){
                                // Asks the config endpoint for constants with code txt and
                                // secondCode WhatsApp, sending no token header.
                                OkHttpUtils.post().url("https://api.shop.example/api/config/constants")
                                        .addParams("code","txt")
                                        .addParams("secondCode","WhatsApp")
                                        .build().execute(new AjaxCallback<BaseDataResponse<List<ConstantsBean>>>() {
                                            @Override
                                            public void onResponse(BaseDataResponse<List<ConstantsBean>> response, int id) {
                                                // A non-zero code, a null response or a network
                                                // error leaves the tap with no visible result.
                                                if (response!=null&&response.code==0){
                                                    List<ConstantsBean> constantsBeans = new ArrayList<>();
                                                    constantsBeans = response.data;
                                                    if (constantsBeans.size()>0){
                                                        for (int i = 0;i<constantsBeans.size();i++){
                                                            // Each matching entry's content is a comma-separated
                                                            // list of links and one is picked at random; three
                                                            // links give an index from 0 to 2.
                                                            if (constantsBeans.get(i).code.equals("WhatsApp")){
                                                                String url = constantsBeans.get(i).content;
                                                                String [] whatsAppListUrls = url.split(",");
                                                                Random rand = new Random();
                                                                int s = rand.nextInt(whatsAppListUrls.length);
                                                                try {
                                                                    Intent sendIntent = new Intent("android.intent.action.VIEW", Uri.parse(whatsAppListUrls[s]));
                                                                    // Pinning the package to com.whatsapp makes
                                                                    // startActivity throw when WhatsApp is not
                                                                    // installed, which sends control to the catch below.
                                                                    sendIntent.setPackage("com.whatsapp");
                                                                    if (mContext!=null){
                                                                        mContext.startActivity(sendIntent);
                                                                    }
                                                                } catch (Exception e) {
                                                                    // Fallback: when something resolves the Play Store
                                                                    // intent, a toast is shown and the WhatsApp listing
                                                                    // opens in the Play Store app; otherwise only a
                                                                    // toast is shown.
                                                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                                                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp"));
                                                                    intent.setPackage("com.android.vending");
                                                                    if(intent.resolveActivity(mContext.getPackageManager()) != null) {
                                                                        ToastUtil.showToast(mContext,"You haven't installed Whatsapp yet.");
                                                                    if (mContext!=null) {
                                                                        try {
                                                                            mContext.startActivity(intent);
                                                                        }catch (Exception k){
                                                                            k.printStackTrace();
                                                                        }
                                                                    }
                                                                    }else{
                                                                        ToastUtil.showToast(mContext,"You haven't installed Google Play yet.");
                                                                    }
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        });

                            }else{
                                // Other tiles with extra 3 open attribute2 in whatever app handles
                                // the link.
                                intent = new Intent(Intent.ACTION_VIEW);
                                // The token is appended only when logged in, using & or ? chosen
                                // the same way as for the web route; a guest gets the bare link.
                                if (!StringUtils.isBlank(SharedPreferenceHelper.getToken(mContext))){
                                    if (req.attribute2.contains("?")){
                                        intent.setData(Uri.parse(req.attribute2+"&token="+SharedPreferenceHelper.getToken(mContext)));
                                    }else{
                                        intent.setData(Uri.parse(req.attribute2+"?token="+SharedPreferenceHelper.getToken(mContext)));
                                    }
                                }else{
                                    intent.setData(Uri.parse(req.attribute2));
                                }
                                if (mContext!=null) {
                                    try {
                                        // Failures of startActivity, such as no app for the link,
                                        // are printed and swallowed.
                                        mContext.startActivity(intent);
                                    }catch (Exception k){
                                        k.printStackTrace();
                                    }
                                }
                            }
                        }

                    }
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }


    /**
     * Holds the tile image and the badge image that only the Invite tile shows.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_url,iv_kefu;
        MyViewHolder(View view) {
            super(view);
            iv_url = (ImageView) view.findViewById(R.id.iv_url);
            iv_kefu = (ImageView) view.findViewById(R.id.iv_kefu);
        }
    }
}
