/*
 * Groups four required, non-null strings describing one search's filter settings.
 */
package com.telvidor.bluhatchapp.models

data class SearchFilters(var selectedProcessName : String, var searchType : String, var dateFilter : String, var searchString : String)
