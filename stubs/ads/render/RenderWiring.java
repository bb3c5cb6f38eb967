// Stand-in for the Google ads SDK's internal Dagger wiring under the shrunk names RenderModule uses.
// Same concepts as AdsWiring.java: zt1 is the provider, pt1 the cached one, rt1 the instance one.
package ads.render;

import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.v2_2;

abstract class kk0 {
    abstract qd0 a();

    abstract ue0 b();

    abstract el0 c(a1_2 adRequest, e90 requestHandler, xc0 handlerProvider);

    abstract fl0 d(a1_2 adRequest, e90 requestHandler, em0 handlerProvider);
}

/** The app-wide component: its providers, and the accessors that read them. */
class d90 {
    /**
     * Nothing in this stub sets these fields, so each accessor returns null until something
     * assigns it. A generated Dagger component sets all of its providers when it is built.
     */
    zt1 A, B, C, E, G, H, I, J, K, L, M, N, O, P, Q, R, S, U, V, W, X, Y, Z, a0, b0, c0, d0, e0, h0, i, i0, j, k0, l0, m0, n0, o, p, s, u, v, x, z;
    static zt1 A(d90 c) { return c.A; }
    static zt1 B(d90 c) { return c.B; }
    static zt1 C(d90 c) { return c.C; }
    static zt1 E(d90 c) { return c.E; }
    static zt1 G(d90 c) { return c.G; }
    static zt1 H(d90 c) { return c.H; }
    static zt1 I(d90 c) { return c.I; }
    static zt1 J(d90 c) { return c.J; }
    static zt1 K(d90 c) { return c.K; }
    static zt1 L(d90 c) { return c.L; }
    static zt1 M(d90 c) { return c.M; }
    static zt1 N(d90 c) { return c.N; }
    static zt1 O(d90 c) { return c.O; }
    static zt1 P(d90 c) { return c.P; }
    static zt1 Q(d90 c) { return c.Q; }
    static zt1 R(d90 c) { return c.R; }
    static zt1 S(d90 c) { return c.S; }
    static zt1 U(d90 c) { return c.U; }
    static zt1 V(d90 c) { return c.V; }
    static zt1 W(d90 c) { return c.W; }
    static zt1 X(d90 c) { return c.X; }
    static zt1 Y(d90 c) { return c.Y; }
    static zt1 Z(d90 c) { return c.Z; }
    static zt1 a0(d90 c) { return c.a0; }
    static zt1 b0(d90 c) { return c.b0; }
}

class pt1 extends CachedProvider {
    pt1(zt1 source) { super(source); }

    static zt1 c(zt1 p) { return p instanceof pt1 ? p : new pt1(p); }
}

class yt1 {
    static zt1 a(zt1 p) { return CachedProvider.wrap(p); }
}

class rt1 {
    static zt1 a(Object instance) { return InstanceFactory.create(instance); }

    static zt1 c(Object instance) { return InstanceFactory.createNullable(instance); }
}

class tt1 extends MapProviderFactory {
    tt1(Object... in) { super(in); }

    static st1 a(int size) { return new st1(size); }
}

class st1 extends MapProviderBuilder {
    st1(int size) { super(size); }

    void f(String key, zt1 p) { put(key, p); }

    zt1 h() { return build(); }
}

class wt1 {
    static vt1 a(int size) { return new vt1(size); }
}

class vt1 extends ProviderListBuilder {
    vt1(int size) { super(size); }

    void f(zt1 p) { add(p); }

    zt1 h() { return build(); }
}

class xt1 extends SetProviderFactory {
    xt1(Object... in) { super(in); }

    static v2_2 a(int singles, int collections) { return builder(singles, collections); }
}

class l90 extends zt1 {
    static zt1 a() { return new l90(); }
}

// Bindings the module only constructs; a trailing int picks which binding it is.
class ae0 extends zt1 { ae0(Object... in) { super(in); } }
/**
 * Like the other bindings here, this one only keeps its arguments, and get still returns null. A
 * Dagger factory instead builds its object from its sources.
 */
