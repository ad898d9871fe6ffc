// Stand-in for the data-binding runtime's MergedDataBinderMapper (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Asks each module mapper in turn. Mappers named by class are loaded when first needed, so a
 * module that is not in the build is simply skipped.
 */
public class MergedDataBinderMapper extends DataBinderMapper {

    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();

    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    private final List<String> mFeatureBindingMappers = new ArrayList<>();

    public void addDependency(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addDependency(dependency);
            }
        }
    }

    protected void addMapper(String featureMapper) {
        mFeatureBindingMappers.add(featureMapper);
    }

    private void loadFeatures() {
        for (String name : new ArrayList<>(mFeatureBindingMappers)) {
            // The name is dropped before the load is tried, so a class that fails to load is never
            // tried again; the library removes a name only after its mapper loads.
            mFeatureBindingMappers.remove(name);
            try {
                Class<?> c = Class.forName(name);
                if (DataBinderMapper.class.isAssignableFrom(c)) {
                    addDependency((DataBinderMapper) c.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException | LinkageError ignored) {
                // the module is not in this build
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Features are loaded before every lookup here; the library asks its current mappers first
        // and loads features only when none answers.
        loadFeatures();
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        loadFeatures();
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        loadFeatures();
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        loadFeatures();
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
