/*
 * Binds the two views of HotWordAdapter.ViewHolder from an inflated item and clears them again.
 * The constructor looks up bg_image and hot_word_tv in source and stores them on the holder.
 * unbind drops the holder and nulls both fields.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * 热词ViewHolder的view绑定
 */
public class HotWordAdapter$ViewHolder_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public HotWordAdapter.ViewHolder target;

    public HotWordAdapter$ViewHolder_ViewBinding(HotWordAdapter.ViewHolder target, View source) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            context.initArgs = args;
            args[0] = target;
            args[1] = source;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field when an id is absent or its
        // view has another type, so the item layout must contain both ids with these view types.
        target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
        target.hotWordTv = Utils.findRequiredViewAsType(source, R.id.hot_word_tv, "field 'hotWordTv'", TextView.class);
    }

    /**
     * unbind解绑
     */
    @Override
    public void unbind() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        HotWordAdapter.ViewHolder target = this.target;
        // A second unbind throws because the first one cleared target; clearing it before nulling
        // the fields is what makes this check hold.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgImage = null;
        target.hotWordTv = null;
    }
}
