package androidx.databinding;

/**
 * The component interface that the data binding plugin generates for each program; this program
 * binds no adapters through it, so it declares nothing.
 */
public interface DataBindingComponent {
}
