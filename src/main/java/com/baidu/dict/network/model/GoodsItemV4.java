package com.baidu.dict.network.model;

import java.io.Serializable;

/**
 * Holds one goods entry; the two int fields default to 0 when their keys are absent.
 */
public class GoodsItemV4 implements Serializable {

    public String _id;

    public String _type;

    public String desc;

    public String img;

    public int price;

    public String title;

    public String url;

    public int videoNum;
}
