/*
 * Wraps one FeedLogRequestHolder so it is passed as a single typed value.
 */
package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.FeedLogRequestHolder

data class SaveFeedLogsEvent(
    val holder:FeedLogRequestHolder
)
