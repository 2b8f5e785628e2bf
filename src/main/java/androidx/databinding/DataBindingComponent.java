package androidx.databinding;

/**
 * The per-app binding component type that the binding classes and DataBindingUtil name; the app
 * has no instance binding adapters, so it declares no methods.
 */
public interface DataBindingComponent {
}
