/*
 * Builds a lookup table from the simple class names of Android view, widget, dialog and fragment
 * types to two-character codes, and answers lookups by exact name. The static initializer creates
 * the singleton. Its constructor makes the map and fills it once through populateViewCodes,
 * sending each entry through putViewCode, which skips empty names and keeps the first code stored
 * for a name. getViewCode then only reads the map. As elsewhere in this package, every method
 * first offers the call to the interceptor $ic and uses its own body only when that returns null.
 */
package com.baidu.mobstat;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ListFragment;
import android.os.Build;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.webkit.WebViewFragment;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import android.widget.VideoView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.HashMap;
import java.util.Locale;

public class ViewCodeMapper {
    public static Interceptable $ic;
    /**
     * Assigned once by the static initializer; getInstance falls back to it when no interceptor
     * answers.
     */
    public static ViewCodeMapper INSTANCE;
    public transient FieldHolder $fh;
    // Simple class name of a view type -> short upper-case code
    public HashMap<String, String> viewCodes;

    public static ViewCodeMapper getInstance() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // The interceptor may return a different mapper object, in which case its table is the one
        // used.
        return (interceptable == null || (invokeV = interceptable.invokeV(65538, null)) == null) ? INSTANCE : (ViewCodeMapper) invokeV.objValue;
    }

    private ViewCodeMapper() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                // When the interceptor runs the init body, the constructor returns before creating
                // the map, leaving viewCodes and its entries to that init body.
                return;
            }
        }
        // The map must exist before populateViewCodes runs, because that method reads its size and
        // writes into it.
        this.viewCodes = new HashMap<>();
        populateViewCodes();
    }

    /**
     * Logs only the exception's toString, not its stack trace, and only when
     * InternalLogger.getInstance().isLogEnabled() returns true.
     */
    private void logException(Throwable th) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65540, this, th) == null) {
            if (InternalLogger.getInstance().isLogEnabled()) {
                InternalLogger.getInstance().logWarn(th.toString());
            }
        }
    }

    private void populateViewCodes() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65541, this) == null) {
            // Adds nothing below API level 14, and nothing when the map already has entries, so a
            // repeated call cannot change existing codes. Each registration sits in its own try,
            // so a type that fails to load loses only its own entry while the rest are still
            // added.
            if (Build.VERSION.SDK_INT >= 14 && this.viewCodes.size() == 0) {
                try {
                    // In every entry below, the code is the first letter of the simple name plus a
                    // running digit within that letter. For example, AutoCompleteTextView gives
                    // A0, Button gives B0, and CheckBox and CheckedTextView give C0 and C1.
                    putViewCode(AutoCompleteTextView.class.getSimpleName(), "A0");
                } catch (Throwable th) {
                    logException(th);
                }
                try {
                    // ActionBar, AlertDialog and Toast are not views, but they are keyed by simple
                    // name in the same way.
                    putViewCode(ActionBar.class.getSimpleName(), "A1");
                } catch (Throwable th2) {
                    logException(th2);
                }
                try {
                    putViewCode(AlertDialog.class.getSimpleName(), "A2");
                } catch (Throwable th3) {
                    logException(th3);
                }
                try {
                    putViewCode(Button.class.getSimpleName(), "B0");
                } catch (Throwable th4) {
                    logException(th4);
                }
                try {
                    putViewCode(CheckBox.class.getSimpleName(), "C0");
                } catch (Throwable th5) {
                    logException(th5);
                }
                try {
                    putViewCode(CheckedTextView.class.getSimpleName(), "C1");
                } catch (Throwable th6) {
                    logException(th6);
                }
                try {
                    // DecorView is a hidden platform class, so it is loaded by name. Where that
                    // class does not exist, the ClassNotFoundException is caught and only D0 is
                    // skipped.
                    putViewCode(Class.forName("com.android.internal.policy.DecorView").getSimpleName(), "D0");
                } catch (Throwable th7) {
                    logException(th7);
                }
                try {
                    // DrawerLayout, Fragment, NestedScrollView, RecyclerView, SearchView,
                    // SwipeRefreshLayout, Toolbar and ViewPager come from androidx. If one of
                    // those libraries is absent at run time, the NoClassDefFoundError from its
                    // class literal is caught like any other Throwable.
                    putViewCode(DrawerLayout.class.getSimpleName(), "D1");
                } catch (Throwable th8) {
                    logException(th8);
                }
                try {
                    putViewCode(EditText.class.getSimpleName(), "E0");
                } catch (Throwable th9) {
                    logException(th9);
                }
                try {
                    putViewCode(ExpandableListView.class.getSimpleName(), "E1");
                } catch (Throwable th10) {
                    logException(th10);
                }
                try {
                    putViewCode(FrameLayout.class.getSimpleName(), "F0");
                } catch (Throwable th11) {
                    logException(th11);
                }
                try {
                    // This is the androidx Fragment, stored under the simple name "Fragment". Any
                    // class with that simple name therefore maps to F1, since only the name is
                    // kept.
                    putViewCode(Fragment.class.getSimpleName(), "F1");
                } catch (Throwable th12) {
                    logException(th12);
                }
                try {
                    putViewCode(Gallery.class.getSimpleName(), "G0");
                } catch (Throwable th13) {
                    logException(th13);
                }
                try {
                    putViewCode(GridView.class.getSimpleName(), "G1");
                } catch (Throwable th14) {
                    logException(th14);
                }
                try {
                    putViewCode(HorizontalScrollView.class.getSimpleName(), "H0");
                } catch (Throwable th15) {
                    logException(th15);
                }
                try {
                    putViewCode(ImageButton.class.getSimpleName(), "I0");
                } catch (Throwable th16) {
                    logException(th16);
                }
                try {
                    putViewCode(ImageSwitcher.class.getSimpleName(), "I1");
                } catch (Throwable th17) {
                    logException(th17);
                }
                try {
                    putViewCode(ImageView.class.getSimpleName(), "I2");
                } catch (Throwable th18) {
                    logException(th18);
                }
                try {
                    putViewCode(LinearLayout.class.getSimpleName(), "L0");
                } catch (Throwable th19) {
                    logException(th19);
                }
                try {
                    putViewCode(ListView.class.getSimpleName(), "L1");
                } catch (Throwable th20) {
                    logException(th20);
                }
                try {
                    // ListFragment is a platform fragment class rather than a view, yet it shares
                    // the same table and key rule.
                    putViewCode(ListFragment.class.getSimpleName(), "L2");
                } catch (Throwable th21) {
                    logException(th21);
                }
                try {
                    putViewCode(MultiAutoCompleteTextView.class.getSimpleName(), "M0");
                } catch (Throwable th22) {
                    logException(th22);
                }
                try {
                    putViewCode(NestedScrollView.class.getSimpleName(), "N0");
                } catch (Throwable th23) {
                    logException(th23);
                }
                try {
                    putViewCode(ProgressBar.class.getSimpleName(), "P0");
                } catch (Throwable th24) {
                    logException(th24);
                }
                try {
                    putViewCode(RadioButton.class.getSimpleName(), "R0");
                } catch (Throwable th25) {
                    logException(th25);
                }
                try {
                    putViewCode(RadioGroup.class.getSimpleName(), "R1");
                } catch (Throwable th26) {
                    logException(th26);
                }
                try {
                    putViewCode(RatingBar.class.getSimpleName(), "R2");
                } catch (Throwable th27) {
                    logException(th27);
                }
                try {
                    putViewCode(RelativeLayout.class.getSimpleName(), "R3");
                } catch (Throwable th28) {
                    logException(th28);
                }
                try {
                    // RecyclerView gets R4 after RelativeLayout's R3 even though "Rec" sorts
                    // before "Rel". Digits follow insertion order within a letter, not
                    // alphabetical order.
                    putViewCode(RecyclerView.class.getSimpleName(), "R4");
                } catch (Throwable th29) {
                    logException(th29);
                }
                try {
                    putViewCode(ScrollView.class.getSimpleName(), "S0");
                } catch (Throwable th30) {
                    logException(th30);
                }
                try {
                    // This is the appcompat SearchView, but its key "SearchView" is also the
                    // platform widget's simple name, so a lookup of that name returns S1 for
                    // either class.
                    putViewCode(SearchView.class.getSimpleName(), "S1");
                } catch (Throwable th31) {
                    logException(th31);
                }
                try {
                    putViewCode(SeekBar.class.getSimpleName(), "S2");
                } catch (Throwable th32) {
                    logException(th32);
                }
                try {
                    putViewCode(Spinner.class.getSimpleName(), "S3");
                } catch (Throwable th33) {
                    logException(th33);
                }
                try {
                    putViewCode(Switch.class.getSimpleName(), "S4");
                } catch (Throwable th34) {
                    logException(th34);
                }
                try {
                    // SurfaceView follows Switch here, so it takes S5 even though it sorts
                    // earlier.
                    putViewCode(SurfaceView.class.getSimpleName(), "S5");
                } catch (Throwable th35) {
                    logException(th35);
                }
                try {
                    putViewCode(SwipeRefreshLayout.class.getSimpleName(), "S6");
                } catch (Throwable th36) {
                    logException(th36);
                }
                try {
                    putViewCode(TabHost.class.getSimpleName(), "T0");
                } catch (Throwable th37) {
                    logException(th37);
                }
                try {
                    putViewCode(TableLayout.class.getSimpleName(), "T1");
                } catch (Throwable th38) {
                    logException(th38);
                }
                try {
                    putViewCode(TableRow.class.getSimpleName(), "T2");
                } catch (Throwable th39) {
                    logException(th39);
                }
                try {
                    putViewCode(TabWidget.class.getSimpleName(), "T3");
                } catch (Throwable th40) {
                    logException(th40);
                }
                try {
                    putViewCode(TextSwitcher.class.getSimpleName(), "T4");
                } catch (Throwable th41) {
                    logException(th41);
                }
                try {
                    // TextView is T5. Subclasses such as EditText and Button have their own
                    // entries, but a subclass without one finds nothing, because lookups match the
                    // exact name.
                    putViewCode(TextView.class.getSimpleName(), "T5");
                } catch (Throwable th42) {
                    logException(th42);
                }
                try {
                    putViewCode(Toast.class.getSimpleName(), "T6");
                } catch (Throwable th43) {
                    logException(th43);
                }
                try {
                    putViewCode(ToggleButton.class.getSimpleName(), "T7");
                } catch (Throwable th44) {
                    logException(th44);
                }
                try {
                    putViewCode(TextureView.class.getSimpleName(), "T8");
                } catch (Throwable th45) {
                    logException(th45);
                }
                try {
                    // Keyed as "Toolbar", a name the platform toolbar widget also carries, so
                    // either resolves to T9.
                    putViewCode(Toolbar.class.getSimpleName(), "T9");
                } catch (Throwable th46) {
                    logException(th46);
                }
                try {
                    // View and ViewGroup get V0 and V1 only for those exact names; a custom view
                    // class name gets null from getViewCode.
                    putViewCode(View.class.getSimpleName(), "V0");
                } catch (Throwable th47) {
                    logException(th47);
                }
                try {
                    putViewCode(ViewGroup.class.getSimpleName(), "V1");
                } catch (Throwable th48) {
                    logException(th48);
                }
                try {
                    putViewCode(ViewStub.class.getSimpleName(), "V2");
                } catch (Throwable th49) {
                    logException(th49);
                }
                try {
                    putViewCode(VideoView.class.getSimpleName(), "V3");
                } catch (Throwable th50) {
                    logException(th50);
                }
                try {
                    putViewCode(ViewSwitcher.class.getSimpleName(), "V4");
                } catch (Throwable th51) {
                    logException(th51);
                }
                try {
                    putViewCode(ViewFlipper.class.getSimpleName(), "V5");
                } catch (Throwable th52) {
                    logException(th52);
                }
                try {
                    putViewCode(ViewPager.class.getSimpleName(), "V6");
                } catch (Throwable th53) {
                    logException(th53);
                }
                try {
                    putViewCode(WebView.class.getSimpleName(), "W0");
                } catch (Throwable th54) {
                    logException(th54);
                }
                try {
                    // WebViewFragment is a platform fragment class; like ListFragment, it is keyed
                    // by simple name next to the views.
                    putViewCode(WebViewFragment.class.getSimpleName(), "W1");
                } catch (Throwable th55) {
                    logException(th55);
                }
            }
        }
    }

    private void putViewCode(String str, String str2) {
        Interceptable interceptable = $ic;
        // Returns without storing when the interceptor takes the call, when the name is null or
        // empty, or when the name is already present, so the first code put for a simple name
        // wins.
        if (!(interceptable == null || interceptable.invokeLL(65539, this, str, str2) == null) || TextUtils.isEmpty(str) || this.viewCodes.containsKey(str)) {
            return;
        }
        // Upper-casing with Locale.ENGLISH keeps codes independent of the device locale. Under a
        // Turkish default locale, "i2".toUpperCase() would give a dotted capital I, while this
        // call always gives "I2".
        this.viewCodes.put(str, str2.toUpperCase(Locale.ENGLISH));
    }

    public String getViewCode(String str) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // Returns the code for an exact simple name, for example "ListView" gives "L1". An unknown
        // name or null gives null, since putViewCode never stores an empty or null key.
        return (interceptable == null || (invokeL = interceptable.invokeL(1048576, this, str)) == null) ? this.viewCodes.get(str) : (String) invokeL.objValue;
    }

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        clinit:
        {
            if (interceptable != null) {
                InterceptResult invokeClinit = interceptable.invokeClinit(581657098, "Lcom/baidu/mobstat/ai;");
                if (invokeClinit != null) {
                    Interceptable interceptor = invokeClinit.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    // When bit 1 is set, the block exits before creating INSTANCE, so neither the
                    // map nor its entries are built by this initializer.
                    if ((invokeClinit.flags & 1) != 0) {
                        interceptable.invokePostClinit(581657098, "Lcom/baidu/mobstat/ai;");
                        break clinit;
                    }
                }
            }
            // Creating the singleton here runs the constructor, which fills the table once when
            // the class is initialized.
            INSTANCE = new ViewCodeMapper();
        }
    }
}
