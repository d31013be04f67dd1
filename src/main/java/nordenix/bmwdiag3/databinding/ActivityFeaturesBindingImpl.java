/*
 * Holds the root view of one layout for data binding; the zero given to ViewDataBinding means no
 * local fields are observed.
 */
package nordenix.bmwdiag3.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Generated form: the layout binds no variables. */
public class ActivityFeaturesBindingImpl extends ViewDataBinding {
    public ActivityFeaturesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
