/*
 * Serializable video record; VideoResetV1$$JsonObjectMapper reads and writes all seven fields,
 * including the tailLine list.
 */
package com.baidu.kc.network;

import java.io.Serializable;
import java.util.List;

public class VideoResetV1 implements Serializable {

    public int entityId;

    public String entityType;

    public String headLine;

    public int questionStatus;
    
    public List<String> tailLine;

    public String title;

    public long videoId;
}
