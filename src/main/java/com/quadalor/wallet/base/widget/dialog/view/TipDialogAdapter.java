/*
 * Supplies the body of a WalletDialog that shows a tip. onCreateViewHolder inflates the tip
 * layout, wraps it in a TipDialogBinding and holds that binding in a BaseHolder. onBindViewHolder
 * then passes the TipDialogModel given to the constructor to that binding. The one model in
 * viewModel is shared by every holder this adapter binds. Each constructor and method first checks
 * the static $ic interceptor; when one is installed and takes over (a set flag bit, or a non-null
 * result), the normal body below it is skipped.
 */
package com.quadalor.wallet.base.widget.dialog.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.quadalor.apollon.utils.ResUtils;
import com.quadalor.wallet.base.widget.dialog.WalletDialog;
import com.quadalor.wallet.base.widget.dialog.binding.TipDialogBinding;
import com.quadalor.wallet.base.widget.dialog.model.TipDialogModel;

public class TipDialogAdapter extends WalletDialog.Adapter<TipDialogAdapter.BaseHolder> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Model pushed into the binding on every bind. Only the constructor's own path assigns it, so
     * that path leaves it untouched when the interceptor takes over construction.
     */
    public TipDialogModel viewModel;

    /**
     * This is a non-static inner class, so each holder carries its adapter as a hidden outer
     * instance. That is why initArgs needs two slots, with TipDialogAdapter.this in slot 0 ahead
     * of the binding.
     */
    public class BaseHolder extends WalletDialog.ViewHolder {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public TipDialogBinding binding;

        public BaseHolder(TipDialogBinding tipDialogBinding) {
            super(tipDialogBinding.rootView);
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext initContext = TitanRuntime.newInitContext();
                Object[] initArgs = new Object[2];
                initContext.initArgs = initArgs;
                initArgs[0] = TipDialogAdapter.this;
                initArgs[1] = tipDialogBinding;
                interceptable.invokeUnInit(65536, initContext);
                int flag = initContext.flag;
                // When bit 1 of the flag is set, the interceptor runs the init body itself, and
                // returning here means this constructor never stores the binding.
                if ((flag & 1) != 0) {
                    initContext.thisArg = this;
                    interceptable.invokeInitBody(65536, initContext);
                    return;
                }
            }
            this.binding = tipDialogBinding;
        }
    }

    public TipDialogAdapter(TipDialogModel tipDialogModel) {
        super();
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{tipDialogModel};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // The same flag check as in BaseHolder applies here; on this path viewModel is left
            // for the init body to set.
            if ((flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.viewModel = tipDialogModel;
    }

    @Override // com.quadalor.wallet.base.widget.dialog.WalletDialog.Adapter
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048579, this, viewGroup);
            if (invokeL != null) {
                return (BaseHolder) invokeL.objValue;
            }
        }
        // The layout id is looked up by name through ResUtils against the parent's context.
        // Inflating with a null root leaves the view unattached, and no parent layout params are
        // applied to it. The cast picks the inflate(int, ViewGroup) overload.
        return new BaseHolder(new TipDialogBinding(LayoutInflater.from(viewGroup.getContext()).inflate(ResUtils.layout(viewGroup.getContext(), "dxm_wallet_base_layout_tip_dialog"), (ViewGroup) null)));
    }

    @Override // com.quadalor.wallet.base.widget.dialog.WalletDialog.Adapter
    public void onBindViewHolder(BaseHolder baseHolder) {
        Interceptable interceptable = $ic;
        // The model is pushed only when no interceptor is installed or it returns null. A non-null
        // result means the interceptor handled the bind. The holder's binding must be non-null
        // here, as holders built by onCreateViewHolder are.
        if (interceptable == null || interceptable.invokeL(1048577, this, baseHolder) == null) {
            baseHolder.binding.setViewModel(this.viewModel);
        }
    }
}
