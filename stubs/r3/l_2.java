// Stand-in for an ads SDK wiring type (short name) that RenderModule only takes as a parameter.
package r3;

public class l_2 {
}
