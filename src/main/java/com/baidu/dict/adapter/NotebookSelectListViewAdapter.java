/*
 * Backs a list of notebooks from which the user picks one. setData rebuilds mDataList from a JSON
 * array and leaves out the entry whose id matches exceptName. getView inflates or reuses a row,
 * shows the name and count, and attaches a per-position NotebookSelectListViewAdapter$1 listener
 * that rewrites the mChecked flags. getSelectedVid, getSelectedName and isCheckedEmpty read those
 * flags back. The methods and constructors first consult the static interceptor $ic, and a
 * non-null result or init flag from it makes them skip their own body.
 */
package com.baidu.dict.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotebookSelectListViewAdapter extends BaseAdapter {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Rows in display order; this index is the position used by getView, the click listener and
     * isChecked, and a click leaves mChecked set only on the clicked entry.
     */
    public List<NotebookData> mDataList = new ArrayList<>();
    public Activity mContext;
    /**
     * Optional; the click listener checks it for null before calling onSelected.
     */
    public OnNotebookSelectListListener mListener;

    public NotebookSelectListViewAdapter(Activity context) {
        if ($ic != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[] { context };
            $ic.invokeUnInit(65536, initContext);
            if ((initContext.flag & 1) != 0) {
                initContext.thisArg = this;
                $ic.invokeInitBody(65536, initContext);
                return;
            }
        }
        mContext = context;
    }

    /**
     * Replaces all rows with unchecked notebooks from data and refreshes the view, so any earlier
     * selection is lost. Elements that are not JSON objects are skipped, and optString turns
     * missing keys into empty strings. data must not be null. Example: ids "3", "7" and "9" with
     * exceptName "7" yield two rows, with ids 3 and 9.
     */
    public void setData(final JSONArray data, int type, String exceptName) {
        if ($ic != null && $ic.invokeLIL(1048584, this, data, type, exceptName) != null) {
            return;
        }

        if (mDataList == null) {
            return;
        }

        mDataList.clear();

        for (int i = 0; i < data.length(); i++) {
            JSONObject jsonObj = data.optJSONObject(i);
            if (jsonObj != null) {
                String name = jsonObj.optString("name");
                String count = jsonObj.optString("amount");
                String notebookType = jsonObj.optString("type");
                String vid = jsonObj.optString("id");

                // exception notebook cannot be added
                if (vid.equals(exceptName)) {
                    continue;
                }

                NotebookData nootbookData = new NotebookData(name, count, notebookType, vid);
                mDataList.add(nootbookData);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Called after a click has moved the selection and before the list redraws; read the new
     * choice with getSelectedVid or getSelectedName.
     */
    public interface OnNotebookSelectListListener {
        void onSelected();
    }

    public void setOnListener(OnNotebookSelectListListener listener) {
        if ($ic != null && $ic.invokeL(1048585, this, listener) != null) {
            return;
        }
        mListener = listener;
    }

    @Override
    public int getCount() {
        if ($ic != null) {
            InterceptResult result = $ic.invokeV(1048576, this);
            if (result != null) {
                return result.intValue;
            }
        }
        // The list calls getView only for positions below this count, which keeps the positions
        // given to getView, isChecked and getNootbookData inside mDataList.
        return mDataList   != null ?  mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if ($ic != null) {
            InterceptResult result = $ic.invokeI(1048577, this, position);
            if (result != null) {
                return result.objValue;
            }
        }
        return mDataList != null ? mDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        if ($ic != null) {
            InterceptResult result = $ic.invokeI(1048578, this, position);
            if (result != null) {
                return result.longValue;
            }
        }
        // Row ids are plain positions, so they change whenever setData filters the data
        // differently.
        return position;
    }

    /**
     * One notebook row built from a JSON object; the click listener changes mChecked after
     * construction, and the shown code changes no other field.
     */
    class NotebookData {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public String mNotebookName;
        public String mCount;
        public int mNotebookType;
        public String mVid;
        public boolean mChecked;

        public NotebookData(String name, String count, String type, String vid) {
            if ($ic != null) {
                InitContext context = TitanRuntime.newInitContext();
                context.initArgs = new Object[] { NotebookSelectListViewAdapter.this, name, count, type, vid };
                $ic.invokeUnInit(65536, context);
                if ((context.flag & 1) != 0) {
                    context.thisArg = this;
                    $ic.invokeInitBody(65536, context);
                    return;
                }
            }
            mNotebookName = "";
            mCount = "0";
            mNotebookType = 0;
            mVid = "0";
            mChecked = false;

            mNotebookName = name;
            mCount = count;
            // type must be a decimal integer string; an empty value, such as from a missing "type"
            // key, throws NumberFormatException out of setData.
            mNotebookType = Integer.parseInt(type);
            mVid = vid;
        }

        public String getInfo() {
            if ($ic != null) {
                InterceptResult result = $ic.invokeV(1048576, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // Example: name "Words" and count "12" give "Words （12）" with full-width parentheses.
            return mNotebookName + String.format(" （%s）", mCount);
        }

        /**
         * Types 1 to 4 map to fixed labels, and any other type uses the first character of
         * mNotebookName.
         */
        public String getNameIndex() {
            if ($ic != null) {
                InterceptResult result = $ic.invokeV(1048577, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            if (mNotebookType == 1) {
                return "课";
            } else if (mNotebookType == 2) {
                return "默";
            } else if (mNotebookType == 3) {
                return "搜";
            } else if (mNotebookType == 4) {
                return "ta";
            } else {
                return mNotebookName.substring(0, 1);
            }
        }
    }

    /**
     * Stored on the row with setTag so a reused row skips the view lookups; ButterKnife.bind fills
     * the three fields through the ViewBinding class.
     */
    class ViewHolder {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        @BindView(R.id.tv_notebook_info) public TextView mNotebookInfoView;
        @BindView(R.id.iv_right_arrow) public ImageView mRightArrowView;
        @BindView(R.id.root_view) public View mRootView;

        public ViewHolder(View view) {
            if ($ic != null) {
                InitContext context = TitanRuntime.newInitContext();
                context.initArgs = new Object[] { NotebookSelectListViewAdapter.this, view };
                $ic.invokeUnInit(65536, context);
                if ((context.flag & 1) != 0) {
                    context.thisArg = this;
                    $ic.invokeInitBody(65536, context);
                    return;
                }
            }
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if ($ic != null) {
            InterceptResult result = $ic.invokeILL(1048581, this, position, convertView, parent);
            if (result != null) {
                return (View) result.objValue;
            }
        }
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and
        // tagged with its holder. Otherwise the holder saved by that earlier call is reused, so
        // every row passed back in must come from this method.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_item_notebook_select,
                    (ViewGroup) null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        NotebookData data = getNootbookData(position);

        // set info content
        holder.mNotebookInfoView.setText(data.getInfo());
        ViewConfig.setTextSize(holder.mNotebookInfoView, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(holder.mNotebookInfoView, "#333333");

        // on click
        holder.mRootView.setOnClickListener(initOnClickListener(position));

        // arrow
        holder.mRightArrowView.setImageResource(R.drawable.ic_vocab_item_selected);
        // Visibility is set in both branches because a recycled row may still show the arrow from
        // the position it showed before.
        if (isChecked(position)) {
            holder.mRightArrowView.setVisibility(View.VISIBLE);
        } else {
            holder.mRightArrowView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * A new listener is built on every getView call, so a recycled row's listener carries the
     * row's current position.
     */
    private View.OnClickListener initOnClickListener(final int position) {
        if ($ic != null) {
            InterceptResult result = $ic.invokeI(65539, this, position);
            if (result != null) {
                return (View.OnClickListener) result.objValue;
            }
        }
        return new NotebookSelectListViewAdapter$1(this, position);
    }

    private boolean isChecked(int position) {
        if ($ic != null) {
            InterceptResult result = $ic.invokeI(65540, this, position);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Returns false for an empty list instead of calling get; a non-empty list still needs
        // position below its size.
        if (mDataList == null || mDataList.isEmpty()) {
            return false;
        }
        NotebookData note = mDataList.get(position);
        return note.mChecked;
    }

    private NotebookData getNootbookData(int position) {
        if ($ic != null) {
            InterceptResult result = $ic.invokeI(65538, this, position);
            if (result != null) {
                return (NotebookData) result.objValue;
            }
        }
        if (mDataList == null || mDataList.isEmpty()) {
            return null;
        }
        NotebookData note = mDataList.get(position);
        return note;
    }

    /**
     * Returns the id of the first checked row in list order, or an empty string when nothing is
     * checked, as right after setData.
     */
    public String getSelectedVid(){
        if ($ic != null) {
            InterceptResult result = $ic.invokeV(1048580, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        for(NotebookData data : mDataList){
            if(data.mChecked){
                return data.mVid;
            }
        }
        return "";
    }

    /**
     * Same scan as getSelectedVid but yields the name, so both report the same row.
     */
    public String getSelectedName(){
        if ($ic != null) {
            InterceptResult result = $ic.invokeV(1048579, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        for(NotebookData data : mDataList){
            if(data.mChecked){
                return data.mNotebookName;
            }
        }
        return "";
    }

    /**
     * True when no row is checked, including when the list is empty; check it before trusting an
     * empty result from getSelectedVid.
     */
    public boolean isCheckedEmpty(){
        if ($ic != null) {
            InterceptResult result = $ic.invokeV(1048582, this);
            if (result != null) {
                return result.booleanValue;
            }
        }
        for(NotebookData data : mDataList){
            if(data.mChecked){
                // not empty
                return false;
            }
        }
        return true;
    }

    /**
     * Reflects the list after filtering, so data holding only the excluded notebook still counts
     * as empty.
     */
    @Override
    public boolean isEmpty(){
        if ($ic != null) {
            InterceptResult result = $ic.invokeV(1048583, this);
            if (result != null) {
                return result.booleanValue;
            }
        }
        return mDataList.isEmpty();
    }

}
