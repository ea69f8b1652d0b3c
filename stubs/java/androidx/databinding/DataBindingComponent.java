/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
 * registry here serves: only the members that this app and its generated bindings call.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
