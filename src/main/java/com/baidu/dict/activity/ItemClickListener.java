package com.baidu.dict.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.dict.data.model.WordBean;

/**
 * @describe: lv点击事件
 */
public class ItemClickListener implements AdapterView.OnItemClickListener{
    private final DictationListActivity owner;

    public ItemClickListener(DictationListActivity owner) {
        this.owner = owner;
    }

    /**
     * Opens the unit's dictation list for the current textbook, grade and type.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        WordBean.RetArray bean = null;
        if (owner.selected == owner.WORD_FRAGMENT) {
            // Positions outside the current tab's list, such as the footer row, start nothing.
            if (owner.wordBeans != null && owner.wordBeans.size() > position) {
                bean = owner.wordBeans.get(position);
            }
        } else {
            if (owner.characterBeans != null && owner.characterBeans.size() > position) {
                bean = owner.characterBeans.get(position);
            }
        }
        if (bean != null) {
            Intent intent = new Intent(owner, DictationVocabularyActivity.class);
            intent.putExtra("cate", owner.mCate);//教材
            // Grade is sent as an int, and the unit value as the bean's value.
            intent.putExtra("grade", owner.mGrade);//年级
            intent.putExtra("unit", bean.getValue());//单元value
            intent.putExtra("unitName", bean.getName());//单元名
            intent.putExtra("type", owner.mType);
            owner.startActivity(intent);
        }
    }
}
