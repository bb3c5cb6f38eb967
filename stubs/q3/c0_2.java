// Stand-in for the Google Mobile Ads SDK's native ad loader builder under another name (s2_2).
package q3;

public class c0_2 extends s2_2 {
}
