/*
 * Adapts a MultiBtnDialogModel to WalletDialog. onCreateViewHolder inflates the multi-button
 * dialog layout into a MultiBtnDialogBinding wrapped in a BaseHolder, and onBindViewHolder passes
 * the model captured at construction to that binding. The code expects construction first, then
 * holder creation, then binding of that same holder. Each constructor and method starts by
 * offering the call to the static $ic hook; a hook that claims it replaces the whole body, so the
 * field the body would set is not set here.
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
import com.baidu.wallet.base.widget.dialog.binding.MultiBtnDialogBinding;
import com.baidu.wallet.base.widget.dialog.model.MultiBtnDialogModel;

public class MultiBtnDialogAdapter extends WalletDialog.Adapter<MultiBtnDialogAdapter.BaseHolder> {
    /**
     * A null value sends every call through the plain code path; when set, the hook may replace
     * any constructor or method here.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Written only in the constructor and passed unchanged to every holder this adapter binds.
     */
    public MultiBtnDialogModel multiBtnDialogModel;

    /**
     * As a non-static inner class, each holder keeps a link to its creating adapter, which is also
     * among the hook's init arguments.
     */
    public class BaseHolder extends WalletDialog.ViewHolder {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public MultiBtnDialogBinding binding;

        public BaseHolder(MultiBtnDialogBinding multiBtnDialogBinding) {
            // The superclass constructor must run first, so the pre-construction hook is evaluated
            // as an argument here and its context is threaded through.
            this(multiBtnDialogBinding, interceptInit(MultiBtnDialogAdapter.this, multiBtnDialogBinding));
        }

        private BaseHolder(MultiBtnDialogBinding multiBtnDialogBinding, InitContext newInitContext) {
            // Under the hook, the view for the superclass is the hook-supplied callArgs[0] rather
            // than the binding's rootView.
            super(newInitContext != null ? (View) newInitContext.callArgs[0] : multiBtnDialogBinding.rootView);
            if (newInitContext != null) {
                newInitContext.thisArg = this;
                // The hook runs the remaining construction, so binding stays unassigned in this
                // branch.
                $ic.invokeInitBody(65536, newInitContext);
                return;
            }
            this.binding = multiBtnDialogBinding;
        }

        // Runs the pre-init hook; returns the context only when the hook takes over construction.
        private static InitContext interceptInit(MultiBtnDialogAdapter adapter, MultiBtnDialogBinding multiBtnDialogBinding) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                newInitContext.initArgs = new Object[]{adapter, multiBtnDialogBinding};
                interceptable.invokeUnInit(65536, newInitContext);
                int flag = newInitContext.flag;
                // Only bit 0 is tested. With flag 1 the context is returned and the hook owns
                // construction; with flag 0 or 2 null is returned and the normal body assigns
                // binding.
                if ((flag & 1) != 0) {
                    return newInitContext;
                }
            }
            return null;
        }
    }

    /**
     * If bit 0 of flag is set by the hook, the hook's init body runs with this as thisArg, and
     * multiBtnDialogModel is not stored here.
     */
    public MultiBtnDialogAdapter(MultiBtnDialogModel multiBtnDialogModel) {
        super();
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{multiBtnDialogModel};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.multiBtnDialogModel = multiBtnDialogModel;
    }

    @Override // com.baidu.wallet.base.widget.dialog.WalletDialog.Adapter
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        // If the hook returns a result, its objValue is used as the holder and the code below is
        // skipped; a null result lets inflation run.
        if (interceptable != null && (result = interceptable.invokeL(1048579, this, viewGroup)) != null) {
            return (BaseHolder) result.objValue;
        }
        // ResUtils looks up the layout by its resource name, and inflation uses a null root, so
        // the view is not added to viewGroup and only its Context is used. Every call produces a
        // new binding and holder.
        return new BaseHolder(new MultiBtnDialogBinding(LayoutInflater.from(viewGroup.getContext()).inflate(ResUtils.layout(viewGroup.getContext(), "wallet_base_layout_multibtn_dialog"), null)));
    }

    @Override // com.baidu.wallet.base.widget.dialog.WalletDialog.Adapter
    public void onBindViewHolder(BaseHolder baseHolder) {
        Interceptable interceptable = $ic;
        // The plain bind runs when no hook exists or the hook returns null. It depends on the
        // holder's binding field, which only the non-hooked constructor fills.
        if (interceptable == null || interceptable.invokeL(1048577, this, baseHolder) == null) {
            baseHolder.binding.setViewModel(this.multiBtnDialogModel);
        }
    }
}
