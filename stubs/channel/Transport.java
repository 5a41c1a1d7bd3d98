// Stand-in: a gRPC transport (its CLOSED status, parent) as the merged app.tasks.BackgroundTask (case 7) reads it; no job uses it.
package channel;

public class Transport {
    public static final Object CLOSED = new Object();
    public Parent parent;

    public static class Parent {
        public Object core;
    }
}
