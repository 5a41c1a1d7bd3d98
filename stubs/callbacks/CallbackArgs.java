// Stand-in: the argument type of a library callback the merged app.tasks.SharedFactory implements; no job uses it.
package callbacks;

public class CallbackArgs {
}