class ai0 extends zt1 { ai0(Object... in) { super(in); } }
class an0 extends zt1 { an0(Object... in) { super(in); } }
class bi0 extends zt1 { bi0(Object... in) { super(in); } }
class br0 extends zt1 { br0(Object... in) { super(in); } }
class bs0 extends zt1 { bs0(Object... in) { super(in); } }
class cr0 extends zt1 { cr0(Object... in) { super(in); } }
class cw0 extends zt1 { cw0(Object... in) { super(in); } }
class cz0 extends zt1 { cz0(Object... in) { super(in); } }
class dc0 extends zt1 { dc0(Object... in) { super(in); } }
class di0 extends zt1 { di0(Object... in) { super(in); } }
class dt0 extends zt1 { dt0(Object... in) { super(in); } }
class e61 extends zt1 { e61(Object... in) { super(in); } }
class ei0 extends zt1 { ei0(Object... in) { super(in); } }
class f61 extends zt1 { f61(Object... in) { super(in); } }
class fe0 extends zt1 { fe0(Object... in) { super(in); } }
class fr0 extends zt1 { fr0(Object... in) { super(in); } }
class fw0 extends zt1 { fw0(Object... in) { super(in); } }
class g61 extends zt1 { g61(Object... in) { super(in); } }
class gp0 extends zt1 { gp0(Object... in) { super(in); } }
class gr0 extends zt1 { gr0(Object... in) { super(in); } }
class gt0 extends zt1 { gt0(Object... in) { super(in); } }
class i90 extends zt1 { i90(Object... in) { super(in); } }
class ik0 extends zt1 { ik0(Object... in) { super(in); } }
class is0 extends zt1 { is0(Object... in) { super(in); } }
class je0 extends zt1 { je0(Object... in) { super(in); } }
class jk0 extends zt1 { jk0(Object... in) { super(in); } }
class k90 extends zt1 { k90(Object... in) { super(in); } }
class ke0 extends zt1 { ke0(Object... in) { super(in); } }
class le0 extends zt1 { le0(Object... in) { super(in); } }
class ln extends zt1 { ln(Object... in) { super(in); } }
class lt0 extends zt1 { lt0(Object... in) { super(in); } }
class me0 extends zt1 { me0(Object... in) { super(in); } }
class ne0 extends zt1 { ne0(Object... in) { super(in); } }
class nk0 extends zt1 { nk0(Object... in) { super(in); } }
class no0 extends zt1 { no0(Object... in) { super(in); } }
class om0 extends zt1 { om0(Object... in) { super(in); } }
class or0 extends zt1 { or0(Object... in) { super(in); } }
class pb0 extends zt1 { pb0(Object... in) { super(in); } }
class pd0 extends zt1 { pd0(Object... in) { super(in); } }
class pt0 extends zt1 { pt0(Object... in) { super(in); } }
class q10 extends zt1 { q10(Object... in) { super(in); } }
class rd0 extends zt1 { rd0(Object... in) { super(in); } }
class s11 extends zt1 { s11(Object... in) { super(in); } }
class s81 extends zt1 { s81(Object... in) { super(in); } }
class sd0 extends zt1 { sd0(Object... in) { super(in); } }
class sg0 extends zt1 { sg0(Object... in) { super(in); } }
class sn0 extends zt1 { sn0(Object... in) { super(in); } }
class t70 extends zt1 { t70(Object... in) { super(in); } }
class td0 extends zt1 { td0(Object... in) { super(in); } }
class tw0 extends zt1 { tw0(Object... in) { super(in); } }
class u70 extends zt1 { u70(Object... in) { super(in); } }
class v70 extends zt1 { v70(Object... in) { super(in); } }
class vp0 extends zt1 { vp0(Object... in) { super(in); } }
class wa0 extends zt1 { wa0(Object... in) { super(in); } }
class wm0 extends zt1 { wm0(Object... in) { super(in); } }
class x71 extends zt1 { x71(Object... in) { super(in); } }
class xr0 extends zt1 { xr0(Object... in) { super(in); } }
class y90 extends zt1 { y90(Object... in) { super(in); } }
class yw0 extends zt1 { yw0(Object... in) { super(in); } }
class zh0 extends zt1 { zh0(Object... in) { super(in); } }
class zq0 extends zt1 { zq0(Object... in) { super(in); } }
class zr0 extends zt1 { zr0(Object... in) { super(in); } }

// Stateless bindings and their single instances.
class cb0 extends zt1 {}
class nc0 extends zt1 {}
class lc0 extends zt1 {}
class f71 extends cb0 { static final f71 a = new f71(); }
class mk0 extends nc0 { static final mk0 a = new mk0(); }
class lk0 extends lc0 { static final lk0 a = new lk0(); }
class d80 extends zt1 { static final d80 a = new d80(); }
class dr0 extends zt1 { static final dr0 a = new dr0(); }
class er0 extends zt1 { static final er0 a = new er0(); }
class g80 extends zt1 { static final g80 a = new g80(); }
class hr0 extends zt1 { static final hr0 a = new hr0(); }
class i71 extends zt1 { static final i71 a = new i71(); }
class jp0 extends zt1 { static final jp0 a = new jp0(); }
class jt0 extends zt1 { static final jt0 a = new jt0(); }
class ju0 extends zt1 { static final ju0 a = new ju0(); }
class kp0 extends zt1 { static final kp0 a = new kp0(); }
class wo0 extends zt1 { static final wo0 a = new wo0(); }
class xn0 extends zt1 { static final xn0 a = new xn0(); }
class yo0 extends zt1 { static final yo0 a = new yo0(); }
class zs0 extends zt1 { static final zs0 a = new zs0(); }

// Modules the module takes, and what its accessors give.
class ob0 {}
class yh0 {}
class ie0 {}
class n51 {}
class l41 {}
class e90 {}
class xc0 {}
class em0 {}
class qd0 {}
class ue0 {}
class el0 {}
class fl0 {}
class v80 extends el0 { v80(Object... in) {} }
class c90 extends fl0 { c90(Object... in) {} }
