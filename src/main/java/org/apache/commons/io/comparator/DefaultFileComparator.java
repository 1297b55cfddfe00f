/*
 * Orders files by their abstract pathnames and publishes a shared forward comparator plus a second
 * comparator built around it. The static initializer, the constructor and compare each first
 * consult the interceptor held in $ic, and any of them can be taken over. A non-null compare
 * result replaces the pathname ordering, and flag bit 1 skips the normal initialization body.
 */
package org.apache.commons.io.comparator;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

public class DefaultFileComparator extends AbstractFileComparator implements Serializable {
    public static final long serialVersionUID = 3260141861365313518L;
    public static final Comparator<File> DEFAULT_COMPARATOR;
    public static final Comparator<File> DEFAULT_REVERSE;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // $ic is assigned before the two comparators are built, so the constructor run for
        // DEFAULT_COMPARATOR already sees the interceptor.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        init: {
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(1641511113,
                        "Lorg/apache/commons/io/comparator/DefaultFileComparator;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    // Java requires both static finals to be assigned on every path, so this
                    // branch sets them to null after the post-initialization callback.
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(1641511113,
                                "Lorg/apache/commons/io/comparator/DefaultFileComparator;");
                        // Initialization handled by the interceptor; fields keep their default value
                        DEFAULT_COMPARATOR = null;
                        DEFAULT_REVERSE = null;
                        break init;
                    }
                }
            }
            DEFAULT_COMPARATOR = new DefaultFileComparator();
            // The second comparator wraps the very same instance rather than a fresh one.
            DEFAULT_REVERSE = new ReverseComparator(DEFAULT_COMPARATOR);
        }
    }

    public DefaultFileComparator() {
        super();
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
    }

    public int compare(File file, File file2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Passes this comparator and both files; a null result means the call was not
            // intercepted, so control falls through.
            InterceptResult invokeLL = interceptable.invokeLL(1048576, this, file, file2);
            if (invokeLL != null) {
                return invokeLL.intValue;
            }
        }
        // File.compareTo compares pathnames lexicographically, so a/b.txt against a/c.txt gives a
        // negative result.
        return file.compareTo(file2);
    }
}
