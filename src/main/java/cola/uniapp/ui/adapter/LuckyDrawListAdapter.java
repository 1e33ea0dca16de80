/*
 * Shows a list of prize-draw results, each with a nickname, a result message, a formatted time, an
 * avatar and a prize image. loadData replaces the list and redraws all rows, and onBindViewHolder
 * builds every view from one LuckyListBean. A prizeDesc of "0" selects the no-prize message; any
 * other value names prizeName. Both images load through the application-level Glide instance and
 * fall back to the same drawable on error.
 */
package cola.uniapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.LuckyListBean;
import cola.uniapp.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import cola.uniapp.utils.DevicesUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class LuckyDrawListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private BaseActivity mContext;
    private List<LuckyListBean> mBeans = new ArrayList<>();
    public double initRate = 1;
    /**
     * 40dp converted to pixels once, in the constructor.
     */
    private int headSize;

    /**
     * Redraws every row when called with true and does nothing when called with false.
     */
    private OnCommonListener<Boolean> updateListener;

    public LuckyDrawListAdapter(BaseActivity context){
        this.mContext = context;
        headSize =  DevicesUtil.dp2px(context,40);
        updateListener = new OnCommonListener<Boolean>(){

            @Override
            public void execute(Boolean refresh) {
                if (refresh){
                    notifyDataSetChanged();
                }
            }
        };


    }

    public void loadData( List<LuckyListBean> mBeans){
        this.mBeans = mBeans;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lucky_draw_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final LuckyListBean bean = mBeans.get(position);
        final MyViewHolder myHolder = (MyViewHolder) holder;
        if (bean!=null){
            // 30dp in pixels, used below as the prize image's target width. Example: at density
            // 2.0 this is 60.
            int size = convertDpToPixels(mContext,30);
            myHolder.tv_name.setText(bean.nickName);
            // StringUtils.equals is null-safe, so a null prizeDesc takes the prize branch.
            if (StringUtils.equals(bean.prizeDesc,"0")){
                myHolder.tv_content.setText("Sorry you didn't get a prize.");
            }else {
                myHolder.tv_content.setText("Gained " + bean.prizeName + " and has reached you account!");
            }
            String dateTime = "";
            // addTime is read as epoch milliseconds and formatted in the default time zone. A
            // value of zero or less leaves the text empty, so a recycled row never keeps an old
            // time.
            if (bean.addTime > 0) {
                Date trTime = new Date(bean.addTime);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
                dateTime = sdf.format(trTime);
            }
            myHolder.tv_time.setText(dateTime);
            if (mContext != null) {
                try {
                    // Avatar: CenterCrop, then a corner radius of 20.
                    Glide.with(AppManager.getInstance()).load(bean.headImg).error(R.mipmap.ic_my_imname).transform(new CenterCrop(),new GlideRoundTransform(20)).into(myHolder.iv_headimg);
                    // Integer.MIN_VALUE is the value of Glide's SIZE_ORIGINAL marker. Only the
                    // width is bounded to size, and the height is left to the source.
                    Glide.with(AppManager.getInstance()).load(bean.prizePic).error(R.mipmap.ic_my_imname).override(size,Integer.MIN_VALUE).into(myHolder.iv_img);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }

    /**
     * The cast truncates toward zero. Examples: 30dp at density 1.5 gives 45, and 10dp at 1.33
     * gives 13.
     */
    public static int convertDpToPixels(Context ctx,float DP) {
        return (int)(DP * ctx.getResources().getDisplayMetrics().density);
    }

    public void setOnItemClickListener(OnItemClickListener viewHolder) {
        mItemClickListener = viewHolder;
    }

    /**
     * Stored by setOnItemClickListener for row clicks.
     */
    private  OnItemClickListener mItemClickListener;
    public interface OnItemClickListener{
        void onItemClick(int position, View view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public TextView tv_time;
        public TextView tv_content;
        public ImageView iv_headimg;
        public ImageView iv_img;

        MyViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            iv_headimg = itemView.findViewById(R.id.iv_headimg);
            iv_img = itemView.findViewById(R.id.iv_img);

        }
    }
}
