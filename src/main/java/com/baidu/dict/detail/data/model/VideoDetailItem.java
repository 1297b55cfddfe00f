/*
 * Wrapper pairing one parsed video detail entry with a template name.
 */
package com.baidu.dict.detail.data.model;

import java.io.Serializable;

public class VideoDetailItem implements Serializable{
    public VideoDetailEntity content;
    public String tplName;
}
