/*
 * Collects up to maxSelectNum pictures in a three-column grid, with tap-to-preview. Tapping the
 * grid's add tile opens a bottom popup offering album, camera or cancel. Album and camera both
 * open PictureSelector with CHOOSE_REQUEST, and onActivityResult appends what comes back to
 * selectList and redraws the grid. The adapter and this activity share the one selectList, which
 * is how picked media reaches the grid.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuichat.utils.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DisputeActivity extends BaseActivity {
    /**
     * Also passed to the adapter as its limit and used to work out how many more the album may
     * add.
     */
    private int maxSelectNum = 9;// 图片最大可选择数量
    private GridImageAdapter adapter;

    private RecyclerView mRecyclerView;
    /**
     * Given to the adapter through setList, so results appended here show after a redraw.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private PopupWindow pop;

    /**
     * The adapter calls this when the add tile is tapped, which opens the album/camera popup.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showPop();
        }
    };

    @Override
    protected View getContentView() {
        return inflate(R.layout.dailog_dispute);
    }

    @Override
    protected void onContentAdded() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rl_zheny_d);
        initWidget();
    }

    /**
     * init
     */
    private void initWidget() {
        // Three columns, vertical scrolling, not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(DisputeActivity.this,
                3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(DisputeActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // The guard skips previews while nothing is picked; position indexes the same
                // selectList the grid shows.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPath();
                    // The media type is worked out from the file path; a type other than video,
                    // audio or image opens nothing.
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(DisputeActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(DisputeActivity.this).externalPictureAudio(media.getPath());
                            break;
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(DisputeActivity.this).externalPicturePreview(position, selectList,0);
                            break;
                    }
                }
            }

            @Override
            public void OnD(int position, View v) {
            }
        });
    }


    /**
     * 选择图片
     */
    private void showAlbum() {
        // Unlike the popup's album path, this passes the full maxSelectNum. It also turns on the
        // camera entry, 1:1 cropping, compression and 160 by 160 Glide thumbnails.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The transparent background
        // with outside-touchable and focusable set lets a tap outside dismiss the popup.
        pop = new PopupWindow(bottomView, -1, -2);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // The window is dimmed to half alpha while the popup shows. The dismiss listener puts it
        // back to full alpha, however the popup is closed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //设置动画效果
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);

        View.OnClickListener itemsOnClick = new View.OnClickListener() {
            public void onClick(View v) {


                int id = v.getId();
                // Example: with 9 allowed and 4 already held, the album allows 5 more.
                if (id == R.id.tv_album) {
                    // The limit is the room left in selectList. Results are added to what selectList
                    // already holds.
                    PictureSelector.create(DisputeActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum - selectList.size())
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else if (id == R.id.tv_camera) {
                    // The camera result comes back under the same request code, so it is appended
                    // exactly like album picks.
                    PictureSelector.create(DisputeActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
                // Every option, cancel included, closes the popup after starting its picker.
                closePopupWindow();
            }

        };
        mAlbum.setOnClickListener(itemsOnClick);
        mCamera.setOnClickListener(itemsOnClick);
        mCancel.setOnClickListener(itemsOnClick);
    }

    //关闭popWindow方法
    public void closePopupWindow() {
        // Clearing pop makes a second call do nothing; showPop builds a fresh popup each time.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves selectList and the grid unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // 图片选择
                    List<LocalMedia> temp = PictureSelector.obtainMultipleResult(data);
                    // Results are appended to the existing list rather than replacing it, and the
                    // grid is then redrawn from that same list.
                    selectList.addAll(temp);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
