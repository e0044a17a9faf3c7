// Stands in for the component interface the data-binding compiler generates (no binding adapters here).
package androidx.databinding;

/**
 * The Impl constructors take this type, while the abstract bindings accept any Object.
 */
public interface DataBindingComponent {
}
