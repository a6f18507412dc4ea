/*
 * Parcelable holder for a request code, a result code that starts as RESULT_CANCELED, and an
 * optional result Bundle. Saving goes through writeToParcel. Restoring goes through CREATOR, which
 * calls the Parcel constructor, so the two must agree on field order.
 */
package com.norrinex.common.fragmentation.fragmentation.helper.internal;

import static android.app.Activity.RESULT_CANCELED;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultRecord implements Parcelable {

    /**
     * requestCode
     */
    public int requestCode;

    /**
     * resultCode, RESULT_CANCELED / RESULT_OK
     */
    public int resultCode = RESULT_CANCELED;

    /**
     * Data
     */
    public Bundle resultBundle;

    public ResultRecord() {

    }

    //============================================================Parcelable========================================================================

    public static final Parcelable.Creator<ResultRecord> CREATOR = new Parcelable.Creator<ResultRecord>() {
        @Override
        public ResultRecord createFromParcel(Parcel source) {
            return new ResultRecord(source);
        }

        @Override
        public ResultRecord[] newArray(int size) {
            return new ResultRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor: requestCode, then
        // resultCode, then the Bundle.
        dest.writeInt(this.requestCode);
        dest.writeInt(this.resultCode);
        dest.writeBundle(this.resultBundle);
    }

    public ResultRecord(Parcel in) {
        this.requestCode = in.readInt();
        this.resultCode = in.readInt();
        // This class's loader is passed so Parcelable values inside the Bundle can be rebuilt. A
        // null Bundle written by writeBundle reads back as null.
        this.resultBundle = in.readBundle(ResultRecord.class.getClassLoader());
    }

}
