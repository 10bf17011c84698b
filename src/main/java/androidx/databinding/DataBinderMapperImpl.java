package androidx.databinding;

/**
 * The class the data-binding annotation processor generates for an app: DataBindingUtil creates
 * it and asks it for every binding. It merges the app's mapper, which adds the runtime adapters'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.milavel.xsection.DataBinderMapperImpl());
  }
}
