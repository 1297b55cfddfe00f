/*
 * Opens a screen when a notebook row is tapped, choosing the screen by the notebook's type.
 * onClick reports the click to ViewClickAspect, then passes a
 * NotebookInfoListViewAdapter$2$AjcClosure1 to FastClickAspect. Inside onClick, the navigation in
 * onClick_aroundBody0 happens only through that closure's run. Each branch logs a StatService
 * event for its type, builds an Intent from the adapter's Activity and starts it. When the static
 * interceptor $ic is set, each method first offers the call to it.
 */
package com.baidu.dict.adapter;

import android.content.Intent;
import android.view.View;

import com.baidu.dict.activity.DictationListActivity;
import com.baidu.dict.activity.NotebookDetailActivity;
import com.baidu.dict.activity.NotebookOtherActivity;
import com.baidu.dict.utils.NotebookDataUtil;
import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.ViewClickAspect;
import com.baidu.mobstat.StatService;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NotebookInfoListViewAdapter$2 implements View.OnClickListener {
    /**
     * Static join point part for onClick. ajc$preClinit sets it during class initialization, and
     * each onClick uses it.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public static Interceptable $ic;

  public transient FieldHolder $fh;

  public NotebookInfoListViewAdapter adapter;

    public NotebookInfoListViewAdapter.NotebookData notebookData;

    static {
    // ajc$preClinit runs unless the interceptor sets bit 1 of its flags. $ic is stored before that
    // call because ajc$preClinit reads it.
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
      if (interceptable != null) {
        InterceptResult result = interceptable.invokeClinit(131474709,
            "Lcom/baidu/dict/adapter/NotebookInfoListViewAdapter$2;");
        if (result != null) {
          Interceptable interceptor = result.interceptor;
          if (interceptor != null) {
            $ic = interceptor;
          }
          if ((result.flags & 1) != 0) {
            interceptable.invokePostClinit(131474709, "Lcom/baidu/dict/adapter/NotebookInfoListViewAdapter$2;");
          } else {
            ajc$preClinit();
          }
        } else {
          ajc$preClinit();
        }
      } else {
        ajc$preClinit();
      }
    }

    public static void ajc$preClinit() {
    Interceptable interceptable = $ic;
      if (interceptable == null || interceptable.invokeV(65538, null) == null) {
          Factory factory = new Factory("NotebookInfoListViewAdapter.java", NotebookInfoListViewAdapter$2.class);
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.adapter.NotebookInfoListViewAdapter$2", "android.view.View", "v", "", "void"), 208);
    }
    }

    public NotebookInfoListViewAdapter$2(NotebookInfoListViewAdapter adapter, NotebookInfoListViewAdapter.NotebookData notebookData) {
        Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
        context.initArgs = new Object[]{adapter, notebookData};
      interceptable.invokeUnInit(65537, context);
        // With bit 1 of the flag set, the interceptor runs the constructor body, and adapter and
        // notebookData are not assigned here.
        if ((context.flag & 1) != 0) {
            context.thisArg = this;
            interceptable.invokeInitBody(65537, context);
            return;
        }
    }
        this.adapter = adapter;
        this.notebookData = notebookData;
  }

  public static final void onClick_aroundBody0(NotebookInfoListViewAdapter$2 clickListener, View view, JoinPoint joinPoint) {
      Interceptable interceptable = $ic;
      if (interceptable == null || interceptable.invokeLLL(65539, null, clickListener, view, joinPoint) == null) {
          NotebookInfoListViewAdapter adapter = clickListener.adapter;
          // Only the type 4 branch uses this first Intent, filling it with setClass. The other
          // branches replace it.
          Intent intent = new Intent();

          int notebookType = clickListener.notebookData.mNotebookType;
          String notebookVid = clickListener.notebookData.mVid;
          String notebookName = clickListener.notebookData.mNotebookName;

          // Type 1 opens DictationListActivity with no extras, so no name or id reach that screen.
          if (notebookType == 1) {
              StatService.onEvent(adapter.mContext, "nilva_k12_notebook", "2.5版本-生词本-查看K12生词本");
              intent = new Intent(adapter.mContext, DictationListActivity.class);
              adapter.mContext.startActivity(intent);
          } else if (notebookType == 2) {
              StatService.onEvent(adapter.mContext, "nilva_default_notebook", "2.5版本-生词本-查看默认生词本");
              intent = new Intent(adapter.mContext, NotebookDetailActivity.class);
              intent.putExtra("intent_notebook_name", notebookName);
              intent.putExtra("intent_notebook_type", notebookType);

              // These static NotebookDataUtil settings are changed before startActivity. They
              // already hold 2 and 1 by the time the detail screen is created.
              NotebookDataUtil.setSortType(2);
              NotebookDataUtil.setDataMode(1);

              adapter.mContext.startActivity(intent);
          } else if (notebookType == 3) {
              StatService.onEvent(adapter.mContext, "nilva_history_notebook", "2.5版本-生词本-查看历史生词本");
              intent = new Intent(adapter.mContext, NotebookDetailActivity.class);
              intent.putExtra("intent_notebook_name", notebookName);
              intent.putExtra("intent_notebook_type", notebookType);
              intent.putExtra("intent_notebook_vid", notebookVid);

              NotebookDataUtil.setSortType(2);
              NotebookDataUtil.setDataMode(1);

              adapter.mContext.startActivity(intent);
          } else if (notebookType == 4) {
              StatService.onEvent(adapter.mContext, "nilva_other_notebook", "2.5版本-生词本-查看其他生词本");
              intent.setClass(adapter.mContext, NotebookOtherActivity.class);
              intent.putExtra("intent_notebook_name", notebookName);
              adapter.mContext.startActivity(intent);
          } else {
              StatService.onEvent(adapter.mContext, "nilva_custom_notebook", "2.5版本-生词本-查看自定义生词本");
              intent = new Intent(adapter.mContext, NotebookDetailActivity.class);
              intent.putExtra("intent_notebook_name", notebookName);
              intent.putExtra("intent_notebook_type", notebookType);
              intent.putExtra("intent_notebook_vid", notebookVid);

              NotebookDataUtil.setSortType(2);
              NotebookDataUtil.setDataMode(1);

              adapter.mContext.startActivity(intent);
          }
      }
  }

  @Override
  public void onClick(View paramView) {
      try {
          Interceptable interceptable = $ic;
          if (interceptable == null || interceptable.invokeL(1048576, this, paramView) == null) {
              // The JoinPoint is built before the aspects run so the closure can carry it to
              // onClick_aroundBody0.
              JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, paramView);
              ViewClickAspect.aspectOf().onClickView(paramView);
              FastClickAspect.aspectOf().onFastClick((new NotebookInfoListViewAdapter$2$AjcClosure1(new Object[]{this, paramView, joinPoint})).linkClosureAndJoinPoint(69648));
          }
      } catch (Throwable thrown) {
          // rethrow passes any Throwable out unwrapped. The outer throw only satisfies Java,
          // because rethrow never returns.
          throw rethrow(thrown);
      }
  }

  // 不经包装地重新抛出任意异常
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
