/*
 * Renders one SwanAppMenuItem as an icon, a title and an optional badge, and turns raw touches
 * into click and long-press callbacks on that item. updateItemView fills the child views from the
 * item and then keeps it in the item field, which onTouchEvent and LongPressRunnable read later.
 * On touch down a LongPressRunnable is posted; if it runs before the finger lifts, the listener's
 * result goes into isLongPressConsumed, and touch up fires the plain click only when that flag is
 * false. Moving more than 10 pixels or a cancel drops the pending long press.
 */
package com.baidu.swan.menu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SwanAppMenuItemView extends RelativeLayout {
    public static final int DEFAULT_LONG_PRESS_TIMEOUT = 3000;
    public static final int DEFAULT_MAX_TOUCH = 10;
    public ImageView mIconView;
    public ImageView mNewDotView;
    public TextView mNewTipView;
    public TextView mTitleView;
    public SwanAppMenuItem item;
    /**
     * Set by LongPressRunnable to the long-click listener's return value and reset on down, up,
     * cancel and a far move, so a consumed long press suppresses only the click of the same
     * gesture.
     */
    public boolean isLongPressConsumed = false;
    /**
     * Coordinates of the last down event, the origin for the move distance check.
     */
    public int lastX;
    public int lastY;
    public Runnable longPressRunnable;

    /**
     * Each constructor creates its own LongPressRunnable bound to this view, so removeCallbacks
     * targets the same instance that postDelayed used.
     */
    public SwanAppMenuItemView(Context context) {
        super(context);
        this.longPressRunnable = new LongPressRunnable(this);
        init();
    }

    public SwanAppMenuItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.longPressRunnable = new LongPressRunnable(this);
        init();
    }

    public SwanAppMenuItemView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.longPressRunnable = new LongPressRunnable(this);
        init();
    }

    private void init() {
        setGravity(49);
        // Inflates the item layout into this view and caches its four child views; the casts
        // assume the layout defines all four ids with these view types.
        LayoutInflater.from(getContext()).inflate(R.layout.aiapp_menu_item_view_layout, this);
        this.mIconView = (ImageView) findViewById(R.id.aiapp_menu_item_icon);
        this.mTitleView = (TextView) findViewById(R.id.aiapp_menu_item_title);
        this.mNewTipView = (TextView) findViewById(R.id.aiapp_menu_item_new_tips);
        this.mNewDotView = (ImageView) findViewById(R.id.aiapp_menu_item_new_dot);
        setBackgroundResource(0);
    }

    /**
     * A null item leaves both the views and the stored item unchanged; otherwise the views are
     * filled first and the item is then kept for touch handling. itemWidth only positions the
     * count badge.
     */
    public void updateItemView(SwanAppMenuItem swanAppMenuItem, int itemWidth) {
        if (swanAppMenuItem == null) {
            return;
        }
        setItemView(swanAppMenuItem, itemWidth);
        this.item = swanAppMenuItem;
    }

    private void setItemView(SwanAppMenuItem swanAppMenuItem, int itemWidth) {
        this.mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        // A disabled item shows its title at 30 percent opacity and its icon in the disabled
        // state, yet this view still handles touches for it.
        this.mTitleView.setAlpha(swanAppMenuItem.isEnable() ? 1.0f : 0.3f);
        this.mIconView.setEnabled(swanAppMenuItem.isEnable());
        this.mIconView.setScaleType(ImageView.ScaleType.CENTER);
        this.mIconView.setVisibility(0);
        updateItemUI(swanAppMenuItem);
        updateItemNewFlag(swanAppMenuItem, itemWidth);
    }

    private void updateItemUI(SwanAppMenuItem swanAppMenuItem) {
        if (swanAppMenuItem == null) {
            return;
        }
        setAlpha(1.0f);
        this.mTitleView.setText(swanAppMenuItem.getTitle(getContext()));
        Drawable icon = getIcon(swanAppMenuItem);
        // Without an icon the image view keeps whatever drawable and level it showed before.
        if (icon != null) {
            this.mIconView.setImageDrawable(icon);
            this.mIconView.setImageLevel(swanAppMenuItem.getImgLevel());
        }
    }

    private void updateItemNewFlag(SwanAppMenuItem swanAppMenuItem, int itemWidth) {
        if (swanAppMenuItem == null) {
            return;
        }
        int newsType = swanAppMenuItem.getNewsType();
        if (newsType != 0) {
            // Count badge: with a non-positive itemWidth the method returns before touching either
            // badge view, so both keep their previous state.
            if (newsType == 1) {
                if (itemWidth <= 0) {
                    return;
                }
                this.mNewDotView.setVisibility(8);
                this.mNewTipView.setText(getCountStr(swanAppMenuItem.getNewTips()));
                this.mNewTipView.setTextColor(getResources().getColor(R.color.swan_app_menu_item_tip_text));
                this.mNewTipView.setBackground(getResources().getDrawable(R.drawable.swan_app_menu_new_bg));
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.mNewTipView.getLayoutParams();
                marginLayoutParams.leftMargin = getNewTipViewLeftMarginWidthPx(itemWidth);
                this.mNewTipView.setLayoutParams(marginLayoutParams);
                this.mNewTipView.setVisibility(0);
                return;
            } else if (newsType != 2) {
                this.mNewTipView.setVisibility(8);
                this.mNewDotView.setVisibility(8);
                return;
            } else {
                this.mNewTipView.setVisibility(8);
                this.mNewDotView.setImageDrawable(getResources().getDrawable(R.drawable.swan_app_menu_new_dot));
                this.mNewDotView.setVisibility(0);
                return;
            }
        }
        this.mNewTipView.setVisibility(8);
        this.mNewDotView.setVisibility(8);
    }

    // Places the tip badge at the icon's right edge, overlapping the icon slightly.
    private int getNewTipViewLeftMarginWidthPx(int itemWidth) {
        // Example with an icon width of 40 px, itemWidth 200 and a crossing dimension of 8 px: 20
        // + 100 - 8 = 112 px, with any fraction dropped by the cast.
        Resources resources = getResources();
        return (int) ((resources.getDimension(R.dimen.aiapp_menu_item_icon_width) * 0.5d) + (itemWidth * 0.5d) - resources.getDimension(R.dimen.aiapp_menu_item_new_tips_cross_with_icon));
    }

    /**
     * Counts above 99 collapse to "99+": 5 gives "5", 150 gives "99+"; zero and negative values
     * are printed as they are.
     */
    private String getCountStr(long count) {
        if (count <= 99) {
            return String.valueOf(count);
        }
        return "99+";
    }

    private Drawable getIcon(SwanAppMenuItem swanAppMenuItem) {
        return swanAppMenuItem.getIcon(getContext());
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        int action = motionEvent.getAction();
        // ACTION_DOWN: without an item or long-click listener no long press is scheduled.
        // Otherwise any earlier pending runnable is removed before reposting, so at most one long
        // press is pending, and it fires after 3000 ms.
        if (action == 0) {
            SwanAppMenuItem swanAppMenuItem = this.item;
            if (swanAppMenuItem == null || swanAppMenuItem.getItemLongClickListener() == null) {
                return super.onTouchEvent(motionEvent);
            }
            removeCallbacks(this.longPressRunnable);
            this.isLongPressConsumed = false;
            this.lastX = x;
            this.lastY = y;
            postDelayed(this.longPressRunnable, 3000L);
            setAllPressed(true);
        } else if (action == 1) {
            removeCallbacks(this.longPressRunnable);
            if (!this.isLongPressConsumed && this.item.getOnItemClickListener() != null) {
                this.item.getOnItemClickListener().onClick(this, this.item);
            }
            this.isLongPressConsumed = false;
            setAllPressed(false);
            return super.onTouchEvent(motionEvent);
        } else if (action == 2) {
            // Moving too far cancels the pending long press.
            if (Math.abs(this.lastX - x) > 10 || Math.abs(this.lastY - y) > 10) {
                // Only the pending callback is dropped; the pressed state set on down stays until
                // up or cancel.
                removeCallbacks(this.longPressRunnable);
                this.isLongPressConsumed = false;
            }
        } else if (action == 3) {
            removeCallbacks(this.longPressRunnable);
            this.isLongPressConsumed = false;
            setAllPressed(false);
            return super.onTouchEvent(motionEvent);
        }
        // Returning true for handled down and move events keeps this view receiving the rest of
        // the gesture.
        return true;
    }

    /**
     * Presses the icon and title together with this view so all three show the pressed state at
     * once.
     */
    private void setAllPressed(boolean pressed) {
        this.mIconView.setPressed(pressed);
        this.mTitleView.setPressed(pressed);
        setPressed(pressed);
    }
}
