/*
 * Describes a file by name, path, type and data; each field is nullable and defaults to null.
 */
package com.telvidor.bluhatchapp.models

data class FileDetails(
    var fileName: String?=null,
    var filePath: String?=null,
    var fileType: String?=null,
    var fileData: String?=null
)
