/*
 * Serializable record for one list entry, filled by its JSON mapper. The int fields default to 0
 * and tag starts empty, so fields absent from the JSON still serialize as 0 and [].
 */
package com.baidu.dict.network.model;

import com.baidu.kc.widget.recyclerview.adapter.ItemViewType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JijinItemV2 implements Serializable {

    @ItemViewType
    public String type;
    public String id;
    public String sid;
    public int duration;
    public String cover;
    public String author;
    public String title;
    public String playUrl;
    public String jumpUrl;
    public int isLike;
    public int likeNum;
    public int collectId;
    public int stype;

    public List<String> tag=new ArrayList<String>();
    public String sourceUrl;

    public String rate;
    public String source;



}
