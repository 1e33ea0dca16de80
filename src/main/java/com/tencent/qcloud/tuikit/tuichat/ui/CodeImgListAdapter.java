/*
 * Shows a list of image URLs, each loaded with Glide, center-cropped and then rounded. loadData
 * replaces the backing list and redraws. Tapping an image starts ImgActivity with that image's URL
 * in the "img" extra. Binding skips the image load while the activity is finishing, but the tap
 * handler is still attached.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.CodeImgBean;
import com.tencent.qcloud.tuikit.tuichat.glide.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class CodeImgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity mContext;
    /**
     * loadData replaces this with the caller's list without copying, and a null list shows no
     * rows.
     */
    private List<CodeImgBean> mBeans=new ArrayList<>();

    public CodeImgListAdapter(BaseActivity mContext) {
        this.mContext = mContext;

    }


    public void loadData(List<CodeImgBean> beans) {
        mBeans = beans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_code_img, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int posit) {
       CodeImgBean bean = mBeans.get(posit);
        MyViewHolder mHolder = (MyViewHolder) holder;
        if (bean != null) {
            // Glide throws IllegalArgumentException when asked to load for a destroyed activity,
            // so the load is skipped while the activity is finishing and the catch handles any
            // remaining case.
            if (mContext != null && !mContext.isFinishing()) {
                try {
                    Glide.with(mContext).load(bean.url)
                            .transform(new CenterCrop(),
                                    new GlideRoundTransform(1)).into(mHolder.iv_url);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();

                }
            }

            // The URL is captured from this row's bean when the row is bound, so a reused holder
            // opens the image it currently shows.
            mHolder.iv_url.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ImgActivity.class);
                    // The receiving activity gets the URL under the "img" key.
                    intent.putExtra("img",bean.url);
                    mContext.startActivity(intent);
                }
            });

        }
    }




    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps onBindViewHolder from being called.
        return mBeans != null ? mBeans.size() : 0;
    }



    /**
     * Holds the single image view found once when the row is inflated.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_url;


        MyViewHolder(View view) {
            super(view);
            iv_url = view.findViewById(R.id.iv_url);


        }
    }



}
