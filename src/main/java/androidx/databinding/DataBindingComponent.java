package androidx.databinding;

/**
 * The app's binding component, in the form the data binding build gives an app whose binding
 * adapters are all static: it has nothing to hand out.
 */
public interface DataBindingComponent {
}
