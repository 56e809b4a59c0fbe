/*
 * Registers the app's generated mapper once, when constructed, so layout lookups reach the app's
 * own binding classes.
 */
package androidx.databinding;

/**
 * Loaded by DataBindingUtil under this exact name; merges the app's mapper, which brings in the
 * base adapters mapper through its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.nordelin.ananda.DataBinderMapperImpl());
  }
}
