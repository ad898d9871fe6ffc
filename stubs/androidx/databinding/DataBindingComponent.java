// Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

/**
 * Holds the binding adapters that need an instance. The project's adapters are all static, so it
 * carries no members.
 */
public interface DataBindingComponent {
}
