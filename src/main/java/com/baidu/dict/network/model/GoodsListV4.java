package com.baidu.dict.network.model;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one page of goods; hasMore and pn are 0 when absent.
 */
public class GoodsListV4 implements Serializable {
    public int hasMore;
    public String ids;
    public List<GoodsItemV4> list;
    public int pn;
}
