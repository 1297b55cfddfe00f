/*
 * Holds one parsed index response; fields stay null when their key is absent.
 */
package com.baidu.dict.network.model;

import java.io.Serializable;
import java.util.List;

public class GoodsIndexV4 implements Serializable {
    public List<BannerV3> banner;

    public Recommends freeRecommends;

    public Recommends goodRecommends;

    public List<TagItem> tags;
}
