/*
 * Carries three URI strings and an integer content type across Binder as a Parcelable. The public
 * constructor fills the three strings and sets the type to -1. The Parcel constructor restores all
 * four values in the order writeToParcel writes them.
 */
package com.selririx.dtv.drm;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceRegistration implements Parcelable {
    private String mLicenseUri;
    private String mSignatureUri;
    private String mCertificateUri;
    /**
     * Protected, so subclasses can set it; the public constructor always leaves it at -1.
     */
    protected int mType;

    /**
     * The url argument is stored as the license URI, assetId as the signature URI and param as the
     * certificate URI.
     */
    public ServiceRegistration(String url, String assetId, String param) {
        mLicenseUri = url;
        mSignatureUri = assetId;
        mCertificateUri = param;
        mType = -1;
    }

    protected ServiceRegistration(Parcel in) {
        mLicenseUri = in.readString();
        mSignatureUri = in.readString();
        mCertificateUri = in.readString();
        mType = in.readInt();
    }

    public String getLicenseUri() {
        return mLicenseUri;
    }

    public String getSignature() {
        return mSignatureUri;
    }

    public String getCertificateUrl() {
        return mCertificateUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getContentType() {
        return mType;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mLicenseUri);
        out.writeString(mSignatureUri);
        out.writeString(mCertificateUri);
        // Written through getContentType, so a subclass that overrides it controls the type that
        // goes on the wire.
        out.writeInt(getContentType());

    }

    public static final Parcelable.Creator<ServiceRegistration> CREATOR = new Parcelable.Creator<ServiceRegistration>() {
        public ServiceRegistration createFromParcel(Parcel in) {
            return new ServiceRegistration(in);
        }

        public ServiceRegistration[] newArray(int size) {
            return new ServiceRegistration[size];
        }
    };
}
