// Stand-in for the Google Mobile Ads SDK's network extras (short name); nothing here reads them.
package j3;

public class f_2 {
}
