/* Stand-in for androidx.databinding's runtime, which is not served. */
package androidx.databinding;

public interface DataBindingComponent {
}
