// Stand-in for compose-foundation's PressGestureScope, the receiver of a tap detector's onPress (TimedActionCoroutine's
// Subject; another file uses that name for something with start/stop); callers take no members.
package unnamed;

public interface PressGestureScope {
}
