/*
 * Parcelable holder for one WebSocket URL string, so the URL can be passed in an Intent or Bundle.
 * writeToParcel writes that string and the Parcel constructor reads it back, so any added field
 * must be written and read in the same order.
 */
package com.norrinex.patient2qbj.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoteEntity implements Parcelable {
    public String webSocketUrl;
    public RemoteEntity(Parcel in) {
        webSocketUrl = in.readString();
    }

    /**
     * Android calls this static CREATOR to rebuild instances; newArray only allocates a
     * null-filled array of the requested size.
     */
    public static final Creator<RemoteEntity> CREATOR = new Creator<RemoteEntity>() {
        @Override
        public RemoteEntity createFromParcel(Parcel in) {
            return new RemoteEntity(in);
        }

        @Override
        public RemoteEntity[] newArray(int size) {
            return new RemoteEntity[size];
        }
    };

    public String getWebSocketUrl() {
        return webSocketUrl;
    }

    public void setWebSocketUrl(String webSocketUrl) {
        this.webSocketUrl = webSocketUrl;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(webSocketUrl);
    }
}
