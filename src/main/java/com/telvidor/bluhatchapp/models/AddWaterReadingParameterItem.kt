/*
 * Holds one water-reading parameter's name, unit and entered value as text, plus flags for input
 * handling and display.
 */
package com.telvidor.bluhatchapp.models

data class AddWaterReadingParameterItem(

    var parameterName: String = "",
    var parameterUnit: String = "",
    var value: String = ""

) {
    
    /**
     * These four properties sit in the class body, so the data class's equals, hashCode, toString
     * and copy ignore them.
     */
    var inputType: Int = 1
    
    var isDefault: Boolean = false
    
    var showError: Boolean = false
    
    var isCustomParameter: Boolean = false

}
