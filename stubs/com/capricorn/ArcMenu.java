/*
 * Stand-in for ArcMenu of the ArcMenu library (com.capricorn), which the registry does not serve:
 * a round control button in the bottom end corner; tapping it fans the menu's items (its child
 * views from the layout) out along a quarter arc, tapping again or collapse() draws them back.
 */
package com.capricorn;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ArcMenu extends FrameLayout {
    private static final long ANIMATION_MS = 200;

    private final TextView control;
    private boolean expanded;

    public ArcMenu(Context context) {
        this(context, null);
    }

    public ArcMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        control = new TextView(context);
        control.setText("+");
        control.setGravity(Gravity.CENTER);
        control.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        int size = (int) dp(48);
        addView(control, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        control.setOnClickListener(v -> {
            if (expanded) {
                collapse();
            } else {
                expand();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Items from the layout start folded away behind the control button.
        for (View item : items()) {
            LayoutParams params = (LayoutParams) item.getLayoutParams();
            params.gravity = Gravity.BOTTOM | Gravity.END;
            item.setLayoutParams(params);
            item.setVisibility(GONE);
        }
        control.bringToFront();
    }

    /** Draws the items back behind the control button, if they are out. */
    public void collapse() {
        if (!expanded) {
            return;
        }
        expanded = false;
        control.animate().rotation(0f).setDuration(ANIMATION_MS);
        for (View item : items()) {
            item.animate().translationX(0f).translationY(0f).alpha(0f).setDuration(ANIMATION_MS)
                    .withEndAction(() -> item.setVisibility(GONE));
        }
    }

    private void expand() {
        List<View> items = items();
        if (items.isEmpty()) {
            return;
        }
        expanded = true;
        control.animate().rotation(45f).setDuration(ANIMATION_MS);
        float radius = dp(96);
        for (int i = 0; i < items.size(); i++) {
            // From straight left of the button (0 degrees) to straight above it (90 degrees).
            double angle = items.size() == 1 ? Math.PI / 4 : Math.PI / 2 * i / (items.size() - 1);
            View item = items.get(i);
            item.animate().cancel();
            item.setVisibility(VISIBLE);
            item.animate().translationX((float) (-radius * Math.cos(angle)))
                    .translationY((float) (-radius * Math.sin(angle)))
                    .alpha(1f).setDuration(ANIMATION_MS);
        }
    }

    private List<View> items() {
        List<View> items = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != control) {
                items.add(getChildAt(i));
            }
        }
        return items;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
