// Stand-in for the NPS plugin framework (com.baidu.nps, not served): how the host shows the framework's alerts.
package com.baidu.nps.interfa;

import android.view.View;

public interface IAlertManager {
    void onAlert(String text, String subText, View.OnClickListener clickListener, String clickText);

    void onAlert(String text, String subText, View.OnClickListener clickListener, String clickText,
                 View.OnClickListener bottomClick, String bottomText);
}
