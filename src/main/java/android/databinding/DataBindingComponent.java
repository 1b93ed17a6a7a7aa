package android.databinding;

/**
 * Written by hand in place of the class that the data binding compiler generates: the app binds no
 * adapters, so it is empty.
 */
public interface DataBindingComponent {
}
