/*
 * Turns a process name into its numeric process id, mostly through AppConstants values.
 */
package com.telvidor.bluhatchapp.utils

import com.telvidor.bluhatchapp.constants.AppConstants

object ConstantsHelper {
    /**
     * Matching is exact and case-sensitive, so null or an unlisted name such as "mating" returns
     * null.
     */
    fun identifyProcessId(processName:String?): Int? {
        return processName?.let {
            when(it){
                "Mating" -> AppConstants.MATING_PROCESS_ID
                "Rearing" -> 12
                "Stocking" -> AppConstants.STOCKING_PROCESS_ID
                "Spawning" -> AppConstants.SPAWNING_PROCESS_ID
                else -> null
            }
        }
    }
}
