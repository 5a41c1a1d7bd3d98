// Stand-in: firebase-components' Provider as the merged TaskRunnables read it; no job uses it.
package app.provider;

public interface ResultValue {
    Object get();
}
