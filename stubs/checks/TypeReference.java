// Stand-in: Kotlin's KClass as the merged app.tasks.SharedFactory names it; no job uses it.
package checks;

public interface TypeReference {
}
