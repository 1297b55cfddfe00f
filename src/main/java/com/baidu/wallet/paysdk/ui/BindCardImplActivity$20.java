/*
 * Click listener for the control that switches the identity certificate type. Each click hides the
 * secure keyboard on the focused field and closes any popup left from an earlier click. It then
 * builds a new CertificateTypePopup anchored at the clicked view, using the activity's current
 * type and the controller's list of types. The popup gets a BindCardImplActivity$20$1 listener
 * built from this instance, which is how the five booleans from the constructor reach the
 * selection handler.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.quadalor.wallet.base.widget.SafeKeyBoardEditText;
import com.quadalor.wallet.statistics.api.StatisticManager;

public class BindCardImplActivity$20 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public BindCardImplActivity this$0;
    /**
     * These five flags are not read here; the selection handler reads them through this instance
     * for its keyboard setup.
     */
    public boolean val$AT;
    public boolean val$BF;
    public boolean val$CT;
    public boolean val$E;
    public boolean val$isBD;

    public BindCardImplActivity$20(BindCardImplActivity bindcardimplactivity, boolean flag, boolean flag1, boolean flag2, boolean flag3, boolean flag4) {
        // Titan hotfix hook: a patch may take over this constructor
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[6];
            context.initArgs = os;
            os[0] = bindcardimplactivity;
            os[1] = flag;
            os[2] = flag1;
            os[3] = flag2;
            os[4] = flag3;
            os[5] = flag4;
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
        // Parameters map in order: flag to val$AT, flag1 to val$BF, flag2 to val$CT, flag3 to
        // val$isBD, flag4 to val$E. Callers must pass them in that order.
        this.val$AT = flag;
        this.val$BF = flag1;
        this.val$CT = flag2;
        this.val$isBD = flag3;
        this.val$E = flag4;
    }

    @Override
    public void onClick(View view)
    {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null)
        {
            // The statistics event is sent before any UI work on every click the interceptor lets
            // through.
            StatisticManager.onEvent("clickSwitchIdentityType");
            // Only a focused field needs its keyboard closed. The cast expects that field to be a
            // SafeKeyBoardEditText.
            if (BindCardImplActivity.getFocusedEditText(this.this$0) != null)
            {
                this.this$0.mScrollView.dismissKeyBoard((SafeKeyBoardEditText)BindCardImplActivity.getFocusedEditText(this.this$0));
            }
            // Closing the previous popup before the field is replaced stops popups from stacking
            // on repeated clicks.
            if (this.this$0.mCertificateTypeDialog != null)
            {
                this.this$0.mCertificateTypeDialog.dismiss();
            }
            // The menu items are built from the current type as well as the controller's list.
            this.this$0.mCertificateTypeDialog = new com.baidu.wallet.paysdk.ui.widget.CertificateTypePopup(view, BindCardImplActivity.buildCertificateMenuItems(this.this$0, BindCardImplActivity.getCertificateType(this.this$0), this.this$0.mBindCardController.getCertificateTypes()));
            this.this$0.mCertificateTypeDialog.setOnCertificateTypeSelectListener(new BindCardImplActivity$20$1(this));
            this.this$0.mCertificateTypeDialog.show();
        }
    }
}
