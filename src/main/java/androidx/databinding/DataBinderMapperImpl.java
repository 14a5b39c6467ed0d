package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by this name (the data-binding compiler would
 * write it): it merges the app's mapper, which names the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // DataBindingUtil resolves every bound layout through the app mapper registered here.
        addMapper(new com.ellatia.svideo.DataBinderMapperImpl());
    }
}
