/*
 * Holds seven values of one record (five address, time and number strings, an int opcode and a
 * remark) and moves them between Android components through Parcelable. Getters turn a null string
 * into "", and setters store "" in place of null. The two constructors store their values as
 * given, so a field can still be null inside the object, and the getters hide that. writeToParcel
 * and the Parcel constructor must handle the fields in the same order.
 */
package com.norrinex.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LogisticsInfoBean implements Parcelable {

    private String accept_address;
    private String accept_time;
    private String accept_totaltime;
    private String acceptdate;
    private String mailno;
    private int opcode;
    private String remark;

    /**
     * Each string getter returns "" for null, so callers never need a null check even when a
     * constructor left the field unset.
     */
    public String getAccept_address() {
        return accept_address==null?"":accept_address;
    }

    public String getAccept_time() {
        return accept_time==null?"":accept_time;
    }

    public String getAccept_totaltime() {
        return accept_totaltime==null?"":accept_totaltime;
    }

    public String getAcceptdate() {
        return acceptdate==null?"":acceptdate;
    }

    public String getMailno() {
        return mailno==null?"":mailno;
    }

    public int getOpcode() {
        return opcode;
    }

    public String getRemark() {
        return remark==null?"":remark;
    }

    public void setAccept_address(String accept_address) {
        this.accept_address = accept_address==null?"":accept_address;
    }

    public void setAccept_time(String accept_time) {
        this.accept_time = accept_time==null?"":accept_time;
    }

    public void setAccept_totaltime(String accept_totaltime) {
        this.accept_totaltime = accept_totaltime==null?"":accept_totaltime;
    }

    public void setAcceptdate(String acceptdate) {
        this.acceptdate = acceptdate==null?"":acceptdate;
    }

    public void setMailno(String mailno) {
        this.mailno = mailno==null?"":mailno;
    }

    public void setOpcode(int opcode) {
        this.opcode = opcode;
    }

    public void setRemark(String remark) {
        this.remark = remark==null?"":remark;
    }

    /**
     * Sets only remark and opcode; the five other strings stay null until a setter runs, and the
     * getters report them as "".
     */
    public LogisticsInfoBean(String remark, int opcode) {
        this.remark = remark;
        this.opcode = opcode;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads: five strings, the int, then
        // remark. Moving one line here without the matching read would shift every later field.
        dest.writeString(this.accept_address);
        dest.writeString(this.accept_time);
        dest.writeString(this.accept_totaltime);
        dest.writeString(this.acceptdate);
        dest.writeString(this.mailno);
        dest.writeInt(this.opcode);
        dest.writeString(this.remark);
    }

    /**
     * Null strings survive the round trip, because writeString accepts null and readString gives
     * it back as null.
     */
    public LogisticsInfoBean(Parcel in) {
        this.accept_address = in.readString();
        this.accept_time = in.readString();
        this.accept_totaltime = in.readString();
        this.acceptdate = in.readString();
        this.mailno = in.readString();
        this.opcode = in.readInt();
        this.remark = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<LogisticsInfoBean> CREATOR = new Parcelable.Creator<LogisticsInfoBean>() {
        @Override
        public LogisticsInfoBean createFromParcel(Parcel source) {
            return new LogisticsInfoBean(source);
        }

        @Override
        public LogisticsInfoBean[] newArray(int size) {
            return new LogisticsInfoBean[size];
        }
    };
}
