/*
 * Adapts a ContentDialogModel to WalletDialog using a no-title layout and a
 * NoTitleContentDialogBinding. It takes the same model type as the titled content adapter, but
 * renders it through a different layout and binding. Holders are created by inflating that layout,
 * and binding hands the stored model to the holder's binding, in the order constructor,
 * onCreateViewHolder, then onBindViewHolder. The static $ic hook is consulted first everywhere;
 * when it claims a call, the normal body is skipped and its field is left unassigned.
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
import com.baidu.wallet.base.widget.dialog.binding.NoTitleContentDialogBinding;
import com.baidu.wallet.base.widget.dialog.model.ContentDialogModel;

public class NoTitleContentDialogAdapter extends WalletDialog.Adapter<NoTitleContentDialogAdapter.BaseHolder> {
    /**
     * If null, every hook check below falls through and the plain body runs; if set, it is offered
     * each call first.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Holds the ContentDialogModel passed to the constructor, so the model type is shared with the
     * titled variant. Every bind passes this one instance.
     */
    public ContentDialogModel noTitleContentDialogModel;

    /**
     * A non-static inner class, so each holder is bound to an enclosing adapter, which is also
     * handed to the hook.
     */
    public class BaseHolder extends WalletDialog.ViewHolder {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public NoTitleContentDialogBinding binding;

        public BaseHolder(NoTitleContentDialogBinding noTitleContentDialogBinding) {
            // A constructor cannot run code before super, so the hook check is placed in this
            // argument and its outcome is passed to the private constructor.
            this(noTitleContentDialogBinding, interceptInit(NoTitleContentDialogAdapter.this, noTitleContentDialogBinding));
        }

        private BaseHolder(NoTitleContentDialogBinding noTitleContentDialogBinding, InitContext newInitContext) {
            // When hooked, the superclass receives callArgs[0] from the hook; otherwise it
            // receives the binding's rootView.
            super(newInitContext != null ? (View) newInitContext.callArgs[0] : noTitleContentDialogBinding.rootView);
            if (newInitContext != null) {
                newInitContext.thisArg = this;
                // The hook carries out the rest of construction, so binding is not written in this
                // branch.
                $ic.invokeInitBody(65536, newInitContext);
                return;
            }
            this.binding = noTitleContentDialogBinding;
        }

        // Runs the pre-init hook; returns the context only when the hook takes over construction.
        private static InitContext interceptInit(NoTitleContentDialogAdapter adapter, NoTitleContentDialogBinding noTitleContentDialogBinding) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                newInitContext.initArgs = new Object[]{adapter, noTitleContentDialogBinding};
                interceptable.invokeUnInit(65536, newInitContext);
                int flag = newInitContext.flag;
                // Only bit 0 of flag is examined. For instance, flag 3 returns the context and the
                // hook takes over, while flag 2 returns null and the normal body runs.
                if ((flag & 1) != 0) {
                    return newInitContext;
                }
            }
            return null;
        }
    }

    /**
     * The constructor parameter name differs from the field name, but it is the same value. If the
     * hook sets bit 0 of flag, it runs the init body and the field is not assigned.
     */
    public NoTitleContentDialogAdapter(ContentDialogModel contentDialogModel) {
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
        this.noTitleContentDialogModel = contentDialogModel;
    }

    @Override // com.baidu.wallet.base.widget.dialog.WalletDialog.Adapter
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        // A non-null hook result ends the method with its objValue as the holder; null lets the
        // default inflation run.
        if (interceptable != null && (result = interceptable.invokeL(1048579, this, viewGroup)) != null) {
            return (BaseHolder) result.objValue;
        }
        // The no-title layout is resolved by name through ResUtils and inflated with a null root,
        // so it is not attached to viewGroup, which supplies only the Context. Each call builds a
        // new binding and holder.
        return new BaseHolder(new NoTitleContentDialogBinding(LayoutInflater.from(viewGroup.getContext()).inflate(ResUtils.layout(viewGroup.getContext(), "wallet_base_layout_no_title_content_dialog"), null)));
    }

    @Override // com.baidu.wallet.base.widget.dialog.WalletDialog.Adapter
    public void onBindViewHolder(BaseHolder baseHolder) {
        Interceptable interceptable = $ic;
        // Runs only with no hook or when the hook returns null. It needs the holder's binding,
        // which only the normal constructor path assigns.
        if (interceptable == null || interceptable.invokeL(1048577, this, baseHolder) == null) {
            baseHolder.binding.setViewModel(this.noTitleContentDialogModel);
        }
    }
}
