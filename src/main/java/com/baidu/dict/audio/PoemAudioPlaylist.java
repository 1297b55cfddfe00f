/*
 * Holds the poem audio entries built from a list of TextbookPoemBean, together with the category
 * and grade keys that identify the list. It also holds the current index, which PoemAudioPlayer
 * moves and reads. init rebuilds the entries, toNext and toPrevious wrap around the ends, and
 * getCurrentAudio checks bounds. setSelectedAudio keeps each entry's mSelected flag in line with
 * the current index.
 */
package com.baidu.dict.audio;

import android.net.Uri;

import com.baidu.dict.data.model.TextbookPoemBean;

import java.util.ArrayList;

public class PoemAudioPlaylist {
    /**
     * A copy of one bean's fields taken at create time; mCover is always set to empty.
     */
    public static class Audio {
        public boolean mSelected;
        public String mName;
        public String mCover;
        public String mAuthor;
        public String mAuthorExtend;

        public String mTime;
        public String mSize;

        public Uri mUri;
        public String mLrc;
        public String mLrcPath;
        public String mLrcUrl;

        public Audio() {
            mSelected = false;
        }

        public static Audio create(TextbookPoemBean poembean) {
            Audio audio = new Audio();
            audio.mName = poembean.getName();
            audio.mCover = "";
            audio.mAuthor = poembean.getAuthor();
            audio.mAuthorExtend = poembean.getAuthorExtend();
            audio.mTime = poembean.time;
            audio.mSize = poembean.size;
            audio.mUri = poembean.getAudioUri();
            audio.mLrc = poembean.getLrc();
            audio.mLrcUrl = poembean.getLrcUrl();
            audio.mLrcPath = poembean.getLrcPath();
            return audio;
        }
    }

    /**
     * Set directly from outside without bounds checks; getCurrentAudio is the guard.
     */
    public int mCurrentIndex;
    public String mCate;
    public String mCateName;
    public String mGradeName;
    public int mGrade;
    public ArrayList<Audio> mAudioList;

    /**
     * The caller's list itself, not a copy. init writes its selected flags, and clear() empties it
     * for the caller too.
     */
    public ArrayList<TextbookPoemBean> mTextbookPoemBeanList;

    public PoemAudioPlaylist() {
        mCurrentIndex = 0;
        mCate = "";
        mCateName = "";
        mGradeName = "";
        mAudioList = new ArrayList<>();
        mTextbookPoemBeanList = null;
    }

    /**
     * If selectedIndex is out of range, no entry is marked and getCurrentAudio returns null.
     */
    public void init(ArrayList<TextbookPoemBean> beanList, int selectedIndex, String cate, int grade, String cateName, String gradeName) {
        mTextbookPoemBeanList = beanList;
        mCurrentIndex = selectedIndex;
        mAudioList.clear();

        for(int i = 0;i < mTextbookPoemBeanList.size();i++){
            TextbookPoemBean bean = mTextbookPoemBeanList.get(i);
            Audio audio = Audio.create(bean);

            if(i == selectedIndex){
                bean.selected = true;
                audio.mSelected = true;
            }else {
                bean.selected = false;
                audio.mSelected = false;
            }

            mAudioList.add(audio);
        }

        mCate = cate;
        mGrade = grade;
        mCateName = cateName;
        mGradeName = gradeName;
    }

    /**
     * mCurrentIndex is left unchanged, but with an empty list getCurrentAudio returns null anyway.
     */
    public void clear() {
        if (mAudioList != null) {
            mAudioList.clear();
        }

        if (mTextbookPoemBeanList != null) {
            mTextbookPoemBeanList.clear();
        }
        mCate = "";
        mCateName = "";
        mGrade = 0;
        mGradeName = "";
    }

    public Audio getCurrentAudio() {
        if (mCurrentIndex >= 0 && mCurrentIndex < mAudioList.size()) {
            return mAudioList.get(mCurrentIndex);
        }
        return null;
    }

    // Wraps around to the first audio after the last one
    public void toNext() {
        if (mCurrentIndex == mAudioList.size() - 1) {
            mCurrentIndex = 0;
        } else {
            ++mCurrentIndex;
        }
    }

    // Wraps around to the last audio before the first one
    public void toPrevious() {
        // With an empty list the index becomes -1.
        if (mCurrentIndex > 0) {
            --mCurrentIndex;
        } else {
            mCurrentIndex = mAudioList.size() - 1;
        }
    }

    public void setSelectedAudio() {
        // Exactly one entry ends up selected when the index is in range, and none otherwise.
        for (int index = 0; index < mAudioList.size(); index++) {
            Audio audio = mAudioList.get(index);
            if(index == mCurrentIndex){
                audio.mSelected = true;
            }else {
                audio.mSelected = false;
            }
        }
    }
}
