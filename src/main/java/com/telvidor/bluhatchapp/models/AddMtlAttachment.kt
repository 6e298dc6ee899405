/*
 * Data class pairing an attachment's transaction id, file name, description, file type and path,
 * each mapped by Gson to a snake_case JSON key.
 */
package com.telvidor.bluhatchapp.models

import com.google.gson.annotations.SerializedName

data class AddMtlAttachment (

  @SerializedName("transaction_id") var transactionId :Long,
  @SerializedName("file_name") var fileName :String,
  @SerializedName("description") var description :String,
  @SerializedName("file_type") var fileType :String,
  @SerializedName("attachment_path") var attachmentPath :String


)
