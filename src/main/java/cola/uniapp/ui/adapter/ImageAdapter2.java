/*
 * Feeds a grid or list of GrBean images through the BaseAdapter contract, inflating grid__fb_item
 * only when no recycled view is offered. Each image is loaded with Glide through
 * AppManager.getInstance() rather than the activity, center-cropped with slightly rounded corners.
 * A tap opens ImgActivity with the item's cardImg under "img".
 */
package cola.uniapp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.glide.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.tencent.qcloud.tuikit.tuichat.bean.GrBean;
import com.tencent.qcloud.tuikit.tuichat.ui.ImgActivity;

import java.util.List;

public class ImageAdapter2 extends BaseAdapter {
    private BaseActivity context;
    private List<GrBean> dataList;

    public ImageAdapter2(BaseActivity context, List<GrBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Replaces the list reference and asks the attached view to redraw.
     */
    public void loadData(List<GrBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.grid__fb_item, null);
        }

        // The image view is looked up again on every call, for new and recycled rows alike.
        ImageView imageView = convertView.findViewById(R.id.imageView);

        if (context != null){
            Glide.with(AppManager.getInstance())
                    .load(dataList.get(position).cardImg)
                    .transform(new CenterCrop(), new GlideRoundTransform(1))
                    .into(imageView);
        }

        // The listener reads the item by position at click time, so it follows whatever dataList
        // holds then.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImgActivity.class);
                intent.putExtra("img", dataList.get(position).cardImg);
                context.startActivity(intent);
            }
        });

        return convertView;
    }
}
