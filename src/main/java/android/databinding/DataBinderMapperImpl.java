package android.databinding;

/**
 * The mapper the data-binding runtime loads by name: it merges the app's own mapper, which brings
 * in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Both the app's own layouts and those of its dependencies resolve through this single entry.
    addMapper(new com.braterex.app.DataBinderMapperImpl());
  }
}
