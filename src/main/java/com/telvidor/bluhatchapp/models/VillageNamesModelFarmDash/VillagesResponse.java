/*
 * Gson model of one farm site record from a business's farm-site list. Gson fills the public
 * fields by their serialized names, nesting the Address model under address and a list of Contract
 * entries under contract. The getters hand these fields back unchanged, so callers see null for
 * any key the reply lacks.
 */
package com.telvidor.bluhatchapp.models.VillageNamesModelFarmDash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A farm site of a business (tradingcommunity/farmsite/businessID). Equality is identity.
 */
public class VillagesResponse {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("businessID")
    @Expose
    public String businessID;
    @SerializedName("farmNameAtLocation")
    @Expose
    public String farmNameAtLocation;
    @SerializedName("farmSiteType")
    @Expose
    public String farmSiteType;
    /**
     * Null when the reply carries no address, so reading the village or district needs a null
     * check first.
     */
    @SerializedName("address")
    @Expose
    public Address address;
    @SerializedName("contract")
    @Expose
    public List<Contract> contract;

    public String getId() {
        return id;
    }

    public String getBusinessID() {
        return businessID;
    }

    public String getFarmNameAtLocation() {
        return farmNameAtLocation;
    }

    public String getFarmSiteType() {
        return farmSiteType;
    }

    public Address getAddress() {
        return address;
    }

    public List<Contract> getContract() {
        return contract;
    }
}
