/*
 * Gives a list widget one row per string in mDataList. Each row shows its string with the left
 * icon made visible, and gets its text size and colour set again on every call. getView inflates
 * the row layout only when no recycled view is offered. In that case it stores a ViewHolder in the
 * view's tag, so recycled rows reuse the views found at inflation. setDataList swaps the backing
 * list and notifies the widget, which then calls getCount and getView again. Every method first
 * offers the call to the static $ic, and a non-null result replaces the method's own work.
 */
package com.baidu.dict.adapter;

import android.content.Context;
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

import java.util.List;

public class SearchHistoryAdpter extends BaseAdapter {
    // Titan hotfix hook: when set, a patch may take over any method body.
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Used on each inflation to get a LayoutInflater, so it must be a context that can inflate
     * layouts.
     */
    public Context mContext;
    /**
     * Assigned by reference, not copied, so later changes to the caller's list show up on the next
     * redraw. A null list gives zero rows.
     */
    public List<String> mDataList;
    public static final int HISTORY = 0;
    public static final int SUGLIST = 1;

    public SearchHistoryAdpter(Context context, List<String> dataList) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[] {context, dataList};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        mContext = context;
        this.mDataList = dataList;
    }

    /**
     * notifyDataSetChanged makes the attached widget ask for the count and rows again. Passing
     * null empties the list, because getCount then returns 0.
     */
    public void setDataList(List<String> dataList) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, dataList) == null) {
            this.mDataList = dataList;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return result.intValue;
            }
        }
        // A null list counts as zero rows, so the widget asks for no rows and getView is never
        // reached with it.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeI(1048577, this, position);
            if (result != null) {
                return result.objValue;
            }
        }
        // An index outside the list makes List.get throw IndexOutOfBoundsException. Only a null
        // list returns null here.
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeI(1048578, this, position);
            if (result != null) {
                return result.longValue;
            }
        }
        // Every row reports id 0, so row ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeILL(1048579, this, position, convertView, parent);
            if (result != null) {
                return (View) result.objValue;
            }
        }
        ViewHolder viewHolder = null;
        // No recycled view is available, so the row is inflated once and its holder is attached as
        // the tag. With a null parent, the layout's root parameters are not resolved against any
        // parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries the ViewHolder set at inflation, so no id lookup is
            // repeated.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Styling runs for fresh and recycled rows alike, so every row shown gets the same size
        // and colour.
        viewConfig(convertView);

        // The icon's visibility is set again on every call, so a recycled row always ends up with
        // its icon visible.
        viewHolder.leftIv.setVisibility(View.VISIBLE);
        viewHolder.resultNameTv.setText(mDataList.get(position));
        return convertView;
    }

    /**
     * Applies text size TEXT_SIZE_T4 and colour "#333333" only to the result_name view inside the
     * row, through ViewConfig.
     */
    private void viewConfig(View convertView) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65537, this, convertView) == null) {
            ViewConfig.setTextSize(convertView, new int[] {R.id.result_name}, ViewConfig.TEXT_SIZE_T4);
            ViewConfig.setTextColor(convertView, new int[] {R.id.result_name}, "#333333");
        }
    }

    /**
     * ButterKnife.bind fills the two annotated fields from the row view. The class is an inner
     * class, so its constructor also holds the enclosing adapter, which is why that adapter
     * appears first in initArgs.
     */
    class ViewHolder {
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        @BindView(R.id.result_name)
        public TextView resultNameTv;

        @BindView(R.id.result_left_iv)
        public ImageView leftIv;

        public ViewHolder(View view) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext initContext = TitanRuntime.newInitContext();
                initContext.initArgs = new Object[] {SearchHistoryAdpter.this, view};
                interceptable.invokeUnInit(65536, initContext);
                int flag = initContext.flag;
                if ((flag & 1) != 0) {
                    initContext.thisArg = this;
                    interceptable.invokeInitBody(65536, initContext);
                    return;
                }
            }
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback that takes the string of a chosen row.
     */
    interface SearchHistoryAndSugAdpterListener {
        void selectedItem(String result);
    }
}
