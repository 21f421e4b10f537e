package androidx.databinding;

import android.view.View;

import frametest.com.myapplication.R;
import frametest.com.myapplication.databinding.HomeFragmentBinding;

/**
 * Written by hand as the Android Gradle plugin would generate it: DataBindingUtil creates it to
 * find the binding of a layout. home_fragment is the only bound layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return layoutId == R.layout.home_fragment ? new HomeFragmentBinding(bindingComponent, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
