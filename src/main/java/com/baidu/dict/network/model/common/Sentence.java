/*
 * Parcelable record for one sentence entry: author, title, image links, a date, an id, like and
 * collect counts, and liked and collected flags. writeToParcel flattens the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two must change together. Both constructors first give every field an empty string, zero
 * or false. Each method defers first to the static interceptor $ic.
 */
package com.baidu.dict.network.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class Sentence implements Parcelable{
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String author;
    public long collectCount;
    public boolean collected;
    public long date;
    public int id;
    public String img;
    public String imgHd;
    public long likeCount;
    public boolean liked;
    public String moreUrl;
    public String title;
    public static final Parcelable.Creator<Sentence> CREATOR;

    static {
        // The class-init interceptor may put an instance interceptor into $ic before CREATOR is
        // built.
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        boolean skipInit = false;
        if (clinitInterceptable != null) {
            InterceptResult result = clinitInterceptable.invokeClinit(708272582,
                    "Lcom/baidu/dict/network/model/common/Sentence;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // The hotfix runtime may take over static initialization entirely.
                if ((result.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(708272582, "Lcom/baidu/dict/network/model/common/Sentence;");
                    skipInit = true;
                }
            }
        }
        // CREATOR is null when class initialization was marked as handled above, and otherwise a
        // Sentence$1.
        CREATOR = skipInit ? null : new Sentence$1();
    }

    public Sentence() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        this.author = "";
        this.collectCount = 0;
        this.collected = false;
        this.date = 0;
        this.id = 0;
        this.img = "";
        this.imgHd = "";
        this.likeCount = 0;
        this.liked = false;
        this.moreUrl = "";
        this.title = "";
    }

    public Sentence(Parcel parcel) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = parcel;
            interceptable.invokeUnInit(65538, context);
            int initFlag = context.flag;
            if ((initFlag & 1) != 0) {
                int i = initFlag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65538, context);
                return;
            }
        }
        // These defaults match the no-arg constructor, and each one is then overwritten by a value
        // read from the parcel.
        this.author = "";
        this.collectCount = 0;
        this.collected = false;
        this.date = 0;
        this.id = 0;
        this.img = "";
        this.imgHd = "";
        this.likeCount = 0;
        this.liked = false;
        this.moreUrl = "";
        this.title = "";
        // Eleven values are read in order (author, collectCount, collected, date, id, img, imgHd,
        // likeCount, liked, moreUrl, title), one for one with writeToParcel; reading any of them
        // out of step would shift every value after it.
        this.author = parcel.readString();
        this.collectCount = parcel.readLong();
        boolean flag = false;
        boolean flag1;
        // Each boolean travels as one byte, and any non-zero byte reads as true: 1 gives true, 0
        // gives false.
        if (parcel.readByte() != 0) {
            flag1 = true;
        } else {
            flag1 = false;
        }
        this.collected = flag1;
        this.date = parcel.readLong();
        this.id = parcel.readInt();
        this.img = parcel.readString();
        this.imgHd = parcel.readString();
        this.likeCount = parcel.readLong();
        // flag is still false, so flag1 is reset here before the second byte decides liked.
        flag1 = flag;
        if (parcel.readByte() != 0) {
            flag1 = true;
        }
        this.liked = flag1;
        this.moreUrl = parcel.readString();
        this.title = parcel.readString();
    }


    @Override
    public int describeContents() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return result.intValue;
            }
        }
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLI(1048577, this, parcel, i) != null) {
            return;
        }
        // The write order here defines the layout that Sentence(Parcel) reads back.
        parcel.writeString(this.author);
        parcel.writeLong(this.collectCount);
        // collected is written as the byte 1 or 0.
        parcel.writeByte(((byte)(this.collected ? 1 : 0)));
        parcel.writeLong(this.date);
        parcel.writeInt(this.id);
        parcel.writeString(this.img);
        parcel.writeString(this.imgHd);
        parcel.writeLong(this.likeCount);
        // The flags parameter i is overwritten and reused to hold liked as 1 or 0 before it is
        // written as a byte.
        i = 0;
        if (this.liked) {
            i = 1;
        }
        parcel.writeByte(((byte)i));
        parcel.writeString(this.moreUrl);
        parcel.writeString(this.title);
    }
}
