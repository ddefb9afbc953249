package androidx.databinding;

/** Written into each app by the data-binding compiler; this app's bindings take no adapters from it. */
public interface DataBindingComponent {
}
