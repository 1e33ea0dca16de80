/*
 * Shows a list of strings as selectable labels in a RecyclerView, each row inflated from item_face
 * with one text view. The caller passes the strings and the currently chosen one to loadData,
 * which stores both and redraws every row. The row whose text equals the chosen string gets the
 * highlighted colour and background, and every other row gets the plain style. A tap on a row is
 * passed, with its index, to the listener set through setOnItemClickListener.
 */
package cola.uniapp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import cola.uniapp.utils.DevicesUtil;

import java.util.ArrayList;
import java.util.List;

public class FaceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity mContext;
    /**
     * loadData replaces this list as a whole and keeps it as passed, without copying it, so later
     * edits by the caller show up on the next rebind.
     */
    private List<String> mBeans = new ArrayList<>();

    public FaceListAdapter(BaseActivity context) {
        this.mContext = context;

        headSize = DevicesUtil.dp2px(context, 40);
        // Redraws every row when it is called with true, and does nothing when it is called with
        // false.
        updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean data) {
                if (data){
                    notifyDataSetChanged();
                }
            }
        };

    }
    /**
     * Starts empty, so before loadData the only row that would be highlighted is one whose text is
     * the empty string.
     */
    private String cardType="";
    /**
     * type must not be null by the time rows are bound, because onBindViewHolder calls equals on
     * it.
     */
    public void loadData(List<String> beans,String type) {
        mBeans = beans;
        cardType = type;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_face, parent, false);
        return new FaceListAdapter.MyViewHolder(itemView);
    }
    private int headSize;
    private OnCommonListener<Boolean> updateListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String bean = mBeans.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        if (bean != null) {

            Log.e("FaceListAdapter",bean);
            myViewHolder.tv_name.setText(bean);
            // The match is exact and case-sensitive: with type "A", the row "A" is highlighted and
            // the row "a" is not.
            if(cardType.equals(bean)){
                myViewHolder.tv_name.setTextColor(0xff247CFF);
                myViewHolder.tv_name.setBackgroundResource(R.drawable.shape_home_sell_card_up_b);
            }else{
                myViewHolder.tv_name.setTextColor(0xffA8C4E5);
                myViewHolder.tv_name.setBackgroundResource(R.drawable.shape_home_sell_card_up_by);
            }

            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound, so it stays the index the row
                    // had at its last bind.
                    mItemClickListener.onItemClick(position, v);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mBeans != null ? mBeans.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;

        MyViewHolder(View inflate) {
            super(inflate);
            tv_name = inflate.findViewById(R.id.tv_name);
        }
    }

    private FaceListAdapter.OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(FaceListAdapter.OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

}
