// Stand-in for androidx's Fragment under its public name; the working class is n_2.
package androidx.fragment.app;

public class Fragment extends n_2 {
}
