/*
 * Shows a list of menu items with a cancel button below them, building the layout once when the
 * view is constructed. `layoutMenu` binds items to the list through `MenuAdapter`, but only while
 * `mMenuLoaded` is false. `onMenuSetChanged` clears that flag so the next `layoutMenu` call
 * rebinds. A tapped row is passed to the adapter, which calls that item's own click listener. The
 * cancel button dismisses the menu given to `setMenu`. When night mode is on, an overlay view is
 * added on top of the content and sized to the measured height in `onLayout`.
 */
package com.baidu.swan.apps.view.menu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.res.widget.menu.BdMenu;
import com.baidu.swan.apps.res.widget.menu.BdMenuItem;
import com.baidu.swan.apps.res.widget.menu.SwanMenuItem;
import com.baidu.swan.apps.view.SwanAppRoundCornerListView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Swan App 图片控制菜单栏的View
 */
public class SwanImageMenuView extends FrameLayout implements BdMenu.OnMenuSetChangedListener {

    public Context mContext;
    public SwanAppRoundCornerListView mListView;
    public MenuAdapter mAdapter;
    public SwanImageMenu mImageMenu;
    /**
     * Set by `layoutMenu` and cleared only by `onMenuSetChanged`, so items are bound once per
     * menu-set change.
     */
    public boolean mMenuLoaded = false;
    public View mNightMaskView;
    /**
     * Last height applied to the night mask. The start value of -1 never equals a measured height,
     * so the first layout always sizes the mask.
     */
    public int mTotalHeight = -1;

    public SwanImageMenuView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SwanImageMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public SwanImageMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        // Inflated without a parent and then attached to this view by `addView` below.
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.swan_app_img_menu, null);
        // Container + listView
        mListView = rootView.findViewById(R.id.list);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                // Rows exist only after `layoutMenu` has set `mAdapter` on the list, so the
                // adapter is present whenever this listener fires.
                mAdapter.onItemClicked(index);
            }
        });

        // 去掉系统的Selector
        mListView.setSelector(new ColorDrawable(0));

        TextView negativeButton = (TextView) rootView.findViewById(R.id.negative_button);
        negativeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // `setMenu` may not have been called yet, in which case the tap does nothing.
                if (mImageMenu != null) {
                    mImageMenu.dismiss();
                }
            }
        });
        addView(rootView);

        // Night mode is checked once, at construction. The mask is added after `rootView`, so the
        // `FrameLayout` draws it on top. It stays GONE until `onLayout` knows a height.
        if (SwanAppRuntime.getNightModeRuntime().getNightModeSwitcherState()) {
            mNightMaskView = new View(mContext);
            mNightMaskView.setBackgroundResource(R.drawable.swan_image_menu_night_mask);
            mNightMaskView.setVisibility(GONE);
            addView(mNightMaskView);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int menuHeight = getMeasuredHeight();
        // Works only when the height changed. Example: first pass with `mTotalHeight` -1 and a
        // measured 480 sizes the mask to 480 and shows it. Later passes at 480 skip this, which
        // avoids re-setting layout params on every layout.
        if (mNightMaskView != null && mTotalHeight != menuHeight) {
            mNightMaskView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, menuHeight));
            mNightMaskView.setVisibility(VISIBLE);
            mTotalHeight = menuHeight;
        }
    }

    /**
     * Add menuItems to the listView
     *
     * @param menuItems list of all MenuItems
     */
    public void layoutMenu(List<BdMenuItem> menuItems) {
        // Later calls are ignored, even with a different list, until `onMenuSetChanged` resets the
        // flag.
        if (mMenuLoaded) {
            return;
        }

        if (mAdapter == null) {
            mAdapter = new MenuAdapter(mContext, menuItems);
            mListView.setAdapter(mAdapter);
        } else {
            // Keeps the existing adapter and only swaps its list, then refreshes the rows.
            mAdapter.setData(menuItems);
        }
        mMenuLoaded = true;
    }

    @Override
    public void onMenuItemUpdated(BdMenuItem item) {
    }

    @Override
    public void onMenuSetChanged() {
        // The next `layoutMenu` call will bind the items again.
        mMenuLoaded = false;
    }

    /**
     * Set的dialog
     *
     * @param menu the dialog
     */
    public void setMenu(SwanImageMenu menu) {
        mImageMenu = menu;
    }

    /**
     * ListView adapter
     */
    static class MenuAdapter extends BaseAdapter {

        /**
         * The caller's list itself is stored, not a copy, so `addItem` changes the caller's list
         * too.
         */
        public List<BdMenuItem> mItems;

        public Context mContext;

        public MenuAdapter(Context context, List<BdMenuItem> items) {
            this.mItems = items;
            this.mContext = context;
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they shift when items are inserted.
            return position;
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public BdMenuItem getItem(int position) {
            return this.mItems.get(position);
        }

        /**
         * Follows `List.add`: a position larger than the size throws `IndexOutOfBoundsException`.
         */
        public void addItem(int position, BdMenuItem item) {
            this.mItems.add(position, item);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final BdMenuItem item = getItem(position);
            View view;
            // `SwanMenuItem` rows use an icon-and-name layout. Every other item uses a text-only
            // action-sheet row with its fixed text color.
            if (item instanceof SwanMenuItem) {
                view = View.inflate(mContext, R.layout.swan_app_img_menu_swan_item_layout, null);
                String iconUrl = ((SwanMenuItem) item).getIconUrl();
                // A null or empty URL leaves the icon as the layout defines it.
                if (!TextUtils.isEmpty(iconUrl)) {
                    ((SimpleDraweeView) view.findViewById(R.id.icon)).setImageURI(iconUrl);
                }
                ((TextView) view.findViewById(R.id.name)).setText(item.getTitle());
            } else {
                view = View.inflate(mContext, R.layout.aiapps_scheme_utils_show_action_sheet_item, null);
                TextView textView = (TextView) view.findViewById(R.id.text);
                textView.setTextColor(mContext.getResources().getColor(R.color.aiapps_action_sheet_item_color));
                textView.setText(item.getTitle());
            }
            setBackgroundSelector(view, position);
            return view;
        }

        private void setBackgroundSelector(View view, int position) {
            // Only the top row, position 0, gets the rounded background. All later rows share the
            // plain one.
            if (position == 0) {
                view.setBackground(mContext.getResources().getDrawable(R.drawable.swan_image_menu_item_rounded_bg));
            } else {
                view.setBackground(mContext.getResources().getDrawable(R.drawable.swan_image_menu_item_bg));
            }
        }

        public void setData(List<BdMenuItem> menuItems) {
            mItems = menuItems;
            notifyDataSetChanged();
        }

        /**
         * Action for onClick
         *
         * @param position the pos. that user clicked
         */
        public void onItemClicked(int position) {
            // Items without a click listener ignore taps. Closing the menu is not done here.
            BdMenuItem item = mItems.get(position);
            BdMenuItem.OnItemClickListener listener = item.getOnClickListener();
            if(listener != null) {
                listener.onClick(item);
            }
        }

    }
}
