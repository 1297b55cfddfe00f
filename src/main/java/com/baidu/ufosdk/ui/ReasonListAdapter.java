/*
 * Adapts a JSONArray of JSON objects to a list of single-line text rows. getView builds each row
 * in code as a LinearLayout holding one TextView, caches that TextView in a ViewHolder stored as
 * the view tag, and then picks the shown field from listType and the colour from disabled. getItem
 * and getItemName always read the "name" field, even when listType 0 displays "question".
 */
package com.baidu.ufosdk.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.ufosdk.ResourceIds;
import com.baidu.ufosdk.util.DisplayUtils2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReasonListAdapter extends BaseAdapter {

    public Context context;
    /**
     * Each element is read as a JSONObject; getCount is simply this array's length.
     */
    public JSONArray items;
    /**
     * 0 displays each object's "question" field; any other value displays "name".
     */
    public int listType;
    /**
     * Set once in the constructor and used here only to choose the text colour.
     */
    public boolean disabled = false;

    public ReasonListAdapter(Context context, JSONArray items, int listType, boolean disabled) {
        super();
        this.context = context;
        this.items = items;
        this.listType = listType;
        this.disabled = disabled;
    }

    /**
     * Returns an empty string when the index has no value or the object has no "name", since both
     * raise JSONException.
     */
    public String getItemName(int position) {
        try {
            return ((JSONObject) this.items.get(position)).getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getCount() {
        return items.length();
    }

    @Override
    public Object getItem(int position) {
        return getItemName(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder aviewHolder = null;
        // A new row is built only when the list offers no recycled view; recycled rows already
        // carry their ViewHolder in the tag set below.
        if (convertView == null) {
            aviewHolder = new ViewHolder();
            LinearLayout parentLayout = new LinearLayout(context);
            convertView = parentLayout;
            parentLayout.setLayoutParams(new AbsListView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView contentTextView = new TextView(context);
            contentTextView.setTextColor(Color.BLACK);
            contentTextView.setTextSize(ResourceIds.itemTextSize);
            contentTextView.setGravity(Gravity.CENTER_VERTICAL);
            contentTextView.setSingleLine(true);
            contentTextView.setEllipsize(TextUtils.TruncateAt.END);
            LinearLayout.LayoutParams llp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins on the left, top and bottom only; text longer than the width is cut with an
            // ellipsis at the end.
            llp1.setMargins(DisplayUtils2.dp2px(context, 10.0F), DisplayUtils2.dp2px(context, 5.0F), 0,
                    DisplayUtils2.dp2px(context, 5.0F));
            parentLayout.addView(contentTextView, llp1);
            aviewHolder.textView = contentTextView;
            convertView.setTag(aviewHolder);
        } else {
            aviewHolder = (ViewHolder) convertView.getTag();
        }
        // Text, single-line mode and colour are set on every bind because a recycled row may still
        // hold values from another position.
        try {
            JSONObject jsonObject = (JSONObject) items.get(position);
            if (listType == 0) {
                aviewHolder.textView.setText(jsonObject.getString("question"));
                aviewHolder.textView.setSingleLine(true);
                if (disabled) {
                    aviewHolder.textView.setTextColor(0xff333333);
                } else {
                    aviewHolder.textView.setTextColor(0xff3c76ff);
                }
            } else {
                aviewHolder.textView.setText(jsonObject.getString("name"));
                aviewHolder.textView.setSingleLine(true);
                if (disabled) {
                    aviewHolder.textView.setTextColor(0xff333333);
                } else {
                    aviewHolder.textView.setTextColor(0xff3c76ff);
                }
            }
        } catch (JSONException e) {
            // On a missing field the row is blanked so it does not keep the previous item's text.
            e.printStackTrace();
            aviewHolder.textView.setText("");
        }
        return convertView;
    }

    static class ViewHolder {
        public TextView textView;
    }
}
