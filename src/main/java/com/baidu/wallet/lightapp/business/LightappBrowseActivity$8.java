/*
 * Holds a lookup table from LifeCycleCbName constants to the case numbers 1 to 7 used when
 * switching on that enum: OnCreated 1, OnStarted 2, OnResumed 3, OnPaused 4, OnStopped 5,
 * OnSaveInstanceState 6, OnDestroyed 7. The static initializer fills the table once, indexed by
 * each constant's ordinal.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class LightappBrowseActivity$8 {
    /**
     * Sized to the enum's constant count; a 0 entry means that constant has no case.
     */
    public static final int[] $SwitchMap$com$baidu$wallet$lightapp$business$LightappBrowseActivity$LifeCycleCbName;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        ClassClinitInterceptable classClinitInterceptable = ClassClinitInterceptorStorage.$ic;
        clinit: {
            if (classClinitInterceptable != null) {
                // A class-init interceptor may supply $ic and, by setting flag bit 1, skip the
                // rest of initialization.
                InterceptResult invokeClinit = classClinitInterceptable.invokeClinit(-161689136, "Lcom/baidu/wallet/lightapp/business/LightappBrowseActivity$8;");
                if (invokeClinit != null) {
                    Interceptable interceptable = invokeClinit.interceptor;
                    if (interceptable != null) {
                        $ic = interceptable;
                    }
                    if ((invokeClinit.flags & 1) != 0) {
                        classClinitInterceptable.invokePostClinit(-161689136, "Lcom/baidu/wallet/lightapp/business/LightappBrowseActivity$8;");
                        // On that path the table stays null, so any switch that reads it would
                        // throw NullPointerException.
                        $SwitchMap$com$baidu$wallet$lightapp$business$LightappBrowseActivity$LifeCycleCbName = null;
                        break clinit;
                    }
                }
            }
            $SwitchMap$com$baidu$wallet$lightapp$business$LightappBrowseActivity$LifeCycleCbName = new int[LightappBrowseActivity.LifeCycleCbName.values().length];
            // Each entry has its own try, so a constant missing from the LifeCycleCbName loaded at
            // run time throws NoSuchFieldError for that entry alone and the other entries are
            // still filled.
            try {
                $SwitchMap$com$baidu$wallet$lightapp$business$LightappBrowseActivity$LifeCycleCbName[LightappBrowseActivity.LifeCycleCbName.OnCreated.ordinal()] = 1;
            } catch (NoSuchFieldError unused) {
            }
            try {
                $SwitchMap$com$baidu$wallet$lightapp$business$LightappBrowseActivity$LifeCycleCbName[LightappBrowseActivity.LifeCycleCbName.OnStarted.ordinal()] = 2;
            } catch (NoSuchFieldError unused) {
            }
            try {
                $SwitchMap$com$baidu$wallet$lightapp$business$LightappBrowseActivity$LifeCycleCbName[LightappBrowseActivity.LifeCycleCbName.OnResumed.ordinal()] = 3;
            } catch (NoSuchFieldError unused) {
            }
            try {
                $SwitchMap$com$baidu$wallet$lightapp$business$LightappBrowseActivity$LifeCycleCbName[LightappBrowseActivity.LifeCycleCbName.OnPaused.ordinal()] = 4;
            } catch (NoSuchFieldError unused) {
            }
            try {
                $SwitchMap$com$baidu$wallet$lightapp$business$LightappBrowseActivity$LifeCycleCbName[LightappBrowseActivity.LifeCycleCbName.OnStopped.ordinal()] = 5;
            } catch (NoSuchFieldError unused) {
            }
            try {
                $SwitchMap$com$baidu$wallet$lightapp$business$LightappBrowseActivity$LifeCycleCbName[LightappBrowseActivity.LifeCycleCbName.OnSaveInstanceState.ordinal()] = 6;
            } catch (NoSuchFieldError unused) {
            }
            try {
                $SwitchMap$com$baidu$wallet$lightapp$business$LightappBrowseActivity$LifeCycleCbName[LightappBrowseActivity.LifeCycleCbName.OnDestroyed.ordinal()] = 7;
            } catch (NoSuchFieldError unused) {
            }
        }
    }
}
