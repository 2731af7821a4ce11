package androidx.databinding;

/**
 * The component that the data-binding compiler would write for this app. Every binding adapter the
 * layouts use (app.insets.ViewExtensionsKt) is static, so it has no getters.
 */
public interface DataBindingComponent {
}
