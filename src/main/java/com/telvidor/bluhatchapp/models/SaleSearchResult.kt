/*
 * Search result holding an optional name and caaOrMpeda, both null by default.
 */
package com.telvidor.bluhatchapp.models

data class SaleSearchResult ( var name : String? = null, var caaOrMpeda : String? = null)
