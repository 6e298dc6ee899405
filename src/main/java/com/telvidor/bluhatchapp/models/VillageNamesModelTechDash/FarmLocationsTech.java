/*
 * Holds one farm location as Gson maps it from JSON: the "farmSiteID" key fills a nested
 * FarmSiteID, "_id" a string, and "chatUser" a boolean that stays false when the key is absent.
 * The accessors only read and write these public fields.
 */
package com.telvidor.bluhatchapp.models.VillageNamesModelTechDash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FarmLocationsTech {

    @SerializedName("farmSiteID")
    @Expose
    public FarmSiteID farmSiteID;
    @SerializedName("_id")
    @Expose
    public String _id;
    @SerializedName("chatUser")
    @Expose
    public boolean chatUser ;



    public boolean isChatUser() {
        return chatUser;
    }

    public void setChatUser(boolean chatUser) {
        this.chatUser = chatUser;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public FarmSiteID getFarmSiteID() {
        return farmSiteID;
    }

    public void setFarmSiteID(FarmSiteID farmSiteID) {
        this.farmSiteID = farmSiteID;
    }

}
