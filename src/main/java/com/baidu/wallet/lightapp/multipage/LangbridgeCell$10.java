/*
 * Runnable that asks the shared LangbridgePreloadCellCenter to preload a list of URLs for its
 * cell, tagged with the controller's owner tag and stamp. Whether the cell is still active is
 * checked when the runnable runs, not when it is built, and an inactive cell makes it a no-op.
 */
package com.baidu.wallet.lightapp.multipage;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.ArrayList;

public class LangbridgeCell$10
implements Runnable {
    // Titan hotfix hook; when set, calls may be intercepted
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LangbridgeCell cell;
    /**
     * The value -1 selects the preload overload without an index; any other value, including other
     * negatives, is passed through as the index.
     */
    public int index;
    public ArrayList urls;

    public LangbridgeCell$10(LangbridgeCell langbridgeCell, int index, ArrayList arrayList) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[3];
            context.initArgs = initArgs;
            initArgs[0] = langbridgeCell;
            initArgs[1] = index;
            initArgs[2] = arrayList;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // When the interceptor takes over construction, no field is assigned, so index stays 0
            // rather than -1 and urls stays null.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.cell = langbridgeCell;
        this.index = index;
        this.urls = arrayList;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            if (this.cell.isActiveCell()) {
                // For example, index -1 calls preload(urls, tag, stamp), while index 2 calls
                // preload(urls, 2, tag, stamp).
                if (this.index == -1) {
                    LangbridgePreloadCellCenter.getInstance(this.cell.getContext()).preload(this.urls, this.cell.getController().getOwnerTag(), this.cell.getController().getLangbridgeStamp());
                    return;
                }
                LangbridgePreloadCellCenter.getInstance(this.cell.getContext()).preload(this.urls, this.index, this.cell.getController().getOwnerTag(), this.cell.getController().getLangbridgeStamp());
                return;
            }
        }
    }
}
