package componentregistry;

import f6.bb_2;

import f8.c_2;
import f8.f_2;
import f8.x_2;

import n9.d_2;
import n9.j_2;

import q6.f1_2;
import q6.g1_2;
import q6.h1_2;

/**
 * Stateless; both static instances behave the same, and e resolves j_2 through f rather than e.
 */
public final class ConfigComponentRegistrar implements f_2, f1_2 {
    public static final ConfigComponentRegistrar primary = new ConfigComponentRegistrar();
    public static final ConfigComponentRegistrar secondary = new ConfigComponentRegistrar();

    @Override
    public Object zza_2() {
        g1_2 handle = h1_2.b;
        return bb_2.s.zza().a();
    }

    @Override
    public Object e(c_2 container) {
        // Requires the container to be an x_2, otherwise the cast throws ClassCastException.
        return new d_2(((x_2) container).f(j_2.class));
    }
}
