package androidx.databinding;

/**
 * The data-binding compiler generates this class for each app: DataBindingUtil loads it by this name
 * and it hands every lookup on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenlenor.presto.android.consumerapp.DataBinderMapperImpl());
  }
}
