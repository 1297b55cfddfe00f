/*
 * Forwards clicks on the play_voice_gif_btn view to the activity's onClick, once the inherited
 * debouncing lets them through. The view binding creates this listener with itself and the
 * activity. A hot-patch interceptor in $ic may replace either method.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PhotoReadActivityPort_ViewBinding$2 extends DebouncingOnClickListener {

    public transient FieldHolder $fh;

    public static Interceptable $ic;
    public PhotoReadActivityPort_ViewBinding binding;
    public PhotoReadActivityPort target;

    /**
     * When the patch sets bit 1 of the context flag, the patch runs the constructor body itself,
     * and binding and target are not assigned here.
     */
    public PhotoReadActivityPort_ViewBinding$2(PhotoReadActivityPort_ViewBinding binding, PhotoReadActivityPort target) {
        super();
        Interceptable interceptor = $ic;
        if (interceptor != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{binding, target};
            interceptor.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                context.thisArg = this;
                interceptor.invokeInitBody(65536, context);
                return;
            }
        }
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        Interceptable interceptor = $ic;
        if (interceptor != null) {
            // A non-null interceptor result means the patch handled the click, so onClick is
            // skipped.
            if (interceptor.invokeL(1048576, this, view) != null) {
                return;
            }
        }
        target.onClick(view);
    }
}
