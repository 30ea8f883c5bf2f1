/*
 * Orders two objects either through one two-argument lambda or through an array of key selectors
 * tried in turn, so that later selectors only break ties left by earlier ones.
 */
package com.fenlenor.presto.android.consumerapp.mtp.utils;

import com.fenlenor.presto.android.consumerapp.compose.composables.ComposeLambdaSwitch;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class CompositeComparator implements Comparator {
   /**
    * Holds the lambda when mode is 0 and a Function1 array for any other mode; a mismatch fails
    * with ClassCastException inside compare.
    */
   public final Object comparators;
   public final int mode;

   public CompositeComparator(Object comparators, int mode) {
      this.mode = mode;
      this.comparators = comparators;
   }

   // Mode 0 delegates to a two-argument lambda; otherwise compares by each selector in turn.
   @Override
   public final int compare(Object first, Object second) {
      switch(this.mode) {
      case 0:
         return ((Number)((ComposeLambdaSwitch)this.comparators).invoke(first, second)).intValue();
      default:
         Function1[] selectors = (Function1[])this.comparators;
         int length = selectors.length;
         int index = 0;

         int result;
         // An empty selector array skips the loop, so the two objects compare as equal.
         for(result = 0; index < length; ++index) {
            // compareValues puts a null key before any non-null key; e.g. keys (30, "Bo") and (30,
            // "Al") tie on the first selector, and the second selector gives a positive result.
            int comparison = ComparisonsKt.compareValues((Comparable)selectors[index].invoke(first), (Comparable)selectors[index].invoke(second));
            if (comparison != 0) {
               result = comparison;
               break;
            }
         }

         return result;
      }
   }
}
