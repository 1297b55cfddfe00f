/*
 * Serializable holder for a book's id, its type and its list of items.
 */
package com.baidu.dict.network.model;

import java.io.Serializable;
import java.util.List;

public class CollectMaterialV6 implements Serializable {
    public int bookId;
    public int bookType;
    public List<JijinItemV2> list;
}
