/*
 * Watches the true-name field. After each edit it clears the field's red state and error layout,
 * logs the first edit once, refreshes the Next button and updates the name tip. Only
 * afterTextChanged does any work; the other two callbacks return with no action unless a patch
 * intercepts them. trueNameLogged belongs to each instance, so a new watcher logs again.
 */
package com.baidu.wallet.paysdk.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.quadalor.wallet.statistics.api.StatisticManager;

public class BindCardImplActivity$30 implements TextWatcher {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public BindCardImplActivity this$0;
    /**
     * Set after the first logged edit, so clickInputTrueName is sent at most once per instance;
     * the constructor starts it at false.
     */
    public boolean trueNameLogged;

    public BindCardImplActivity$30(BindCardImplActivity bindcardimplactivity) {
        // Titan hotfix hook: a patch may take over this constructor
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = bindcardimplactivity;
            interceptable.invokeUnInit(65536, context);
            int initFlag = context.flag;
            if ((initFlag & 1) != 0) {
                int i = initFlag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = bindcardimplactivity;
        trueNameLogged = false;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, editable) == null)
        {
            this.this$0.mBankUserInfoView.setTrueNameRedColor(false);
            boolean flag;
            // The flag is true only when the error tag view is this exact field object, because ==
            // compares references, not contents.
            if (this.this$0.mBankUserInfoView.getTrueNameText() == this.this$0.mErrorTagView)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            // The error layout is hidden for the true-name field, and the flag tells it whether
            // this field was the one holding the error tag.
            this.this$0.mBankUserInfoView.hideErrorLayoutWithTag(this.this$0.mBankUserInfoView.getTrueNameText(), flag);
            if (!trueNameLogged)
            {
                StatisticManager.onEvent("clickInputTrueName");
                trueNameLogged = true;
            }
            // The Next button is refreshed after the error state is cleared, so it reflects the
            // edited name.
            BindCardImplActivity.updateNextButton(this.this$0);
            BindCardImplActivity bindcardimplactivity = this.this$0;
            // The tip update runs last and gets the true-name field together with the name tip
            // view.
            BindCardImplActivity.showInputTip(bindcardimplactivity, bindcardimplactivity.mBankUserInfoView.getTrueNameText(), this.this$0.mBankUserInfoView.getNameTip());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        Interceptable interceptable = $ic;
        // Nothing is done before a change; the check only gives a patch the chance to act.
        if (interceptable == null || interceptable.invokeLIII(1048577, this, charsequence, i, j, k) == null)
        {
            return;
        }
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        Interceptable interceptable = $ic;
        // onTextChanged also does nothing by default, so all handling stays in afterTextChanged.
        if (interceptable == null || interceptable.invokeLIII(1048578, this, charsequence, i, j, k) == null)
        {
            return;
        }
    }
}
