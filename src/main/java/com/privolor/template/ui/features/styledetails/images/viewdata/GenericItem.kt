package com.privolor.template.ui.features.styledetails.images.viewdata

/**
 * Common type of the rows that StyleViewData and TransactionViewData describe.
 */
interface GenericItem
