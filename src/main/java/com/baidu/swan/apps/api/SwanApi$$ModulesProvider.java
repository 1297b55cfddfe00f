/*
 * Builds, for one API context, a map from namespace names such as _naLocationService to native
 * module objects: getV8ApiModules fills it with V8 module classes and getWebviewApiModules with
 * WebView module classes. Both maps use the same 24 keys in the same order, so each namespace is
 * present whichever map a caller picks. Every call constructs new module instances, and an
 * installed interceptor may return its own map instead.
 */
package com.baidu.swan.apps.api;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.HashMap;
import java.util.Map;

public class SwanApi$$ModulesProvider {
	public static Interceptable $ic;
	/**
	 * Each call returns a new HashMap with new modules that all share the given context, so two
	 * calls never share module instances; a non-null interceptor result is cast to the map type
	 * and returned as is.
	 */
	public static Map<String, Object> getV8ApiModules(ISwanApiContext context) {
		Interceptable ic = $ic;
		if (ic != null) {
			InterceptResult ir = ic.invokeL(65537, null, context);
			if (ir != null) {
				return (Map<String, Object>) ir.objValue;
			}
		}
		// Every key is put once, so no entry is overwritten; HashMap does not keep this insertion
		// order when iterated.
		HashMap result = new HashMap();
		result.put("_naAccount",new SwanApi$$AccountV8Module(context));
		result.put("_naBasic",new SwanApi$$BasicV8Module(context));
		result.put("_naBookshelf",new SwanApi$$BookshelfV8Module(context));
		result.put("_naCalendar",new SwanApi$$CalendarV8Module(context));
		result.put("_naCoupon",new SwanApi$$CouponV8Module(context));
		result.put("_naFavorite",new SwanApi$$FavoriteV8Module(context));
		result.put("_naFile",new SwanApi$$FileV8Module(context));
		result.put("_naGameCenter",new SwanApi$$GameCenterV8Module(context));
		result.put("_naImage",new SwanApi$$ImageV8Module(context));
		result.put("_naInteraction",new SwanApi$$InteractionV8Module(context));
		result.put("_naKeyboard",new SwanApi$$KeyboardV8Module(context));
		// The same key maps to the WebView location module in the other map, so callers address
		// location calls under one name for either engine.
		result.put("_naLocationService",new SwanApi$$LocationServiceV8Module(context));
		result.put("_naNetwork",new SwanApi$$NetworkV8Module(context));
		result.put("_naPlugin",new SwanApi$$PluginV8Module(context));
		result.put("_naPrefetch",new SwanApi$$PrefetchV8Module(context));
		result.put("_naPreload",new SwanApi$$PreloadV8Module(context));
		result.put("_naPrivateFile",new SwanApi$$PrivateFileV8Module(context));
		result.put("_naRouter",new SwanApi$$RouterV8Module(context));
		result.put("_naSetting",new SwanApi$$SettingV8Module(context));
		result.put("_naStatisticEvent",new SwanApi$$StatisticEventV8Module(context));
		result.put("_naStorage",new SwanApi$$StorageV8Module(context));
		result.put("_naSubscription",new SwanApi$$SubscriptionV8Module(context));
		result.put("_naSystem",new SwanApi$$SystemV8Module(context));
		result.put("_naUtils",new SwanApi$$UtilsV8Module(context));
		return result;
	}
	/**
	 * Mirror of getV8ApiModules with WebView modules; the _naLocationService entry holds a fresh
	 * location webview module, so its cached GetLocationApi is not shared with modules from
	 * earlier calls.
	 */
	public static Map<String, Object> getWebviewApiModules(ISwanApiContext context) {
		Interceptable ic = $ic;
		if (ic != null) {
			InterceptResult ir = ic.invokeL(65538, null, context);
			if (ir != null) {
				return (Map<String, Object>) ir.objValue;
			}
		}
		HashMap result = new HashMap();
		result.put("_naAccount",new SwanApi$$AccountWebviewModule(context));
		result.put("_naBasic",new SwanApi$$BasicWebviewModule(context));
		result.put("_naBookshelf",new SwanApi$$BookshelfWebviewModule(context));
		result.put("_naCalendar",new SwanApi$$CalendarWebviewModule(context));
		result.put("_naCoupon",new SwanApi$$CouponWebviewModule(context));
		result.put("_naFavorite",new SwanApi$$FavoriteWebviewModule(context));
		result.put("_naFile",new SwanApi$$FileWebviewModule(context));
		result.put("_naGameCenter",new SwanApi$$GameCenterWebviewModule(context));
		result.put("_naImage",new SwanApi$$ImageWebviewModule(context));
		result.put("_naInteraction",new SwanApi$$InteractionWebviewModule(context));
		result.put("_naKeyboard",new SwanApi$$KeyboardWebviewModule(context));
		result.put("_naLocationService",new SwanApi$$LocationServiceWebviewModule(context));
		result.put("_naNetwork",new SwanApi$$NetworkWebviewModule(context));
		result.put("_naPlugin",new SwanApi$$PluginWebviewModule(context));
		result.put("_naPrefetch",new SwanApi$$PrefetchWebviewModule(context));
		result.put("_naPreload",new SwanApi$$PreloadWebviewModule(context));
		result.put("_naPrivateFile",new SwanApi$$PrivateFileWebviewModule(context));
		result.put("_naRouter",new SwanApi$$RouterWebviewModule(context));
		result.put("_naSetting",new SwanApi$$SettingWebviewModule(context));
		result.put("_naStatisticEvent",new SwanApi$$StatisticEventWebviewModule(context));
		result.put("_naStorage",new SwanApi$$StorageWebviewModule(context));
		result.put("_naSubscription",new SwanApi$$SubscriptionWebviewModule(context));
		result.put("_naSystem",new SwanApi$$SystemWebviewModule(context));
		result.put("_naUtils",new SwanApi$$UtilsWebviewModule(context));
		return result;
	}
	public transient FieldHolder $fh;
	/**
	 * Both getters are static, so an instance carries no state; the constructor only gives the
	 * interceptor a chance to run its own body.
	 */
	public SwanApi$$ModulesProvider() {
		Interceptable ic = $ic;
		if (ic != null) {
			InitContext ctx = TitanRuntime.newInitContext();
			ic.invokeUnInit(65536, ctx);
			int newFlag = ctx.flag;
			if ((newFlag & 1) != 0) {
				int superFlag = newFlag & 2;
				ctx.thisArg = this;
				ic.invokeInitBody(65536, ctx);
				return;
			}
		}
	}
}
