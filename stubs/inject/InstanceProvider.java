// Stand-in: a library provider interface the merged app.tasks.SharedFactory implements (get); no job uses it.
package inject;

public interface InstanceProvider {
    Object get();
}
