package androidx.databinding;

/** Written into each app by the data-binding compiler: DataBindingUtil loads it and asks the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.privolor.wavesomeai.DataBinderMapperImpl());
        addMapper(new databinding.OtherVersionsBinderMapper());
    }
}
