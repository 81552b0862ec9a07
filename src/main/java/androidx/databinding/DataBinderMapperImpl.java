package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates by this exact name (the data-binding build step
 * would generate it). It hands every layout lookup on to the app's own mapper, which in turn
 * brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.game.play.mate.DataBinderMapperImpl());
  }
}
