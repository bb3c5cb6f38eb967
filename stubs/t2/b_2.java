// Stand-in for an ads SDK wiring type (short name) that RenderModule only takes as a parameter.
package t2;

public class b_2 {
}
