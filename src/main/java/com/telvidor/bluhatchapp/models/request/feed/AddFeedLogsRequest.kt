package com.telvidor.bluhatchapp.models.request.feed

import com.google.gson.annotations.SerializedName

/**
 * Body of bh/feedlog/addfeedlogs: the feed logs to add, update or delete.
 */
data class AddFeedLogsRequest(
    @SerializedName("feedLog") var feedLog: List<FeedLogRequest>
)
