/*
 * Display model for one transaction row, usable wherever a GenericItem list item is expected.
 */
package com.privolor.template.ui.features.transactionshistory.viewdata

import com.privolor.template.ui.features.styledetails.images.viewdata.GenericItem

class TransactionViewData(
    val title: String,
    val date: String,
    val time: String,
    val type: String,
    val amount: Int,
    val mode: String) : GenericItem
