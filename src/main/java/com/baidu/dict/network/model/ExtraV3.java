/*
 * Plain holder for the two strings and two ints that ExtraV3$$JsonObjectMapper reads and writes.
 */
package com.baidu.dict.network.model;

import java.io.Serializable;

public class ExtraV3 implements Serializable {
    
    public String _id;
    public String _type;
    public int entityNum;
    public int totalPage;

}
