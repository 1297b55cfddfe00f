/*
 * Orders Files for sorting: null arguments first, then regular files before directories, then by
 * path string through BdCompare.compare.
 */
package com.baidu.browser.core.data;

import com.baidu.browser.core.util.BdCompare;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.File;
import java.util.Comparator;

public class BdFileComparator implements Comparator<File> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public BdFileComparator() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int newFlag = newInitContext.flag;
            if ((newFlag & 1) != 0) {
                boolean z;
                if ((newFlag & 2) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
            }
        }
    }

    @Override
    public int compare(File object1, File object2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null hook result supplies the comparison value directly.
            InterceptResult invokeLL = interceptable.invokeLL(1048576, this, object1, object2);
            if (invokeLL != null) {
                return invokeLL.intValue;
            }
        }
        // A null first argument gives -1 whatever the second is, two nulls included; only after
        // that does a null second argument give 1.
        if (object1 == null) {
            return -1;
        }
        if (object2 == null) {
            return 1;
        }
        // A directory against a regular file returns 1 and the reverse returns -1, so directories
        // sort after files. Both checks ask the file system, so a path that is neither, such as
        // one that does not exist, skips them.
        if (object1.isDirectory() && object2.isFile()) {
            return 1;
        }
        if (object1.isFile() && object2.isDirectory()) {
            return -1;
        }
        // Both the same kind, or a path that is neither: order comes from the full path strings.
        return BdCompare.compare(object1.getPath(), object2.getPath());
    }
}
