package com.baidu.dict.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Captures the generic list type for Gson.
public class NewSearchActivity$5 extends TypeToken<ArrayList<String>> {
    public final NewSearchActivity this$0;
    /**
     * The subclass keeps the String element type that erasure would drop.
     */
    public NewSearchActivity$5(NewSearchActivity activity) {
        this.this$0 = activity;
    }
}
