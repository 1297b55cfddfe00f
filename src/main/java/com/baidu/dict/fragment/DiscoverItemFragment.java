/*
 * Fragment that shows the app's discover web page in a WebView, with a native title bar, loading
 * spinner and error page. onViewCreated hides the back view and checks connectivity, which either
 * loads the page or shows the error page with a retry listener. It then installs the JS bridge, a
 * WebViewClient and a WebChromeClient. Pages call the bridge handlers open_url and open_native,
 * which open WebDetailActivity or a sentence preview. Each method first offers its call to the
 * Titan interceptor, if one is installed, and returns a non-null result from it instead of running
 * its own body.
 */
package com.baidu.dict.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.activity.WebDetailActivity;
import com.baidu.dict.data.model.FavoriteOther;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.utils.WebViewJavascriptBridge;
import com.baidu.dict.widget.SentenceDayPreview;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.util.JsonParser;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.util.NetUtil;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscoverItemFragment extends BaseFragment {
	public static Interceptable $ic;
	public transient FieldHolder $fh;

	public DiscoverItemFragment() {
		super();
		Interceptable interceptable = $ic;
		if (interceptable != null) {
			InitContext context = TitanRuntime.newInitContext();
			interceptable.invokeUnInit(65536, context);
			int flag = context.flag;
			if ((flag & 1) != 0) {
				context.thisArg = this;
				interceptable.invokeInitBody(65536, context);
				return;
			}
		}
	}

	/**
	 * The bundle is only stored on the inherited field; nothing in this class reads it.
	 */
	public static DiscoverItemFragment newInstance(Bundle bundle) {
		Interceptable interceptable = $ic;
		if (interceptable != null) {
			InterceptResult result = interceptable.invokeL(65545, null, bundle);
			if (result != null) {
				return (DiscoverItemFragment) result.objValue;
			}
		}
		DiscoverItemFragment fragment = new DiscoverItemFragment();
		fragment.bundle = bundle;
		return fragment;
	}

	@BindView(R.id.detail_webview)
	public WebView webView;

	@BindView(R.id.tv_nav_title)
	public TextView titleTv;

	@BindView(R.id.layout_nav_back)
	public View backView;

	@BindView(R.id.view_error_page)
	public View mErrorPageView;
	@BindView(R.id.iv_error_image)
	public ImageView mErrorImageView;
	@BindView(R.id.tv_error_info)
	public TextView mErrorInfoView;
	@BindView(R.id.voice_loading_iv)
	public ProgressBar mLoadingPb;
	@BindView(R.id.tv_error_process)
	public TextView mErrorProcessView;

	public View mRootView;

	public WebViewJavascriptBridge bridge;
	/**
	 * While this is null or empty, page titles from the chrome clients go into titleTv; a
	 * non-empty value leaves the title bar unchanged.
	 */
	public String customTitle = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Interceptable interceptable = $ic;
		if (interceptable != null) {
			InterceptResult result = interceptable.invokeLLL(1048578, this, inflater, container, savedInstanceState);
			if (result != null) {
				return (View) result.objValue;
			}
		}
		View view = inflater.inflate(R.layout.fragment_main_discover_item, container, false);
		ButterKnife.bind(this, view);
		// Kept so that onResume can reapply text size and color to the title view found under this
		// root.
		mRootView = view;
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Interceptable interceptable = $ic;
		if (interceptable != null && interceptable.invokeLL(1048580, this, view, savedInstanceState) != null) {
			return;
		}
		super.onViewCreated(view, savedInstanceState);
		initView();
	}

	private void initView() {
		Interceptable interceptable = $ic;
		if (interceptable != null && interceptable.invokeV(65543, this) != null) {
			return;
		}
		backView.setVisibility(View.GONE);
		// initData runs before initWebView, so the first loadUrl is issued before the bridge and
		// the clients are installed.
		initData();
		initWebView();
	}

	private void initData() {
		Interceptable interceptable = $ic;
		if (interceptable != null && interceptable.invokeV(65541, this) != null) {
			return;
		}
		checkNetworkState();
		// Set after the network check; the chrome clients may later overwrite it with the page's
		// own title.
		titleTv.setText("发现");
	}

	@Override
	public void onResume() {
		Interceptable interceptable = $ic;
		if (interceptable != null && interceptable.invokeV(1048579, this) != null) {
			return;
		}
		super.onResume();
		viewConfig(mRootView);
	}

	/**
	 * Returns true when the network is available and the load has started, and false after
	 * switching to the error page. The retry listener calls it too, so each tap repeats the whole
	 * check.
	 */
	public Boolean checkNetworkState() {
		Interceptable interceptable = $ic;
		if (interceptable != null) {
			InterceptResult result = interceptable.invokeV(1048576, this);
			if (result != null) {
				return (Boolean) result.objValue;
			}
		}

		if (NetUtil.isNetworkAvailable()) {
			mErrorPageView.setVisibility(View.GONE);
			// The spinner stays visible and the WebView hidden until
			// DiscoverItemFragment$2.onPageFinished reverses both.
			webView.loadUrl(HttpManager.BASE_URL + "page/find");
			mLoadingPb.setVisibility(View.VISIBLE);
			webView.setVisibility(View.GONE);
			return true;
		} else {
			mErrorInfoView.setText(R.string.network_error);
			mErrorImageView.setBackgroundResource(R.drawable.cry_face);
			mErrorProcessView.setVisibility(View.VISIBLE);
			mErrorProcessView.setText(R.string.refresh);
			// Each failed check attaches a new listener, which replaces the one from any earlier
			// failure.
			mErrorProcessView.setOnClickListener(new DiscoverItemFragment$1(this));
			mErrorPageView.setVisibility(View.VISIBLE);
			webView.setVisibility(View.GONE);
			mLoadingPb.setVisibility(View.GONE);
		}
		return false;
	}

	private void initWebView() {
		Interceptable interceptable = $ic;
		if (interceptable != null && interceptable.invokeV(65544, this) != null) {
			return;
		}
		// Removes any objects exposed to page script under these two names.
		webView.removeJavascriptInterface("accessibility");
		webView.removeJavascriptInterface("accessibilityTraversal");

		initJSBridge(webView);

		webView.setWebViewClient(new DiscoverItemFragment$2(this));

		webView.setWebChromeClient(new DiscoverItemFragment$3(this));
	}

	/**
	 * 初始化bridge
	 */
	final void initJSBridge(WebView webView) {
		Interceptable interceptable = $ic;
		if (interceptable != null && interceptable.invokeL(65542, this, webView) != null) {
			return;
		}
		// The bridge is created once and bound to the first WebView passed in. Later calls from
		// onPageFinished reuse it and only repeat loadJs and handler registration.
		if (bridge == null) bridge = new WebViewJavascriptBridge(getActivity(), webView);
		bridge.loadJs();
		// Each handler carries its own name, and JSHandler.handle dispatches on that name, so a
		// name registered here without a matching branch there has no effect.
		bridge.registerHandler("open_url", new JSHandler("open_url"));
		bridge.registerHandler("open_native", new JSHandler("open_native"));
	}

	/**
	 * Bridge handler that stores the name it was registered under and dispatches on that name; one
	 * class serves both handlers.
	 */
	private class JSHandler implements WebViewJavascriptBridge.WVJBHandler {
		public static Interceptable $ic;
		public transient FieldHolder $fh;
		public String handleName;

		public JSHandler(String name) {
			Interceptable interceptable = $ic;
			if (interceptable != null) {
				InitContext context = TitanRuntime.newInitContext();
				Object[] args = new Object[2];
				context.initArgs = args;
				// The outer fragment is placed first in the interceptor's argument array, ahead of
				// the name.
				args[0] = DiscoverItemFragment.this;
				args[1] = name;
				interceptable.invokeUnInit(65536, context);
				int flag = context.flag;
				if ((flag & 1) != 0) {
					context.thisArg = this;
					interceptable.invokeInitBody(65536, context);
					return;
				}
			}
			handleName = name;
		}

		@Override
		public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
			Interceptable interceptable = $ic;
			if (interceptable != null && interceptable.invokeLL(1048576, this, data, jsCallback) != null) {
				return;
			}
			// The payload is logged before the page check below, so calls from other pages are
			// logged as well.
			L.d(data);
			// only the app's own pages get the handlers, not a page a link led to
			if (webView == null || !WebDetailActivity.isAppPage(webView.getUrl())) {
				return;
			}
			// An open_url payload goes to toDetail and an open_native payload to openNative; any
			// other name does nothing.
			if ("open_url".equals(handleName)) {
				toDetail(data, jsCallback);
			} else if ("open_native".equals(handleName)) {
				openNative(data);
			}
		}
	}

	/**
	 * 原生界面
	 */
	private void openNative(String data) {
		Interceptable interceptable = $ic;
		if (interceptable != null && interceptable.invokeL(65546, this, data) != null) {
			return;
		}
		L.d(data);
		try {
			// Malformed JSON is printed and the call ends without showing any preview.
			JSONObject object = new JSONObject(data);
			showSentence(object);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 显示句子详情
	 */
	private void showSentence(JSONObject jsonObject) {
		Interceptable interceptable = $ic;
		if (interceptable != null && interceptable.invokeL(65547, this, jsonObject) != null) {
			return;
		}
		FavoriteOther sentence = new FavoriteOther();
		try {
			// Reflection fills the sentence fields from the JSON. Any failure listed below is only
			// printed, and the possibly partial object still reaches the id check.
			JsonParser.setJson2Obj(sentence, jsonObject);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Without an id, for example with a payload of {} or a failed parse, no preview is shown.
		if (TextUtils.isEmpty(sentence.id)) {
			return;
		}
		SentenceDayPreview.show(getActivity(), sentence, null);
	}

	/**
	 * 内嵌web
	 */
	private void toDetail(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
		Interceptable interceptable = $ic;
		if (interceptable != null && interceptable.invokeLL(65548, this, data, jsCallback) != null) {
			return;
		}
		try {
			JSONObject object = new JSONObject(data);
			Intent intent = new Intent(getActivity(), WebDetailActivity.class);
			// Missing url or title keys don't throw here, because optString supplies a default
			// value.
			intent.putExtra("url", object.optString("url"));
			intent.putExtra("title", object.optString("title"));
			startActivity(intent);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onBackPressed() {
		Interceptable interceptable = $ic;
		if (interceptable != null) {
			InterceptResult result = interceptable.invokeV(1048577, this);
			if (result != null) {
				return result.booleanValue;
			}
		}
		// An open sentence preview is closed first and consumes the back press.
		if (SentenceDayPreview.mSentenceDayPreview != null) {
			SentenceDayPreview.hide(getActivity());
			return true;
		}
		// Next comes WebView history; the base fragment decides only when the WebView has nothing
		// to go back to.
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
			return true;
		} else {
			return super.onBackPressed();
		}
	}

	private void viewConfig(View view) {
		Interceptable interceptable = $ic;
		if (interceptable != null && interceptable.invokeL(65549, this, view) != null) {
			return;
		}

		// Reapplied on every resume to the title view found under mRootView.
		ViewConfig.setTextSize(view, new int[] { R.id.tv_nav_title }, ViewConfig.TEXT_SIZE_T4);

		ViewConfig.setTextColor(view, new int[] { R.id.tv_nav_title }, "#333333");

	}
}
