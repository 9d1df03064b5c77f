package in.pelravex.lending.core.utils;

import com.example.Metadata;

@Metadata(mv = {1, 1, 15}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0B\u0007\u00a2\u0006\u0004\b\u0001\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lin/pelravex/lending/core/utils/BindingUtil;", "<init>", "()V", "core_release"}, k = 0)
public final class BindingUtil {
}
