// Stand-in for the key ActionHandler's default kind compares by equality.
package unnamed;

public class EqualityKey {
}
