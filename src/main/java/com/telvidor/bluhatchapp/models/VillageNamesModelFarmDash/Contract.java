package com.telvidor.bluhatchapp.models.VillageNamesModelFarmDash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A contract of a farm site record; feedProviderID is the business that supplies its feed.
 */
public class Contract {

    /**
     * This is null when the contract JSON has no feedProviderID.
     */
    @SerializedName("feedProviderID")
    @Expose
    public String feedProviderID;

    public String getFeedProviderID() {
        return feedProviderID;
    }
}
