/*
 * Handles the user's choice in the certificate-type menu that BindCardImplActivity$20 opens,
 * reaching the activity through that listener's this$0 field. On selection it closes the popup and
 * records the new type in both the activity and its controller. It then refreshes the ID input
 * field: whether it can be edited, its label, an optional secure keyboard setup, its error tint
 * and the Next button. The keyboard setup reuses the five booleans held by the enclosing listener.
 */
package com.baidu.wallet.paysdk.ui;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.datamodel.GetCardInfoResponse;
import com.baidu.wallet.paysdk.ui.widget.CertificateMenuView;

public class BindCardImplActivity$20$1 implements CertificateMenuView.OnCertificateTypeSelectListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Outer click listener. Its this$0 is the activity, and its val$ fields carry the flags that
     * the keyboard setup below needs.
     */
    public BindCardImplActivity$20 this$1;

    public BindCardImplActivity$20$1(BindCardImplActivity$20 bindCardImplActivity$20) {
        // Titan hotfix hook: a patch may take over this constructor
        Interceptable interceptable = $ic;
        // With no interceptor installed, the constructor only stores the outer listener. If the
        // interceptor sets bit 1 in the returned flag, the patch runs the body and this assignment
        // is skipped.
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = bindCardImplActivity$20;
            interceptable.invokeUnInit(65536, context);
            int initFlag = context.flag;
            if ((initFlag & 1) != 0) {
                int i = initFlag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$1 = bindCardImplActivity$20;
    }

    @Override // com.baidu.wallet.paysdk.ui.widget.CertificateMenuView.OnCertificateTypeSelectListener
    public void onCertificateTypeSelected(GetCardInfoResponse.CertificateTypeInfo certificatetypeinfo) {
        Interceptable interceptable = $ic;
        // A non-null result from the interceptor means a patch handled the call, so none of the
        // default steps below run.
        if (interceptable == null || interceptable.invokeL(1048576, this, certificatetypeinfo) == null) {
            // mCertificateTypeDialog still refers to the popup the outer listener just created, so
            // this closes the menu the user picked from.
            this.this$1.this$0.mCertificateTypeDialog.dismiss();
            BindCardImplActivity.applyCertificateType(this.this$1.this$0, certificatetypeinfo);
            this.this$1.this$0.mBindCardController.setCertificateType(certificatetypeinfo);
            // The controller is asked about editing for the type the activity now reports, so this
            // must come after the two updates above.
            this.this$1.this$0.mBankUserInfoView.setIdInputAreaStatus(this.this$1.this$0.mBindCardController.isIdEditable(BindCardImplActivity.getCertificateType(this.this$1.this$0)), false);
            this.this$1.this$0.mBankUserInfoView.updateCertificateType(certificatetypeinfo);
            // The secure keyboard is rebound only when val$AT is set and the ID field is enabled;
            // a disabled field keeps its earlier setup.
            if (this.this$1.val$AT && this.this$1.this$0.mBankUserInfoView.getIdEditText().isEnabled()) {
                // The anchor lookup receives the captured flags in the order BF, CT, isBD, AT, E.
                this.this$1.this$0.mBankUserInfoView.getIdEditText().initSafeKeyBoardParams(this.this$1.this$0.mRootView, this.this$1.this$0.mScrollView, BindCardImplActivity.getKeyBoardAnchorView(this.this$1.this$0, 3, new boolean[]{this.this$1.val$BF, this.this$1.val$CT, this.this$1.val$isBD, this.this$1.val$AT, this.this$1.val$E}), false);
            }
            // The red tip is cleared, the ID text is checked again for errors, and the Next button
            // is refreshed, so the existing ID input is judged under the new type.
            this.this$1.this$0.mBankUserInfoView.setIdTipRedColor(false);
            BindCardImplActivity.refreshInputError(this.this$1.this$0, this.this$1.this$0.mBankUserInfoView.getIdEditText());
            BindCardImplActivity.updateNextButton(this.this$1.this$0);
        }
    }
}
