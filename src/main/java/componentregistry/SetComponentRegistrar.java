package componentregistry;

import f6.fd;
import f6.gd;

import f8.c_2;
import f8.f_2;
import f8.x_2;

import m9.d_2;

import q6.f1_2;
import q6.g1_2;
import q6.h1_2;

/**
 * Stateless; the two static instances behave identically and carry no per-instance data.
 */
public final class SetComponentRegistrar implements f_2, f1_2 {
    public static final SetComponentRegistrar primary = new SetComponentRegistrar();
    public static final SetComponentRegistrar secondary = new SetComponentRegistrar();

    @Override
    public Object zza_2() {
        g1_2 handle = h1_2.b;
        return ((gd) fd.s.r.zza()).zza();
    }

    @Override
    public Object e(c_2 container) {
        // Requires the container to be an x_2, otherwise the cast throws ClassCastException.
        return new d_2(((x_2) container).e(d_2.a_2.class));
    }
}
