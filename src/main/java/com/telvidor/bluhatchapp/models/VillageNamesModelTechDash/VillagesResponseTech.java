/*
 * Gson model of one person of a business together with the farm sites linked to that person. Gson
 * fills the id, the farmLocations list and the personType list from their serialized keys, and the
 * getters return these fields unchanged, null where the reply left a key out.
 */
package com.telvidor.bluhatchapp.models.VillageNamesModelTechDash;

import com.telvidor.bluhatchapp.models.LoginModel.NotificationPersonDetails.PersonType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A person of a business with the farm sites assigned to it
 * (tradingcommunity/persons/farmSite/business).
 */
public class VillagesResponseTech {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("farmLocations")
    @Expose
    public List<FarmLocationsTech> farmLocations;
    @SerializedName("personType")
    @Expose
    public List<PersonType> personType;

    public String getId() {
        return id;
    }

    public List<FarmLocationsTech> getFarmLocations() {
        return farmLocations;
    }

    public List<PersonType> getPersonType() {
        return personType;
    }
}
