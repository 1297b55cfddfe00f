/*
 * Fills a grid with one text cell per string in mRadicalNameList. The constructor caches a
 * LayoutInflater and passes the list to setData. getView inflates a cell only when no recycled
 * view is given, and stores a ViewHolder in its tag so that recycled cells reuse the view found at
 * inflation. Each method first hands its call to the static $ic, and a non-null result takes the
 * place of the method's own work.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.List;

public class StrokeFilterRadicalNameGridViewAdapter extends BaseAdapter {
    // Titan hotfix hook: when set, a patch may take over any method body.
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Context mContext;
    /**
     * Created once in the constructor and reused for every new cell.
     */
    public LayoutInflater mInflater;
    /**
     * Starts as null, and getCount treats null as zero cells.
     */
    public List<String> mRadicalNameList = null;

    public StrokeFilterRadicalNameGridViewAdapter(Context context, List<String> mRadicalNames) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[] {context, mRadicalNames};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // No observer is registered yet during construction, so the notification inside setData
        // reaches no widget at this point.
        setData(mRadicalNames);
    }

    /**
     * Stores the list by reference and tells any attached widget to re-query it. This method is
     * private, so in this class only the constructor changes the list.
     */
    private void setData(List<String> mRadicalNames) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65537, this, mRadicalNames) == null) {
            mRadicalNameList = mRadicalNames;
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
        // A null list yields zero cells, so the grid asks for no views.
        return mRadicalNameList == null ? 0 : mRadicalNameList.size();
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
        // An index outside the list makes List.get throw IndexOutOfBoundsException.
        return mRadicalNameList.get(position);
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
        // All cells share id 0, so ids cannot tell cells apart.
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
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with a null parent, so the cell's root layout parameters are not resolved
            // against the grid.
            convertView = mInflater.inflate(R.layout.gv_item_stroke_filter_radical_name, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled cell carries the holder from its first inflation, so its text view is not
            // looked up again.
            holder = (ViewHolder) convertView.getTag();
        }

        // The text is reset on every call, so a recycled cell never keeps the string of its
        // previous position.
        holder.mRadicalNameView.setText(mRadicalNameList.get(position));
        return convertView;
    }

    class ViewHolder {
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        @BindView(R.id.tv_radical_name)
        public TextView mRadicalNameView;

        /**
         * ButterKnife.bind assigns mRadicalNameView from the cell view. The enclosing adapter goes
         * first in initArgs because this inner class's constructor receives it.
         */
        public ViewHolder(View view) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext initContext = TitanRuntime.newInitContext();
                initContext.initArgs = new Object[] {StrokeFilterRadicalNameGridViewAdapter.this, view};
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
}
