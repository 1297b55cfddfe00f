/*
 * Mutable record of one feed entry's text, media lists, counters and source fields, where the
 * constructor gives every field a non-null default.
 */
package com.baidu.dict.network.model.common;

import java.util.ArrayList;
import java.util.List;

public class FeedItem {
    public String action_type;
    public String author;
    public String content;
    public int collect_num;
    public String id;
    public List<String> imgs;
    public List<String> cover;
    /**
     * Like, share and play counts are long, while collect_num and duration are int, so only these
     * long fields hold counts past the int range.
     */
    public long like_num;
    public String name;
    public int original;
    public long share_num;
    public long play_num;
    public int duration;
    public String show_type;
    public String sid;
    public String source;
    public String source_id;
    public String source_url;
    public String play_url;
    public String title;
    public String type;
    public String painting_author;
    public String painting_name;
    public String painting_url;
    public String pub_date;

    public FeedItem() {
        // A single shared empty string is assigned to every text field, so a freshly built item
        // holds no null strings.
        String str = "";
        action_type = str;
        author = str;
        content = str;
        collect_num = 0;
        id = str;
        // Each instance gets its own empty lists, so callers can add to or iterate them at once
        // without a null check.
        imgs = new ArrayList<String>();
        cover = new ArrayList<>();
        like_num = 0;
        name = str;
        original = 0;
        share_num = 0;
        play_num = 0;
        duration = 0;
        show_type = str;
        sid = str;
        source = str;
        source_id = str;
        source_url = str;
        play_url = str;
        title = str;
        type = str;
        painting_author = str;
        painting_name = str;
        painting_url = str;
        pub_date = str;
    }
}
