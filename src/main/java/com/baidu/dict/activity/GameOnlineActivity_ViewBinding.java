/*
 * Connects GameOnlineActivity's grid field and close button to its layout, and clears them again
 * in unbind. The one-argument constructor searches the window's decor view, the two-argument one
 * searches a given root, and both reach initBindings. Only the grid is stored on the activity. The
 * close button is kept here solely to attach, and later remove, the onCloseClicked listener. Each
 * method yields to the static $ic interceptor when one is set and it takes over the call.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class GameOnlineActivity_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public GameOnlineActivity target;
    /**
     * Never exposed to the activity; unbind needs it to detach the click listener.
     */
    public View closeView;

    private void initFromActivity(final GameOnlineActivity target) {
        // The hotfix runtime may take over initialization.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{target};
            interceptable.invokeUnInit(65536, context);
            // With the low flag bit set, the interceptor's callArgs supply the target and root
            // used for binding.
            if ((context.flag & 1) != 0) {
                Object[] callArgs = context.callArgs;
                initBindings((GameOnlineActivity) callArgs[0], (View) callArgs[1]);
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        initBindings(target, target.getWindow().getDecorView());
    }

    private void initBindings(final GameOnlineActivity target, View source) {
        // The hotfix runtime may take over initialization.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{target, source};
            interceptable.invokeUnInit(65537, context);
            if ((context.flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        this.target = target;
        target.mGameOnlineGridView = Utils.findRequiredViewAsType(source, R.id.gv_game_online, "field 'mGameOnlineGridView'", GridView.class);
        // Throws if the close button is missing from source, naming onCloseClicked in the message.
        View findRequiredView = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClicked'");
        this.closeView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
    }

    public GameOnlineActivity_ViewBinding(GameOnlineActivity target) {
        initFromActivity(target);
    }

    public GameOnlineActivity_ViewBinding(GameOnlineActivity target, View source) {
        initBindings(target, source);
    }

    @Override
    public void unbind() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            GameOnlineActivity target = this.target;
            // A second unbind finds target already null and throws; the field is nulled first so
            // that check works.
            if (target != null) {
                this.target = null;
                target.mGameOnlineGridView = null;
                this.closeView.setOnClickListener(null);
                this.closeView = null;
                return;
            }
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
