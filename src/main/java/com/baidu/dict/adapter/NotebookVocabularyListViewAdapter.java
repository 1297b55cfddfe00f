/*
 * Drives the notebook's pinned-section ListView. The vocabulary list is flattened into items: a
 * String entry is a section header and a CharacterInfo entry is a word row. setData sorts the list
 * and builds items, by section letter in mode 1 or by creation date, newest first, in any other
 * mode. getItemViewType tells headers from rows, and getView inflates and recycles a matching
 * layout for each. Tapping a row opens its detail page. A long press asks for confirmation and
 * then passes the entry to the delete listener given to setData.
 */
package com.baidu.dict.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.activity.ChineseCharacterDetailActivity;
import com.baidu.dict.activity.ChineseWordDetailActivity;
import com.baidu.dict.utils.CharacterInfo;
import com.baidu.dict.widget.CustomDialog;
import com.baidu.dict.widget.PinnedSectionListView;
import com.baidu.mobstat.StatService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 生词本中的ListView
 */
public class NotebookVocabularyListViewAdapter extends BaseAdapter implements
  PinnedSectionListView.PinnedSectionListAdapter {

  Activity activity;
  private LayoutInflater inflater;
  OnDeleteVocabularyListener deleteListener;
  private List<CharacterInfo> vocabularies;
  private List<Object> items;
  private int sortMode;

  public static interface OnDeleteVocabularyListener {
    void onDeleteVocabulary(CharacterInfo characterInfo);
  }

  public NotebookVocabularyListViewAdapter(Activity activity) {
    this.activity = activity;
    inflater = LayoutInflater.from(activity);
  }

  /**
   * Collections.sort reorders the caller's own list in place. Callers therefore see their list
   * re-sorted after this call.
   */
  public final void setData(List<CharacterInfo> vocabularies, int sort,
    OnDeleteVocabularyListener deleteListener) {
    this.vocabularies = vocabularies;
    this.sortMode = sort;
    this.deleteListener = deleteListener;
    // Mode 1 sorts by getSortKey, ignoring case. A header is inserted before the first entry whose
    // section letter has not been seen yet. For example, sort keys "ai", "an", "ba" with letters
    // A, A, B give items [A, ai, an, B, ba]. The HashSet keeps any letter from getting a second
    // header.
    if (sortMode == 1) {
      if (items == null)
        items = new ArrayList<Object>();
      else
        items.clear();
      Collections.sort(vocabularies, new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
          CharacterInfo v1 = (CharacterInfo) o1;
          CharacterInfo v2 = (CharacterInfo) o2;
          return v1.getSortKey().compareToIgnoreCase(v2.getSortKey());
        }
      });
      Set<String> sections = new HashSet<String>();
      for (CharacterInfo vocabulary : vocabularies) {
        String section = vocabulary.getSectionLetter();
        if (!sections.contains(section)) {
          sections.add(section);
          items.add(section);
        }
        items.add(vocabulary);
      }
    } else {
      groupVocabularies();
    }
    notifyDataSetChanged();
  }

  /**
   * Fills items grouped by getCreateDate. The same first-seen rule as mode 1 decides where each
   * date header goes.
   */
  private void groupVocabularies() {
    if (items == null)
      items = new ArrayList<Object>();
    else
      items.clear();
    Collections.sort(vocabularies, new Comparator() {
      @Override
      public int compare(Object o1, Object o2) {
        CharacterInfo v1 = (CharacterInfo) o1;
        CharacterInfo v2 = (CharacterInfo) o2;
        // The comparator orders by createTimestamp, largest first. For timestamps 5 and 9,
        // compare(5, 9) returns 1, so the entry stamped 9 comes first.
        return v1.createTimestamp < v2.createTimestamp ? 1 : v1.createTimestamp == v2.createTimestamp ? 0 : -1;
      }
    });
    Set<String> sections = new HashSet<String>();
    for (CharacterInfo vocabulary : vocabularies) {
      String section = vocabulary.getCreateDate();
      if (!sections.contains(section)) {
        sections.add(section);
        items.add(section);
      }
      items.add(vocabulary);
    }
  }

  @Override
  public int getCount() {
    // Before setData has run, items is null and the list shows no rows.
    return items == null ? 0 : items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    Object item = items.get(position);
    SectionViewHolder sectionViewHolder = null;
    ItemViewHolder itemViewHolder = null;
    // The type is decided before any recycling. With getViewTypeCount returning 2, a recycled
    // convertView comes from the same type, so casting its tag to that holder class matches.
    Boolean isSection = isSectionAt(position);
    if (convertView == null) {
      if (isSection) {
        convertView = inflater.inflate(R.layout.lv_item_vocabulary_section, null);
        sectionViewHolder = new SectionViewHolder(convertView);
        convertView.setTag(sectionViewHolder);
      } else {
        convertView = inflater.inflate(R.layout.lv_item_vocabulary_item, null);
        itemViewHolder = new ItemViewHolder(convertView);
        convertView.setTag(itemViewHolder);
      }
    } else {
      if (isSection)
        sectionViewHolder = (SectionViewHolder) convertView.getTag();
      else
        itemViewHolder = (ItemViewHolder) convertView.getTag();
    }
    if (isSection) {
      String section = (String) item;
      sectionViewHolder.titleView.setText(section);
    } else {
      final CharacterInfo vocabulary = (CharacterInfo) item;
      itemViewHolder.nameView.setText(vocabulary.name);
      itemViewHolder.pinyinView.setText(vocabulary.getPinyin());
      // Entries whose section letter is "#" hide the pinyin line.
      if (vocabulary.getSectionLetter().equals("#"))
        itemViewHolder.pinyinView.setVisibility(View.GONE);
      else
        itemViewHolder.pinyinView.setVisibility(View.VISIBLE);
      itemViewHolder.createTimeView.setText(vocabulary.getCreateTimeText());
      // In mode 2 the creation time is hidden on each row. Every other mode shows it.
      if (sortMode == 2)
        itemViewHolder.createTimeView.setVisibility(View.GONE);
      else
        itemViewHolder.createTimeView.setVisibility(View.VISIBLE);
      convertView.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          StatService.onEvent(activity, "kCollectWordList", "生词本点击字词进详情");
          // Characters and words open different detail activities. Both use request code 103, so
          // the notebook activity handles their results the same way.
          if (vocabulary.isCharacter()) {
            Intent intent = new Intent();
            intent.setClass(activity, ChineseCharacterDetailActivity.class);
            intent.putExtra("intent_chinese_character", vocabulary.name);
            activity.startActivityForResult(intent, 103);
          } else {
            Intent intent = new Intent();
            intent.setClass(activity, ChineseWordDetailActivity.class);
            intent.putExtra("intent_chinese_word", vocabulary.name);
            activity.startActivityForResult(intent, 103);
          }
        }
      });

      // Returning true consumes the long press, so the click listener does not also fire.
      convertView.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
          final CustomDialog dialog =
            new CustomDialog(activity, R.layout.dialog_delete_vocabulary);
          dialog.setCanceledOnTouchOutside(false);
          TextView deleteWarning = (TextView) dialog.findViewById(R.id.tv_delete_warning);
          String warning =
            activity.getResources()
              .getString(R.string.delete_warning, vocabulary.name);
          deleteWarning.setText(activity.getResources()
            .getString(R.string.delete_warning, vocabulary.name));
          LinearLayout confirmButton = (LinearLayout) dialog.findViewById(R.id.layout_confirm);
          confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Deleting only calls the listener given to setData. items is not changed here, so
              // the listener has to remove the entry and refresh the adapter.
              deleteListener.onDeleteVocabulary(vocabulary);
              dialog.dismiss();
            }
          });

          TextView cancelButton = (TextView) dialog.findViewById(R.id.tv_cancel);
          cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              dialog.dismiss();
            }
          });
          dialog.show();
          return true;
        }
      });
    }
    return convertView;
  }

  @Override
  public final boolean isSectionPosition(int position) {
    // Only the first row is reported to PinnedSectionListView as a section position.
    return position == 0;
  }

  @Override
  public int getViewTypeCount() {
    return 2;
  }

  @Override
  public int getItemViewType(int position) {
    Object item = getItem(position);
    // Header strings are type 0 and CharacterInfo rows are type 1. getView and isSectionAt both
    // rely on this split.
    return item instanceof String ? 0 : 1;
  }

  private Boolean isSectionAt(int position) {
    return getItemViewType(position) == 0;
  }

  /**
   * This is a linear scan for the header whose text equals sectionTitle. When no header matches it
   * returns 0, which is also the first header's position.
   */
  public final int findSectionPosition(String sectionTitle) {
    int i = 0;
    while (i < items.size()) {
      if (isSectionAt(i)) {
        Object item = getItem(i);
        if (((String) item).equals(sectionTitle))
          return i;
      }
      i++;
    }
    return 0;
  }

  class ItemViewHolder {
    @Bind(R.id.tv_vocabulary_name) TextView nameView;
    @Bind(R.id.tv_vocabulary_pinyin) TextView pinyinView;
    @Bind(R.id.tv_vocabulary_createtime) TextView createTimeView;

    public ItemViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  class SectionViewHolder {
    @Bind(R.id.tv_title) TextView titleView;

    public SectionViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
