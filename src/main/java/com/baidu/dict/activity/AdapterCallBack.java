/*
 * Turns a unit tap reported by the list adapter into navigation. onEvent opens
 * DictationVocabularyActivity with the owner's current textbook, grade and type, plus the chosen
 * unit's value and display name.
 */
package com.baidu.dict.activity;

import android.content.Intent;

import com.baidu.dict.adapter.NewWordsAdapter;

public class AdapterCallBack implements NewWordsAdapter.CallBack{

    private final DictationListActivity owner;

    public AdapterCallBack(DictationListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(String value, String name) {
        Intent intent = new Intent(owner, DictationVocabularyActivity.class);
        intent.putExtra("cate", owner.mCate);//教材
        intent.putExtra("grade", owner.mGrade);//年级
        intent.putExtra("unit", value);//单元value
        intent.putExtra("unitName", name);//单元名
        intent.putExtra("type", owner.mType);
        owner.startActivity(intent);
    }
}
