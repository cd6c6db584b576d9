package androidx.databinding;

/**
 * The binding component type that the binding classes and DataBindingUtil take; the app binds
 * no instance adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
