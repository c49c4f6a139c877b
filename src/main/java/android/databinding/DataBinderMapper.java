package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of every module's mapper. DataBindingUtil creates a plain instance of this class; that
 * instance answers by asking the app's mapper and the mappers named by collectDependencies().
 */
public class DataBinderMapper {
    /**
     * The app's minSdkVersion. ViewDataBinding reads it to decide whether views carry their
     * binding in a keyed tag.
     */
    public static final int TARGET_MIN_SDK = 19;

    private List<DataBinderMapper> mMappers;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : getMappers()) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        for (DataBinderMapper mapper : getMappers()) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : getMappers()) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : getMappers()) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    private synchronized List<DataBinderMapper> getMappers() {
        if (mMappers == null) {
            mMappers = new ArrayList<>();
            addMapper(new com.lorsanex.children.DataBinderMapperImpl());
        }
        return mMappers;
    }

    // Each mapper class is asked once, however often it is named as a dependency.
    private void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper added : mMappers) {
            if (added.getClass() == mapper.getClass()) {
                return;
            }
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }
}
