/*
 * A base activity that routes every method through an optional static Interceptable hook. Whenever
 * $ic is null or returns a null result, the class's own code runs instead. onCreate runs the API
 * 26 translucent-orientation workaround and the subclass logger hook before super.onCreate, then
 * registers with TaskManager if canRegisterTask allows. The resume/pause pair reports to
 * StatService and keeps UExceptionHandler's current-activity name in step. getResources and
 * onStart together cancel the system font scale for every screen.
 */
package com.baidu.rp.lib.base;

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

import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.WithLogger;
import com.baidu.kc.task.TaskManager;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.crash.UExceptionHandler;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseActivity extends FragmentActivity implements WithLogger {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Used by logger() unless setLogger replaces it; subclasses receive this instance in
     * addLoggerParamsBeforeCreate before creation.
     */
    public Logger logger = new Logger();

    public BaseActivity() {
        super();
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // Only when flag bit 1 is set does the hook get the new instance and run its init
            // body.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Interceptable interceptable = $ic;
        // A non-null hook result means the hook handled the call, so none of the code below runs.
        if (interceptable == null || interceptable.invokeL(1048583, this, savedInstanceState) == null) {
            // Only on API 26 (O) does a translucent or floating activity get its manifest
            // orientation cleared, and this happens before super.onCreate. The boolean from
            // fixOrientation is ignored.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
                fixOrientation();
            }
            // Runs before super.onCreate, so subclass overrides must not rely on views or
            // fragments being restored yet.
            addLoggerParamsBeforeCreate(logger);
            super.onCreate(savedInstanceState);
            getWindow().setBackgroundDrawable(null);
            if (canRegisterTask()) {
                TaskManager.Companion.getInstance().registerTask(this);
            }
        }
    }

    private boolean isTranslucentOrFloating() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65538, this);
            if (result != null) {
                return result.booleanValue;
            }
        }
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the hidden Window styleable array by reflection to resolve this activity's
            // window attributes. Any lookup or invoke failure is printed and yields false.
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowStyleableField = styleableClass.getField("Window");
            int[] windowStyleable = (int[]) windowStyleableField.get(null);
            final TypedArray ta = obtainStyledAttributes(windowStyleable);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    private boolean fixOrientation() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65537, this);
            if (result != null) {
                return result.booleanValue;
            }
        }
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which replaces whatever orientation the
            // manifest declared.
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
        if (interceptable == null || interceptable.invokeI(1048588, this, requestedOrientation) == null) {
            // Calls on API 26 from a translucent or floating activity are dropped, so a runtime
            // request cannot re-fix the orientation cleared in onCreate.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
                return;
            }
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    @Override
    public void onResume() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048585, this) == null) {
            super.onResume();
            StatService.onResume(this);
            // Records this activity's class name while it is in the foreground; onPause resets it
            // to an empty string.
            UExceptionHandler.setActivity(getClass().getName());
        }
    }

    @Override
    public void onPause() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048584, this) == null) {
            super.onPause();
            StatService.onPause(this);
            UExceptionHandler.setActivity("");
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048578, this, ev);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Any exception thrown while dispatching is printed and swallowed. The event is then
        // reported as unhandled by returning false.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getDimen(int resId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeI(1048579, this, resId);
            if (result != null) {
                return result.intValue;
            }
        }
        // Returns the dimension converted to whole pixels, not a float.
        return getResources().getDimensionPixelSize(resId);
    }

    public <T extends View> T getView(int resId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeI(1048581, this, resId);
            if (result != null) {
                // The cast to T is unchecked, so a mismatched type only fails at the caller's
                // assignment.
                return (T) result.objValue;
            }
        }
        return findViewById(resId);
    }

    @Override
    public void onStart() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048586, this) == null) {
            super.onStart();
            //把系统字号的改变对app的所有界面的影响都消除掉
            DisplayMetrics newDisplayMetrics = getResources().getDisplayMetrics();
            // Sets sp scaling equal to dp scaling so text sizes ignore the user's font setting.
            // Example: density 3.0 with scaledDensity 3.9 becomes 3.0.
            newDisplayMetrics.scaledDensity = newDisplayMetrics.density;
        }
    }

    @Override
    public Resources getResources() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048580, this);
            if (result != null) {
                return (Resources) result.objValue;
            }
        }
        Resources resources = super.getResources();
        // Only a non-default scale triggers an update. For example, fontScale 1.3 is replaced by a
        // default Configuration whose fontScale is 1, so later calls skip this branch.
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            // Every field is reset to its default, not only fontScale, and the resources object is
            // changed in place for all its users.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public Logger logger() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048582, this);
            if (result != null) {
                return (Logger) result.objValue;
            }
        }
        return logger;
    }


    @Override
    public void setLogger(Logger logger) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048587, this, logger) == null) {
            this.logger = logger;
        }
    }

    /**
     * Does nothing by default; subclasses override it to add parameters to the logger before
     * onCreate runs.
     */
    public void addLoggerParamsBeforeCreate(Logger logger) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeL(1048576, this, logger);
        }
    }

    public boolean canRegisterTask() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Defaults to registering every activity with TaskManager; subclasses return false to opt
        // out.
        return true;
    }
}
