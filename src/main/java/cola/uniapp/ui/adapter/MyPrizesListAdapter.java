/*
 * Shows a list of won prizes in a RecyclerView. loadData replaces the backing list and refreshes
 * it, and onCreateViewHolder inflates an item_prizes row wrapped in MyViewHolder. onBindViewHolder
 * fills each row with the prize name after "Get ", a formatted award time and the prize picture
 * loaded through Glide.
 */
package cola.uniapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.MyPrizesBean;
import cola.uniapp.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import cola.uniapp.utils.DevicesUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyPrizesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MyPrizesBean> mBeans = new ArrayList<>();
    private BaseActivity mContext;
    public double initRate = 1;


    private OnCommonListener<Boolean> updateListener;
    private int headSize;

    public MyPrizesListAdapter(BaseActivity context) {
        mContext = context;

        headSize = DevicesUtil.dp2px(context, 40);
        updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean status) {
                if (status) {
                    notifyDataSetChanged();
                }
            }
        };
    }


    /**
     * The given list reference is stored as is and the whole list is redrawn. A null list is
     * allowed and shows zero rows, because getItemCount checks for null.
     */
    public void loadData(List<MyPrizesBean> beans) {
        mBeans = beans;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_prizes, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyPrizesBean bean = mBeans.get(position);

        MyViewHolder myHolder = (MyViewHolder) holder;
        // A null entry binds nothing, so its row keeps whatever views the holder already had.
        if (null != bean) {
            String timeStr = "";
            // addTime is read as epoch milliseconds. Zero or a negative value leaves the time text
            // empty instead of formatting a 1970 date.
            if (bean.addTime > 0) {
                Date dest = new Date(bean.addTime);//1970年1月1日，至今的毫秒数
                // SimpleDateFormat built from a pattern alone uses the device's default locale and
                // time zone, so the same addTime can show different clock times on different
                // devices.
                timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dest);
            }

            myHolder.tv_name.setText("Get "+bean.prizeName);
            myHolder.tv_time.setText(timeStr);

            if (mContext != null) {
                try {
                    // The picture is fitted inside the view first and then rounded with
                    // GlideRoundTransform(1), in that order. An IllegalArgumentException from
                    // Glide is printed rather than thrown, so one bad load does not stop binding.
                    Glide.with(AppManager.getInstance()).load(bean.prizePic).transform(new FitCenter(), new GlideRoundTransform(1)).into(myHolder.iv_img);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of crashing.
        return mBeans != null ? mBeans.size() : 0;
    }


    /**
     * Looks up the three child views once per inflated row, so binding does not search the layout
     * again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_img;
        TextView tv_time;

        MyViewHolder(View view) {
            super(view);
            tv_name=view.findViewById(R.id.tv_name);
            iv_img=view.findViewById(R.id.iv_img);
            tv_time=view.findViewById(R.id.tv_time);
        }
    }
}
