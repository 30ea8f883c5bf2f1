package com.belsavik.talrovo.sdk.models.storedvalue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so autoloadIncrements travels as its own list and
 * is not re-derived from amountIncrements on unparceling; copy() likewise keeps it unless it is
 * passed.
 */
@Parcelize
data class AutoloadOptions(
  /**
   * The minimum threshold for the autoload.
   */
  val minimumThreshold: Long,

  /**
   * The maximum threshold for the autoload.
   */
  val maximumThreshold: Long,

  /**
   * The minimum amount that can be chosen for the autoload.
   */
  val minimumAmount: Long,

  /**
   * The maximum amount that can be chosen for the autoload.
   */
  val maximumAmount: Long,

  /**
   * The list of amount increments that can be chosen for creating an autoload.
   */
  val amountIncrements: List<Long>,

  /**
   * The list of threshold increments that can be chosen for creating an autoload.
   */
  val thresholdIncrements: List<Long>,

  /**
   * The list of amount increments that can be used when adjusting amount in autoload options.
   * Defaults to [amountIncrements].
   */
  @Deprecated("Use amountIncrements")
  val autoloadIncrements: List<Long> = amountIncrements,
) : Parcelable
