/*
 * Butter Knife view binding for PoemAudioActivity. It finds the audio list and filter views under
 * a root view, stores them in the activity's fields, and attaches click listeners that send the
 * back and more views to the activity's handlers. Both constructors end in initBindings, which
 * also records the target that unbind depends on. unbind reverses every step and may succeed only
 * once. Each method first gives the Titan interceptor a chance to handle the call.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.PoemAudioFilterView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PoemAudioActivity_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Non-null from a completed initBindings until unbind runs; unbind treats null as already
     * unbound.
     */
    public PoemAudioActivity target;
    /**
     * The back view found during binding, kept only so unbind can remove its listener.
     */
    public View view7f090b2b;
    /**
     * The more view found during binding, kept for the same reason as the back view.
     */
    public View view7f09052a;

    /**
     * Searches the activity's whole window for the required views.
     */
    public PoemAudioActivity_ViewBinding(PoemAudioActivity poemAudioActivity) {
        initFromActivity(poemAudioActivity);
    }

    /**
     * Searches only under view2, which must contain all four required ids.
     */
    public PoemAudioActivity_ViewBinding(PoemAudioActivity poemAudioActivity, View view2) {
        initBindings(poemAudioActivity, view2);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            PoemAudioActivity poemAudioActivity = this.target;
            // For example, bind and then call unbind twice: the first call clears everything, and
            // the second finds target null and throws IllegalStateException.
            if (poemAudioActivity != null) {
                this.target = null;
                poemAudioActivity.mAudioListView = null;
                poemAudioActivity.mFilterView = null;
                // Removing the listeners drops the $1 and $2 instances, which each hold a
                // reference to the activity.
                this.view7f090b2b.setOnClickListener(null);
                this.view7f090b2b = null;
                this.view7f09052a.setOnClickListener(null);
                this.view7f09052a = null;
                return;
            }
            throw new IllegalStateException("Bindings already cleared.");
        }
    }

    // Binds against the activity's decor view unless the Titan hotfix runtime takes over construction.
    private void initFromActivity(PoemAudioActivity poemAudioActivity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{poemAudioActivity};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                // The interceptor can supply its own arguments through callArgs, and those, not
                // the original activity, are passed to initBindings.
                Object[] callArgs = newInitContext.callArgs;
                initBindings((PoemAudioActivity) callArgs[0], (View) callArgs[1]);
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        initBindings(poemAudioActivity, poemAudioActivity.getWindow().getDecorView());
    }

    private void initBindings(PoemAudioActivity poemAudioActivity, View view2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[2];
            newInitContext.initArgs = initArgs;
            initArgs[0] = poemAudioActivity;
            initArgs[1] = view2;
            interceptable.invokeUnInit(65537, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                return;
            }
        }
        this.target = poemAudioActivity;
        // findRequiredViewAsType throws IllegalStateException, quoting the field description, if
        // the id is missing under view2 or the view has the wrong type. A layout without lv_audio
        // therefore fails at bind time.
        poemAudioActivity.mAudioListView = Utils.findRequiredViewAsType(view2, R.id.lv_audio, "field 'mAudioListView'", ListView.class);
        poemAudioActivity.mFilterView = Utils.findRequiredViewAsType(view2, R.id.filter, "field 'mFilterView'", PoemAudioFilterView.class);
        View navBackView = Utils.findRequiredView(view2, R.id.tv_nav_back, "method 'onBackClick'");
        // The view is stored before its listener is attached so that unbind can later detach it
        // through this field.
        this.view7f090b2b = navBackView;
        navBackView.setOnClickListener(new PoemAudioActivity_ViewBinding$1(this, poemAudioActivity));
        View navMoreView = Utils.findRequiredView(view2, R.id.iv_nav_more, "method 'onMoreClick'");
        this.view7f09052a = navMoreView;
        navMoreView.setOnClickListener(new PoemAudioActivity_ViewBinding$2(this, poemAudioActivity));
    }
}
