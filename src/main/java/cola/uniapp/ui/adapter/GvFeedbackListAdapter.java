/*
 * Shows a list of feedback images in a RecyclerView, one grid__fb_item row per GrBean, with the
 * row index as its label. Each image is loaded with Glide, center-cropped and given rounded
 * corners. A tap opens ImgActivity with the image's cardImg under the "img" extra. loadData
 * replaces the list and refreshes all rows.
 */
package cola.uniapp.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.glide.GlideRoundTransform;
import cola.uniapp.ui.activity.OpinionFeedbackActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.tencent.qcloud.tuikit.tuichat.bean.GrBean;
import com.tencent.qcloud.tuikit.tuichat.ui.ImgActivity;

import java.util.ArrayList;
import java.util.List;

public class GvFeedbackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GrBean> mBeans = new ArrayList<>();
    private OpinionFeedbackActivity mContext;

    public GvFeedbackListAdapter(OpinionFeedbackActivity context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference; a null list yields zero rows through getItemCount.
     */
    public void loadData(List<GrBean> beans) {
        this.mBeans = beans;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.grid__fb_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GrBean bean = mBeans.get(position);
        final MyViewHolder vh = (MyViewHolder) holder;
        if (bean != null) {
            // Labels the row with its zero-based index, so the third image shows "2".
            vh.tv_name.setText(""+position);
            // Skips the image load once the activity is finishing. An IllegalArgumentException
            // thrown during the load is printed, and binding goes on to set the click listener.
            if (mContext != null && !mContext.isFinishing()) {
                try {
                    Glide.with(mContext)
                            .load(bean.cardImg)
                            .transform(new CenterCrop(), new GlideRoundTransform(10))
                            .into(vh.imageView);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            vh.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ImgActivity.class);
                    intent.putExtra("img", bean.cardImg);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            tv_name = itemView.findViewById(R.id.tv_name);

        }
    }
}
