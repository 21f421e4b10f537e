/*
 * Looks up the two views of home_fragment by id once, in the constructor, and passes 0 to
 * ViewDataBinding as the count of observed local fields. The layout has no variables or
 * expressions, so every binding hook does nothing. setVariable returns false for every id, and no
 * binding is ever pending.
 */
package frametest.com.myapplication.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import frametest.com.myapplication.R;

/**
 * The binding of home_fragment, written by hand as the Android Gradle plugin would generate it:
 * its views by id, and no variables.
 */
public class HomeFragmentBinding extends ViewDataBinding {
    public final RecyclerView mRecyclerView;
    public final SwipeRefreshLayout pullToRefresh;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // If the layout lacks an id, findViewById returns null and the final field keeps that
        // null.
        mRecyclerView = root.findViewById(R.id.mRecyclerView);
        pullToRefresh = root.findViewById(R.id.pullToRefresh);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
