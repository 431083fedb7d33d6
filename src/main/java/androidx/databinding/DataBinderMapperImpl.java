package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name (the build tools would generate it): it hands
 * each layout to the app's mapper, and through that mapper's dependencies to the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new net.alrafen.www.telesur.TelesurDataBinderMapper());
    }
}
