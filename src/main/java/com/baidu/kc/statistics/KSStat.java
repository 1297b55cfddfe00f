/*
 * Static helpers that report home-page click and show events to Statistics. Each tags page as home
 * and, for topic events, adds the topic id and the tab as index.
 */
package com.baidu.kc.statistics;

import java.util.HashMap;

/**
 * 统计辅助类
 */

public class KSStat {

    /*================================================
     * 首页
     * ================================================*/

    //首页-合集点击
    public static void onHomeCollectionClick() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "home");
        Statistics.onClick("topic_collection", hashMap);
    }

    //首页-话题点击
    public static void onHomeTopicClick(String topicId, String tab) {
        // onClick takes its extras as a map, while onShow below takes them as alternating key and
        // value arguments; the topic event carries the same three pairs either way.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "home");
        hashMap.put("topic_id", topicId);
        hashMap.put("index", tab);
        Statistics.onClick("home_topic", hashMap);
    }

    //首页-话题显示
    public static void onHomeTopicShow(String topicId, String tab) {
        Statistics.onShow("home_topic",
                "page", "home",
                "topic_id", topicId,
                "index", tab);
    }

}
