// Stand-in for the searchbox universal video player (com.baidu.searchbox.player, not served): a
// layer of the player's view stack.
package com.baidu.searchbox.player.layer;

import android.view.View;

public interface ILayer {
    View getContentView();
}
