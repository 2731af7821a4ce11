package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It hands every layout on to the app's own
 * mapper, com.example.tiktok.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.tiktok.DataBinderMapperImpl());
  }
}
