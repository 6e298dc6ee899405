package com.telvidor.bluhatchapp.models.VillageNamesModelTechDash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The address of a technician's farm site.
 */
public class AddressTech {

    /**
     * This is null when the site's address has no village.
     */
    @SerializedName("village")
    @Expose
    public String village;

    public String getVillage() {
        return village;
    }
}
