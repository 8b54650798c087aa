package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: the app's own mapper, which brings in its modules'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorrilia.im.DataBinderMapperImpl());
  }
}
