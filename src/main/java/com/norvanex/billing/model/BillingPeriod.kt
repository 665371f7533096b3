/*
 * Pairs a duration unit with a period count; empty is both zero.
 */
package com.norvanex.billing.model

data class BillingPeriod(val durationUnit: Int, val durationPeriod: Int) {

  companion object {

    @JvmField
    val empty = BillingPeriod(0, 0)
  }
}
