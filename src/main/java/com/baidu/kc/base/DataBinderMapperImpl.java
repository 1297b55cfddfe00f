/*
 * Resolves the resource ids and tags of this module's data-bound layouts to binding classes. The
 * static block fills three tables: resource id to a local constant, BR id to property name, and
 * tag to resource id. getDataBinder goes from resource id to local constant to a tag check before
 * building the matching Impl; the other methods are plain lookups in the remaining tables.
 */
package com.baidu.kc.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.kc.base.databinding.CommonAlertDialogWaitingBindingImpl;
import com.baidu.kc.base.databinding.LayoutToolbarBindingImpl;

import java.util.HashMap;

/**
 * Maps the kc base layouts (layout_toolbar, common_alert_dialog_waiting) to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_COMMONALERTDIALOGWAITING = 1;
    private static final int LAYOUT_LAYOUTTOOLBAR = 2;
    /**
     * The local constants start at 1 because SparseIntArray returns 0 for an absent key, which
     * then means the layout is not this module's.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
    private static final SparseArray<String> BR_KEYS = new SparseArray<>(3);
    private static final HashMap<String, Integer> LAYOUT_KEYS = new HashMap<>(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_alert_dialog_waiting, LAYOUT_COMMONALERTDIALOGWAITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
        BR_KEYS.put(BR._all, "_all");
        BR_KEYS.put(BR.content, "content");
        BR_KEYS.put(BR.toolbarViewModel, "toolbarViewModel");
        LAYOUT_KEYS.put("layout/common_alert_dialog_waiting_0", R.layout.common_alert_dialog_waiting);
        LAYOUT_KEYS.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            // An unknown layout gives null rather than an error.
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // A root view without a tag cannot be matched to its layout, so this throws.
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_COMMONALERTDIALOGWAITING:
                if ("layout/common_alert_dialog_waiting_0".equals(tag)) {
                    return new CommonAlertDialogWaitingBindingImpl(component, view);
                }
                // A tag naming another layout throws instead of binding the wrong views.
                throw new IllegalArgumentException("The tag for common_alert_dialog_waiting is invalid. Received: " + tag);
            case LAYOUT_LAYOUTTOOLBAR:
                if ("layout/layout_toolbar_0".equals(tag)) {
                    return new LayoutToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view is bound; a null or empty array gives null.
        if (views == null || views.length == 0) {
            return null;
        }
        return getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag and an unknown tag both give 0.
            return 0;
        }
        Integer id = LAYOUT_KEYS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        // An id not in the table gives null.
        return BR_KEYS.get(id);
    }
}
