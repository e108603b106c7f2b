package androidx.databinding;

import app.ui.ids.FilterDataBinderMapper;

/**
 * The mapper DataBindingUtil loads, in the form the data binding build gives the app: it merges
 * the app module's mapper, which brings the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new FilterDataBinderMapper());
    }
}
