// Stand-in for the searchbox universal video player's utilities (com.baidu.searchbox.player, not
// served): dp to px with the view's display density.
package com.baidu.searchbox.player.utils;

import android.view.View;

public final class BdPlayerUtils {
    private BdPlayerUtils() {
    }

    public static int dp2px(View view, float dp) {
        float density = view != null ? view.getResources().getDisplayMetrics().density : 1f;
        return (int) (dp * density + 0.5f);
    }
}
