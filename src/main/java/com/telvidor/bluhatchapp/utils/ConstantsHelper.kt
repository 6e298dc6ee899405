package com.telvidor.bluhatchapp.utils

object ConstantsHelper {
    /**
     * Matching is exact and case-sensitive; a null or unrecognised name yields null, e.g.
     * "Rearing" gives 12, "rearing" gives null.
     */
    fun identifyProcessId(processName:String?): Int? {
        return processName?.let {
            when(it){
                "Mating" -> 2
                "Rearing" -> 12
                "Stocking" -> 1
                "Spawning" -> 3
                else -> null
            }
        }
    }
}
