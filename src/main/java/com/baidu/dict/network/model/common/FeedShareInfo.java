/*
 * Serializable set of four share strings, each null until assigned.
 */
package com.baidu.dict.network.model.common;

import java.io.Serializable;

public class FeedShareInfo  implements Serializable {
    public String cover;
    public String desc;
    public String title;
    public String url;
}
