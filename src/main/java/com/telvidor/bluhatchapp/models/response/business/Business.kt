package com.telvidor.bluhatchapp.models.response.business

import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessDetail

/**
 * A business record as payment rows join it: the business entity model.
 */
typealias Business = BusinessDetail
