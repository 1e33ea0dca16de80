/*
 * Lists editable card codes, one EditText per SellBean, and writes edits straight back into the
 * bean's code field. Each bind first removes the old TextWatcher from the recycled EditText, then
 * sets the text, then adds a new watcher tied to the current bean. This order means typing only
 * updates the bean the row shows now. The last row gets a different button image, and taps on that
 * button go to OnItemClickListener with the bound position.
 */
package cola.uniapp.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.SellBean;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import cola.uniapp.utils.DevicesUtil;

import java.util.ArrayList;
import java.util.List;

public class SellCardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity mContext;
    private List<SellBean> mBeans = new ArrayList<>();
    private int headSize;

    private OnCommonListener<Boolean> updateListener;

    public SellCardListAdapter(BaseActivity context) {
        this.mContext = context;
        headSize = DevicesUtil.dp2px(this.mContext, 40);
        updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean aBoolean) {
                if (aBoolean)
                    notifyDataSetChanged();
            }
        };
    }

    public void loadData(List<SellBean> mBeans) {
        this.mBeans = mBeans;
        notifyDataSetChanged();
    }
    /**
     * Removes the bean, then calls both notifyItemRemoved and notifyDataSetChanged. The full
     * refresh rebinds the remaining rows, so the positions their click listeners capture and the
     * last-row icon match the shorter list. An out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public void removeData(int position){
        mBeans.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sell_card, parent, false);
        return new MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SellBean bean = mBeans.get(position);
        final MyViewHolder mHolder = (MyViewHolder) holder;
        // The old watcher must be removed before setText. Otherwise setText would fire it and copy
        // this bean's code into the bean this row was bound to before.
        if (mHolder.codeWatcher != null) {
            mHolder.ed_code.removeTextChangedListener(mHolder.codeWatcher);
            mHolder.codeWatcher = null;
        }
        if (bean != null) {
            // No watcher is attached at this point, so this setText does not write back into any
            // bean.
            mHolder.ed_code.setText(bean.code);
            mHolder.ll_code_j.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(position, v);
                }
            });
            // With three beans, positions 0 and 1 get ic_card_add_d and position 2 gets
            // ic_card_add.
            if (position < mBeans.size() - 1) {
                mHolder.iv_code_j.setBackgroundResource(R.mipmap.ic_card_add_d);
            } else {
                mHolder.iv_code_j.setBackgroundResource(R.mipmap.ic_card_add);
            }

            mHolder.codeWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Copies the whole field text on every edit, so bean.code always holds what
                    // the field shows.
                    bean.code = mHolder.ed_code.getText().toString();
                }
            };
            mHolder.ed_code.addTextChangedListener(mHolder.codeWatcher);
        }
    }


    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int pos, View view);
    }

    /**
     * codeWatcher keeps the watcher added in the last bind, so the next bind can remove it.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        EditText ed_code;
        ImageView iv_code_j;
        LinearLayout ll_code_j;
        TextWatcher codeWatcher;
        MyViewHolder(View itemView) {
            super(itemView);
            ed_code = itemView.findViewById(R.id.ed_code);
            iv_code_j = itemView.findViewById(R.id.iv_code_j);
            ll_code_j = itemView.findViewById(R.id.ll_code_j);
        }
    }
}
