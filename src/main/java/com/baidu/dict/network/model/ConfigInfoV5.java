/*
 * Holds the switches, page address strings and nested AbTest value read from a configuration
 * response. ConfigInfoV5$$JsonObjectMapper creates it through the no-argument constructor and
 * fills its public fields directly. The int fields start at 0 and stay 0 when the JSON omits them.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.AbTest;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;

public class ConfigInfoV5 implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String coursePageUrl;
    public String toolsPageUrl;
    public int courseTabNewVersion;
    public int memberPageSwitch;
    public int lotterySwitch;
    public int adSwitch;
    public int checkInSwitch;
    public int checkinActivityId;
    /**
     * Set to a new AbTest by the constructor, so a parsed object whose JSON had no abTest key
     * still carries a default instance, which serialize then writes out.
     */
    public AbTest abTest;
    public int swanSwitch;
    public int freeLessonTaskSwitch;
    public int actScholarshipSwitch;
    public int courseGrade;

    public ConfigInfoV5() {
        // The Titan runtime may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                // This early return skips the abTest default below, leaving abTest null when the
                // interceptor takes over construction.
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        abTest = new AbTest();
    }
}
