// Stand-in: a library client setting the merged CallDetailsAction (kind 2) keeps; no job uses it.
package connection;

public class ClientSetting {
}
