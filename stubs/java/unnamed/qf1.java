// Join: kotlinx.coroutines.NotCompleted (which kotlinx's Segment implements) under the decompiled name qf1.
package unnamed;

public interface qf1 extends kotlinx.coroutines.NotCompleted {
}
