/*
 * Serializable tag record with an id, a type, an image, a display name and a target address.
 */
package com.baidu.dict.network.model;

import java.io.Serializable;

public class TagItem implements Serializable{
    public String _id;
    public String _type;
    /** 标签图片 */
    public String img;
    /** 标签名字 */
    public String tagName;
    /** 标签对应的地址 */
    public String url;
}
