/*
 * Builds the page-defined action menu from a JSON array of items and wires the title bar's second
 * right image zone to open it. All of this is skipped when the bar has no right zone view, so in
 * that case no menu is created and no listener is set.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.json.JSONArray;

public class LightappBrowseActivity$16 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Item list handed as-is to the ActionMenu constructor, which does the parsing.
     */
    public JSONArray val$items;
    public LightappBrowseActivity this$0;

    public LightappBrowseActivity$16(LightappBrowseActivity lightappBrowseActivity, JSONArray jSONArray) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {lightappBrowseActivity, jSONArray};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = lightappBrowseActivity;
        this.val$items = jSONArray;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            if (LightappBrowseActivity.getTitleBar(this.this$0).getRightZoneView() != null) {
                LightappBrowseActivity lightappBrowseActivity = this.this$0;
                // Replaces any earlier action menu on the activity, so repeated calls keep only
                // the latest item list.
                LightappBrowseActivity.setActionMenu(lightappBrowseActivity, lightappBrowseActivity.new ActionMenu(lightappBrowseActivity.getActivity(), this.val$items));
                LightappBrowseActivity.getTitleBar(this.this$0).setRightImgZone2OnClickListener(new LightappBrowseActivity$16$1(this));
            }
        }
    }
}
