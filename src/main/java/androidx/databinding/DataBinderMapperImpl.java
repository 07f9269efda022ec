package androidx.databinding;

/**
 * Normally generated. DataBindingUtil creates this class by name, so it must stay in this package
 * with a no-argument constructor.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.daldevel.daily.DataBinderMapperImpl());
  }
}
