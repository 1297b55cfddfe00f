/*
 * Opens a debug dialog for the V8 inspector and picks its buttons from the static V8Inspector
 * status. At status 0 a normal button creates and starts an inspector held in mInspector and sets
 * status 1. At any status but 2 an enhanced button stops the inspector, sets status 2 and exits
 * the process. At any non-zero status a close button stops the inspector and resets status to 0.
 * The last two buttons share stopInspect, which clears mInspector so that a later start builds a
 * fresh instance.
 */
package com.baidu.swan.apps.core.fragment;

import android.content.DialogInterface;
import android.view.View;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.console.v8inspector.V8Inspector;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.res.widget.dialog.SwanAppAlertDialog;
import com.baidu.swan.apps.view.decorate.SwanAppDialogDecorate;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class InspectClickListener implements View.OnClickListener {
    /**
     * Inspector started by the normal button; null before that and again after stopInspect.
     */
    public V8Inspector mInspector;
    public SwanAppAboutFragment fragment;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public InspectClickListener(SwanAppAboutFragment fragment) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Titan hotfix hook: a patch may take over construction
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{fragment};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            // The dialog is built on the fragment's activity, so the fragment must hold one when
            // the click arrives.
            SwanAppAlertDialog.Builder builder = new SwanAppAlertDialog.Builder(this.fragment.mActivity);
            builder.setTitle(R.string.aiapps_debug_start_inspect).setMessage(R.string.aiapps_debug_inspect_message).setDecorate(new SwanAppDialogDecorate()).setCancelable(true);
            // Buttons per status, traced through the three checks: 0 gives normal and enhanced, 1
            // gives enhanced and close, 2 gives only close. Every status therefore shows at least
            // one button.
            if (V8Inspector.getStatus() == 0) {
                builder.setPositiveButton(R.string.aiapps_debug_inspect_normal, new DialogInterface.OnClickListener() {
                    public static Interceptable $ic;
                    public transient FieldHolder $fh;

                    {
                        Interceptable interceptable2 = $ic;
                        if (interceptable2 != null) {
                            InitContext context = TitanRuntime.newInitContext();
                            context.initArgs = new Object[]{InspectClickListener.this};
                            interceptable2.invokeUnInit(65536, context);
                            int flag = context.flag;
                            if ((flag & 1) != 0) {
                                context.thisArg = this;
                                interceptable2.invokeInitBody(65536, context);
                            }
                        }
                    }

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Interceptable interceptable2 = $ic;
                        if (interceptable2 == null || interceptable2.invokeLI(1048576, this, dialog, which) == null) {
                            // Status is set before the inspector is built, so reopening the dialog
                            // hides this button and shows close.
                            V8Inspector.setStatus(1);
                            // The inspector gets the application context from SwanAppRuntime
                            // rather than the dialog's activity.
                            InspectClickListener.this.mInspector = new V8Inspector(SwanAppRuntime.getAppContext());
                            InspectClickListener.this.mInspector.start();
                        }
                    }
                });
            }
            if (V8Inspector.getStatus() != 2) {
                builder.setNeutralButton(R.string.aiapps_debug_inspect_enhance, new DialogInterface.OnClickListener() {
                    public static Interceptable $ic;
                    public transient FieldHolder $fh;

                    {
                        Interceptable interceptable2 = $ic;
                        if (interceptable2 != null) {
                            InitContext context = TitanRuntime.newInitContext();
                            context.initArgs = new Object[]{InspectClickListener.this};
                            interceptable2.invokeUnInit(65536, context);
                            int flag = context.flag;
                            if ((flag & 1) != 0) {
                                context.thisArg = this;
                                interceptable2.invokeInitBody(65536, context);
                            }
                        }
                    }

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Interceptable interceptable2 = $ic;
                        if (interceptable2 == null || interceptable2.invokeLI(1048576, this, dialog, which) == null) {
                            // The running inspector is stopped and status 2 is stored before
                            // System.exit(0) ends the process, so nothing after the exit call
                            // runs.
                            InspectClickListener.this.stopInspect();
                            V8Inspector.setStatus(2);
                            System.exit(0);
                        }
                    }
                });
            }
            if (V8Inspector.getStatus() != 0) {
                builder.setNegativeButton(R.string.swanapp_close, new DialogInterface.OnClickListener() {
                    public static Interceptable $ic;
                    public transient FieldHolder $fh;

                    {
                        Interceptable interceptable2 = $ic;
                        if (interceptable2 != null) {
                            InitContext context = TitanRuntime.newInitContext();
                            context.initArgs = new Object[]{InspectClickListener.this};
                            interceptable2.invokeUnInit(65536, context);
                            int flag = context.flag;
                            if ((flag & 1) != 0) {
                                context.thisArg = this;
                                interceptable2.invokeInitBody(65536, context);
                            }
                        }
                    }

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Interceptable interceptable2 = $ic;
                        if (interceptable2 == null || interceptable2.invokeLI(1048576, this, dialog, which) == null) {
                            // The inspector is stopped before the reset, and status 0 brings back
                            // the normal and enhanced buttons and hides close.
                            InspectClickListener.this.stopInspect();
                            V8Inspector.setStatus(0);
                        }
                    }
                });
            }
            builder.show();
        }
    }

    /**
     * Stops and drops the held inspector; the null check makes a second call a no-op, for example
     * close pressed when this listener never created an inspector.
     */
    final void stopInspect() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65538, this) == null) {
            if (this.mInspector != null) {
                this.mInspector.stop();
                this.mInspector = null;
            }
        }
    }
}
