package in.pelravex.lending.core.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.Metadata;

@Metadata(mv = {1, 1, 15}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\0B\t\b\u0002\u00a2\u0006\u0004\b\u0001\u0010\u0002\u0082\u0001\u0003\u0003\u0004\u0005\u00a8\u0006\u0006", d2 = {"Lin/pelravex/lending/core/utils/KycData;", "<init>", "()V", "Lin/pelravex/lending/core/utils/PanData;", "Lin/pelravex/lending/core/utils/FaceData;", "Lin/pelravex/lending/core/utils/KycFailed;", "core_release"}, k = 0)
public abstract class KycData {
    private KycData() {
    }

    public KycData(DefaultConstructorMarker marker) {
        this();
    }
}
