/*
 * Serializable config of three integer counters, each 5 unless overwritten.
 */
package com.baidu.dict.network.model;

import java.io.Serializable;

public class AgilityCardConfig implements Serializable {

    public int displayCnt = 5;
    public int viewedCnt = 5;
    public int showSecond = 5;
}
