/*
 * Holds two TermItem lists, one WordItem list and an int page, all read and written by its JSON
 * mapper.
 */
package com.baidu.dict.network.model;

import java.io.Serializable;
import java.util.List;

public class TextbookGlossary implements Serializable{

    public List<TermItem> idiom;
    public int intPage;
    public List<TermItem> term;
    public List<WordItem> word;

}
