/*
 * Entry tagged with the loading template name; lacking vid, it equals only itself.
 */
package com.baidu.dict.detail.data.model;

public class VideoLoadingEntity extends VideoDetailBaseEntity {
    public VideoLoadingEntity() {
        super();
        tplName = "loading";
    }
}
