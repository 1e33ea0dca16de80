/*
 * Shows an editable code field for each SellBean and writes what the user types back into that
 * bean. Focus and typing share the editable field. A row's focus listener records its position
 * there, and its text watcher copies the text into mBeans only while editable matches that
 * position. The host fills the list with loadData and removes rows with removeData. Taps on a
 * row's add button reach the host through OnItemClickListener, which has to be set before the
 * first tap.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.SellBean;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;

import java.util.ArrayList;
import java.util.List;

public class SellCardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity mContext;
    private OnCommonListener<Boolean> updateListener;
    private List<SellBean> mBeans = new ArrayList<>();
    /**
     * Position of the row whose field has focus. It is set to 10 when a field loses focus, and
     * held at -1 while onBindViewHolder restores a row's text.
     */
    private int editable = 0;
    private OnItemClickListener mItemClickListener;

    public SellCardListAdapter(BaseActivity context) {
        this.mContext = context;
        this.updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean isRegina) {
                if (isRegina == true) {
                    notifyDataSetChanged();
                }
            }
        };
    }

    public void loadData(List<SellBean> beans) {
        this.mBeans = beans;
        notifyDataSetChanged();
    }

    /**
     * An index outside the list throws from List.remove. The full redraw that follows rebinds
     * every row, so the positions captured in the listeners match the shortened list.
     */
    public void removeData(int position) {
        mBeans.remove(position);
        //删除动画
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //这里加载的item布局
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_sell_card, parent, false);
        MyViewHolder holder = new MyViewHolder(mView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SellBean bean = mBeans.get(position);
        MyViewHolder mHolder = (MyViewHolder) holder;
        if (bean != null) {
            Log.e("SellBean", "ed_code" + mHolder.ed_code.getText().toString());
            // Each bind forces the field to 700 pixels wide with content height, a 500-character
            // limit and 5 lines at most.
            ViewGroup.LayoutParams math = mHolder.ed_code.getLayoutParams();
            math.width = 700;
            math.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mHolder.ed_code.setLayoutParams(math);
            mHolder.ed_code.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});//设置最大字符限制
            mHolder.ed_code.setHint("Optional code input");
            mHolder.ed_code.setMaxLines(5);
            // Watchers from earlier binds stay attached to a recycled EditText. editable is held
            // at -1 during this setText so none of them writes this row's code into another row.
            int focused = editable;
            editable = -1;
            mHolder.ed_code.setText(bean.getCode());
            editable = focused;
            //item 点击事件
            mHolder.ll_code_j.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("SellBean", "SellBean" + position);
                    // Reports the position captured at bind time; mItemClickListener must be set
                    // by then, or the tap throws.
                    mItemClickListener.onItemClick(position, v);
                }
            });
            // Rows before the last one, and the row at position 8, get ic_card_add_d. Only a last
            // row that is not position 8 gets ic_card_add. Example: with 3 rows, positions 0 and 1
            // get _d and 2 gets the plain icon; with 9 rows every row gets _d.
            if (position < mBeans.size() - 1 || position == 8) {
                mHolder.iv_code_j.setBackgroundResource(R.drawable.ic_card_add_d);
            } else {
                mHolder.iv_code_j.setBackgroundResource(R.drawable.ic_card_add);
            }
            mHolder.ed_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override

                public void onFocusChange(View v, boolean hasFocus) {

                    if (hasFocus) {
                        // Marks this row as the one whose typing is copied into its bean.
                        editable = position;
                        Log.i("onFocusChange", "edtUserName获取到焦点了。。。。。。" + position);
                    } else {
                        editable = 10;
                        Log.i("onFocusChange", "edtUserName失去焦点了。。。。。。");
                    }

                }

            });
            // A new watcher is added on each bind, so a recycled field collects several. Each one
            // compares editable with its own captured position, so only watchers for the focused
            // row write.
            mHolder.ed_code.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    Log.e("editable", "charSequence" + mBeans.size());
                    if (editable == position) {
                        // Copies the field's full current text into the bean at this watcher's
                        // position.
                        mBeans.get(position).setCode(mHolder.ed_code.getText().toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mBeans != null ? mBeans.size() : 0;
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        EditText ed_code;
        LinearLayout ll_code_j;
        ImageView iv_code_j;
        LinearLayoutCompat ll_alert11;

        MyViewHolder(View itemView) {
            super(itemView);
            ed_code = (EditText) itemView.findViewById(R.id.ed_code);
            iv_code_j = (ImageView) itemView.findViewById(R.id.iv_code_j);
            ll_alert11 = (LinearLayoutCompat) itemView.findViewById(R.id.ll_alert11);
            ll_code_j = (LinearLayout) itemView.findViewById(R.id.ll_code_j);
        }

    }

    //点击事件的接口
    public interface OnItemClickListener {
        /**
         * pos is the position captured when the row was bound, and view is the clicked ll_code_j.
         */
        void onItemClick(int pos, View view);
    }


    //设置点击事件的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }
}
