/*
 * Serializable feed card record with no constructor, so its strings start null and its numbers
 * zero, and only tag is initialised, to an empty list. The SUBTYPE_TPL constants hold the card
 * kind names, unlike FeedItem's empty-string defaults.
 */
package com.baidu.dict.network.model.common;

import com.baidu.kc.widget.recyclerview.adapter.ItemViewType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedItemV4  implements Serializable {

    public static final String SUBTYPE_TPL_ARTICLE = "image_text";

    //好词好句子
    public static final String SUBTYPE_TPL_SENTENCE = "daily_sentence";

    //范文
    public static final String SUBTYPE_TPL_ZUOWEN = "zuowen";

    //视频
    public static final String SUBTYPE_TPL_VIDEO = "video";

    //直播
    public static final String SUBTYPE_TPL_LIVE = "live";

    //广告
    public static final String SUBTYPE_TPL_AD = "ad";
    public String cover;
    public int duration;
    public String idiomDefinition;
    public String idiomName;
    public String idiomPinyin;
    public	int isLike;
    public	int likeNum;
    public	int liveStatus;
    public	String liveStatusName;
    public	String playUrl;
    /**
     * pubDate is an int here, while FeedItem keeps its date as a string.
     */
    public	int pubDate;
    public	String rate;
    public	String sentenceAuthor;
    public	String sentenceContent;
    public	String sid;
    public String source;
    public	String sourceUrl;
    public	int stype;
    /**
     * Initialised at the field because no constructor does it; an ArrayList of strings keeps the
     * object serializable.
     */
    public List<String> tag = new ArrayList<>();
    public	String title;

    public static final String SUBTYPE_TPL_IDIOM = "daily_idiom"; //成语

    public static final String SUBTYPE_TPL_PEOM = "select_peom";//诗词

    /**
     * Null until assigned; nothing here checks that it equals one of the SUBTYPE_TPL constants.
     */
    @ItemViewType
    public String type;

}
