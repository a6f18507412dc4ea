package androidx.databinding;

/** Written as the data binding compiler writes it for an app with no instance binding adapters. */
public interface DataBindingComponent {
}
