/*
 * Adapts a TipDialogModel to WalletDialog. It inflates the tip dialog layout into a
 * TipDialogBinding held by a BaseHolder, then sets the stored model on that binding at bind time.
 * The call order the code relies on is constructor, onCreateViewHolder, then onBindViewHolder with
 * the holder it produced. Every constructor and method first asks the static $ic hook; if the hook
 * claims the call, the normal body is skipped and the field it would set is not set here.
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
import com.baidu.wallet.base.widget.dialog.binding.TipDialogBinding;
import com.baidu.wallet.base.widget.dialog.model.TipDialogModel;

public class TipDialogAdapter extends WalletDialog.Adapter<TipDialogAdapter.BaseHolder> {
    /**
     * While null, each check falls through to the ordinary body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Assigned in the constructor only; each bind hands this same object to the holder's binding.
     */
    public TipDialogModel tipDialogModel;

    /**
     * Non-static, so every holder is tied to the adapter that created it.
     */
    public class BaseHolder extends WalletDialog.ViewHolder {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public TipDialogBinding binding;

        public BaseHolder(TipDialogBinding tipDialogBinding) {
            // Since super must run first, the hook is asked inside this argument and its context
            // is forwarded to the private constructor.
            this(tipDialogBinding, interceptInit(TipDialogAdapter.this, tipDialogBinding));
        }

        private BaseHolder(TipDialogBinding tipDialogBinding, InitContext newInitContext) {
            // With a hook context, the superclass receives the hook's callArgs[0]; without one, it
            // receives the binding's rootView.
            super(newInitContext != null ? (View) newInitContext.callArgs[0] : tipDialogBinding.rootView);
            if (newInitContext != null) {
                newInitContext.thisArg = this;
                // Construction is finished by the hook, so binding is left unassigned here.
                $ic.invokeInitBody(65536, newInitContext);
                return;
            }
            this.binding = tipDialogBinding;
        }

        // Runs the pre-init hook; returns the context only when the hook takes over construction.
        private static InitContext interceptInit(TipDialogAdapter adapter, TipDialogBinding tipDialogBinding) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                newInitContext.initArgs = new Object[]{adapter, tipDialogBinding};
                interceptable.invokeUnInit(65536, newInitContext);
                int flag = newInitContext.flag;
                // Only bit 0 counts. Flag 1 returns the context so the hook builds the holder;
                // flag 0 or 2 returns null so the normal body runs.
                if ((flag & 1) != 0) {
                    return newInitContext;
                }
            }
            return null;
        }
    }

    /**
     * If the hook sets bit 0 of flag, it runs the init body with this as thisArg, and
     * tipDialogModel stays unassigned.
     */
    public TipDialogAdapter(TipDialogModel tipDialogModel) {
        super();
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{tipDialogModel};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.tipDialogModel = tipDialogModel;
    }

    @Override // com.baidu.wallet.base.widget.dialog.WalletDialog.Adapter
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        // A non-null result replaces the method and its objValue is returned; null means the hook
        // declined.
        if (interceptable != null && (result = interceptable.invokeL(1048579, this, viewGroup)) != null) {
            return (BaseHolder) result.objValue;
        }
        // The layout is resolved by resource name through ResUtils and inflated without a root, so
        // it is not attached to viewGroup, which provides only the Context. A new binding and
        // holder are built on each call.
        return new BaseHolder(new TipDialogBinding(LayoutInflater.from(viewGroup.getContext()).inflate(ResUtils.layout(viewGroup.getContext(), "wallet_base_layout_tip_dialog"), null)));
    }

    @Override // com.baidu.wallet.base.widget.dialog.WalletDialog.Adapter
    public void onBindViewHolder(BaseHolder baseHolder) {
        Interceptable interceptable = $ic;
        // The model is set only when no hook is present or the hook returns null. This relies on
        // binding, which only the non-hooked holder constructor assigns.
        if (interceptable == null || interceptable.invokeL(1048577, this, baseHolder) == null) {
            baseHolder.binding.setViewModel(this.tipDialogModel);
        }
    }
}
