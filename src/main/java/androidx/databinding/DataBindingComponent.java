package androidx.databinding;

/**
 * The data binding component of the app's bindings. Every binding adapter the layouts call is
 * static, so it holds no getters.
 */
public interface DataBindingComponent {
}
