package androidx.databinding;

/**
 * The per-app mapper that DataBindingUtil loads by this name (the data binding compiler writes it
 * in a Gradle build): it hands every layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new fendevel.nto.metroticketsalegeorgia.DataBinderMapperImpl());
  }
}
