/*
 * Lists withdrawal requests from item_user_withdraw, one WithdrawBean per row. Each row shows the
 * bank name and card number, the amount in CC, a status label with its own color, the request time
 * and an image from the attribute field. Only a status of "1" can show the tv_Comments button,
 * which opens CommentActivity for that withdrawal. Tapping anywhere else on the row opens
 * WithdrawalDetailsActivity with the id as a string.
 */
package cola.uniapp.ui.adapter;

import android.content.Intent;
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
import cola.uniapp.bean.WithdrawBean;
import cola.uniapp.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import cola.uniapp.ui.activity.WithdrawalDetailsActivity;
import cola.uniapp.utils.DevicesUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.tencent.qcloud.tuikit.tuichat.ui.CommentActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WithdrawListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity mContext;
    private List<WithdrawBean> mBeans = new ArrayList<>();
    private int headSize;


    private OnCommonListener<Boolean> updateListener;

    public WithdrawListAdapter(BaseActivity context) {
        mContext = context;
        headSize = DevicesUtil.dp2px(mContext, 40);
        updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean aBoolean) {
                if (aBoolean) {
                    notifyDataSetChanged();
                }
            }
        };
    }


    /**
     * Stores the caller's list reference without copying and redraws every row. A null list is
     * accepted and counts as zero rows.
     */
    public void loadData(List<WithdrawBean> beans) {
        mBeans = beans;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_withdraw, parent, false);
        return new WithdrawListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WithdrawBean bean = mBeans.get(position);
        WithdrawListAdapter.MyViewHolder viewHolder = (WithdrawListAdapter.MyViewHolder) holder;
        if (bean != null) {
            // Example: bankname "ABC" and cardno "1234" show as "ABC 1234". Null fields are
            // concatenated as the text "null".
            viewHolder.tv_je.setText(bean.bankname + " " + bean.cardno);
            // Example: money 100 shows as "100 CC", with a space before the unit.
            viewHolder.tv_pl.setText(bean.money + " CC");
            // status must be non-null. A value outside "0" to "4" leaves tv_time's text and color
            // and tv_Comments' visibility as a recycled holder last had them. The colors are
            // opaque ARGB ints.
            if(bean.status.equals("1")){
                viewHolder.tv_time.setText("SUCCESS");
                viewHolder.tv_time.setTextColor(0xFF408FFF);
                // Shown for status "1" only. The label is "Review" when type is "1" and "Comments"
                // when type is "0". The button is hidden for any other type, and type must be
                // non-null.
                viewHolder.tv_Comments.setVisibility(View.VISIBLE);
                if(bean.type.equals("1")){
                    viewHolder.tv_Comments.setText("Review");
                }else if(bean.type.equals("0")){
                    viewHolder.tv_Comments.setText("Comments");
                }else {
                    viewHolder.tv_Comments.setVisibility(View.GONE);
                }

            }else if(bean.status.equals("2")){
                viewHolder.tv_time.setText("FAILURE");
                viewHolder.tv_time.setTextColor(0xFF9FA2AB);
                viewHolder.tv_Comments.setVisibility(View.GONE);
            }else if(bean.status.equals("0")){
                viewHolder.tv_time.setText("To Process");
                viewHolder.tv_time.setTextColor(0xFF9FA2AB);
                viewHolder.tv_Comments.setVisibility(View.GONE);
            }else if(bean.status.equals("4")){
                viewHolder.tv_time.setText("RETURNED");
                viewHolder.tv_time.setTextColor(0xFFFA1919);
                viewHolder.tv_Comments.setVisibility(View.GONE);
            }else if(bean.status.equals("3")){
                viewHolder.tv_time.setText("Reviewing");
                viewHolder.tv_time.setTextColor(0xFF9FA2AB);
                viewHolder.tv_Comments.setVisibility(View.GONE);
            }

            String time ="";
            // addtime is read as epoch milliseconds. Zero or negative leaves the text blank. The
            // time goes into tv_lip, because tv_time holds the status label.
            if(bean.addtime>0){
                Date date = new Date(bean.addtime);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                time = simpleDateFormat.format(date);

            }
            viewHolder.tv_lip.setText(time);
            try {
                // Applies CenterCrop before GlideRoundTransform. An IllegalArgumentException from
                // the request is printed and binding continues.
                Glide.with(AppManager.getInstance())
                        .load(bean.attribute)
                        .transform(new CenterCrop(), new GlideRoundTransform(25))
                        .into(viewHolder.head_iv);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            // The listener is reattached on every bind, even when the button is hidden. Each
            // listener captures the bean bound at that moment, so a recycled holder opens the
            // current record.
            viewHolder.tv_Comments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, CommentActivity.class);
                    // Sends id in its declared type, while the row click below sends it as a
                    // String. The two receiving screens therefore read differently typed extras.
                    intent.putExtra("id", bean.id);
                    intent.putExtra("type", "1");
                    intent.putExtra("status_type", bean.type);
                    mContext.startActivity(intent);
                }
            });
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, WithdrawalDetailsActivity.class);
                    // Converts id to text by concatenation. For example, 42 becomes "42".
                    intent.putExtra("id", "" + bean.id);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list.
        return mBeans != null ? mBeans.size() : 0;
    }


    /**
     * Holds the row's text views, image and comment button, looked up once per inflated row for
     * reuse across binds.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_lip, tv_je, tv_pl, tv_time;
        TextView tv_Comments;
        ImageView head_iv;

        MyViewHolder(View view) {
            super(view);
            head_iv = view.findViewById(R.id.head_iv);
            tv_lip = view.findViewById(R.id.tv_lip);
            tv_je = view.findViewById(R.id.tv_je);
            tv_time = view.findViewById(R.id.tv_time);
            tv_pl = view.findViewById(R.id.tv_pl);
            tv_Comments = view.findViewById(R.id.tv_Comments);
        }
    }
}
