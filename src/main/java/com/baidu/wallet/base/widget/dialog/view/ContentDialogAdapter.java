/*
 * Adapts a ContentDialogModel to WalletDialog. onCreateViewHolder inflates the content dialog
 * layout into a ContentDialogBinding inside a BaseHolder, and onBindViewHolder gives that binding
 * the model the constructor stored. The calls are meant to run as construction, then holder
 * creation, then binding of that holder. Before any body runs, the static $ic hook may take the
 * call; if it does, the normal body is skipped, and the field it would assign is left for the
 * hook.
 */
package com.baidu.wallet.base.widget.dialog.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.apollon.utils.ResUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.base.widget.dialog.WalletDialog;
import com.baidu.wallet.base.widget.dialog.binding.ContentDialogBinding;
import com.baidu.wallet.base.widget.dialog.model.ContentDialogModel;

public class ContentDialogAdapter extends WalletDialog.Adapter<ContentDialogAdapter.BaseHolder> {
    /**
     * When null, each check falls through to the plain code. When set, it is offered every
     * constructor and method call first.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Set only by the constructor. Every bind passes this one object, so all holders from this
     * adapter share it.
     */
    public ContentDialogModel contentDialogModel;

    /**
     * An inner class rather than a static one, so creating it needs the enclosing adapter, which
     * is also passed to the hook.
     */
    public class BaseHolder extends WalletDialog.ViewHolder {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public ContentDialogBinding binding;

        public BaseHolder(ContentDialogBinding contentDialogBinding) {
            // The hook must be asked before super runs, and a constructor's first statement must
            // be the super or this call. So the check happens inside the argument list and its
            // result is passed onward.
            this(contentDialogBinding, interceptInit(ContentDialogAdapter.this, contentDialogBinding));
        }

        private BaseHolder(ContentDialogBinding contentDialogBinding, InitContext newInitContext) {
            // On the hooked path the superclass receives the view the hook placed in callArgs[0];
            // otherwise it receives the binding's rootView.
            super(newInitContext != null ? (View) newInitContext.callArgs[0] : contentDialogBinding.rootView);
            if (newInitContext != null) {
                newInitContext.thisArg = this;
                // The hook completes construction itself, so binding is left unassigned by this
                // constructor.
                $ic.invokeInitBody(65536, newInitContext);
                return;
            }
            this.binding = contentDialogBinding;
        }

        // Runs the pre-init hook; returns the context only when the hook takes over construction.
        private static InitContext interceptInit(ContentDialogAdapter adapter, ContentDialogBinding contentDialogBinding) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                newInitContext.initArgs = new Object[]{adapter, contentDialogBinding};
                interceptable.invokeUnInit(65536, newInitContext);
                int flag = newInitContext.flag;
                // Only bit 0 of the flag is tested. A flag of 1 hands construction to the hook,
                // while 0 or 2 returns null and the normal body runs.
                if ((flag & 1) != 0) {
                    return newInitContext;
                }
            }
            return null;
        }
    }

    /**
     * If the hook sets bit 0 of flag, it gets this as thisArg and runs the init body, and
     * contentDialogModel is not assigned here.
     */
    public ContentDialogAdapter(ContentDialogModel contentDialogModel) {
        super();
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{contentDialogModel};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.contentDialogModel = contentDialogModel;
    }

    @Override // com.baidu.wallet.base.widget.dialog.WalletDialog.Adapter
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        // Any non-null result means the hook built the holder, returned from objValue; null falls
        // through to inflation.
        if (interceptable != null && (result = interceptable.invokeL(1048579, this, viewGroup)) != null) {
            return (BaseHolder) result.objValue;
        }
        // The layout is found by name through ResUtils and inflated with no parent, so viewGroup
        // provides only the Context and the view stays detached. A fresh binding and holder are
        // made per call.
        return new BaseHolder(new ContentDialogBinding(LayoutInflater.from(viewGroup.getContext()).inflate(ResUtils.layout(viewGroup.getContext(), "wallet_base_layout_content_dialog"), null)));
    }

    @Override // com.baidu.wallet.base.widget.dialog.WalletDialog.Adapter
    public void onBindViewHolder(BaseHolder baseHolder) {
        Interceptable interceptable = $ic;
        // Binding happens only when there is no hook or the hook returns null. It needs the
        // holder's binding, which only the non-hooked constructor path sets.
        if (interceptable == null || interceptable.invokeL(1048577, this, baseHolder) == null) {
            baseHolder.binding.setViewModel(this.contentDialogModel);
        }
    }
}
