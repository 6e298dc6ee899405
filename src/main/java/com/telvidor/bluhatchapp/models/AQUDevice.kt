/*
 * Mutable holder of two optional device numbers and a nullable selection flag.
 */
package com.telvidor.bluhatchapp.models

data class AQUDevice(
    var deviceNumber : String? = null,
    var isSelected : Boolean? = false,
    var tintoDeviceNumber : String? = null
)
