/*
 * Holds one farm site as Gson maps it from JSON, with each field filled from the key named in its
 * SerializedName annotation. Nested data comes through as an AddressTech and a list of Contract
 * taken from the farm-dashboard models, and every other field is a string, a boolean or a list.
 * FarmLocationsTech embeds one of these under its "farmSiteID" key. The getters and setters only
 * read and write the public fields, so code may use either form.
 */
package com.telvidor.bluhatchapp.models.VillageNamesModelTechDash;

import com.telvidor.bluhatchapp.models.VillageNamesModelFarmDash.Contract;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONObject;

public class FarmSiteID {

    /**
     * Nested object that stays null when the JSON has no "address" key, so callers reading its
     * parts must check it first.
     */
    @SerializedName("address")
    @Expose
    public AddressTech address;
    @SerializedName("farmNameAtLocation")
    @Expose
    public String farmNameAtLocation;
    @SerializedName("farmSiteType")
    @Expose
    public String farmSiteType;
    /**
     * Kept as the raw string from the JSON; nothing here parses it as a number.
     */
    @SerializedName("yearStarted")
    @Expose
    public String yearStarted;
    /**
     * The JSON key begins with capitals ("ETSOnPremises") while the Java name starts lowercase;
     * the annotation carries the mapping between them.
     */
    @SerializedName("ETSOnPremises")
    @Expose
    public boolean eTSOnPremises;
    @SerializedName("labOnPremises")
    @Expose
    public boolean labOnPremises;
    /**
     * Primitive booleans default to false, so a site whose JSON omits this key reads as inactive
     * rather than unknown.
     */
    @SerializedName("isActive")
    @Expose
    public boolean isActive;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("chatUserConfig")
    @Expose
    public String chatUserConfig;
    @SerializedName("buyerUserConfig")
    @Expose
    public String buyerUserConfig;
    @SerializedName("SMEContract")
    @Expose
    public String SMEContract;
    @SerializedName("buyerContract")
    @Expose
    public String buyerContract;
    /**
     * Each element is deserialized into the Contract model; a missing key leaves the list null,
     * not empty.
     */
    @SerializedName("contract")
    @Expose
    public List<Contract> contract;
    /**
     * Declared as a list of org.json JSONObject entries rather than a typed model.
     */
    @SerializedName("bioSecurity")
    @Expose
    public List<JSONObject> bioSecurity;
    @SerializedName("ownership")
    @Expose
    public String ownership;
    @SerializedName("businessID")
    @Expose
    public String businessID;
    /**
     * Both timestamps stay as the server's strings and must be parsed before they can be compared
     * as times.
     */
    @SerializedName("createdAt")
    @Expose
    public String createdAt;
    @SerializedName("updatedAt")
    @Expose
    public String updatedAt;
    /**
     * Reads only the "id" key of the site object, separate from the "_id" key that
     * FarmLocationsTech maps.
     */
    @SerializedName("id")
    @Expose
    public String id;

    public AddressTech getAddress() {
        return address;
    }

    public void setAddress(AddressTech address) {
        this.address = address;
    }

    public String getFarmNameAtLocation() {
        return farmNameAtLocation;
    }

    public void setFarmNameAtLocation(String farmNameAtLocation) {
        this.farmNameAtLocation = farmNameAtLocation;
    }

    public String getFarmSiteType() {
        return farmSiteType;
    }

    public void setFarmSiteType(String farmSiteType) {
        this.farmSiteType = farmSiteType;
    }

    public String getYearStarted() {
        return yearStarted;
    }

    public void setYearStarted(String yearStarted) {
        this.yearStarted = yearStarted;
    }

    /**
     * The accessor names follow the field name eTSOnPremises, which is why a lowercase e comes
     * right after "is" and "set".
     */
    public boolean iseTSOnPremises() {
        return eTSOnPremises;
    }

    public void seteTSOnPremises(boolean eTSOnPremises) {
        this.eTSOnPremises = eTSOnPremises;
    }

    public boolean isLabOnPremises() {
        return labOnPremises;
    }

    public void setLabOnPremises(boolean labOnPremises) {
        this.labOnPremises = labOnPremises;
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * The parameter is named active, so the field isActive can be assigned without a this prefix.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getChatUserConfig() {
        return chatUserConfig;
    }

    public void setChatUserConfig(String chatUserConfig) {
        this.chatUserConfig = chatUserConfig;
    }

    public String getBuyerUserConfig() {
        return buyerUserConfig;
    }

    public void setBuyerUserConfig(String buyerUserConfig) {
        this.buyerUserConfig = buyerUserConfig;
    }

    public String getSMEContract() {
        return SMEContract;
    }

    public void setSMEContract(String SMEContract) {
        this.SMEContract = SMEContract;
    }

    public String getBuyerContract() {
        return buyerContract;
    }

    public void setBuyerContract(String buyerContract) {
        this.buyerContract = buyerContract;
    }

    public List<Contract> getContract() {
        return contract;
    }

    public void setContract(List<Contract> contract) {
        this.contract = contract;
    }

    public List<JSONObject> getBioSecurity() {
        return bioSecurity;
    }

    public void setBioSecurity(List<JSONObject> bioSecurity) {
        this.bioSecurity = bioSecurity;
    }

    public String getOwnership() {
        return ownership;
    }

    public void setOwnership(String ownership) {
        this.ownership = ownership;
    }

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
