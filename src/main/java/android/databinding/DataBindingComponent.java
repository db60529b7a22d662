package android.databinding;

/**
 * Every binding adapter of this app is static, so the component has no members.
 */
public interface DataBindingComponent {
}
