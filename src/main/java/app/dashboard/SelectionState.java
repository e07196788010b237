/*
 * Holds three growable lists, of float weights, names and labels, behind final fields that also
 * have getters.
 */
package app.dashboard;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class SelectionState {
   @NotNull
   public final ArrayList<Float> weights = new ArrayList();
   @NotNull
   public final ArrayList<String> names = new ArrayList();
   @NotNull
   public final ArrayList<String> labels = new ArrayList();

   @NotNull
   public final ArrayList<Float> getWeights() {
      return this.weights;
   }

   @NotNull
   public final ArrayList<String> getNames() {
      return this.names;
   }

   @NotNull
   public final ArrayList<String> getLabels() {
      return this.labels;
   }
}
