package com.telvidor.bluhatchapp.constants;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation interface for indicating known and allowed values of search types
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({SearchType.DATE, SearchType.WORD})
public @interface SearchType {

    /**
     * Value indicating that search type is by date
     */
    String DATE = "dateSearch";

    /**
     * Value indicating that search type is word by word
     */
    String WORD = "wordSearch";
}
