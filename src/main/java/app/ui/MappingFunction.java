package app.ui;

import app.data.MappingLambda;

import java.util.Map;
import java.util.function.Function;

/**
 * Function adapter chosen by mode. Modes 0–2 delegate to a MappingLambda and 3–4 to a
 * SwitchLambda. Mode 5 pairs map entries with the parent, and any other mode builds an item from
 * m5 data. The source must have the type its mode casts to.
 */
public final class MappingFunction implements Function {
    public final int mode;
    public final Object source;

    public MappingFunction(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.mode) {
            case 0:
                return ((MappingLambda) this.source).invoke(o);
            case 1:
                return ((MappingLambda) this.source).invoke(o);
            case 2:
                return ((MappingLambda) this.source).invoke(o);
            case 3:
                return ((SwitchLambda) this.source).invoke(o);
            case 4:
                return ((SwitchLambda) this.source).invoke(o);
            case 5:
                {
                    K3.d_2 parent = (K3.d_2) this.source;
                    Map.Entry entry = (Map.Entry) o;
                    // Entry keys must be Strings and values K3.d_2, or the casts fail.
                    return new c5.b_2(parent, (String) entry.getKey(), (K3.d_2) entry.getValue());
                }
            default:
                {
                    m5.t_2 info = (m5.t_2) this.source;
                    m5.a_2 item = (m5.a_2) o;
                    l5.a_2 details = item.j;
                    F2.c_2 builder = new F2.c_2();
                    builder.e = String.valueOf(details.j);
                    String iconUri = item.i;
                    boolean enabled = item.k;
                    builder.f = iconUri;
                    builder.a = enabled;
                    builder.g = details.i;
                    builder.c = details.k;
                    builder.h = details.m;
                    builder.i = details.o;
                    builder.d = details.r;
                    builder.j = details;
                    q5.i_2 type = info.n;
                    // Live streams and disabled items get the alternative kind.
                    if (type == q5.i_2.LIVE_STREAM || type == q5.i_2.POST_LIVE_STREAM || !enabled) {
                        builder.b = 2;
                    }
                    return builder.b();
                }
        }
    }
}
