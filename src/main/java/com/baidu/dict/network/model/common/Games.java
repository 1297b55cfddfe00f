/*
 * Serializable game entry where only the image list is initialised; the three strings stay null
 * until assigned.
 */
package com.baidu.dict.network.model.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Games  implements Serializable {

    public String displayName;
    public List<String> img;
    public String type;
    public String url;

    public Games() {
        img = new ArrayList<>();
    }
}
