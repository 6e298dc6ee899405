package com.telvidor.bluhatchapp.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation interface for indicating known and allowed values of transaction option types
 */
@IntDef({TransactionOptionType.PURCHASE, TransactionOptionType.BALANCE_MIGRATION, TransactionOptionType.ISSUE,
        TransactionOptionType.TRANSFER, TransactionOptionType.MISCELLANEOUS, TransactionOptionType.REVERSAL})
@Retention(RetentionPolicy.SOURCE)
public @interface TransactionOptionType {

    /**
     * Value indicating purchase
     */
    int PURCHASE = 1;

    /**
     * Value indicating balance migration
     */
    int BALANCE_MIGRATION = 2;

    /**
     * Value indicating issue
     */
    int ISSUE = 3;

    /**
     * Value indicating transfer
     */
    int TRANSFER = 4;

    /**
     * Value indicating miscellaneous
     */
    int MISCELLANEOUS = 5;

    /**
     * Value indicating reversal
     */
    int REVERSAL = 6;
}
