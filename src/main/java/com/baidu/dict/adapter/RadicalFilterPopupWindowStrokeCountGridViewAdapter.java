/*
 * Feeds the GridView of stroke-count choices in the radical search popup. The constructor turns
 * each Integer count into a label string, and getView puts the label at each position into a
 * recycled cell.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.dict.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 部首查字的弹出框中的笔画数GridView
 */
public class RadicalFilterPopupWindowStrokeCountGridViewAdapter extends BaseAdapter {

  private Context context;
  private LayoutInflater inflater;
  public List<String> strokeCounts = null;

  public RadicalFilterPopupWindowStrokeCountGridViewAdapter(Context context, List<Integer> data) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    loadStrokeCounts(data);
  }

  /**
   * Labels are appended without clearing, so a later call adds to any labels already there. A null
   * data list just leaves the current labels. Each label is the number followed by the
   * chinese_stroke_short string, so 3 becomes "3" plus that text.
   */
  private void loadStrokeCounts(List<Integer> data) {
    if (strokeCounts == null)
      strokeCounts = new ArrayList<String>();
    if (data != null)
      for (Integer strokeCount : data) {
        String strokeTxt = strokeCount + context.getApplicationContext().getResources().getString(R.string.chinese_stroke_short);
        strokeCounts.add(strokeTxt);
      }
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return strokeCounts == null ? 0 : strokeCounts.size();
  }

  @Override public Object getItem(int position) {
    return strokeCounts.get(position);
  }

  /**
   * Every cell reports id 0.
   */
  @Override public long getItemId(int position) {
    return 0;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder = null;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.gv_item_radical_serach_popup_window_stroke_count, null);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    // The label is built once in loadStrokeCounts, so binding only sets the stored string.
    viewHolder.strokeCountView.setText(strokeCounts.get(position));
    return convertView;
  }

  class ViewHolder {
    @Bind(R.id.tv_stroke_count) TextView strokeCountView;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
