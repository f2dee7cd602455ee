package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up; the build plugin would write it. It hands on to the
 * program's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
