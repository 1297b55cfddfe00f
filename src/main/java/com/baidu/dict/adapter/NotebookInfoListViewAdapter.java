/*
 * Backs a list of notebooks. setData turns a JSON array into NotebookData rows. getView fills each
 * recycled row with the notebook's name and count, a short badge and click handlers. A tap opens
 * the notebook through NotebookInfoListViewAdapter$2. When mNotebookGroup is 0, a long press also
 * opens the rename/delete dialog of NotebookInfoListViewAdapter$1, which reports choices to the
 * NotebookOperationListener passed to the constructor. hasNotebook checks a name against the
 * loaded rows.
 */
package com.baidu.dict.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.utils.NotebookDataUtil;
import com.baidu.dict.utils.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotebookInfoListViewAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, and by the row listeners to build dialogs and start activities.
     */
    public Activity mContext;

    /**
     * Null until the first setData. getCount treats null as empty.
     */
    public List<NotebookData> mDataList;
    public int mNotebookGroup;  //为0时列表项支持长按重命名/删除
    public NotebookOperationListener mNotebookOperationListener;

    public NotebookInfoListViewAdapter(Activity context, NotebookOperationListener listener) {
        super();

        mContext = context;
        mNotebookOperationListener = listener;
    }


    /**
     * notebookList must be non-null. The same list object is cleared and refilled rather than
     * replaced, and the view is notified once, after the loop.
     */
    public void setData(JSONArray notebookList, int notebookType) {
        if (mDataList != null) {
            mDataList.clear();
        } else {
            mDataList = new ArrayList<>();
        }
        this.mNotebookGroup = notebookType;

        for (int i = 0; i < notebookList.length(); i++) {
            JSONObject itemData = notebookList.optJSONObject(i);
            // Entries that are not JSON objects are skipped. A type string that Integer.parseInt
            // cannot read throws NumberFormatException out of setData, leaving the list partly
            // filled and unnotified.
            if (null != itemData) {
                String notebookName = itemData.optString("name");
                String notebookCount = itemData.optString("amount");
                String notebookType2 = itemData.optString("type");
                String notebookVid = itemData.optString("id");

                NotebookData notebookData = new NotebookData(notebookName, notebookCount, notebookType2, notebookVid);
                mDataList.add(notebookData);

                // The id of each type 3 notebook is handed to NotebookDataUtil as soon as that
                // notebook is parsed.
                if (notebookData.mNotebookType == 3) {
                    NotebookDataUtil.setNotebookHistoryVid(notebookData.mVid);
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mDataList != null ? mDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id follows the position, not the notebook.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are inflated once and then reused, and the ViewHolder kept in the tag saves
        // repeated view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_item_notebook_name, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewConfig(convertView);

        NotebookData notebookData = getNootbookData(position);
        viewHolder.mNotebookInfoView.setText(notebookData.getInfo());
        setIndexTextView(viewHolder.mNotebookIndexView, position);
        
        // Both listeners are created on every bind, so that a recycled row acts on the notebook it
        // now shows.
        if (mNotebookGroup == 0) {
            viewHolder.mRootView.setOnLongClickListener(initOnLongClickListener(notebookData));
        }
        viewHolder.mRootView.setOnClickListener(initOnClickListener(notebookData));

        return convertView;
    }

    public void setIndexTextView(TextView indexView, int postion) {
        NotebookData notebookData = getNootbookData(postion);
        indexView.setText(notebookData.getNameIndex());

        // Type 0 badges alternate. Position 0 gives (0+1)%2 = 1, which selects the even drawable
        // with white text. Position 1 gives 0, which selects the odd drawable with grey text.
        // Every other type, including 4, gets the default drawable with green text.
        if (notebookData.mNotebookType == 0) {
            if ((postion + 1) % 2 == 1) {
                indexView.setBackgroundResource(R.drawable.bg_custom_notebook_circle_even);
                ViewConfig.setTextColor(indexView, "#FFFFFF");
            } else {
                indexView.setBackgroundResource(R.drawable.bg_custom_notebook_circle_odd);
                ViewConfig.setTextColor(indexView, "#999999");
            }
        } else {
            indexView.setBackgroundResource(R.drawable.bg_default_notebook_circle);
            ViewConfig.setTextColor(indexView, "#17A554");
        }
    }

    private View.OnLongClickListener initOnLongClickListener(NotebookData notebookData) {
        return new NotebookInfoListViewAdapter$1(this, notebookData);
    }

    private View.OnClickListener initOnClickListener(NotebookData notebookData) {
        return new NotebookInfoListViewAdapter$2(this, notebookData);
    }

    /**
     * Returns null when the list is unset or empty. Otherwise get throws for a position outside
     * the list.
     */
    private NotebookData getNootbookData(int position) {
        if (mDataList != null && !mDataList.isEmpty()) {
            return mDataList.get(position);
        } else {
            return null;
        }
    }

    /**
     * Names are compared exactly with equals, and notebookName must not be null. Returns false
     * before any setData.
     */
    public boolean hasNotebook(String notebookName) {
        if (mDataList == null) {
            return false;
        }
        for (NotebookData note : mDataList) {
            if (notebookName.equals(note.mNotebookName)) {
                return true;
            }
        }
        return false;
    }

    class ViewHolder {
        @BindView(R.id.root_view)
        public View mRootView;

        @BindView(R.id.tv_notebook_index)
        public TextView mNotebookIndexView;

        @BindView(R.id.tv_notebook_info)
        public TextView mNotebookInfoView;

        @BindView(R.id.iv_right_arrow)
        public View mRightArrowView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class NotebookData {
        public String mNotebookName = "";
        public String mCount = "0";
        public int mNotebookType = 0;    //1:K12生词本  2:默认生词本  3:历史生词本  0:自定义生词本
        public String mVid = "0";

        /**
         * type must be a decimal integer string, or parseInt throws and the row is never built.
         */
        public NotebookData(String notebookName, String count, String type, String vid) {
            mNotebookName = notebookName;
            mCount = count;
            mNotebookType = Integer.parseInt(type);
            mVid = vid;
        }

        public String getCount() {
            // For example, a count of "12" gives " （12）", and getInfo then appends that to the
            // name.
            return String.format(" （%s）", mCount);
        }

        public String getInfo() {
            return mNotebookName + getCount();
        }

        /**
         * Types 1 to 4 get fixed badges. Any other type uses the first char of the name, so "英语"
         * gives "英". A null or empty name gives an empty badge.
         */
        public String getNameIndex() {
            String index = "";
            if (mNotebookType == 1) {
                index = "课";
            } else if (mNotebookType == 2) {
                index = "默";
            } else if (mNotebookType == 3) {
                index = "搜";
            } else if (mNotebookType == 4) {
                index = "ta";
            } else {
                if (mNotebookName != null && mNotebookName.length() > 0) {
                    index = mNotebookName.substring(0, 1);
                }
            }
            return index;
        }
    }

    private void viewConfig(View convertView) {

        // The info text's size and color are reapplied on every getView, recycled rows included.
        int[] textSize2 = {R.id.tv_notebook_info};
        ViewConfig.setTextSize(convertView, textSize2, ViewConfig.TEXT_SIZE_T4);
        int[] textColor2 = {R.id.tv_notebook_info};
        ViewConfig.setTextColor(convertView, textColor2, "#333333");
    }

    /**
     * Receives the vid and current name of the notebook chosen in the long-press dialog.
     */
    public interface NotebookOperationListener {
        void rename(String vid, String lastName);
        void delete(String vid, String name);
    }
}
