package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** The progress counter of an empty ProgressTracker: downloaded kB scaled by 1e6, as getProgress reads it. */
public final class ProgressCounter extends AtomicLong {
}
