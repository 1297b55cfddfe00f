/*
 * Orders terms by update time parsed as a long, so that getMaxTerm picks the numerically latest
 * time, not the one that sorts last as a string.
 */
package com.baidu.dict.data;

import com.baidu.dict.dao.ext.TblDataTerm;

import java.util.Comparator;

public class TermComparator implements Comparator<TblDataTerm> {
	
	private final DictDataManager owner;
	
	public TermComparator(DictDataManager owner){
		this.owner = owner;
	}
	
	@Override
	public int compare(TblDataTerm o1,TblDataTerm o2){
		String s1 = o1.getUpdateTime();
		String s2 = o2.getUpdateTime();

		int result =0;
		try {
			result = Long.compare(Long.parseLong(s1), Long.parseLong(s2));
		} catch (Exception e) {
			// A null or non-numeric time throws NumberFormatException, and the pair then compares
			// as equal.
			e.printStackTrace();
		}
		
		return result;
	} 
	
}
