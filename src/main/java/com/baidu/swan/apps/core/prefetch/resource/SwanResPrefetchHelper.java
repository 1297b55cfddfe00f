/*
 * Keeps one process-wide helper that turns PrefetchData items into prefetch tasks and hands them
 * to a dispatcher. On first use the helper is built and collects sample tasks from
 * ResPrefetchCollector. It maps each sample's ResType to its class, keeping the first class seen
 * per type. Each prefetch call looks up the class for the data's type, creates a new task by
 * reflection, binds the data through a TaskBuilder and queues the task. Each method first offers
 * the call to an installed interceptor, whose non-null result replaces the normal path.
 */
package com.baidu.swan.apps.core.prefetch.resource;

import android.util.Log;

import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.core.prefetch.resource.data.PrefetchData;
import com.baidu.swan.apps.core.prefetch.resource.dispatcher.DefaultDispatcher;
import com.baidu.swan.apps.core.prefetch.resource.dispatcher.IPrefetchDispatcher;
import com.baidu.swan.apps.core.prefetch.resource.task.AbsPrefetchTask;
import com.baidu.swan.apps.core.prefetch.resource.task.ResType;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SwanResPrefetchHelper {
    public static final String TAG = "SwanResPrefetchHelper";
    public static boolean DEBUG;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public IPrefetchDispatcher<AbsPrefetchTask> mDispatcher;
    /**
     * Maps each resource type to the task class instantiated for it; a concurrent map, so lookups
     * and registrations from different threads need no outside locking.
     */
    public Map<ResType, Class<? extends AbsPrefetchTask>> mTaskTemplates;

    static {
        // Copies the library debug flag into DEBUG unless a class-init interceptor sets bit 1 of
        // its flags; that skips the normal setup and leaves DEBUG false.
        clinit: {
        ClassClinitInterceptable classClinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (classClinitInterceptable != null) {
            InterceptResult invokeClinit = classClinitInterceptable.invokeClinit(502037555,
                    "Lcom/baidu/swan/apps/core/prefetch/resource/SwanResPrefetchHelper;");
            if (invokeClinit != null) {
                Interceptable interceptable = invokeClinit.interceptor;
                if (interceptable != null) {
                    $ic = interceptable;
                }
                if ((invokeClinit.flags & 1) != 0) {
                    classClinitInterceptable.invokePostClinit(502037555,
                            "Lcom/baidu/swan/apps/core/prefetch/resource/SwanResPrefetchHelper;");
                    break clinit;
                }
            }
        }
        DEBUG = SwanAppLibConfig.DEBUG;
        }
    }

    private SwanResPrefetchHelper() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, initContext);
            int i = initContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65537, initContext);
                return;
            }
        }
        // The template map must exist before autoRegister runs, because registration writes into
        // it.
        this.mDispatcher = new DefaultDispatcher();
        this.mTaskTemplates = new ConcurrentHashMap<>();
        autoRegister();
    }

    /**
     * Returns the instance held by Holder, which is built when Holder is first initialised; the
     * JVM does that once and thread-safely on the first call here.
     */
    public static SwanResPrefetchHelper get() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(65541, null)) != null) {
            return (SwanResPrefetchHelper) invokeV.objValue;
        }
        return Holder.sInstance;
    }

    /**
     * Null data is ignored. Example: data whose type has a registered class gets a fresh task
     * bound to that data and queued on the dispatcher. Data of type NONE or of an unregistered
     * type produces no task, and nothing is queued or reported.
     */
    public void prefetch(PrefetchData prefetchData) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, prefetchData) == null) {
            if (prefetchData == null) {
                return;
            }
            AbsPrefetchTask createTask = createTask(prefetchData.getType());
            if (createTask != null) {
                AbsPrefetchTask.TaskBuilder newBuilder = AbsPrefetchTask.newBuilder();
                newBuilder.data(prefetchData);
                createTask.bindData(newBuilder);
                this.mDispatcher.addTask(createTask);
            }
        }
    }

    /**
     * Null or empty collections do nothing; each element goes through the single-item prefetch in
     * iteration order, which skips null elements.
     */
    public void prefetch(Collection<PrefetchData> collection) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048577, this, collection) == null) {
            if (collection != null && collection.size() > 0) {
                for (PrefetchData prefetchData : collection) {
                    prefetch(prefetchData);
                }
            }
        }
    }

    /**
     * The first registration for a type wins: a later class for the same type is ignored and only
     * logged in debug builds, and NONE or a null class is rejected.
     */
    public void register(ResType resType, Class<? extends AbsPrefetchTask> cls) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048578, this, resType, cls) == null) {
            if (resType != ResType.NONE && cls != null) {
                if (DEBUG) {
                    Log.d(TAG, "register a task - " + cls.getSimpleName());
                }
                if (this.mTaskTemplates.containsKey(resType)) {
                    if (DEBUG) {
                        Log.w(TAG, "register task duplicate");
                        return;
                    }
                    return;
                }
                this.mTaskTemplates.put(resType, cls);
                return;
            }
            if (DEBUG) {
                Log.w(TAG, "register task type or template is none");
            }
        }
    }

    /**
     * Each sample task is used only for its type and runtime class. Later tasks are new instances
     * of that class, so every registered task class needs an accessible no-argument constructor.
     * If two samples share a type, the one listed first is kept.
     */
    private void autoRegister() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65539, this) == null) {
            ResPrefetchCollector resPrefetchCollector = new ResPrefetchCollector();
            // Null when an interceptor took over the collector's construction; registration is
            // then skipped entirely.
            if (resPrefetchCollector.prefetchTasks == null) {
                return;
            }
            for (AbsPrefetchTask absPrefetchTask : resPrefetchCollector.prefetchTasks.getList()) {
                register(absPrefetchTask.getType(), absPrefetchTask.getClass());
            }
            if (DEBUG) {
                Log.d(TAG, "auto register over");
            }
        }
    }

    /**
     * Returns a new instance on each call, or null for NONE, an unregistered type, or a class
     * whose instantiation throws; the failure is only printed in debug builds.
     */
    private AbsPrefetchTask createTask(ResType resType) {
        InterceptResult invokeL;
        AbsPrefetchTask absPrefetchTask;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65540, this, resType)) != null) {
            return (AbsPrefetchTask) invokeL.objValue;
        }
        if (resType == ResType.NONE) {
            return null;
        }
        Class<? extends AbsPrefetchTask> cls = this.mTaskTemplates.get(resType);
        if (cls == null) {
            return null;
        }
        try {
            absPrefetchTask = cls.newInstance();
        } catch (Throwable th) {
            if (DEBUG) {
                Log.e(TAG, "create task fail");
                th.printStackTrace();
            }
            absPrefetchTask = null;
        }
        return absPrefetchTask;
    }

    /**
     * Holds the singleton so it is created on the first get() rather than when
     * SwanResPrefetchHelper itself loads.
     */
    private static class Holder {
        public static SwanResPrefetchHelper sInstance;
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        static {
            clinit: {
            ClassClinitInterceptable classClinitInterceptable = ClassClinitInterceptorStorage.$ic;
            if (classClinitInterceptable != null) {
                InterceptResult invokeClinit = classClinitInterceptable.invokeClinit(-1287885741,
                        "Lcom/baidu/swan/apps/core/prefetch/resource/SwanResPrefetchHelper$Holder;");
                if (invokeClinit != null) {
                    Interceptable interceptable = invokeClinit.interceptor;
                    if (interceptable != null) {
                        $ic = interceptable;
                    }
                    if ((invokeClinit.flags & 1) != 0) {
                        classClinitInterceptable.invokePostClinit(-1287885741,
                                "Lcom/baidu/swan/apps/core/prefetch/resource/SwanResPrefetchHelper$Holder;");
                        break clinit;
                    }
                }
            }
            // Runs the helper's constructor, which performs auto-registration, so the first get()
            // also pays for collecting and registering all task classes.
            sInstance = new SwanResPrefetchHelper();
            }
        }

        private Holder() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext initContext = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65537, initContext);
                int i = initContext.flag;
                if ((i & 1) != 0) {
                    int i2 = i & 2;
                    initContext.thisArg = this;
                    interceptable.invokeInitBody(65537, initContext);
                    return;
                }
            }
        }
    }
}
