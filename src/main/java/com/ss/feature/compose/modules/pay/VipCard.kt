/*
 * Holds one VIP plan's display title, price text and drawable resource id.
 */
package com.ss.feature.compose.modules.pay

data class VipCard(val title: String, val price: String, val image: Int)
