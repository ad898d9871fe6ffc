/*
 * The constructor registers four module binding mappers by class name, and the parent class
 * consults them when it resolves a layout's binding.
 */
package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil asks: it merges the mappers of the modules. Modules are
 * named by class, so one that is not in the build is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.talvovan.module_ui_common.DataBinderMapperImpl");
    addMapper("com.talvovan.app.DataBinderMapperImpl");
    addMapper("com.talvovan.home.DataBinderMapperImpl");
    addMapper("com.talvovan.home.publish.DataBinderMapperImpl");
  }
}
