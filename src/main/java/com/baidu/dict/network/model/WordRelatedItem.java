/*
 * Holds one related term: an id, a type, a name and a list of strings read from the tone_py key.
 * tone_py gets an empty list in the constructor body, but only when the patch hook does not take
 * over construction.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WordRelatedItem implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public String _id;
    public String _type;
    public String name;
    public List<String> tone_py;

    public WordRelatedItem() {
        // Titan hotfix hook: an installed patch may take over construction.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int maskedFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        // Set in the constructor body rather than by a field initializer, so the early return in
        // the patched path leaves it null. The mapper may also replace it with null when the JSON
        // value is not an array.
        tone_py = new ArrayList<>();
    }
}
