package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, written as the data binding compiler writes it: it registers
 * the app's layout mappers, which bring their dependencies in.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.strings.LoginDataBinderMapper());
    addMapper(new app.databinding.AppDataBinderMapper());
    addMapper(new app.notification.res.NotificationDataBinderMapper());
    addMapper(new app.binding.ActivityLayoutBinderMapper());
    addMapper(new app.medicalcard.ui.LayoutBinderMapper());
    addMapper(new app2.DataBinderMapperImpl());
  }
}
