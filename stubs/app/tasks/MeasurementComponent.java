// Stand-in: a play-services-measurement component (its core) the copied app.tasks internals read; no job uses it.
package app.tasks;

public class MeasurementComponent {
    public Object core;
}
