/*
 * Carries the reply listing a user's delivery addresses: a result code, a message and the address
 * rows. Each row is Parcelable, so a single address can be passed between screens through an
 * Intent. The outer reply class is not Parcelable.
 */
package com.evvora.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 收货地址列表
 */
public class AddressList {
    /**
     * Status of the reply as a string.
     */
    private String resultCode;
    private String message;
    private List<ResultObjBean> resultObj;

    public String getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultObjBean> getResultObj() {
        return resultObj;
    }

    /**
     * The only constructor reads from a Parcel, so rows come either from the reply's reader or
     * from CREATOR.
     */
    public static class ResultObjBean implements Parcelable {
        private String id;
        private String name;
        private String phoneNumber;
        private String address;
        private String addressdetails;
        private String longitude;
        private String latitude;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getAddress() {
            return address;
        }

        public String getAddressdetails() {
            return addressdetails;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        /**
         * Reads the seven strings in exactly the order writeToParcel writes them. Adding, removing
         * or reordering a field must change both methods together, or values shift into the wrong
         * fields. Null strings survive the round trip.
         */
        protected ResultObjBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            phoneNumber = in.readString();
            address = in.readString();
            addressdetails = in.readString();
            longitude = in.readString();
            latitude = in.readString();
        }

        /**
         * flags is not used. All seven fields are written as strings, nulls included.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(phoneNumber);
            dest.writeString(address);
            dest.writeString(addressdetails);
            dest.writeString(longitude);
            dest.writeString(latitude);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this field by name through reflection when unparcelling, so it must stay
         * public, static and named CREATOR.
         */
        public static final Creator<ResultObjBean> CREATOR = new Creator<ResultObjBean>() {
            @Override
            public ResultObjBean createFromParcel(Parcel in) {
                return new ResultObjBean(in);
            }

            @Override
            public ResultObjBean[] newArray(int size) {
                return new ResultObjBean[size];
            }
        };
    }
}
