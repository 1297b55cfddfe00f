/*
 * Supplies menu hooks for the swan menu. Most methods only forward to the static $ic interceptor
 * and otherwise do nothing or return false. removeMenuItem has a real default: it strips listed
 * items from the caller's menu list. The constructor builds mNeedRemoveList, a SparseArray keyed
 * by item id, and removePrivateMenuItems reads it to choose which SwanAppMenuItem entries to drop.
 * Each default path runs only when $ic is null or its call returns null.
 */
package com.baidu.swan.apps.adaptation.implementation;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.menu.ISwanAppMenuExtension;
import com.baidu.swan.menu.SwanAppMenuItem;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DefaultSwanAppMenuExtension implements ISwanAppMenuExtension {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Item ids to strip from menus. Only presence matters: removePrivateMenuItems treats any
     * non-null value as a match and never reads the string.
     */
    public SparseArray<String> mNeedRemoveList;

    @Override // com.baidu.swan.menu.ISwanAppMenuExtension
    public void addMenuItem(int i, List<SwanAppMenuItem> list) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeIL(1048576, this, i, list);
        }
    }

    @Override // com.baidu.swan.menu.ISwanAppMenuExtension
    public void updateMenuItem(int i, List<SwanAppMenuItem> list) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeIL(1048584, this, i, list);
        }
    }

    @Override // com.baidu.swan.menu.ISwanAppMenuExtension
    public boolean isGetRightMenuRefreshTips(boolean z, int i) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        // Both arguments are boxed into an Object[] for invokeCommon; a missing interceptor or a
        // null result yields false.
        return (interceptable == null || (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Boolean.valueOf(z), Integer.valueOf(i)})) == null) ? false : invokeCommon.booleanValue;
    }

    @Override // com.baidu.swan.menu.ISwanAppMenuExtension
    public void onGetUnReadMessageSuccess(JSONObject jSONObject) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeL(1048580, this, jSONObject);
        }
    }

    @Override // com.baidu.swan.menu.ISwanAppMenuExtension
    public boolean handleItemClick(SwanAppMenuItem swanAppMenuItem) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // A null $ic or a null result gives false, so by default no click is reported as handled.
        return (interceptable == null || (invokeL = interceptable.invokeL(1048577, this, swanAppMenuItem)) == null) ? false : invokeL.booleanValue;
    }

    @Override // com.baidu.swan.menu.ISwanAppMenuExtension
    public void openGlobalNotice(Activity activity, SwanAppMenuItem swanAppMenuItem) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeLL(1048581, this, activity, swanAppMenuItem);
        }
    }

    @Override // com.baidu.swan.menu.ISwanAppMenuExtension
    public void openGlobalPrivate(Activity activity, SwanAppMenuItem swanAppMenuItem) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeLL(1048582, this, activity, swanAppMenuItem);
        }
    }

    @Override // com.baidu.swan.menu.ISwanAppMenuExtension
    public void handleSwanFeedBackFromError(Context context, JSONObject jSONObject) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeLL(1048578, this, context, jSONObject);
        }
    }

    @Override // com.baidu.swan.menu.ISwanAppMenuExtension
    public void removeMenuItem(int i, List<SwanAppMenuItem> list) {
        Interceptable interceptable = $ic;
        // A null interceptor result falls through to the default removal, so the interceptor can
        // decline any single call by returning null.
        if (interceptable == null || (interceptable.invokeIL(1048583, this, i, list)) == null) {
            removePrivateMenuItems(i, list);
        }
    }

    public DefaultSwanAppMenuExtension() {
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
        // These lines run only when the interceptor did not take over construction, because the
        // early return above skips them. Key 38 is the single entry.
        this.mNeedRemoveList = new SparseArray<>();
        this.mNeedRemoveList.put(38, "favor");
    }

    private void removePrivateMenuItems(int i, List<SwanAppMenuItem> list) {
        Interceptable interceptable = $ic;
        // The interceptor is consulted again under its own id. The default then runs only when the
        // SwanAppUtils app check is false and the list is non-null and non-empty, so null or empty
        // input is left untouched.
        if ((interceptable == null || (interceptable.invokeIL(65537, this, i, list)) == null) && !SwanAppUtils.isBaiduBoxApp() && list != null && list.size() > 0) {
            // Matches are gathered first and removed afterwards, because removing inside the
            // for-each would typically make the list's iterator throw
            // ConcurrentModificationException.
            ArrayList arrayList = new ArrayList();
            for (SwanAppMenuItem swanAppMenuItem : list) {
                if (this.mNeedRemoveList.get(swanAppMenuItem.getItemId()) != null) {
                    arrayList.add(swanAppMenuItem);
                }
            }
            if (arrayList.size() > 0) {
                // Example: items with ids 38, 5, 38 give two matches, and removeAll leaves only id
                // 5. removeAll goes by equals, so any element equal to a match is removed as well.
                list.removeAll(arrayList);
            }
        }
    }
}
