/*
 * Lists card currencies, each row with a rounded icon, a title, the currency and an exchange rate.
 * loadData supplies both the list and the RateConfig. The RateConfig's scale sets how many
 * decimals the rate is formatted with, and its title is put in front of the rate. Failures while
 * loading the icon or formatting the rate are caught, so the other views in the row still bind.
 */
package cola.uniapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.CardCurrencyBean;
import cola.uniapp.bean.RateConfig;
import cola.uniapp.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import cola.uniapp.utils.DevicesUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

public class ExchangRateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CardCurrencyBean> mBeans = new ArrayList<>();

    public double initRate = 1;
    private BaseActivity mContext;
    /**
     * Set by loadData and read on every bind; when it is null, the rate text is left untouched.
     */
    public RateConfig rateConfig;
    private OnCommonListener<Boolean> updateListener;
    private int headSize;

    public ExchangRateListAdapter(BaseActivity context) {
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
     * The config is stored before notifying so the rebinding already uses it.
     */
    public void loadData(List<CardCurrencyBean> data, RateConfig rate) {
        rateConfig =rate;
        mBeans = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_exchang_rate, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final CardCurrencyBean bean = mBeans.get(position);

        MyViewHolder myHolder = (MyViewHolder) holder;
        // position must lie within the list; a null entry returns before any view is written.
        if (bean == null) return;

        try {
            // The icon is centre-cropped before the rounding transform is applied; an
            // IllegalArgumentException from the request is printed and binding goes on.
            Glide.with(AppManager.getInstance())
                    .load(bean.icon)
                    .transform(
                    new CenterCrop(),
                    new GlideRoundTransform(5)
            )
                    .into(myHolder.iv_card);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        myHolder.tv_card.setText(bean.title);
        myHolder.tv_currency.setText(bean.currency);
        // Any exception here, including a null config or a rate that %f cannot format, is
        // swallowed and leaves tv_n as it was.
        try {
            // With scale 4 and a rate of 1.5, "%.4f" gives "1.5000", trimmed to "1.5". With scale
            // 0 or less the rate is rounded to a whole number, so 2.6 shows as 3. In both cases
            // the config title comes first.
            if (this.rateConfig.scale > 0){
                // Formatter uses the default locale; where that locale writes a comma,
                // subZeroAndDot finds no dot and keeps the zeros.
                Formatter format = new Formatter().format("%." + this.rateConfig.scale + "f", bean.init_rate);
                myHolder.tv_n.setText(this.rateConfig.title+subZeroAndDot(""+format));
            } else {
                myHolder.tv_n.setText(this.rateConfig.title + Math.round(bean.init_rate));
            }
        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_card;
        ImageView iv_card;
        TextView tv_currency;

        TextView tv_n;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_card = (TextView) itemView.findViewById(R.id.tv_card);
            tv_currency = (TextView) itemView.findViewById(R.id.tv_currency);
            tv_n = (TextView) itemView.findViewById(R.id.tv_n);
            iv_card = (ImageView) itemView.findViewById(R.id.iv_card);
        }
    }


    /**
     * Instance copy of the same trimming: trailing zeros, then a trailing dot, are removed only
     * when the dot is not the first character, so "0.2500" gives "0.25".
     */
    public String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

}
