// Stand-in: an AutoValue record the merged CallDetailsAction's build() makes; no job uses it.
package records;

public class Record {
    public Record(int position, String name, long value) {
    }
}
