/*
 * Static binding adapters for TextView text and fonts. The two font setters share one lookup:
 * createFromAssetOrNull first treats the name as a path under the app's assets, and only if that
 * fails is the name passed to Typeface.create as a family name. Each public method runs its body
 * only when $ic is null or returns null.
 */
package com.baidu.kc.framework.binding.viewadapter.textview;

import android.graphics.Typeface;
import android.widget.TextView;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class ViewAdapter {
    // Hotfix interceptor; when set it may take over the calls below.
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public ViewAdapter() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int initFlag = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    public static void setText(TextView textView, String text) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65539, null, textView, text) == null) {
            textView.setText(text);
        }
    }

    public static void setFontFamily(TextView textView, String fontFamily) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65538, null, textView, fontFamily) == null) {
            try {
                // The asset lookup comes first, so an asset file whose path equals a system family
                // name wins over that family.
                Typeface typeface = createFromAssetOrNull(textView, fontFamily);
                if (typeface != null) {
                    textView.setTypeface(typeface);
                } else {
                    // This is the fallback for names not found among the assets, such as system
                    // family names like sans-serif.
                    textView.setTypeface(Typeface.create(fontFamily, Typeface.NORMAL));
                }
            } catch (Exception e) {
                // Any failure in the fallback or in applying the font is only logged, and the view
                // keeps its current typeface.
                e.printStackTrace();
            }
        }
    }

    public static void setTypeface(TextView textView, String fontFamily, int style) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLI(65540, null, textView, fontFamily, style) == null) {
            try {
                Typeface typeface = createFromAssetOrNull(textView, fontFamily);
                if (typeface != null) {
                    // With an asset font, TextView applies the style on top of it and synthesizes
                    // bold or italic when the font itself lacks them.
                    textView.setTypeface(typeface, style);
                } else {
                    textView.setTypeface(Typeface.create(fontFamily, style));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setFakeBold(TextView textView, Boolean fakeBold) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65537, null, textView, fakeBold) == null) {
            // fakeBold must not be null, because unboxing it would throw. This draws thicker
            // strokes on the existing font instead of switching to a bold face.
            textView.getPaint().setFakeBoldText(fakeBold.booleanValue());
        }
    }

    /**
     * Returns null instead of throwing when the asset cannot be loaded, because createFromAsset
     * reports a missing or unreadable font with a RuntimeException. This lets both font setters
     * fall through to Typeface.create.
     */
    private static Typeface createFromAssetOrNull(TextView textView, String fontFamily) {
        try {
            return Typeface.createFromAsset(textView.getContext().getAssets(), fontFamily);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
