/*
 * Click listener for one row of the notebook selection list, holding the owning adapter and the
 * row position it was created for. A click passes through AspectJ-style advice: onClick reports
 * the view to ViewClickAspect, then hands FastClickAspect a closure that, when run, calls
 * onClickAround. onClickAround marks only the clicked row as checked, notifies the adapter's
 * listener and refreshes the list. When the static interceptor $ic is set and returns a non-null
 * result for a call, that result replaces the normal body.
 */
package com.baidu.dict.adapter;

import android.view.View;

import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.ViewClickAspect;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NotebookSelectListViewAdapter$1 implements View.OnClickListener {
    public static Interceptable $ic;
    /**
     * Static description of onClick's execution join point, built once in preClinit and reused by
     * every click to create that click's JoinPoint.
     */
    public static JoinPoint.StaticPart onClickJoinPoint;
    public transient FieldHolder $fh;


    static {
        // A registered class-init interceptor may supply $ic here; preClinit is skipped only when
        // its result has flag bit 1 set, and the post-init hook runs instead.
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        InterceptResult invokeClinit = clinitInterceptable != null
                ? clinitInterceptable.invokeClinit(-329907132, "Lcom/baidu/dict/adapter/NotebookSelectListViewAdapter$1;")
                : null;
        if (invokeClinit != null) {
            Interceptable interceptor = invokeClinit.interceptor;
            if (interceptor != null) {
                $ic = interceptor;
            }
            if ((invokeClinit.flags & 1) != 0) {
                clinitInterceptable.invokePostClinit(-329907132, "Lcom/baidu/dict/adapter/NotebookSelectListViewAdapter$1;");
            } else {
                preClinit();
            }
        } else {
            preClinit();
        }
    }

    public static void preClinit() {
        if ($ic == null || $ic.invokeV(65538, (Object) null) == null) {
            Factory factory = new Factory("NotebookSelectListViewAdapter.java", NotebookSelectListViewAdapter$1.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.adapter.NotebookSelectListViewAdapter$1", "android.view.View", "v", "", "void"), 117);
        }
    }

    public NotebookSelectListViewAdapter adapter;
    /**
     * Index into adapter.mDataList captured when getView built this listener; it is compared, not
     * bounds-checked, so an index past the end after setData leaves every row unchecked.
     */
    public int position;

    public NotebookSelectListViewAdapter$1(NotebookSelectListViewAdapter adapter, int position) {
        if ($ic != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{adapter, Integer.valueOf(position)};
            $ic.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int newFlag = flag & 2;
                context.thisArg = this;
                $ic.invokeInitBody(65537, context);
                return;
            }
        }
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            if ($ic == null || $ic.invokeL(1048576, this, view) == null) {
                // The JoinPoint is created first because the closure takes it as its third state
                // slot and passes it on to onClickAround.
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
                ViewClickAspect.aspectOf().onClickView(view);
                FastClickAspect aspect = FastClickAspect.aspectOf();
                aspect.onFastClick(new NotebookSelectListViewAdapter$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Checks the clicked item and unchecks all others.
    public static final void onClickAround(NotebookSelectListViewAdapter$1 this_$1, View v, JoinPoint joinPoint) {
        if ($ic == null || $ic.invokeLLL(65539, null, this_$1, v, joinPoint) == null) {
            // Example: with three rows and position 1, rows 0 and 2 end unchecked and row 1
            // checked, so a click leaves one row selected.
            for (int i = 0; i < this_$1.adapter.mDataList.size(); i++) {
                NotebookSelectListViewAdapter.NotebookData notebookData = this_$1.adapter.mDataList.get(i);
                if (i == this_$1.position) {
                    notebookData.mChecked = true;
                } else {
                    notebookData.mChecked = false;
                }
                this_$1.adapter.mDataList.set(i, notebookData);
            }

            if (this_$1.adapter.mListener != null) {
                this_$1.adapter.mListener.onSelected();
            }

            // Makes the list call getView again so each arrow's visibility follows the new flags.
            this_$1.adapter.notifyDataSetChanged();
        }
    }

    // Rethrows any throwable from the advice chain without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
