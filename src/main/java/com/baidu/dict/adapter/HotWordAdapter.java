/*
 * Supplies the hot-word cover flow with an endless, wrapping run of items from a JSON array.
 * getCount reports Integer.MAX_VALUE, and each position is reduced modulo the array length, so
 * getItem and getCoverFlowItem cycle through the data. getCoverFlowItem inflates or reuses an item
 * view and keeps its ViewHolder in the view tag. It then fills in the word text and one of three
 * rotating backgrounds.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;
import at.technikum.mti.fancycoverflow.FancyCoverFlowAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * about热词adapter
 */
public class HotWordAdapter extends FancyCoverFlowAdapter {
    /**
     * 热修复拦截器，为null时执行原方法
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Backgrounds are picked by data index modulo 3, so every third word shares the same
     * background.
     */
    public int[] mBgImages = {R.drawable.bg_word_item_0, R.drawable.bg_word_item_1, R.drawable.bg_word_item_2};
    public Context mContext;
    /**
     * 关于热词数据
     */
    public JSONArray mDataArr;

    public HotWordAdapter(Context context, JSONArray dataArr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            initContext.initArgs = args;
            args[0] = context;
            args[1] = dataArr;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        // The array is stored by reference, so later changes to it show up in the flow.
        this.mContext = context;
        this.mDataArr = dataArr;
    }

    /**
     * 获取item
     *
     * @param position 需要的位置
     * @return 对应位置的热词数据
     */
    @Override
    public Object getItem(int position) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeI(1048578, this, position);
            if (result != null) {
                return result.objValue;
            }
        }
        // Positions wrap: with 5 words, position 7 gives index 2. opt returns null for a missing
        // index instead of throwing.
        if (mDataArr == null) {
            return null;
        } else {
            return mDataArr.opt(position%mDataArr.length());
        }
    }

    /**
     * 获取item id
     *
     * @param position item位置
     * @return id
     */
    @Override
    public long getItemId(int position) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeI(1048579, this, position);
            if (result != null) {
                return result.longValue;
            }
        }
        // Every item reports id 0, so ids do not tell items apart.
        return 0;
    }

    /**
     * 获取coverflow的item view
     *
     * @param position    item位置
     * @param convertView view
     * @param parent      viewgroup
     * @return 对应位置的view
     */
    @Override
    public View getCoverFlowItem(int position, View convertView, ViewGroup parent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeILL(1048577, this, position, convertView, parent);
            if (result != null) {
                return (View) result.objValue;
            }
        }
        ViewHolder viewHolder;
        // A reused view already carries its ViewHolder in the tag, set when that view was first
        // inflated below.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // Inflating with a null parent leaves the view without layout params, so a fixed 110
            // dp square is set for the cover flow.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hot_word, null);
            convertView.setLayoutParams(new FancyCoverFlow.LayoutParams(DisplayUtil.dip2px(110), DisplayUtil.dip2px(110)));
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // This is the same wrap as in getItem: with 5 words, position 8 gives m 3, and background
        // index 3 % 3 = 0.
        int m = position % mDataArr.length();

        JSONObject jsonObject = mDataArr.optJSONObject(m);
        // Each entry must hold a name array whose first string is the displayed word.
        viewHolder.hotWordTv.setText(jsonObject.optJSONArray("name").optString(0));
        viewHolder.bgImage.setImageResource(mBgImages[m % 3]);
        return convertView;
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

        // The huge count makes the flow seem endless; the variety of content comes from the modulo
        // in the item methods.
        return Integer.MAX_VALUE;

    }

    /**
     * viewholder
     */
    class ViewHolder {
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        /**
         * 背景图片image view
         */
        @BindView(R.id.bg_image)
        public ImageView bgImage;
        /**
         * 热词text view
         */
        @BindView(R.id.hot_word_tv)
        public TextView hotWordTv;

        public ViewHolder(View itemView) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                Object[] args = new Object[2];
                context.initArgs = args;
                args[0] = HotWordAdapter.this;
                args[1] = itemView;
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
            // ButterKnife fills bgImage and hotWordTv from itemView here, so unless an interceptor
            // took over, the holder is usable right after construction.
            ButterKnife.bind(this, itemView);
        }
    }
}
