// Stand-in for the location SDK (com.baidu.location, not served; a device service this host lacks): a position fix, as it travels between the location service and its client.
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

public class BDLocation implements Parcelable {
    public static final Parcelable.Creator<BDLocation> CREATOR = new BDLocationCreator();

    public double latitude;
    public double longitude;
    public String time;

    public BDLocation() {
    }

    BDLocation(Parcel in, Object unused) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        time = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeString(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
