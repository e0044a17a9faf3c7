// Stands in for the mapper the data-binding compiler generates: DataBindingUtil instantiates it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app's own mapper so layouts in that package resolve through the merged
        // lookup.
        addMapper(new com.melvotia.app.DataBinderMapperImpl());
    }
}
