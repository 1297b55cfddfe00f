/*
 * Text watcher on the CVV2 field that reacts only after each edit. It clears the red error state
 * and hides the error row, records a one-time "clickInputCvv" statistic, lets the activity refresh
 * its CVV-dependent state and input tip, and signals a filled field when the text is exactly three
 * characters long. The per-instance flag cvvInputLogged is the only state it keeps besides the
 * activity reference.
 */
package com.baidu.wallet.paysdk.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.quadalor.wallet.statistics.api.StatisticManager;

public class BindCardImplActivity$2 implements TextWatcher {
    // Titan hotfix hook
    public static Interceptable $ic;
    /**
     * Becomes true after the first edit and is never reset, so the statistic fires at most once
     * per watcher instance.
     */
    public boolean cvvInputLogged;
    public transient /* synthetic */ FieldHolder $fh;
    public /* synthetic */ BindCardImplActivity this$0;

    public BindCardImplActivity$2(BindCardImplActivity this$0) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = this$0;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = this$0;
        // Starts false, so the first afterTextChanged call logs the event.
        this.cvvInputLogged = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Interceptable interceptable = $ic;
        // beforeTextChanged does no work of its own; only the hook dispatch can act here.
        if (interceptable == null || interceptable.invokeLIII(1048577, this, s, start, count, after) == null) {
            return;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Interceptable interceptable = $ic;
        // onTextChanged is likewise empty apart from the hook dispatch.
        if (interceptable == null || interceptable.invokeLIII(1048578, this, s, start, before, count) == null) {
            return;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, s) == null) {
            // Each edit first drops the red highlight, so an earlier validation error no longer
            // shows while the user types.
            this.this$0.mBankCvv2InfoView.setCNN2RedColor(false);
            // The second argument is true only when the CVV2 input is the activity's currently
            // focused view.
            this.this$0.mBankCvv2InfoView.hideErrorLayoutWithTag(this.this$0.mBankCvv2InfoView.getCvv2InputView(), this.this$0.mBankCvv2InfoView.getCvv2InputView() == this.this$0.focusedView);
            if (!this.cvvInputLogged) {
                StatisticManager.onEvent("clickInputCvv");
                this.cvvInputLogged = true;
            }
            // The activity's change handler runs before the tip update, so the tip reflects state
            // after the change.
            BindCardImplActivity.onCvv2InputChanged(this.this$0);
            BindCardImplActivity.updateInputTip(this.this$0, this.this$0.mBankCvv2InfoView.getCvv2InputView(), this.this$0.mBankCvv2InfoView.getCvv2Tip());
            // The check uses exact equality. Typing "12" does nothing, "123" triggers
            // onInputFilled, and a fourth character would not trigger it again.
            if (this.this$0.mBankCvv2InfoView.getCvv2InputView().getText().toString().length() == 3) {
                BindCardImplActivity.onInputFilled(this.this$0, this.this$0.mBankCvv2InfoView.getCvv2InputView(), 1, true);
            }
        }
    }
}
