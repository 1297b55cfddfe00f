/*
 * Holder for one poem entry: author, dynasty, edition, title, sid, a background image and a voice
 * URL, plus an int grade and a long pv. The constructor gives every string an empty default and
 * both numbers zero. If the static interceptor $ic takes over the constructor, it returns before
 * any of these defaults are set.
 */
package com.baidu.dict.network.model.common;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PoemItem {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String author;
    public String backImg;
    public String dynasty;
    public String edition;
    public int grade;
    public long pv;
    public String sid;
    public String title;
    public String voiceUrl;

    public PoemItem() {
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
        // Strings start as "" rather than null, so a field that is never filled still reads as
        // empty text.
        this.author = "";
        this.backImg = "";
        this.dynasty = "";
        this.edition = "";
        this.grade = 0;
        this.pv = 0;
        this.sid = "";
        this.title = "";
        this.voiceUrl = "";
    }
}
