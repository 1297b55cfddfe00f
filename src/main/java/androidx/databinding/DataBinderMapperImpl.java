/*
 * The app-level mapper that the data-binding build generates beside the app's own mappers; no
 * data-binding compiler runs here, so it is written out as the generated one would be. It merges
 * the project's checked-in module mappers; each brings in its own dependencies (kc.base, kc.tools,
 * the base adapters, binding-collection-adapter).
 */
package androidx.databinding;

/** The mapper DataBindingUtil asks: all of the app's modules. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.baidu.dict.DataBinderMapperImpl());
        addMapper(new com.baidu.kc.tools.DataBinderMapperImpl());
    }
}
