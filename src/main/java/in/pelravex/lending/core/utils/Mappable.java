package in.pelravex.lending.core.utils;

import com.example.Metadata;

import in.pelravex.lending.core.api.DataResult;

@Metadata(mv = {1, 1, 15}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\0*\n\b\0\u0010\u0002 \u0001*\u00020\u00012\u00020\u0003J\u0015\u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00000\u0004H&\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lin/pelravex/lending/core/utils/Mappable;", "", "T", "Lkotlin/Any;", "Lin/pelravex/lending/core/api/DataResult;", "mapToResult", "()Lin/pelravex/lending/core/api/DataResult;", "core_release"}, k = 0)
public interface Mappable<T> {
    DataResult<T> mapToResult();
}
