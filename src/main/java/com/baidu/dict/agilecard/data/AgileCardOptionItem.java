/*
 * Plain data for one AgileCard option: its label, its value and whether it is selected. The
 * adapter and the JSON mapper read and write these public fields directly. A new item has
 * isSelected false and a null label and value until it is parsed or set.
 */
package com.baidu.dict.agilecard.data;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;

public class AgileCardOptionItem implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public boolean isSelected;
    public String label;
    public String value;

    public AgileCardOptionItem() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
    }
}
