/*
 * Holds twenty int constants, 0 through 19, each a distinct value equal to its name's position in
 * ASCII-sorted order, with _all at 0 and viewModel at 19. The class keeps no state, and building
 * one does nothing unless the static hook $ic is set.
 */
package com.baidu.dict;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BR {
    public transient FieldHolder $fh;
    /**
     * Static hook that stays null until assigned from outside this class; while it is null the
     * constructor runs its own empty body.
     */
    public static Interceptable $ic;
    public static final int _all = 0;

    public static final int content = 2;

    public static final int icon = 3;

    public static final int isSelected = 4;

    public static final int isStickyTop = 5;

    public static final int marginTop = 6;

    public static final int maxLines = 8;

    public static final int model = 9;

    public static final int selectGrade = 13;

    public static final int selectedName = 14;

    public static final int title = 17;

    public static final int toolbarViewModel = 18;

    public static final int viewModel = 19;

    public static final int maxCountTip = 7;

    public static final int text = 16;

    public static final int onClick = 11;

    public static final int clickCommand = 1;

    public static final int onSearchClick = 12;

    public static final int shareModel = 15;

    public static final int onCameraClick = 10;

    public BR() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            // A set hook is consulted first: if bit 1 of the returned flag is set, invokeInitBody
            // takes over construction and the constructor returns at once.
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
    }
}
