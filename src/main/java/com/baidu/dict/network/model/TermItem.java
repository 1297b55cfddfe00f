/*
 * Word entry that adds a list of definition strings to the fields of Item.
 */
package com.baidu.dict.network.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 单词对象
 */
public class TermItem extends Item implements Serializable {
    public List<String> definition = new ArrayList<>();
}
