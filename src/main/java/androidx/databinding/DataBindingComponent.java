package androidx.databinding;

/**
 * The component interface the data-binding compiler would write; the app's layouts use no
 * binding adapters that need one, so it declares no members.
 */
public interface DataBindingComponent {
}
