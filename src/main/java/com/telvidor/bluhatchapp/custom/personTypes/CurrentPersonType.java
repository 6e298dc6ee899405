/*
 * A holder for one person-type string, with two shared instances built from the PersonType
 * constants; getCurrentType returns whatever string was given to the constructor.
 */
package com.telvidor.bluhatchapp.custom.personTypes;

public class CurrentPersonType {

    public static CurrentPersonType HATCHERY_OWNER_TYPE = new CurrentPersonType(PersonType.HATCHERY_OWNER);
    public static CurrentPersonType FARMER_TYPE = new CurrentPersonType(PersonType.FARMER);

    String personType;

    public CurrentPersonType(String personType) {
        this.personType = personType;
    }

    public String getCurrentType() {
        return personType;
    }
}
