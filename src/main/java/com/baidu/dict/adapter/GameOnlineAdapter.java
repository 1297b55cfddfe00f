/*
 * Feeds a list of game entries into a list view, with each row showing an image loaded
 * asynchronously through Universal Image Loader and a name. Rows are inflated once and then reused
 * through a ViewHolder stored as the view tag. Each bind restyles the name text and attaches a
 * fresh click listener that carries the entry and its position. The list is supplied through
 * initData and kept by reference, so the click listener sees its current size.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.utils.ViewConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public class GameOnlineAdapter extends BaseAdapter {
    public Context mContext;
    public DisplayImageOptions mOptions;
    public List<GameOnline> mGameOnlineList;

    public GameOnlineAdapter(Context context) {
        mContext = context;
        // Images are cached in memory and on disk, decoded as RGB_565 to halve per-pixel memory
        // compared with ARGB_8888, and scaled exactly to the target view.
        mOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }

    public void initData(List<GameOnline> gameOnlineList) {
        mGameOnlineList = gameOnlineList;
        // Keeps the caller's list reference and asks the view to redraw; passing null makes
        // getCount report zero rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mGameOnlineList != null ? mGameOnlineList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mGameOnlineList != null ? mGameOnlineList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_page_menu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Recycled rows already carry the holder set as their tag on inflation, so no new view
            // lookups are needed.
            holder = (ViewHolder) convertView.getTag();
        }

        viewConfig(convertView);

        GameOnline gameOnline = mGameOnlineList.get(position);
        ImageLoader.getInstance().displayImage(gameOnline.mImage, holder.mImageView,mOptions);
        holder.mNameView.setText(gameOnline.mName);

        // A new listener is set on every bind because a recycled row must point at the entry now
        // shown at that position.
        convertView.setOnClickListener(new GameOnlineClickListener(this,gameOnline,position));

        return convertView;
    }

    private void viewConfig(View view) {
        ViewConfig.setTextSize(view, new int[]{R.id.tv_main_page_menu_name}, ViewConfig.TEXT_SIZE_T5);
        ViewConfig.setTextColor(view, new int[]{R.id.tv_main_page_menu_name}, "#BDB69B");
    }

    class ViewHolder {
        @BindView(R.id.iv_main_page_menu)
        public ImageView mImageView;
        @BindView(R.id.tv_main_page_menu_name)
        public TextView mNameView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static class GameOnline {
        public GameOnline(String image, String name, String type, String url) {
            mImage = image;
            mName = name;
            mType = type;
            mUrl = url;
        }

        public static GameOnline createMore() {
            // The more entry has no image or url; its type alone routes clicks to
            // GameOnlineActivity.
            return new GameOnline("", "更多", "more", "");
        }

        public boolean isMore() {
            return mType.equals("more");
        }

        public boolean isWeb() {
            return mType.equals("web");
        }

        public String mImage;
        public String mName;
        public String mType;
        public String mUrl;
    }
}
