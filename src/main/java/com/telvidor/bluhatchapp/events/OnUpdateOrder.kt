package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails

/**
 * Data class holding OrderDetails in a var, so holders can replace the details after construction.
 */
data class OnUpdateOrder(var updatedOrderDetails: OrderDetails)
