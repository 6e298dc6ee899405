package com.telvidor.bluhatchapp.models.CommonModels

/**
 * EventBus signal asking the dashboard to reload the source batches of its production unit.
 */
class EventModel
