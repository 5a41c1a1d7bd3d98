// Stand-in: lifecycle's CreationExtras as the merged app.tasks.SharedFactory names it; no job uses it.
package extras;

public class CreationData {
}
