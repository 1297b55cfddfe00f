/*
 * Turns a recognition result, a JSON object whose "data" array holds areas of items carrying a
 * "name" array, into list rows that each show one grid adapter over an area's items.
 * setResultDataArray builds the rows, the joined text and three lookup maps. setProcess and
 * getProgressPosition then resolve a character offset in that text to an item inside its grid
 * adapter, or to the row that holds it. The maps are null until setResultDataArray runs, so both
 * lookups need it called first.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.widget.PhotoReadResultGridView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PhotoReadResultListViewAdapter extends BaseAdapter {
    public Context mContext;
    public LayoutInflater mInflater;
    public JSONArray mResultDataArray;

    /**
     * One grid adapter per list row, in row order, so index i here serves row i in getView.
     */
    public ArrayList<PhotoReadResultGridViewAdapter> mAdapterList;
    /**
     * Joins the first name of each item, blank ones included; its character offsets are the keys
     * of mAlphaMap.
     */
    public StringBuffer mTextBuffer;
    // grid index -> [position inside its grid, grid adapter]
    public HashMap<Integer, ArrayList<Object>> mGridViewMap;
    // grid index -> list row
    public HashMap<Integer, Integer> mListViewMap;
    // character offset in the text -> grid index, or -1 for whitespace
    public HashMap<Integer, Integer> mAlphaMap;

    public PhotoReadResultListViewAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Rebuilds every structure from scratch, and the object must carry a "data" array. Example:
     * one area with names "Hi", " ", "yo" gives text "Hi yo"; offsets 0-1 map to grid 0, offset 2
     * to -1, offsets 3-4 to grid 1; grid 0 holds [0, adapter] and grid 1 holds [1, adapter], both
     * in row 0.
     */
    public void setResultDataArray(JSONObject resultDataArray) {
        mGridViewMap = new HashMap<>();
        mListViewMap = new HashMap<>();
        mAlphaMap = new HashMap<>();
        mResultDataArray = new JSONArray();
        mAdapterList = new ArrayList<>();
        mTextBuffer = new StringBuffer();

        JSONArray resultData = resultDataArray.optJSONArray("data");
        // gridIndex counts shown items across all areas, listIndex counts rows, alphaIndex counts
        // characters of the text.
        int gridIndex = 0, listIndex = 0, alphaIndex = 0;
        for (int i = 0; i < resultData.length(); i++) {
            JSONArray area = resultData.optJSONArray(i);
            JSONArray adapterData = new JSONArray();
            PhotoReadResultGridViewAdapter adapter = null;
            for (int j = 0; j < area.length(); j++) {
                JSONObject item = area.optJSONObject(j);
                if (item == null) {
                    continue;
                }
                JSONArray itemResult = item.optJSONArray("name");
                if (itemResult != null && itemResult.length() > 0) {
                    // Only the first entry of "name" is used; items whose array is missing or
                    // empty add nothing to the text or the maps.
                    String itemResultName = itemResult.optString(0);
                    mTextBuffer.append(itemResultName);
                    // Blank names still add their characters to the text and mark each offset -1,
                    // but get no grid slot or row entry.
                    if (itemResultName.trim().isEmpty()) {
                        for (int k = 0; k < itemResultName.length(); ++k) {
                            mAlphaMap.put(alphaIndex, -1);
                            alphaIndex++;
                        }
                        continue;
                    }
                    for (int k = 0; k < itemResultName.length(); ++k) {
                        mAlphaMap.put(alphaIndex, gridIndex);
                        alphaIndex++;
                    }
                    adapterData.put(item);
                    mListViewMap.put(gridIndex, listIndex);
                    // The adapter is created on the first shown item, so an area without one
                    // produces neither an adapter nor a row, keeping mAdapterList aligned with
                    // rows.
                    if (null == adapter) {
                        adapter = new PhotoReadResultGridViewAdapter(mContext);
                        mAdapterList.add(adapter);
                    }
                    ArrayList<Object> pairs = new ArrayList<>();
                    // Position of this item inside adapterData, which leaves out null items and
                    // blank names.
                    pairs.add(adapterData.length() - 1);
                    pairs.add(adapter);
                    mGridViewMap.put(gridIndex, pairs);
                    gridIndex++;
                }
            }
            // Only areas with at least one shown item become a row, and listIndex advances only
            // here.
            if (adapterData.length() > 0 && adapter != null) {
                mResultDataArray.put(adapterData);
                adapter.setResultDataArray(adapterData);
                listIndex++;
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mResultDataArray == null ? 0 : mResultDataArray.length();
    }

    @Override
    public Object getItem(int position) {
        return mResultDataArray.optJSONArray(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.lv_item_photo_read_result, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Position indexes mAdapterList directly, which works because adapters and rows are added
        // in the same order.
        PhotoReadResultGridViewAdapter adapter = mAdapterList.get(position);
        viewHolder.mPhotoReadResultGridView.setAdapter(adapter);
        // The adapter gets its data again on every bind, from the same array stored in
        // setResultDataArray.
        adapter.setResultDataArray(getResultData(position));
        return convertView;
    }


    private JSONArray getResultData(int position) {
        return mResultDataArray.optJSONArray(position);
    }

    class ViewHolder {
        @BindView(R.id.gv_photo_read_result)
        public PhotoReadResultGridView mPhotoReadResultGridView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    private PhotoReadResultGridViewAdapter getAdapter(int position) {
        int startPosition = 0;
        for (int i = 0; i < mAdapterList.size(); i++) {
            PhotoReadResultGridViewAdapter tempAdapter = mAdapterList.get(i);
            int curCount = tempAdapter.getCount();
            if (position > startPosition && position <= startPosition + curCount) {
                return tempAdapter;
            }

            startPosition += curCount;
        }

        return null;
    }

    /**
     * -1 clears progress in every grid adapter. Otherwise process is a character offset; a
     * whitespace offset maps to -1, which is never a key of mGridViewMap, so nothing changes. An
     * offset outside the text has no entry, and unboxing that null throws NullPointerException.
     */
    public void setProcess(int process) {
        if (process == -1) {
            for (int i = 0; i < mAdapterList.size(); i++) {
                PhotoReadResultGridViewAdapter adapter = mAdapterList.get(i);
                adapter.setProgress(-1);
            }

            return;
        }

        // The value read here is a grid index, the key of mGridViewMap.
        int alphaIndex = mAlphaMap.get(process);
        if (mGridViewMap.containsKey(alphaIndex)) {
            ArrayList<Object> pairs = mGridViewMap.get(alphaIndex);
            int adapterPosition = (int) pairs.get(0);
            PhotoReadResultGridViewAdapter adapter = (PhotoReadResultGridViewAdapter) pairs.get(1);
            adapter.setProgress(adapterPosition);
        }
    }

    /**
     * Returns the row that holds the item at this character offset, or -1 for whitespace; for
     * example, offset 3 in "Hi yo" gives grid 1 and row 0.
     */
    public int getProgressPosition(int progress) {
        int alphaIndex = mAlphaMap.get(progress);
        if (mListViewMap.containsKey(alphaIndex)) {
            return mListViewMap.get(alphaIndex);
        }

        return -1;
    }

    /**
     * Returns an empty string before the first call to setResultDataArray.
     */
    public String getText() {
        return mTextBuffer != null ? mTextBuffer.toString() : "";
    }
}
