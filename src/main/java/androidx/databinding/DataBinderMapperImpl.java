// The data-binding compiler generates this class in every app: DataBindingUtil looks up the bindings of
// all the app's modules through it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telvinor.driver.DataBinderMapperImpl());
    }
}
