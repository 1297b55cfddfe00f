/*
 * Holds the data for one menu entry: an id, a title and icon given either as direct objects or as
 * resource ids, enabled and visible flags, a badge type with an unread count, an optional title
 * colour, and click and long-click listeners. Views read the title and icon through getTitle and
 * getIcon, which prefer the direct value and otherwise resolve the resource id against the
 * supplied Context. The MENU_ITEM_* constants are values for the mId field.
 */
package com.baidu.swan.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.baidu.swan.menu.viewpager.OnSwanAppMenuItemLongClickListener;

public class SwanAppMenuItem {
    public static final int MENU_ITEM_ABOUT = 36;
    public static final int MENU_ITEM_ADD_TO_LAUNCHER = 35;
    public static final int MENU_ITEM_ATTENTION = 38;
    public static final int MENU_ITEM_AUTHORITY_MANAGEMENT = 37;
    public static final int MENU_ITEM_CUSTOMER_SERVICE = 45;
    public static final int MENU_ITEM_FEEDBACK = 9;
    public static final int MENU_ITEM_FONT = 50;
    public static final int MENU_ITEM_GAME_CENTER = 41;
    public static final int MENU_ITEM_GAME_RESTART = 42;
    public static final int MENU_ITEM_GLOBAL_NOTICE = 46;
    public static final int MENU_ITEM_GLOBAL_PRIVATE = 47;
    public static final int MENU_ITEM_GUARANTEE = 43;
    public static final int MENU_ITEM_MESSAGE = 48;
    public static final int MENU_ITEM_NIGHT_MODE = 5;
    public static final int MENU_ITEM_PAGE_FAVORITE = 101;
    public static final int MENU_ITEM_PLAY_TTS = 51;
    public static final int MENU_ITEM_RESTART = 39;
    public static final int MENU_ITEM_SETTING = 49;
    public static final int MENU_ITEM_SHARE = 4;
    /**
     * Both listeners may stay null; a null long-click listener makes the item view leave
     * touch-down handling to its parent class.
     */
    public OnSwanAppMenuItemLongClickListener mItemLongClickListener;
    public OnSwanAppMenuItemClickListener mListener;
    /**
     * -1 marks an unset resource id; getTitle and getIcon treat any id of zero or below as absent.
     */
    public int mIconResId = -1;
    public Drawable mIcon = null;
    public boolean mIsVisible = true;
    public boolean mEnable = true;
    public String mTitle = null;
    public int mTitleResId = -1;
    public int mImgLevel = 0;
    /**
     * -1 means no custom colour, and getTitleColor then substitutes the default colour resource.
     */
    public int mTitleColor = -1;
    /**
     * Badge kind read by the item view: 0 shows nothing, 1 shows the mUnreadSums count, 2 shows a
     * dot, and any other value hides both.
     */
    public int newsType = 0;
    public long mUnreadSums = 0;
    public int mId;

    /**
     * Builds an item from resource ids; mTitle and mIcon stay null, so the getters resolve the
     * ids.
     */
    public SwanAppMenuItem(int id, int titleResId, int iconResId, boolean enable) {
        this.mId = id;
        this.mTitleResId = titleResId;
        this.mIconResId = iconResId;
        this.mEnable = enable;
    }

    /**
     * Builds an item from a ready title and icon; the resource ids stay -1 and are ignored while
     * these values are non-null.
     */
    public SwanAppMenuItem(int id, String title, Drawable icon, boolean enable) {
        this.mId = id;
        this.mTitle = title;
        this.mIcon = icon;
        this.mEnable = enable;
    }

    public int getNewsType() {
        return this.newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public long getNewTips() {
        return this.mUnreadSums;
    }

    public void setNewTips(long unreadSums) {
        this.mUnreadSums = unreadSums;
    }

    public int getItemId() {
        return this.mId;
    }

    public void setTitleResId(int titleResId) {
        this.mTitleResId = titleResId;
    }

    public void setIconResId(int iconResId) {
        this.mIconResId = iconResId;
    }

    public void setEnable(boolean enable) {
        this.mEnable = enable;
    }

    public boolean isEnable() {
        return this.mEnable;
    }

    /**
     * A direct title wins even when a resource id is also set; with neither, for example mTitle
     * null and mTitleResId -1, the result is null and the Context is not used.
     */
    public String getTitle(Context context) {
        String str = this.mTitle;
        if (str != null) {
            return str;
        }
        int titleResId = this.mTitleResId;
        if (titleResId <= 0) {
            return null;
        }
        return context.getResources().getString(titleResId);
    }

    /**
     * Same precedence as getTitle: the stored Drawable first, then the resource id, else null.
     */
    public Drawable getIcon(Context context) {
        Drawable drawable = this.mIcon;
        if (drawable != null) {
            return drawable;
        }
        int iconResId = this.mIconResId;
        if (iconResId <= 0) {
            return null;
        }
        return context.getResources().getDrawable(iconResId);
    }

    public int getImgLevel() {
        return this.mImgLevel;
    }

    public void setImgLevel(int imgLevel) {
        this.mImgLevel = imgLevel;
    }

    public boolean isVisible() {
        return this.mIsVisible;
    }

    public void setVisible(boolean visible) {
        this.mIsVisible = visible;
    }

    /**
     * Returns the stored value, or while it is still -1 the colour resource id
     * R.color.aiapp_menu_item_text, so callers receive a resource id in the default case.
     */
    public int getTitleColor() {
        int titleColor = this.mTitleColor;
        return titleColor == -1 ? R.color.aiapp_menu_item_text : titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.mTitleColor = titleColor;
    }

    public void setOnItemClickListener(OnSwanAppMenuItemClickListener onSwanAppMenuItemClickListener) {
        this.mListener = onSwanAppMenuItemClickListener;
    }

    public OnSwanAppMenuItemClickListener getOnItemClickListener() {
        return this.mListener;
    }

    public void setOnItemLongClickListener(OnSwanAppMenuItemLongClickListener onSwanAppMenuItemLongClickListener) {
        this.mItemLongClickListener = onSwanAppMenuItemLongClickListener;
    }

    public OnSwanAppMenuItemLongClickListener getItemLongClickListener() {
        return this.mItemLongClickListener;
    }

    /**
     * The copy takes only the id, the two resource ids and the enabled flag; the direct title and
     * icon, listeners, visibility, badge fields and title colour start at their defaults, so an
     * item built from a String and Drawable copies with no title or icon. Null input gives null.
     */
    public static SwanAppMenuItem makeCopy(SwanAppMenuItem swanAppMenuItem) {
        if (swanAppMenuItem == null) {
            return null;
        }
        return new SwanAppMenuItem(swanAppMenuItem.mId, swanAppMenuItem.mTitleResId, swanAppMenuItem.mIconResId, swanAppMenuItem.mEnable);
    }

    /**
     * Same as the single-argument makeCopy, but the enabled flag comes from the argument instead
     * of the source item.
     */
    public static SwanAppMenuItem makeCopy(SwanAppMenuItem swanAppMenuItem, boolean enable) {
        if (swanAppMenuItem == null) {
            return null;
        }
        return new SwanAppMenuItem(swanAppMenuItem.mId, swanAppMenuItem.mTitleResId, swanAppMenuItem.mIconResId, enable);
    }
}
