/*
 * Registers this app's generated binding mapper so the merged mapper can find this module's
 * binding layouts.
 */
package androidx.databinding;

/**
 * The app's mapper, in the form the data binding compiler generates: this module's mapper and,
 * through its dependencies, the adapters module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new nordenix.bmwdiag3.DataBinderMapperImpl());
    }
}
