/*
 * Feeds a grid of recognized words from a JSON array, one cell per element showing the word and
 * its first pinyin. Cells up to a progress index are colored as already reached.
 * setResultDataArray and setProgress store state and call notifyDataSetChanged, so getCount and
 * getView reread mResultDataArray and mProgress on the next layout. getView recycles cells through
 * ViewHolder, takes text from getWordName and getPinyin, and attaches a click listener built by
 * getOnClickListener with the row's router from getRouter. Whenever the static $ic interceptor is
 * set and returns a result, that result replaces the method body.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoReadResultGridViewAdapter extends BaseAdapter {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * mContext is also read by PhotoReadResultGridViewAdapter$1 to start navigation when a cell is
     * tapped.
     */
    public Context      mContext;
    public JSONArray    mResultDataArray;
    public LayoutInflater mInflater;

    /**
     * This is the index of the last highlighted cell. The default -1 highlights none, since every
     * position is at least 0.
     */
    public int mProgress = -1;

    public PhotoReadResultGridViewAdapter(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{context};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setResultDataArray(JSONArray jsonArray) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048583, this, jsonArray) == null) {
            // Passing null here makes getCount report zero cells.
            mResultDataArray = jsonArray;
            notifyDataSetChanged();
        }
    }

    public void setProgress(int progress){
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048582, this, progress) == null) {
            // Any value below 0 leaves every cell in the normal color. A value at or past the last
            // index highlights all cells.
            mProgress = progress;
            notifyDataSetChanged();
        }
    }

    @Override public int getCount() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return result.intValue;
            }
        }
        // A null array yields an empty grid rather than an error.
        return mResultDataArray == null ? 0 : mResultDataArray.length();
    }

    @Override public Object getItem(int position) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeI(1048577, this, position);
            if (result != null) {
                return result.objValue;
            }
        }
        try {
            // JSONArray.getJSONObject throws JSONException for an out-of-range index or a
            // non-object element; that exception is logged and turned into null.
            JSONObject wordInfo = mResultDataArray.getJSONObject(position);
            return wordInfo;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override public long getItemId(int position) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeI(1048578, this, position);
            if (result != null) {
                return result.longValue;
            }
        }
        // Every item reports id 0, so rows are told apart only by position.
        return 0;
    }

    @Override public View getView(final int position, View convertView, ViewGroup parent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeILL(1048580, this, position, convertView, parent);
            if (result != null) {
                return (View) result.objValue;
            }
        }
        ViewHolder viewHolder = null;
        // New cells are inflated without a parent and tagged with their holder. A recycled cell
        // reuses its tag, so any convertView passed back must have come from this method.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.gv_item_photo_read_result, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Size and color are applied on every bind because recycled views keep the previous row's
        // styling. The later setTextColor calls set the color again according to progress.
        ViewConfig.setTextSize(viewHolder.mWordName, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(viewHolder.mWordName, "#333333");

        ViewConfig.setTextSize(viewHolder.mPinyinView, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(viewHolder.mPinyinView, "#555555");

        String wordName = getWordName(position);
        viewHolder.mWordName.setText(wordName);

        String pinyin = getPinyin(position);
        viewHolder.mPinyinView.setText(pinyin);

        // Only cells with both a word and a pinyin are clickable. Clearing the listener otherwise
        // stops a recycled cell from keeping a previous row's action.
        if (!wordName.isEmpty() && !pinyin.isEmpty()) {
            viewHolder.mBgView.setOnClickListener(getOnClickListener(wordName, getRouter(position)));
        } else {
            viewHolder.mBgView.setOnClickListener(null);
        }

        if (pinyin.isEmpty()) {
            viewHolder.mWordName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        //如果当前字符在已在点亮的字之前
        if(position <= mProgress){
            viewHolder.mWordName.setTextColor(Color.parseColor("#17a554"));
            viewHolder.mPinyinView.setTextColor(Color.parseColor("#17a554"));
        } else {
            viewHolder.mWordName.setTextColor(Color.parseColor("#333333"));
            viewHolder.mPinyinView.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    public String getWordName(int position) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeI(1048581, this, position);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        // name may be a plain string or an array. An array yields its first element as a string,
        // and an empty array or missing key yields "". For example, name ["A","B"] gives "A", and
        // an out-of-range row gives "" through the catch.
        try {
            JSONObject wordInfo = mResultDataArray.getJSONObject(position);
            Object name = wordInfo.opt("name");
            if(name == null){
                return "";
            }
            //name 可能是 JSONArray
            if(name instanceof JSONArray){
                if(((JSONArray) name).length() < 1){
                    return "";
                }
                return ((JSONArray) name).optString(0);
            }
            return (String) name;
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getPinyin(int position) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeI(1048579, this, position);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        // optJSONObject returns null for an out-of-range index or a non-object element, so such
        // rows give "" instead of throwing.
        JSONObject wordInfo = mResultDataArray.optJSONObject(position);
        if (wordInfo == null) {
            return "";
        }
        Object meanList = wordInfo.opt("mean_list");
        if(meanList == null){
            return "";
        }
        //meanList 可能会是一个 JSONArray
        if(meanList instanceof JSONArray){
            if(((JSONArray) meanList).length() < 1){
                return "";
            }
            meanList = ((JSONArray) meanList).opt(0);
        }
        if (meanList != null) {
            JSONArray pinyinArray = ((JSONObject) meanList).optJSONArray("pinyin");
            if (pinyinArray != null && pinyinArray.length() > 0) {
                return pinyinArray.optString(0);
            }
        }
        return "";
    }

    private String getRouter(int position) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeI(65539, this, position);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        try {
            // A missing object or a missing router key gives "". In that case the click listener
            // falls back to the word-term scheme.
            JSONObject object = mResultDataArray.optJSONObject(position);
            if (object != null && object.has("router")) {
                return object.optString("router");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return "";
    }

    private View.OnClickListener getOnClickListener(final String wordName, final String router) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65538, this, wordName, router);
            if (result != null) {
                return (View.OnClickListener) result.objValue;
            }
        }
        // A new listener is created on each bind and captures this row's word and router, so a
        // recycled cell never fires an old row's values.
        return new PhotoReadResultGridViewAdapter$1(this, router, wordName);
    }

    /**
     * One holder exists per inflated cell and is stored as the cell's tag, so getView finds views
     * without searching the layout again.
     */
    class ViewHolder {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        @BindView(R.id.tv_word_name) public TextView mWordName;
        @BindView(R.id.tv_pinyin) public TextView mPinyinView;
        @BindView(R.id.bg_layout) public View mBgView;

        public ViewHolder(View convertView) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext initContext = TitanRuntime.newInitContext();
                initContext.initArgs = new Object[]{PhotoReadResultGridViewAdapter.this, convertView};
                interceptable.invokeUnInit(65536, initContext);
                int flag = initContext.flag;
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    initContext.thisArg = this;
                    interceptable.invokeInitBody(65536, initContext);
                    return;
                }
            }
            // ButterKnife.bind locates PhotoReadResultGridViewAdapter$ViewHolder_ViewBinding for
            // this holder, and that class assigns the three @BindView fields from convertView.
            ButterKnife.bind(this, convertView);
        }
    }

}
