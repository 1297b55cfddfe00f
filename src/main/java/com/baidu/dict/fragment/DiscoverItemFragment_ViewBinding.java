/*
 * Binds a DiscoverItemFragment's view fields to child views looked up by resource id in a source
 * view, and clears them again on unbind. The constructor fills each fragment field and remembers
 * the fragment as target. unbind reads that target, forgets it, and nulls the same eight fields. A
 * second unbind on the same binding throws. When the static $ic is set, both the constructor and
 * unbind can hand their work to it instead.
 */
package com.baidu.dict.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DiscoverItemFragment_ViewBinding implements Unbinder {
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public DiscoverItemFragment target;

  public DiscoverItemFragment_ViewBinding(DiscoverItemFragment target, View source) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // Hotfix runtime may take over construction entirely
      InitContext context = TitanRuntime.newInitContext();
      Object[] os = new Object[2];
      context.initArgs = os;
      os[0] = target;
      os[1] = source;
      interceptable.invokeUnInit(65536, context);
      int flag = context.flag;
      if ((flag & 1) != 0) {
        int i = flag & 2;
        context.thisArg = this;
        interceptable.invokeInitBody(65536, context);
        return;
      }
    }
    // The target is kept so that unbind can later reach the same fragment's fields.
    this.target = target;

    // findRequiredViewAsType finds the id in source and casts the view to the given class; the
    // quoted text names the field in the error raised if the view is absent or of another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.detail_webview, "field 'webView'", WebView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'titleTv'", TextView.class);
    // Fields declared as plain View need no cast, so findRequiredView is used.
    target.backView = Utils.findRequiredView(source, R.id.layout_nav_back, "field 'backView'");
    target.mErrorPageView = Utils.findRequiredView(source, R.id.view_error_page, "field 'mErrorPageView'");
    target.mErrorInfoView = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mErrorInfoView'", TextView.class);
    target.mErrorImageView = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'mErrorImageView'", ImageView.class);
    target.mErrorProcessView = Utils.findRequiredViewAsType(source, R.id.tv_error_process, "field 'mErrorProcessView'", TextView.class);
    target.mLoadingPb = Utils.findRequiredViewAsType(source, R.id.voice_loading_iv, "field 'mLoadingPb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    Interceptable interceptable = $ic;
    // The normal body runs when no interceptor is installed or the interceptor returns null; a
    // non-null result means the interceptor already handled unbind.
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
      DiscoverItemFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing target before the fields makes a repeated unbind fail at the check above instead
      // of silently nulling the fields again.
      this.target = null;

      target.webView = null;
      target.titleTv = null;
      target.backView = null;
      target.mErrorPageView = null;
      target.mErrorInfoView = null;
      target.mErrorImageView = null;
      target.mErrorProcessView = null;
      target.mLoadingPb = null;
      return;
    }
  }
}
