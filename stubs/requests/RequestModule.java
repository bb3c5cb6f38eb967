// Stand-in for an ads SDK wiring module that AdsComponent only takes as a parameter.
package requests;

public class RequestModule {
}
