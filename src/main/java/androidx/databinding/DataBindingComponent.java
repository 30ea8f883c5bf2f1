package androidx.databinding;

/**
 * The data-binding compiler generates this interface for each app, with a getter for each class that
 * holds instance binding adapters. The app has none, so the interface has no members: the bindings
 * and androidx.databinding's runtime only pass it on.
 */
public interface DataBindingComponent {
}
