/*
 * Rebuilds ImageModel objects from a Parcel through ImageModel's Parcel constructor, and allocates
 * typed arrays during Parcelable unmarshalling.
 */
package com.baidu.swan.apps.media.chooser.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageModelCreator implements Parcelable.Creator<ImageModel> {
    @Override // android.os.Parcelable.Creator
    public ImageModel createFromParcel(Parcel source) {
        return new ImageModel(source);
    }

    @Override // android.os.Parcelable.Creator
    public ImageModel[] newArray(int size) {
        return new ImageModel[size];
    }
}
