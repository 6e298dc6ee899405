/*
 * Gson model holding the filePath string returned for a brood performance report.
 */
package com.telvidor.bluhatchapp.models.response.dealer

import com.google.gson.annotations.SerializedName

data class BroodPerformanceReport(
    @SerializedName("filePath")
    var filePath : String
)
