// Stand-in for an ads SDK wiring module that AdsComponent only takes as a parameter.
package events;

public class EventModule {
}
