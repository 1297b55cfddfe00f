/*
 * Holds four strings and the int isVip, copied to and from JSON by its mapper.
 */
package com.baidu.dict.network.model;

import java.io.Serializable;

/**
 * 用户个人中心权益bean
 */
public class UserPersonalPageV1 implements Serializable{

    public String buttonText;
    public String highlightText;
    public int isVip;
    public String paymentPageUrl;
    public String subText;

}
