/*
 * Serializable holder for one recommended video, filled and written by its JSON mapper.
 */
package com.baidu.dict.network.model.common;

import java.io.Serializable;

public class VideoRecItem implements Serializable {
    public String author;
    public String cover;
    public int duration;
    public String source;
    public String sourceUrl;
    public String title;
    public int viewNum;
}
