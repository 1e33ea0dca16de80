/*
 * Shows in-progress orders as a RecyclerView list: loadData swaps in the caller's list, and
 * onBindViewHolder fills each row's text and card image and decides what the action button says
 * and does. The action button either asks for confirmation and sends a cancel request, or opens
 * the comment screen. A tap anywhere else on the row opens the order details screen. After a
 * successful cancel the adapter passes the row position to the listener set by
 * setOnItemClickListener and redraws every row, so that listener must be set before a cancel
 * succeeds.
 */
package cola.uniapp.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.OrderListBean;
import cola.uniapp.dialog.SellCcDialog;
import cola.uniapp.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import cola.uniapp.utils.DevicesUtil;

import com.analysys.AnalysysAgent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.tencent.qcloud.tuikit.tuichat.base.BaseData2Response;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.tencent.qcloud.tuikit.tuichat.net.AjaxCallback;
import com.tencent.qcloud.tuikit.tuichat.ui.CommentActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.InProgressOrderDetailsActivity;
import com.tencent.qcloud.tuikit.tuichat.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class InProgressOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced wholesale by loadData. getItemCount treats null as an empty list.
     */
    private List<OrderListBean> mBeans = new ArrayList<>();
    private BaseActivity mContext;
    private int headSize;
    /**
     * Holds the most recently shown cancel dialog; each Cancel tap builds a new one.
     */
    private SellCcDialog sellCcDialog;
    /**
     * Redraws all rows only when called with true; false leaves the list untouched.
     */
    private OnCommonListener<Boolean> updateListener;

    public InProgressOrderListAdapter(BaseActivity mContext) {
        this.mContext = mContext;
        // 40dp converted to pixels for this device's screen density.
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
     * Keeps the caller's list object itself and redraws every row, so later changes to that list
     * show only after another notify call.
     */
    public void loadData(List<OrderListBean> mBeans) {
        this.mBeans = mBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_in_progress, parent, false);
        return new InProgressOrderListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders are recycled, so every view state below, including text, visibility and click
        // listeners, is set again on each bind to avoid leftovers from another order.
        final OrderListBean req = mBeans.get(position);
        InProgressOrderListAdapter.MyViewHolder viewHolder = (InProgressOrderListAdapter.MyViewHolder) holder;
        if (req != null) {
            viewHolder.tv_order.setText("Order number: " + req.order_no);
            viewHolder.tv_lip.setText(req.title);
            viewHolder.tv_mz.setText("Face value： "+req.face_val);
            viewHolder.tv_bz.setText(req.currency+"");
            // give_amount is turned into a string and trimmed by subZeroAndDot, so a value
            // rendering as 12.50 shows as 12.5CC.
            viewHolder.tv_je.setText("Amount： "+subZeroAndDot(req.give_amount+"")+"CC");
            viewHolder.tv_pro.setText(req.statusDesc);

            // Button choice: status 2 with type 0 shows Comment, status 2 with type 1 shows
            // Review, status 0 shows Cancel, and any other status hides the button; calling equals
            // on status and type needs both to be non-null.
            if (req.status.equals("2")&&req.type.equals("0")){
                viewHolder.tv_pl.setText("Comment");
                viewHolder.tv_pl.setVisibility(View.VISIBLE);
            }else if (req.status.equals("2")&&req.type.equals("1")){
                viewHolder.tv_pl.setText("Review");
                viewHolder.tv_pl.setVisibility(View.VISIBLE);
            }else if (req.status.equals("0")){
                viewHolder.tv_pl.setText("Cancel");
                viewHolder.tv_pl.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tv_pl.setVisibility(View.GONE);
            }
            if (mContext != null) {
                Glide.with(AppManager.getInstance()).load(req.cardImg).transform(new FitCenter(), new GlideRoundTransform(5)).into(viewHolder.head_iv);
            }
            viewHolder.tv_pl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only status 0 cancels. Any other status that reaches here shows Comment or
                    // Review and opens CommentActivity, because the button is hidden for the rest.
                    if (req.status.equals("0")){
                        sellCcDialog = new SellCcDialog(mContext, "Confirm whether to cancel the order",
                                new SellCcDialog.DialogCallback() {
                                    @Override
                                    public void onConfirm() {
                                        // The cancel request sends the order id as a query
                                        // parameter and the saved login token as a header.
                                        OkHttpUtils.get()
                                                .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                                                .url("https://api.shop.example/api/order/cancelOrder")
                                                .addParams("orderId",req.id+"")
                                                .build().execute(new AjaxCallback<BaseData2Response>() {
                                            @Override
                                            public void onResponse(BaseData2Response response, int id) {
                                                // Code 0 means success: the cancel is tracked for
                                                // analytics, the outer listener gets the bind-time
                                                // position and the tapped button, and all rows are
                                                // redrawn.
                                                if (response!=null&& response.code==0){
                                                    Map<String, Object> params = new HashMap<>();
                                                    params.put("order_id", req.id);
                                                    params.put("agent_name", req.currency);
                                                    params.put("card_id",req.order_no);
                                                    params.put("card_commodity", req.title);
                                                    params.put("goods_price", req.face_val+"");
                                                    params.put("order_amount", req.order_amount+"");
                                                    AnalysysAgent.track(mContext, "CancelOrder", params);

                                                    mItemClickListener.onItemClick(position, v);
                                                    notifyDataSetChanged();
                                                }
                                                // The server message is toasted after both success
                                                // and failure; a null response shows nothing.
                                                if (response != null) {
                                                    ToastUtil.showToast(mContext,response.msg);
                                                }
                                            }

                                            @Override
                                            public void onError(Call call, java.lang.Exception e, int id) {
                                                // Network errors get only the base callback's
                                                // handling, and the list is not changed.
                                                super.onError(call, e, id);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                        sellCcDialog.show();
                    }else{
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        intent.putExtra("id", req.id);
                        // type is always 0 here, while the order's own type travels as
                        // status_type, which is what separates Comment from Review.
                        intent.putExtra("type", "0");
                        intent.putExtra("status_type", req.type);
                        mContext.startActivity(intent);
                    }
                }
            });
            // Tapping the rest of the row opens details, passing the order id as a string.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        Intent intent = new Intent(mContext, InProgressOrderDetailsActivity.class);
                        intent.putExtra("id",req.id+"");
                        mContext.startActivity(intent);
                }
            });
        }
    }
    /**
     * Drops trailing zeros after a decimal point, then a bare trailing point: 12.500 becomes 12.5
     * and 3.00 becomes 3. 100 is kept as is because it has no point, and .50 is also left
     * unchanged because a point at index 0 fails the greater-than-zero test.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }


    /**
     * Looks up the row's views once per inflated layout so that binding does not search for them
     * again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_pro,tv_order,tv_lip,tv_mz,tv_bz,tv_je,tv_pl;
        ImageView head_iv;
        MyViewHolder(View view) {
            super(view);
            tv_pro = (TextView) view.findViewById(R.id.tv_pro);
            head_iv=view.findViewById(R.id.head_iv);
            tv_order=view.findViewById(R.id.tv_order);
            tv_lip=view.findViewById(R.id.tv_lip);
            tv_mz=view.findViewById(R.id.tv_mz);
            tv_bz=view.findViewById(R.id.tv_bz);
            tv_je=view.findViewById(R.id.tv_je);
            tv_pl=view.findViewById(R.id.tv_pl);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    private InProgressOrderListAdapter.OnItemClickListener mItemClickListener;

    /**
     * Receives the position and button of a row whose cancel succeeded; it is called only from the
     * cancel success path.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);

    }
}
