/*
 * Adapts a BaseDialogModel to WalletDialog. It inflates the common dialog layout into a
 * BaseDialogBinding, wraps that in a BaseHolder, and later hands the stored model to the binding.
 * The expected order is the constructor, then onCreateViewHolder, then onBindViewHolder with the
 * holder it returned. Each constructor and method first offers the call to the static $ic hook;
 * when the hook claims it, the normal body is skipped and the field it would set stays unassigned
 * here.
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
import com.baidu.wallet.base.widget.dialog.binding.BaseDialogBinding;
import com.baidu.wallet.base.widget.dialog.model.BaseDialogModel;

public class BaseAdapter extends WalletDialog.Adapter<BaseAdapter.BaseHolder> {
    /**
     * While this is null, every check below falls through to the plain body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Assigned once in the constructor and read on each bind, so every holder bound by this
     * adapter receives this same model object.
     */
    public BaseDialogModel baseDialogModel;

    /**
     * A non-static inner class, so each holder is tied to the adapter instance that created it.
     */
    public class BaseHolder extends WalletDialog.ViewHolder {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public BaseDialogBinding binding;

        public BaseHolder(BaseDialogBinding baseDialogBinding) {
            // Java requires the super call to come first, so the hook is consulted inside this
            // argument and its result is passed into the private constructor.
            this(baseDialogBinding, interceptInit(BaseAdapter.this, baseDialogBinding));
        }

        private BaseHolder(BaseDialogBinding baseDialogBinding, InitContext newInitContext) {
            // If the hook took over, the view for the superclass comes from the hook's callArgs[0]
            // instead of the binding's rootView.
            super(newInitContext != null ? (View) newInitContext.callArgs[0] : baseDialogBinding.rootView);
            if (newInitContext != null) {
                newInitContext.thisArg = this;
                // The hook runs the rest of construction, so binding is not assigned on this path.
                $ic.invokeInitBody(65536, newInitContext);
                return;
            }
            this.binding = baseDialogBinding;
        }

        // Runs the pre-init hook; returns the context only when the hook takes over construction.
        private static InitContext interceptInit(BaseAdapter adapter, BaseDialogBinding baseDialogBinding) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                newInitContext.initArgs = new Object[]{adapter, baseDialogBinding};
                interceptable.invokeUnInit(65536, newInitContext);
                int flag = newInitContext.flag;
                // Only bit 0 of flag decides. For example, flag 1 or 3 returns the context and
                // lets the hook build the holder, while flag 0 or 2 returns null and the normal
                // body runs.
                if ((flag & 1) != 0) {
                    return newInitContext;
                }
            }
            return null;
        }
    }

    /**
     * If the hook claims construction (flag bit 0 set), it runs its own init body with this as
     * thisArg, and the model field is not set here.
     */
    public BaseAdapter(BaseDialogModel baseDialogModel) {
        super();
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{baseDialogModel};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.baseDialogModel = baseDialogModel;
    }

    @Override // com.baidu.wallet.base.widget.dialog.WalletDialog.Adapter
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        // A non-null hook result replaces the whole method and its objValue becomes the holder;
        // null means the hook declined.
        if (interceptable != null && (result = interceptable.invokeL(1048579, this, viewGroup)) != null) {
            return (BaseHolder) result.objValue;
        }
        // The layout is resolved by resource name through ResUtils and inflated with a null root,
        // so it is not attached to viewGroup, which only supplies the Context. Each call makes a
        // new binding and holder.
        return new BaseHolder(new BaseDialogBinding(LayoutInflater.from(viewGroup.getContext()).inflate(ResUtils.layout(viewGroup.getContext(), "wallet_base_layout_common_dialog"), null)));
    }

    @Override // com.baidu.wallet.base.widget.dialog.WalletDialog.Adapter
    public void onBindViewHolder(BaseHolder baseHolder) {
        Interceptable interceptable = $ic;
        // The plain bind runs when no hook is set or the hook returns null. It relies on binding,
        // which only the non-intercepted holder constructor assigns.
        if (interceptable == null || interceptable.invokeL(1048577, this, baseHolder) == null) {
            baseHolder.binding.setViewModel(this.baseDialogModel);
        }
    }
}
