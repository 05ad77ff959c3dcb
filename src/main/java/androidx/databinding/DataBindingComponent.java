package androidx.databinding;

/**
 * The binding component type the runtime and the Impls pass around. Every binding adapter of the
 * app is static, so it has no getters.
 */
public interface DataBindingComponent {
}
