// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime,
// androidx.databinding:databinding-runtime, is not served by Maven Central; only Google's Maven
// has it). The app declares no binding adapters that take a component, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
