package com.selririx.dtv.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This holds the ISDBT FEC values and SDT descriptor fields of one service as a Parcelable. An
 * instance from the no-arg constructor starts with the ints at 0 and the strings null.
 */
public class ExtendedServiceInfo implements Parcelable {

    /**
     * FecMode from ISDBT
     */
    private int fecMode;

    /**
     * FecML from ISDBT
     */
    private int fecL;

    /**
     * FecMD from ISDBT
     */
    private int fecD;

    /**
     * Service license id from SDT descrambler descriptor
     */
    private String licenseId;

    /**
     * Service tierBitMask from the SDT hierarchy descriptor
     */
    private String tierBitMask;

    /**
     * Service type from the logical channel descriptor
     */
    private int serviceType;

    /**
     * Service keyPuId from the SDT extended CA descriptor
     */
    private String keyPuId;

    /**
     * Service contractCrid from the SDT extended CA descriptor
     */
    private String contractCrid;

    /**
     * Service uncontractCrid from the SDT extended CA descriptor
     */
    private String uncontractCrid;

    /**
     * Service linkage descriptor URL
     */
    private String linkageDescriptorUrl;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ten values go out in a fixed order: fecMode, fecL, fecD, licenseId, tierBitMask,
        // serviceType, keyPuId, contractCrid, uncontractCrid, linkageDescriptorUrl. The parcel
        // does not tag ints and strings, so readFromParcel must read the same types in the same
        // order. A mismatch misaligns every field after it.
        dest.writeInt(fecMode);
        dest.writeInt(fecL);
        dest.writeInt(fecD);
        // Null strings are allowed. writeString records the null and readString returns null, so
        // unset fields survive the round trip.
        dest.writeString(licenseId);
        dest.writeString(tierBitMask);
        dest.writeInt(serviceType);
        dest.writeString(keyPuId);
        dest.writeString(contractCrid);
        dest.writeString(uncontractCrid);
        dest.writeString(linkageDescriptorUrl);
    }

    /**
     * Sets the service data using the passed {@link Parcel}.
     *
     * @param in The parcel object
     * @return this
     */
    public ExtendedServiceInfo readFromParcel(Parcel in) {
        // This must mirror writeToParcel field for field. Every field is overwritten, so values
        // set earlier on this instance are lost.
        fecMode = in.readInt();
        fecL = in.readInt();
        fecD = in.readInt();
        licenseId = in.readString();
        tierBitMask = in.readString();
        serviceType = in.readInt();
        keyPuId = in.readString();
        contractCrid = in.readString();
        uncontractCrid = in.readString();
        linkageDescriptorUrl = in.readString();
        return this;
    }

    /**
     * {@link Parcelable} creator
     */
    public static final Parcelable.Creator<ExtendedServiceInfo> CREATOR = new ExtendedServiceInfoCreator();

    /**
     * Constructor
     */
    public ExtendedServiceInfo() {
    }

    /**
     * Constructor
     *
     * @param fecMode       FecMode from ISDBT
     * @param fecL          FecML from ISDBT
     * @param fecD          FecMD from ISDBT
     * @param licenseId     Service license id from SDT descrambler descriptor
     * @param tierBitMask   Service tierBitMask from the SDT hierarchy descriptor
     * @param serviceType   Service type from the logical channel descriptor
     * @param keyPuId       Service keyPuId from the SDT extended CA descriptor
     * @param contractCrid  Service contractCrid from the SDT extended CA descriptor
     * @param uncontractCrid Service uncontractCrid from the SDT extended CA descriptor
     * @param linkageDescriptorUrl Service linkageDescriptorUrl
     */
    public ExtendedServiceInfo(int fecMode, int fecL, int fecD, String licenseId, String tierBitMask,
                               int serviceType, String keyPuId, String contractCrid,
                               String uncontractCrid, String linkageDescriptorUrl) {
        // Arguments are stored as given, with no validation, and any string may be null.
        this.fecMode = fecMode;
        this.fecL = fecL;
        this.fecD = fecD;
        this.licenseId = licenseId;
        this.tierBitMask = tierBitMask;
        this.serviceType = serviceType;
        this.keyPuId = keyPuId;
        this.contractCrid = contractCrid;
        this.uncontractCrid = uncontractCrid;
        this.linkageDescriptorUrl = linkageDescriptorUrl;
    }

    public void setFecMode(int fecMode) {
        this.fecMode = fecMode;
    }

    public void setFecL(int fecL) {
        this.fecL = fecL;
    }

    public void setFecD(int fecD) {
        this.fecD = fecD;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    public void setTierBitMask(String tierBitMask) {
        this.tierBitMask = tierBitMask;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setKeyPuId(String keyPuId) {
        this.keyPuId = keyPuId;
    }

    public void setContractCrid(String contractCrid) {
        this.contractCrid = contractCrid;
    }

    public void setUncontractCrid(String uncontractCrid) {
        this.uncontractCrid = uncontractCrid;
    }

    public void setLinkageDescriptorUrl(String linkageDescriptorUrl) {
        this.linkageDescriptorUrl = linkageDescriptorUrl;
    }

    public int getFecMod() {
        return fecMode;
    }

    public int getFecL() {
        return fecL;
    }

    public int getFecD() {
        return fecD;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public String getTierBitMask() {
        return tierBitMask;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getKeyPuId() {
        return keyPuId;
    }

    public String getContractCrid() {
        return contractCrid;
    }

    public String getUncontractCrid() {
        return uncontractCrid;
    }

    public String getLinkageDescriptorUrl() {
        return linkageDescriptorUrl;
    }

    @Override
    public String toString() {
        // Null string fields print as "null".
        return "ExtendedServiceInfo [FecMode=" + fecMode + ", FecL=" + fecL + ", FecD=" + fecD
                + ", LicenseId=" + licenseId + ", tierBitMask=" + tierBitMask + ", serviteType="
                + serviceType + ", keyPuId="+ keyPuId +", contractCrid=" + contractCrid +
                ", uncontractCrid="+ uncontractCrid + ", linkageDescriptorUrl="+
                linkageDescriptorUrl +"]";
    }
}
