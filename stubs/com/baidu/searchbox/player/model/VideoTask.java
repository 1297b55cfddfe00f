// Stand-in for the searchbox universal video player (com.baidu.searchbox.player, not served): the
// video a player is to play: its URL, title, page, duration (seconds) and the position (seconds)
// to start from.
package com.baidu.searchbox.player.model;

public class VideoTask {
    public String videoUrl = "";
    public String title = "";
    public String webUrl = "";
    public int duration;
    public int position;
}
