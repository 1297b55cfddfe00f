/*
 * Feeds a GridView with one cell per pinyin reading of a single character. Each cell shows the
 * reading in brackets with a speaker icon on its right. Tapping a cell plays that reading through
 * PinyinVoicePlayer. setVocabulary supplies the character and the highlight flag, then refreshes
 * the grid. It has to be called before the grid asks for its count.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.utils.CharacterInfo;
import com.baidu.dict.utils.PinyinVoicePlayer;

/**
 * 汉字详情中拼音的GridView
 */
public class ChineseCharacterDetailPinyinAttrGridViewAdapter extends BaseAdapter {

  Context context;
  private LayoutInflater inflater;
  CharacterInfo characterInfo;
  private boolean highlighted = false;

  public ChineseCharacterDetailPinyinAttrGridViewAdapter(Context context) {
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  /**
   * Replaces both the character and the highlight flag at once. notifyDataSetChanged then makes
   * the grid query getCount and getView again.
   */
  public final void setVocabulary(CharacterInfo characterInfo, boolean highlighted) {
    this.characterInfo = characterInfo;
    this.highlighted = highlighted;
    notifyDataSetChanged();
  }

  /**
   * A null pinyinAttrs list counts as zero cells. characterInfo itself has no null check, so
   * setVocabulary must already have run.
   */
  @Override public int getCount() {
    return characterInfo.pinyinAttrs == null ? 0 : characterInfo.pinyinAttrs.size();
  }

  @Override public Object getItem(int position) {
    return characterInfo.pinyinAttrs.get(position);
  }

  /**
   * Every cell reports id 0, so ids cannot tell cells apart.
   */
  @Override public long getItemId(int position) {
    return 0;
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder = null;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.gv_item_chinese_character_detail_pinyin_attr, null);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    final CharacterInfo vocabulary = characterInfo;
    // A reading whose pinyin is "hao" is shown as "[hao]".
    viewHolder.pinyinAttrView.setText("[" + vocabulary.pinyinAttrs.get(position).pinyin + "]");

    if (highlighted)
      viewHolder.pinyinAttrView.setTextColor(Color.rgb(40, 198, 152));

    TextView textView = viewHolder.pinyinAttrView;
    // setCompoundDrawables draws nothing unless the drawable has bounds, so the icon is sized to
    // its intrinsic width and height first.
    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_voice);
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    textView.setCompoundDrawables(null, null, drawable, null);
    textView.setClickable(true);

    viewHolder.pinyinAttrView.setOnClickListener(new View.OnClickListener() {

      @Override public void onClick(View view) {
        // The final position parameter is captured here, so a tap plays the reading at this cell's
        // index in characterInfo.pinyinAttrs.
        new PinyinVoicePlayer(context, characterInfo, position).play();
      }
    });

    return convertView;
  }

  class ViewHolder {
    @Bind(R.id.tv_pinyin_attr) TextView pinyinAttrView;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
