package com.baidu.swan.menu;

// Delivers a long press on the menu item view to the item's long-click listener.
public class LongPressRunnable implements Runnable {
    public final SwanAppMenuItemView menuItemView;

    public LongPressRunnable(SwanAppMenuItemView swanAppMenuItemView) {
        this.menuItemView = swanAppMenuItemView;
    }

    @Override
    public void run() {
        if (this.menuItemView.item == null || this.menuItemView.item.getItemLongClickListener() == null) {
            return;
        }
        this.menuItemView.isLongPressConsumed = this.menuItemView.item.getItemLongClickListener().onLongClick(this.menuItemView.item);
    }
}
