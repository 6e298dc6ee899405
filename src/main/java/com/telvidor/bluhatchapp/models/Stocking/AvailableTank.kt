/*
 * Holds one tank record decoded by Gson from JSON keys, pairing its stage, state and section ids
 * with nested TankStages and a TankDetail.
 */
package com.telvidor.bluhatchapp.models.Stocking

import com.telvidor.bluhatchapp.models.response.sectionCategory.TankDetail
import com.google.gson.annotations.SerializedName

data class AvailableTank (

        @SerializedName("id"  ) var id  : Int = 0,
        @SerializedName("tank_name"  ) var tank_name  : String? = null,
        @SerializedName("tank_id"  ) var tank_id  : Long = 0L,
        @SerializedName("production_unit_id"  ) var production_unit_id  : Int = 0,
        @SerializedName("state_id"  ) var state_id  : Int = 0,
        @SerializedName("state_remarks"  ) var state_remarks  : String? = null,
        @SerializedName("as_of_date"  ) var as_of_date  : String? = null,
        @SerializedName("tank_stage_id"  ) var tank_stage_id  : Int = 0,
        @SerializedName("createdAt"  ) var createdAt  : String? = null,
        @SerializedName("updatedAt"  ) var updatedAt  : String? = null,
        @SerializedName("TankStages"  ) var tankStages  : TankStages? = null,
        @SerializedName("section_id"  ) var section_id  : Int = 0,
        var tankDetail: TankDetail
)
