/*
 * Orders word rows by update time parsed as a long, so that getMaxWord picks the numerically
 * latest time; for example "100" ranks above "99".
 */
package com.baidu.dict.data;

import com.baidu.dict.dao.TblDataWord;

import java.util.Comparator;

public class WordComparator implements Comparator<TblDataWord> {
	
	private final DictDataManager owner;
    
	public WordComparator(DictDataManager owner){
		this.owner = owner;
	}
	
    @Override
    public int compare(TblDataWord o1,TblDataWord o2){
        String s1 = o1.getUpdateTime();
        String s2 = o2.getUpdateTime();
        
        int result =0;
        try {
			result = Long.compare(Long.parseLong(s1), Long.parseLong(s2));
		} catch (Exception e) {
			// A null or non-numeric time throws NumberFormatException, and the pair then compares
			// as equal instead of failing the max search.
			e.printStackTrace();
		}
        
        return result;
    } 
    
}
