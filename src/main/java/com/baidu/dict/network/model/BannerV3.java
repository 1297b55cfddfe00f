/*
 * Plain serializable holder for a banner's image, id, url and type strings.
 */
package com.baidu.dict.network.model;

import java.io.Serializable;

public class BannerV3 implements Serializable {
    public String img;
    public String _id;
    public String url;
    public String _type;
}
