/*
 * Binds the three views of a result-cell layout to a PhotoReadResultGridViewAdapter.ViewHolder and
 * clears them again, following the ButterKnife Unbinder contract. The constructor fills mBgView,
 * mPinyinView and mWordName by resource id. unbind nulls those fields and the target, so that
 * neither the holder nor this binding keeps referencing the views.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PhotoReadResultGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PhotoReadResultGridViewAdapter.ViewHolder target;
    
    public PhotoReadResultGridViewAdapter$ViewHolder_ViewBinding(PhotoReadResultGridViewAdapter.ViewHolder viewHolder, View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{viewHolder, view};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        // The findRequired calls throw if an id is absent from view, and the quoted field name is
        // used in that error. The AsType variants also check that the found view is a TextView.
        this.target = viewHolder;
        viewHolder.mBgView = Utils.findRequiredView(view, R.id.bg_layout, "field 'mBgView'");
        viewHolder.mPinyinView = Utils.findRequiredViewAsType(view, R.id.tv_pinyin, "field 'mPinyinView'", TextView.class);
        viewHolder.mWordName = Utils.findRequiredViewAsType(view, R.id.tv_word_name, "field 'mWordName'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            PhotoReadResultGridViewAdapter.ViewHolder viewHolder = this.target;
            // A second call finds target already null and throws, so each binding can be cleared
            // only once.
            if (viewHolder == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;
            viewHolder.mBgView = null;
            viewHolder.mPinyinView = null;
            viewHolder.mWordName = null;
        }
    }
}
