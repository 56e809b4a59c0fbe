package androidx.databinding;

/**
 * The binding component type that the binding classes take; no binding adapters need one here,
 * so it declares nothing.
 */
public interface DataBindingComponent {
}
