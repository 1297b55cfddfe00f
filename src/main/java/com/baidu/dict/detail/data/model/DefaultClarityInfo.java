package com.baidu.dict.detail.data.model;

import java.io.Serializable;

/**
 * Serializable pair of nullable strings filled from the JSON keys h264 and h265.
 */
public class DefaultClarityInfo implements Serializable {

    public String h264;

    public String h265;

}
