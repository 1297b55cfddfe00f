/*
 * Takes the decoded ConfigInfoV5 response from an HTTP request and copies its switches, URLs and
 * counters into persistent settings and static flags. The constructor passes the model class to
 * ModelResponseHandler, whose success result goes to onSuccess, which casts it and calls
 * applyConfigInfo. Each entry point first offers the call to the static interceptor $ic, and a
 * non-null answer from it replaces the normal body.
 */
package com.baidu.dict.activity;

import android.util.Pair;

import com.baidu.dict.network.model.ConfigInfoV5;
import com.baidu.dict.stats.ConfigStats;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.act.ActScholarshipController;
import com.baidu.dict.viewcomponent.act.spring.SpringActConfig;
import com.baidu.kc.conf.FeedbackHelper;
import com.baidu.rp.lib.http2.ModelResponseHandler;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class ConfigInfoCallback extends ModelResponseHandler {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public ConfigInfoCallback(Class type) {
        this(type, interceptInit(type));
    }

    private ConfigInfoCallback(Class type, InitContext newInitContext) {
        // When the interceptor took over construction, the superclass gets the class from the
        // context's call arguments instead of the parameter.
        super(newInitContext != null ? (Class) newInitContext.callArgs[0] : type);
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65536, newInitContext);
            return;
        }
    }

    // Titan pre-init hook; returns the context only when a patch takes over construction.
    private static InitContext interceptInit(Class type) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{type};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                return newInitContext;
            }
        }
        return null;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the handler was built with ConfigInfoV5.class; a result of another type
        // throws ClassCastException here.
        applyConfigInfo((ConfigInfoV5) result);
    }

    public void applyConfigInfo(ConfigInfoV5 config) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048576, this, config) != null) {
            return;
        }
        if (config != null) {
            // A switch counts as enabled only when it is exactly 1, so 0, 2 or -1 all store false.
            Persist.setAdEnabled(config.adSwitch == 1);
            Persist.setCheckInEnabled(config.checkInSwitch == 1);
            Persist.setLotteryEnabled(config.lotterySwitch == 1);
            Persist.setToolsPageUrl(config.toolsPageUrl);
            Persist.setCoursePageUrl(config.coursePageUrl);
            // The course tab pair is replaced only for a positive version and a grade of -1 or
            // more; for example grade 3 and version 2 give ("3", 2), while version 0 keeps the
            // earlier pair.
            if (config.courseTabNewVersion > 0 && config.courseGrade >= -1) {
                FeedbackHelper.courseTabVersion = new Pair<>(String.valueOf(config.courseGrade), config.courseTabNewVersion);
            }
            Persist.putBoolean(Persist.Keys.KEY_AB_TEST_COURSE_TAB_SWITCH, config.abTest.getCourseTabSwitch() == 1);
            SpringActConfig.freeLessonTaskEnabled = config.freeLessonTaskSwitch == 1;
            // Only value 1 calls init; other values call nothing on the controller.
            if (config.actScholarshipSwitch == 1) {
                ActScholarshipController.instance.init();
            }
            Persist.setContinuousPercent(config.continousPercent);
            Persist.setContinuousDurationRemain(config.continousDurationRemain);
            // The three card counters are written only when the card object is present; otherwise
            // their stored values stay as they were.
            if (config.agilityCard != null) {
                Persist.setAgilityCardDisplayCount(config.agilityCard.displayCnt);
                Persist.setAgilityCardViewedCount(config.agilityCard.viewedCnt);
                Persist.setAgilityCardShowSecond(config.agilityCard.showSecond);
            }
            Persist.setSurveyUrl(config.surveyUrl);
            // Reporting runs last, after every setting above has been stored.
            ConfigStats.getInstance().report(config.aid, config.sa, config.ss);
        }
    }
}
