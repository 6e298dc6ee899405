/*
 * Gson model of a farm site's address: Gson fills the three public fields from the "village",
 * "district" and "pincode" keys, and each getter returns its field unchanged, null when the reply
 * lacked that key.
 */
package com.telvidor.bluhatchapp.models.VillageNamesModelFarmDash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The address of a farm site record.
 */
public class Address {

    @SerializedName("village")
    @Expose
    public String village;
    @SerializedName("district")
    @Expose
    public String district;
    @SerializedName("pincode")
    @Expose
    public String pincode;

    public String getVillage() {
        return village;
    }

    public String getDistrict() {
        return district;
    }

    public String getPincode() {
        return pincode;
    }
}
