/*
 * Maps this module's data-binding layouts to their binding classes for the androidx data-binding
 * runtime. getLayoutId turns a view tag into a layout resource id. getDataBinder turns a layout
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag and builds a VcDialogInputEditBindingImpl; convertBrIdToString returns the name for a
 * binding variable id. The lookup tables are static fields filled by class initializers, two of
 * them in nested holder classes that load only on first use. Each method defers first to the patch
 * runtime's interceptor and uses its result when that result is non-null.
 */
package com.baidu.kc.tools;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.kc.tools.databinding.VcDialogInputEditBindingImpl;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local number that INTERNAL_LAYOUT_ID_LOOKUP assigns to vc_dialog_input_edit;
     * getDataBinder dispatches on this value.
     */
    public static final int LAYOUT_VCDIALOGINPUTEDIT = 1;
    /**
     * Keyed by layout resource id; SparseIntArray.get returns 0 for unknown keys, which is why
     * local numbers start at 1.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Holder class whose static initializer runs on first access to sKeys from
     * convertBrIdToString, so the table is built only when needed.
     */
    private static class InnerBrLookup {
        public static final SparseArray<String> sKeys;
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        static {
            ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
            boolean handled = false;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(-912013011,
                        "Lcom/baidu/kc/tools/DataBinderMapperImpl$InnerBrLookup;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(-912013011,
                                "Lcom/baidu/kc/tools/DataBinderMapperImpl$InnerBrLookup;");
                        handled = true;
                    }
                }
            }
            // Left unset when the patch runtime took over class initialisation
            if (handled) {
                sKeys = null;
            } else {
                // Capacity 2 matches the two entries; for ids not in the array, SparseArray.get
                // gives null.
                SparseArray<String> sparseArray = new SparseArray<>(2);
                sKeys = sparseArray;
                sparseArray.put(0, "_all");
                sKeys.put(1, "maxCountTip");
            }
        }

        private InnerBrLookup() {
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
    }

    /**
     * Holder for the tag-to-layout map, initialised on the first getLayoutId call that has a
     * non-null tag the interceptor does not answer.
     */
    private static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys;
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        static {
            ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
            boolean handled = false;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(1155779832,
                        "Lcom/baidu/kc/tools/DataBinderMapperImpl$InnerLayoutIdLookup;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(1155779832,
                                "Lcom/baidu/kc/tools/DataBinderMapperImpl$InnerLayoutIdLookup;");
                        handled = true;
                    }
                }
            }
            // Left unset when the patch runtime took over class initialisation
            if (handled) {
                sKeys = null;
            } else {
                sKeys = new HashMap<>(1);
                // The key is the same string that getDataBinder requires as the root view's tag.
                sKeys.put("layout/vc_dialog_input_edit_0", Integer.valueOf(R.layout.vc_dialog_input_edit));
            }
        }

        private InnerLayoutIdLookup() {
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
    }

    static {
        // Same class-init handshake as the holders; when the runtime does not take over, the
        // layout table gets its single entry.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        boolean handled = false;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(406287049,
                    "Lcom/baidu/kc/tools/DataBinderMapperImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(406287049, "Lcom/baidu/kc/tools/DataBinderMapperImpl;");
                    handled = true;
                }
            }
        }
        // Left unset when the patch runtime took over class initialisation
        if (handled) {
            INTERNAL_LAYOUT_ID_LOOKUP = null;
        } else {
            INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vc_dialog_input_edit, 1);
        }
    }

    /**
     * Same constructor interception as the nested classes; the runtime may run the body and return
     * early.
     */
    public DataBinderMapperImpl() {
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

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        InterceptResult invokeLLI;
        Interceptable interceptable = $ic;
        // Instance methods pass this to the interceptor; a non-null result's objValue is returned
        // as the binding.
        if (interceptable != null && (invokeLLI = interceptable.invokeLLI(1048578, this, dataBindingComponent, view, layoutId)) != null) {
            return (ViewDataBinding) invokeLLI.objValue;
        }
        // Example: R.layout.vc_dialog_input_edit yields 1 and continues; any other id yields the
        // default 0, and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A known layout whose view lacks a tag is an error, not a miss.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (localizedLayoutId != 1) {
            return null;
        } else {
            // Only the tag "layout/vc_dialog_input_edit_0" builds the binding, wrapping the view
            // in a one-element array; any other tag throws IllegalArgumentException naming the
            // tag.
            if ("layout/vc_dialog_input_edit_0".equals(tag)) {
                return new VcDialogInputEditBindingImpl(dataBindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for vc_dialog_input_edit is invalid. Received: " + tag);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        InterceptResult invokeLLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLI = interceptable.invokeLLI(1048579, this, dataBindingComponent, views, layoutId)) != null) {
            return (ViewDataBinding) invokeLLI.objValue;
        }
        // A null or empty array returns null before any lookup; otherwise only the tag of views[0]
        // is checked, and the whole array goes to the binding.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (localizedLayoutId != 1) {
            return null;
        } else {
            if ("layout/vc_dialog_input_edit_0".equals(tag)) {
                return new VcDialogInputEditBindingImpl(dataBindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for vc_dialog_input_edit is invalid. Received: " + tag);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        InterceptResult invokeL;
        Integer num;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048580, this, tag)) != null) {
            return invokeL.intValue;
        }
        // A null tag and an unknown tag both give 0, the same value that means "not found" in
        // getDataBinder's table.
        if (tag == null || (num = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int brId) {
        InterceptResult invokeI;
        Interceptable interceptable = $ic;
        // Returns the interceptor's objValue if it answered, else the name from InnerBrLookup, or
        // null for ids absent from it.
        return (interceptable == null || (invokeI = interceptable.invokeI(1048577, this, brId)) == null) ? InnerBrLookup.sKeys.get(brId) : (String) invokeI.objValue;
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (List) invokeV.objValue;
        }
        // Builds a fresh one-element list holding the androidx base adapters mapper on every call.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
