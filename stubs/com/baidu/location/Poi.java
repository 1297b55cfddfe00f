// Stand-in for the location SDK (com.baidu.location, not served; a device service this host lacks): a place near a position fix.
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

public class Poi implements Parcelable {
    public static final Parcelable.Creator<Poi> CREATOR = new PoiCreator();

    public final String id;
    public final String name;
    public final double rank;

    public Poi(String id, String name, double rank) {
        this.id = id;
        this.name = name;
        this.rank = rank;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeDouble(rank);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
