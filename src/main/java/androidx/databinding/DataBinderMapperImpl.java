package androidx.databinding;

/**
 * The per-app mapper that DataBindingUtil creates by this name; it hands every layout on to the
 * app's own mapper, whose collectDependencies adds the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quasara.pilottime.DataBinderMapperImpl());
  }
}
