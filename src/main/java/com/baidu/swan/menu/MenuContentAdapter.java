/*
 * Supplies a two-row menu grid in which each adapter position is one column holding a first-row
 * cell and a second-row cell. updateData replaces both row lists, derives one shared cell width
 * from the screen and the item counts, then refreshes the view. onCreateViewHolder and
 * onBindViewHolder both apply that width, so it should be set by updateData before columns are
 * created. The column count follows the longer row, and the shorter row's surplus cells are
 * hidden.
 */
package com.baidu.swan.menu;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.swan.utils.SwanAppFoldScreenAdaptUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuContentAdapter extends RecyclerView.Adapter<MenuContentAdapter.ViewHolder> {
    /**
     * Width divisors: five cells per screen width normally, five and a half when the menu is
     * half-screen or either row holds more than five items.
     */
    public static final float ITEM_SIZE_OF_ONE_SCREEN_LINE_MIN_TEN = 5F;
    public static final float ITEM_SIZE_OF_ONE_SCREEN_LINE_MAX_TEN = 5.5F;
    public static final int ITEM_SIZE_FIVE = 5;
    public static final int ORIENTATION_PORTRAIT = 0;

    /**
     * Items at the same index in the two lists share one column.
     */
    public List<SwanAppMenuItem> mFirstLineItemList = new ArrayList<>();
    public List<SwanAppMenuItem> mSecondLineItemList = new ArrayList<>();
    /**
     * Cell width in pixels; it stays 0 until updateData runs.
     */
    public int mItemWidth;
    public Context mContext;

    public MenuContentAdapter(Context context) {
        mContext = context;
    }

    /**
     * 更新数据
     *
     * @param menuItemList 对应菜单数据(二维数组)
     */
    public void updateData(List<List<SwanAppMenuItem>> menuItemList, boolean isFromHalfScreen, int orientation) {
        // Both rows are cleared first, so null input leaves the adapter empty, but the early
        // return skips the width update and the change notification.
        mFirstLineItemList.clear();
        mSecondLineItemList.clear();
        if (menuItemList == null) {
            return;
        }
        // Only the first two inner lists are read and any further ones are ignored; a null inner
        // list leaves its row empty.
        if (menuItemList.size() > 0) {
            List<SwanAppMenuItem> firstLineItem = menuItemList.get(0);
            if (firstLineItem != null) {
                mFirstLineItemList.addAll(firstLineItem);
            }
        }
        if (menuItemList.size() > 1) {
            List<SwanAppMenuItem> secondLineItem = menuItemList.get(1);
            if (secondLineItem != null) {
                mSecondLineItemList.addAll(secondLineItem);
            }
        }
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int itemViewScreenWidth;
        // Portrait uses the shorter screen side and any other value uses the longer side, so the
        // result does not depend on which way the metrics currently report.
        if (orientation == ORIENTATION_PORTRAIT) {
            itemViewScreenWidth = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        } else {
            itemViewScreenWidth = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
        // Example: on a 1080 px portrait screen with five items per row, 1080 / 5 gives 216 px;
        // with six items in a row, 1080 / 5.5 gives 196.36, truncated to 196.
        float divide = isMaxItemSize(isFromHalfScreen) ? ITEM_SIZE_OF_ONE_SCREEN_LINE_MAX_TEN
                : ITEM_SIZE_OF_ONE_SCREEN_LINE_MIN_TEN;

        //如果是华为 MateX如果是展开态,那么就按照全屏显示的宽度计算
        if (SwanAppFoldScreenAdaptUtils.isMateX()) {
            // The fold-screen width override applies only when the context is an Activity.
            if (mContext instanceof Activity) {
                if (SwanAppFoldScreenAdaptUtils.isMateXFullScreen((Activity) mContext)) {
                    itemViewScreenWidth = SwanAppFoldScreenAdaptUtils.genFitWidth((Activity) mContext);
                }
            }
        }
        //按一行可展示的菜单项个数(5 或 5.5 个)计算单个菜单项宽度
        mItemWidth = (int) ((double) itemViewScreenWidth / divide);
        this.notifyDataSetChanged();
    }

    /**
     * The limit is strictly greater than five, so exactly five items keep the divisor of 5.
     */
    private boolean isMaxItemSize(boolean isHalfScreen) {
        return isHalfScreen || mFirstLineItemList.size() > ITEM_SIZE_FIVE ||
                mSecondLineItemList.size() > ITEM_SIZE_FIVE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without attaching it to the parent, so its width must be set
        // explicitly from mItemWidth.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.swan_app_menu_item_layout, parent, false);
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams.width = mItemWidth;
        }
        inflate.setLayoutParams(layoutParams);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Recycled holders may have been created under an earlier width, so they are resized here.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams.width != mItemWidth) {
            layoutParams.width = mItemWidth;
            holder.itemView.setLayoutParams(layoutParams);
        }
        if (position < mFirstLineItemList.size()) {
            holder.mFirstLineMenuItemView.setVisibility(View.VISIBLE);
            SwanAppMenuItem swanAppMenuItem = mFirstLineItemList.get(position);
            holder.mFirstLineMenuItemView.updateItemView(swanAppMenuItem, mItemWidth);
            // Clearing the listener drops any click handler left over from a recycled view.
            holder.mFirstLineMenuItemView.setOnClickListener(null);
        } else {
            // GONE collapses a row that has no items at all, while INVISIBLE keeps the space so
            // the columns stay aligned. For example, with 6 and 4 items, columns 4 and 5 show a
            // blank second-row cell.
            holder.mFirstLineMenuItemView.setVisibility(mFirstLineItemList.size() == 0 ?
                    View.GONE : View.INVISIBLE);
            holder.mFirstLineMenuItemView.setOnClickListener(null);
        }
        if (position < mSecondLineItemList.size()) {
            holder.mSecondLineMenuItemView.setVisibility(View.VISIBLE);
            SwanAppMenuItem swanAppMenuItem = mSecondLineItemList.get(position);
            holder.mSecondLineMenuItemView.updateItemView(swanAppMenuItem, mItemWidth);
            holder.mSecondLineMenuItemView.setOnClickListener(null);
        } else {
            holder.mSecondLineMenuItemView.setVisibility(mSecondLineItemList.size() == 0 ?
                    View.GONE : View.INVISIBLE);
            holder.mSecondLineMenuItemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Example: rows of 6 and 4 items give 6 columns.
        return Math.max(mFirstLineItemList.size(), mSecondLineItemList.size());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public SwanAppMenuItemView mFirstLineMenuItemView;
        public SwanAppMenuItemView mSecondLineMenuItemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both cells come from the item layout, one per row.
            mFirstLineMenuItemView = itemView.findViewById(R.id.first_line_menu_item_view);
            mSecondLineMenuItemView = itemView.findViewById(R.id.second_line_menu_item_view);
        }
    }
}
