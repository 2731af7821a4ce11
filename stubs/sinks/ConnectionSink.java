// Stand-in for datatransport's critical-section work unit.
package sinks;

public interface ConnectionSink {
    Object execute();
}
