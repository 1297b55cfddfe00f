/*
 * Serializable page of vocabulary entries for one book, with the book's identity, counts, creation
 * time and paging fields.
 */
package com.baidu.dict.network.model;

import java.io.Serializable;
import java.util.List;

public class CollectGetBookContentV4 implements Serializable {
    public int amount;
    public long bookId;
    public String bookName;
    public int bookType;
    public long createTime;
    public int hasMore;
    public List<VocabItem> list;
    public int page;
}
