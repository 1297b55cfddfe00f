/*
 * Binds the four views of one poem-list row into its ViewHolder and clears them again. The
 * constructor looks up each id under the row view and stores it in the holder's fields, and unbind
 * nulls those fields and the target. The ViewHolder constructor reaches this class through
 * ButterKnife.bind(this, view), which finds it by the holder's class name.
 */
package com.baidu.dict.activity;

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

public class PoemReciteStartActivity$PoemLineListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PoemReciteStartActivity.PoemLineListViewAdapter.ViewHolder target;

    public PoemReciteStartActivity$PoemLineListViewAdapter$ViewHolder_ViewBinding(PoemReciteStartActivity.PoemLineListViewAdapter.ViewHolder target, View source) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{target, source};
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
        // Each lookup throws if the id is missing from the row layout or has the wrong view type,
        // and names the field in the message. A layout change that drops one of these views
        // therefore fails at bind time.
        target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
        target.mCheckerImageView = Utils.findRequiredViewAsType(source, R.id.iv_checker, "field 'mCheckerImageView'", ImageView.class);
        target.mCheckerTextView = Utils.findRequiredViewAsType(source, R.id.tv_checker, "field 'mCheckerTextView'", TextView.class);
        target.mPoemLineView = Utils.findRequiredViewAsType(source, R.id.tv_poem_line, "field 'mPoemLineView'", TextView.class);
    }

    @Override
    public void unbind() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            PoemReciteStartActivity.PoemLineListViewAdapter.ViewHolder viewHolder = this.target;
            // A second unbind finds target already null and throws instead of clearing twice.
            if (viewHolder == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;
            viewHolder.mRootView = null;
            viewHolder.mCheckerImageView = null;
            viewHolder.mCheckerTextView = null;
            viewHolder.mPoemLineView = null;
        }
    }
}
