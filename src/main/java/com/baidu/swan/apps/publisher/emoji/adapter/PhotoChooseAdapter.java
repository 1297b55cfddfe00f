/*
 * Backs a photo-picker grid with a list of image paths and, while fewer than mMax paths are held,
 * one extra trailing "add" cell. getCount, isMorePosition and getItem share that rule: positions
 * below mData.size() map to paths, and the extra last position maps to MORE_OPTION. getView reuses
 * a ViewHolder, sizes each square cell to fit the screen width across mNumColumns, and loads
 * thumbnails through Fresco. Each delete button removes its path, refreshes the grid and reports
 * the new count to the delete listener, while setData only appends paths not already present.
 */
package com.baidu.swan.apps.publisher.emoji.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.publisher.view.PhotoChooseView;
import com.baidu.swan.apps.util.SwanAppSelectUtil;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.baidu.swan.apps.util.SwanAppUrlUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择Adapter
 *
 */
public class PhotoChooseAdapter extends BaseAdapter {

    /**
     * 展示更多的选择项
     */
    public static final String MORE_OPTION = "more_option";

    /**
     * 最大的图片数
     */
    public int mMax = 9;
    public Context mContext;
    public List<String> mData;
    public int mHorizontalSpacing;
    public int mNumColumns;
    public PhotoChooseView.PhotoDeleteListener mDeleteListener;

    /**
     * mData starts empty, so a fresh adapter shows only the add cell (getCount is 1 with the
     * default mMax of 9).
     */
    public PhotoChooseAdapter(Context context, int horizontalSpacing, int numColumns) {
        mData = new ArrayList<>(0);
        mContext = context;
        mHorizontalSpacing = horizontalSpacing;
        mNumColumns = numColumns;
    }

    public void setDeleteListener(PhotoChooseView.PhotoDeleteListener listener) {
        mDeleteListener = listener;
    }

    /**
     * If max drops below the number of paths held, getCount returns max and the paths beyond it
     * get no cell.
     */
    public void setMaxCount(int max) {
        mMax = max;
    }

    /**
     * Only the last position can be the add cell, and only while the list is below the limit; with
     * 9 paths and mMax 9, the count is 9 and position 8 is a photo.
     */
    public boolean isMorePosition(int position) {
        int count = getCount();
        if (position == count - 1) {
            return mData.size() < mMax;
        }
        return false;
    }

    /**
     * Example: 3 paths with mMax 9 give 4 cells (3 photos plus add); 9 paths give 9 cells.
     */
    @Override
    public int getCount() {
        int count = mData.size();
        // 未达到上限时多出一个"添加"项
        if (count < mMax) {
            return count + 1;
        }
        return mMax;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Positions at or past the path count return MORE_OPTION instead of indexing past the list.
     */
    @Override
    public String getItem(int position) {
        if (position < mData.size()) {
            return mData.get(position);
        }
        return MORE_OPTION;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView =
                    LayoutInflater.from(mContext).inflate(R.layout.swanapp_publisher_photo_choose_layout, parent, false);
            holder.img = convertView.findViewById(R.id.publish_img);
            holder.closeImg = convertView.findViewById(R.id.publish_delete);
            holder.photoTypeBg = convertView.findViewById(R.id.publish_right_bottom_bg);
            holder.photoType = convertView.findViewById(R.id.publish_right_bottom_tip);
            holder.img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Example: a 1080px screen, dp2px(30) of 90, spacing 10 and 3 columns give (1080 - 90
            // - 20) / 3 = 323px per square cell.
            int itemWidth = (SwanAppUIUtils.getDisplayWidth(mContext) - SwanAppUIUtils.dp2px(30)
                    - mHorizontalSpacing * (mNumColumns - 1)) / mNumColumns;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.img.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemWidth;
            holder.img.setLayoutParams(layoutParams);
            holder.img.setBackground(ContextCompat.getDrawable(mContext, R.drawable.swanapp_ugc_img_stroke_bg));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Decode target is a third of the screen width, halved again in ResizeOptions; a 1080px
        // screen gives 360, so images decode at 180x180.
        final int size = SwanAppUIUtils.getDisplayWidth(mContext) / 3;
        final int height = SwanAppUIUtils.getDisplayWidth(mContext) / 3;
        holder.closeImg.setImageResource(R.drawable.swanapp_ugc_delete_selected_img);
        // Reset on every bind because a recycled convertView carries state from another position;
        // photo cells turn the button back on.
        holder.closeImg.setVisibility(View.GONE);
        if (isMorePosition(position)) {
            holder.photoTypeBg.setVisibility(View.GONE);
            holder.img.setBackground(ContextCompat.getDrawable(mContext, R.drawable.swanapp_ugc_add_photo_stroke_bg));
            holder.img.setImageResource(R.drawable.swanapp_ugc_add_localalbum_selector);
        } else {
            holder.closeImg.setVisibility(View.VISIBLE);
            String path = getItem(position);
            if (!TextUtils.isEmpty(path)) {
                if (SwanAppSelectUtil.isGif(path)) {
                    holder.photoTypeBg.setVisibility(View.VISIBLE);
                    holder.photoType.setText(mContext.getString(R.string.swanapp_album_gif_photo));
                } else if (SwanAppSelectUtil.isLargeImage(path)) {
                    holder.photoTypeBg.setVisibility(View.VISIBLE);
                    holder.photoType.setText(mContext.getString(R.string.swanapp_album_large_photo));
                } else {
                    holder.photoTypeBg.setVisibility(View.GONE);
                }
                // 清除该图片在fresco中的缓存
                Fresco.getImagePipeline().evictFromCache(SwanAppUrlUtils.getUri(path));
                // setForceStaticImage decodes only a still frame, matching
                // setAutoPlayAnimations(false) below, so a GIF is marked by its label rather than
                // by playing.
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(SwanAppUrlUtils.getUri(path)).
                        setResizeOptions(new ResizeOptions((int) (size / 2.0F), (int) (height / 2.0F)))
                        .setImageDecodeOptions(ImageDecodeOptions.newBuilder().setForceStaticImage(true).build()).build();
                // Passing the recycled view's current controller lets Fresco reuse it instead of
                // building a fresh one.
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setAutoPlayAnimations(false)
                        .setOldController(holder.img.getController())
                        .setImageRequest(request)
                        .build();
                holder.img.setController(controller);
            }
        }
        // The listener captures this bind's position; after a removal, later paths shift down and
        // notifyDataSetChanged rebinds every cell, so each button gets its new index.
        holder.closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by index through the int overload, not by matching the path string.
                mData.remove(position);
                notifyDataSetChanged();
                if (mDeleteListener != null) {
                    mDeleteListener.onPhotoDeleted(mData.size());
                }
            }
        });
        return convertView;
    }

    /**
     * 添加尚未包含的图片路径
     *
     * @param data 数据集
     */
    public void setData(List<String> data) {
        // Null input is ignored; contains checks mData as it grows, so duplicates inside the input
        // are skipped too. No check against mMax is made and notifyDataSetChanged is not called
        // here.
        if (data != null) {
            for (String str : data) {
                if (!mData.contains(str)) {
                    mData.add(str);
                }
            }
        }

    }

    /**
     * 获取数据
     */
    public List<String> getData() {
        // Returns the adapter's own list, so a caller's changes to it show up in the grid on the
        // next refresh.
        return mData;
    }

    public static class ViewHolder {
        public SimpleDraweeView img;
        public ImageView closeImg;
        public RelativeLayout photoTypeBg;
        public TextView photoType;
    }
}
