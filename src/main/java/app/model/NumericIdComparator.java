package app.model;

import java.util.Comparator;

import app.spinner.Entity2;

import kotlin.comparisons.ComparisonsKt__ComparisonsKt;

// Orders entities by their id, read as an integer.
public final class NumericIdComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      // Ids must parse as int, or NumberFormatException is thrown; "10" sorts after "9".
      return ComparisonsKt__ComparisonsKt.compareValues(Integer.parseInt(((Entity2)a).getId()), Integer.parseInt(((Entity2)b).getId()));
   }
}
