/*
 * Feeds a grid from a list the caller owns and may refill; each row shows a name and an image that
 * Universal Image Loader fetches from the menu's URL with one shared set of options. Rows are
 * recycled through a tagged ViewHolder, and MainPageMenu is a plain holder of the menu's fields.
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

import com.baidu.dict.R;
import com.baidu.dict.utils.ViewConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

/**
 * The menu grid of the old home page (DictItemFragment): icon and name of each menu. The list is
 * the caller's, refilled in place before notifyDataSetChanged.
 */
public class MainPageMenuAdapter extends BaseAdapter {
    public Context mContext;
    public List<MainPageMenu> mMenus;
    public DisplayImageOptions mOptions;

    public MainPageMenuAdapter(Context context, List<MainPageMenu> menus) {
        mContext = context;
        mMenus = menus;
        // Built once and shared by every row: images are cached in memory and on disk and decoded
        // as RGB_565 (2 bytes a pixel instead of 4 for ARGB_8888), scaled exactly to the view's
        // size.
        mOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid; getItem and getView still assume a non-null list
        // whenever they are called.
        return mMenus != null ? mMenus.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mMenus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets its holder stored as the tag; a recycled row gets it back from the tag,
        // so findViewById runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_page_menu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text size and color are applied on each call, recycled rows included.
        ViewConfig.setTextSize(convertView, new int[]{R.id.tv_main_page_menu_name}, ViewConfig.TEXT_SIZE_T5);
        ViewConfig.setTextColor(convertView, new int[]{R.id.tv_main_page_menu_name}, "#BDB69B");
        MainPageMenu menu = mMenus.get(position);
        // Recycled rows get the image for their new position, because each call issues a new
        // display request for the holder's ImageView.
        ImageLoader.getInstance().displayImage(menu.getImageUrl(), holder.mImageView, mOptions);
        holder.mNameView.setText(menu.getMenuName());
        return convertView;
    }

    static class ViewHolder {
        public ImageView mImageView;
        public TextView mNameView;

        /**
         * Caches the two child views; it is built only for freshly inflated rows.
         */
        ViewHolder(View view) {
            mImageView = view.findViewById(R.id.iv_main_page_menu);
            mNameView = view.findViewById(R.id.tv_main_page_menu_name);
        }
    }

    /** One menu of the home data's "utils": type (read, ocr, dictation, textbook, web, recite), icon, name, page url. */
    public static class MainPageMenu {
        private String imageUrl;
        private String menuName;
        private String type;
        private String url;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
