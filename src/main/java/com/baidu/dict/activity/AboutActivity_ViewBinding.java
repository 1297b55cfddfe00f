/*
 * Connects AboutActivity to its layout. bind looks up four text views into the activity's fields
 * and attaches one of the listeners $1 to $10 to each of ten clickable views, keeping those views
 * in this object's fields, and unbind undoes this. Both constructors end in bind; the one-argument
 * form uses the activity window's decor view as the lookup root. Each entry point first checks the
 * static $ic hook, which can take over construction or unbinding. unbind is valid once after a
 * bind that set target; a second call throws IllegalStateException.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class AboutActivity_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Non-null from bind until unbind, and unbind uses it to detect a repeated call.
     */
    public AboutActivity target;
    /**
     * These clickable views are kept only so unbind can detach their listeners; bind sets each one
     * right after looking it up.
     */
    public View viewDebug;
    public View viewLicense;
    public View viewPrivacy;
    public View viewIcp;
    public View viewNavBack;
    public View viewLogo;
    public View viewBusiness;
    public View viewInfo;
    public View viewThird;
    public View viewCheckNewVersion;

    /**
     * Uses the activity's own window as the root for every view lookup.
     */
    public AboutActivity_ViewBinding(AboutActivity target) {
        bindToActivity(target);
    }

    /**
     * Looks views up under the given root instead of the activity's window.
     */
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        bind(target, source);
    }

    // A Titan patch may take over the constructor; otherwise bind against the activity's decor view.
    private void bindToActivity(AboutActivity target) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{target};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // If the hook claims construction, bind still runs, but with the arguments the hook
            // put in context.callArgs, before invokeInitBody.
            if ((flag & 1) != 0) {
                Object[] callArgs = context.callArgs;
                bind((AboutActivity) callArgs[0], (View) callArgs[1]);
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // getDecorView needs the activity's window, so the layout must be in place for the
        // required lookups in bind to find their ids.
        bind(target, target.getWindow().getDecorView());
    }

    private void bind(AboutActivity target, View source) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[2];
            context.initArgs = initArgs;
            initArgs[0] = target;
            initArgs[1] = source;
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            // If the hook handles the body, no views are looked up and no listeners are attached,
            // so target and every view field stay null.
            if ((flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        this.target = target;
        // Each findRequired call throws if the id is missing under source, and the AsType and
        // castView forms also throw on a wrong type. The quoted text names the field or method for
        // that message. A failure partway through leaves the earlier fields and listeners in
        // place.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mTitleView'", TextView.class);
        // The debug view fills mDebug and also takes a listener, so it is looked up once as a View
        // and then cast.
        View view = Utils.findRequiredView(source, R.id.debug, "field 'mDebug' and method 'onSaveSettingsClick'");
        target.mDebug = Utils.castView(view, R.id.debug, "field 'mDebug'", TextView.class);
        this.viewDebug = view;
        // Each listener keeps references to this binding and the activity. Numbering follows
        // attachment order, from $1 here to $10 on the version-check row.
        view.setOnClickListener(new AboutActivity_ViewBinding$1(this, target));
        target.mAppVersionValueView = Utils.findRequiredViewAsType(source, R.id.tv_app_version_value, "field 'mAppVersionValueView'", TextView.class);
        target.mAppNewVersionResult = Utils.findRequiredViewAsType(source, R.id.tv_check_result, "field 'mAppNewVersionResult'", TextView.class);
        // The remaining nine views only get click listeners; no activity field is filled for them.
        View view2 = Utils.findRequiredView(source, R.id.tv_license, "method 'onLicenseClick'");
        this.viewLicense = view2;
        view2.setOnClickListener(new AboutActivity_ViewBinding$2(this, target));
        View view3 = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onPrivacyClick'");
        this.viewPrivacy = view3;
        view3.setOnClickListener(new AboutActivity_ViewBinding$3(this, target));
        View view4 = Utils.findRequiredView(source, R.id.about_icp, "method 'onIPcClick'");
        this.viewIcp = view4;
        view4.setOnClickListener(new AboutActivity_ViewBinding$4(this, target));
        View view5 = Utils.findRequiredView(source, R.id.layout_nav_back, "method 'onBackClick'");
        this.viewNavBack = view5;
        view5.setOnClickListener(new AboutActivity_ViewBinding$5(this, target));
        View view6 = Utils.findRequiredView(source, R.id.layout_logo, "method 'onLogoClick'");
        this.viewLogo = view6;
        view6.setOnClickListener(new AboutActivity_ViewBinding$6(this, target));
        View view7 = Utils.findRequiredView(source, R.id.layout_business, "method 'onBusinessClick'");
        this.viewBusiness = view7;
        view7.setOnClickListener(new AboutActivity_ViewBinding$7(this, target));
        View view8 = Utils.findRequiredView(source, R.id.layout_info, "method 'gotoDoubleListUserPage'");
        this.viewInfo = view8;
        view8.setOnClickListener(new AboutActivity_ViewBinding$8(this, target));
        View view9 = Utils.findRequiredView(source, R.id.layout_third, "method 'gotoDoubleListThirdPage'");
        this.viewThird = view9;
        view9.setOnClickListener(new AboutActivity_ViewBinding$9(this, target));
        View view10 = Utils.findRequiredView(source, R.id.to_update_vewsion_layout, "method 'onClickCheckNewVersion'");
        this.viewCheckNewVersion = view10;
        view10.setOnClickListener(new AboutActivity_ViewBinding$10(this, target));
    }

    @Override
    public void unbind() {
        Interceptable interceptable = $ic;
        // A non-null result means the hook performed the unbind, so every field is left as it is.
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        AboutActivity target = this.target;
        if (target != null) {
            // target is cleared first, so a second unbind reaches the exception below.
            this.target = null;
            target.mTitleView = null;
            target.mDebug = null;
            target.mAppVersionValueView = null;
            target.mAppNewVersionResult = null;
            // Each listener is removed before its view reference is dropped, so the view no longer
            // reaches the activity through the listener's target field.
            this.viewDebug.setOnClickListener(null);
            this.viewDebug = null;
            this.viewLicense.setOnClickListener(null);
            this.viewLicense = null;
            this.viewPrivacy.setOnClickListener(null);
            this.viewPrivacy = null;
            this.viewIcp.setOnClickListener(null);
            this.viewIcp = null;
            this.viewNavBack.setOnClickListener(null);
            this.viewNavBack = null;
            this.viewLogo.setOnClickListener(null);
            this.viewLogo = null;
            this.viewBusiness.setOnClickListener(null);
            this.viewBusiness = null;
            this.viewInfo.setOnClickListener(null);
            this.viewInfo = null;
            this.viewThird.setOnClickListener(null);
            this.viewThird = null;
            this.viewCheckNewVersion.setOnClickListener(null);
            this.viewCheckNewVersion = null;
            return;
        }
        // Reached when target is null, either after an earlier unbind or when bind never assigned
        // it.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
