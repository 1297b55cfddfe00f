/*
 * Sends clicks on the ocr_new_tips_iv12 view, once the ButterKnife debounce in the base class lets
 * them through, to the onClick method of the PhotoActivity it holds. PhotoActivity_ViewBinding
 * creates it and detaches it in unbind.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class OcrNewTipsIv12ClickListener extends DebouncingOnClickListener {
  public static Interceptable $ic;

  public transient FieldHolder $fh;
  public PhotoActivity_ViewBinding binding;
  public PhotoActivity target;

  public OcrNewTipsIv12ClickListener(PhotoActivity_ViewBinding binding, PhotoActivity target) {
        // Titan hotfix hook: a patch may take over construction here
        Interceptable interceptable = $ic;
        if (interceptable != null) {
                InitContext initContext = TitanRuntime.newInitContext();
                initContext.initArgs = new Object[]{binding, target};
                interceptable.invokeUnInit(65536, initContext);
                int newFlag = initContext.flag & 1;
                // When bit 1 of the flag from invokeUnInit is set, the interceptor builds the
                // object itself and this constructor returns without setting binding or target.
                if (newFlag != 0) {
                        int superFlag = initContext.flag & 2;
                        initContext.thisArg = this;
                        interceptable.invokeInitBody(65536, initContext);
                        return;
                }
        }
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
        Interceptable interceptable = $ic;
        // A non-null result from invokeL means the interceptor handled the click, so the
        // activity's onClick is not called for it.
        if (interceptable != null && interceptable.invokeL(1048576, this, view) != null) {
                return;
        }
    target.onClick(view);
  }
}
