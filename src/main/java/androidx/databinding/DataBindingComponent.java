package androidx.databinding;

/**
 * The component that the data-binding build tools would generate; the app's bindings use no
 * instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
