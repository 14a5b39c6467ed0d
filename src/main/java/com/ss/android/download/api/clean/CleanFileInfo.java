/*
 * Carries one cleanable file's path, title, selection flag and type tag across Android process
 * boundaries as a Parcelable. writeToParcel and the Parcel constructor must use the same field
 * order, and CREATOR rebuilds instances through that constructor.
 */
package com.ss.android.download.api.clean;

import android.os.Parcel;
import android.os.Parcelable;

public class CleanFileInfo extends CleanEntry {
    private String path;
    private String title;
    private boolean selected;
    private String type = "clean_file";

    public String getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.title);
        // The boolean travels as an int; on reading, only 1 counts as selected.
        dest.writeInt(this.selected ? 1 : 0);
        dest.writeString(this.type);
    }

    public CleanFileInfo() {
    }

    /**
     * Reads path, title, selected and type in exactly the order writeToParcel wrote them.
     */
    public CleanFileInfo(Parcel in) {
        this.path = in.readString();
        this.title = in.readString();
        this.selected = in.readInt() == 1;
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CleanFileInfo> CREATOR = new Parcelable.Creator<CleanFileInfo>() {
        @Override
        public CleanFileInfo createFromParcel(Parcel source) {
            return new CleanFileInfo(source);
        }

        @Override
        public CleanFileInfo[] newArray(int size) {
            return new CleanFileInfo[size];
        }
    };
}
