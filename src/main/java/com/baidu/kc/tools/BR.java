/*
 * Holds int ids for data-binding variable names, numbered 0 to 19 in alphabetical order of the
 * names, with _all as 0. Because they are static final int constants, the compiler copies their
 * values into the code that uses them, so renumbering requires those callers to be rebuilt.
 */
package com.baidu.kc.tools;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BR {
    public static Interceptable $ic;
    public static final int _all = 0;
    public static final int clickCommand = 1;
    public static final int content = 2;
    public static final int icon = 3;
    public static final int isSelected = 4;
    public static final int isStickyTop = 5;
    public static final int marginTop = 6;
    public static final int maxCountTip = 7;
    public static final int maxLines = 8;
    public static final int model = 9;
    public static final int onCameraClick = 10;
    public static final int onClick = 11;
    public static final int onSearchClick = 12;
    public static final int selectGrade = 13;
    public static final int selectedName = 14;
    public static final int shareModel = 15;
    public static final int text = 16;
    public static final int title = 17;
    public static final int toolbarViewModel = 18;
    public static final int viewModel = 19;
    public transient FieldHolder $fh;

    /**
     * Same interceptor pattern as the other classes: when bit 1 of the init flag is set, the patch
     * runtime runs the body and the constructor returns early.
     */
    public BR() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
