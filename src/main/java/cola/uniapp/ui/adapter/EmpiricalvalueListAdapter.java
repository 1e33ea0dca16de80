/*
 * Shows a list of experience records, each as a "+N Experience" line, a title and the time it was
 * added. loadData replaces the list and redraws it, and each bind writes all three views from one
 * bean.
 */
package cola.uniapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.EmpiricaBean;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import cola.uniapp.utils.DevicesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EmpiricalvalueListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<EmpiricaBean> mBeans = new ArrayList<>();

    public double initRate = 1;
    private BaseActivity mContext;

    private OnCommonListener<Boolean> updateListener;
    private int headSize;

    public EmpiricalvalueListAdapter(BaseActivity context) {
        mContext = context;
        headSize = DevicesUtil.dp2px(mContext, 40);

        updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean isUpdate) {
                if (isUpdate) {
                    notifyDataSetChanged();
                }

            }
        };
    }

    /**
     * Uses the passed list directly; a null list yields zero items.
     */
    public void loadData(List<EmpiricaBean> data) {
        mBeans = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_empirical, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // position must lie within the list; a null entry returns early and leaves the holder's
        // old text.
        final EmpiricaBean bean = mBeans.get(position);

        MyViewHolder myHolder = (MyViewHolder) holder;
        if (bean == null) return;


        myHolder.tv_emp.setText("+"+bean.exp+" Experience");
        String format1 = "";
        // addTime is epoch milliseconds shown to the second in the default time zone; zero or less
        // shows an empty time.
        if (bean.addTime > 0) {
            Date date1 = new Date(bean.addTime);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format1 = sdf1.format(date1);
        }
        myHolder.tv_name.setText(bean.title);
        myHolder.tv_time.setText(format1);

    }



    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;

        TextView tv_emp;
        TextView tv_time;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_emp = (TextView) itemView.findViewById(R.id.tv_emp);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }


}
