/*
 * Stand-in for androidx.databinding's runtime, which is not served: the base of every generated
 * binding, holding its root view.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    /**
     * Unlike the androidx class, which keeps bindingComponent and localFieldCount, this stub
     * ignores both.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
