package app.defaults;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Initial state holding a value given by the caller (stand-in written from its caller in
 * AppColors, where id 3 seeds the selected mix source).
 */
public final class DefaultValueSupplier implements Function0 {
    public final int id;
    public final Object value;

    public DefaultValueSupplier(int id, Object value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(this.value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
