/*
 * Holds shared text colors as hex strings and a set of mutable text sizes in sp, picks those sizes
 * from the stored font-size setting, and applies sizes, colors, selectability, line spacing and a
 * font to views. The size fields keep their declared values until init runs, so init must be
 * called before they are read if they are to reflect the stored setting. Helpers that take a root
 * view and an id array do nothing for a null root, and skip any id that finds no view under it.
 */
package com.baidu.dict.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.dict.R;
import com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter;
import com.baidu.rp.lib.util.DisplayUtil;

public class ViewConfig {

    public static final String TEXT_COLOR_BLACK = "#333333";
    public static final String TEXT_COLOR_LIGHT_BLACK = "#555555";
    public static final String TEXT_COLOR_GRAY = "#999999";
    public static final String TEXT_COLOR_LIGHT_GRAY = "#BDB69B";
    public static final String TEXT_COLOR_BLUE = "#2673DB";
    public static final String TEXT_COLOR_GREEN = "#17A554";
    public static final String TEXT_COLOR_RED = "#FF0000";
    public static final String TEXT_COLOR_WHITE = "#FFFFFF";
    public static final String TEXT_COLOR_YELLOW = "#FFCE7B";

    /**
     * These are sp values and are not final because init overwrites T1 to T6; T7 and T8 always
     * keep these values.
     */
    public static int TEXT_SIZE_T1 = 94;
    public static int TEXT_SIZE_T2 = 54;
    public static int TEXT_SIZE_T3 = 20;
    public static int TEXT_SIZE_T4 = 18;
    public static int TEXT_SIZE_T5 = 16;
    public static int TEXT_SIZE_T6 = 14;
    public static int TEXT_SIZE_T7 = 12;
    public static int TEXT_SIZE_T8 = 11;

    public static Context mContext;

    public static void init(Context context) {
        mContext = context;
        init();
    }

    /**
     * A stored value of 1 selects the smallest tier (T3 18, T4 16), 2 the middle one (T3 20, T4
     * 18), and any other value the largest (T3 22, T4 20). T1 and T2 are the same in every tier.
     */
    public static void init() {
        int size = Persist.getInt(Persist.Keys.KEY_FONT_SIZE);
        if (size == 1) {
            TEXT_SIZE_T1 = 94;
            TEXT_SIZE_T2 = 54;
            TEXT_SIZE_T3 = 18;
            TEXT_SIZE_T4 = 16;
            TEXT_SIZE_T5 = 15;
            TEXT_SIZE_T6 = 13;
        } else if (size == 2) {
            TEXT_SIZE_T1 = 94;
            TEXT_SIZE_T2 = 54;
            TEXT_SIZE_T3 = 20;
            TEXT_SIZE_T4 = 18;
            TEXT_SIZE_T5 = 16;
            TEXT_SIZE_T6 = 14;
        } else {
            TEXT_SIZE_T1 = 94;
            TEXT_SIZE_T2 = 54;
            TEXT_SIZE_T3 = 22;
            TEXT_SIZE_T4 = 20;
            TEXT_SIZE_T5 = 16;
            TEXT_SIZE_T6 = 14;
        }
        // On screens with a density below 3, T2 drops from 54 to 40 whatever tier was chosen; for
        // example, a density of 2.75 gives 40.
        if (DisplayUtil.getScreenDensity() < 3f){
            TEXT_SIZE_T2 = 40;
        }


    }

    /**
     * Each id is looked up under the given view and sized in sp; the id array itself must not be
     * null, since its length is read whenever the view is non-null.
     */
    public static void setTextSize(View view, int[] res_id, int value) {
        if (null != view) {
            for (int i = 0; i < res_id.length; i++) {
                TextView dict_header_source = view.findViewById(res_id[i]);
                if (null != dict_header_source) {
                    dict_header_source.setTextSize(TypedValue.COMPLEX_UNIT_SP, value);
                }
            }
        }
    }

    public static void setTextSize(TextView view, int value) {
        if (null != view) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, value);
        }
    }


    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so value
     * should be one of the TEXT_COLOR constants or another #RRGGBB string.
     */
    public static void setTextColor(View view, int res_id[], String value) {
        if (null != view) {
            for (int i = 0; i < res_id.length; i++) {
                TextView dict_header_source = view.findViewById(res_id[i]);
                if (null != dict_header_source) {
                    dict_header_source.setTextColor(Color.parseColor(value));
                }
            }
        }
    }

    public static void setTextColor(TextView view, String value) {
        if (null != view) {
            view.setTextColor(Color.parseColor(value));
        }
    }

    public static void setEditSize(View view, int res_id[], int value) {
        if (null != view) {
            for (int i = 0; i < res_id.length; i++) {
                // The found view is cast to EditText, so every id in the array must name an
                // EditText or the assignment throws ClassCastException.
                EditText dict_header_source = view.findViewById(res_id[i]);
                if (null != dict_header_source) {
                    dict_header_source.setTextSize(TypedValue.COMPLEX_UNIT_SP, value);
                }
            }
        }
    }

    public static void setEditColor(View view, int res_id[], String value) {
        if (null != view) {
            for (int i = 0; i < res_id.length; i++) {
                EditText dict_header_source = view.findViewById(res_id[i]);
                if (null != dict_header_source) {
                    dict_header_source.setTextColor(Color.parseColor(value));
                }
            }
        }
    }

    public static void setEditColor(EditText edittext, String value) {
        if (null != edittext) {
                edittext.setTextColor(Color.parseColor(value));
        }
    }

    /**
     *  set LineSpacing
     */

    public static void setLineSpacing (TextView view){
        // Every device except the listed model gets 1.2 times the normal line spacing, and that
        // model keeps 1.0.
        if (!Build.MODEL.equals("ALE-UL00")) {
            view.setLineSpacing(0, 1.2f);
        } else {
            view.setLineSpacing(0, 1.0f);
        }
    }


    public static void setTextIsSelectable( TextView view, boolean res_id){
        if( null != view){
            view.setTextIsSelectable(res_id);
        }
    }

    public static void setTextIsSelectable( View view, int res_id[], boolean value){
        if( null != view){
            for( int i=0; i< res_id.length; i++){
                TextView dict_header_id = view.findViewById(res_id[i]);
                if (null != dict_header_id) {
                    dict_header_id.setTextIsSelectable(value);
                }
            }
        }
    }

    /**
     * 替换安卓原生字体
     */
    public static void setTypeface(TextView textView) {
        // Sets the font family named by a string resource through the binding adapter; any
        // exception is printed, and the view keeps its current font.
        try {
            ViewAdapter.setFontFamily(textView,textView.getContext().getString(R.string.font_family_kaiti));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
