/*
 * Base class for the splash activity that handles statistics, task registration and the
 * orientation and font-scale overrides. onCreate reports creation to SourceTracker. On API level
 * 26, when the theme is translucent or floating, it clears the requested orientation, and
 * setRequestedOrientation then drops every later request. Subclasses add logger parameters before
 * super.onCreate, and the activity registers with TaskManager unless canRegisterTask says no.
 * onResume and onPause report to StatService only once Persist shows the privacy page has been
 * shown. getResources resets a non-default font scale and onStart makes scaledDensity equal
 * density, so text ignores the user's font size.
 */
package com.baidu.dict.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.baidu.dict.utils.Persist;
import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.WithLogger;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.kc.task.TaskManager;
import com.baidu.mobstat.StatService;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * <p>
 * 说明  SplashActivity 基类，用于处理统计
 * <p/>
 */
public class SplashBaseActivity extends FragmentActivity implements WithLogger {
    /**
     * Exposed through logger() and setLogger; subclasses can fill it in
     * addLoggerParamsBeforeCreate.
     */
    public Logger logger = new Logger();
    public transient FieldHolder $fh;
    public static Interceptable $ic;

    public SplashBaseActivity() {

        // The constructor has no body of its own; only the hook, when set, can run initialisation
        // here.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Interceptable interceptable = $ic;
        // A non-null hook result replaces the whole of onCreate, including the call to
        // super.onCreate.
        if (interceptable != null && interceptable.invokeL(1048583, this, savedInstanceState) != null) {
            return;
        }
        SourceTracker.aspectOf().onCreate(this);
        // Build.VERSION_CODES.O is API level 26; on that level only, and only for translucent or
        // floating themes, the stored orientation is reset before super.onCreate runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        }
        // Called before super.onCreate, so parameters a subclass adds are already on the logger
        // when the framework's create step runs.
        addLoggerParamsBeforeCreate(logger);
        super.onCreate(savedInstanceState);
        // Removes the window background drawable, so the layout itself must paint the whole
        // screen.
        getWindow().setBackgroundDrawable(null);
        getApplication();
        // True by default; a subclass returns false to stay out of TaskManager.
        if (canRegisterTask()) {
            TaskManager.Companion.getInstance().registerTask(this);
        }
    }

    /**
     * Reads the internal Window styleable array by reflection, resolves it against the current
     * theme and passes it to ActivityInfo's internal static isTranslucentOrFloating. Any
     * reflection failure is printed and yields false, which turns off the API 26 handling in
     * onCreate and setRequestedOrientation.
     */
    private boolean isTranslucentOrFloating() {

        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeV(65538, this)) != null) {
            return invokeCommon.booleanValue;
        }
        boolean isTranslucentOrFloating = false;
        try {
            Class styleableRClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableRClass.getField("Window");
            int[] styleableRes = (int[]) windowField.get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m =
                    ActivityInfo.class.getMethod("isTranslucentOrFloating",
                            new Class[]{TypedArray.class});
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            // Restores the accessibility flag after the call.
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Sets screenOrientation to -1, which is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, on
     * Activity's private mActivityInfo. Returns true when the write succeeds and false when
     * reflection throws.
     */
    private boolean fixOrientation() {

        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeV(65537, this)) != null) {
            return invokeCommon.booleanValue;
        }
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {

        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeI(1048588, this, requestedOrientation) != null) {
            return;
        }
        // Same test as in onCreate: on API 26 with a translucent or floating theme the request is
        // dropped instead of passed on. The reflective check runs again on every call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    public void onResume() {

        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048585, this) != null) {
            return;
        }
        super.onResume();
        // Pages are reported to StatService only after the privacy page has been shown; before
        // that, resume is not recorded.
        if (Persist.isPrivacyPageShown()) {
            StatService.onResume(this);
        }
    }

    @Override
    public void onPause() {

        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048584, this) != null) {
            return;
        }
        super.onPause();
        // Uses the same privacy check as onResume, so pause is reported under the same condition.
        if (Persist.isPrivacyPageShown()) {
            StatService.onPause(this);
        }
    }

    /**
     * Called to process touch screen events.
     *
     * @return boolean Return true if this event was consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        // A non-null hook result supplies the consumed flag in place of normal dispatch.
        if (interceptable != null && (invokeCommon = interceptable.invokeL(1048578, this, event)) != null) {
            return invokeCommon.booleanValue;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Goes through the overridden getResources, so the font-scale reset applies.
     * getDimensionPixelSize rounds to whole pixels, and any non-zero size gives at least 1.
     */
    public int getDimen(int id) {

        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeI(1048579, this, id)) != null) {
            return invokeCommon.intValue;
        }
        return getResources().getDimensionPixelSize(id);
    }

    /**
     * The cast to T is unchecked: if the view at resId is another type, the ClassCastException
     * appears where the caller assigns the result. Returns null when no view has that id.
     */
    public <T extends View> T getView(int resId) {

        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeI(1048581, this, resId)) != null) {
            return (T) invokeCommon.objValue;
        }
        return findViewById(resId);
    }

    @Override
    public void onStart() {

        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048586, this) != null) {
            return;
        }
        super.onStart();
        // With scaledDensity equal to density, sp sizes convert exactly like dp. For example, at
        // density 3.0, 14sp becomes 42px whatever the user's font scale.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        metrics.scaledDensity = metrics.density;
    }

    /**
     * 获取resources，但是禁止手动调整字体
     */
    @Override
    public Resources getResources() {

        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeV(1048580, this)) != null) {
            return (Resources) invokeCommon.objValue;
        }
        Resources resources = super.getResources();
        // Runs on every call until fontScale reads 1.0. setToDefaults resets every field of the
        // new configuration, not only fontScale, and updateConfiguration applies that whole
        // configuration to these resources.
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * 当前类的logger成员,继承了 WithLogger.
     */
    @Override
    public Logger logger() {

        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeV(1048582, this)) != null) {
            return (Logger) invokeCommon.objValue;
        }
        return logger;
    }

    @Override
    public void setLogger(Logger logger) {

        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048587, this, logger) != null) {
            return;
        }
        this.logger = logger;
    }

    /**
     * Empty extension point, called from onCreate before super.onCreate; subclasses override it to
     * add parameters to the logger.
     */
    public void addLoggerParamsBeforeCreate(Logger logger) {

        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048576, this, logger) != null) {
            return;
        }
    }

    /**
     * Returns true unless a subclass overrides it; onCreate asks it once to decide on TaskManager
     * registration.
     */
    public boolean canRegisterTask() {

        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeV(1048577, this)) != null) {
            return invokeCommon.booleanValue;
        }
        return true;
    }
}
