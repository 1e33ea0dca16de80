/*
 * Renders a list of FeedbackBean entries, one item_feedback row each, with the comment text, the
 * submission time, an optional reply block and a grid of attached images. loadData swaps in the
 * list and redraws every row. For each row, onBindViewHolder builds a new GvFeedbackListAdapter
 * for the image grid from the comma-separated image string. When there is no image string it
 * clears the grid's adapter, so a recycled row does not keep another entry's images.
 */
package cola.uniapp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.ui.activity.OpinionFeedbackActivity;

import com.tencent.qcloud.tuikit.tuichat.bean.FeedbackBean;
import com.tencent.qcloud.tuikit.tuichat.bean.GrBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeedbackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OpinionFeedbackActivity mContext;
    private List<FeedbackBean> mBeans = new ArrayList<>();

    public FeedbackListAdapter(OpinionFeedbackActivity context) {
        this.mContext = context;

    }

    private String vipdj;
    /**
     * Stores the list as given rather than copying it; a null list shows no rows.
     */
    public void loadData(List<FeedbackBean> beans) {
        mBeans = beans;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_feedback, parent, false);
        return new FeedbackListAdapter.MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedbackBean bean = mBeans.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        if (bean != null) {
            // The reply block shows only when recover is non-null and non-empty; otherwise it is
            // set to GONE, so it takes no space in the row.
            if (bean.recover != null && !"".equals(bean.recover)) {
                myViewHolder.tv_cardName.setText(bean.recover);
                myViewHolder.ll_reatform.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.ll_reatform.setVisibility(View.GONE);
            }
            myViewHolder.text2.setText(bean.comment);

            String time = "";
            // addtime is read as epoch milliseconds and formatted in the device's default time
            // zone; zero or a negative value leaves the time blank.
            if (bean.addtime > 0) {
                Date date = new Date(bean.addtime);
                time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
            }
            myViewHolder.tv_time.setText(time);
            Log.e("commentImg","commentImg="+bean.commentImg);
            // An empty string is not null and splits into one empty piece, so it still produces a
            // grid with one cell.
            if (bean.commentImg != null) {
                GvFeedbackListAdapter gvFeedbackListAdapter = new GvFeedbackListAdapter(mContext);
                myViewHolder.content_rv.setAdapter(gvFeedbackListAdapter);
                List<GrBean> list = new ArrayList<>();
                // Each comma-separated piece becomes one cell: "a.png,b.png" gives two GrBean
                // items, with cardImg "a.png" and "b.png".
                String[] split = bean.commentImg.split(",");
                for (int i = 0;i<split.length;i++){
                    GrBean grBean = new GrBean();
                    grBean.cardImg=split[i];
                    list.add(grBean);
                }

                    gvFeedbackListAdapter.loadData(list);
            } else {
                // Clearing the adapter stops a recycled row from showing images that were bound
                // for an earlier entry.
                myViewHolder.content_rv.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_cardName;
        TextView tv_cardName1;
        LinearLayout ll_reatform;
        TextView text2;
        RecyclerView content_rv;
        MyViewHolder(View inflate) {
            super(inflate);
            tv_time=inflate.findViewById(R.id.tv_time);
            content_rv = inflate.findViewById(R.id.content_rv);
            tv_cardName=inflate.findViewById(R.id.tv_cardName);
            tv_cardName1=inflate.findViewById(R.id.tv_cardName1);
            text2=inflate.findViewById(R.id.text2);
            ll_reatform=inflate.findViewById(R.id.ll_reatform);


            // Lays the attached images out four per row.
            GridLayoutManager linearLayoutManager = new GridLayoutManager(inflate.getContext(), 4);
            content_rv.setLayoutManager(linearLayoutManager);



        }
    }


}
