package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It merges the app's mapper, which in turn names the
 * base adapters' mapper in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new uk.co.brinorio.eonnet.DataBinderMapperImpl());
  }
}
