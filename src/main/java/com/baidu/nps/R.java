package com.baidu.nps;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class R {
	public transient FieldHolder $fh;
	public static Interceptable $ic;

	private R() {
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

	public static final class string {
		public transient FieldHolder $fh;
		public static Interceptable $ic;
		public static final int app_name = 2131820852;
		public static final int alert_force_update_negative_msg;
		public static final int alert_force_update_positive_msg;
		public static final int alert_msg_force_update;
		public static final int alert_title_force_update;

		static {
			alert_force_update_negative_msg = 2131820833;
			alert_force_update_positive_msg = 2131820834;
			alert_msg_force_update = 2131820835;
			alert_title_force_update = 2131820836;
		}

		private string() {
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
	}
}
