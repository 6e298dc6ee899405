package com.telvidor.bluhatchapp.events

/**
 * Has no fields; sent when "create batch" is tapped in a dialog.
 */
class OnCreateBatchClick
