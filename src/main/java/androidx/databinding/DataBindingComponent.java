package androidx.databinding;

/**
 * The component interface the data-binding build step would generate for this app. Every binding
 * adapter the app's bindings call (DataConfigBindAdapter, the androidx adapters) is static, so
 * the component needs no accessors.
 */
public interface DataBindingComponent {
}
