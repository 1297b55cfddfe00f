/*
 * Builds a fresh page for each word from a private copy of the list. The answer flag is read only
 * when a page is built, so setShowAnswer makes every page rebuild by calling notifyDataSetChanged,
 * and getItemPosition answers POSITION_NONE for every page.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.baidu.dict.R;
import com.baidu.dict.data.model.ChineseWord;

import java.util.ArrayList;
import java.util.List;

/**
 * 听写卡片adapter：每页一个字词，听写时显示它的拼音，听写完后也显示字词本身以便对照。
 */
public class DictationCardPagerAdapter extends PagerAdapter {
    public Context mContext;
    public List<ChineseWord> mWords = new ArrayList<>();
    public boolean mShowAnswer = false;

    public DictationCardPagerAdapter(Context context, List<ChineseWord> words) {
        this.mContext = context;
        // Copies the caller's list, so the page count and words are fixed once the adapter is
        // built.
        this.mWords.addAll(words);
    }

    /** 听写完后显示答案；重新听写时隐藏 */
    public void setShowAnswer(boolean showAnswer) {
        mShowAnswer = showAnswer;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mWords.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page key, so identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.vp_item_dictation_card, container, false);
        ChineseWord word = mWords.get(position);
        TextView pinyinView = view.findViewById(R.id.tv_card_pinyin);
        TextView nameView = view.findViewById(R.id.tv_card_name);
        // The syllables are joined with single spaces: a list of two syllables becomes one line
        // with one space between them.
        pinyinView.setText(TextUtils.join(" ", word.mPinyinList));
        nameView.setText(word.mName);
        // INVISIBLE keeps the word's space in the layout, so the card does not shift when the
        // answer appears.
        nameView.setVisibility(mShowAnswer ? View.VISIBLE : View.INVISIBLE);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // 答案显隐变化时重建所有页面
        return POSITION_NONE;
    }
}
