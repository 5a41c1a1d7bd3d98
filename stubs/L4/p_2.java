// Stand-in: Crashlytics' breadcrumb receiver (core a: start time d, worker o) the merged WrapperAdapter reads; no job uses it.
package L4;

public final class p_2 {
    public Core a;

    public static final class Core {
        public long d;
        public Worker o;
    }

    public static final class Worker {
        public Queue a;
    }

    public static final class Queue {
        public void a(Runnable task) {
        }
    }
}
