/*
 * Response body holding only the numeric ret result, filled by its JSON mapper.
 */
package com.baidu.dict.network.model;

import java.io.Serializable;

public class SubmitVideoBookV1 implements Serializable{
    public int ret;
}
