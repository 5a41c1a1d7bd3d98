// Stand-in: play-services-measurement's flag value source, implemented by the merged app.tasks.SharedFactory; no job uses it.
package app.tasks;

public interface FlagSource {
    Object loadValue();
}
