// Stand-in for the record mapper compose-runtime's snapshot code keeps as a default.
package unnamed;

public interface ValueMapper {
}
