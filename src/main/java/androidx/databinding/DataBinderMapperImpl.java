package androidx.databinding;

/** DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl; the data binding compiler normally writes it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixvilor.babyphotoeditor.DataBinderMapperImpl());
    }
}
