/*
 * Shows each entry of a ChineseWord's mAddMeanList as a bracketed pinyin cell in a grid,
 * optionally tinted green, with a voice icon when sound can be played. setData replaces the word
 * and the highlight flag and triggers a redraw. getView sizes and colours the text through
 * viewConfig, sets the text, decides on the icon in addVoiceIcon and attaches a
 * WordDetailPinyinAttrGridViewAdapter$1 listener. That listener calls back into playVoice with the
 * cell's position.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.data.model.ChineseWord;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.utils.VoicePlayUtil;
import com.baidu.rp.lib.util.NetUtil;

/**
 * 显示拼音的gridView
 */
public class WordDetailPinyinAttrGridViewAdapter extends BaseAdapter {

    public Context mContext;
    public LayoutInflater mInflater;
    public ChineseWord mChineseWord;
    public boolean mIsHilight = false;

    public WordDetailPinyinAttrGridViewAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(ChineseWord chineseWord, boolean isHilight) {
        mChineseWord = chineseWord;
        mIsHilight = isHilight;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A missing word or a missing list both give an empty grid, so getView is only asked for
        // positions that exist.
        if (mChineseWord == null) {
            return 0;
        }
        if (mChineseWord.mAddMeanList == null) {
            return 0;
        }
        return mChineseWord.mAddMeanList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mChineseWord != null) {
            return mChineseWord.mAddMeanList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.gv_item_word_detail_pinyin_attr, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 给TextView赋值、添加点击监听
        String pinyinAttr = mChineseWord.mAddMeanList.get(position).mPinyin;
        // Cells with empty pinyin skip all the binding below.
        if (!TextUtils.isEmpty(pinyinAttr)) {
            viewConfig(convertView, pinyinAttr);
            // For example, pinyin "hao" is shown as "[hao]", while viewConfig measures the string
            // without brackets.
            holder.mPinyinAttrView.setText("[" + pinyinAttr + "]");
            // 颜色高亮
            if (mIsHilight) {
                holder.mPinyinAttrView.setTextColor(Color.rgb(0x28, 0xC6, 0x98));
            }
            // 语音图标
            addVoiceIcon(position, holder.mPinyinAttrView);
            // 添加点击监听
            holder.mPinyinAttrView.setOnClickListener(new WordDetailPinyinAttrGridViewAdapter$1(this, position));
        }

        return convertView;
    }

    /**
     * 在控件的右侧添加语音图标，设置是否可点击
     */
    private void addVoiceIcon(final int position, TextView voiceIconView) {
        String mp3Url = mChineseWord.mAddMeanList.get(position).mMp3;
        String py = mChineseWord.mAddMeanList.get(position).mTonePy;
        // The icon is withheld only when there is no mp3 URL and, in addition, either the network
        // is unavailable or the tonal pinyin is empty; a URL on its own is enough to show it.
        if (TextUtils.isEmpty(mp3Url) && (!NetUtil.isNetworkAvailable() || TextUtils.isEmpty(py))) {
            voiceIconView.setClickable(false);
        } else {
            Drawable draw = mContext.getResources().getDrawable(R.drawable.icon_voice);
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's natural size.
            draw.setBounds(0, 0, draw.getIntrinsicWidth(), draw.getIntrinsicHeight());
            voiceIconView.setCompoundDrawables(null, null, draw, null);
            voiceIconView.setClickable(true);
        }
    }

    /**
     * 播放语音
     */
    final void playVoice(final int position) {
        // Passes the whole word together with the position, and VoicePlayUtil picks the entry to
        // play from them.
        VoicePlayUtil.getInstance(mContext).play(mChineseWord, position);
    }

    class ViewHolder {
        @BindView(R.id.tv_pinyin_attr) public TextView mPinyinAttrView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void viewConfig(View convertView, String pinyinAttr) {
        int[] allViews = new int[] {R.id.tv_pinyin_attr};

        // Six or more characters, such as "zhuang", switch to TEXT_SIZE_T5, while shorter strings
        // such as "hao" use TEXT_SIZE_T4.
        if (!TextUtils.isEmpty(pinyinAttr) && pinyinAttr.length() >= 6) {
            ViewConfig.setTextSize(convertView, allViews, ViewConfig.TEXT_SIZE_T5);
        } else {
            ViewConfig.setTextSize(convertView, allViews, ViewConfig.TEXT_SIZE_T4);
        }

        // The grey is applied on every bind, before the highlight branch in getView, which runs
        // afterwards and can override it with green.
        ViewConfig.setTextColor(convertView, new int[]{R.id.tv_pinyin_attr}, "#555555");
    }
}
