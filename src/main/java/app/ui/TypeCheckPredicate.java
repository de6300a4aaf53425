package app.ui;

import androidx.media3.datasource.HttpDataSource;

import kotlin.jvm.functions.Function1;

/**
 * Stateless shared predicate. It is true only for HttpDataSource.InvalidResponseCodeException instances and false for null.
 */
public final class TypeCheckPredicate implements Function1 {
    public static final TypeCheckPredicate INSTANCE = new TypeCheckPredicate();

    @Override
    public final Object invoke(Object value) {
        return Boolean.valueOf(value instanceof HttpDataSource.InvalidResponseCodeException);
    }
}
