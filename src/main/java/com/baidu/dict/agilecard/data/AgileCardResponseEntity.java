/*
 * Data for one agile card: id, title, hint, selectable options, typed input, a selection type, a
 * closed flag and the fields vid, videoTitle and videoItemPos. The mapper in this package reads
 * and writes its public fields directly, and cardId also carries a Gson name.
 */
package com.baidu.dict.agilecard.data;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AgileCardResponseEntity implements Serializable {
    /**
     * Values that mSelectedType takes; -1 (UNSELECTED) means none of the three has been picked.
     */
    public static final int SELECTED_DISLIKE = 2;
    public static final int SELECTED_GENERAL = 0;
    public static final int SELECTED_LIKE = 1;
    public static final int UNSELECTED = -1;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @SerializedName("card_id")
    public int cardId;
    public boolean hasClosed;
    public String hint;
    public String mInputContent;
    public int mSelectedType;
    public ArrayList<AgileCardOptionItem> options;
    public String title;
    public String vid;
    public int videoItemPos;
    public String videoTitle;

    public AgileCardResponseEntity() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        // Starting at -1 keeps a new entity from reading as SELECTED_GENERAL, which is 0, the
        // default value of an int.
        this.mSelectedType = -1;
    }
}
